package com.elmetor.modmain

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ThreadUtils
import com.elmetor.control.controlpage.contorlunit.FxBean
import com.elmetor.libcommon.elmetor.AccountOfflineDialog
import com.elmetor.libcommon.elmetor.ManualSyncEvent
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.toast.TipsToast
import com.elmetor.libframework.utils.AppExit
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.group.adapter.DeviceAdapter
import com.elmetor.modmain.group.adapter.GroupAdapter
import com.elmetor.modmain.lightingmap.adapter.LightingMapGroupAdapter
import com.elmetor.user.mapper.UserCache
import com.elmetor.user.ui.activity.StartUpActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

    var groupAdapter: GroupAdapter? = null
    private var isFavSyncNotify = false
    var mapGroupAdapter: LightingMapGroupAdapter?=null
    lateinit var newerDeviceAdapter: DeviceAdapter

    companion object {
        fun start(context: Context, index: Int = 0) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }


    override fun initBusDispose() {
        // 接收账号下线事件
        FlowBus.with<Unit>("TagAccountOfflineEvent").register(this) {
            // Offline events that arrive after logout are ignored, so the offline dialog is never
            // shown for an account that is already signed out.
            if(!UserKV.isLogin){
                return@register
            }

            LogUtil.e("10------->TAG_ACCOUNT_OFFLINE_EVENT")
            mViewModel.ladingLiveData.postValue(0)
            mViewModel.dataLiveData.value = true

            Log.e(TAG, "initBusDispose: is main thread-->${ThreadUtils.isMainThread()}")
            // The dialog is looked up by tag so repeated offline events never stack a second
            // dialog on top of the first.
            if (supportFragmentManager.findFragmentByTag("accountofflinedialog") != null) {
                Log.e(TAG, "initBusDispose: 已存在下线弹框********")
            } else {
                val dialog = AccountOfflineDialog()
                Log.e(TAG, "initBusDispose: 重新显示下线弹框-------")
                dialog.show(supportFragmentManager, "accountofflinedialog")
                // 确认下线后清除本地账号数据并回到启动页
                dialog.setOnClickListener {
                    AppKV.clearVariable()
                    DBDeviceData.deleteLocalDataByAccount(UserKV.userEmail)
                    UserCache.clearUser()
                    StartUpActivity.clearTaskStart(this@MainActivity)
                }
            }
        }
        FlowBus.with<ManualSyncEvent>("TagManualSyncEvent").register(this){
            if(window.decorView.isVisible){
                // One pending isFavSyncNotify suppresses exactly one sync event, whichever of the
                // two sync handlers receives it first.
                if(isFavSyncNotify){
                    isFavSyncNotify = false
                    return@register
                }
                LogUtil.e("20------->TAG_MANUAL_SYNC_EVENT")
                mViewModel.ladingLiveData.postValue(0)
                mViewModel.dataLiveData.value = true
                // Devices are fetched on the IO dispatcher inside the view model scope, so the
                // fetch can outlive this handler but not the view model.
                mViewModel.viewModelScope.launch(Dispatchers.IO) {
                    fetchDevices().collect { devices ->
                        mViewModel.updateData(this@MainActivity, devices)

                    }
                }
            }
        }
        // Handles the sync-timeout event the same way as a manual sync, except that it reopens BLE
        // registration instead of refetching devices, and only while the window is visible.
        FlowBus.with<ManualSyncEvent>("bus_refresh_home_sync_time_out").register(this){
            if(window.decorView.isVisible) {
                // isFavSyncNotify is a one-shot flag shared with the manual sync handler: the
                // first event after it is set is swallowed and the flag is reset.
                if (isFavSyncNotify) {
                    isFavSyncNotify = false
                    return@register
                }
                LogUtil.e("0------->BUS_REFRESH_SYNC_TIME_OUT")
                mViewModel.ladingLiveData.postValue(0)
                openBleRegister()
                mViewModel.dataLiveData.value = true
            }
        }
        FlowBus.with<Boolean>("control_data_update").register<Boolean>(this) {
            if (it){
                updateData()
            }
        }
        FlowBus.with<String>("control_data_update_device_name").register(this) {
            val soldafenDevice = DBDeviceData.getDeviceByMac(it)
            soldafenDevice?.run {
                // Only the first device with the same MAC is renamed; if none is found, the
                // adapters are still refreshed.
                val findFirst = mViewModel.devices.firstOrNull {
                    it.deviceMac==this.deviceMac
                }
                findFirst?.modifiedName =this.modifiedName
                newerDeviceAdapter.notifyDataSetChanged()
                groupAdapter?.notifyDataSetChanged()
                mapGroupAdapter?.notifyDataSetChanged()
            }
        }
        // 变主控
        FlowBus.with<FxBean>("bus_elmetor_effect_picker_change_master").register(this) {
            mViewModel.ladingLiveData.postValue(2)
            // The target MAC is stored before changeMaster runs, so later steps can tell this
            // master change came from the effect picker.
            mViewModel.fxChangMaster = true

            mViewModel.fxChangMasterMac = it.needChangMasterMac
            AppKV.currentFragmentTag = "tag_effect_picker"
            LogUtil.e("--BUS_ELMETOR_EFFECT_PICKER_CHANGE_MASTER----111${DBDeviceData.getDeviceByMac(it.needChangMasterMac)}")
            mViewModel.changeMaster(it.thisMasterMac, it.needChangMasterMac)
        }
        //销毁MainActivity
        FlowBus.with<Unit>("bus_elmetor_finish_main_activity").register<Unit>(this) {
            Log.e(TAG, "initBusDispose: 收到自销毁FlowBus********")
            finish()
        }
        FlowBus.with<Unit>("control_data_change_scene").register<Unit>(this) {
            Log.e(TAG, "initBusDispose: Flowbus接收到切换场景****")
            AppKV.clearVariable()
            mBinding.flMyScene.isGone = true
            updateData()
            mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(0))
            // BLE registration is reopened only when the new scene has devices and demo mode is
            // off, and only once permissions are granted.
            if (mViewModel.devices.size > 0 && !AppKV.isDemoMode) {
                permissionsJudge { granted ->
                    if (granted) {
                        openBleRegister()
                    }
                }
            }
        }
        // True dims the favourite controls and makes them unclickable while the music effect is
        // active; false restores full opacity and clicks.
        FlowBus.with<Boolean>("bus_elmetor_refresh_music_fx_ui").register<Boolean>(this) {
            if (it) {
                mBinding.llColootAndLib.alpha = 0.6f
                mBinding.ivFav.alpha = 0.6f
                mBinding.ivFavLibrary.alpha = 0.6f
                mBinding.ivFav.isClickable = false
                mBinding.ivFavLibrary.isClickable = false
            } else {
                mBinding.llColootAndLib.alpha = 1.0f
                mBinding.ivFav.alpha = 1.0F
                mBinding.ivFavLibrary.alpha = 1.0F
                mBinding.ivFav.isClickable = true
                mBinding.ivFavLibrary.isClickable = true
            }
        }
        FlowBus.with<FxBean>("bus_elmetor_refresh_update_device_ui")
            .register<FxBean>(this) {
                mViewModel.ladingLiveData.postValue(2)
                LogUtil.e("--BUS_ELMETOR_EFFECT_PICKER_CHANGE_MASTER----111${DBDeviceData.getDeviceByMac(it.needChangMasterMac)}")
                mViewModel.changeMaster(it.thisMasterMac, it.needChangMasterMac)
            }
        // This uses the same bus key as the FxBean handler above, but with Int payloads, which set
        // fanMode on the current real-time data. Nothing happens when that value is null, apart
        // from reposting it.
        FlowBus.with<Int>("bus_elmetor_refresh_update_device_ui").register(this){
            val value = mViewModel.realTimeTempDataLiveDate.value
            value?.fanMode = it
            mViewModel.realTimeTempDataLiveDate.value = value
        }
        // 灯效界面删除
        FlowBus.with<Int>("bus_elmetor_effect_detete_lib").register(this) { }
    }

    override fun onBackPressed() {
        // The lambda shows the press-again hint; whether the app exits is decided inside AppExit.
        AppExit.onBackPressed(this) {
            TipsToast.showTips(getString(com.elmetor.libres.R.string.app_exit_one_more_press))
        }
    }
    private var handler: Handler? = null
    private var isBleRegister = false
    override fun onDestroy() {
        super.onDestroy()
        // Pending callbacks are removed so none of them runs against this activity after it is
        // destroyed.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        mViewModel.stopScanning()
        com.elmetor.libble.BleConnections.shutdown()
        com.elmetor.libble.BleConnections.release()
        Log.e(TAG, "onDestroy: **********************AC${AppKV.masterDeviceMac}" )
        // The Bluetooth receiver is unregistered only when this activity recorded a registration,
        // so nothing is unregistered that was never registered.
        if (isBleRegister){
            com.elmetor.libble.BleConnections.unregisterBluetoothReceiver(AppHelper.application)
        }

    }

}
