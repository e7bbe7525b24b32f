/*
 * Shows cloud sync progress in one of two looks, chosen by the constructor's type. SYNC_LOADING
 * shows a spinner with the loading text and stays until the caller dismisses it. SYNC_SUC shows a
 * success icon with the success text and dismisses itself 2500 ms after its view is built. That
 * timer runs on a main-looper handler which onDestroyView clears, so a pending self-close never
 * outlives the view that posted it.
 */
package com.elmetor.user.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmetor.libres.R
import com.elmetor.user.databinding.DialogDataSyncSucBinding

/**
 * Cloud sync status: a loading dialog the caller dismisses, or a success tip that closes itself.
 */
class DataSyncCustomDialog(private val type: DialogType = DialogType.SYNC_LOADING) : DialogFragment() {

    enum class DialogType {
        SYNC_LOADING,
        SYNC_SUC
    }

    /**
     * A main-looper handler owned by this dialog; its only work is the delayed self-dismiss.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system restores is not the one FragmentCloud holds and closes, so it goes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogDataSyncSucBinding.inflate(inflater, container, false).apply {
            llContent.setBackgroundResource(R.drawable.shape_elmetor_14_black_50)
            if (type == DialogType.SYNC_LOADING) {
                ivImg.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
                tvMessage.setText(R.string.app_elmetor_tips_loading_cloud)
            } else {
                ivImg.setImageResource(R.mipmap.ic_common_success)
                ivImg.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                tvMessage.setText(R.string.app_elmetor_tips_success_cloud)
                // Uses dismissAllowingStateLoss because the 2500 ms may end after the activity has
                // saved its state. A rebuilt view posts a fresh 2500 ms timer.
                handler.postDelayed({ dismissAllowingStateLoss() }, 2500)
            }
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every pending callback and message, so a success tip whose view is destroyed
        // before 2500 ms does not dismiss itself later.
        handler.removeCallbacksAndMessages(null)
    }
}
