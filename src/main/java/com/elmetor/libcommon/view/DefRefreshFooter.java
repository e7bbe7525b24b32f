/*
 * Footer for a pull-to-load list: it shows a prompt while the user pulls up, spins an icon while
 * loading, and shows a success or failure message when loading ends. The refresh layout drives it
 * through onStateChanged and onFinish; the other callbacks are left empty. One ObjectAnimator,
 * built at construction, rotates the icon. It starts on the Loading state and is cancelled in
 * onFinish.
 */
package com.elmetor.libcommon.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.elmetor.libcommon.databinding.LayoutDefLoadingFooterBinding;
import com.elmetor.libres.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class DefRefreshFooter extends LinearLayout implements RefreshFooter {
    private LayoutDefLoadingFooterBinding mBinding;
    private ObjectAnimator mObjectAnimator;

    public DefRefreshFooter(Context context) {
        this(context, null);
    }

    public DefRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the footer layout and attaches it to this LinearLayout, so the binding's views
        // become this view's children.
        mBinding = LayoutDefLoadingFooterBinding.inflate(LayoutInflater.from(context), this, true);
        // One full turn per second at a steady speed, repeating until cancelled.
        mObjectAnimator = ObjectAnimator.ofFloat(mBinding.ivRefreshIcon,
                "rotation", 0f, 360f);
        mObjectAnimator.setDuration(1000);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content rather than staying fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        mObjectAnimator.cancel();
        // The icon stays hidden until the next PullUpToLoad state shows it again.
        mBinding.ivRefreshIcon.setVisibility(GONE);
        if (success) {
            mBinding.tvRefreshTitle.setText(R.string.default_load_finish);
        } else {
            mBinding.tvRefreshTitle.setText(R.string.default_load_fail);
        }
        // The layout waits this many milliseconds, with the result text showing, before it
        // finishes.
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * The layout opens this component itself; it has no opening of its own.
     */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here, such as releasing or finishing, leave the icon and text as they
        // are.
        switch (newState) {
            case None:
                break;
            case PullUpToLoad:
                mBinding.ivRefreshIcon.setVisibility(VISIBLE);
                mBinding.tvRefreshTitle.setText(R.string.default_pull_up_to_load);
                break;
            case Loading:
                // The spin runs from here until onFinish cancels it.
                mObjectAnimator.start();
                mBinding.tvRefreshTitle.setText(R.string.default_loading);
                break;
        }
    }
}
