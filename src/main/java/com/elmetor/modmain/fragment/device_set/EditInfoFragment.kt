/*
 * Lets the user rename the current device held by a view model shared with the parent fragment.
 * The input starts with the stored name. On completion a valid name is saved, a device push is
 * started, an update event is posted and the enclosing dialog closes.
 */
package com.elmetor.modmain.fragment.device_set

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.elmetor.control.databinding.FragmentEditInfoBinding
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.modmain.httpservice.DataSyncUtils
import com.elmetor.modmain.viewModel.DeviceSetViewModel
import kotlinx.coroutines.launch

class EditInfoFragment : BaseDataBindFragment<FragmentEditInfoBinding>() {

    private var navController: NavController? = null
    /**
     * Scoped to the parent fragment, so this fragment reads the same device instance as other
     * fragments under that parent.
     */
    private val mViewModel by viewModels<DeviceSetViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        navController = requireParentFragment().findNavController()
        getBinding().backImage.setOnClickListener { navController?.popBackStack() }
        mBinding?.tvComplete?.setOnClickListener {
            val inputName = mBinding?.edDeviceName?.text.toString()
            // Only 1 to 20 characters pass: an empty name or a 21-character name is ignored with
            // no message.
            if (inputName.isNotEmpty() && inputName.length<=20) {
                viewLifecycleScope.launch {
                    val currentSoldafenDevice = mViewModel.getCurrentSoldafenDevice()
                    currentSoldafenDevice?.modifiedName = inputName

                    //已同步的数据标记为已编辑，以便推送至服务器
                    if (currentSoldafenDevice?.realStatus == DataSyncStatus.NORMAL.code){
                        currentSoldafenDevice.realStatus = DataSyncStatus.EDIT.code
                    }

                    val ret = currentSoldafenDevice?.update()
                    // A missing device makes ret null, so nothing is pushed and the dialog stays
                    // open.
                    if (ret == true) {
                        DataSyncUtils.startDevicePushThread()
                        FlowBus.with<Boolean>("control_data_update").post(true)
                        closeDialog()
                    }
                }
            }
        }

    }

    private fun closeDialog() {
        // Walks two levels up, from the NavHostFragment to the DeviceSetFragment that owns the
        // dialog.
        if (parentFragment != null && (parentFragment as NavHostFragment).parentFragment != null) {
            ((parentFragment as NavHostFragment).parentFragment as DeviceSetFragment).dismiss()
        }
    }

    override fun initData() {
        mBinding?.edDeviceName?.setText(
            mViewModel.getCurrentSoldafenDevice()?.modifiedName?.let {
                if (it.isEmpty()) {
                    mViewModel.getCurrentSoldafenDevice()?.deviceNickName
                } else {
                    it
                }
            }
        )
    }
}
