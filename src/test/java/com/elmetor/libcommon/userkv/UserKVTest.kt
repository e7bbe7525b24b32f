/*
 * Writes a login mode and a UserInfo through UserKV, which keeps them in MMKV, then reads them
 * back. It then checks that clearAllKV returns the account to UnLogin. MMKV.initialize must run
 * before any UserKV access.
 */
package com.elmetor.libcommon.userkv

import com.elmetor.libcommon.model.user.LoginMode
import com.elmetor.libcommon.model.user.UserInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserKVTest {

    @Test
    fun storedAccountIsReadBackUntilCleared() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        UserKV.loginMode = LoginMode.UserLogin
        UserKV.userInfo = UserInfo(ID = "42", netWorkID = "7")

        assertEquals(LoginMode.UserLogin, UserKV.getLoginMode())
        assertTrue(UserKV.isLogin)
        // networkId returns the number 7, parsed from the netWorkID string "7".
        assertEquals(7, UserKV.networkId)

        UserKV.clearAllKV()
        assertEquals(LoginMode.UnLogin, UserKV.loginMode)
        assertFalse(UserKV.isLogin())
    }
}
