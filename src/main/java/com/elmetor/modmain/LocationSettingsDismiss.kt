/*
 * No-op dialog callback; calling it changes nothing and ignores the dialog.
 */
package com.elmetor.modmain

import android.app.Dialog

internal object LocationSettingsDismiss : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {}
}
