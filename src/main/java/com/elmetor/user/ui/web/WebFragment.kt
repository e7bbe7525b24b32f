/*
 * Embeds a web page in a fragment and loads the page's address as soon as the view is initialised.
 * An optional title given to newInstance shows a child title bar with a back arrow. The view
 * client hides that arrow while the finished page is the starting address and shows it on any
 * other page. Page start shows the progress bar, progress events set its value and page finish
 * hides it. A back-pressed callback bound to the view lifecycle steps through page history and
 * hands the press to the activity once none is left.
 */
package com.elmetor.user.ui.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.base.BrowserView
import com.elmetor.user.argument
import com.elmetor.user.databinding.FragmentWebBinding

/**
 * Instances should come from newInstance, which sets the address argument; the public no-arg
 * constructor is used by the system when it recreates the fragment.
 */
class WebFragment constructor() : BaseDataBindFragment<FragmentWebBinding>() {

    /**
     * Both newInstance overloads set this; initView loads it and onPageFinished compares finished
     * urls against it.
     */
    private var address: String by argument()

    //子标题栏的标题，不为空时显示子标题栏
    private var mTitleName: String? = null

    companion object {

        /**
         * Without a title, the child title bar stays hidden and the back arrow is never shown.
         */
        fun newInstance(address: String): WebFragment {
            val fragment = WebFragment()
            fragment.address = address
            return fragment
        }

        fun newInstance(
            address: String,
            titleName: String
        ): WebFragment {
            val fragment = WebFragment()
            fragment.address = address
            fragment.mTitleName = titleName
            return fragment
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.webview.apply {

            lifecycleOwner = this@WebFragment

            browserViewClient = AppBrowserViewClient()
            browserChromeClient = AppBrowserChromeClient(this)

            binding.webview.loadUrl(address)
        }

        // The arrow only steps back through page history; with no history a tap does nothing.
        binding.ivChildBack.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            }
        }

        // Null and empty titles are treated alike, and both hide the child title bar.
        if (mTitleName.isNullOrEmpty()) {
            binding.llChildTitle.visibility = View.GONE
        } else {
            binding.llChildTitle.visibility = View.VISIBLE
            binding.tvChildTitle.text = mTitleName
        }

        backDispatcher()
    }

    private fun backDispatcher() {
        // The callback is bound to viewLifecycleOwner, so it is removed when the fragment's view
        // is destroyed. It is created enabled, so it takes back presses ahead of the activity's
        // own handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else { //网页无法后退时，交给Activity处理返回
                    // Disabling first matters: otherwise onBackPressed would dispatch straight
                    // back into this callback and recurse instead of reaching the activity.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    private inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // 显示进度条
            binding.progressbar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            // 隐藏进度条
            binding.progressbar.visibility = View.GONE

            // The match is exact text. Finishing on the start address hides the arrow, and any
            // other url shows it, even one that differs only by a trailing slash. With no title,
            // neither branch touches the arrow.
            if (address == url) {  //首页
                if (!mTitleName.isNullOrEmpty()) {
                    mBinding?.ivChildBack?.visibility = View.GONE
                    return
                }
            }
            if (!mTitleName.isNullOrEmpty()) {
                mBinding?.ivChildBack?.visibility = View.VISIBLE
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
        }
    }

    private inner class AppBrowserChromeClient(view: BrowserView) : BrowserView.BrowserChromeClient(view) {

        /**
         * WebView reports progress from 0 to 100, and the value is copied to the bar unchanged.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressbar.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        }
    }
}
