package com.elmetor.libcommon.userkv

import com.elmetor.libcommon.model.user.LoginMode
import com.elmetor.libcommon.model.user.UserInfo
import com.elmetor.libframework.local.mmkv_ktx.*
import com.elmetor.libframework.utils.BaseTimer

object UserKV : MMKVOwner("user_source") {
    // 是否使用云端服务
    var isCloudService by mmkvBool(true)

    // 登录类型
    var loginMode: LoginMode by mmkvParcelable(LoginMode.UnLogin)
    var userInfo: UserInfo by mmkvParcelable(UserInfo())
    var userEmail: String by mmkvString("")
    var accessToken by mmkvString("")

    var jsonJob: String by mmkvString("")
    var jsonCountry: String by mmkvString("")

    // The Java-style forms callers also use on the stored properties above
    @JvmName("userEmailOf") fun getUserEmail() = userEmail
    @JvmName("accessTokenOf") fun getAccessToken() = accessToken
    @JvmName("loginModeOf") fun getLoginMode() = loginMode
    @JvmName("userInfoOf") fun getUserInfo() = userInfo
    @JvmName("isCloudServiceOf") fun isCloudService() = isCloudService
    @get:JvmName("isLoginOf") val isLogin get() = isLogin()
    @get:JvmName("networkIdOf") val networkId get() = getNetworkId()

    // Whether the next sync is the first one, and the effect count stored at the last sync
    var isFirstSync by mmkvBool(true)
    var syncEffectCount by mmkvInt(0)
    @JvmName("syncEffectCountOf") fun getSyncEffectCount() = syncEffectCount

    /** Removes every stored value of this store. */
    fun clearAllKV() = kv.clearAll()

    fun getNetworkId() : Int{
        // An empty or non-numeric netWorkID yields 0 instead of throwing.
        return userInfo.netWorkID.toIntOrNull() ?: 0
    }

    /**
     * Login state is judged only by a non-empty user ID, not by loginMode.
     */
    fun isLogin(): Boolean = userInfo.ID.isNotEmpty()

    /**
     * Replacing userInfo with a fresh UserInfo() makes isLogin() return false afterwards.
     */
    fun clearVariable(){
        BaseTimer.getInstance().killTimer()
        AppKV.masterDeviceMac = "master_is_empty"
        AppKV.currentControlModel = "control_device"
        userInfo = UserInfo()
    }
}
