/*
 * Each instance owns one BroadcastReceiver on the Application context. onResume registers it for
 * Wi-Fi network and radio state changes, and onStop or unregisterReceiver removes it; the
 * registered flag makes repeated calls do nothing. Each broadcast reads the state fresh through
 * WifiUtils and hands it to the callback that was set last.
 */
package com.elmetor.libcommon.util

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager

/**
 * Watches Wi-Fi state while the screen is resumed: each change is reported to the callback,
 * together with whether location services must be turned on before the SSID can be read.
 */
class WifiConnectivityHelper private constructor(private val app: Application) {

    data class WifiState(val isAvailable: Boolean, val gotoGpsSetting: Boolean)

    /**
     * Null until setCallback is called; broadcasts that arrive before then are dropped.
     */
    private var callback: ((WifiState) -> Unit)? = null
    private var registered = false

    val wifiName: String get() = WifiUtils.getWIFISSID(app)

    val isWifiAvailable: Boolean get() = WifiUtils.isWifiEnabled(app)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            callback?.invoke(WifiState(isWifiAvailable, WifiUtils.isGotoGpsSetting(app)))
        }
    }

    fun setCallback(callback: (WifiState) -> Unit) {
        this.callback = callback
    }

    fun onResume() {
        // Registering the same receiver twice would deliver each broadcast twice, so repeat calls
        // return here.
        if (registered) return
        registered = true
        val filter = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        app.registerReceiver(receiver, filter)
    }

    fun onStop() = unregisterReceiver()

    fun unregisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so the
        // flag is checked first.
        if (!registered) return
        registered = false
        app.unregisterReceiver(receiver)
    }

    companion object {
        /**
         * Each call makes a new helper, so registration state belongs to one instance and is not
         * shared.
         */
        fun with(app: Application) = WifiConnectivityHelper(app)
    }
}
