/*
 * Callbacks that AudioRecorder hands to native code through nsubscribeListener.
 */
package com.elmetor.control.opensles

interface JNIListener {
    fun onAcceptMessage(message: String)

    fun onAcceptMessageVal(messVal: Int)
}
