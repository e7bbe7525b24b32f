/*
 * Lets the user edit their nickname. The field starts with the stored user info's nickname.
 * Pressing the keyboard's Done action trims the text and rejects an empty name with a toast.
 * Otherwise it hides the keyboard and passes the trimmed name to the view model's updateNickName.
 */
package com.elmetor.user.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.view.ClearEditText
import com.elmetor.libframework.base.BaseFragment
import com.elmetor.libframework.ext.trimText
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.user.R
import com.elmetor.user.viewmodel.CenterViewModel

class FragmentNick : BaseFragment(){

    private val viewmodel : CenterViewModel by viewModels()
    /**
     * The lookup uses requireView, so the first access must come after the view exists, as it does
     * in initView.
     */
    private val editText by lazy{
        requireView().findViewById<ClearEditText>(R.id.ed_name)
    }
    override fun getLayoutResId(): Int = R.layout.user_fragment_nick

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StateObserveImp(this,viewmodel.netState)
        editText.setText(UserKV.getUserInfo().nickName)
        // Returning true consumes the action, while returning false leaves every non-Done action
        // to the default handling.
        editText.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if(editText.trimText().isEmpty()){
                    showToast(com.elmetor.libres.R.string.app_input_nick_name)
                    // Returns true so nothing is sent and the keyboard stays open for a
                    // correction.
                    return@setOnEditorActionListener true
                }
                // view is the widget that fired the action, so this puts the cursor after its last
                // character before the keyboard closes.
                editText.setSelection(view.text.length)
                KeyboardUtils.hideSoftInput(view)
                viewmodel.updateNickName(editText.trimText())
                true
            } else false
        }

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the hosting activity is still attached.
        KeyboardUtils.fixSoftInputLeaks(requireActivity())
        super.onDestroyView()
    }

}
