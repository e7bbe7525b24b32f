/*
 * An image view holding an endlessly repeating two-second rotation about its centre, with a
 * private start and stop pair guarded by isAnimating. The attach, detach and visibility overrides
 * pass straight to AppCompatImageView.
 */
package com.elmetor.libframework.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

class LoadingStatusView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    /**
     * True between startAnimation and stopAnimation. It stops a second start call from restarting
     * the rotation at 0 degrees.
     */
    private var isAnimating = false

    private val animation: RotateAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).also {
        it.duration = 2000
        // INFINITE keeps the rotation going until clearAnimation is called.
        it.repeatCount = RotateAnimation.INFINITE
        it.fillAfter = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    private fun startAnimation() {
        if (isAnimating.not()) {
            isAnimating = true

            startAnimation(animation)
        }
    }

    private fun stopAnimation() {
        // The flag is reset unconditionally, so the next start call runs again.
        isAnimating = false

        clearAnimation()
    }
}
