/*
 * Callbacks for an OTA process that report progress, completion, cancellation, errors, upgrade
 * type and version details. The two suspend sendData overloads let the caller push one buffer or a
 * list of buffers through the implementer.
 */
package com.elmetor.control.ota

interface OTAListener {

    fun onCompleted()

    fun onProgress(progress: Int, max: Int)

    fun onCancel()

    fun onError(errcode: Int, errmsg: String)

    fun onUpgradeType(type: Int)

    fun onVersion(deviceMac: String?,
                  bleVersion: Float,
                  versionCode: Int,
                  bleWorkMode: Int,
                  deviceName: String,
                  firstCode: Int,
                  secondCode: Int,
                  thirdCode: Int)

    suspend fun sendData(buffer: ByteArray)
    suspend fun sendData(bufferList: List<ByteArray>)
}
