/*
 * Sends login and logout requests through flowRequest and posts their outcome codes to LiveData.
 * Login fetches the user only after a successful login response.
 */
package com.elmetor.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetor.libcommon.model.user.UserParam
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libnetwork.state.StateViewModel
import com.elmetor.user.repository.AccountRepository
import com.elmetor.user.repository.SignRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SignViewModel : StateViewModel() {

    val loginLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val loginOutLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun login(param: UserParam) {

        UserKV.clearVariable()

        // Set inside the request block before onEach runs, so onEach sees the login code even when
        // the user response is the emitted value.
        var loginCode: String = ""

        flowRequest {
            val loginResponse = SignRepository.Sign.login(param)
            loginCode = loginResponse.code
            // A failed login emits its own response; otherwise the emitted code comes from
            // getUser.
            if (loginResponse.isFailed()) {
                loginResponse
            } else {
                AccountRepository.User.getUser()
            }
        }.onEach {

            // The login response code takes precedence over the user response when it is "11000"
            if (loginCode == "11000") {
                loginLiveData.value = "11000"
            } else {
                loginLiveData.value = it.code
            }
        }.catch {
            // Errors are ignored
        }.launchIn(viewModelScope)
    }

    fun loginOut() {
        // Unlike login, no catch operator is attached to this flow.
        flowRequest {
            SignRepository.Sign.loginOut()
        }.onEach {
            UserKV.clearVariable()

            // The empty string only signals that logout finished and UserKV was cleared.
            loginOutLiveData.value = ""
        }.launchIn(viewModelScope)
    }
}
