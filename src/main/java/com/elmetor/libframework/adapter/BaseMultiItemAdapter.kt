/*
 * Turns a list of multi-type items into rows. Each item's itemType becomes the row's view type,
 * and the subclass's getViewBinding receives that type to choose which binding to inflate.
 */
package com.elmetor.libframework.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elmetor.libframework.interfaces.MultiItemEntity

abstract class BaseMultiItemAdapter<T : MultiItemEntity> :
    BaseRecyclerViewAdapter<T, ViewBinding>() {

    override fun onCreateDefViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseViewHolder {
        // The viewType here is the itemType that getDefItemViewType reported for the row.
        return BaseBindViewHolder(getViewBinding(layoutInflater, parent, viewType))
    }

    override fun getDefItemViewType(position: Int): Int = getData()[position].itemType
}
