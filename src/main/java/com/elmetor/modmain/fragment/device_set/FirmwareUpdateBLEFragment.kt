/*
 * Runs a firmware upgrade over BLE for the device chosen in a shared DeviceSetViewModel, and shows
 * an upgrading, complete or failed panel. initView either starts the upgrade at once or, for a
 * command type 2 device that is not the stored master, first switches the BLE connection to it.
 * The collector set up in initData then starts the upgrade when that device reports CONNECTED
 * while isSwitchConnection is set, and posts failure if it drops out below 99%.
 * upgradeStatusLiveData drives the panels: 0 upgrading, 1 complete, -1 or -2 failed.
 * MainViewModel.isDeviceUpgrading is set while this screen is up and cleared in onDestroy.
 */
package com.elmetor.modmain.fragment.device_set

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.modmain.MainViewModel
import com.elmetor.modmain.R
import com.elmetor.modmain.databinding.FragmentFirmwareUpdateBinding
import com.elmetor.modmain.viewModel.DeviceSetViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * class  : FirmwareUpdateBLEFragment
 * desc   : BLE固件更新
 */
class FirmwareUpdateBLEFragment : BaseDataBindFragment<FragmentFirmwareUpdateBinding>() {

    /**
     * Read once from the arguments, with an empty string when absent, and passed unchanged to
     * setOTAFile on each upgrade attempt.
     */
    private val mFilePath by lazy{
        arguments?.getString("filePath") ?: ""
    }

    /**
     * Set when a reconnection has been requested; the state collector starts the upgrade only on a
     * CONNECTED event for the current device while this is true, and clears it so one reconnection
     * starts one upgrade.
     */
    private val isSwitchConnection = AtomicBoolean(false)

    /**
     * Owned by the parent fragment, so screens in the same nav host share the device, OTA manager
     * and status data.
     */
    private val mViewModel : DeviceSetViewModel by viewModels(
        ownerProducer = {requireParentFragment()}
    )

    private val mMainViewModel : MainViewModel by activityViewModels()

    /**
     * Kept so each startUpgrading call cancels a pending earlier one, for example a retry tapped
     * during the 3 s wait.
     */
    private var startUpdateJob : Job? = null

    private var navController: NavController? = null

    private var deviceStateJob : Job? = null

