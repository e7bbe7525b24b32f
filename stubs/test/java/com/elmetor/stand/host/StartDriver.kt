/*
 * The app's start in its host (test scope; not a test, run on demand): Robolectric plays a tablet,
 * the stand-in server and the stand-in light run, and the phone opens the app from its launcher.
 * A person passes the first-run agreement and goes on as a guest to the home screen; each screen
 * reached is saved as a PNG under <build dir>/screens and its visible texts are printed.
 * Run: mvn -B test -Dtest=StartDriver -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.elmetor.stand.host

import android.Manifest
import android.bluetooth.BluetoothAdapter
import com.elmetor.stand.light.StandInLight
import com.elmetor.stand.server.StandInServer
import com.elmetor.user.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class StartDriver {

    @Test
    fun start() {
        StandInServer.start()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val phone = Phone()
        // The person allows what the app asks for when the system asks.
        shadowOf(phone.app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        StandInLight("AA:BB:CC:DD:EE:01", "SOLDAFEN-RGB176")

        phone.launch()
        phone.show()
        phone.follow()
        phone.show()
        phone.tap(R.id.btn_agree)
        phone.follow()
        StandInLight.runUntil { phone.screen.findViewById<android.view.View>(R.id.btn_visitors)?.isShown == true }
        phone.show()
        phone.tap(R.id.btn_visitors)
        phone.follow()
        phone.idle(3000)
        phone.show()
        phone.close()
    }
}
