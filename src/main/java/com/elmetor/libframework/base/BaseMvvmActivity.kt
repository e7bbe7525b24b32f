/*
 * Activity base that does its set-up before the parent onCreate runs. It draws the window behind a
 * transparent status bar, colors the navigation bar and hides the action bar. It then obtains the
 * activity-scoped ViewModel whose class is the second type argument.
 */
package com.elmetor.libframework.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elmetor.libres.R
import java.lang.reflect.ParameterizedType

/**
 * ViewModel + Activity
 */
abstract class BaseMvvmActivity<DB : ViewBinding, VM : ViewModel>
    : BaseDataBindActivity<DB>() {

    lateinit var mViewModel: VM
    /**
     * JvmName keeps this function apart from the getter the JVM already generates for mViewModel
     * under the same name.
     */
    @JvmName("mViewModelOf") fun getMViewModel() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化 ViewModel
     */
    private fun initViewModel() {

        val decorView = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor =
            ContextCompat.getColor(this, R.color.colorPrimaryDark)
        supportActionBar?.hide()

        // Works only when the runtime class directly extends BaseMvvmActivity with concrete type
        // arguments; otherwise the ParameterizedType cast or the Class cast fails.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        mViewModel = ViewModelProvider(this).get(
            type.actualTypeArguments[1]
                    as Class<VM>
        )
    }
}
