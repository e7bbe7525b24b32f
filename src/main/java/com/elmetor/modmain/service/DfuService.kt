/*
 * Runs Nordic DFU firmware updates through the library's base service; tapping its notification
 * opens NotificationActivity.
 */
package com.elmetor.modmain.service

import android.app.Activity
import com.elmetor.modmain.activity.NotificationActivity
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity?> {
        return NotificationActivity::class.java
    }
}
