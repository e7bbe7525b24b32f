/*
 * A centered TextView with two visual states, selected and unselected. Each state has its own
 * background, top compound drawable and text color, all read from XML attributes. Construction
 * first reads the styled attributes, then applies text size and color defaults only where the
 * layout set none, then applies the current state. select and unSelect flip the internal flag,
 * reapply that state's drawables and color through initView, and mirror the flag into the View's
 * own selected state.
 */
package com.elmetor.libcommon.view.proview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import com.elmetor.libcommon.R

/**
 * 可选中的TextView
 */
class SelectableTextView : AppCompatTextView {

    private var selectedDrawable: Drawable? = null
    private var unSelectedDrawable: Drawable? = null
    private var selectedDrawableTop: Drawable? = null
    private var unSelectedDrawableTop: Drawable? = null
    private var unselectedTextColor: Int? = null
    private var selectedTextViewColor: Int? = null
    private var isSelect: Boolean = false


    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        initParams(attrs)
        initDefault(attrs)
        initView()
    }

    private fun initParams(attrs: AttributeSet?) {
        // Reads from the SelectableTextView styleable. Drawables that are absent stay null, and
        // the two colors fall back to the library's color_white_30 and white resources.
        val typeArray = context?.obtainStyledAttributes(attrs, R.styleable.SelectableTextView)
        unSelectedDrawable = typeArray?.getDrawable(R.styleable.SelectableTextView_stv_unselected_background)
        selectedDrawable = typeArray?.getDrawable(R.styleable.SelectableTextView_stv_selected_background)
        unSelectedDrawableTop = typeArray?.getDrawable(R.styleable.SelectableTextView_stv_unselected_drawableTop)
        selectedDrawableTop = typeArray?.getDrawable(R.styleable.SelectableTextView_stv_selected_drawableTop)
        unselectedTextColor =
            typeArray?.getColor(R.styleable.SelectableTextView_stv_unselected_text_color, ActivityCompat.getColor(context, com.elmetor.libres.R.color.color_white_30))
        selectedTextViewColor =
            typeArray?.getColor(R.styleable.SelectableTextView_stv_selected_text_color, ActivityCompat.getColor(context, com.elmetor.libres.R.color.white))
        isSelect = typeArray?.getBoolean(R.styleable.SelectableTextView_stv_is_selected, false)!!
    }

    private fun initDefault(attrs: AttributeSet?) {
        // Scans the raw attribute names so the defaults never override a textSize or textColor
        // given in the layout. With no attrs the loop is skipped and both defaults apply.
        // setTextSize(float) is in sp.
        val attrCount = attrs?.attributeCount ?: 0

        var textSizeFlag = 0
        var textColorFlag = 0

        for (i in 0 until attrCount) {
            if ("textSize".contentEquals(attrs!!.getAttributeName(i))) {
                textSizeFlag = 1
            }
            if ("textColor".contentEquals(attrs.getAttributeName(i))) {
                textColorFlag = 1
            }

        }

        if (textSizeFlag == 0) setTextSize(12f) // 默认大小为12
        if (textColorFlag == 0) setTextColor(ActivityCompat.getColor(context, android.R.color.white)) // 默认颜色为白色


    }

    private fun initView() {
        gravity = Gravity.CENTER
        if (isSelect) {
            background = selectedDrawable

            // setCompoundDrawables uses the bounds as given, without measuring the drawable. So
            // the top drawable spans its intrinsic width and runs from 15px down to its minimum
            // height.
            selectedDrawableTop?.setBounds(
                0, 15, selectedDrawableTop!!.intrinsicWidth,
                selectedDrawableTop!!.minimumHeight
            )
            setCompoundDrawables(null, selectedDrawableTop, null, null)
        } else {
            // A null background or top drawable simply clears that slot for this state.
            background = unSelectedDrawable

            unSelectedDrawableTop?.setBounds(
                0, 15, unSelectedDrawableTop!!.intrinsicWidth,
                unSelectedDrawableTop!!.minimumHeight
            )
            setCompoundDrawables(null, unSelectedDrawableTop, null, null)
        }

        // initView runs after initDefault, so this state color replaces any textColor from the
        // layout and the white default.
        val color = if (isSelect) selectedTextViewColor else unselectedTextColor
        setTextColor(color!!)

    }

    fun select() {
        isSelect = true
        initView()
        // Mirrors the flag into View.isSelected so state-list drawables and selectors see it,
        // since initView does not touch that state.
        isSelected = true
    }

    fun unSelect() {
        isSelect = false
        initView()
        // Clears View.isSelected to match, in the same order as select.
        isSelected = false
    }
}
