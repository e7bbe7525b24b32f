/*
 * Posts Unit on the "TagEffectPullOver" FlowBus channel to mark the effect pull as finished.
 */
package com.elmetor.modmain.httpservice

import com.elmetor.libframework.bus.FlowBus

/**
 * desc : 特效拉取结束标志
 */
suspend fun postEffectPullOver() {
    FlowBus.with<Unit>("TagEffectPullOver").post(Unit)
}
