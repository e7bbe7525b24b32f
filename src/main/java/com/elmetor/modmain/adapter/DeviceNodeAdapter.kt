/*
 * Binds each SoldafenDevice to a row with its modified name and an icon picked from its device
 * type. It also shows a main-node marker only when the device MAC equals the MAC stored in
 * AppKV.masterDeviceMac. Every bind logs both MACs at error level.
 */
package com.elmetor.modmain.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.elmetor.libcommon.adapter.ViewBindingHolder
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.databinding.ItemDeviceNodeLayoutBinding

class DeviceNodeAdapter :
    BaseQuickAdapter<SoldafenDevice, ViewBindingHolder<ItemDeviceNodeLayoutBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingHolder<ItemDeviceNodeLayoutBinding> {
        return ViewBindingHolder(parent, ItemDeviceNodeLayoutBinding::inflate)
    }

    override fun onBindViewHolder(
        holder: ViewBindingHolder<ItemDeviceNodeLayoutBinding>,
        position: Int,
        item: SoldafenDevice?
    ) {
        LogUtil.e("masterDeviceMac----->${AppKV.masterDeviceMac}-------${item?.deviceMac}")
        // A null item gives a null MAC here, so for such a row the marker is shown only if the
        // stored MAC is also null.
        if (AppKV.masterDeviceMac == item?.deviceMac) {
            holder.binding.ivMainNode.isVisible = true
        } else {
            holder.binding.ivMainNode.isVisible = false
        }
        holder.binding.tvDeviceName.text = item?.modifiedName
        // A null item or a null device type falls back to -1 for the icon lookup.
        val lightType = item?.deviceType ?: -1
        val deviceLightImageId = DeviceConfigInfoUtil.getDeviceLightImageId(lightType)
        holder.binding.ivDeviceIcon.setImageResource(deviceLightImageId)
    }
}
