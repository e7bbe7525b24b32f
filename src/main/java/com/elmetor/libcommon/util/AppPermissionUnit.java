/*
 * Groups Android manifest permission names into fixed string arrays, one per feature, so a caller
 * can pass a whole group to a permission request at once. All arrays are built once in the static
 * initializer when the class loads. Two int constants sit beside them.
 */
package com.elmetor.libcommon.util;

import android.Manifest;

public class AppPermissionUnit {

    public final static String[] REQUIRED_PERMISSION_ALL;
    public final static String[] REQUIRED_PERMISSION_STORAGE;
    public final static String[] REQUIRED_PERMISSION_STORAGE_CAMERA;
    public final static String[] REQUIRED_PERMISSION_BLUETOOTH;
    /**
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions introduced in Android 12 (API
     * 31); the older Bluetooth group pairs location with the legacy BLUETOOTH and BLUETOOTH_ADMIN.
     */
    public final static String[] REQUIRED_PERMISSION_BLUETOOTH_12;
    public final static String[] REQUIRED_PERMISSION_CAMERA;
    public final static String[] REQUIRED_PERMISSION_MUSIC;

    public final static int DIALOG_DISS=10000;
    public final static int DIALOG_DISS_BACK=10001;

    static {
        // The combined set holds the storage, location, legacy Bluetooth and camera entries in
        // that order; it leaves out the Android 12 Bluetooth pair and the audio group.
        REQUIRED_PERMISSION_ALL = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.CAMERA};

        REQUIRED_PERMISSION_STORAGE = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        REQUIRED_PERMISSION_STORAGE_CAMERA = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};

        /*蓝牙权限*/
        REQUIRED_PERMISSION_BLUETOOTH = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN};


        /*蓝牙权限 android12*/
        REQUIRED_PERMISSION_BLUETOOTH_12 = new String[]{
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT};

        REQUIRED_PERMISSION_CAMERA = new String[]{Manifest.permission.CAMERA};
        // RECORD_AUDIO is a runtime permission, while FOREGROUND_SERVICE is a normal permission
        // granted at install once declared in the manifest.
        REQUIRED_PERMISSION_MUSIC = new String[]{
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.FOREGROUND_SERVICE};
    }
}
