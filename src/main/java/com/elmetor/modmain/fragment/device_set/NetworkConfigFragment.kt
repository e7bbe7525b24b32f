/*
 * Lets the user send the phone's current Wi-Fi SSID and a typed password to the selected device,
 * or send a disconnect payload, through the DeviceSetViewModel owned by the parent fragment. A
 * connectivity helper reports whether the phone has Wi-Fi: it fills the SSID label, shows or hides
 * a dialog asking to enable Wi-Fi, or asks for location settings when its callback requests GPS
 * settings. Connect and disconnect encode a payload with BleDeviceControl, send it to the device
 * MAC, record currentState and open a progress dialog. The Wi-Fi status LiveData then switches the
 * connected and not-connected layouts and either updates that dialog or closes it, depending on
 * currentState.
 */
package com.elmetor.modmain.fragment.device_set

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.annotation.MainThread
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.control.databinding.FragmentNetworkConfigBinding
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.base.BaseDialog
import com.elmetor.libframework.ext.passState
import com.elmetor.libres.R
import com.elmetor.modmain.viewModel.DeviceSetViewModel
import com.elmetor.user.ui.dialog.WifiConfigCustomDialog

/**
 * 网络配置
 */
class NetworkConfigFragment : BaseDataBindFragment<FragmentNetworkConfigBinding>() {

    /**
     * Scoped to the parent fragment, so this screen shares the instance and its current device
     * with whatever else uses that parent's scope.
     */
    private val mViewModel by viewModels<DeviceSetViewModel>(
        ownerProducer = { requireParentFragment() },
    )


    private var navController: NavController? = null

    private var mWifiConfigCustomDialog: WifiConfigCustomDialog? = null

    /**
     * Assigned only in initData; a click, onResume, onStop or onDestroy that runs before that
     * throws, because the property is lateinit.
     */
    private lateinit var mWifiConnectivityHelper: com.elmetor.libcommon.util.WifiConnectivityHelper

    /**
     * Wi-Fi-off prompt; replaced on every show after the previous one is dismissed.
     */
    private var mMessageDialog: BaseDialog? = null

    /**
     * Location-settings prompt; kept so a second callback does not stack another copy while one is
     * showing.
     */
    private var messageDialog: Dialog? = null

    /**
     * 当前状态
     * -1 断开
     * 1 连接
     * 0 初始状态
     */
    private var currentState = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        navController = requireParentFragment().findNavController()

        binding.backImage.setOnClickListener { navController?.popBackStack() }

