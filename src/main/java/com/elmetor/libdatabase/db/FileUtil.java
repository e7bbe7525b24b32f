/*
 * Static helpers for finding local effect files by name.
 */
package com.elmetor.libdatabase.db;

import android.content.Context;

import java.io.File;

/**
 * File helpers for effects stored as local files.
 */
public class FileUtil {

    /**
     * The last path segment: "/storage/emulated/0/dmx/a.bin" gives "a.bin".
     */
    public static String getFileNameByUrl(String url) {
        // A path without '/' comes back whole, since lastIndexOf gives -1 and the cut starts at 0.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /**
     * Whether a file of that name is in the app's external files directory.
     */
    public static boolean isExist(Context context, String fileName) {
        return new File(context.getExternalFilesDir(null), fileName).exists();
    }
}
