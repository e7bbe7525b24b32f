package com.elmetor.modmain

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a lambda act as a LiveData observer.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Wrappers around the same function are equal, so an observer can be removed again
    override fun equals(other: Any?): Boolean {
        // Wrappers around the same lambda compare equal and share a hash, so passing a new wrapper
        // of the same lambda finds and removes the observer.
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
