/*
 * Lets the user switch cloud syncing on or off and start a manual sync, with loading, success and
 * failure dialogs around it. Both the switch and the manual button lead to syncData, which checks
 * for a stored email, then the UserKV cloud flag, then the network, before it calls
 * MainServiceProvider.toSyncData and shows the loading dialog. The result comes back later on two
 * FlowBus channels that initObv registers. Each channel closes the loading dialog and then shows
 * either the success dialog or the retry prompt. The switch, the enable prompt and
 * updateViewByCloud all read or write UserKV.isCloudService.
 */
package com.elmetor.user.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libcommon.elmetor.CloudNotEnableDialog
import com.elmetor.libcommon.elmetor.ManualSyncEvent
import com.elmetor.libcommon.provider.MainServiceProvider
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R
import com.elmetor.user.databinding.UserFragmentCloudBinding
import com.elmetor.user.ui.DataSyncCustomDialog
import com.elmetor.user.ui.DataSyncCustomDialog.DialogType
import com.elmetor.user.ui.activity.StartUpActivity

class FragmentCloud : BaseDataBindFragment<UserFragmentCloudBinding>() {

    /**
     * One instance of each dialog is kept for the fragment, so the bus handlers dismiss the same
     * loading dialog that syncData showed.
     */
    private val dialogLoading = DataSyncCustomDialog(DialogType.SYNC_LOADING)
    private val dialogSuc = DataSyncCustomDialog(DialogType.SYNC_SUC)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // With no stored email the switch row is hidden, but the manual button stays visible
            // and leads to the login prompt.
            if (UserKV.userEmail.isEmpty()) {
                llSwitch.root.visibility = View.GONE
            }
            llSwitch.tvName.text = getString(R.string.app_elmetor_cloud_title)
            llSwitch.ivSwitch.isChecked = UserKV.isCloudService
            llSwitch.ivSwitch.setOnCheckedChangeListener { _, isChecked ->
                llSwitch.ivSwitch.isChecked = isChecked
                // The flag is saved before updateViewByCloud runs, because that method reads
                // UserKV, not the switch.
                UserKV.isCloudService = isChecked
                updateViewByCloud()
                // Only turning the service on starts a sync; turning it off just dims the manual
                // button.
                if (isChecked) {
                    syncData()
                }
            }

            tvManual.setOnClickListener { syncData() }
        }
        updateViewByCloud()
        initObv()
    }

    private fun syncData() {
        // The checks run in order (email, cloud flag, network), and the first one that fails
        // decides which dialog appears; no sync starts.
        if (UserKV.userEmail.isEmpty()) {
            showGuesterNoUserDialog()
        } else {
            if (UserKV.isCloudService) {
                // The network check runs on an I/O thread, and its result arrives on the main
                // thread, where dialogs can be shown.
                ThreadUtils.executeByIo(object : ThreadUtils.Task<Boolean>() {
                    override fun doInBackground(): Boolean {
                        return NetworkUtils.isAvailable()
                    }

                    override fun onSuccess(result: Boolean?) {
                        if (result == true) {
                            MainServiceProvider.toSyncData()
                            dialogLoading.show(parentFragmentManager, "dialog_loading")
                        } else {
                            showNoNetDialog {}
                        }
                    }

                    override fun onCancel() {
                    }

                    override fun onFail(t: Throwable?) {
                    }
                })
            } else {
                showUnOpenCloud()
            }
        }
    }

    private fun initObv() {
        // Timeout channel: the loading dialog closes and the retry prompt opens.
        FlowBus.with<ManualSyncEvent>("bus_refresh_home_sync_time_out").register(this) {
            LogUtil.e("接受到云同步失败信息**************")
            dialogLoading.dismiss()
            showSyncFailedDialog()
        }

        FlowBus.with<ManualSyncEvent>("TagManualSyncEvent").register(this) {
            LogUtil.e("接收到云同步成功信息**************")
            dialogLoading.dismiss()
            dialogSuc.show(parentFragmentManager, "dialog_suc")
        }
    }


    private fun updateViewByCloud() {
        if (UserKV.isCloudService) {
            // At 0.4 alpha the button still takes clicks, which reach showUnOpenCloud through
            // syncData.
            binding.ivCloud.isSelected = true
            binding.tvManual.alpha = 1f
        } else {
            binding.ivCloud.isSelected = false
            binding.tvManual.alpha = 0.4f
        }
    }

    private fun showUnOpenCloud() {
        val dialog = CloudNotEnableDialog(
            getString(R.string.app_elmetor_cloud_service_is_not_enabled_tips),
            getString(R.string.app_elmetor_cloud_confirm)
        )
        activity?.let {
            dialog.show(
                it.supportFragmentManager,
                CloudNotEnableDialog::class.simpleName
            )
        }

        dialog.setOnClickListener(object : CloudNotEnableDialog.OnClickListener {
            override fun onAgreeClick() {
                //开启云服务
                UserKV.isCloudService = true
                // Checking the switch fires its change listener, which refreshes the view and
                // starts a sync, so agreeing both enables the service and syncs.
                binding.llSwitch.ivSwitch.isChecked = true
            }

            override fun onCancelClick() {
            }
        })
    }

    /**
     * 没有网络的提示
     */
    private fun showNoNetDialog(onConfirm: (Dialog?) -> Unit) {
        MessageDialog.Builder(requireActivity()).apply {
            setTitle(R.string.dialog_cloud_error_title)
            setMessage(R.string.dialog_cloud_error_msg)
            setConfirm(R.string.app_elmetor_cloud_confirm)
            // syncData passes an empty callback, so confirming does nothing further.
            setonConfirmListener(onConfirm)
        }.show()
    }

    /**
     * 游客未注册的提示，仅在手动同步时的提示
     */
    private fun showGuesterNoUserDialog() {
        MessageDialog.Builder(requireActivity()).apply {
            setTitle(R.string.app_elmetor_cloud_tips)
            setMessage(R.string.app_elmetor_manual_sync_guest_mode_tips)
            setConfirm(R.string.app_login_login)
            setCancel(R.string.app_elmetor_cloud_cancel)

            // Confirming sends the user to login through StartUpActivity; cancel has no listener.
            setonConfirmListener { _ ->
                //前往登录
                StartUpActivity.clearTaskStart(requireActivity())
            }
        }.show()
    }

    /**
     * 手动同步失败的提示
     */
    private fun showSyncFailedDialog() {
        MessageDialog.Builder(requireActivity()).apply {
            setTitle(R.string.app_elmetor_cloud_title_failure)
            setMessage(R.string.app_elmetor_cloud_sync_fail_message)
            setConfirm(R.string.app_elmetor_cloud_retry)
            setCancel(R.string.app_elmetor_cloud_cancel)

            setonConfirmListener { dialog: Dialog? ->
                Log.e(TAG, "showSyncFailedDialog: 同步失败 点击重试*****")
                // A retry goes back through syncData, so the login, flag and network checks all
                // run again.
                syncData()
            }
        }.show()
    }
}
