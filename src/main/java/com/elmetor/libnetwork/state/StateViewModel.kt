/*
 * Turns a suspend call returning BaseResponse into a cold Flow and mirrors its progress into
 * netState as Loading, Completion or Error. Only the request runs on Dispatchers.Default; onStart,
 * onEach and catch run in the collector's context and assign netState.value, so collection must
 * happen on the main thread. Failed responses are rethrown as ApiException so one catch block
 * handles them and thrown errors alike.
 */
package com.elmetor.libnetwork.state

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elmetor.libnetwork.error.ApiException
import com.elmetor.libnetwork.error.ExceptionHandler
import com.elmetor.libnetwork.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

open class StateViewModel : ViewModel() {

    val netState: MutableLiveData<StateObserveImp.UiNetState> by lazy { MutableLiveData() }

    fun <T> flowRequest(
        isState: Boolean = true,
        request: suspend () -> BaseResponse<T>,
    ): Flow<BaseResponse<T>> {
        // Nothing runs until the flow is collected, and each collection calls request again.
        return flow {
            log("--emit")
            emit(request())
        }.flowOn(Dispatchers.Default)
            .onStart {
                log("--onStart")
                if (isState) netState.value = StateObserveImp.UiNetState.Loading
            }.onEach {
                log("--onEach|| code:${it.code} ||message:${it.message}")
                delay(50)
                if (it.isFailed()) {
                    // Throwing here sends failed responses to the catch below, so this path skips
                    // the Completion branch.
                    throw ApiException(it.codeInt(), it.message)
                } else {
                    if (isState) netState.value = StateObserveImp.UiNetState.Completion
                }
            }.catch {
                if (isState) netState.value = StateObserveImp.UiNetState.Completion
                delay(100)
                val ex = ExceptionHandler.handleException(it)
                log("--catch:${ex.message}")
                // Error is posted even when isState is false; when it is true, Completion is set
                // first.
                netState.value = StateObserveImp.UiNetState.Error(ex)
            }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    companion object {
        const val TAG = "NetViewModel-Request"
    }

    fun log(msg: String){
        Log.d(TAG, msg)
    }
}
