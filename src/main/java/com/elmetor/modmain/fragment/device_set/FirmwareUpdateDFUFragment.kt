/*
 * Runs a Nordic DFU firmware upgrade on the selected device using a zip path from the fragment
 * arguments, and shows progress, success or failure. startUpgrading posts status 0, registers the
 * progress listener and starts DfuService. The listener callbacks write status codes into the view
 * model's LiveData, and initObserve turns each code into layout visibility. While connecting or
 * transferring, the DeviceSetFragment two levels up is made non-cancelable; completion or error
 * makes it cancelable again. onDestroy aborts the transfer and unregisters the listener.
 */
package com.elmetor.modmain.fragment.device_set

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.modmain.databinding.FragmentFirmwareUpdateBinding
import com.elmetor.modmain.service.DfuService
import com.elmetor.modmain.viewModel.DeviceSetViewModel
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

//固件升级组件
class FirmwareUpdateDFUFragment: BaseDataBindFragment<FragmentFirmwareUpdateBinding>() {
    private var navController: NavController? = null
    /**
     * Falls back to an empty string when the "filePath" argument is missing, and that value goes
     * straight to setZip.
     */
    private val mFilePath : String by lazy { arguments?.getString("filePath") ?: "" }
    /**
     * Scoped to the parent fragment, so this fragment and its siblings share the same status
     * LiveData and current device.
     */
    private val mViewModel by viewModels<DeviceSetViewModel>(
        ownerProducer = {requireParentFragment()}
    )
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The parent is the NavHostFragment, so its controller drives navigation here.
        navController = requireParentFragment().findNavController()
        Glide.with(binding.root)
            .asGif()
            .load(com.elmetor.libres.R.mipmap.icon_firmware_update_progress)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.ivProgress)
        mBinding?.backImage?.setOnClickListener {
            // Passing false for inclusive keeps device_info_fragment on the stack as the
            // destination returned to.
            navController?.popBackStack(com.elmetor.modmain.R.id.device_info_fragment, false)
        }
        mBinding?.tvComplete?.setOnClickListener {
            closeDialog()
        }
        mBinding?.tvAgain?.setOnClickListener {
            // Retry runs the whole start sequence again with the same path.
            startUpgrading(mFilePath)
        }
        //开始固件升级
        startUpgrading(mFilePath)
    }

    override fun initData() {
        super.initData()
        initObserve()
    }

    // Upgrade status: 0 = updating, 1 = completed, -1 / -2 = failed
    private fun initObserve() {
        // Tied to the view lifecycle, so no visibility updates reach a destroyed view.
        mViewModel.upgradeStatusLiveData.observe(viewLifecycleOwner) { status ->
            when(status){
                0 -> {
                    mBinding?.layoutUpdated?.visibility = View.VISIBLE
                    mBinding?.layoutUpdateFailed?.visibility = View.GONE
                    mBinding?.layoutUpdateComplete?.visibility = View.GONE
                    mBinding?.backImage?.visibility = View.GONE
                }
                1 -> {
                    mBinding?.layoutUpdated?.visibility = View.GONE
                    mBinding?.layoutUpdateFailed?.visibility = View.GONE
                    mBinding?.layoutUpdateComplete?.visibility = View.VISIBLE
                    mBinding?.backImage?.visibility = View.VISIBLE
                }
                -2, -1 -> {
                    mBinding?.layoutUpdated?.visibility = View.GONE
                    mBinding?.layoutUpdateFailed?.visibility = View.VISIBLE
                    mBinding?.layoutUpdateComplete?.visibility = View.GONE
                    mBinding?.backImage?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun startUpgrading(filePath: String) {
        // postValue delivers on the main thread later, whereas the listener callbacks set the
        // value synchronously.
        mViewModel.upgradeStatusLiveData.postValue(0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, the DFU service's notification needs this channel.
            DfuServiceInitiator.createDfuNotificationChannel(requireContext())
        }
        DfuServiceListenerHelper.registerProgressListener(requireContext(), mDfuProgressListenerAdapter)
        // Uses an empty address when no current device is set.
        val starter: DfuServiceInitiator = DfuServiceInitiator(mViewModel.currentSoldafenDevice?.deviceMac ?: "")
            .setKeepBond(false)
            .setForceDfu(false)
            .setPacketsReceiptNotificationsEnabled(false)
            .setPacketsReceiptNotificationsValue(12)
            .setPrepareDataObjectDelay(300L)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        starter.setZip(filePath)
        // The controller is kept so that onDestroy can abort an ongoing transfer.
        mDfuServiceController = starter.start(requireContext(), DfuService::class.java)
    }

    private var mDfuServiceController: DfuServiceController? = null

    private fun closeDialog() {
        // Expects the parent to be a NavHostFragment and the grandparent to be a
        // DeviceSetFragment; any other type makes the cast throw.
        if (parentFragment != null && (parentFragment as NavHostFragment).parentFragment != null){
            ((parentFragment as NavHostFragment).parentFragment as DeviceSetFragment).dismiss()
        }
    }

    private fun setCancelable(cancelable : Boolean){
        if (parentFragment != null && (parentFragment as NavHostFragment).parentFragment != null){
            ((parentFragment as NavHostFragment).parentFragment as DeviceSetFragment).let {
                it.isCancelable = cancelable
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The transfer is aborted before the listener is removed.
        mDfuServiceController?.abort()
        DfuServiceListenerHelper.unregisterProgressListener(requireContext(), mDfuProgressListenerAdapter)
    }

    private val mDfuProgressListenerAdapter: DfuProgressListenerAdapter = object : DfuProgressListenerAdapter() {
        override fun onDeviceConnecting(deviceAddress: String) {
            mViewModel.upgradeStatusLiveData.value = 0
            // The dialog can't be dismissed while the device connects or the upgrade is running.
            // Once the upgrade completes or fails, it can be dismissed again.
            setCancelable(false)
        }
        override fun onDfuProcessStarting(deviceAddress: String) {
            mViewModel.upgradeStatusLiveData.value = 0
            setCancelable(false)
        }
        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            // percent is written as given, for example 57 becomes "57%".
            mBinding?.tvProgress?.text = "$percent%"
        }
        override fun onDfuCompleted(deviceAddress: String) {
            mViewModel.upgradeStatusLiveData.value = 1
            setCancelable(true)
        }
        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
            // Every error type maps to -1, whatever error code is passed in.
            mViewModel.upgradeStatusLiveData.value = -1
            setCancelable(true)
        }
    }
}
