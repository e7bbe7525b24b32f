/*
 * Holds the state of an effect page for either one device or a group. It works out which control
 * features that target supports, loads saved favourite light effects filtered for it, and edits or
 * deletes them, reporting each change through LiveData. initLayoutControl sets the isSupport*
 * flags on the IO dispatcher, and they are only settled once initializationPageLiveData is posted.
 * getFavoritesList fills favoritesMap by type and posts that type. Deletes and edits write to the
 * database first, then post refresh events and start a silent effect sync. Both branches treat the
 * target as a group only when isGroup is true and currentDevice is null.
 */
package com.elmetor.modmain.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libcommon.device.DeviceSetName
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import com.elmetor.modmain.data.CollectData
import com.elmetor.modmain.data.EffectAssignParameters
import com.elmetor.modmain.data.EffectFilter
import com.elmetor.modmain.httpservice.DataSyncUtils
import com.elmetor.modmain.units.SingleLiveEvent
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description: 效果页ViewModel
 **/
class EffectViewModel : BaseViewModel() {

    /**
     * Together with isGroup, this picks the branch in initLayoutControl and getFavoritesList. In
     * device mode, its deviceType selects the config used for filtering favourites.
     */
    var currentDevice: SoldafenDevice? = null

    /**
     * 判断背光还是控光
     */
    var isTouch: Boolean = false

    /**
     * 判断是冷暖还是色彩
     */
    var isCct: Int = 0


    /**
     * 控制页的类型
     */
    var currentPageType: Int = -1

    /**
     * 收藏Map
     */
    val favoritesMap = mutableMapOf<Int, List<UserLightEffect>>()

    /**
     * 用于判断进来初始化布局控制的数据
     */
    val initializationPageLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 是否处于编辑状态，用于控制顶部的按钮状态，等操作
     */
    val isEditingStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 用于更新收藏 LiveData
     * Int --> 收藏类型
     */
    val updateFavoritesListLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * 当前正在操作的CollectData LiveData
     */
    var currentSelectCollectDataLiveData: MutableLiveData<CollectData> = MutableLiveData()


    /**
     * 收藏刷新
     */
    var favoritesRefreshLiveData: MutableLiveData<Any> = MutableLiveData()


    /**
     * 当前正在选择中的UserLightEffect
     */
    var currentUserLightEffect: UserLightEffect? = null


    /**
     * 过滤时用到的参数
     */
    var assignParameters: EffectAssignParameters = EffectAssignParameters()


    /**
     * 列表刷新
     */
    var listNotifyItemChangedLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * 是否是分组
     */
    var isGroup: Boolean = false


    /**
     * 是否支持LightSourceLib,默认支持
     */
    var isSupportLightSourceLib = true

    /**
     * 是否支持HSI
     */
    var isSupportHSI: Boolean = true

    /**
     * 是否支持RGB
     */
    var isSupportRGB: Boolean = true

    /**
     * 是否支持Picker
     */
    var isSupportPicker: Boolean = true

    /**
     * 是否支持Scene
     */
    var isSupportScene: Boolean = true

    /**
     * 是否支持RGBCW
     */
    var isSupportRGBCW: Boolean = true

    /**
     * 是否支持Gels
     */
    var isSupportGELS: Boolean = true

    /**
     * 是否支持EffectPicker
     */
    var isSupportEffectPicker: Boolean = true

    /**
     * 是否支持PixEffect
     */
    var isSupportPixelEffect: Boolean = true

    /**
     * 是否支持XY
     */
    var isSupportXY: Boolean = true

