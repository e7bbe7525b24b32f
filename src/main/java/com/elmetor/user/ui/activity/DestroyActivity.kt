/*
 * Runs the account-cancellation flow as three fragment steps in a ViewPager2 that the user cannot
 * swipe. The pager moves only when AccountViewModel's pagerLiveData emits an index.
 * StateObserveImp watches the netState of both view models. The window draws edge to edge with a
 * transparent status bar, so the title bar is padded down by the status bar height.
 */
package com.elmetor.user.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.elmetor.libframework.adapter.FragmentAdapter
import com.elmetor.libframework.base.BaseDataBindActivity
import com.elmetor.libframework.base.BaseFragment
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.user.databinding.ActivityDestroyBinding
import com.elmetor.user.ui.fragment.destroy.FragmentCheck
import com.elmetor.user.ui.fragment.destroy.FragmentComplete
import com.elmetor.user.ui.fragment.destroy.FragmentStart
import com.elmetor.user.viewmodel.AccountViewModel
import com.elmetor.user.viewmodel.CodeViewModel

/**注销账号*/
class DestroyActivity : BaseDataBindActivity<ActivityDestroyBinding>(){

    private val viewmodel by viewModels<AccountViewModel>()
    private val codeViewmodel by viewModels<CodeViewModel>()

    /**
     * Built lazily, so the adapter and its fragments are first created when initView assigns it to
     * the pager.
     */
    private val fragmentAdapter by lazy {
        FragmentAdapter(this).apply {
            setData(fragmentList())
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why titleBar gets top
        // padding below.
        window.decorView.systemUiVisibility =  View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor=Color.TRANSPARENT
        window.navigationBarColor=ContextCompat.getColor(this,com.elmetor.libres.R.color.colorPrimaryDark)
        supportActionBar?.hide()

        StateObserveImp(this,viewmodel.netState)
        StateObserveImp(this,codeViewmodel.netState)
        mBinding.apply {
            titleBar.setPadding(0,BarUtils.getStatusBarHeight(),0,0)
            titleBar.leftIconView.setOnClickListener { finish() }
            // Swiping is disabled, so only pagerLiveData can change the step.
            pager2.isUserInputEnabled=false
            pager2.setPageTransformer(null)
            pager2.adapter=fragmentAdapter
        }

        viewmodel.pagerLiveData.observe(this){
            // Passing false jumps straight to the page with no scroll animation.
            mBinding.pager2.setCurrentItem(it,false)
        }
    }

    private fun fragmentList(): List<BaseFragment> {
        // List order fixes the page indices: 0 is FragmentStart, 1 is FragmentCheck and 2 is
        // FragmentComplete, and pagerLiveData values must match these.
        return listOf(
            FragmentStart(),
            FragmentCheck(),
            FragmentComplete(),
        )
    }

}
