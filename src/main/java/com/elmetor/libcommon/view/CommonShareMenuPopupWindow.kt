/*
 * Works like CommonMenuPopupWindow, but the popup uses the fixed width passed as whidth instead of
 * wrapping its content, and there is no update method. build must run before showPopView. It
 * creates or reuses the RecyclerView, sets the height to 52dp per adapter row and sets up
 * dismissal. On dismissal the host window's dim flag is cleared, its alpha fades back to 1, and
 * then onDismiss is called.
 */
package com.elmetor.libcommon.view

import android.animation.ValueAnimator
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmetor.libframework.ext.dimenPx
import com.elmetor.libframework.ext.drawable
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libres.R

class CommonShareMenuPopupWindow(private val mParent: View, private val mWindow: Window?, private val whidth : Int) {

    private var measureHeight = 0

    private var mRv: RecyclerView? = null

    /***
     * PopWidow 构建与初始化
     */
    private val mPop: PopupWindow by lazy {
        LogUtil.e("wigh  t00001--->"+mParent.measuredWidth)
        // The popup is created on first access, inside build, so it takes the list and height set
        // there. The logged value is the anchor's measured width, not whidth.
        PopupWindow(mRv, whidth , measureHeight)
    }

    fun build(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        onDismiss: () -> Unit,
    ): CommonShareMenuPopupWindow {
        if (mRv == null) {
            mRv = RecyclerView(mParent.context).apply {
                background = mParent.drawable(R.drawable.shape_ffffff_radius14)
                layoutManager = LinearLayoutManager(mParent.context)
                this.adapter = adapter
            }
        } else {
            mRv?.adapter = adapter
        }
        val itemCount = adapter.itemCount
        // An empty adapter leaves the previous height in place; with 3 rows the height is three
        // times the dp_52 dimension.
        if (itemCount > 0) {
            measureHeight = mParent.dimenPx(R.dimen.dp_52) * itemCount
        }
        // While showing, only the list's adapter is swapped; the popup keeps its height, as it has
        // no update method to apply a new one.
        if (mPop.isShowing) {
            return this
        }
        mPop.apply {
            height = measureHeight
            isOutsideTouchable = true
            setBackgroundDrawable(BitmapDrawable())
            isFocusable = true
            // Any dismissal clears the dim flag and fades alpha back to 1 before the caller's
            // onDismiss runs.
            setOnDismissListener {
                mWindow?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                animateBackgroundAlpha(1.0f)
                onDismiss()
            }
        }
        return this
    }

    fun showPopView() {
        // Shows the popup, then sets the dim flag and fades the window toward 0.6 alpha; the
        // dismiss listener set in build reverses both.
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
        // Without a window nothing is animated. Otherwise alpha fades from its current value to
        // bgAlpha over 200 ms, and the attributes are reassigned each frame so the window picks up
        // the change.
        val animator = ValueAnimator.ofFloat(window.attributes.alpha, bgAlpha).apply { duration = 200 }
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            val lp = window.attributes.apply { alpha = value }
            window.attributes = lp
        }
        animator.start()
    }
}
