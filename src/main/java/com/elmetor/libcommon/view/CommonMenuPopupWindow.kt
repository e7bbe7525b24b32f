/*
 * Shows a menu under an anchor view: the given adapter's rows appear in a RecyclerView inside a
 * PopupWindow, and the host window is dimmed while it is open. build must run before showPopView.
 * It creates or reuses the list, sets the height to 52dp per row and configures the popup. The
 * lazy popup takes the list and height current at its first access. update recomputes the height
 * after the item count changes. Dismissing restores the window before calling onDismiss.
 */
package com.elmetor.libcommon.view

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetor.libframework.ext.dimenPx
import com.elmetor.libframework.ext.drawable
import com.elmetor.libres.R

class CommonMenuPopupWindow(private val mParent: View, private val mWindow: Window?) {

    /**
     * build leaves this at its last value when the adapter is empty, while update sets it to 0 in
     * that case.
     */
    private var measureHeight = 0

    private var mRv: RecyclerView? = null

    /***
     * PopWidow 构建与初始化
     */
    private val mPop: PopupWindow by lazy {
        PopupWindow(mRv, ViewGroup.LayoutParams.WRAP_CONTENT, measureHeight)
    }

    fun build(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        onDismiss: () -> Unit,
    ): CommonMenuPopupWindow {
        if (mRv == null) {
            mRv = RecyclerView(mParent.context).apply {
                background = mParent.drawable(R.drawable.shape_ffffff_radius14)
                layoutManager = LinearLayoutManager(mParent.context)
                this.adapter = adapter
            }
        } else {
            // Later builds reuse the same RecyclerView, which is the popup's content view.
            mRv?.adapter = adapter
        }
        val itemCount = adapter.itemCount
        if (itemCount > 0) {
            measureHeight = mParent.dimenPx(R.dimen.dp_52) * itemCount
        }
        // While showing, a repeated build only swaps the list's adapter and updates measureHeight,
        // which a showing popup does not pick up; use update for that.
        if (mPop.isShowing) {
            return this
        }
        mPop.apply {
            height = measureHeight
            isOutsideTouchable = true
            setBackgroundDrawable(BitmapDrawable())
            isFocusable = true
            // This runs however the popup closes, including outside taps and disMiss. It undoes
            // the dimming from showPopView.
            setOnDismissListener {
                mWindow?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                animateBackgroundAlpha(1.0f)
                onDismiss()
            }
        }
        return this
    }

    fun update() {
        measureHeight = mParent.dimenPx(R.dimen.dp_52) * (mRv?.adapter?.itemCount ?: 0)
        mPop.height = measureHeight
        // Applies the new height to a popup already on screen, anchored to the same parent.
        mPop.update(mParent, ViewGroup.LayoutParams.WRAP_CONTENT, measureHeight)
    }

    fun showPopView() {
        mPop.showAsDropDown(mParent, 0, 0, 1)
        mWindow?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        animateBackgroundAlpha(0.6f)
    }

    fun disMiss() {
        mPop.dismiss()
    }

    /**
     * 改变背景透明度
     */
    private fun animateBackgroundAlpha(bgAlpha: Float) {
        val window = mWindow ?: return
        // Fades from the current alpha over 200 ms. Each frame reassigns the attributes so the
        // window applies the new alpha.
        val animator = ValueAnimator.ofFloat(window.attributes.alpha, bgAlpha).apply { duration = 200 }
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val lp = window.attributes.apply { alpha = value }
            window.attributes = lp
        }
        animator.start()
    }
}
