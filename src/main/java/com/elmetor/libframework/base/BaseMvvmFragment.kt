/*
 * Fragment base that resolves its ViewModel class from the second type argument and fetches a
 * fragment-scoped instance before the parent onViewCreated runs.
 */
package com.elmetor.libframework.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * 数据绑定 Fragment + ViewModel
 */
abstract class BaseMvvmFragment<DB : ViewDataBinding, VM : ViewModel>
    : BaseDataBindFragment<DB>() {

    lateinit var mViewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViewModel()
        super.onViewCreated(view, savedInstanceState)
    }


    open fun initViewModel() {
        // 获取该类的 Type
        val type = this.javaClass.genericSuperclass as ParameterizedType
        // ViewModelProvider keeps the instance per fragment, so a recreated view gets the same
        // ViewModel again.
        mViewModel = ViewModelProvider(this).get(type.actualTypeArguments[1] as Class<VM>)
    }

    var strJson: String? = null

}
