/*
 * Pairs a color string with a name and a selection flag, false by default.
 */
package com.elmetor.libcommon.model.mock

data class MockColorBlockBean(var color: String, var name: String, var isSelect: Boolean = false)
