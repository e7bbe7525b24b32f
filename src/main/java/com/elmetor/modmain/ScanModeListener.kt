/*
 * When passed true, sets scan mode 0 and, after a 200 ms delay, starts the view model's scanning.
 * False does nothing.
 */
package com.elmetor.modmain

import androidx.lifecycle.lifecycleScope

import com.elmetor.libcommon.userkv.AppKV

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ScanModeListener(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        if (changed) {
            AppKV.setScanMode(0)
            // Because the coroutine runs in lifecycleScope, destroying the activity during the
            // delay cancels the pending scan start.
            activity.lifecycleScope.launch {
                delay(200)
                activity.mViewModel.launchScanning()
            }
        }
    }
}
