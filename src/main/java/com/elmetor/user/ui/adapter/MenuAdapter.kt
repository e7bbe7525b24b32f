/*
 * Shows MenuInfo names as rows built in code rather than from a layout file: a full-width text
 * view 56dp high, 8dp margins, 10dp side padding, white 16sp text and an arrow at the end. Through
 * SelectAdapter's hooks, a row with state true gets a filled background and other rows get none.
 */
package com.elmetor.user.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.libframework.ext.color
import com.elmetor.libframework.ext.compoundDrawableRelative
import com.elmetor.libframework.ext.dimenPx
import com.elmetor.libframework.ext.drawable
import com.elmetor.libres.R
import com.elmetor.user.model.MenuInfo

class MenuAdapter : SelectAdapter<MenuInfo>() {

    /**
     * Loaded once, on first use, from the adapter's context, and the same Drawable object is set
     * on every row with state true.
     */
    private val stateDrawable: Drawable by lazy { context.drawable(R.drawable.shape_solid_141414) }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // Sizes and colour come from the context argument; the view itself is built with the
        // parent's context.
        context.apply {
            val dp8 = this.dimenPx(R.dimen.dp_8)
            val dp10 = this.dimenPx(R.dimen.dp_10)
            val textColor = this.color(R.color.white)
            val view = AppCompatTextView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    this.context.dimenPx(R.dimen.dp_56)
                ).apply { setMargins(dp8, dp8, dp8, dp8) }
                gravity = Gravity.CENTER_VERTICAL
                textSize = 16F
                setTextColor(textColor)
                setPadding(dp10, 0, dp10, 0)
                compoundDrawableRelative(end = com.elmetor.user.R.mipmap.ic_arrow_white_right)
            }
            // This return exits onCreateViewHolder from inside the apply block.
            return QuickViewHolder(view)
        }
    }

    override fun upItem(holder: QuickViewHolder, position: Int, item: MenuInfo?, state: Boolean) {
        (holder.itemView as? AppCompatTextView)?.apply {
            setBackground(if (state) stateDrawable else null)
            // A null item sets null text, which leaves the row empty.
            text = item?.name
        }
    }

    override fun upItemState(holder: QuickViewHolder, state: Boolean) {
        (holder.itemView as? AppCompatTextView)?.apply {
            setBackground(if (state) stateDrawable else null)
        }
    }

}
