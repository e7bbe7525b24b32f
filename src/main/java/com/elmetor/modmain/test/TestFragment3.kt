/*
 * Shows the label "fragment3" and writes each Collect or Other event from the activity-scoped
 * MainEventViewModel into its matching text view. The collector runs only while the view is
 * resumed, and its log lines carry the tag FragmentEvent3 to tell this fragment's handling apart.
 */
package com.elmetor.modmain.test

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.modmain.databinding.FragmentTestBinding
import kotlinx.coroutines.launch

class TestFragment3 : BaseDataBindFragment<FragmentTestBinding>() {
    private val viewModel: MainEventViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.name.text = "fragment3"

        viewLifecycleScope.launch {
            // flowWithLifecycle cancels upstream collection when the view drops below RESUMED and
            // restarts it on the next resume; it completes once the view lifecycle is destroyed.
            viewModel.events
                .flowWithLifecycle(
                    viewLifecycle,
                    //生命周期 >=RESUMED 时才收集 event
                    Lifecycle.State.RESUMED,
                )
                .collect { event ->
                    when (event) {
                        is MainEventViewModel.Event.Collect -> {
                            LogUtils.i("FragmentEvent3--收藏事件接收:${event.data}")
                            binding.collect.text = "收藏事件接收:${event.data}"
                        }

                        is MainEventViewModel.Event.Other -> {
                            LogUtils.i("FragmentEvent3--其他事件接收:${event.data}")
                            binding.other.text = "其他事件接收:${event.data}"
                        }

                    }
                }
        }
    }
}
