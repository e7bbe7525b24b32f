package com.elmetor.libframework.utils

import androidx.fragment.app.DialogFragment

/**
 * True only while the fragment's dialog exists and is showing. A null fragment or a dialog not yet
 * created gives false.
 */
object DialogUtils {

    fun isDialogFragmentShowing(dialogFragment: DialogFragment?): Boolean = dialogFragment?.dialog?.isShowing == true
}
