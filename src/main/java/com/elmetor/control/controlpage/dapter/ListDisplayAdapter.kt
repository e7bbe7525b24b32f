/*
 * Generic base adapter that inflates item_list_display for every item type and caches its title,
 * icon and cover views in ItemViewHolder. Each bind is forwarded to bindViewHolder, which is empty
 * here, so a subclass must override it to show any data; the item it receives may be null.
 */
package com.elmetor.control.controlpage.dapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.control.R

open class ListDisplayAdapter<T : Any> : BaseQuickAdapter<T, ListDisplayAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, item: T?) {
        bindViewHolder(holder, position, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_list_display, parent, false)
        return ItemViewHolder(view)
    }

    // Subclasses fill the item views here
    open fun bindViewHolder(holder: ItemViewHolder, position: Int, item: T?) {

    }

    class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so each bind reuses these views instead of searching the
         * layout again.
         */
        val titleTv = view.findViewById<TextView>(R.id.tv_title)
        val iconIv = view.findViewById<ImageView>(R.id.iv_icon)
        val viewCover = view.findViewById<View>(R.id.view_cover)
    }
}
