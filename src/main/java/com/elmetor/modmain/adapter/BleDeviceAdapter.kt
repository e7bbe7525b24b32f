/*
 * Shows SoldafenBleDevice rows with a name, a light-type icon and a selected mark, and records
 * which positions are selected in a map keyed by position. upSelect flips a position's flag and
 * sends the new value as a payload, so the payload bind updates only the mark, while the full bind
 * reads the mark from the map. selectIndexList and selectListDevice turn the map back into
 * positions and into items. The map is emptied by clearSelectList or when the adapter leaves its
 * RecyclerView.
 */
package com.elmetor.modmain.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.libcommon.adapter.ViewBindingHolder
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.modmain.databinding.ItemBleDeviceBinding
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice

class BleDeviceAdapter: BaseQuickAdapter<SoldafenBleDevice, ViewBindingHolder<ItemBleDeviceBinding>>() {

    /**
     * Keyed by adapter position, not by device, so a selection stays with its position if items
     * are inserted, removed or moved.
     */
    private val stateArray: ArrayMap<Int, Boolean> = ArrayMap()

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemBleDeviceBinding> {
        return ViewBindingHolder(parent, ItemBleDeviceBinding::inflate)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemBleDeviceBinding>,
        position: Int,
        item: SoldafenBleDevice?
    ) {
        item ?: return
        holder.binding.apply {
            name.text = item.nickName
            icon.setImageResource(DeviceConfigInfoUtil.getDeviceLightImageId(item.lightType))
            hook.isSelected = stateArray[position] == true
        }
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemBleDeviceBinding>,
        position: Int,
        item: SoldafenBleDevice?,
        payloads: List<Any>
    ) {
        // An empty payload list returns without changing the row, and a first payload that is not
        // a Boolean is ignored.
        if (payloads.isEmpty()) return
        (payloads[0] as? Boolean)?.let {
            holder.binding.hook.isSelected = it
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The selections go when the list leaves its RecyclerView, not when a row scrolls out.
        stateArray.clear()
    }

    fun clearSelectList() {
        stateArray.clear()
    }

    fun selectIndexList() = stateArray.filter { it.value }.map { it.key }

    /**
     * Each selected position indexes straight into items, so the positions must still be valid for
     * the current list.
     */
    fun selectListDevice() = selectIndexList().map { items[it] }

    /**
     * A missing entry counts as unselected: the first call for index 2 stores true and sends true
     * as the payload, and the second call stores false.
     */
    fun upSelect(index: Int, block: () -> Unit) {
        val isSelected = stateArray[index] ?: false
        stateArray[index] = !isSelected
        notifyItemChanged(index, !isSelected)
        block()
    }
}
