/*
 * Wraps a no-argument block as a dialog callback that ignores the dialog.
 */
package com.elmetor.modmain.fragment

import android.app.Dialog

internal class DeleteDialogCallback(private val block: () -> Unit) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) = block()
}
