/*
 * Turns picked URIs into Base64 through the Feed repository and submits a FeedBackParam, reporting
 * progress, a success or failure toast resource and the raw response through LiveData. The loading
 * flag is raised inside the request block, before the call, and lowered after each emitted
 * response is handled.
 */
package com.elmetor.user.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetor.libcommon.model.user.FeedBackParam
import com.elmetor.libnetwork.response.BaseResponse
import com.elmetor.libnetwork.state.StateViewModel
import com.elmetor.libres.R
import com.elmetor.user.repository.AccountRepository.Feed
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingViewModel : StateViewModel() {
    /**
     * Starts as null, so observers read null until the first response is posted.
     */
    val feedBackLiveData = MutableLiveData<BaseResponse<Any>?>(null)
    val showToastLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()


    suspend fun uri2Base64(
        context: Context,
        data: List<Uri>,
        size: Int
    ) = Feed.uri2Base64(context, data, size)

    fun saveFeedBack(param: FeedBackParam) {
        flowRequest {
            loadingLiveData.postValue(true)
            Feed.saveFeedBack(param)
        }.onEach {
            if (it.isSuccess()) {
                showToastLiveData.postValue(R.string.default_success)
            } else {
                showToastLiveData.postValue(R.string.default_fail)
            }
            feedBackLiveData.postValue(it)
            loadingLiveData.postValue(false)
        }.launchIn(viewModelScope)
    }
}
