/*
 * BleConnectionApi implementation that delegates every member to a BleConnectionImpl built from
 * the same arguments.
 */
package com.elmetor.libble

import android.content.Context
import no.nordicsemi.android.kotlin.ble.core.ServerDevice

class BleConnectionManager(context: Context, address:String, device:ServerDevice? = null):
    BleConnectionApi by BleConnectionImpl(context, address, device)
