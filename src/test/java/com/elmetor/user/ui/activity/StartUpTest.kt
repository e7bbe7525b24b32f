/*
 * Walks the app's start with Phone: launch gives the first activity, follow gives the activity
 * each step started, and tap clicks a view on the current screen. Each test resets AppKV and
 * UserKV and starts StandInServer, so a test runs as a new install unless it presets the agreement
 * or guest mode.
 */
package com.elmetor.user.ui.activity

import android.view.View
import com.elmetor.libcommon.model.user.LoginMode
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.modmain.MainActivity
import com.elmetor.stand.host.Phone
import com.elmetor.stand.light.StandInLight
import com.elmetor.stand.server.StandInServer
import com.elmetor.user.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: from the launcher through the first-run agreement to sign-in or guest, and home. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * Lazy, so Phone is only created on first use, after setUp has emptied the stores.
     */
    private val phone by lazy { Phone() }

    @Before
    fun setUp() {
        // A new install: the stores of the app objects that outlive a test start empty.
        AppKV.clearAllKV()
        UserKV.clearAllKV()
        StandInServer.start()
    }

    @After
    fun tearDown() = phone.close()

    /**
     * A view missing from the current screen counts as not shown; isShown also requires every
     * ancestor to be visible.
     */
    private fun shown(id: Int) = phone.screen.findViewById<View>(id)?.isShown == true

    @Test
    fun firstStartPassesTheAgreementAndTakesTheGuestHome() {
        assertTrue(phone.launch() is StartUpActivity)
        assertTrue(phone.follow() is AgreementActivity)
        phone.tap(R.id.btn_agree)
        assertTrue(AppKV.isAgreement)
        assertTrue(phone.follow() is StartUpActivity)
        // The two buttons appear only after some delay; runUntil reports whether both became
        // visible in time.
        assertTrue(StandInLight.runUntil { shown(R.id.btn_login) && shown(R.id.btn_visitors) })
        phone.tap(R.id.btn_visitors)
        assertEquals(LoginMode.GuesterLogin, UserKV.loginMode)
        assertTrue(phone.follow() is MainActivity)
    }

    @Test
    fun signInOpensTheSignInScreen() {
        // With the agreement preset, the launch skips the agreement screen.
        AppKV.setAgreement(true)
        phone.launch()
        assertTrue(StandInLight.runUntil { shown(R.id.btn_login) })
        phone.tap(R.id.btn_login)
        assertTrue(phone.follow() is SignInActivity)
    }

    @Test
    fun declinedAgreementOpensNothing() {
        phone.launch()
        val agreement = phone.follow()
        phone.tap(R.id.btn_disagree)
        assertTrue(agreement.isFinishing)
        assertFalse(AppKV.isAgreement)
        // Declining finishes the agreement screen and starts nothing more on the application.
        assertNull(shadowOf(phone.app).nextStartedActivity)
    }

    @Test
    fun guestOfALastStartGoesStraightHome() {
        AppKV.setAgreement(true)
        // A guest mode left from an earlier start sends the launch straight to MainActivity.
        UserKV.loginMode = LoginMode.GuesterLogin
        phone.launch()
        assertTrue(phone.follow() is MainActivity)
    }
}
