/*
 * Shows a list of UrlInfo items in the user_item_right layout, writing each item's name into
 * tv_name.
 */
package com.elmetor.user.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmetor.user.R
import com.elmetor.user.model.UrlInfo

class UrlAdapter : BaseQuickAdapter<UrlInfo, QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.user_item_right, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UrlInfo?) {
        // A null item leaves the recycled views as they were.
        item?.let {
            holder.getView<AppCompatTextView>(R.id.tv_name).text = it.name
            // The right-hand text is cleared so a reused layout shows nothing there.
            holder.getView<AppCompatTextView>(R.id.tv_right).text = ""
        }
    }
}
