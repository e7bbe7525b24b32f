/*
 * Pairs an autoId with an isOpen flag in a plain data class.
 */
package com.elmetor.libcommon.model.auto

data class AutoOperateBean(
    var autoId: Int,
    var isOpen: Boolean
)
