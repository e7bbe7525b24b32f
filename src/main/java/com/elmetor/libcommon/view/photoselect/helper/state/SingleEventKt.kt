/*
 * Helpers that wrap any value as a SingleEvent and consume it at most once.
 */
package com.elmetor.libcommon.view.photoselect.helper.state

fun <T> SingleEvent<T>?.fetch(block: (value: T) -> Unit) {
    this?.get()?.let {
        block(it)
    }
}

fun <T> T.asSingleEvent(): SingleEvent<T> {
    return SingleEvent(this)
}
