/*
 * Wraps a single autoId value in a plain data class.
 */
package com.elmetor.libcommon.model.auto

data class AutoCommonCallBackBean(
    var autoId: Int
)
