/*
 * Shows picked image Uris as picture tiles with a visible delete icon, each image loaded only
 * after its view has a size. It also remembers one tile's image view so callers can read the tile
 * width.
 */
package com.elmetor.user.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnPreDraw
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.user.R

class PictureAdapter : BaseQuickAdapter<Uri, QuickViewHolder>() {

    /**
     * Points at the image view of the most recently created holder.
     */
    private var pic: AppCompatImageView ?= null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_picture, parent).also {
            pic = it.getView(R.id.img)
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Uri?) {
        item?.let {
            holder.getView<AppCompatImageView>(R.id.img).apply {
                // Waits until layout so loadBitmap requests a bitmap at the view's real size
                // rather than 0 by 0.
                doOnPreDraw { loadBitmap(item) }
            }
            // A null item skips binding and keeps the recycled view's old content.
            holder.getView<View>(R.id.iv_delete).visibility = View.VISIBLE
        }
    }

    /**
     * 添加的图标宽度
     * @return Int
     */
    fun width() = pic?.width ?: 0

    companion object {

        /**
         * A limit of 4 that this adapter exposes; nothing in it enforces the limit.
         */
        const val MAX = 4

    }

}
