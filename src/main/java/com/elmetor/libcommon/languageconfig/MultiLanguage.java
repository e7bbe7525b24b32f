/*
 * Static helpers: the system locale is read from the system Resources' configuration, and applying
 * the saved language is handed to StoreUtil with the application context.
 */
package com.elmetor.libcommon.languageconfig;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Reads the system's language and applies the saved one to the app.
 */
public class MultiLanguage {

    /**
     * The device's language, whatever language the app shows.
     */
    public static Locale getSystemLocal(Context context) {
        // The context argument is not used. Resources.getSystem() reflects the device setting, not
        // the locale the app has applied to its own resources.
        return getSystemLocal(Resources.getSystem().getConfiguration());
    }

    public static Locale getSystemLocal(Configuration configuration) {
        // The first entry of the locale list is the user's most preferred language.
        return configuration.getLocales().get(0);
    }

    /**
     * Applies the language saved by CustomLagUtil to the app's resources.
     */
    public static void setApplicationLanguage(Context context) {
        StoreUtil.changeAppLanguage(context.getApplicationContext());
    }
}
