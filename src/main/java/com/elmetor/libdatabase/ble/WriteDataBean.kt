package com.elmetor.libdatabase.ble

/**
 * One frame to write, with the position of the device it is for in the list being worked through.
 */
class WriteDataBean(val position: Int, val byteData: ByteArray)
