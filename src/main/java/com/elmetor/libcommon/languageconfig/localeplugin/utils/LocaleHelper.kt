/*
 * A singleton with a chained setter. The chosen locale stays in the shared instance until the next
 * language call, so apply always uses whatever was set last, or the default locale from when the
 * singleton was created.
 */
package com.elmetor.libcommon.languageconfig.localeplugin.utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import java.util.Locale

/**
 * Switches the app to a language: language(locale) picks it, apply(...) sets it as the default
 * locale, on the app's resources and on the open activities.
 */
class LocaleHelper private constructor() {
    private var locale: Locale = Locale.getDefault()

    fun language(locale: Locale): LocaleHelper {
        this.locale = locale
        return this
    }

    /**
     * The intent is the one the caller restarts with; nothing is read from it here.
     */
    fun apply(context: Context, intent: Intent, activityHelper: ActivityHelper) {
        // The JVM default locale is set first, so later Locale.getDefault() calls and
        // default-locale formatting follow the new language.
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        // The application resources are updated first, then each open activity, each from its own
        // copy of the configuration.
        activityHelper.updateActivities(locale)
    }

    companion object {
        private val instance = LocaleHelper()

        @JvmStatic
        fun getInstance(): LocaleHelper = instance
    }
}
