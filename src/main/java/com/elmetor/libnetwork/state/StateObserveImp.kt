/*
 * Drives a loading dialog and warning toasts from a LiveData of network UI states, tied to one
 * lifecycle owner. Creating it registers the observer and subscribes at once, and onDestroy undoes
 * both. Loading shows the dialog, Completion dismisses it, and Error shows a toast.
 */
package com.elmetor.libnetwork.state

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.elmetor.libframework.toast.TipsToast
import com.elmetor.libframework.utils.LoadingUtils
import com.elmetor.libnetwork.error.ApiException
import com.elmetor.libres.R

class StateObserveImp(
    private val owner: LifecycleOwner,
    private val liveData: LiveData<UiNetState>,
    private val context: Context? = null,
) : DefaultLifecycleObserver {

    /**
     * Lazy, so the context is only looked up when the first Loading or Completion state arrives.
     */
    private val dialogUtils by lazy { LoadingUtils(getSafeContext()) }

    init {
        owner.lifecycle.addObserver(this)
        observeDataChanges()
    }

    /**
     * Removes every observer this owner has on liveData, not only the one added here.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        liveData.removeObservers(owner)
    }

    private fun observeDataChanges() {
        liveData.observe(owner) { state ->
            when (state) {
                is UiNetState.Loading -> showLoading()
                is UiNetState.Completion -> dismissLoading()
                is UiNetState.Error -> handleError(state.api)
            }
        }
    }

    private fun showLoading(msg: String = getSafeContext().getString(R.string.framework_default_loading)) {
        dialogUtils.showLoading(msg)
    }

    private fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    /**
     * A passed-in context comes first; otherwise an Activity is used directly, and a Fragment must
     * be attached or requireContext throws.
     */
    private fun getSafeContext(): Context {
        return context ?: when (owner) {
            is FragmentActivity -> owner
            is Fragment -> owner.requireContext()
            else -> throw IllegalArgumentException("Unsupported life cycle types")
        }
    }

    /**
     * The check matches a substring, so any errCode that contains 11000 is suppressed.
     */
    private fun handleError(api: ApiException) {
        // Errors carrying code "11000" are not shown to the user
        if (api.errCode.contains("11000")) {
           return
        }
        TipsToast.showWarningTips(api.errMsg)
    }

    private fun <T> handleSuccess(data: T) { }

    sealed interface UiNetState {
        data object Loading : UiNetState
        data class Error(val api: ApiException) : UiNetState
        data object Completion : UiNetState
    }
}
