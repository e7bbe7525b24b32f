/*
 * A BaseQuickAdapter whose view holder inflates its binding from the parent; each bind writes the
 * model's icon and name and copies its selection flag onto both views.
 */
package com.elmetor.libcommon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.libcommon.databinding.DiyModelItemBlockBinding
import com.elmetor.libcommon.model.device.DIYModelBean

/**
 * The DIY effect models of the DIY effect dialog: each shows its icon and name, the selected one
 * marked.
 */
class DIYModelAdapter : BaseQuickAdapter<DIYModelBean, DIYModelAdapter.DIYModelViewHolder>() {

    class DIYModelViewHolder(
        parent: ViewGroup,
        val binding: DiyModelItemBlockBinding = DiyModelItemBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DIYModelViewHolder, position: Int, item: DIYModelBean?) {
        item ?: return
        holder.binding.rivColorIcon.setImageResource(item.Icon)
        /**
         * The mark is carried by the views' selected state rather than by a separate view, so the
         * icon and the name always follow the same flag.
         */
        holder.binding.rivColorIcon.isSelected = item.isSelect
        holder.binding.tvColorName.setText(item.name)
        holder.binding.tvColorName.isSelected = item.isSelect
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DIYModelViewHolder {
        return DIYModelViewHolder(parent)
    }
}
