/*
 * Fragment base that reflectively inflates the ViewBinding named by DB in getContentView and holds
 * it only between view creation and onDestroyView.
 */
package com.elmetor.libframework.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elmetor.libframework.ext.saveAsUnChecked
import java.lang.reflect.ParameterizedType

/**
 * @Description: DataBinding Fragment 的基础类
 */
abstract class BaseDataBindFragment<DB : ViewBinding> : BaseFragment() {
    var mBinding: DB? = null
    /**
     * Throws before getContentView has run or after the view is destroyed, for example from a
     * callback that arrives after onDestroyView.
     */
    val binding: DB get() = mBinding ?: throw IllegalArgumentException("The property of binding has been destroyed.")
    @JvmName("bindingOf") fun getBinding() = binding
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
        val type = javaClass.genericSuperclass
        // This uses the same reflective lookup as the activity base, so DB must be fixed by the
        // direct subclass.
        val dbClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = dbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        val viewBinding: DB = method.invoke(this@BaseDataBindFragment, layoutInflater)!!.saveAsUnChecked()
        mBinding = viewBinding
        return viewBinding.root
    }

    override fun getLayoutResId() = 0

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view hierarchy.
        mBinding = null
    }
}