        // The selected state of the eye icon carries the visibility toggle, so each tap flips it
        // and passes the new value to the password field.
        binding.ivEye.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.edPwd.passState(it.isSelected)
        }

        binding.tvConnect.setOnClickListener {
            // Taps are ignored silently while the helper reports no Wi-Fi; the Wi-Fi-off dialog is
            // the user's cue instead.
            if (!mWifiConnectivityHelper.isWifiAvailable) {
                return@setOnClickListener
            }
            val wifiSsid = mWifiConnectivityHelper.wifiName
            val wifiPassword = binding.edPwd.text.toString()
            if (wifiSsid.isEmpty()) {
                ToastUtils.showShort(R.string.device_set_wifi_is_not_connected)
                return@setOnClickListener
            }
            // The SSID and password are each wrapped in double quotes and joined by a comma; quotes,
            // commas and the regex characters listed in escapeExprSpecialWord inside them are
            // escaped with a backslash, for example ab+c becomes "ab\+c".
            var wifiInfo: String =
                "\"${escapeExprSpecialWord(wifiSsid)}\",\"${escapeExprSpecialWord(wifiPassword)}\""
            LogUtils.e("配置网络", wifiSsid)
            // The length argument is the character count of the quoted string, escape backslashes
            // included.
            val wifiBytes =
                BleDeviceControl.getInstance()
                    .setWifiConnectValue(0x89, wifiInfo.length, wifiInfo)
            val mac = mViewModel.currentSoldafenDevice?.deviceMac
            // Without a current device MAC nothing is sent, currentState keeps its old value and
            // no progress dialog opens.
            mac?.let {
                mViewModel.sendNormalData(it, wifiBytes)
                currentState = 1
                showWifiConfigLoading(currentState)
            }
        }

        binding.tvDisconnect.setOnClickListener {
            var wifiInfo: String = ""
            // Device type 4 gets the quoted, escaped pair built from a fixed literal; every other
            // type gets the literal "++++".
            if (mViewModel.currentSoldafenDevice?.deviceType == 4) {
                wifiInfo =
                    "\"${escapeExprSpecialWord("12345678")}\",\"${escapeExprSpecialWord("12345678")}\""
            }else{
                wifiInfo = "++++"
            }
            LogUtils.e("配置网络", wifiInfo)
            val wifiBytes =
                BleDeviceControl.getInstance()
                    .setWifiConnectValue(0x89, wifiInfo.length, wifiInfo)
            val mac = mViewModel.currentSoldafenDevice?.deviceMac
            mac?.let {
                mViewModel.sendNormalData(it, wifiBytes)
                // Setting -1 makes the status observer close the progress dialog instead of
                // forwarding the status to it.
                currentState = -1
                showWifiConfigLoading(currentState)
            }
        }

    }

    /**
     * 转义正则特殊字符 （$()*+.[]?\^{}|", ）
     *
     * @param keyword
     * @return the string
     */
    private fun escapeExprSpecialWord(keyword: String): String {
        var result = keyword
        // Empty input is returned unchanged.
        if (result.isNotEmpty()) {
            val fbsArr = arrayOf(
                "\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|", "\"", ","
            )
            // The backslash is escaped first so the backslashes added for later characters are not
            // doubled; a\b. becomes a\\b\. and not a\\b\\.
            for (key in fbsArr) {
                if (result.contains(key)) {
                    result = result.replace(key, "\\" + key)
                }
            }
        }
        return result
    }

    override fun initData() {
        super.initData()
        initObserve()

        // Created with the application context, so it does not hold the activity.
        mWifiConnectivityHelper = com.elmetor.libcommon.util.WifiConnectivityHelper.with(requireActivity().application)
        mWifiConnectivityHelper.setCallback {
            if (it.gotoGpsSetting) {
                showPermissionDeniedDialog()
            } else {
                if (it.isAvailable) {
                    // Wi-Fi back: show the SSID and dismiss the Wi-Fi-off prompt if it is open.
                    binding.tvWifiAccount.text = mWifiConnectivityHelper.wifiName
                    hideWifiConnectDialog()
                } else {
                    showWifiEnabledDialog()
                    binding.tvWifiAccount.text = ""
                }
                LogUtils.e("setCallback", it.toString())
            }
        }
        binding.tvWifiAccount.text = mWifiConnectivityHelper.wifiName
        // Checks once right away, because the callback may not fire until the state changes.
        if (!mWifiConnectivityHelper.isWifiAvailable) {
            showWifiEnabledDialog()
        }
    }

    private fun initObserve() {

        mViewModel.getWifiStatusLiveData().observe(this) {
            // Status 2 shows the connected layout and hides the connect button; any other value
            // shows the not-connected layout.
            if (it == 2) {
                mBinding?.layoutConnected?.visibility = View.VISIBLE
                mBinding?.layoutNoConnected?.visibility = View.GONE
                mBinding?.tvConnect?.visibility = View.GONE
            } else {
                mBinding?.layoutConnected?.visibility = View.GONE
                mBinding?.layoutNoConnected?.visibility = View.VISIBLE
                mBinding?.tvConnect?.visibility = View.VISIBLE
            }

            if (currentState == -1) {
                mWifiConfigCustomDialog?.dismiss()
            } else {
                // Throws if the LiveData emits null while currentState is not -1.
                mWifiConfigCustomDialog?.onChangeWifiConfigState(it!!)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The helper gets onResume, onStop and onDestroy forwarded, so it only reacts while this
        // fragment is alive.
        mWifiConnectivityHelper.onResume()
    }

    override fun onStop() {
        super.onStop()
        mWifiConnectivityHelper.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWifiConnectivityHelper.unregisterReceiver()
    }

    private fun showWifiConfigLoading(state: Int) {
        // The old dialog is dismissed before replacement, so only one progress dialog is shown at
        // a time.
        mWifiConfigCustomDialog?.dismiss()
        mWifiConfigCustomDialog = WifiConfigCustomDialog(state)
        mWifiConfigCustomDialog?.isCancelable = true
        mWifiConfigCustomDialog?.show(childFragmentManager, "dialog_loading")
    }

    private fun showPermissionDeniedDialog() {
        if (messageDialog != null && messageDialog!!.isShowing) {
            return
        }
        messageDialog = MessageDialog.Builder(requireActivity())
            .setTitle(getString(R.string.default_permission_denied))
            .setMessage(getString(R.string.device_open_gps_permission_tips))
            // 确定按钮文本
            .setConfirm(getString(R.string.action_to_settings))
            .setCancel(getString(R.string.default_cancel))
            .setonConfirmListener { dialog ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Opens the system location settings in a new task.
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                dialog?.dismiss()
            }
            .create()
        messageDialog?.show()
    }

    private fun showWifiEnabledDialog() {
        mMessageDialog?.dismiss()

        mMessageDialog = MessageDialog.Builder(requireActivity())
            .setTitle(getString(R.string.device_set_wifi_dialog_title))
            .setMessage(getString(R.string.device_set_wifi_dialog_message))
            // 确定按钮文本
            .setConfirm(getString(R.string.auto_go_setting))
            .setCancelable(false)
            //设置取消按钮的监听器
            .setonCancelListener { navController?.popBackStack() }
            .setonConfirmListener {
                try {
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    // If no activity handles the Wi-Fi settings intent with this package URI, the
                    // general settings screen is tried, then a toast is shown.
                    intent.data = Uri.parse("package:" + requireActivity().packageName)
                    startActivity(intent)

                } catch (e: ActivityNotFoundException) {
                    try {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showShort(R.string.device_set_wifi_unable_to_open_settings)
                    }
                }
            }
            .create()
        mMessageDialog?.show()
    }

    @MainThread
    private fun hideWifiConnectDialog() {
        mMessageDialog?.dismiss()
    }

}
