package com.elmetor.modmain

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libble.BleUtils
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libcommon.dialog.PermissionExplainDialog
import com.elmetor.libcommon.dialog.PermissionRejectDialog
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseDialog
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.ext.string
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.databinding.MainActivityBinding
import com.elmetor.modmain.dialog.AddDeviceFragment
import com.elmetor.modmain.httpservice.device.SoldafenBleDevice
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseMvvmActivity<MainActivityBinding, MainViewModel>() {

    private var dialogFragment: AddDeviceFragment? = null

    private var generateJob: Job? = null

    private val mPermissionArr: MutableList<String> = mutableListOf()
    /**
     * Created lazily on first use, then the same dialog is shown again on later calls instead of
     * building a new one.
     */
    private val mBluetoothSettingDialog: BaseDialog by lazy {
        BleUtils.getSettingDialog(this, getString(com.elmetor.libres.R.string.ble_guide_bluetooth_is_off))
    }

    private val mLocationSettingDialog: BaseDialog by lazy {
        BleUtils.getLocationSettingDialog(this, getString(com.elmetor.libres.R.string.ble_guide_location_is_off))
    }

    private fun generateDemoDevice() {
        //模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据模拟数据
        generateJob?.cancel()
        generateJob = lifecycleScope.launch {
            // Each of the six entries takes about 400 ms, 200 ms before and after, so the full
            // list is done in about 2.4 seconds.
            repeat(6) {
                //待休眠时间完成后再执行回调
                delay(200L)
                val device = when (it + 1) {
                    1 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:01",
                        deviceName = "NW-RGB1",
                        deviceNickName = "RGB1",
                        productName = "NW-RGB1",
                        enabled = false,
                        iconId = 8
                    )
                    2 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:02",
                        deviceName = "NW-RGB C80",
                        deviceNickName = "RGB C80",
                        productName = "NW-RGB C80",
                        enabled = false,
                        iconId = 21
                    )
                    3 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:03",
                        deviceName = "NW-RGB C80",
                        deviceNickName = "GL1 PRO",
                        productName = "NW-RGB C80",
                        enabled = false,
                        iconId = 33
                    )
                    4 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:04",
                        deviceName = "NW-TL60 RGB",
                        deviceNickName = "TL60 RGB",
                        productName = "NW-TL60 RGB",
                        enabled = false,
                        iconId = 32
                    )
                    5 -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:05",
                        deviceName = "NW-RGB18",
                        deviceNickName = "RGB18(II)",
                        productName = "NW-RGB18",
                        enabled = false,
                        iconId = 9
                    )
                    else -> SoldafenBleDevice(
                        deviceMac = "AA:AA:AA:AA:AA:06",
                        deviceName = "NW-CB200B",
                        deviceNickName = "CB200B",
                        productName = "NW-CB200B",
                        enabled = false,
                        iconId = 28
                    )
                }
                // Entries whose MAC is already in the view model's device list are left out, so
                // known devices are not offered again.
                if (mViewModel.devices.filter { it.deviceMac == device.deviceMac }.isEmpty()) {
                    LogUtils.e(device)
                    // If the dialog has not been created, entries are quietly dropped.
                    dialogFragment?.updateDataList(device)
                }
                //待休眠时间完成后再执行回调
                delay(200L)
            }
        }
    }

    /**
     * 权限判断
     */
    fun permissionsJudge(result: ((Boolean) -> Unit)? = null) {
        // Bluetooth being off is reported at once as false, before any permission prompt.
        if (!BleUtils.isBleEnabled()) {
            result?.invoke(false)
            mBluetoothSettingDialog.show()
            return
        }
        PermissionX.init(this)
            .permissions(
                mPermissionArr
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message =
                    string(this, com.elmetor.libres.R.string.default_tip_bluetooth_permissions_use)
                val dialog = PermissionExplainDialog(this, message, deniedList = deniedList)
                scope.showRequestReasonDialog(dialog)
            }
            .onForwardToSettings { scope, deniedList ->
                val message =
                    string(this, com.elmetor.libres.R.string.default_permission_denied_guide)
                val dialog = PermissionRejectDialog(this, message, deniedList = deniedList)
                scope.showForwardToSettingsDialog(dialog)
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) return@request
                // From Android 12 on, Bluetooth permissions do not depend on location, so the
                // location service check is only done on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    result?.invoke(true)
                } else {
                    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // isLocationEnabled exists only from API 28; before that, the GPS provider is
                    // used as the sign that location is on.
                    val open = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        !locationManager.isLocationEnabled
                    } else {
                        !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    }
                    if (open) {
                        mLocationSettingDialog.show()
                        result?.invoke(false)
                    } else {
                        result?.invoke(true)
                    }
                }
            }
    }

    private fun showPermissionDeniedDialog(deniedPermissions: List<String>) {
        MessageDialog.Builder(this)
            .setTitle(getString(com.elmetor.libres.R.string.default_permission_denied))
            .setMessage("${getString(com.elmetor.libres.R.string.default_permission_denied_guide)}\n${deniedPermissions.joinToString("\n") { getPermissionName(it) }}")
            .setConfirm(getString(com.elmetor.libres.R.string.action_to_settings))
            .setCancel(getString(com.elmetor.libres.R.string.default_cancel))
            .setonConfirmListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI opens this app's own detail settings page.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            .create()
            .show()
    }

    private fun getPermissionName(permission: String): String {
        return when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> getString(com.elmetor.libres.R.string.default_permission_name_access_fine_location)
            Manifest.permission.BLUETOOTH_CONNECT -> getString(com.elmetor.libres.R.string.default_permission_name_bluetooth_connect)
            Manifest.permission.BLUETOOTH_ADMIN -> getString(com.elmetor.libres.R.string.default_permission_name_bluetooth_admin)
            Manifest.permission.BLUETOOTH_SCAN -> getString(com.elmetor.libres.R.string.default_permission_name_bluetooth_scan)
            else -> "....."
        }
    }

    /**
     * 设置 灯组灯具状态
     */
    fun dealWithScenePower() {
        // Only the two modes named here update the switch; in any other mode it keeps its last
        // state.
        if (AppKV.currentControlModel == "control_device") {
            mBinding.ivControlSwitch.isSelected =
                DBDeviceData.getDeviceBySceneId(AppKV.remoutScencId).firstOrNull {
                    it.isCollect && it.isSwitchPower
                } != null

        } else if (AppKV.currentControlModel == "control_group") {
            mBinding.ivControlSwitch.isSelected =
                DBDeviceData.getDevicesInGroups(AppKV.remoutScencId).firstOrNull {
                    it.isCollect && it.isSwitchPower
                } != null
        }
    }

    /**
     * 处理主控回连异常
     */
    fun dealWithMasterDisconnect(device: SoldafenDevice) {
        LogUtil.e("dealWithMasterDisconnect-------------${AppKV.currentDeviceMac}-----${device.deviceMac}")
        // Devices whose connection type is 1 take this path without looking at the control model;
        // only the device stored under the current MAC is refreshed.
        if (DeviceConfigInfoUtil.getConnectionType(device.deviceType) == 1) {
            val tempDevice = DBDeviceData.getDeviceByMac(AppKV.currentDeviceMac)
            if (DeviceConfigInfoUtil.getConnectionType(tempDevice.deviceType) == 1) {
                // The mask is set before the MAC check, so it changes even when the refresh below
                // is skipped.
                mViewModel.containerFragmentMask.value = 2
                if (tempDevice.deviceMac == AppKV.currentDeviceMac) {
                    dealWithDevice(tempDevice, false)
                }
            }
        } else {
            when (AppKV.currentControlModel) {
                "control_map" -> {
                    // The map case is handled in a coroutine so suspending work can run; it ends
                    // when the activity's lifecycle ends.
                    lifecycleScope.launch {
                        dealWithMasterDisconnectAsync(device)
                    }
                }
                "control_device" -> {
                    if (mViewModel.devices.contains(device)) {
                        if (device.deviceMac == AppKV.currentDeviceMac) {
                            dealWithDevice(device, false)
                        }
                    }
                }
                "control_group" -> {
                    // A MAC with group id -1 means a single device was picked from the group view;
                    // a group id of 0 or more with no MAC means a whole group. Any other pairing
                    // does nothing.
                    if (AppKV.currentGroupId == -1 && AppKV.currentGroupDeviceMac.length > 0) {
                        if (device.deviceMac == AppKV.currentGroupDeviceMac) {
                            dealWithDevice(device, false)
                        }
                    } else if (AppKV.currentGroupId > -1 && AppKV.currentGroupDeviceMac.length <= 0) {
                        val group = DBDeviceData.getGroupByGroupId(AppKV.currentGroupId)
                        dealWithGroup(group)
                    }
                }
            }
        }
    }

    /**
     * 处理场景，灯组-》主控断连
     */
    fun disConnectDeviceStationRef(disConnectMac: String) {
        val disConnectDevice = DBDeviceData.getDeviceByMac(disConnectMac)
        if (disConnectDevice != null) {
            LogUtil.e("disConnectDeviceStationRef----->111")
            disConnectDevice.isCollect = false
            disConnectDevice.isSwitchPower = false
            disConnectDevice.update()
        }
        LogUtil.e("disConnectDeviceStationRef----->4444${AppKV.masterDeviceMac}--------$disConnectMac")
        if (AppKV.masterDeviceMac == disConnectMac) {
            if (mViewModel.devices.isNotEmpty()) {
                LogUtil.e("disConnectDeviceStationRef----->222")
                // The master key is cleared here only when the looked-up record matches it; if the
                // record is missing, the check after the loop clears it instead.
                if (disConnectDevice?.deviceMac != null && disConnectDevice.deviceMac == AppKV.masterDeviceMac) {
                    AppKV.masterDeviceMac = "master_is_empty"
                }
                // Only the first collected command-type-2 device other than the disconnected one
                // gets promoted through dealWithMasterDevice; later matches are still marked off
                // and saved, but nothing else happens to them.
                var isFirst = true
                for (tempDevice in mViewModel.devices) {
                    val newtempDevice = DBDeviceData.getDeviceByMac(tempDevice.deviceMac)
                    if (DeviceConfigInfoUtil.getCommandType(tempDevice.deviceType) == 2) {
                        LogUtil.e("disConnectDeviceStationRef----->333$newtempDevice")
                        // The flags are read from the fresh database record, not from the
                        // in-memory list entry, which may be out of date.
                        if (newtempDevice.isCollect) {
                            newtempDevice.isSwitchPower = false
                            newtempDevice.isCollect = false
                            newtempDevice.update()
                            if (isFirst) {
                                // The disconnected device is skipped without clearing isFirst, so
                                // the next eligible device in the list can still take over.
                                if (disConnectMac == tempDevice.deviceMac) {
                                    // This compares against the master key, which may already hold
                                    // "master_is_empty", so on that path the mask is not set here.
                                    if(newtempDevice.deviceMac == AppKV.masterDeviceMac)
                                        mViewModel.containerFragmentMask.value = 1
                                    continue
                                }
                                LogUtil.e("disConnectDeviceStationRef----->${tempDevice.isCollect}")
                                if (disConnectMac == AppKV.masterDeviceMac) {
                                    mViewModel.containerFragmentMask.value = 1
                                }
                                mViewModel.stopScanning()
                                dealWithMasterDevice(tempDevice)
                                isFirst = false
                            }
                        }
                    }
                }
            }
            // Runs whether or not a replacement was found, so the master key never keeps pointing
            // at the device that dropped.
            if (disConnectMac == AppKV.masterDeviceMac) {
                AppKV.masterDeviceMac = "master_is_empty"
            }
        } else {
            if (disConnectDevice != null) {
                disConnectDevice.isSwitchPower = false
                disConnectDevice.isCollect = false
                disConnectDevice.update()
            }
            // The record is read again after the update above, so the adapter is refreshed with
            // the saved off state.
            val connectDevice = DBDeviceData.getDeviceByMac(disConnectMac)
            if (connectDevice?.deviceMac != null) {
                mViewModel.adapterRefreshLiveData.value = connectDevice
            }
        }
    }

}
