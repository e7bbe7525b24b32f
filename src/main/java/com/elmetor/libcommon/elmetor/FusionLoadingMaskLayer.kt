/*
 * Shows a full-screen loading mask that stays up for at least MIN_DISPLAY_TIME milliseconds after
 * its view is created. It can also close itself after a caller-set timeout. A dismiss request that
 * arrives early only sets the flag, and the one-second timer completes the close when it finishes.
 */
package com.elmetor.libcommon.elmetor

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.LogUtils
import com.elmetor.libcommon.databinding.MaskLayerFusionLoadingBinding

class FusionLoadingMaskLayer : FullscreenDialog() {
    private var mTimeoutCountDownTimer: CountDownTimer? =
        null

    /**
     * 展示的时间
     */
    private var showTime: Long? = null

    /**
     * 最小展示
     */
    var isShowMinDisplay: Boolean = true
    private val mDismissCountDownTimer: CountDownTimer =
        object : CountDownTimer(MIN_DISPLAY_TIME, MIN_DISPLAY_TIME) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // This timer finishes one second after the view is created. If a dismiss request came
            // in earlier, it calls dismiss again, which closes the mask once enough time has
            // passed.
            override fun onFinish() {
                LogUtils.w("已超过1秒")
                //检查当前是否隐藏
                if(dismiss){
                    LogUtils.e("1秒关闭")
                    dismiss()
                }
            }
        }

    private lateinit var binding: MaskLayerFusionLoadingBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = MaskLayerFusionLoadingBinding.inflate(inflater, container, false)

        initEvent()

        return binding.root
    }

    /**
     * The start time and the minimum-display timer are reset each time the view is created.
     */
    private fun initEvent() {
        //记录当前展示的时间
        showTime = System.currentTimeMillis()
        mDismissCountDownTimer.cancel()
        mDismissCountDownTimer.start()
    }

    /**
     * 超时后自动关闭
     */
    fun setTimeout(timeout: Long) {
        // A timeout at or below MIN_DISPLAY_TIME asks for dismissal at once. Either way, a new
        // timer below replaces any earlier one.
        if (timeout <= MIN_DISPLAY_TIME) {
            dismiss()
        }

        if (mTimeoutCountDownTimer != null) {
            mTimeoutCountDownTimer?.cancel()
            mTimeoutCountDownTimer = null
        }

        mTimeoutCountDownTimer = object : CountDownTimer(timeout, timeout) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                LogUtils.e("超时关闭")
                dismiss()
            }
        }
        mTimeoutCountDownTimer?.start()
    }

    override fun showInit() {
        super.showInit()
        LogUtils.e("展示")
    }

    override fun dismiss() {
        LogUtils.e("隐藏")
        dismiss = true

        // Example: a dismiss 300 ms after creation only sets the flag, and the close happens when
        // the one-second timer finishes. Before the view exists showTime is null, so the mask
        // closes at once.
        if (showTime != null && isShowMinDisplay) {

            val nowTime = System.currentTimeMillis() - showTime!!

            if (nowTime >= MIN_DISPLAY_TIME) {
                LogUtils.w("主动关闭")
                super.dismiss()
            }

        } else {
            super.dismiss()
        }
    }

    companion object {

        @JvmStatic
        val MIN_DISPLAY_TIME: Long = 1000L
    }
}
