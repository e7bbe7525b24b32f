/*
 * A BaseQuickAdapter for the effect type tabs. setItemWidth and setOnItemClickListener are held in
 * fields that every bind reads. Each bind applies the width, the name and the selection state,
 * then wires a tap on the tab to report its current adapter position.
 */
package com.elmetor.libcommon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.libcommon.databinding.DeviceSceneEffectItemBinding
import com.elmetor.libcommon.model.device.DeviceSceneEffectListBean

/**
 * The category tabs of the scene effect dialog: one tab per effect type, the selected one marked;
 * a tap reports the tab's index.
 */
class DeviceSceneEffectTypeAdapter :
    BaseQuickAdapter<DeviceSceneEffectListBean.DeviceSceneEffect, DeviceSceneEffectTypeAdapter.EffectTypeViewHolder>() {

    /**
     * Width of each tab in px; 0 keeps the layout's width.
     */
    private var itemWidth = 0
    /**
     * This stays null until setOnItemClickListener is called, so a tap before then does nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /** 点击事件回调 */
    interface OnItemClickListener {
        fun itemClick(index: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setItemWidth(itemWidth: Int) {
        this.itemWidth = itemWidth
    }

    class EffectTypeViewHolder(
        parent: ViewGroup,
        val binding: DeviceSceneEffectItemBinding = DeviceSceneEffectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: EffectTypeViewHolder, position: Int, item: DeviceSceneEffectListBean.DeviceSceneEffect?) {
        item ?: return
        /**
         * The width is only written when it is positive. Holders bound before setItemWidth keep
         * their old width until they are bound again.
         */
        if (itemWidth > 0) {
            holder.binding.root.layoutParams = holder.binding.root.layoutParams.apply { width = itemWidth }
        }
        holder.binding.tvEffectTypeName.text = item.effectTypeName
        holder.binding.tvEffectTypeName.isSelected = item.isSelect
        /**
         * Every bind sets a new click listener, which replaces the one left from the item this
         * holder showed before.
         */
        holder.binding.root.setOnClickListener {
            // The position is read at tap time, so a tab that has moved since binding still
            // reports its current index. It is RecyclerView.NO_POSITION, -1, if the holder is no
            // longer bound.
            onItemClickListener?.itemClick(holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): EffectTypeViewHolder {
        return EffectTypeViewHolder(parent)
    }
}
