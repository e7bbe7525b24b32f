/*
 * Base fragment that inflates a layout, runs the subclass set-up hooks once the view exists, and
 * tracks whether the user can see it. Visibility comes from three sources: the user-visible hint,
 * hide/show changes, and resume/stop. Each of them funnels into onFragmentVisible, which records
 * the state in mIsFragmentVisible. A one-time lazy load is tried on every resume and calls
 * firstLoadData once the fragment is resumed, visible and has a view. Loading dialog, toast and
 * ARouter navigation helpers are also provided for subclasses.
 */
package com.elmetor.libframework.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libframework.toast.TipsToast
import com.elmetor.libframework.utils.LoadingUtils
import com.elmetor.libres.R
import java.io.Serializable

abstract class BaseFragment : Fragment() {

    /** 当前页是否在运行灯效（首页据此显示开关图标） */
    var isEffectDeal = false

    /**
     * Built on first use and then reused for this fragment instance; requireContext throws if that
     * first use comes while the fragment is not attached.
     */
    private val dialogUtils: LoadingUtils by lazy {
        LoadingUtils(requireContext())
    }
    /**
     * 日志标签
     */
    var TAG: String = javaClass.simpleName
        protected set

    /**
     * Fragment 真正用户可视状态
     */
    protected var mIsFragmentVisible = false

    /**
     * 标识控件初始化状态；
     */
    protected var mIsViewCreate = false




    /**
     * Never reset, not even in onDestroyView, so firstLoadData runs at most once per fragment
     * instance.
     */
    private var isFirstLoadData = false // 是否已首次加载数据

    // 获取 viewLifecycleScope
    protected val viewLifecycleScope: LifecycleCoroutineScope
        // Read on each access, so it belongs to the current view even after the view is recreated.
        get() = viewLifecycleOwner.lifecycleScope

    // 获取 viewLifecycle
    protected val viewLifecycle: Lifecycle
        get() = viewLifecycleOwner.lifecycle



    // 生命周期方法 ------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        LogUtil.w("$TAG--onCreateView")

        return getContentView(inflater, container)
    }

    // 真正初始化、数据刷新操作(如控件赋值)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LogUtil.w("$TAG--onViewCreated")

        // Cleared again in onDestroyView; setUserVisibleHint checks it before reporting
        // visibility.
        mIsViewCreate = true

        // Hooks run in a fixed order: initView, then initData, then initBusDispose, so data and
        // event set-up can rely on views already being bound.
        initView(view, savedInstanceState) // in，初始化

        initData() // in,界面创建完调用

        initBusDispose() // in，注册 EvenBus 事件
    }

    /**
     * Fragment 可见状态变化回调
     */
    open fun onFragmentVisible(isVisibleToUser: Boolean) {
        LogUtil.w("onFragmentVisible-$TAG-isVisibleToUser:$isVisibleToUser")
        mIsFragmentVisible = isVisibleToUser
    }

    /**
     * A state notification that is used to inform the fragment that if its user interface should be fully visible or not
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the view exists the hint is only kept by the superclass; onResume later reads it
        // back through userVisibleHint.
        if (mIsViewCreate) {
            onFragmentVisible(isVisibleToUser)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unlike setUserVisibleHint, this reports without checking mIsViewCreate. Showing a hidden
        // fragment does not run checkLazyLoad, so a fragment added hidden gets its first load only
        // on a later onResume.
        if (hidden) onFragmentVisible(false)
        else onFragmentVisible(true)
    }

    /**
     * Use [.mIsFragmentVisible], cause [onResume] maybe called but fragment is invisible
     */
    override fun onResume() {
        super.onResume()
        // The lazy load is checked before visibility is reported, so firstLoadData runs ahead of
        // onFragmentVisible(true) on the first visible resume.
        checkLazyLoad()
        // userVisibleHint defaults to true, so a fragment whose hint was never changed is reported
        // visible on every resume and invisible on every stop.
        if (userVisibleHint)  // changes not fire
            onFragmentVisible(true)
    }

    override fun onStop() {
        super.onStop()
        if (userVisibleHint)  // changes not fire
            onFragmentVisible(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mIsViewCreate = false // 重置状态
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutResId(), null)
    }
    // 抽象方法区域 ----------------------------------------

    // 1、给此 Fragment 返回图层 id
    @LayoutRes
    abstract fun getLayoutResId(): Int

    // 2、Fragment 布局控件初始化（可进行 Fragment 传递过来的一些参数读取）
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {} // 刷新界面数据


    fun showLoading() {
        showLoading(getString(R.string.framework_default_loading))
    }

    fun showLoading(msg: String) {
        dialogUtils.showLoading(msg)
    }

    fun showLoading(res: Int) {
        showLoading(getString(res))
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    fun showToast(msg: String) {
        TipsToast.showTips(msg)
    }

    fun showToast(@StringRes resId: Int) {
        TipsToast.showTips(resId)
    }

    fun startActivity(url: String) {
        ARouter.getInstance().build(url).navigation()
    }

    fun <T> startActivity(
        url: String,
        key: String,
        value: T
    ) {
        // Branches are tested in order, so Int, String, Boolean, Float and Double values get their
        // typed extras before the Serializable check they would also pass. A null value, or a
        // value of any other type, navigates nowhere.
        when (value) {
            is Int -> {
                ARouter.getInstance().build(url).withInt(key, value).navigation()
            }
            is String -> {
                ARouter.getInstance().build(url).withString(key, value).navigation()
            }
            is Boolean -> {
                ARouter.getInstance().build(url).withBoolean(key, value).navigation()
            }
            is Float -> {
                ARouter.getInstance().build(url).withFloat(key, value).navigation()
            }
            is Double -> {
                ARouter.getInstance().build(url).withDouble(key, value).navigation()
            }
            is Serializable -> {
                ARouter.getInstance().build(url).withSerializable(key, value).navigation()
            }
            is Parcelable -> {
                ARouter.getInstance().build(url).withParcelable(key, value).navigation()
            }
            is Bundle -> {
                ARouter.getInstance().build(url).withBundle(key, value).navigation()
            }
        }
    }


    /**
     * 激活懒加载条件
     */
    private fun checkLazyLoad() {
        // isVisible needs the fragment to be added, not hidden, and to have its view attached and
        // shown, so a hidden or detached fragment defers its first load to a later resume.
        if (isResumed && isVisible && mIsViewCreate && !isFirstLoadData) {
            LogUtil.w("$TAG---firstLoadData")
            firstLoadData()
            isFirstLoadData = true
        }
    }

    /**
     * 首次加载数据调用
     */
    open fun firstLoadData() {}


    /**
     * 是否有自己处理 Fragment 的返回键标识；
     * true：自己处理；false：寻求 Fragment 管理器处理；
     */
    fun isBackPressed(): Boolean {
        return false
    }

    open fun initBusDispose() {
        // 让子类重写该方法
    }



}
