/*
 * Turns a list of weekday codes into a space-separated string of localized day names, read through
 * the application context. Days come out Monday first and Sunday last whatever the list order, and
 * duplicate codes or codes outside 1..7 add nothing.
 */
@file:JvmName("DeviceTimerListBeanKt")

package com.elmetor.libcommon.model.device

import android.content.Context
import com.elmetor.libframework.ext.string
import com.elmetor.libres.R

fun List<Int>.transformationStrWeek(context: Context): String {
    val sb: StringBuilder = StringBuilder()
    // Each code is checked with contains, so output follows this fixed order, e.g. [1, 2, 7] gives
    // the Monday, Saturday and Sunday strings.
    if (this.contains(2)) {
        sb.append(
            string(
                context.applicationContext,
                R.string.week_mon
            )
        ).append(" ")
    }
    if (this.contains(3)) {
        sb.append(
            string(
                context.applicationContext,
                R.string.week_tue
            )
        ).append(" ")
    }
    if (this.contains(4)) {
        sb.append(
            string(
                context.applicationContext,
                R.string.week_wed
            )
        ).append(" ")
    }
    if (this.contains(5)) {
        sb.append(
            string(
                context.applicationContext,
                R.string.week_thu
            )
        ).append(" ")
    }
    if (this.contains(6)) {
        sb.append(
            string(
                context.applicationContext,
                R.string.week_fri
            )
        ).append(" ")
    }
    if (this.contains(7)) {
        sb.append(
            string(
                context.applicationContext,
                R.string.week_sat
            )
        ).append(" ")
    }
    // Sunday gets no trailing space, but without Sunday the text ends with one.
    if (this.contains(1)) {
        sb.append(
            string(
                context.applicationContext,
                R.string.week_sun
            )
        )
    }
    // An empty list gives an empty string.
    return sb.toString()
}
