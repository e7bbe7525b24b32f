/*
 * Shows a full-screen loading overlay that the user cannot cancel. onCreate inflates the layout,
 * applies immersive window settings, keeps the text and progress views, and dims what lies behind
 * at 0.6. The two setters act on inflated views, so they work only after the dialog has been
 * created.
 */
package com.elmetor.modmain.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.elmetor.libframework.loading.LoadingView
import com.elmetor.modmain.R

class FullScreenLoadingMasterDialog(context: Context) : Dialog(context, R.style.FullScreenLoadingStyle) {
    private var loadingText: TextView? = null
    private var progressBar: LoadingView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fullscreen_loading)
        configWindow()
        loadingText = findViewById(R.id.loading_text)
        progressBar = findViewById(R.id.loading_progress)
        val window = this.window
        window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes.dimAmount = 0.6f
        }
        // Neither the back key nor an outside touch dismisses it, so the caller must dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setLoadingText(text: String) {
        // This is silently ignored before onCreate, because loadingText is still null then.
        loadingText?.text = text
    }

    fun setBackgroundColor(@ColorInt color: Int) {
        val root = findViewById<LinearLayout>(R.id.loading_root)
        root.setBackgroundColor(color)
    }

    private fun configWindow() {
        this.window?.run {
            attributes = attributes.also {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.MATCH_PARENT
                it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            }
            // These flags hide the status and navigation bars and lay content beneath them.
            // IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing these flags.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // NOT_TOUCH_MODAL passes touches outside the window to windows behind it.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }
}
