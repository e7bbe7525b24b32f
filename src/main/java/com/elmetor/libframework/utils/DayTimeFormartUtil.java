/*
 * Formats epoch milliseconds as date and time text in the default time zone.
 */
package com.elmetor.libframework.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DayTimeFormartUtil {

    /** The time as "yyyy-MM-dd HH:mm". */
    public static String getTimeMillis(long timeMillis) {
        // A fresh SimpleDateFormat is made on each call, since one instance must not be shared
        // across threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }
}
