/*
 * Dialog callback that does nothing; invoking it leaves all state unchanged.
 */
package com.elmetor.modmain

import android.app.Dialog

internal object BluetoothSettingsDismiss : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {}
}
