/*
 * Calendar-based date arithmetic plus thin pass-throughs. Each call takes a fresh Calendar, so no
 * state is shared between calls.
 */
package com.elmetor.libcommon.util

import java.util.Calendar

/**
 * Date helpers of the dialogs and device beans; parsing and the friendly time span hand on to
 * utilcode's TimeUtils.
 */
object TimeUtils {

    fun string2Millis(time: String, pattern: String): Long =
        com.blankj.utilcode.util.TimeUtils.string2Millis(time, pattern)

    fun getFriendlyTimeSpanByNow(millis: Long): String =
        com.blankj.utilcode.util.TimeUtils.getFriendlyTimeSpanByNow(millis)

    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Number of days of the month (1-12) of the year, e.g. 29 for February 2024.
     */
    fun getDaysNumByMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // clear() drops the current time's fields, so only the year, month and day set next count.
        calendar.clear()
        // Calendar months start at 0, hence month - 1: February 2024 becomes set(2024, 1, 1),
        // whose maximum day is 29.
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
