/*
 * Holds one lazily created service instance per API interface; each is built through
 * HttpManager.create on first access and reused afterwards.
 */
package com.elmetor.libnetwork.manager

import com.elmetor.libnetwork.api.automation.AutoApi
import com.elmetor.libnetwork.api.device.DeviceApi
import com.elmetor.libnetwork.api.device.MessageApi
import com.elmetor.libnetwork.api.log.elmetorHomeLogApi
import com.elmetor.libnetwork.api.login.ApiUserService
import com.elmetor.libnetwork.api.map.MapApi
import com.elmetor.libnetwork.api.mine.MineApi
import com.elmetor.libnetwork.api.sencedate.SceneDateApi

object ApiManager {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first access still runs the creation
     * block once per property.
     */
    val  loginApi by lazy {
        //    加载服务
        HttpManager.create(ApiUserService::class.java)
    }

    val  deviceApi by lazy {
        //    加载服务
        HttpManager.create(DeviceApi::class.java)
    }
    val  SCENE_API by lazy {
        HttpManager.create(
            SceneDateApi::class.java
        )
    }
    val  logApi by lazy {
        HttpManager.create(
            elmetorHomeLogApi::class.java
        )
    }
    val  autoApi by lazy {
        HttpManager.create(
            AutoApi::class.java
        )
    }

    val  mineApi by lazy {
        HttpManager.create(
            MineApi::class.java
        )
    }
    val  messageApi by lazy {
        HttpManager.create(
            MessageApi::class.java
        )
    }
    /**
     * Requests the same ApiUserService interface as loginApi, but through its own lazy, so it is
     * initialized separately from loginApi.
     */
    val USER_API by lazy {
        HttpManager.create(
            ApiUserService::class.java
        )
    }
    val mapApi by lazy {
        //    加载服务
        HttpManager.create(MapApi::class.java)
    }

}
