/*
 * Permission-result callback: when granted, it sets scan mode 1, then shows the demo scene dialog
 * in demo mode or the BLE search dialog otherwise. A denial does nothing.
 */
package com.elmetor.modmain

import com.elmetor.libcommon.userkv.AppKV

internal class NavigationScanListener(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            AppKV.setScanMode(1)
            if (AppKV.isDemoMode) {
                activity.showDomeSceneDialog()
            } else {
                activity.showBleSearchDialog()
            }
        }
    }
}
