package com.elmetor.libcommon.model.scene

// 场景参数列表
data class SceneParamList(
    val reqList: List<SceneParam> = emptyList(),
    val list: List<SceneParam> = emptyList()
)
