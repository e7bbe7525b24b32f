/*
 * Final step of account deletion. It shows the current time, and on a button tap it reads the
 * verified UserParam from the shared CodeViewModel. After the user confirms a dialog, it asks
 * AccountViewModel to delete the account. The result comes back through destroyLiveData, observed
 * in firstLoadData. On success the fragment clears AppKV, UserKV, the account's device rows and
 * UserCache, then restarts at StartUpActivity with a cleared task. Both view models are
 * activity-scoped, so values set in earlier steps are visible here.
 */
package com.elmetor.user.ui.fragment.destroy

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libcommon.model.user.UserInfo
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libframework.base.BaseFragment
import com.elmetor.libframework.ext.onClick
import com.elmetor.libnetwork.response.BaseResponse
import com.elmetor.user.R
import com.elmetor.user.mapper.UserCache
import com.elmetor.user.ui.activity.StartUpActivity
import com.elmetor.user.viewmodel.AccountViewModel
import com.elmetor.user.viewmodel.CodeViewModel

/**
 * @ClassName   FragmentComplete
 * @Description 注销
 */
class FragmentComplete : BaseFragment() {
  internal val mViewModel: AccountViewModel by activityViewModels()
  private val codeViewmodel: CodeViewModel by activityViewModels()

  override fun getLayoutResId(): Int {
    return R.layout.fragment_destroy_3
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    view.findViewById<AppCompatTextView>(R.id.tv_time).text = TimeUtils.getNowString()
    val btnDestroy = view.findViewById<View>(R.id.btn_destroy)
    btnDestroy.onClick {
      // If no verified parameter has been stored yet, the tap does nothing and no dialog appears.
      val param = codeViewmodel.checkCodeLiveData.value as UserParam?
      param?.let {
        // The dialog passes itself to this lambda, which ignores it, so the delete request starts
        // only on confirm.
        showDialog { mViewModel.destroyUser(param) }
      }

    }
  }

  /**
   * 注销确认弹窗
   */
  private fun showDialog(onConfirm: ((Dialog?) -> Unit)) {
    MessageDialog.Builder(requireActivity())
      .setTitleImageIcon(true, 0)
      .setMessage(com.elmetor.libres.R.string.dialog_msg_destroy)
      .setonConfirmListener(onConfirm)
      .show()
  }

  override fun firstLoadData() {
    // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when the
    // view is destroyed.
    mViewModel.destroyLiveData.observe(viewLifecycleOwner) {response: BaseResponse<UserInfo?>? ->
      if(response !=null && response.isSuccess()){
        // 清空 AppKV
        AppKV.clearVariable()
        AppKV.setUserEmail("")
        AppKV.setUserPwd("")

        // 取出注销的账号，供删除 device 缓存使用（仓库在成功时已清空 UserKV，不能再从中读取）
        val account = codeViewmodel.checkCodeLiveData.value?.email ?: ""

        // 清空 UserKV
        UserKV.clearAllKV()

        //清空 device 缓存
        DBDeviceData.deleteLocalDataByAccount(account)

        //清空 UserCache
        UserCache.clearUser()

        // 跳转登陆页面进行登陆
        StartUpActivity.clearTaskStart(requireActivity())
      }else{
         ToastUtils.showShort(response?.message)
      }
    }
  }
}
