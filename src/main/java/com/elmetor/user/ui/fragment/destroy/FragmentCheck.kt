/*
 * Collects an email and a verification code for the destroy flow and submits them through
 * CodeViewModel. initView wires the inputs so the Next button is enabled only while both fields
 * hold text. firstLoadData reacts to the view model's results: a sent code starts a countdown on
 * the get-code button, and a checked code moves the activity-scoped AccountViewModel to page 2.
 */
package com.elmetor.user.ui.fragment.destroy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.ext.flowCountDown
import com.elmetor.libframework.ext.isNotEmpty
import com.elmetor.libframework.ext.onClick
import com.elmetor.libframework.ext.toChangedFlow
import com.elmetor.libframework.ext.trimText
import com.elmetor.user.R
import com.elmetor.user.constant.CheckCode
import com.elmetor.user.databinding.FragmentDestroy2Binding
import com.elmetor.user.viewmodel.AccountViewModel
import com.elmetor.user.viewmodel.CodeViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class FragmentCheck : BaseDataBindFragment<FragmentDestroy2Binding>() {

    private val mViewModel by activityViewModels<AccountViewModel>()
    private val codeViewmodel by activityViewModels<CodeViewModel>()

    /**
     * Countdown on the get-code button, kept so it can be cancelled when it restarts or when the
     * view goes away.
     */
    private var mCountdownJob: Job? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The job runs in the fragment's lifecycleScope, which outlives the view, so it is
        // cancelled here to stop it updating a destroyed binding.
        mCountdownJob?.cancel()
        mCountdownJob = null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding()

        //邮箱
        val llMail = binding.llMail
        // A logged-in user sees the stored email read-only, while a guest types one in.
        val isLogin = UserKV.isLogin()
        llMail.clearHint.visibility = if (isLogin) View.INVISIBLE else View.VISIBLE
        llMail.mail.setText(UserKV.userEmail)
        llMail.mail.isEnabled = !isLogin
        llMail.mail.isFocusable = !isLogin

        // Only an editable field needs a change listener, and each change recomputes the Next
        // state from both fields.
        if (!isLogin) {
            llMail.mail.changed {
                llMail.clearHint.visibility =
                    if (it.isNotEmpty()) View.INVISIBLE else View.VISIBLE

                binding.tvNext.isEnabled = it.isNotEmpty() && binding.llCode.code.isNotEmpty()
            }
        }

        //验证码
        val llCode = binding.llCode
        llCode.icon.setImageResource(R.mipmap.ic_safety_white)
        // Same rule from the code side: for example, code "123" with an empty email keeps Next
        // disabled.
        lifecycleScope.launch {
            llCode.code.toChangedFlow().collect {
                llCode.codeHint.visibility = if (it.isNotEmpty()) View.INVISIBLE else View.VISIBLE

                binding.tvNext.isEnabled = it.isNotEmpty() && llMail.mail.isNotEmpty()
            }
        }

        //获取验证码
        llCode.codeGet.onClick {
            codeViewmodel.getCode(
                UserParam(
                    email = llMail.mail.trimText(),
                    checkCode = CheckCode.DESTROY.tag
                )
            )
        }


        // The result arrives through checkCodeLiveData, which is observed in firstLoadData.
        binding.tvNext.onClick {
            codeViewmodel.checkCode(
                UserParam(
                    email = llMail.mail.trimText(),
                    code = llCode.code.trimText(),
                    checkCode = CheckCode.DESTROY.tag
                )
            )
        }
    }

    override fun firstLoadData() {
        // The observers are bound to viewLifecycleOwner, so they are removed together with the
        // view.
        codeViewmodel.sendCodeLiveData.observe(viewLifecycleOwner) {
            startCountDown()
        }

        codeViewmodel.checkCodeLiveData.observe(viewLifecycleOwner) {
            mViewModel.toPager(2)
        }
    }

    private fun startCountDown() {
        // Cancelling first keeps repeated sends from running two countdowns on the same button.
        mCountdownJob?.cancel()
        mCountdownJob = getBinding().llCode.codeGet.flowCountDown().launchIn(lifecycleScope)
    }

}
