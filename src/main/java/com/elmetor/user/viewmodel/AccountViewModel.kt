/*
 * Holds account-screen state in three lazily created LiveData holders that the UI observes: the
 * selected pager page and the outcomes of the account-deletion and password-reset requests. Each
 * request is built by flowRequest from StateViewModel and collected with launchIn(viewModelScope),
 * so collection stops when the ViewModel is cleared.
 */
package com.elmetor.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetor.libcommon.model.user.UserInfo
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libnetwork.response.BaseResponse
import com.elmetor.libnetwork.state.StateViewModel
import com.elmetor.user.repository.AccountRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountViewModel: StateViewModel() {

    val destroyLiveData: MutableLiveData<BaseResponse<UserInfo?>?> by lazy {
        MutableLiveData<BaseResponse<UserInfo?>?>()
    }

    val pwdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val pagerLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    fun toPager(index: Int) {
        // setValue delivers synchronously to observers and must run on the main thread.
        pagerLiveData.setValue(index)
    }

    fun destroyUser(loginParam: UserParam) {
        flowRequest(request = { AccountRepository.User.destroyUser(loginParam) })
            .onEach { response ->
                if (response.isSuccess()) {
                    destroyLiveData.value = response
                } else {
                    // Failure posts null, so observers are notified either way and can tell
                    // failure from success.
                    destroyLiveData.value = null
                }
            }
            .launchIn(viewModelScope)
    }

    fun resetPwd(loginParam: UserParam) {
        flowRequest(request = { AccountRepository.User.resetPwd(loginParam) })
            .onEach {
                // An empty string is set for every emitted response, success or not, so observers
                // get only a signal, never the result.
                pwdLiveData.value = ""
            }
            .launchIn(viewModelScope)
    }
}
