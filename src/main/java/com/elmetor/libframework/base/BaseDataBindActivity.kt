/*
 * Activity base that builds its ViewBinding from the type argument DB by reflection and shows the
 * binding's root in place of BaseActivity's layout-id path.
 */
package com.elmetor.libframework.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.elmetor.libframework.ext.saveAsUnChecked
import java.lang.reflect.ParameterizedType

/**
 * @Description: DataBinding Activity 的基础类
 */
abstract class BaseDataBindActivity<DB: ViewBinding> : BaseActivity() {
    lateinit var mBinding: DB
    @JvmName("mBindingOf") fun getMBinding() = mBinding
    override fun setContentLayout() {
        // 通过泛型参数反射调用 ViewBinding 的 inflate 方法
        val type = javaClass.genericSuperclass
        // The concrete class must extend this one directly and fix DB; a deeper generic chain
        // makes this cast fail.
        val dbClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = dbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // inflate is static, so the receiver passed to invoke is ignored.
        mBinding = method.invoke(this@BaseDataBindActivity, layoutInflater)!!.saveAsUnChecked()
        setContentView(mBinding.root)
    }

    override fun getLayoutResId() = 0
}
