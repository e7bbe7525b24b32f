/*
 * Shows device settings in a dialog anchored near the bottom of the screen that hosts its own
 * navigation graph. onViewCreated creates a NavHostFragment for control_device_settings, passes
 * the device MAC under the key devMac and places it in nav_host_fragment. The back key walks that
 * stack: on device_info_fragment it closes the dialog, and on any other screen it pops one screen.
 * setCancelable is overridden to record the flag, so the key listener ignores keys while
 * cancelling is off.
 */
package com.elmetor.modmain.fragment.device_set

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.elmetor.control.R

class DeviceSetFragment(val deviceMac: String) : DialogFragment() {

    /**
     * Mirrors the last value passed to setCancelable and is read by the back key listener; it
     * starts as true.
     */
    private var isCancelable = true

    private var mNavHostFragment: NavHostFragment? = null

    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_device_set, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A colour of 0 is fully transparent, so only the inflated layout's own background is
        // drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(true)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (!isCancelable) {
                return@setOnKeyListener false
            }
            // Only the key-down event is handled, so one press pops or dismisses once.
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
                // Read lazily because the NavHostFragment's controller exists only after the child
                // transaction has run.
                if (navController == null) navController = mNavHostFragment?.navController
                if (navController?.currentDestination?.id == com.elmetor.modmain.R.id.device_info_fragment) {
                    if (requireDialog().isShowing) {
                        dismiss()
                    }
                } else {
                    navController?.popBackStack()
                }
                // Returning true consumes the event, so the dialog's default back handling does
                // not also run.
                true
            } else {
                false
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putString("devMac", deviceMac)
        mNavHostFragment =
            NavHostFragment.create(com.elmetor.modmain.R.navigation.control_device_settings, bundle)
        childFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, mNavHostFragment!!).commitAllowingStateLoss()
        initView()
    }

    private fun initView() {
        dialog?.window?.run {
            // For example, a 1920 by 1080 pixel display gives a window of 1152 by 810 pixels.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.6).toInt(),
                (resources.displayMetrics.heightPixels * 0.75).toInt()
            )
            val layoutParams: WindowManager.LayoutParams = attributes
            layoutParams.gravity = Gravity.BOTTOM
            // With bottom gravity, y moves the window 50 pixels up from the bottom edge.
            layoutParams.y = 50
            attributes = layoutParams
        }

    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        isCancelable = cancelable
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
