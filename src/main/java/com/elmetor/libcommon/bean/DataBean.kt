package com.elmetor.libcommon.bean

/**
 * A light's reply passed on the bus: the MAC it came from and the raw frame.
 */
data class DataBean(val mac: String, val data: ByteArray)
