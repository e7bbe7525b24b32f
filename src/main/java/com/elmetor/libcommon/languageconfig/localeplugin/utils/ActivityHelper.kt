/*
 * A singleton whose one method walks utilcode's list of live activities and rewrites the locale in
 * each one's resources.
 */
package com.elmetor.libcommon.languageconfig.localeplugin.utils

import android.content.res.Configuration
import com.blankj.utilcode.util.ActivityUtils
import java.util.Locale

/**
 * Carries a new language to the activities that are open.
 */
class ActivityHelper private constructor() {

    fun updateActivities(locale: Locale) {
        for (activity in ActivityUtils.getActivityList()) {
            val resources = activity.resources
            // For each activity, a copy of its configuration gets only the new locale and is
            // written back through the deprecated updateConfiguration. Text already set on
            // existing views stays as it is until it is loaded again.
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    companion object {
        private val instance = ActivityHelper()

        @JvmStatic
        fun getInstance(): ActivityHelper = instance
    }
}
