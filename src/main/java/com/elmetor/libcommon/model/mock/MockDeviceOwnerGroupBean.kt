/*
 * Pairs an owner name with a selection flag that defaults to false.
 */
package com.elmetor.libcommon.model.mock

data class MockDeviceOwnerGroupBean(var ownerName: String, var isSelect: Boolean = false)
