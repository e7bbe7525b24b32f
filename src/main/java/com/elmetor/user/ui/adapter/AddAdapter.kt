/*
 * Shows one fixed add-picture tile, using the picture item layout with its delete icon hidden; the
 * String item is never read.
 */
package com.elmetor.user.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnPreDraw
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.user.R

class AddAdapter : BaseSingleItemAdapter<String, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_picture, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: String?) {
        holder.getView<AppCompatImageView>(R.id.img).apply {
            // loadBitmap sizes the request from the view's width and height, which are only known
            // after layout.
            doOnPreDraw {
                // 等View测量完成、宽高确定后再按其尺寸加载图片
                loadBitmap(R.mipmap.ic_add_img)
            }
        }
        // INVISIBLE keeps the icon's space, so this tile keeps the same layout as a picture tile.
        holder.getView<View>(R.id.iv_delete).visibility = View.INVISIBLE
    }
}
