/*
 * Shows a web page whose address arrives in the "url" intent extra, inside a full-screen activity
 * whose title bar sits under a transparent status bar. initView attaches two inner clients to the
 * binding's browser view before loading. Through them, the progress bar is shown when a page
 * starts, updated as progress arrives and hidden when the page finishes. The page title goes to
 * the activity title and the favicon to the title bar's right icon. The back key walks the page
 * history first, and onDestroy clears the view's stored state before destroying it.
 */
package com.elmetor.user.ui.web

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libframework.base.BaseDataBindActivity
import com.elmetor.libframework.base.BrowserView
import com.elmetor.user.databinding.UserActivityWebBinding

class WebActivity : BaseDataBindActivity<UserActivityWebBinding>() {

    companion object {
        const val TAG = "WebActivity"
    }

    override fun initView(savedInstanceState: Bundle?) {

        BarUtils.transparentStatusBar(this)
        // Passing false turns light mode off, which leaves the status bar icons light-coloured
        // over the transparent bar.
        BarUtils.setStatusBarLightMode(this, false)

        // Top padding equal to the status bar height keeps the title bar's content below the
        // transparent status bar.
        mBinding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.titleBar.getLeftIconView().setOnClickListener {
            finish()
        }

        mBinding.webview.apply {

            lifecycleOwner = this@WebActivity

            browserViewClient = AppBrowserViewClient()
            browserChromeClient = AppBrowserChromeClient(this)


            // If the extra is missing, nothing is loaded and the view stays blank.
            val address: String? = intent.getStringExtra("url")

            address?.let {

                LogUtils.dTag(TAG, it)

                mBinding.webview.loadUrl(it)
            }
        }
    }

    private inner class AppBrowserViewClient : BrowserView.BrowserViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // 显示进度条
            mBinding.progressbar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            // 隐藏进度条
            mBinding.progressbar.visibility = View.GONE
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



        override fun onProgressChanged(view: WebView, newProgress: Int) {
            mBinding.progressbar.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            title?.let {
                // This calls the activity's setTitle; a null title leaves the previous one in
                // place.
                setTitle(it)
            }
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap?) {
            icon?.let {
                // The favicon is wrapped with the activity's resources so the drawable takes the
                // screen density.
                mBinding.titleBar.getRightIconView().setImageDrawable(
                    BitmapDrawable(resources, it)
                )
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val browserView: BrowserView = mBinding.webview

        // Only a back press with page history is consumed here; returning true keeps the activity
        // open, otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && browserView.canGoBack()) {
            browserView.goBack() // goBack()表示返回WebView的上一页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        val browserView: BrowserView = mBinding.webview

        browserView.apply {
            // Cache, history and SSL choices are cleared, then the view is removed from its parent
            // before destroy() so it is detached when torn down; super.onDestroy runs last.
            clearCache(true)
            clearHistory()
            clearSslPreferences()
            (browserView.parent as ViewGroup).removeView(browserView)
            destroy()
        }
        super.onDestroy()
    }
}
