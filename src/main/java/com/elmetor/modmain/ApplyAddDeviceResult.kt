/*
 * When a dialog is open, ends the add-device run: clears the flag, fills progress to 100 and
 * reports two counts.
 */
package com.elmetor.modmain

import kotlin.jvm.internal.Ref

suspend fun applyAddDeviceResult(activity: MainActivity, data: Ref.ObjectRef<Int>) {
    if (activity.dialogFragment != null) {
        activity.mViewModel.isAddDevice = false
        activity.dialogFragment?.setUpdateProgress(100)
        // The second count is the remainder, so addDeviceSize 5 with element 3 reports 3 and 2.
        activity.dialogFragment?.updateResult(
            data.element,
            activity.mViewModel.addDeviceSize - data.element
        )
    }
}
