/*
 * A lazily created process-wide singleton. The synchronized getter keeps two threads from creating
 * two instances, and its context argument is not used.
 */
package com.elmetor.libcommon.languageconfig;

import android.content.Context;

import com.elmetor.libframework.local.MMKVUtils;

import java.util.Locale;

/**
 * Keeps the system's language as last seen and saves the language the user picks (under the key
 * StoreUtil reads).
 */
public class CustomLagUtil {
    private static CustomLagUtil instance;
    /**
     * Captured from Locale.getDefault() when the singleton is created, and changed only through
     * setSystemCurrentLocal.
     */
    private Locale systemCurrentLocal = Locale.getDefault();

    private CustomLagUtil() {
    }

    public static synchronized CustomLagUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CustomLagUtil();
        }
        return instance;
    }

    public Locale getSystemCurrentLocal() {
        return systemCurrentLocal;
    }

    public void setSystemCurrentLocal(Locale locale) {
        systemCurrentLocal = locale;
    }

    public void saveLanguage(String language) {
        // Written to MMKV's default store; the reader must use exactly this key string.
        MMKVUtils.INSTANCE.defaultHolder().encode("app_language_ley", language);
    }
}
