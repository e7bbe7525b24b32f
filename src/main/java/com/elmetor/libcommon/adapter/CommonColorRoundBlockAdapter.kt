/*
 * A BaseQuickAdapter binds each favourite block to a round swatch. The view holder inflates its
 * own binding from the parent. Binding turns the item into one colour string and a visibility for
 * the selection background.
 */
package com.elmetor.libcommon.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.libcommon.databinding.CommonItemRoundBlockBinding
import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean
import com.elmetor.libframework.utils.ColorUtils

/**
 * The row of favourite colour/temperature blocks of the colour and light dialogs: each block shows
 * its hex colour (or, without one, its hue, saturation and lightness) and a mark when selected.
 */
class CommonColorRoundBlockAdapter :
    BaseQuickAdapter<DeviceFavoriteColorBlockBean.ColorBlockBean, CommonColorRoundBlockAdapter.RoundBlockViewHolder>() {

    class RoundBlockViewHolder(
        parent: ViewGroup,
        val binding: CommonItemRoundBlockBinding = CommonItemRoundBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RoundBlockViewHolder, position: Int, item: DeviceFavoriteColorBlockBean.ColorBlockBean?) {
        /**
         * A null item returns early and leaves the holder showing whatever it was bound to before.
         */
        item ?: return
        /**
         * A null or empty hex falls back to the colour string that ColorUtils.AdjustHueSatLight
         * builds from hue, saturation and lightness. Either string then goes to Color.parseColor,
         * which throws IllegalArgumentException on text it cannot parse.
         */
        val hex = if (item.hex.isNullOrEmpty()) {
            ColorUtils.AdjustHueSatLight(item.hue, item.saturation, item.lightness)
        } else {
            item.hex
        }
        holder.binding.rivColorIcon.setImageDrawable(ColorDrawable(Color.parseColor(hex)))
        /**
         * INVISIBLE rather than GONE keeps the selection background's space, so a block does not
         * change size when its selection flips.
         */
        holder.binding.rivSelectBg.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RoundBlockViewHolder {
        return RoundBlockViewHolder(parent)
    }
}
