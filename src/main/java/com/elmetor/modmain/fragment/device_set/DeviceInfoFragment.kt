/*
 * Shows and edits the settings of one BLE device inside a dialog whose screens sit under a nested
 * NavHostFragment. initView loads the device by MAC from the database into the shared view model,
 * works out from its type which features it supports, and shows only the matching rows. initData
 * fills in the name, temperature unit and connection row, then collects BLE notifications and
 * hands matching packets to the view model's parsers. initBusDispose sends the state queries one
 * after another, and the LiveData answers update the firmware version, Wi-Fi state and booster
 * switch. Disconnect and delete share one confirm bar, whose pending action is held in operate.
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
import com.blankj.utilcode.util.ConvertUtils
import com.elmetor.control.databinding.FragmentDeviceInfoBinding
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.device.DeviceSetName
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.log.LogUtil
import com.elmetor.modmain.MainViewModel
import com.elmetor.modmain.R
import com.elmetor.modmain.viewModel.DeviceSetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceInfoFragment : BaseDataBindFragment<FragmentDeviceInfoBinding>() {

    /**
     * Copied from currentSoldafenDevice in initData and read by the confirm actions and the
     * notification filter; while it is null both confirm actions do nothing.
     */
    var soldafenDevice: SoldafenDevice? = null

    /**
     * Scoped to the parent fragment, so the sibling screens reached through navController share
     * this view model and its currentSoldafenDevice.
     */
    private val mViewModel by viewModels<DeviceSetViewModel>({ requireParentFragment() })
    private val mMainViewModel by activityViewModels<MainViewModel>()
    /**
     * Set only by initFunction. filterFunction, the Wi-Fi observer and initBusDispose read these
     * flags to decide which rows to show and which queries to send.
     */
    private var isSupport24G: Boolean = false
    private var isSupportWifi: Boolean = false
    private var isSupportBooster: Boolean = false
    private var isSupportDoubleHeadlights: Boolean = false
    private var isDemo: Boolean = false
    /**
     * Action run by tvOk, replaced each time the disconnect row or delete icon is tapped; null
     * until one of them has been tapped.
     */
    private var operate: (() -> Unit)? = null
    private var navController: NavController? = null

    private var queryVersionJob: Job? = null
    private var deviceNotifyJob: Job? = null
    /**
     * True only while setBoosterModeSwitchState writes the switch, so a state echoed back from
     * LiveData is not sent to the device again as a new command.
     */
    private var isBoosterSwitchChangingProgrammatically = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Without a devMac, currentSoldafenDevice keeps its earlier value and every isSupport flag
        // stays false, so only the version and firmware queries run.
        val devMac = arguments?.getString("devMac")
        if (!devMac.isNullOrEmpty()) {
            mViewModel.currentSoldafenDevice = DBDeviceData.getDeviceByMac(devMac)
            initFunction()
            filterFunction()
        }
        // closeDialog casts this same parent to NavHostFragment, and its controller runs the
        // action_to_* destinations.
        navController = requireParentFragment().findNavController()
        binding.firmwareInfoCardView.setOnClickListener {
            // The first tap, before any version info exists, only fetches it; later taps open the
            // firmware screen only when isNewVersion reports a newer build.
            if (mViewModel.mDeviceVersionInfo == null) {
                lifecycleScope.launch {
                    mViewModel.getDeviceVersionInfo()
                }
            } else {
                if (mViewModel.isNewVersion()) {
                    navController?.navigate(R.id.action_to_firmware)
                }
            }
        }

        binding.webInfoCardView.setOnClickListener {
            navController?.navigate(R.id.action_to_web)
        }

        binding.deviceNickNameEditLayout.setOnClickListener {
            navController?.navigate(R.id.action_to_edit)
        }
        binding.layoutDeviceWifiStatusEdit.setOnClickListener {
            navController?.navigate(R.id.action_to_network_config)
        }
        binding.layoutSetNode.setOnClickListener {
            navController?.navigate(R.id.action_to_set_node)
        }
        binding.layoutLampControl.setOnClickListener {
            navController?.navigate(R.id.action_to_set_lamp_control)
        }
        binding.layoutSetTempUnit.setOnClickListener {
            navController?.navigate(R.id.action_to_set_temp_unit)
        }
        binding.layoutDisconnected.setOnClickListener {
            // Toggles between the delete icon and the confirm bar. operate is set to disconnect in
            // both branches, so a tap that hides the bar still arms disconnect.
            if (binding.delectImage.visibility == View.GONE) {
                binding.delectImage.visibility = View.VISIBLE
                binding.layoutConfirm.visibility = View.GONE
            } else {
                binding.delectImage.visibility = View.GONE
                binding.layoutConfirm.visibility = View.VISIBLE
                binding.tvOk.text = getString(com.elmetor.libres.R.string.device_disconnect)
            }
            // Confirm action: disconnect the device
            operate = {
                soldafenDevice?.deviceMac?.let {
                    if (it.isNotEmpty()) {
                        // After disconnecting, the rows that need a live link (disconnect and
                        // Wi-Fi) are hidden and the delete icon comes back.
                        BleConnections.disconnectDevice(soldafenDevice?.deviceMac ?: "")
                        binding.layoutConfirm.visibility = View.GONE
                        binding.layoutDisconnected.visibility = View.GONE
                        mBinding?.layoutDeviceWifiStatusEdit?.visibility = View.GONE
                        binding.delectImage.visibility = View.VISIBLE
                    }
                }
            }
        }
        binding.delectImage.setOnClickListener {
            binding.layoutConfirm.visibility = View.VISIBLE
            binding.delectImage.visibility = View.GONE
            binding.tvOk.text = getString(com.elmetor.libres.R.string.device_del)
            // Confirm action: delete the device
            operate = {
                soldafenDevice?.deviceMac?.let {
                    if (it.isNotEmpty()) {
                        // Once the device is deleted, the whole dialog is closed rather than left
                        // showing it.
                        mMainViewModel.deleteDevice(soldafenDevice?.deviceMac ?: "")
                        closeDialog()
                    }
                }
            }

        }
        // Cancel only restores the icon; operate keeps its last action until the next tap replaces
        // it.
        binding.tvCancel.setOnClickListener {
            binding.delectImage.visibility = View.VISIBLE
            binding.layoutConfirm.visibility = View.GONE
        }

        binding.tvOk.setOnClickListener {
            operate?.invoke()
        }

        binding.tvOver.setOnClickListener {
            closeDialog()
        }

        binding.switchBoosterMode.setOnCheckedChangeListener { _, isChecked ->
            if (!isBoosterSwitchChangingProgrammatically) {
                mViewModel.setBoosterModeState(isChecked)
            }
        }
    }

    private fun initFunction() {
        val soldafenDevice = mViewModel.currentSoldafenDevice
        val deviceType = soldafenDevice?.deviceType ?: -1
        // getCommandType returning 2 is what sets isSupport24G; initData uses the same test to
        // hide the disconnect row.
        isSupport24G = DeviceConfigInfoUtil.getCommandType(deviceType) == 2
        // With no device, deviceType falls back to -1, which matches none of the listed literals,
        // so the Wi-Fi and booster flags stay false.
        isSupportWifi = deviceType == 4 || deviceType == 33 || deviceType == 39
                || deviceType == 58 || deviceType == 94 || deviceType == 97
                || deviceType == 110 || deviceType == 111
        isSupportBooster = deviceType == 28 || deviceType == 47 || deviceType == 99 || deviceType == 80 || deviceType == 81
        isSupportDoubleHeadlights = DeviceSetName.isDoubleLight(deviceType)
        // A scene id of -1 marks a demo device
        isDemo = mViewModel.currentSoldafenDevice?.sceneId == -1
    }

    private fun filterFunction() {
        val soldafenDevice = mViewModel.currentSoldafenDevice
        // Each optional row needs its support flag, a device whose isCollect() is true, and a
        // non-demo device; a null device fails the isCollect() == true test.
        if (isSupportWifi && soldafenDevice?.isCollect() == true && !isDemo) {
            mBinding?.layoutDeviceWifiStatusEdit?.visibility = View.VISIBLE
        } else {
            mBinding?.layoutDeviceWifiStatusEdit?.visibility = View.GONE
        }

        if (isSupportBooster && soldafenDevice?.isCollect() == true && !isDemo) {
            mBinding?.layoutBoosterMode?.visibility = View.VISIBLE
            mBinding?.tvBoosterModeMatter?.visibility = View.VISIBLE
        } else {
            mBinding?.layoutBoosterMode?.visibility = View.GONE
            mBinding?.tvBoosterModeMatter?.visibility = View.GONE
        }

        // There is no else branch, so when this fails, layoutSetNode and layoutDisconnected keep
        // their current visibility.
        if (isSupport24G && soldafenDevice?.isCollect() == true && !isDemo) {
            mBinding?.layoutSetNode?.visibility = View.VISIBLE
            mBinding?.layoutDisconnected?.visibility = View.GONE
        }

        if (isSupportDoubleHeadlights && soldafenDevice?.isCollect() == true && !isDemo) {
            mBinding?.layoutLampControl?.visibility = View.VISIBLE
        } else {
            mBinding?.layoutLampControl?.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        initObserve()
        mViewModel.currentSoldafenDevice?.let {
            val connection =
                BleConnections.getConnection(it.deviceMac)
            val deviceType = mViewModel.currentSoldafenDevice?.deviceType ?: -1
            // Example: a connected device with command type 2 still hides the row. Only a
            // CONNECTED link with any other command type shows it.
            if (connection != null
                && (connection.state.value == BleConnectionApi.State.CONNECTED
                        && DeviceConfigInfoUtil.getCommandType(deviceType) != 2)
            ) {
                mBinding?.layoutDisconnected?.visibility = View.VISIBLE
            } else {
                mBinding?.layoutDisconnected?.visibility = View.GONE

            }


            // supportFanMode is compared with true, so a null result hides the row like false. A
            // tempUnitType of 0 shows the Celsius sign and any other value shows Fahrenheit.
            if (DeviceConfigInfoUtil.supportFanMode(deviceType) == true)
            {
                mBinding?.tvUnit?.text = if (it?.tempUnitType == 0) "\u2103" else "\u00b0F"
                mBinding?.layoutSetTempUnit?.visibility = View.VISIBLE
            } else {
                mBinding?.layoutSetTempUnit?.visibility = View.GONE
            }

            soldafenDevice = it
            // modifiedName takes precedence unless it is empty, in which case deviceNickName is
            // shown in both text views.
            mBinding?.deviceNickNameTv?.text =
                if (it.modifiedName.isEmpty()) it.deviceNickName else it.modifiedName
            mBinding?.deviceNickNameEditTv?.text = if (it.modifiedName.isEmpty()) {
                it.deviceNickName
            } else {
                it.modifiedName
            }
            val deviceLightImageId =
                DeviceConfigInfoUtil.getDeviceLightImageId(it.deviceType)
            mBinding?.deviceNickNameTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                deviceLightImageId,
                0,
                0
            )
        }

        // Cancelling first means a repeated initData leaves one collector, not two that would each
        // parse every packet.
        deviceNotifyJob?.cancel()
        // Collection runs on the IO dispatcher, so the view model parsers are called off the main
        // thread.
        deviceNotifyJob = lifecycleScope.launch(Dispatchers.IO) {
            BleConnections.deviceNotifyResultFlow.collect {
                LogUtil.e("deviceNotifyResultFlow: ${it.first} ------------- ${ConvertUtils.bytes2HexString(it.second)}")

                // With no device, the connection type is looked up for type 0.
                val connectionType = DeviceConfigInfoUtil.getConnectionType(soldafenDevice?.deviceType ?: 0)
                // Connection type 1 routes notifications through the master device
                val deviceMax = if (connectionType == 1) AppKV.getMasterDeviceMac() else soldafenDevice?.deviceMac
                // Example: with connection type 1 and master MAC A, only packets from A reach the
                // lamp, Wi-Fi and booster parsers, even if this device's MAC is different. A null
                // payload is parsed as an empty array.
                if (it.first == deviceMax) {
                    mViewModel.parseLampControl(it.second ?: byteArrayOf())
                    mViewModel.parseWifiConfigInfo(it.second ?: byteArrayOf())
                    mViewModel.parseBoosterMode(it.second ?: byteArrayOf())
                }

                // OTA data is accepted from either this device's MAC or the master MAC, whatever
                // the connection type.
                if (it.first == soldafenDevice?.deviceMac || it.first == AppKV.getMasterDeviceMac()) {
                    mViewModel.parseOATAData(it.second ?: byteArrayOf())
                }
            }
        }

        // Any device whose MAC differs from the stored master MAC is labelled a slave, which
        // includes the case where soldafenDevice is still null.
        if (AppKV.getMasterDeviceMac() != soldafenDevice?.deviceMac) {
            mBinding?.tvDeviceNodeType?.setText(com.elmetor.libres.R.string.fragment_nodelist_slave_device)
        }
    }

    private fun initObserve() {
        mViewModel.refreshDeviceVersionInfoLiveData.observe(this) {
            // Example: codes 1, 2 and 3 show as V1.2.3.
            mBinding?.firmwareVersionTv?.text = "V${it.firstCode}.${it.secondCode}.${it.thirdCode}"
        }
        mViewModel.mFirmwareResultLiveData.observe(this) {
            // The red dot is selected exactly when isNewVersion is true; the emitted value itself
            // is ignored.
            mBinding?.viewRedDotTip?.setSelected(mViewModel.isNewVersion())
        }

        mViewModel.wifiStatusLiveData.observe(this) {
            // Status 0, 0xff or 0x03 shows not connected, 1 connecting and 2 connected; any other
            // code leaves the text unchanged. Devices without Wi-Fi ignore the status entirely.
            if (isSupportWifi) {
                when (it) {
                    0, 0xff, 0x03 -> {
                        mBinding?.tvWifiState?.text =
                            getString(com.elmetor.libres.R.string.device_set_wifi_status_not_connecte)
                    }

                    1 -> {
                        mBinding?.tvWifiState?.text =
                            getString(com.elmetor.libres.R.string.device_set_wifi_status_connecting)
                    }

                    2 -> {
                        mBinding?.tvWifiState?.text =
                            getString(com.elmetor.libres.R.string.device_set_wifi_status_connected)
                    }

                    else -> {}
                }
            }
        }

        mViewModel.isBoosterLiveData.observe(this) { isEnabled ->
            setBoosterModeSwitchState(isEnabled)
        }
    }

    /**
     * Queries the device state one command at a time, with a short pause between commands.
     */
    override fun initBusDispose() {
        super.initBusDispose()
        queryVersionJob?.cancel()
        // The old job is cancelled so two query sequences never interleave. Example: for a device
        // with Wi-Fi and booster, the version, firmware, Wi-Fi and booster queries start about
        // 100, 200, 300 and 400 ms in, plus however long each call takes.
        queryVersionJob = lifecycleScope.launch {
            delay(100L)
            mViewModel.getDeviceVersionInfo()
            delay(100L)
            mViewModel.getFirmwareUpdateType()
            if (isSupportWifi) {
                delay(100L)
                mViewModel.getDeviceWifiStatus()
            }
            if (isSupportBooster) {
                delay(100L)
                mViewModel.getBoosterModeState()
            }
            if (isSupportDoubleHeadlights) {
                delay(100L)
                mViewModel.getDoubleLightState()
            }
        }
    }

    fun closeDialog() {
        (parentFragment as NavHostFragment?)?.parentFragment?.let {
            val dialogFragment = it as DeviceSetFragment
            dialogFragment.dismiss()
        }
    }

    private fun setBoosterModeSwitchState(isEnabled: Boolean) {
        isBoosterSwitchChangingProgrammatically = true
        // finally resets the flag even if setting isChecked throws, so later user taps still reach
        // setBoosterModeState.
        try {
            binding.switchBoosterMode.isChecked = isEnabled
        } finally {
            isBoosterSwitchChangingProgrammatically = false
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both jobs are cancelled and cleared, so a later initData or initBusDispose starts new
        // ones from null.
        deviceNotifyJob?.cancel()
        queryVersionJob?.cancel()
        deviceNotifyJob = null
        queryVersionJob = null
    }


}
