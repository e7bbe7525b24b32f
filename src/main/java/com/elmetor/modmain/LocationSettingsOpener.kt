/*
 * Dialog callback that starts the system location source settings screen through the activity and
 * leaves the passed dialog unused.
 */
package com.elmetor.modmain

import android.app.Dialog
import android.content.Intent
import android.provider.Settings

internal class LocationSettingsOpener(private val activity: MainActivity) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        activity.startActivity(intent)
    }
}
