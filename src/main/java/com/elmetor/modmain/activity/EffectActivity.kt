/*
 * Shows a tabbed pager of EffectPageFragment pages for a single device, a group or a map group,
 * picked from the control mode stored in AppKV. initView passes that target to EffectViewModel and
 * then subscribes to its LiveData. The pages are built only when initializationPageLiveData emits
 * true: initFilterPage fills the tab lists and initPageAdapter turns them into fragments.
 * isEditingStatusLiveData drives edit mode, sliding the bottom edit bar in or out, and back
 * actions leave edit mode before closing. On finish, any current user light effect is returned as
 * the activity result.
 */
package com.elmetor.modmain.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.elmetor.control.controlpage.contorlunit.EffectBean
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libframework.base.BaseDataBindActivity
import com.elmetor.libframework.adapter.BaseFragmentPagerAdapter
import com.elmetor.modmain.data.CollectData
import com.elmetor.modmain.databinding.ActivityEffectBinding
import com.elmetor.modmain.fragment.EffectPageFragment
import com.elmetor.modmain.viewModel.EffectViewModel
import java.io.Serializable

class EffectActivity : BaseDataBindActivity<ActivityEffectBinding>() {
    private var mViewModel: EffectViewModel? = null
    private var soldafenDevice: SoldafenDevice? = null
    /**
     * pageTitles, pageTypes and pages are parallel lists, so index i in each refers to the same
     * tab. Click handlers and onButStateChange index pages by the pager's current item.
     */
    private val pageTitles = ArrayList<String>()
    private val pageTypes = ArrayList<Int>()
    private val pages = ArrayList<EffectPageFragment>()

    //页面适配器
    private var mBaseFragmentPagerAdapter: BaseFragmentPagerAdapter? = null


    /**
     * 底部容器动画对象
     */
    private var viewPropertyAnimator: ViewPropertyAnimator? = null


