/*
 * Mirrors events from the activity-scoped MainEventViewModel into two text views under the label
 * "fragment2". initView starts one collector, and flowWithLifecycle limits it to the resumed
 * window, so the labels change only while this fragment is resumed.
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

class TestFragment2 : BaseDataBindFragment<FragmentTestBinding>() {
    /**
     * Scoped to the host activity, so sibling fragments share this instance and its events stream.
     */
    private val viewModel: MainEventViewModel by activityViewModels()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.name.text = "fragment2"

        viewLifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(
                    viewLifecycle,
                    //生命周期 >=RESUMED 时才收集 event
                    Lifecycle.State.RESUMED,
                )
                .collect { event ->
                    when (event) {
                        is MainEventViewModel.Event.Collect -> {
                            LogUtils.i("FragmentEvent2--收藏事件接收:${event.data}")
                            // Each Collect event replaces the previous text, so only the latest
                            // one shows; Other events are kept in their own view.
                            binding.collect.text = "收藏事件接收:${event.data}"
                        }

                        is MainEventViewModel.Event.Other -> {
                            LogUtils.i("FragmentEvent2--其他事件接收:${event.data}")
                            binding.other.text = "其他事件接收:${event.data}"
                        }

                    }
                }
        }
    }
}
