/*
 * Adds a clear icon to an edit text. The icon sits in the end compound-drawable slot, shows only
 * while the field is focused and holds text, and empties the field when tapped. The view is its
 * own touch, focus and text listener. The overridden setters only store the caller's listeners,
 * which run after the view's own handling. Text changes reach the block given to changed only
 * while the view is attached to a window.
 */
package com.elmetor.libcommon.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.elmetor.libres.R

class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * Bounds are set once from the intrinsic size, because setCompoundDrawablesRelative uses the
     * bounds already on the drawable.
     */
    private val clearDrawable: Drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.mipmap.ic_clear_gray)!!).apply {
        setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
    }

    private var focusChangeListener: OnFocusChangeListener? = null
    private var touchListener: OnTouchListener? = null
    /**
     * changed is the live callback and is cleared on detach; changedBlock keeps the block so that
     * attaching again restores it.
     */
    private var changed: ((String) -> Unit)? = null
    private var changedBlock: ((String) -> Unit)? = null

    init {
        // Drawables start out visible, so this call goes through and leaves the end slot empty.
        setDrawableVisible(false)
        // The super setters are needed here because the overrides below only store outside
        // listeners.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        super.addTextChangedListener(this)
    }

    private fun setDrawableVisible(visible: Boolean) {
        // The early return skips resetting the compound drawables when nothing changes; the other
        // three slots are kept as they are.
        if (clearDrawable.isVisible == visible) return
        clearDrawable.setVisible(visible, false)
        val newRight = if (visible) clearDrawable else null
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], newRight, drawables[3])
    }

    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener?) {
        focusChangeListener = onFocusChangeListener
    }

    override fun setOnTouchListener(onTouchListener: OnTouchListener?) {
        touchListener = onTouchListener
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        setDrawableVisible(hasFocus && !TextUtils.isEmpty(text))
        focusChangeListener?.onFocusChange(view, hasFocus)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val isDrawableTouched = when (layoutDirection) {
            // In LTR the hit area is the icon's width just inside the end padding. With width 400,
            // icon 48 and paddingEnd 16, x must lie between 336 and 384.
            View.LAYOUT_DIRECTION_LTR -> x > width - clearDrawable.intrinsicWidth - paddingEnd && x < width - paddingEnd
            View.LAYOUT_DIRECTION_RTL -> x > paddingStart && x < paddingStart + clearDrawable.intrinsicWidth
            else                      -> false
        }
        // Every event on the visible icon is consumed and never reaches the outside listener. The
        // text is cleared only on ACTION_UP, which then runs onTextChanged with an empty string.
        return if (clearDrawable.isVisible && isDrawableTouched) {
            if (event.action == MotionEvent.ACTION_UP) {
                setText("")
            }
            true
        } else {
            this.touchListener?.onTouch(view, event) ?: false
        }
    }

    fun changed(block: (String) -> Unit) {
        changed = block
        changedBlock = block
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        changed = changedBlock
        // Removing before adding keeps a single registration, since init already added this
        // listener.
        removeTextChangedListener(this)
        addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        changed = null
        removeTextChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (isFocused) setDrawableVisible(text.isNotEmpty())
        changed?.run { this(text.toString()) }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
