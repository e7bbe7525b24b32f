/*
 * Goes through the selected devices in order, waiting 200 ms before and after each device's
 * view-model call and sending percentage progress to the dialog. At the end it reports the list
 * size as the result; an empty list reports 0.
 */
package com.elmetor.modmain

import com.elmetor.modmain.httpservice.device.SoldafenBleDevice
import kotlinx.coroutines.delay

suspend fun MainActivity.addDevice(selectedItems: List<SoldafenBleDevice>) {
    val size = selectedItems.size

    selectedItems.forEachIndexed { index, soldafenBleDevice ->
        delay(200)
        mViewModel.bluDeviceConntctSuccessDome(soldafenBleDevice.deviceMac)

        // 请求完成后，更新进度
        delay(200)
        // Integer division: with 3 devices the progress goes 33, 66, 100.
        dialogFragment?.setUpdateProgress((index + 1) * 100 / selectedItems.size)
    }

    // 全部完成后显示最终结果
    dialogFragment?.updateResult(size, 0)
}
