/*
 * Coroutine exception handler that writes uncaught failures to the log under MyCustomView; the key
 * is supplied by the caller.
 */
package com.elmetor.control.view

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LightEffectPickupViewExceptionHandler4(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The stack trace is lost here because only the message is logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("MyCustomView", "Coroutine error: ${exception.message}")
    }
}
