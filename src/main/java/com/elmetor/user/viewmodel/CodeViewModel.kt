/*
 * Wraps three Code repository calls in flow requests; each time a flow emits, the caller's own
 * UserParam, not the response, is stored in the matching LiveData. Every flow is launched in
 * viewModelScope, so collection ends when the view model is cleared.
 */
package com.elmetor.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libnetwork.state.StateViewModel
import com.elmetor.user.repository.SignRepository.Code
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CodeViewModel : StateViewModel() {

    /**
     * These LiveData fields are created lazily, on first access.
     */
    val sendCodeLiveData by lazy { MutableLiveData<UserParam>() }
    val validCodeLiveData by lazy { MutableLiveData<UserParam>() }
    val checkCodeLiveData by lazy { MutableLiveData<UserParam>() }

    fun getCode(loginParam: UserParam) {
        flowRequest {
            Code.getCode(loginParam)
        }.onEach {
            // Assigning value instead of posting it relies on viewModelScope collecting on the
            // main thread.
            sendCodeLiveData.value = loginParam
        }.launchIn(viewModelScope)
    }

    fun validCode(loginParam: UserParam) {
        flowRequest {
            Code.validCode(loginParam)
        }.onEach {
            validCodeLiveData.value = loginParam
        }.launchIn(viewModelScope)
    }

    fun checkCode(loginParam: UserParam) {
        flowRequest {
            Code.checkCode(loginParam)
        }.onEach {
            checkCodeLiveData.value = loginParam
        }.launchIn(viewModelScope)
    }

}
