/*
 * Base view model that runs suspending work in viewModelScope, so the work is cancelled when the
 * view model is cleared. Any thrown error is turned into a code and a message for the caller.
 */
package com.elmetor.libnetwork.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elmetor.libnetwork.error.ExceptionHandler
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs call on the main thread in the view model's scope; a failure reaches error as the code
     * and message of its ApiException.
     */
    fun launchUI(error: (code: String, error: String) -> Unit, call: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                call()
            } catch (e: Throwable) {
                val ex = ExceptionHandler.handleException(e)
                error(ex.errCode, ex.errMsg)
            }
        }
    }
}
