/*
 * Passes the string and bytes of each notify result to syncInfinityDevice, and drops results whose
 * byte array is null.
 */
package com.elmetor.modmain

import kotlinx.coroutines.flow.FlowCollector

class DeviceNotifyResultCollector(
    private val activity: MainActivity,
) : FlowCollector<Pair<String, ByteArray?>> {
    override suspend fun emit(value: Pair<String, ByteArray?>) {
        value.second?.let {
            activity.mViewModel.syncInfinityDevice(value.first, it)
        }
    }
}
