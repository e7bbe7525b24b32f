/*
 * Declares Retrofit endpoints for devices: listing devices and groups, sending lighting, color,
 * DIY and scene-effect commands, registering, renaming and removing devices, managing DIY presets,
 * timers and favorite color blocks, and requesting firmware, upgrade, MQTT password and power
 * operations. Each suspend function maps to one HTTP call and must be called from a coroutine.
 * Most request bodies are untyped Map<String, Any> values whose keys are chosen by the caller,
 * while six calls send typed beans. Every response is wrapped in BaseResponse, with Unit as the
 * payload type where no data is declared.
 */
package com.elmetor.libnetwork.api.device

import com.elmetor.libcommon.model.device.DeviceDIYBean
import com.elmetor.libcommon.model.device.DeviceDIYListBean
import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean
import com.elmetor.libcommon.model.device.DeviceInfoListBean
import com.elmetor.libcommon.model.device.DeviceListBean
import com.elmetor.libcommon.model.device.DeviceModelListBean
import com.elmetor.libcommon.model.device.DeviceMqttPswBean
import com.elmetor.libcommon.model.device.DeviceProductInformationListBean
import com.elmetor.libcommon.model.device.DeviceRegisterInfoBean
import com.elmetor.libcommon.model.device.DeviceSceneEffectListBean
import com.elmetor.libcommon.model.device.DeviceTimerListBean
import com.elmetor.libcommon.model.device.DeviceUpgradeInfoBean
import com.elmetor.libcommon.model.device.FirmwareVersionBean
import com.elmetor.libcommon.model.device.SendAllColorBlockBean
import com.elmetor.libcommon.model.device.ShareGroupListBean
import com.elmetor.libnetwork.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DeviceApi {

    //获取设备列表信息
    @POST("/neewerprohome/app/device/getDevicesByGroupId")
    suspend fun getDevicesByGroupId(@Body deviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<DeviceListBean>

    //获取所有的设备组信息(含有用户权限)
    @GET("/neewerprohome/app/device/getAllDeviceGroups")
    suspend fun getAllDeviceGroups():BaseResponse<ShareGroupListBean>

    //设置灯光
    @POST("/neewerprohome/app/device/lightingSetting")
    suspend fun setBrightness(@Body deviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //设置色块
    @POST("/neewerprohome/app/device/colorSetting")
    suspend fun actionColor(@Body deviceReq: SendAllColorBlockBean):BaseResponse<Unit>

    //设置diy
    @POST("/neewerprohome/app/device/diySetting/execute")
    suspend fun actionDIY(@Body deviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //预览diy
    @POST("/neewerprohome/app/device/diySetting/preview")
    suspend fun preview_DIY(@Body deviceReq: DeviceDIYBean):BaseResponse<Unit>

    //注册设备 设备--服务器
    @POST("/neewerprohome/app/device/register")
    suspend fun registerDevice(@Body deviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<DeviceRegisterInfoBean>

    //系统扫描完成后发送给服务器的接口 设备--服务器
    @POST("/neewerprohome/app/device/bluetooth/addDevice")
    suspend fun addDevice(@Body deviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //删除设备(用户设备列表中的设备) 设备--服务器
    @POST("/neewerprohome/app/device/delete")
    suspend fun deleteDevice(@Body deviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //根据设备ID组获取设备信息
    @POST("/neewerprohome/app/device/getDeviceInfoByIds")
    suspend fun getDeviceInfoByIds(@Body deviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<DeviceInfoListBean>

    //设备修改信息 设备--服务器--设备
    @POST("/neewerprohome/app/device/update")
    suspend fun updateDeviceInfo(@Body deviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //获取支持设备列表(升级后完整的支持设备列表)应用--服务器
    @GET("/neewerprohome/app/device/showDeviceInfo")
    suspend fun getDeviceModelList():BaseResponse<DeviceModelListBean>

    //根据设备型号查询 搜素接口
    @GET("/neewerprohome/app/device/getEquipmentInfo")
    suspend fun searchDeviceModelList(@Query("productName")productName: String):BaseResponse<DeviceModelListBean>

    //删除单个设备 客户端--服务器
    @POST("/neewerprohome/app/device/bluetooth/deleteDevice")
    suspend fun deleteSingleDevice(@Body singleDeviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //修改单个设备 客户端--服务器
    @POST("/neewerprohome/app/device/bluetooth/updateDeviceName")
    suspend fun updateSingleDeviceInfo(@Body settingNameReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //DIY处理
    //查询用户DIY设置列表 客户端--服务器---客户端
    @GET("/neewerprohome/app/device/diySetting/list")
    suspend fun getDIYList():BaseResponse<DeviceDIYListBean>

    //新建DIY 客户端--服务器---客户端
    @POST("/neewerprohome/app/device/diySetting/add")
    suspend fun createDIY(@Body revDiyReq: DeviceDIYBean):BaseResponse<DeviceDIYBean>

    //编辑DIY 客户端--服务器---客户端
    @POST("/neewerprohome/app/device/diySetting/update")
    suspend fun editDIY(@Body editDiyReq: DeviceDIYBean):BaseResponse<Unit>

    //删除DIY 客户端--服务器---客户端
    @POST("/neewerprohome/app/device/diySetting/delete")
    suspend fun delDIY(@Body delDiyReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //获取场景效果 客户端--服务器---客户端
    @GET("/neewerprohome/app/device/sceneEffect/list")
    suspend fun getDeviceEffects():BaseResponse<DeviceSceneEffectListBean>

    //执行场景效果 客户端--服务器---客户端
    @POST("/neewerprohome/app/device/sceneEffect/execute")
    suspend fun runDevcieSceneEffect(@Body runEffectReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //定时设置 客户端--服务器---客户端
    @GET("/neewerprohome/app/scene/auto/device/timing/list")
    suspend fun getDeviceTimerList(@Query("deviceId")deviceId: String):BaseResponse<DeviceTimerListBean>

    /**
     * Timer calls use the scene/auto path, not the device path. The body is a single
     * DeviceTimerListBean.DeviceTimerBean, and the reply payload is a map whose values are all
     * typed as String.
     */
    @POST("/neewerprohome/app/scene/auto/device/timing/save")
    suspend fun saveDeviceTimer(@Body saveTimerReq: DeviceTimerListBean.DeviceTimerBean):BaseResponse<Map<String, String>>

    /**
     * Retrofit URL-encodes the timingId when placing it in the path, so characters such as "/"
     * cannot add path segments; the reply payload is a string-to-string map.
     */
    @POST("/neewerprohome/app/scene/auto/device/timing/delete/{timingId}")
    suspend fun delDeviceTimer(@Path("timingId")timingId: String):BaseResponse<Map<String, String>>

    //我喜欢的色块
    @GET("/neewerprohome/app/device/tclib/list")
    suspend fun getFavoriteColorBlockList(@Query("type")type: Int):BaseResponse<DeviceFavoriteColorBlockBean>

    /**
     * Saves one ColorBlockBean; the reply map has Int values, unlike the timer calls, whose maps
     * hold strings.
     */
    @POST("/neewerprohome/app/device/tclib/save")
    suspend fun saveFavoriteColorBlock(@Body favoriteColorBlockReq: DeviceFavoriteColorBlockBean.ColorBlockBean):BaseResponse<Map<String, Int>>

    /**
     * Deletes by the integer libId placed in the path, and the reply is again a map with Int
     * values.
     */
    @POST("/neewerprohome/app/device/tclib/delete/{libId}")
    suspend fun delFavoriteColorBlock(@Path("libId")libId: Int):BaseResponse<Map<String, Int>>

    //获取设备升级信息
    @POST("/neewerprohome/app/firmware/getUpgradeInfo")
    suspend fun getUpgradeInfo(@Body upgradeInfoReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<DeviceUpgradeInfoBean>

    //判断是否有未读消息
    @GET("/neewerprohome/app/user/message/getUnreadMessageStatus")
    suspend fun getUnreadMessageStatus():BaseResponse<Map<String, Boolean>>

    //获取mqtt连接所需密码
    @GET("/neewerprohome/app/device/access/get")
    suspend fun getMqttConnectPws(@Query("deviceId")deviceId: String, @Query("projectNo")projectNo: String):BaseResponse<DeviceMqttPswBean>

    //获取固件版本
    @POST("/neewerprohome/app/firmware/getFirmwareVersion")
    suspend fun getFirmwareVersion(@Body productInfoRequest: Map<String, @JvmSuppressWildcards Any>):BaseResponse<FirmwareVersionBean>

    //获取设备分类信息
    @POST("/neewerprohome/app/device/listDeviceEquipmentClassification")
    suspend fun getListDeviceEquipmentClassification(@Body productInfoRequest: Map<String, @JvmSuppressWildcards Any>):BaseResponse<DeviceProductInformationListBean>

    //升级设备
    @POST("/neewerprohome/app/firmware/upgradeDeviceByDeviceId")
    suspend fun upgradeDeviceByDeviceId(@Body upgradeDeviceReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>

    //设备开关
    @POST("/neewerprohome/app/device/turnOn")
    suspend fun deviceTurnOnOff(@Body deviceTurnOnOffReq: Map<String, @JvmSuppressWildcards Any>):BaseResponse<Unit>
}
