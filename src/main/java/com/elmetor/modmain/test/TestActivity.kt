/*
 * Hosts three test fragments in a pager and two buttons that broadcast Collect or Other events
 * through a ViewModel scoped to this activity. Each event carries the current page's one-based
 * number. Fragments that fetch the ViewModel with activityViewModels get this same instance and
 * receive the events.
 */
package com.elmetor.modmain.test

import android.os.Bundle
import androidx.activity.viewModels
import com.elmetor.libframework.adapter.FragmentAdapter
import com.elmetor.libframework.base.BaseDataBindActivity
import com.elmetor.libframework.ext.onClick
import com.elmetor.modmain.databinding.ActivityTestBinding

class TestActivity : BaseDataBindActivity<ActivityTestBinding>() {

    /** 跨 Fragment 通信：activityScope 共享 ViewModel，事件总线内部实现 */
    private val viewModel: MainEventViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            pager.apply {
                // There are only three pages, so a limit of 3 lets every page stay created while
                // another is shown.
                offscreenPageLimit = 3
                adapter = FragmentAdapter(this@TestActivity).apply {
                    setData(
                        listOf(
                            TestFragment1(),
                            TestFragment2(),
                            TestFragment3()
                        )
                    )
                }
            }

            collect.onClick {
                // currentItem is zero-based, so pressing this on the second page (index 1) sends
                // "2".
                viewModel.send(MainEventViewModel.Event.Collect((pager.currentItem + 1).toString()))
            }

            other.onClick {
                viewModel.send(MainEventViewModel.Event.Other((pager.currentItem + 1).toString()))
            }
        }
    }

}