    /**
     * groupId is read only in the group branch and deviceMac only in the device branch. Flags not
     * reached keep their previous values, which start as true.
     */
    fun initLayoutControl(groupId: Int = -1, deviceMac: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isGroup && currentDevice == null) {
                //分组
                isSupportLightSourceLib = isGroupSupportLightSourceLib(groupId)
                isSupportHSI = DeviceConfigInfoUtil.getGroupSupportHSI(groupId)

                // With HSI off, RGB and Picker are forced off whatever the group config says.
                // Otherwise each is the negation of its "not supported" query.
                if (isSupportHSI) {
                    isSupportRGB = !DeviceConfigInfoUtil.getGroupNotSupportRGB(groupId)
                    isSupportPicker = !DeviceConfigInfoUtil.getGroupNotSupportPicker(groupId)
                } else {
                    isSupportRGB = false
                    isSupportPicker = false
                }

                // Scene, GELS and pixel effect are enabled when their group classify count is
                // positive, so a count of 0 disables them.
                isSupportScene = DeviceConfigInfoUtil.getGroupSceneClassify(groupId) > 0

                isSupportRGBCW = DeviceConfigInfoUtil.getGroupSupportRGBCW(groupId)

                isSupportGELS = DeviceConfigInfoUtil.getGroupGELSClassify(groupId) > 0

                // Groups never get the effect picker, unlike the device branch, which reads it
                // from config.
                isSupportEffectPicker = false

                isSupportPixelEffect = DeviceConfigInfoUtil.getGroupPixelEffectClassify(groupId) > 0

                isSupportXY = DeviceConfigInfoUtil.getGroupSupportXY(groupId)

            } else {
                val device: SoldafenDevice? = DBDeviceData.getDeviceByMac(deviceMac)
                // When no device matches the MAC, the coroutine ends here, so
                // initializationPageLiveData is not posted and all flags stay as they were.
                if (device == null) return@launch
                val deviceConfigInfo = DBDeviceData.getDeviceConfigInfoByDeviceType(device.deviceType)
                isSupportLightSourceLib = isSupportLightSourceLib(deviceMac)

                isSupportHSI = deviceConfigInfo.isSupportHSI

                if (isSupportHSI) {
                    isSupportRGB = !DeviceSetName.isNotSupportRGB(device.deviceType)
                    isSupportPicker = !DeviceSetName.isNotSupportPicker(device.deviceType)
                } else {
                    isSupportRGB = false
                    isSupportPicker = false
                }
                // A single device always gets Scene, with no config lookup.
                isSupportScene = true
                isSupportRGBCW = deviceConfigInfo.isSupportRGBCW

                isSupportGELS = deviceConfigInfo.gelsClassify != 0

                isSupportEffectPicker = deviceConfigInfo.isHaveEffectPicker

                isSupportPixelEffect = deviceConfigInfo.pixelEffectClassify != 0

                isSupportXY = deviceConfigInfo.isSupportXY

            }
            // Reached by both branches, except for the early return above. postValue is used
            // because this runs off the main thread.
            initializationPageLiveData.postValue(true)
        }
    }

    /**
     * 分组是否支持LightSourceLib
     */
    private fun isGroupSupportLightSourceLib(groupId: Int): Boolean {
        // A collapsed CCT range means no usable colour temperature span. For example, lower =
        // upper = 5600 returns false.
        val rangeBean = DeviceConfigInfoUtil.getGroupCCTRange(groupId)
        if (rangeBean.lower == rangeBean.upper) {
            return false
        }
        //分组中有环形灯时不支持
        if (DeviceConfigInfoUtil.getGroupHaveRing(groupId)) {
            return false
        }
        return true
    }

    /**
     * 设备是否支持LightSourceLib
     */
    private fun isSupportLightSourceLib(id: String): Boolean {
        // The range check and the classify check mirror the group version, but a device of
        // classify 1 is excluded instead of a ring-light group.
        val rangeBean = DeviceConfigInfoUtil.getDeviceCCTRange(id)
        // This is declared non-null and fetched before the range check, so it is looked up even
        // when the range check then returns false.
        val soldafenDevice: SoldafenDevice = DBDeviceData.getDeviceByMac(id)
        if (rangeBean.lower == rangeBean.upper) {
            return false
        }
        //分类为1的灯不支持
        if (DeviceConfigInfoUtil.getDeviceClassify(soldafenDevice.deviceType) == 1) {
            return false
        }
        return true
    }


    /**
     * 获取收藏列表
     */
    fun getFavoritesList(type: Int) {
        // Each call reloads the effects of this type from the database, replacing whatever
        // favoritesMap held for the type.
        viewModelScope.launch(Dispatchers.IO) {
            val list = DBDeviceData.getUserLightEffect(type)

            if (isGroup && currentDevice == null) {
                // The group id comes from the current control model. For any other model the list
                // is stored without group filtering.
                if (AppKV.currentControlModel == "control_group") {
                    // The filter's return value is not used. The same list object passed in is the
                    // one stored in favoritesMap.
                    EffectFilter.filterGroup(type, AppKV.currentGroupId, list)
                } else if (AppKV.currentControlModel == "control_map") {
                    EffectFilter.filterGroup(type, AppKV.currentMapGroupId, list)
                }
                favoritesMap[type] = list
                // Observers receive the type, so they can read favoritesMap[type] for the list
                // that was just stored.
                updateFavoritesListLiveData.postValue(type)
                listNotifyItemChangedLiveData.postValue("")
            } else {
                // A null currentDevice in this branch looks up config for device type -1.
                val deviceConfigInfo = DBDeviceData.getDeviceConfigInfoByDeviceType(currentDevice?.deviceType ?: -1)
                EffectFilter.filter(type, list, deviceConfigInfo)
                favoritesMap[type] = list
                updateFavoritesListLiveData.postValue(type)
                listNotifyItemChangedLiveData.postValue("")
            }
        }
    }

    /**
     * 批量删除Favorites
     */
    fun deleteFavorites(userLightEffects: List<UserLightEffect?>) {
        viewModelScope.launch(Dispatchers.IO) {

            // An empty input returns without posting any refresh event.
            if (userLightEffects.isEmpty()) return@launch

            //拿到要删除Ids
            val deleteUserEffectIds: ArrayList<Int?> = ArrayList(userLightEffects.size)
            // Null entries add null ids, so the id list has one slot per input element.
            userLightEffects.forEach { userLightEffect ->
                deleteUserEffectIds.add(userLightEffect?.id)
            }
            // Both callbacks post the same refresh events so the UI reloads either way. Only
            // success triggers the silent sync.
            DBDeviceData.deleteEffect(deleteUserEffectIds, object : Transaction.Success {
                override fun onSuccess(transaction: Transaction) {

                    LogUtils.d("删除成功")
                    favoritesRefreshLiveData.postValue("")
                    listNotifyItemChangedLiveData.postValue("")

                    DataSyncUtils.syncEffectSilently()
                }
            }, object : Transaction.Error {
                override fun onError(transaction: Transaction, error: Throwable) {
                    LogUtils.d("删除失败")
                    favoritesRefreshLiveData.postValue("")
                    listNotifyItemChangedLiveData.postValue("")
                }
            })
        }
    }

    /**
     * 修改收藏
     */
    fun updateFavorites(userLightEffect: UserLightEffect?) {
        viewModelScope.launch(Dispatchers.IO) {

            // Only an effect in NORMAL status is marked EDIT, which flags it for syncing. Effects
            // in any other status keep it.
            if (userLightEffect != null && userLightEffect.realStatus == DataSyncStatus.NORMAL.code) {
                userLightEffect.realStatus = DataSyncStatus.EDIT.code
            }
            // A null effect skips update() and falls into the failure branch, which still posts a
            // refresh.
            if (userLightEffect?.update() == true) {

                //同步服务器数据
                DataSyncUtils.syncEffectSilently()

                LogUtils.d("修改成功")
                favoritesRefreshLiveData.postValue("")
                DataSyncUtils.syncEffectSilently()
            } else {
                LogUtils.d("修改失败")
                favoritesRefreshLiveData.postValue("")
            }
        }
    }


    /**
     * 修改收藏
     * @param userLightEffects 要修改的model
     */
    fun updateFavoritesList(userLightEffects: List<UserLightEffect>) {
        viewModelScope.launch(Dispatchers.IO) {
            // The whole list is handed over in one call, and the callbacks run once it finishes.
            DBDeviceData.updateUserLightEffects(userLightEffects, object : Transaction.Success {
                override fun onSuccess(transaction: Transaction) {
                    LogUtils.d("更新成功")
                    // This reloads the favourites for the current page type in a new coroutine. If
                    // currentPageType is still -1, it loads type -1.
                    getFavoritesList(currentPageType)

                    DataSyncUtils.syncEffectSilently()
                }
            }, object : Transaction.Error {
                override fun onError(transaction: Transaction, error: Throwable) {
                    LogUtils.d("更新失败")
                    // Reloading on failure too puts the displayed list back in line with what the
                    // database holds.
                    getFavoritesList(currentPageType)
                }
            })
        }
    }


}
