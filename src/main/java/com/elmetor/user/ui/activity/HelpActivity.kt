/*
 * Shows a help screen with a side menu of help topics and a pager of web pages, one per topic,
 * chosen by the app's stored language. The menu items and the page titles both come from the same
 * string array, so index i in the menu lines up with page i in the pager. Menu clicks are the only
 * way to change pages, because swiping the pager is turned off. Before the views are set up, the
 * system bars are hidden in a way that depends on the Android version.
 */
package com.elmetor.user.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.elmetor.libcommon.languageconfig.StoreUtil
import com.elmetor.libframework.adapter.FragmentAdapter
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libres.R
import com.elmetor.user.databinding.UserActivityCenterBinding
import com.elmetor.user.model.MenuInfo
import com.elmetor.user.ui.adapter.MenuAdapter
import com.elmetor.user.ui.web.WebFragment
import com.elmetor.user.viewmodel.CustomViewModel

@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/activity/help")
class HelpActivity : BaseMvvmActivity<UserActivityCenterBinding, CustomViewModel>() {
    /**
     * Lazy, because an activity's resources are not ready at construction time. The pages below
     * read indices 0 to 2, so the array needs at least three entries.
     */
    private val titleList by lazy {
        resources.getStringArray(R.array.array_menu_help)
    }

    /**
     * Preselects item 0 so the highlighted menu entry matches the pager's first page.
     */
    private val menuAdapter by lazy {
        MenuAdapter().apply {
            defaultSelect(0)
            items = titleList.map { MenuInfo(name = it) }
        }
    }

    private val fragmentAdapter: FragmentAdapter by lazy {
        FragmentAdapter(this).apply {
            // Chinese locales load the Chinese help pages
            val country = StoreUtil.getLanguageLocal(AppHelper.application)
            // Any stored value containing "zh", for example "zh-TW", selects the lang=cn pages;
            // every other value gets lang=en.
            val data = if (country.equals("zh-CN", true) || country.equals("zh-cn", true) || country.contains("zh")) {
                arrayOf(
                    WebFragment.newInstance(
                        "http://help.example:8020/Instructions/AppUseInstructions.html?lang=cn&tab=1&clientType=pad",
                        titleList[0],
                    ),
                    WebFragment.newInstance(
                        "http://help.example:8020/Instructions/AppUseInstructions.html?lang=cn&tab=2&clientType=pad",
                        titleList[1],
                    ),
                    WebFragment.newInstance(
                        "http://help.example:8020/Instructions/AppUseInstructions.html?lang=cn&tab=3&clientType=pad",
                        titleList[2],
                    ),
                )
            } else {
                arrayOf(
                    WebFragment.newInstance(
                        "http://help.example:8020/Instructions/AppUseInstructions.html?lang=en&tab=1&clientType=pad",
                        titleList[0],
                    ),
                    WebFragment.newInstance(
                        "http://help.example:8020/Instructions/AppUseInstructions.html?lang=en&tab=2&clientType=pad",
                        titleList[1],
                    ),
                    WebFragment.newInstance(
                        "http://help.example:8020/Instructions/AppUseInstructions.html?lang=en&tab=3&clientType=pad",
                        titleList[2],
                    ),
                )
            }
            // The order of the pages must match the order of titleList, because menu position is
            // used directly as the pager index.
            this.setData(listOf(*data))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hides the bars first; the transparent status bar and the title bar padding below then
        // let the title bar sit under the status bar area without overlapping it.
        initBarView()
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        BarUtils.setNavBarColor(window, resources.getColor(R.color.color_343537, null))
        mBinding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.titleBar.setMiddleText(R.string.app_title_help)
        mBinding.titleBar.leftIconView.setOnClickListener { finish() }
        mBinding.recycler.layoutManager = LinearLayoutManager(this)
        mBinding.recycler.adapter = menuAdapter
        // With swiping disabled, the page can change only through the menu click below.
        mBinding.pager2.isUserInputEnabled = false
        mBinding.pager2.setPageTransformer(null)
        mBinding.pager2.adapter = fragmentAdapter
        // The page switch is passed as a callback to changedSelect, and smooth scrolling is off,
        // so the pager jumps straight to the page.
        menuAdapter.setOnDebouncedItemClick { _, _, position ->
            menuAdapter.changedSelect(position) {
                mBinding.pager2.setCurrentItem(position, false)
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun hideNavigationBar() {
        val decorView = window.decorView
        // Sticky immersive mode lets a swipe show the bars briefly without leaving full screen;
        // FLAG_FULLSCREEN also hides the status bar.
        val uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        decorView.systemUiVisibility = uiOptions
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun initBarView() {
        // The insets controller exists only from API 30; older versions use the deprecated flags
        // in hideNavigationBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller = window.insetsController
            controller?.hide(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
            controller?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            hideNavigationBar()
        }
    }
}
