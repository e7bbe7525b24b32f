/*
 * Posts Unit on the FlowBus channel "TagAccountOfflineEvent" for its subscribers.
 */
package com.elmetor.modmain

import com.elmetor.libframework.bus.FlowBus

/**
 *  后台被人登陆了，通知到各个界面
 */
internal suspend fun MainViewModel.postAccountOfflineEvent() {
    FlowBus.with<Unit>("TagAccountOfflineEvent").post(Unit)
}
