/*
 * Posts Unit on the FlowBus channel "TagAccountOfflineEvent" for its subscribers.
 */
package com.elmetor.modmain.httpservice

import com.elmetor.libframework.bus.FlowBus

suspend fun postAccountOfflineEvent() {
    FlowBus.with<Unit>("TagAccountOfflineEvent").post(
        Unit
    )
}
