/*
 * Shows a fixed label, then logs each Collect or Other event from the activity-scoped
 * MainEventViewModel and writes it into the matching text view. Collection starts in initView on
 * the view lifecycle scope and is limited to the RESUMED state.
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

class TestFragment1 : BaseDataBindFragment<FragmentTestBinding>() {

    /**
     * Returns the instance TestActivity owns, which is how the activity's button clicks reach this
     * fragment.
     */
    private val viewModel: MainEventViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            name.text = "fragment1"
        }

        viewLifecycleScope.launch {
            viewModel
                .events
                .flowWithLifecycle(viewLifecycle, Lifecycle.State.RESUMED)
                .collect { event ->
                    when (event) {
                        is MainEventViewModel.Event.Collect -> {
                            LogUtils.i("FragmentEvent1--收藏事件接收:${event.data}")
                            // data is the one-based page number, so pressing collect on the first
                            // page shows "收藏事件接收:1".
                            binding.collect.text = "收藏事件接收:${event.data}"
                        }

                        is MainEventViewModel.Event.Other -> {
                            LogUtils.i("FragmentEvent1--其他事件接收:${event.data}")
                            binding.other.text = "其他事件接收:${event.data}"
                        }
                    }
                }
        }
    }

}
