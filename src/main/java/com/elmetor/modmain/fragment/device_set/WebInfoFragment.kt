/*
 * Shows an instructions web page and lets the user go back. initView gives the layout's
 * BrowserView this fragment as lifecycle owner and the two inner clients, loads a debug or release
 * address, and makes the back image pop the parent fragment's navigation stack. The inner clients'
 * overrides have empty bodies, so they add no page handling of their own.
 */
package com.elmetor.modmain.fragment.device_set

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elmetor.control.databinding.FragmentWebInfoBinding
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libframework.base.BrowserView
import com.elmetor.libframework.helper.AppHelper

class WebInfoFragment : BaseDataBindFragment<FragmentWebInfoBinding>() {

    private var navController: NavController? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment, so the NavController used for back navigation always comes from a
        // parent fragment.
        navController = requireParentFragment().findNavController()
        var url: String
        mBinding?.let {
            it.webview?.setLifecycleOwner(this@WebInfoFragment)
            it.webview?.setBrowserViewClient(AppBrowserViewClient())
            // The chrome client's constructor takes the same BrowserView instance that it is
            // attached to.
            it.webview?.setBrowserChromeClient(AppBrowserChromeClient(it.webview))
            // When AppHelper.isDebug() is true the test server is used, otherwise the production
            // support server; both point at the same instructions path.
            url =
                if (AppHelper.isDebug()) "http://test.vendor.example:8020//Instructions/" else "https://support.vendor.example/appserver//Instructions/"
            mBinding?.webview?.loadUrl(url)
        }
        binding.backImage.setOnClickListener {
            navController?.popBackStack()
        }
    }

    private inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
        }
    }

    private inner class AppBrowserChromeClient(view: BrowserView) : BrowserView.BrowserChromeClient(view) {
        override fun onReceivedTitle(view: WebView, title: String?) {
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
        }
    }
}
