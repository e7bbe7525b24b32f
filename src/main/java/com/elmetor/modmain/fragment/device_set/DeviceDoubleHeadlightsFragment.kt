/*
 * Lets the user choose which headlights are driven (both, left or right) by tapping one of three
 * rows, shows a tick on the chosen row and sends the choice to the current device. The choice is
 * stored as lampControlStatus (0, 1 or 2) in the parent-scoped DeviceSetViewModel. initView first
 * redraws the tick from the stored value without sending, and each row click then writes a new
 * value and calls setLampControlStatus, which redraws and sends.
 */
package com.elmetor.modmain.fragment.device_set

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elmetor.control.BleDeviceControl
import com.elmetor.control.databinding.FragmentDeviceDoubleHeadlightsBinding
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.modmain.viewModel.DeviceSetViewModel

class DeviceDoubleHeadlightsFragment :
    BaseDataBindFragment<FragmentDeviceDoubleHeadlightsBinding>() {
    /**
     * The view model is scoped to the parent fragment, so lampControlStatus and
     * currentSoldafenDevice are shared with the other settings screens hosted there.
     */
    private val mViewModel by viewModels<DeviceSetViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Taken from the parent fragment, so back pops the settings graph that hosts this screen.
     */
    private var navController: NavController? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        navController = requireParentFragment().findNavController()
        binding.backImage.setOnClickListener {
            navController?.popBackStack()
        }
        // Passing false only restores the tick for the stored value, so opening the screen never
        // sends a command.
        setLampControlStatus(false);
        binding.rlDouble.setOnClickListener {
            mViewModel.lampControlStatus = 0;
            setLampControlStatus()
        }
        binding.rlLeft.setOnClickListener {
            mViewModel.lampControlStatus = 1;
            setLampControlStatus()
        }
        binding.rlRight.setOnClickListener {
            mViewModel.lampControlStatus = 2;
            setLampControlStatus()
        }
    }

    /**
     * A value outside 0 to 2 matches no branch and leaves the ticks as they were, but the send
     * step below still runs.
     */
    private fun setLampControlStatus(isSend :Boolean = true) {
        when (mViewModel.lampControlStatus) {
            0 -> {
                binding.ivTickDouble.visibility = View.VISIBLE;
                binding.ivTickLeft.visibility = View.GONE;
                binding.ivTickRight.visibility = View.GONE;
            }

            1 -> {
                binding.ivTickDouble.visibility = View.GONE;
                binding.ivTickLeft.visibility = View.VISIBLE;
                binding.ivTickRight.visibility = View.GONE;
            }

            2 -> {
                binding.ivTickDouble.visibility = View.GONE;
                binding.ivTickLeft.visibility = View.GONE;
                binding.ivTickRight.visibility = View.VISIBLE;
            }
        }
        if(isSend){
            // Nothing is sent while no device or MAC is set, and the tick change then stays local.
            mViewModel.currentSoldafenDevice?.deviceMac?.let {
                val byteArray = BleDeviceControl.getInstance().setDoubleLightState(mViewModel.lampControlStatus,it)
                mViewModel.sendNormalData(it,byteArray)
            }
        }
    }
}
