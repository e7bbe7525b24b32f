/*
 * Route strings for the user module's screens, each a path under /user/activity/ for startup,
 * sign-in, center, settings, agreement, web and help.
 */
package com.elmetor.libcommon.constant

/**
 * user Activity Path
 */
object UserPath {

    const val ACTIVITY_STARTUP = "/user/activity/startUp"

    const val ACTIVITY_SIGN_IN = "/user/activity/signIn"

    const val ACTIVITY_CENTER = "/user/activity/center"

    const val ACTIVITY_SETTINGS = "/user/activity/settings"

    const val ACTIVITY_AGREEMENT = "/user/activity/agreement"

    const val ACTIVITY_WEB = "/user/activity/web"

    const val ACTIVITY_HELP = "/user/activity/help"

}
