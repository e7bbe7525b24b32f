/*
 * Builds the profile centre as a menu list that drives a ViewPager2 of six pages. Menu position
 * and page index must always match. The menu names come from a string array with the cloud title
 * appended, in the same order as the fragment list. The menu adapter handles the selection, and
 * its callback then moves the pager without animation.
 */
package com.elmetor.user.ui.activity

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.elmetor.libframework.adapter.FragmentAdapter
import com.elmetor.libframework.base.BaseMvvmActivity
import com.elmetor.libres.R
import com.elmetor.user.constant.PagerHook
import com.elmetor.user.databinding.UserActivityCenterBinding
import com.elmetor.user.model.MenuInfo
import com.elmetor.user.ui.adapter.MenuAdapter
import com.elmetor.user.ui.fragment.FragmentAvatar
import com.elmetor.user.ui.fragment.FragmentCloud
import com.elmetor.user.ui.fragment.FragmentHook
import com.elmetor.user.ui.fragment.FragmentNick
import com.elmetor.user.viewmodel.CustomViewModel

/**
 * 个人中心：左侧菜单（头像、昵称、性别、职业、国家地区、云服务），右侧对应页面；
 * 以 "data" 为 true 打开时直接显示云服务页
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/user/activity/center")
class CenterActivity : BaseMvvmActivity<UserActivityCenterBinding, CustomViewModel>() {

    private val fragmentAdapter: FragmentAdapter by lazy { FragmentAdapter(this) }
    private val menuAdapter = MenuAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        val fragments: List<Fragment> = listOf(
            FragmentAvatar(),
            FragmentNick(),
            FragmentHook.newInstance(PagerHook.GENDER),
            FragmentHook.newInstance(PagerHook.JOB),
            FragmentHook.newInstance(PagerHook.COUNTRY),
            FragmentCloud(),
        )
        // The array must list one name per fragment before the cloud page, in the same order;
        // otherwise menu items open the wrong pages.
        val names = resources.getStringArray(R.array.array_vaule_center).toList() +
                getString(R.string.app_elmetor_cloud_title)
        // With the "data" extra set to true, the start index is lastIndex, 5, the cloud page.
        // Otherwise it is 0, the avatar page.
        val select = if (intent.getBooleanExtra("data", false)) fragments.lastIndex else 0

        mBinding.run {
            // Padding the title bar by the status bar height keeps its content below the status
            // bar.
            titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            titleBar.setMiddleText(R.string.app_title_center)
            titleBar.leftIconView.setOnClickListener { finish() }
            btnOut.isInvisible = true
            recycler.layoutManager = LinearLayoutManager(this@CenterActivity)
            recycler.adapter = menuAdapter
            menuAdapter.defaultSelect(select)
            menuAdapter.submitList(names.map { MenuInfo(name = it) })
            // Pages change only from the menu.
            pager2.isUserInputEnabled = false
            pager2.setPageTransformer(null)
            // Keeps all six pages alive, so switching between them does not rebuild any fragment.
            pager2.offscreenPageLimit = fragments.size
            fragmentAdapter.setData(fragments)
            pager2.adapter = fragmentAdapter
            // Jumps straight to the start page, with no scroll animation.
            pager2.setCurrentItem(select, false)
            menuAdapter.setOnDebouncedItemClick { _, _, position ->
                menuAdapter.changedSelect(position) { pager2.setCurrentItem(position, false) }
            }
        }
    }
}
