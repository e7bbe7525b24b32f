package com.elmetor.modmain

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.bean.MasterDeviceBean
import com.elmetor.modmain.databinding.MainActivityBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {
    private val LOADING_MASTER_TIME_OUT = 0
    private var handler: Handler? = null

    private fun dealWithMasterDevice(tempDevice: SoldafenDevice) {
        LogUtil.e("设备在线----->dealWithMasterDevice" + tempDevice)
        // In demo mode no handler timeout is set and no real connection is started; success is
        // reported after 2000 ms instead.
        if (AppKV.isDemoMode()) {
            mViewModel.changDeviceInfo(mViewModel.devices)

            mViewModel.containerFragmentMask.value = 1
            // demo mode: report the connection as successful after a short delay
            lifecycleScope.launch {
                delay(2000)
                mViewModel.bluDeviceConntctSuccessDome(tempDevice.deviceMac)
            }
        } else {
            LogUtil.e("设备不在线----")
            // Schedules a LOADING_MASTER_TIME_OUT message 10000 ms from now; if handler is still
            // null, nothing is queued and no timeout fires.
            handler?.sendEmptyMessageDelayed(
                LOADING_MASTER_TIME_OUT,
                10000
            )
            // Marks the master device as loading (state 1) by its MAC before the device lists are
            // rebuilt.
            mViewModel.ladingMsaterLiveData.value = MasterDeviceBean(tempDevice.deviceMac, 1)
            mViewModel.changDeviceInfo(mViewModel.devices)
            // split the added devices into Infinity and plain Bluetooth lists
            val groupData = mViewModel.addDevices.groupBy { it.isInfinity }
            mViewModel.addInfityDevices = groupData[true]?.toMutableList() ?: mutableListOf()
            mViewModel.addBluDevices = groupData[false]?.toMutableList() ?: mutableListOf()
            LogUtil.e("AppKV.scanMode---1>" + mViewModel.addDevices)
            LogUtil.e("AppKV.scanMode---2>" + mViewModel.addInfityDevices)
            LogUtil.e("AppKV.scanMode---3>" + mViewModel.addBluDevices)
            LogUtil.e("AppKV.scanMode---4>" + mViewModel.devices)
            AppKV.scanMode = 0
            LogUtils.e("Appkv.scanMode-->" + AppKV.scanMode)
            if (mViewModel.infinity(tempDevice.deviceType)) {
                lifecycleScope.launch {
                    delay(3000)
                    // AppKV.scanMode was set to 0 just above, so this connect always runs in scan
                    // mode 0; the 3000 ms delay applies only to device types that
                    // mViewModel.infinity accepts.
                    mViewModel.connectDevice(AppKV.scanMode, tempDevice.deviceMac, false)
                }
            }
        }
    }

    private fun hideNavigationBar() {
        val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    //隐藏状态栏和虚拟按键
    private fun initBarView() {
        // setDecorFitsSystemWindows and insetsController exist only from Android 11 (API 30);
        // older versions fall back to the deprecated systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            hideNavigationBar()
        }
    }

    companion object {
        /**
         * The index defaults to 0 and is passed to the activity as the "index" extra.
         */
        fun start(context: Context, index: Int = 0) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }

}
