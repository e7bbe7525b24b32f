/*
 * Holds the scene endpoint paths, each TABLET_COMPUTER plus "/scene/" and an action; for example,
 * GET_SCENE is "tabletComputer/scene/listScene". They must be compile-time constants to serve as
 * Retrofit annotation arguments.
 */
package com.elmetor.libnetwork.constant

class DomainScene {
    companion object {
        private const val MODE = "$TABLET_COMPUTER/scene"

        // 1 查询场景
        const val GET_SCENE = "$MODE/listScene"

        // 2 保存场景（创建/增加）
        const val ADD_SCENE = "$MODE/saveScene"
        const val UPDATE_SCENE = "$MODE/updateScene"
        const val DELETE_SCENE = "$MODE/deleteScene"
        const val ADD_SCENE_ALL = "$MODE/batchSaveScene"
        const val DELETE_SCENE_ALL = "$MODE/batchDeleteScene"
        const val UPDATE_SCENE_ALL = "$MODE/batchUpdateScene"
    }
}
