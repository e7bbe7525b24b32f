package com.elmetor.libcommon.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper

/**
 * Watches Wi-Fi connectivity: each change is reported on the main thread, together with whether
 * location services must be turned on before the SSID can be read.
 */
class WifiConnectivityHelper private constructor(private val app: Application) {

    data class WifiState(val isAvailable: Boolean, val gotoGpsSetting: Boolean)

    private var callback: ((WifiState) -> Unit)? = null

    val wifiName: String get() = WifiUtils.getWIFISSID(app)

    val isWifiAvailable: Boolean get() = WifiUtils.isWifiEnabled(app)

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = report(true)
        override fun onLost(network: Network) = report(false)
    }

    fun setCallback(callback: (WifiState) -> Unit) {
        this.callback = callback
        val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerNetworkCallback(request, networkCallback)
    }

    private fun report(available: Boolean) {
        val state = WifiState(available, WifiUtils.isGotoGpsSetting(app))
        Handler(Looper.getMainLooper()).post { callback?.invoke(state) }
    }

    companion object {
        fun with(app: Application) = WifiConnectivityHelper(app)
    }
}
