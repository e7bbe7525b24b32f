/*
 * First screen of the deletion flow. Its only action passes page index 1 to toPager on the
 * AccountViewModel it shares with the host activity, and it holds no state of its own.
 */
package com.elmetor.user.ui.fragment.destroy

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels

import com.elmetor.libframework.base.BaseFragment
import com.elmetor.user.R
import com.elmetor.user.viewmodel.AccountViewModel

/**
 * @ClassName   FragmentStart
 * @Description 注销
 */
class FragmentStart : BaseFragment() {
  private val mViewModel: AccountViewModel by activityViewModels()
  override fun getLayoutResId(): Int {
    return R.layout.fragment_destroy_1
  }

  override fun initView(view: View, savedInstanceState: Bundle?) {
    view.findViewById<AppCompatButton>(R.id.btn_next).setOnClickListener {
      mViewModel.toPager(1)
    }
  }
}
