/*
 * Backs a user profile screen: uploads an avatar, renames the user, loads the option IDs for
 * gender, job, country or language, and sends the chosen ID back. Each call wraps a
 * CenterRepository request in flowRequest and launches it in viewModelScope, so it is cancelled
 * when the ViewModel is cleared. Results reach the UI only through the three LiveData fields.
 * findSelectIndex needs no request and uses stored user data to pick the starting selection.
 */
package com.elmetor.user.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.userkv.UserKV
import com.elmetor.libnetwork.state.StateViewModel
import com.elmetor.user.constant.PagerHook
import com.elmetor.user.repository.CenterRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CenterViewModel : StateViewModel() {

    val avatarLiveData by lazy { MutableLiveData<String>() }

    val getIdLiveData by lazy { MutableLiveData<List<String>>() }

    val upIdLiveData by lazy { MutableLiveData<String>() }

    fun uploadAvatar(avatar: Bitmap) {
        flowRequest {
            CenterRepository.User.uploadAvatar(avatar)
        }.onEach {
            // Posts the "url" entry of the response map, or null when the data or that key is
            // missing.
            avatarLiveData.value = it.data?.get("url")
        }.launchIn(viewModelScope)

    }

    fun updateNickName(nickName: String) {
        // The result is not posted to any LiveData, so observers get no feedback from this call.
        flowRequest {
            CenterRepository.User.updateNickName(nickName)
        }.launchIn(viewModelScope)
    }

    fun findSelectIndex(pagerType: PagerHook, idList: List<String>): Int {

        // Language comes from AppKV; the other three values come from the stored user info.
        val id = with(UserKV.userInfo) {
            when (pagerType) {
                PagerHook.GENDER -> this.gender
                PagerHook.JOB -> this.jobId
                PagerHook.COUNTRY -> this.countryId
                PagerHook.LANGUAGE -> AppKV.language
            }
        }

        val index = idList.indexOf(id)
        // An unknown stored ID falls back to the first entry, e.g. stored "c" in ["a","b"] gives
        // 0.
        return if (index == -1) 0 else index

    }

    fun getId(pagerType: PagerHook) {
        flowRequest {
            when (pagerType) {
                //用户性别
                PagerHook.GENDER -> CenterRepository.User.getGender()
                //工作id
                PagerHook.JOB -> CenterRepository.JobCountry.getJobId()
                //国家地区id
                PagerHook.COUNTRY -> CenterRepository.JobCountry.getCountryId()
                //语言
                PagerHook.LANGUAGE -> CenterRepository.User.getLanguage()
            }
        }.onEach {
            // Posts the whole list as returned, which may be null.
            getIdLiveData.value = it.data
        }.launchIn(viewModelScope)
    }

    fun updateId(pagerType: PagerHook, id: String) {
        flowRequest {
            when (pagerType) {
                //性别-接口
                PagerHook.GENDER -> CenterRepository.User.updateGender(id)
                //工作-接口
                PagerHook.JOB -> CenterRepository.JobCountry.updateJob(id)
                //地区-接口
                PagerHook.COUNTRY -> CenterRepository.JobCountry.updateCountry(id)
                //语言-接口
                PagerHook.LANGUAGE -> CenterRepository.User.updateLanguage(id)
            }
        }.onEach {
            // Posts the response message, not the ID, and all four pager types share this
            // LiveData.
            upIdLiveData.value = it.message
        }.launchIn(viewModelScope)
    }


}
