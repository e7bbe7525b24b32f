/*
 * Abstract activity base that runs a fixed startup sequence and bundles loading-dialog, toast and
 * ARouter navigation helpers for subclasses. onCreate sets the content view, lets ARouter inject
 * fields, then calls initView, initBusDispose and initData in that order, so each hook can rely on
 * what the earlier steps prepared. Subclasses must supply the layout id and initView, while the
 * other hooks do nothing by default.
 */
package com.elmetor.libframework.base

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libframework.toast.TipsToast
import com.elmetor.libframework.utils.LoadingUtils
import com.elmetor.libres.R
import java.io.Serializable

/**
 * @Description: Activity 的基础类
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Holds the simple name of the runtime subclass, so a subclass named LoginActivity gets
     * "LoginActivity"; subclasses may reassign it.
     */
    var TAG: String = this.javaClass.simpleName
        protected set
    /**
     * Built on first use, so activities that never show loading never create it.
     */
    private val dialogUtils: LoadingUtils by lazy {
        LoadingUtils(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before injection and initView, so view lookups in initView find the inflated
        // layout.
        setContentLayout()
        ARouter.getInstance().inject(this)
        // 初始化控件
        initView(savedInstanceState)
        //通知分发
        initBusDispose()
        // 初始化数据
        initData()
    }

    open fun setContentLayout() {
        setContentView(getLayoutResId())
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化通知分发
     */
    open fun initBusDispose() {}

    /**
     * 初始化数据
     */
    open fun initData() {}

    /**
     * showLoading ..
     */
    fun showLoading() = showLoading(getString(R.string.framework_default_loading))
    fun showLoading(msg: String?) = dialogUtils.showLoading(msg)
    fun showLoading(@StringRes res: Int) = showLoading(getString(res))
    fun dismissLoading() = dialogUtils.dismissLoading()

    /**
     * showToast ..
     */
    fun showToast(msg: String) = TipsToast.showTips(msg)
    fun showToast(@StringRes resId: Int) = TipsToast.showTips(resId)

    /**
     * 警告 ↓↓↓↓
     */
    fun showWarningTips(msg: String) = TipsToast.showWarningTips(msg)

    /**
     * 成功 ↓↓↓↓
     */
    fun <T> showSuccessTips(msg: T, @DrawableRes drawableId: Int = R.mipmap.widget_toast_success) {
        // Only Int and String are forwarded; a value of any other type shows nothing.
        when (msg) {
            is Int -> TipsToast.showSuccessTips(msg, drawableId)
            is String -> TipsToast.showSuccessTips(msg, drawableId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * ARouter 使用 ↓↓↓↓
     */
    fun startActivity(url: String) {
        ARouter.getInstance().build(url).navigation()
    }

    fun <T> startActivity(url: String, key: String, value: T) {
        // Branch order matters because String and boxed Int, Boolean, Float and Double are all
        // Serializable, so they must be matched before the Serializable case; for example, "42" is
        // sent with withString. A value that is both Serializable and Parcelable is sent as
        // Serializable, and types such as Long, or null, match no branch, so no navigation
        // happens.
        when (value) {
            is Int -> ARouter.getInstance().build(url).withInt(key, value).navigation()
            is String -> ARouter.getInstance().build(url).withString(key, value).navigation()
            is Boolean -> ARouter.getInstance().build(url).withBoolean(key, value).navigation()
            is Float -> ARouter.getInstance().build(url).withFloat(key, value).navigation()
            is Double -> ARouter.getInstance().build(url).withDouble(key, value).navigation()
            is Serializable -> ARouter.getInstance().build(url).withSerializable(key, value)
                .navigation()
            is Parcelable -> ARouter.getInstance().build(url).withParcelable(key, value).navigation()
        }
    }
}
