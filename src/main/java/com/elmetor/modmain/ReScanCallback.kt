/*
 * Permission callback: when granted, it sets the scan mode to 1 and starts scanning; a denial does
 * nothing.
 */
package com.elmetor.modmain

import com.elmetor.libcommon.userkv.AppKV

class ReScanCallback(private val mainActivity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        if (granted) {
            AppKV.scanMode = 1
            mainActivity.getMViewModel().launchScanning()
        }
    }

}
