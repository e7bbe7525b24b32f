/*
 * Feedback form with an email field, a message field and a grid of up to four picked pictures. The
 * submit button is enabled only while both fields hold text. Picture thumbnails come from the
 * picture adapter, and an add tile is appended after them through the adapter helper. On submit,
 * the pictures are turned into Base64 strings and sent with the text through the view model. A
 * success reply clears the message and pictures and restores the add tile.
 */
package com.elmetor.user.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.elmetor.libcommon.model.user.FeedBackParam
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libcommon.view.photoselect.view.GridItemDecoration
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.ext.textChangeFlow
import com.elmetor.libframework.ext.trimText
import com.elmetor.libres.R
import com.elmetor.user.R as UserR
import com.elmetor.user.databinding.FragmentFeedbackBinding
import com.elmetor.user.ui.PhotoTakeImp
import com.elmetor.user.ui.adapter.AddAdapter
import com.elmetor.user.ui.adapter.PictureAdapter
import com.elmetor.user.viewmodel.SettingViewModel
import kotlinx.coroutines.launch

class FragmentFeedback : BaseDataBindFragment<FragmentFeedbackBinding>() {

    private val viewModel: SettingViewModel by viewModels()
    /**
     * Assigned in initView. The add tile's click launches it, so it must be registered before any
     * tile can be tapped.
     */
    private lateinit var photoLauncher: ActivityResultLauncher<String>

    private val picAdapter by lazy {
        PictureAdapter()
    }

    /**
     * Wraps picAdapter so the add tile can sit after the pictures. Whether the tile is shown is
     * checked through afterAdapterList.
     */
    private val helper by lazy {
        QuickAdapterHelper.Builder(picAdapter).build()
    }

    private fun addAdapter(): AddAdapter {
        val adapter = AddAdapter()
        adapter.setOnItemClickListener { _, _, _ ->
            photoLauncher.launch("image/*")
        }
        return adapter
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Each edit refreshes the counter (12 characters show "12/500"). Submit is enabled
            // only if the mail field, trimmed, is also non-empty.
            binding.edContent.textChangeFlow().collect { s ->
                binding.tvNumber.text = "${s.length}/500"
                binding.btnSubmit.isEnabled = s.isNotEmpty() && binding.edMail.trimText()
                    .isNotEmpty()
            }
        }
        lifecycleScope.launch {
            // The stored email is filled in before collection starts, so the mail field begins
            // populated.
            binding.edMail.setText(UserKV.userEmail)
            binding.edMail.textChangeFlow().collect { s ->
                binding.btnSubmit.isEnabled =
                    s.isNotEmpty() && binding.edContent.trimText().isNotEmpty()
            }
        }
        with(binding.recycler) {
            addItemDecoration(
                GridItemDecoration(
                    8,
                    resources.getDimensionPixelSize(R.dimen.dp_8),
                    false
                )
            )
            // Eight spans, matching the eight columns given to the item decoration.
            layoutManager = GridLayoutManager(requireContext(), 8)
            adapter = helper.adapter
        }

        binding.btnSubmit.setOnClickListener { submit() }

        // Deleting a picture leaves fewer than four, so the add tile is brought back. The isEmpty
        // check keeps a second tile from being added.
        picAdapter.addOnDebouncedChildClick(
            UserR.id.iv_delete,
            block = { _, _, position ->
                picAdapter.removeAt(position)
                if (helper.afterAdapterList.isEmpty()) {
                    helper.addAfterAdapter(addAdapter())
                }
            })
        photoLauncher =
            registerForActivityResult(PhotoTakeImp.PickImageContract()) {
                if (it != null) {
                    picAdapter.add(it)
                    // Hide the add tile once four pictures are picked
                    if (picAdapter.items.size >= 4) {
                        helper.clearAfterAdapters()
                    }
                }
            }
    }

    override fun initData() {
        super.initData()
        viewModel.feedBackLiveData.observe(this) {
            LogUtils.e("saveFeedBack", it)
            // Only the code "0" is handled as success. Any other reply leaves the form as it is.
            if (it?.code == "0") {
                binding.edContent.setText("")
                // Removes every picture: with three items, the range 0..<3 clears positions 0, 1
                // and 2.
                picAdapter.removeAtRange(0..<picAdapter.itemCount)
                if (helper.afterAdapterList.isEmpty()) {
                    helper.addAfterAdapter(addAdapter())
                }
            }
        }
        viewModel.loadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        viewModel.showToastLiveData.observe(this) { mes ->
            if (mes != null && mes != 0) {
                ToastUtils.showShort(mes!!)
            }
        }
    }

    override fun firstLoadData() {
        helper.addAfterAdapter(addAdapter())
    }

    private fun submit() {
        // The trimmed email must be non-empty and contain "@". For example, "a@b" passes, while
        // "ab" shows the error toast and stops here.
        if (binding.edMail.trimText().isNullOrEmpty() || !binding.edMail.trimText().contains("@")) {
            ToastUtils.showShort(R.string.app_login_input_correct_email)
            return
        }
        // Conversion and sending run inside a lifecycleScope coroutine, with the current picture
        // list and the adapter's width passed to the conversion.
        lifecycleScope.launch {
            val urls =
                viewModel.uri2Base64(
                    picAdapter.context,
                    picAdapter.items,
                    picAdapter.width()
                )
            viewModel.saveFeedBack(feedParam(urls))
        }
    }

    /**
     * Fills four image slots by position. With two Base64 strings, slots three and four are set to
     * empty strings, and any strings past the fourth are dropped.
     */
    private fun feedParam(base64List: List<String>): FeedBackParam {
        return FeedBackParam(
            binding.edMail.trimText(),
            binding.edContent.trimText(),
            base64List.getOrNull(0) ?: "",
            base64List.getOrNull(1) ?: "",
            base64List.getOrNull(2) ?: "",
            base64List.getOrNull(3) ?: ""
        )
    }

}
