package com.elmetor.libframework.helper

import android.app.Application

/**
 * Holds the application set by init; reading application before init throws because app is
 * lateinit.
 */
object AppHelper {

    private lateinit var app: Application

    val application: Application
        get() = app

    var isDebug = false
        private set
    var isChina = false

    var verionName = "1.0.0" //项目版本号

    fun init(application: Application, isDebug: Boolean) {
        this.app = application
        this.isDebug = isDebug

    }
}
