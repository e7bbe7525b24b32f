/*
 * Waits 200 ms, then posts the string half of a connection-state pair on the zoom-view refresh
 * bus.
 */
package com.elmetor.modmain

import com.elmetor.libble.BleConnectionApi
import com.elmetor.libframework.bus.FlowBus
import kotlinx.coroutines.delay

class ZoomViewStateRefresher(
    private val state: Pair<String, BleConnectionApi.State>,
) {

    suspend fun run() {
        delay(200)
        FlowBus.with<String>("bus_elmetor_refresh_zoomview_device_state")
            .post(state.first)
    }
}

/**
 * Builds a refresher for one pair and suspends through its delay and post.
 */
suspend fun openBleRegisterMapUpdate(state: Pair<String, BleConnectionApi.State>) = ZoomViewStateRefresher(state).run()
