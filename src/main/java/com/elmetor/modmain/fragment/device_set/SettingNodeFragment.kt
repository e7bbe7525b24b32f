/*
 * Shows the current scene's devices that have command type 2 and are collected, and lets the user
 * switch the master device over BLE. A tap disconnects the current master, waits a second, asks to
 * connect the chosen device and raises a switching flag. A state collector started in initData
 * watches for that device to report CONNECTED, then stores a master MAC and closes the enclosing
 * dialog. If the device reports NOT_AVAILABLE instead, the collector shows a failure toast.
 */
package com.elmetor.modmain.fragment.device_set

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmetor.control.databinding.FragmentSettingNodeBinding
import com.elmetor.libble.BleConnectionApi
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R
import com.elmetor.modmain.MainViewModel
import com.elmetor.modmain.adapter.DeviceNodeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingNodeFragment : BaseDataBindFragment<FragmentSettingNodeBinding>() {

    private val mainViewModel by viewModels<MainViewModel>({ requireActivity() })
    private var deviceStateJob: Job? = null
    private var dataJob: Job? = null
    /**
     * MAC of the device being switched to; it stays empty until a tap, and state events are
     * matched against it.
     */
    private var mChangeNodeDeviceMac = ""
    private var isSwitchNodes = false
    private var navController: NavController? = null
    private var mAdapter: DeviceNodeAdapter? = null
    /**
     * Points at the adapter's own item list, so adapter positions index this list directly.
     */
    private var soldafenDeviceList: ArrayList<SoldafenDevice>? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {

        navController = requireParentFragment().findNavController()

        binding.backImage.setOnClickListener {
            navController?.popBackStack()
        }

        initRecyclerView()
        initData()
    }

    private fun initRecyclerView() {
        mAdapter = DeviceNodeAdapter()
        mBinding?.nodeRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.nodeRecyclerView?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (AppKV.getMasterDeviceMac() == soldafenDeviceList?.get(position)?.deviceMac) {
                return@setOnItemClickListener
            }

            viewLifecycleScope.launch {
                showLoading(getString(R.string.app_elmetor_chang_master_loading))
                BleConnections.disconnectDevice(AppKV.getMasterDeviceMac())
                // Gives the disconnect a second before the new connection is requested.
                delay(1000)
                mChangeNodeDeviceMac = soldafenDeviceList?.get(position)?.deviceMac ?: ""
                BleConnections.addDeviceConnect(this, mChangeNodeDeviceMac)
                // Raised only after the connect request, so CONNECTED events seen earlier are
                // ignored.
                isSwitchNodes = true
            }
        }

        // mutableListOf yields an ArrayList on the JVM, and refreshDeviceList casts the list to
        // that type.
        mAdapter?.items = mutableListOf()
    }

    override fun initData() {
        super.initData()
        dataJob?.cancel()
        dataJob = viewLifecycleScope.launch {
            refreshDeviceList()
        }

        // Each job is cancelled before it is relaunched, so repeated initData calls keep one
        // loader and one collector.
        deviceStateJob?.cancel()
        deviceStateJob = lifecycleScope.launch {
            BleConnections.deviceStateFlow.collect {
                // Each event pairs a device MAC (first) with its connection state (second).
                if (it.second == BleConnectionApi.State.CONNECTED && isSwitchNodes) {
                    if (it.first == mChangeNodeDeviceMac) {
                        isSwitchNodes = false
                        // The stored master is whatever readAllDevicesSwitch returns, not
                        // mChangeNodeDeviceMac.
                        AppKV.setMasterDeviceMac(mainViewModel.readAllDevicesSwitch())
                        withContext(Dispatchers.Main) {
                            // The loading indicator stays up for three more seconds before the
                            // dialog closes.
                            delay(3000L)
                            dismissLoading()
                            closeDialog()
                        }
                    }

                } else if (it.second == BleConnectionApi.State.NOT_AVAILABLE && it.first == mChangeNodeDeviceMac) {
                    showToast(getString(R.string.default_fail))
                    dismissLoading()
                }
            }
        }
    }

    private fun refreshDeviceList() {
        val list = DBDeviceData.getDeviceBySceneId(AppKV.getRemoutScencId())

        // Clearing and refilling the adapter's list in place is what updates the displayed items.
        soldafenDeviceList = mAdapter?.items as ArrayList<SoldafenDevice>
        soldafenDeviceList?.clear()
        list!!.forEach { device ->
            if (DeviceConfigInfoUtil.getCommandType(device.deviceType) == 2 && device.isCollect) {
                LogUtil.e("soldafenDeviceList---->$soldafenDeviceList")
                soldafenDeviceList?.add(device)
            }
        }

        mAdapter?.notifyDataSetChanged()
    }

    private fun closeDialog() {
        var parentFragment: Fragment? = this.parentFragment
        if (null != parentFragment) {
            // Closing climbs from the NavHostFragment to its parent DeviceSetFragment. Nothing
            // happens if either parent is missing.
            parentFragment = parentFragment as NavHostFragment
            if (null != parentFragment.parentFragment) {
                (parentFragment.parentFragment as DeviceSetFragment).dismiss()
            }
        }
    }
}
