/*
 * Wraps a value so that get returns it on the first call and null on every later call.
 */
package com.elmetor.libcommon.view.photoselect.helper.state

class SingleEvent<out T>(private val value: T) {

    private var fetched = false

    fun get(): T? {
        return if (fetched) {
            null
        } else {
            fetched = true
            value
        }
    }

}
