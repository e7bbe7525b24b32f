/*
 * An image view with a fixed loading icon that spins while it is attached and visible. Attaching
 * the view or making it VISIBLE starts an endless two-second rotation about its centre. Detaching
 * it or making it INVISIBLE or GONE clears the rotation. isAnimating keeps repeated start calls
 * from restarting the spin.
 */
package com.elmetor.libframework.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import com.elmetor.libres.R

class LoadingView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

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
        it.repeatCount = RotateAnimation.INFINITE
        it.fillAfter = true
    }

    init {
        // The icon is set after the superclass constructor has read the attributes, so any src
        // given in XML is replaced.
        setImageResource(R.mipmap.app_elmetor_homepage_set_loading)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // The visibility is that of changedView, which may be this view or one of its ancestors.
        // Hiding a parent therefore also stops the spin.
        when (visibility) {
            VISIBLE -> startAnimation()
            INVISIBLE, GONE -> stopAnimation()
        }
    }

    private fun startAnimation() {
        if (isAnimating.not()) {
            isAnimating = true

            startAnimation(animation)
        }
    }

    private fun stopAnimation() {
        // The flag is reset unconditionally, so the next attach or VISIBLE change starts the
        // rotation again from 0 degrees.
        isAnimating = false

        clearAnimation()
    }
}
