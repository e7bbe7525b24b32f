/*
 * A screen for choosing Celsius or Fahrenheit for the device held by a view model scoped to the
 * parent fragment. initData reads the stored unit from the database record matched by MAC and
 * checks the matching radio button. Each check change in the group marks the chosen button with a
 * tick and passes 0 for Celsius or 1 for Fahrenheit to updateDeviceInfo. That method writes the
 * code to the in-memory device, the database row and the activity's live real-time data.
 */
package com.elmetor.modmain.fragment.device_set

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elmetor.control.databinding.FragmentDeviceTempUnitBinding
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libres.R
import com.elmetor.modmain.MainViewModel
import com.elmetor.modmain.bean.RealTimeTempData
import com.elmetor.modmain.viewModel.DeviceSetViewModel

class DeviceTempUnitFragment : BaseDataBindFragment<FragmentDeviceTempUnitBinding>() {
    private var navController: NavController? = null
    /**
     * Scoped to the parent fragment, so the selected device is shared with that fragment's other
     * children.
     */
    private val mViewModel: DeviceSetViewModel by viewModels({ requireParentFragment() })
    private val mMainViewModel: MainViewModel by activityViewModels()
    private val tickRedId: Int by lazy { R.mipmap.icon_elmetor_blue_tick }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        navController = requireParentFragment().findNavController()

        binding.rgUnit.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                com.elmetor.control.R.id.rb_celsius -> {
                    // The tick goes in the end-side drawable slot, and the other button's
                    // drawables are cleared so only the checked option is marked.
                    binding.rbCelsius.setCompoundDrawablesWithIntrinsicBounds(0, 0, tickRedId, 0)
                    binding.rbFahrenheit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    updateDeviceInfo(0)
                }
                com.elmetor.control.R.id.rb_fahrenheit -> {
                    binding.rbCelsius.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.rbFahrenheit.setCompoundDrawablesWithIntrinsicBounds(0, 0, tickRedId, 0)
                    updateDeviceInfo(1)
                }
            }
        }

        binding.backImage.setOnClickListener {
            navController?.popBackStack()
        }
    }

    override fun initData() {
        super.initData()
        val deviceLite = mViewModel.currentSoldafenDevice
        val deviceInfo = DBDeviceData.getDeviceByMac(deviceLite?.deviceMac)
        val tempUnitType = deviceInfo?.tempUnitType

        // Any other value selects Fahrenheit, including null when there is no current device or no
        // database record for its MAC.
        if (tempUnitType == 0) {
            binding.rbCelsius.isChecked = true
        } else {
            binding.rbFahrenheit.isChecked = true
        }
    }

    private fun updateDeviceInfo(unitType: Int) {
        // 更新当前正在控制的设备信息
        mViewModel.currentSoldafenDevice?.let {
            // The in-memory device is updated even when no stored record matches.
            it.tempUnitType = unitType
            val deviceInfo = DBDeviceData.getDeviceByMac(it.deviceMac)
            deviceInfo?.let {
                it.tempUnitType = unitType
                it.save()
            }

            // 同时把缓存的数据变更
            val realTimeTempData = mMainViewModel.realTimeTempDataLiveDate.value as RealTimeTempData?
            realTimeTempData?.tempUnitType = unitType
            // Reassigning the value notifies observers of the changed unit, or of null when
            // nothing is cached.
            mMainViewModel.realTimeTempDataLiveDate.value = realTimeTempData
        }
    }
}
