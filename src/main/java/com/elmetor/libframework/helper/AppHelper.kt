/*
 * Stores the Application and debug flag given to init and exposes them, with build-config values,
 * through static getters.
 */
package com.elmetor.libframework.helper

import android.app.Application
import com.elmetor.neewerproapp.BuildConfig

object AppHelper {

    /**
     * Lateinit, so reading application or getApplication before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Application

    val application: Application
        @JvmName("application") get() = app

    fun getApplication() = app

    private var isDebug = false
    private var isChina = BuildConfig.isChina

    private var verionName = BuildConfig.VERSION_NAME //项目版本号

    fun isDebug() = isDebug

    fun isChina() = isChina

    fun getVerionName() = verionName

    fun init(application: Application, isDebug: Boolean) {
        this.app = application
        this.isDebug = isDebug

    }
}
