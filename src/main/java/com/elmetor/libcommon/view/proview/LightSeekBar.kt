/*
 * Draws a row of blocks inside a FrameLayout and lights the first N of them in a given tint to
 * show a level. initBlock creates the blocks as ImageViews, shifts each one horizontally by a
 * fixed step and caches them in a list that setProgress indexes. setBlockCount rebuilds both the
 * children and the list. setProgress first resets every block to the unlit drawable with no tint,
 * then clamps the progress to 0..blockCount before lighting blocks from the start.
 */
package com.elmetor.libcommon.view.proview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.elmetor.libcommon.util.DisplayUtil
import com.elmetor.libres.R

/**
 * 自定义灯光seekbar
 */
class LightSeekBar : FrameLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Default of 20 blocks. A new value only takes effect through setBlockCount, which rebuilds
     * the views.
     */
    private var blockCount = 20

    private var marginLeft = 0

    private val imageViewList = ArrayList<ImageView>()


    private fun init(context: Context, attrs: AttributeSet?) {
        // Step between block starts, 15dp converted to pixels. Block i starts at i times this
        // step, so block 3 starts at 45dp.
        marginLeft = DisplayUtil.dip2px(context, 15f)
        initBlock()
    }

    /**
     * 初始化块view
     * 添加到viewgroup，计算位置
     * 缓存list
     */
    private fun initBlock() {
        // Clearing both the cache and the children keeps them in step, so a rebuild leaves no
        // stale blocks behind.
        imageViewList.clear()
        removeAllViews()
        for (i in 0 until blockCount) {
            val imageView = ImageView(context)
            imageView.setImageResource(R.drawable.ic_gxsq_icon_jindu3)
            imageView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val layoutParams: LayoutParams = imageView.layoutParams as LayoutParams
            // FrameLayout stacks children at the top-start corner, so this start margin alone
            // spaces the blocks apart.
            layoutParams.marginStart = marginLeft * i
            addView(imageView)
            imageViewList.add(imageView)
        }
    }

    /**
     * 设置块数
     */
    fun setBlockCount(count: Int) {
        blockCount = count
        initBlock()
    }

    /**
     * 设置进度，使指定数量的块亮起，并设置颜色
     */
    fun setProgress(progress: Int, color: Int) {
        // Resetting first means a lower progress turns off blocks that an earlier call lit.
        resetImageBlock()
        val fix = fixProgress(progress)
        if (fix > 0) {
            for (i in 0 until fix) {
                imageViewList[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gxsq_icon_jindu2))
                ImageViewCompat.setImageTintList(imageViewList[i], ColorStateList.valueOf(color))
            }
        }

    }

    /**
     * 重置所有view为无亮状态
     */
    private fun resetImageBlock() {
        for (view in imageViewList) {
            view.setImageResource(R.drawable.ic_gxsq_icon_jindu3)
            view.imageTintList = null
        }
    }


    /**
     * 修正输入的progress范围在count以内
     */
    private fun fixProgress(p: Int): Int {
        // Clamping keeps imageViewList indexing in range. With 20 blocks, 25 becomes 20 and -3
        // becomes 0, which lights nothing.
        var _progress = p
        if (_progress < 0) {
            _progress = 0
        } else if (_progress > blockCount) {
            _progress = blockCount
        }
        return _progress
    }
}
