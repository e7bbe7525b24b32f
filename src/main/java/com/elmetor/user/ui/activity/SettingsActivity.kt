/*
 * Builds a settings screen where a menu list drives a ViewPager2 of fragments, paired by index.
 * Menu names come from a string array, and keys and fragments come from fragmentMap. When no user
 * is logged in, initData drops the first item from all three lists together so their positions
 * stay aligned. Tapping the cache row opens a clear-cache dialog instead of changing the page. The
 * logout button calls signViewModel.loginOut, and its LiveData result posts a bus event and
 * restarts the task through StartUpActivity.
 */
package com.elmetor.user.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CleanUtils
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libframework.adapter.FragmentAdapter
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.libres.R
import com.elmetor.user.constant.PagerHook
import com.elmetor.user.constant.PagerSet
import com.elmetor.user.constant.PagerUrl
import com.elmetor.user.databinding.UserActivityCenterBinding
import com.elmetor.user.model.MenuInfo
import com.elmetor.user.ui.adapter.MenuAdapter
import com.elmetor.user.ui.fragment.FragmentFeedback
import com.elmetor.user.ui.fragment.FragmentHelp
import com.elmetor.user.ui.fragment.FragmentHook
import com.elmetor.user.ui.fragment.FragmentRight
import com.elmetor.user.ui.fragment.FragmentVersion
import com.elmetor.user.viewmodel.AccountViewModel
import com.elmetor.user.viewmodel.CustomViewModel
import com.elmetor.user.viewmodel.SignViewModel
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ARouter resolves this path to this activity.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/activity/settings")
class SettingsActivity : BaseMvvmActivity<UserActivityCenterBinding, CustomViewModel>() {

    private val accountViewModel: AccountViewModel by viewModels()
    private val signViewModel: SignViewModel by viewModels()

    private val fragmentAdapter: FragmentAdapter by lazy { FragmentAdapter(this) }
    /**
     * The first row starts selected, which matches the ViewPager2's default page 0.
     */
    private val menAdapter: MenuAdapter = MenuAdapter().apply { defaultSelect(0) }

    override fun initView(savedInstanceState: Bundle?) {
        initBarView()
        BarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        BarUtils.setNavBarColor(window, resources.getColor(R.color.color_343537, null))
        StateObserveImp(this, accountViewModel.netState)
        StateObserveImp(this, signViewModel.netState)
        mBinding.run {
            // Drawing behind the system bars is turned on by initBarView on API 30 and above, so
            // the title bar is pushed down by the status bar height.
            titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            titleBar.setMiddleText(R.string.app_settings)
            titleBar.leftIconView.setOnClickListener { finish() }
            recycler.layoutManager = LinearLayoutManager(this@SettingsActivity)
            recycler.adapter = menAdapter
            // Swiping is disabled, so pages change only through menu taps.
            pager2.isUserInputEnabled = false
            pager2.setPageTransformer(null)
            btnOut.isInvisible = !UserKV.isLogin()
            btnOut.setOnClickListener {
                showOutDialog()
            }
            menAdapter.setOnDebouncedItemClick { _, _, position ->
                menAdapter.changedSelect(position) {
                    // The adapter's items line up with the pager pages by position. The CACHE page
                    // is a blank Fragment that this branch never shows.
                    if (menAdapter.items[position].key == "CACHE") {
                        showConfirmDialog()
                    } else {
                        pager2.setCurrentItem(position, false)
                    }
                }
            }
        }
    }

    override fun initData() {
        // The order of this array must match fragmentMap's insertion order. If the array has more
        // entries than there are keys, menuKey[index] below throws.
        val menuName: MutableList<String> =
            resources.getStringArray(R.array.array_menu_settings).toMutableList()
        val map = fragmentMap()
        val menuKey: MutableList<String> = map.keys.toMutableList()
        val fragment: MutableList<Fragment> = map.values.toMutableList()
        // When logged out, the ACCOUNT key, its name and its fragment are all removed. For
        // example, 7 entries become 6 and CACHE moves from position 3 to 2.
        if (!UserKV.isLogin()) {
            menuKey.removeFirst()
            menuName.removeFirst()
            fragment.removeFirst()
        }
        menAdapter.submitList(menuName.mapIndexed { index, s ->
            MenuInfo(menuKey[index], s)
        })
        // Setting the limit to the item count keeps every page's fragment alive once it has been
        // created.
        mBinding.pager2.offscreenPageLimit = menAdapter.items.size
        fragmentAdapter.setData(fragment)
        mBinding.pager2.adapter = fragmentAdapter
        signViewModel.loginOutLiveData.observe(this) {
            // The bus post runs in a separate IO coroutine, so clearTaskStart below is called
            // without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                FlowBus.with<Unit>("bus_elmetor_finish_main_activity").post(Unit)
            }
            StartUpActivity.clearTaskStart(this)
        }

    }

    /**
     * mutableMapOf keeps insertion order, and that order becomes the menu and page order. Each
     * call creates new fragment instances.
     */
    private fun fragmentMap(): Map<String, Fragment> = mutableMapOf(
        PagerSet.ACCOUNT.name to FragmentRight.newInstance(PagerSet.ACCOUNT),
        PagerSet.PERMISSIONS.name to FragmentRight.newInstance(PagerSet.PERMISSIONS),
        PagerHook.LANGUAGE.name to FragmentHook.newInstance(PagerHook.LANGUAGE),
        "CACHE" to Fragment(),
        "VERSION" to FragmentVersion(),
        PagerUrl.ABOUT.name to FragmentHelp.newInstance(PagerUrl.ABOUT, ""),
        "FEEDBACK" to FragmentFeedback(),
    )

    private fun showOutDialog() {
        MessageDialog.Builder(this@SettingsActivity)
            .setTitle(R.string.app_set_log_out)
            .setMessage(R.string.dialog_msg_log_out)
            .setonConfirmListener {
                signViewModel.loginOut()
            }
            .show()
    }

    private fun showConfirmDialog() {
        MessageDialog.Builder(this)
            .setMessage(R.string.dialog_msg_cache_clear)
            .setonConfirmListener {
                // Only the app's internal cache directory is cleared. The call's result is
                // ignored, and no message is shown afterwards.
                CleanUtils.cleanInternalCache()
            }
            .show()
    }

    private fun hideNavigationBar() {
        // This is the path below API 30. IMMERSIVE_STICKY makes bars revealed by a swipe show
        // briefly and then hide again.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // Hide the status bar as well
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun initBarView() {
        // On API 30 and above, WindowInsetsController hides both bars. With
        // BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe shows them only temporarily.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val windowInsetsController = window.insetsController
            windowInsetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            hideNavigationBar()
        }
    }
}
