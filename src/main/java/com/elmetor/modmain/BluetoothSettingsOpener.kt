/*
 * Dialog callback that opens the system Bluetooth settings screen from the given activity and
 * ignores the dialog argument.
 */
package com.elmetor.modmain

import android.app.Dialog
import android.content.Intent
import android.provider.Settings

internal class BluetoothSettingsOpener(private val activity: MainActivity) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        activity.startActivity(intent)
    }
}