    /**
     * The bars are set up before the view model. The stored control mode must be "control_device",
     * "control_group" or "control_map"; any other value leaves isGroup unset and skips
     * initLayoutControl.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initBarView()
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setNavBarColor(this, Color.BLACK)
        // Because the status bar is transparent, the title bar is padded down by the status bar
        // height to stay below it.
        mBinding.llTitle.setPadding(
            0, BarUtils.getStatusBarHeight(), 0, 0
        )
        mViewModel = ViewModelProvider(this)[EffectViewModel::class.java]

        if (AppKV.getCurrentControlModel().equals("control_device")) {
            mViewModel?.isGroup = false
            soldafenDevice =
                DBDeviceData.getDeviceByMac(AppKV.getCurrentDeviceMac())
            mViewModel?.currentDevice = soldafenDevice
            // Single-device mode passes -1 as the group id and the current device MAC.
            mViewModel?.initLayoutControl(-1, AppKV.getCurrentDeviceMac())
        } else if (AppKV.getCurrentControlModel()
                .equals("control_group")
        ) {
            mViewModel?.isGroup = true
            // In group mode the device is looked up only when a group device MAC is stored.
            // initLayoutControl still runs with the group id when that MAC is empty.
            if (AppKV.getCurrentGroupDeviceMac().isNotEmpty()) {
                soldafenDevice =
                    DBDeviceData.getDeviceByMac(AppKV.getCurrentGroupDeviceMac())
                mViewModel?.currentDevice = soldafenDevice
            }
            mViewModel?.initLayoutControl(
                AppKV.getCurrentGroupId(),
                AppKV.getCurrentGroupDeviceMac()
            )
        } else if (AppKV.getCurrentControlModel()
                .equals("control_map")
        ) {
            // Map mode is also treated as a group, but it uses the map-specific group id and
            // device MAC.
            mViewModel?.isGroup = true
            if (AppKV.getCurrentMapDeviceMac().isNotEmpty()) {
                soldafenDevice =
                    DBDeviceData.getDeviceByMac(AppKV.getCurrentMapDeviceMac())
                mViewModel?.currentDevice = soldafenDevice
            }
            mViewModel?.initLayoutControl(
                AppKV.getCurrentMapGroupId(),
                AppKV.getCurrentMapDeviceMac()
            )
        }

        // Observers are attached after initLayoutControl. LiveData hands its latest value to a
        // newly active observer, so an initialization flag that was already set still triggers
        // page building.
        initObserve()

        initViewClick()
    }

    /**
     * The CCT tab (type 1) is always first, and the remaining tabs are appended in a fixed order,
     * each gated by a view model support flag. For example, if only HSI and RGB are supported, the
     * titles become CCT, HSI, RGB and the types become [1, 2, 17].
     */
    private fun initFilterPage() {
        pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_cct))
        pageTypes.add(1)
        // Light source library support adds three tabs at once, types 14, 15 and 16, in the same
        // order as their titles.
        if (mViewModel != null && mViewModel?.isSupportLightSourceLib!!) {

            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_cct_lib))
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_cct_picker))
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_cct_gel))

            pageTypes.add(14)
            pageTypes.add(15)
            pageTypes.add(16)
        }

        if (mViewModel != null && mViewModel?.isSupportHSI!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_hsi))
            pageTypes.add(2)
        }

        if (mViewModel != null && mViewModel?.isSupportRGB!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_rgb))
            pageTypes.add(17)
        }

        if (mViewModel != null && mViewModel?.isSupportPicker!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_color_picker))
            pageTypes.add(18)
        }


        if (mViewModel != null && mViewModel?.isSupportScene!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_effect_system))
            pageTypes.add(3)
        }

        if (mViewModel != null && mViewModel?.isSupportRGBCW!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_rgbcw))
            pageTypes.add(4)
        }

        if (mViewModel != null && mViewModel?.isSupportGELS!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_gel))
            pageTypes.add(5)
        }


        if (mViewModel != null && mViewModel?.isSupportEffectPicker!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_effect_picker))
            pageTypes.add(19)
        }


        if (mViewModel != null && mViewModel?.isSupportPixelEffect!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_effect_pixel))
            pageTypes.add(6)
        }

        if (mViewModel != null && mViewModel?.isSupportXY!!) {
            pageTitles.add(getString(com.elmetor.libres.R.string.app_elmetor_control_title_cloor_corrd))
            pageTypes.add(30)
        }

    }

    /**
     * initPageAdapter creates one EffectPageFragment per entry in pageTypes, then chooses the
     * starting tab from the "pageType" intent extra.
     */
    private fun initPageAdapter() {
        val filt = pageTitles.size
        for (index in 0 until filt) {
            pages.add(
                EffectPageFragment(
                    pageTypes[index]
                )
            )
        }
        //目标页面
        var currentPageType = intent?.getIntExtra("pageType", -1) ?: -1
        LogUtils.e("currentPageType == $currentPageType")
        // If the requested type is missing (-1) or not offered, it falls back to the first type.
        // With types [1, 2, 17], an extra of 17 opens index 2, while an extra of 6 opens type 1 at
        // index 0.
        if (pageTypes.contains(currentPageType)) {
            mViewModel?.currentPageType = currentPageType
        } else {
            currentPageType = pageTypes[0]
            mViewModel?.currentPageType = pageTypes[0]
        }
        mBaseFragmentPagerAdapter = BaseFragmentPagerAdapter(
            supportFragmentManager, pages as List<androidx.fragment.app.Fragment>, pageTitles
        )
        // The offscreen limit equals the tab count, so every tab's fragment stays alive while the
        // user switches pages.
        mBinding.favouriteViewPage.setOffscreenPageLimit(pageTitles.size)
        mBinding.favouriteViewPage.setAdapter(mBaseFragmentPagerAdapter)
        mBinding.favouriteViewPage.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // On page change, the view model's current page type is kept in step with the visible
            // tab, and the delete and top buttons are re-evaluated for that page's checked items.
            override fun onPageSelected(position: Int) {
                mViewModel?.currentPageType = pageTypes[position]
                onButStateChange()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mBinding.favouriteViewPage.setAnimation(null)
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        mBinding.tabLayout.setupWithViewPager(mBinding.favouriteViewPage)
        // The pager is moved to the chosen page only after the tabs are bound, so the tab strip
        // and the pager show the same page.
        mBinding.favouriteViewPage.setCurrentItem(pageTypes.indexOf(currentPageType))

    }

    private fun initObserve() {
        mViewModel?.initializationPageLiveData?.observe(this) {
            if (it == true) {
                initFilterPage()
                initPageAdapter()
            }
        }
        // A true value shows the edit bar and a false value hides it. Both handlers return early
        // if the bar is already in that state.
        mViewModel?.isEditingStatusLiveData?.observe(this) { editing: Boolean ->
            if (editing) {
                onStartEdit()
            } else {
                onEndEdit()
            }
        }
        // Any change to list items refreshes the selected state of the delete and top buttons.
        mViewModel?.listNotifyItemChangedLiveData?.observe(this) {
            onButStateChange()
        }
    }


    private fun initViewClick() {
        // The finish text only leaves edit mode; it never closes the activity.
        mBinding.tvFinish.setOnClickListener {
            mViewModel?.isEditingStatusLiveData?.setValue(false)
        }
        mBinding.backImage.setOnClickListener {
            // This condition holds only when the editing value is true. Both false and null fall
            // through to finish().
            if (mViewModel?.isEditingStatusLiveData?.value != false && mViewModel?.isEditingStatusLiveData?.value != null) {
                mViewModel?.isEditingStatusLiveData?.setValue(false)
            } else {
                finish()
            }
        }
        // The select-all button starts in the selected state and is not toggled in this code.
        mBinding.selectAllImage.setSelected(true)
        mBinding.selectAllImage.setOnClickListener { view: View? ->
            val mIndex = mBinding.favouriteViewPage.getCurrentItem()
            pages[mIndex].onSelectAllFavorites()
        }
        mBinding.deleteImage.setOnClickListener { view: View? ->
            val mIndex = mBinding.favouriteViewPage.getCurrentItem()
            // pages is empty until initialization has emitted true, so this guard skips the action
            // before the tabs exist.
            if (mIndex >= 0 && pages.isNotEmpty()) {
                pages[mIndex].onBatchDelete()
            }
        }
        mBinding.topImage.setOnClickListener { view: View? ->
            val mIndex = mBinding.favouriteViewPage.getCurrentItem()
            if (mIndex >= 0 && pages.isNotEmpty()) {
                pages[mIndex].onBatchUpdateTop()
            }
        }
    }

    /**
     * 按钮状态变化
     */
    private fun onButStateChange() {
        // Both delete and top are selected when at least one item on the current page is checked,
        // and both are deselected when none are.
        val mIndex = mBinding.favouriteViewPage.getCurrentItem()
        val list: MutableList<CollectData> = ArrayList<CollectData>()
        for (data in pages[mIndex].items) {
            if (data.isChecked) {
                list.add(data)
            }
        }
        if (list.isEmpty()) {
            mBinding.deleteImage.setSelected(false)
            mBinding.topImage.setSelected(false)
        } else {
            mBinding.deleteImage.setSelected(true)
            mBinding.topImage.setSelected(true)
        }
    }

    /**
     * 结束编辑
     */
    private fun onEndEdit() {
        // Cancelling a running slide-in stops it from continuing to move the layout after it has
        // been hidden.
        if (mBinding.editLayout.getVisibility() == View.GONE) {
            return
        }
        if (viewPropertyAnimator != null) {
            viewPropertyAnimator!!.cancel()
        }
        mBinding.editLayout.setVisibility(View.GONE)
        mBinding.tvFinish.setVisibility(View.GONE)
    }

    /**
     * 开始编辑
     */
    private fun onStartEdit() {
        if (mBinding.editLayout.getVisibility() == View.VISIBLE) {
            return
        }
        // The work is posted so the edit layout has been measured before its height is read.
        mBinding.editLayout.post {
            var animHeigh = mBinding.editLayout.getMeasuredHeight().toFloat()

            // The layout starts shifted down by its own height and animates back to 0 over 500 ms.
            // For example, a height of 120 px with translation 0 starts at 120 and ends at 0.
            mBinding.editLayout.setTranslationY(animHeigh + mBinding.editLayout.getTranslationY())
            mBinding.editLayout.setVisibility(View.VISIBLE)
            mBinding.tvFinish.setVisibility(View.VISIBLE)
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator!!.cancel()
            }
            viewPropertyAnimator = mBinding.editLayout.animate()
            viewPropertyAnimator!!.translationY(0f)
            viewPropertyAnimator!!.setDuration(500)
            viewPropertyAnimator!!.start()
        }
    }


    /**
     * While the view model's isTouch is true, every touch event is consumed here and never reaches
     * the views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (mViewModel?.isTouch == true) {
            true
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * The back key behaves like the back image on ACTION_DOWN and returns true to consume the
     * event. Other keys and other actions go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (mViewModel?.isEditingStatusLiveData?.value != false && mViewModel?.isEditingStatusLiveData?.value != null) {
                    mViewModel?.isEditingStatusLiveData?.setValue(false)
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A result is set only when a current user light effect exists; otherwise the default
     * RESULT_CANCELED applies. The effect is always put under "userLightEffect".
     */
    override fun finish() {
        if (mViewModel?.currentUserLightEffect != null) {
            val intent1 = Intent()
            if (mViewModel != null) {
                // Effect type 19 also gets an EffectBean that carries the effect, a control mode
                // from isCct (0 when null) and downloadEffect set to false.
                if (mViewModel?.currentUserLightEffect != null && (mViewModel?.currentUserLightEffect!!.effectType
                        ?: 0) == 19
                ) {
                    val effectBean = EffectBean()
                    effectBean.userLightEffect = mViewModel?.currentUserLightEffect
                    effectBean.controlMode = mViewModel?.isCct?:0
                    effectBean.downloadEffect = false
                    intent1.putExtra("effectBean", effectBean as Serializable?)
                }
            }
            intent1.putExtra(
                "userLightEffect", mViewModel?.currentUserLightEffect as Serializable?
            )
            setResult(RESULT_OK, intent1)
        }
        super.finish()
    }

    /**
     * 隐藏虚拟导航栏
     */
    private fun hideNavigationBar() {
        // On versions below R, the legacy system UI flags hide the navigation bar with sticky
        // immersive behaviour, and the window is made fullscreen.
        val decorView: View = getWindow().getDecorView()
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun initBarView() {
        // On R and later, the insets controller hides both the status and navigation bars and lets
        // a swipe show them temporarily.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false)
            val controller: WindowInsetsController? = getWindow().getInsetsController()
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            }
        } else {
            hideNavigationBar()
        }
    }

}
