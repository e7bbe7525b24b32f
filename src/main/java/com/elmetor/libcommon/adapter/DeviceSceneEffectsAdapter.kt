/*
 * Shows scene effects as rows of an icon and a name, loading the selected or unselected icon with
 * Glide according to each entry's isSelect flag and marking the name view selected to match. The
 * context given to onCreateViewHolder is kept in mContext and reused by onBindViewHolder, so a
 * holder must be created before any bind. Icon taps go to the optional listener, and selection
 * itself is not changed here.
 */
package com.elmetor.libcommon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.libcommon.databinding.DeviceEffectItemBinding
import com.elmetor.libcommon.model.device.DeviceSceneEffectListBean

/**
 * 设备的场景效果 list
 *
 * @property onItemClickListener OnItemClickListener?
 */
class DeviceSceneEffectsAdapter: BaseQuickAdapter<DeviceSceneEffectListBean.EffectData, DeviceSceneEffectsAdapter.SceneEffectsViewHolder>() {
    private lateinit var mContext: Context
    /**
     * Stays null until setOnItemClickListener is called, and until then icon taps do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /** 点击事件回调 */
    interface OnItemClickListener {
        fun itemClick(effectData: DeviceSceneEffectListBean.EffectData)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    class SceneEffectsViewHolder(
        parent: ViewGroup,
        val binding: DeviceEffectItemBinding = DeviceEffectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: SceneEffectsViewHolder, position: Int, item: DeviceSceneEffectListBean.EffectData?) {
        val binding = holder.binding
        /**
         * The item is force-unwrapped, so a null entry throws NullPointerException.
         */
        if (!item!!.isSelect) {
            Glide.with(mContext).load(item.icon).into(binding.ivIcon)
            binding.tvColorName.isSelected = false
        } else {
            Glide.with(mContext).load(item.selectedIcon).into(binding.ivIcon)
            binding.tvColorName.isSelected = true
        }

        /**
         * The listener is set again on every bind so that a recycled view reports the item it now
         * shows.
         */
        binding.ivIcon.setOnClickListener {
            onItemClickListener?.itemClick(item)
        }

        binding.tvColorName.text = item.effectName
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SceneEffectsViewHolder {
        mContext = context
        return SceneEffectsViewHolder(parent)
    }
}
