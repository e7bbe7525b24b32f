/*
 * Turns each given favorite into a CollectData and lets the view model's assignParameters fill it
 * for the current page type. It then appends the entry to the fragment's mDatas and finally
 * submits that list to the adapter. Group mode passes AppKV.currentGroupId, and device mode passes
 * the device's config info.
 */
package com.elmetor.modmain.fragment

import android.content.Context
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.modmain.data.CollectData

class EffectPageFavoritesLoader(
    private val fragment: EffectPageFragment,
    private val favoritesList: List<UserLightEffect>?
) {
    fun load() {
        val assignParameters = fragment.mViewModel?.assignParameters
        // 0. 判断是否为分组控制模式 (仅选中分组)
        val isGroupMode = (com.elmetor.libcommon.userkv.AppKV.currentControlModel == "control_group") &&
                          (fragment.mViewModel?.currentDevice == null)

        // 1. 获取设备配置信息 (仅在单机模式下获取)
        val deviceConfigInfo: DeviceConfigInfo? = if (!isGroupMode) {
            // With no current device the type falls back to -1 before the config lookup.
            val deviceType = fragment.mViewModel?.currentDevice?.deviceType ?: -1
            DBDeviceData.getDeviceConfigInfoByDeviceType(deviceType)
        } else null

        // 2. 加载收藏数据
        favoritesList?.forEach { userLightEffect ->
            val collectData = CollectData(userLightEffect)

            // Group mode needs both the group control model and no current device, so a selected
            // device means device mode.
            if (isGroupMode) {
                // 分组模式下，按当前分组 ID 设置参数
                val activeId = AppKV.currentGroupId
                // requireContext throws when the fragment is not attached, so load must run while
                // it is attached.
                val context: Context = fragment.requireContext()
                assignParameters?.setAssignParameters(context, fragment.pageType, collectData, activeId)
            } else {
                // 真实设备模式
                val context: Context = fragment.requireContext()
                assignParameters?.setAssignParameters(context, fragment.pageType, collectData, deviceConfigInfo)
            }
            
            // Entries are appended after whatever mDatas already holds.
            fragment.mDatas.add(collectData)
        }

        // The adapter receives the same mDatas instance that the loop filled.
        fragment.mAdpaget?.submitList(fragment.mDatas)
    }
}