    /**
     * Fallback timer started when progress reaches 99; any status change cancels it.
     */
    private var deviceUpgradeSuccessfullyJob : Job? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        Glide.with(binding.root).asGif().load(com.elmetor.libres.R.mipmap.icon_firmware_update_progress)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.ivProgress)
        mMainViewModel.isDeviceUpgrading.set(true)
        // Clears a status left from an earlier run; null matches no branch in the status observer,
        // so no panel changes until startUpgrading posts 0.
        mViewModel.upgradeStatusLiveData.value = null
        // Navigation belongs to the parent NavHostFragment, so its controller is used for going
        // back.
        navController = requireParentFragment().findNavController()


        mBinding?.backImage?.setOnClickListener {
            navController?.popBackStack(R.id.device_info_fragment, false)
        }

        mBinding?.tvComplete?.setOnClickListener {
            // 点击完成，关闭弹窗
            closeDialog()
        }

        // Retry: if the device is still connected the upgrade restarts directly; otherwise the
        // upgrading panel is shown and a reconnect is requested, and the state collector starts
        // the upgrade once it connects.
        mBinding?.tvAgain?.setOnClickListener {
            //是否需要重新连接设备
            if (BleConnections.isConnect(mViewModel.getCurrentSoldafenDevice()?.deviceMac)) {
                startUpgrading(mFilePath)
            } else {
                isSwitchConnection.set(true)
                mViewModel.upgradeStatusLiveData.postValue(0)
                BleConnections.addDeviceConnect(
                    viewLifecycleOwner.lifecycleScope, mViewModel.getCurrentSoldafenDevice()?.deviceMac ?: ""
                )
            }
        }
        // A missing device type is passed as -1.
        if (DeviceConfigInfoUtil.getCommandType(mViewModel.getCurrentSoldafenDevice()?.deviceType?:-1) == 2) {
            //当前设备不是主设备时，先断开场景内同类设备，再连接当前设备
            if(AppKV.masterDeviceMac != mViewModel.getCurrentSoldafenDevice()?.deviceMac){
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // The previous master's MAC is kept before the master MAC is replaced, so the
                    // disconnect below is given that MAC.
                    val previousMasterMac = AppKV.masterDeviceMac
                    // The stored master MAC is replaced by a marker value, then every type 2
                    // device in the scene that is marked connected is marked not connected, saved
                    // and posted for list refresh.
                    AppKV.masterDeviceMac = "master_is_empty"
                    val deviceBySceneId = DBDeviceData.getDeviceBySceneId(AppKV.remoutScencId)
                    for (device in deviceBySceneId) {
                        if (DeviceConfigInfoUtil.getCommandType(device.deviceType) == 2 && device.isCollect) {
                            device.isCollect = false
                            device.update()
                            delay(50)
                            mMainViewModel.adapterRefreshLiveData.postValue(device)
                        }
                    }
                    BleConnections.disconnectDevice(previousMasterMac)
                    // Waits 1 s after the disconnect before connecting the current device; the
                    // flag is set only after the connect request is made.
                    delay(1000)
                    BleConnections.addDeviceConnect(
                        this@launch, mViewModel.getCurrentSoldafenDevice()?.deviceMac ?: ""
                    )
                    isSwitchConnection.set(true)
                }
            } else {
                startUpgrading(mFilePath)
            }
        }else {
            startUpgrading(mFilePath)
        }

    }

    override fun initData() {
        super.initData()
        initObserve()
        // Cancels an earlier collector so repeated initData calls never handle each event twice.
        deviceStateJob?.cancel()
        deviceStateJob = lifecycleScope.launch {
            BleConnections.deviceStateFlow.collect {
                refreshDeviceList(it)
                // refreshDeviceList runs first for every event, whatever its MAC.
                if (it.second == BleConnectionApi.State.CONNECTED && it.first == mViewModel.getCurrentSoldafenDevice()?.deviceMac && isSwitchConnection.get()) {
                    isSwitchConnection.set(false)
                    startUpgrading(mFilePath)
                } else if (it.second == BleConnectionApi.State.NOT_AVAILABLE) {
                    // Only the current device dropping out below 99% counts as failure; at 99 or
                    // above nothing is posted here. The connection is removed for any device that
                    // becomes NOT_AVAILABLE.
                    if (it.first == mViewModel.getCurrentSoldafenDevice()?.deviceMac && (mViewModel.installProgressLiveData.value
                            ?: 0) < 99
                    ) {
                        isSwitchConnection.set(false)
                        mViewModel.upgradeStatusLiveData.postValue(-1)
                    }
                    BleConnections.removeConnection(it.first)
                }
            }
        }
    }

    private fun initObserve() {
        mViewModel.installProgressLiveData.observe(viewLifecycleOwner) {
            mBinding?.tvProgress?.text = "$it%"
            // Exactly 99 starts a 15 s timer that clears the upgrading flag and sets -1; a
            // repeated 99 restarts it.
            if (it == 99) {
                deviceUpgradeSuccessfullyJob?.cancel()
                deviceUpgradeSuccessfullyJob = lifecycleScope.launch {
                    delay(15 * 1000L)
                    mMainViewModel.isDeviceUpgrading.set(false)
                    mViewModel.upgradeStatusLiveData.value = -1
                }
            }
        }

        mViewModel.upgradeStatusLiveData.observe(viewLifecycleOwner) {
            deviceUpgradeSuccessfullyJob?.cancel()
            if (it == 0) {
                //升级中
                mBinding?.layoutUpdated?.visibility = View.VISIBLE
                mBinding?.layoutUpdateFailed?.visibility = View.GONE
                mBinding?.layoutUpdateComplete?.visibility = View.GONE
                mBinding?.backImage?.visibility = View.GONE
                setCancelable(false)
            } else if (it == 1) {
                //升级完成
                mBinding?.layoutUpdated?.visibility = View.GONE
                mBinding?.layoutUpdateFailed?.visibility = View.GONE
                mBinding?.layoutUpdateComplete?.visibility = View.VISIBLE
                mBinding?.backImage?.visibility = View.GONE
                mMainViewModel.isDeviceUpgrading.set(true)
                setCancelable(true)
            } else if (it == -1 || it == -2) {
                //升级失败
                mBinding?.layoutUpdated?.visibility = View.GONE
                mBinding?.layoutUpdateFailed?.visibility = View.VISIBLE
                mBinding?.layoutUpdateComplete?.visibility = View.GONE
                mBinding?.backImage?.visibility = View.VISIBLE
                setCancelable(true)
            }
        }
    }

    /**
     * Looks the device up by MAC; only CONNECTED and NOT_AVAILABLE change isCollect, other states
     * leave it as stored.
     */
    private fun refreshDeviceList(it: Pair<String, BleConnectionApi.State>) {
        val deviceBack = DBDeviceData.getDeviceByMac(it.first)
        if (it.second == BleConnectionApi.State.CONNECTED) {
            deviceBack.isCollect = true
            deviceBack.update()
            mMainViewModel.adapterRefreshLiveData.value = deviceBack
        } else if (it.second == BleConnectionApi.State.NOT_AVAILABLE) {
            deviceBack.isCollect = false
            deviceBack.update()
            mMainViewModel.adapterRefreshLiveData.value = deviceBack
        }
    }

    /**
     * Posts 0 first so the upgrading panel appears at once, then on IO asks for the update type,
     * waits 3 s, sets the OTA file and builds the target version.
     */
    private fun startUpgrading(filePath : String) {
        mViewModel.upgradeStatusLiveData.postValue(0)
        startUpdateJob?.cancel()
        startUpdateJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            mViewModel.getFirmwareUpdateType()
            delay(3 * 1000)
            LogUtils.e("固件路径：" + filePath)
            mViewModel.getOtaManage().setOTAFile(filePath)
            val mDeviceVersionInfo = mViewModel.mDeviceVersionInfo

            val startVersion = mViewModel.mFirmwareResultLiveData.value?.versionCode ?: "0.0.0"
            // The version is padded to three parts: "1.2" gives 1, 2, 0 and a missing versionCode
            // gives 0, 0, 0.
            var mVersionInfo = mViewModel.mFirmwareResultLiveData.value?.versionCode?.split(".") ?: kotlin.collections.listOf("0","0","0")
            if(mVersionInfo.size < 3){
                for(i in 0 until 3 - mVersionInfo.size){
                    mVersionInfo = mVersionInfo.plus("0")
                }
            }

            val mScreenVerH = mVersionInfo[0].toInt()

            val mScreenVerM = mVersionInfo[1].toInt()

            val mScreenVerL = mVersionInfo[2].toInt()

            // Empty string when there is no current device or style.
            val deviceType = mViewModel.getCurrentSoldafenDevice()?.subDeviceStyle ?: ""
            // The OTA starts only once the device version info is present; otherwise the upgrade
            // is reported as failed (-1).
            if(mDeviceVersionInfo != null){
                mViewModel.getOtaManage().onStart(startVersion,deviceType,mScreenVerH,mScreenVerM,mScreenVerL)
            } else {
                mViewModel.upgradeStatusLiveData.postValue(-1)
            }
        }
    }

    /**
     * 关闭整个弹窗
     */
    private fun closeDialog() {
        // Closes the whole dialog; the casts expect this fragment inside a NavHostFragment that
        // sits inside DeviceSetFragment.
        if (parentFragment != null) {
            val parent = parentFragment as NavHostFragment
            if (parent.parentFragment != null) {
                (parent.parentFragment as DeviceSetFragment).dismiss()
            }
        }
    }

    /**
     * Uses the same parent chain; the status observer passes false while upgrading and true on
     * complete or failed.
     */
    private fun setCancelable(cancelable : Boolean){
        if (parentFragment != null) {
            val parent = parentFragment as NavHostFragment
            if (parent.parentFragment != null) {
                (parent.parentFragment as DeviceSetFragment).isCancelable = cancelable
            }
        }
    }

    /**
     * Clears the shared upgrading flag and stops the device state collector, which runs in the
     * fragment scope rather than the view scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMainViewModel.isDeviceUpgrading.set(false)
        deviceStateJob?.cancel()
    }

}
