/*
 * Parcelable holders for device timers: a nullable list of entries, each with an hour, minute, on
 * flag, enable flag and validity settings.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceTimerListBean(
    val list: List<DeviceTimerBean>? = null
) : Parcelable {

    /**
     * validWeekTimeInt defaults to -1 when not given.
     */
    @Parcelize
    data class DeviceTimerBean(
        var timingId: String?,
        var deviceId: String?,

        var hour: Int,
        var minute: Int,
        var validDateType: Int,
        var validDefineTime: Long = 0L,
        var validWeekTime: List<Int>?,//1: sun , 2 mon, 3 tue, 4 wed, 5 thu, 6 fri, 7 sat
        var on: Boolean,
        var enable: Boolean,
        var validWeekTimeInt:Int=-1
    ) : Parcelable
}
