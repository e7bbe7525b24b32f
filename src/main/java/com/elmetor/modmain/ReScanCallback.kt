package com.elmetor.modmain

import com.elmetor.libcommon.userkv.AppKV

class ReScanCallback(private val mainActivity: MainActivity) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // When confirmed, it sets scan mode 1 before scanning starts.
        if (p1) {
            AppKV.scanMode = 1
            mainActivity.getMViewModel().launchScanning()
        }
    }

}
