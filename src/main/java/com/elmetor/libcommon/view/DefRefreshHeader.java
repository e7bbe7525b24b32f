/*
 * Header for a pull-to-refresh list: it shows a prompt while the user pulls down, spins an icon
 * while refreshing, and shows a success or failure message when refreshing ends. The refresh
 * layout drives it through onStateChanged and onFinish; the other callbacks are left empty. One
 * ObjectAnimator, built at construction, rotates the icon. It starts on Refreshing and is
 * cancelled in onFinish, and the icon is never hidden.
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

import com.elmetor.libcommon.databinding.LayoutDefLoadingHeaderBinding;
import com.elmetor.libres.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class DefRefreshHeader extends LinearLayout implements RefreshHeader {
    private LayoutDefLoadingHeaderBinding mBinding;
    private ObjectAnimator mObjectAnimator;

    public DefRefreshHeader(Context context) {
        this(context, null);
    }

    public DefRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the header layout and attaches it to this LinearLayout, so the binding's views
        // become this view's children.
        mBinding = LayoutDefLoadingHeaderBinding.inflate(LayoutInflater.from(context), this, true);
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
        // Translate makes the header move along with the content rather than staying fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Cancelling leaves the icon at whatever angle it had reached; it stays visible beside the
        // result text.
        mObjectAnimator.cancel();
        if (success) {
            mBinding.tvRefreshTitle.setText(R.string.default_refresh_finish);
        } else {
            mBinding.tvRefreshTitle.setText(R.string.default_refresh_fail);
        }
        // The layout waits this many milliseconds, with the result text showing, before it
        // finishes.
        return 500;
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
        // States not listed here, such as releasing or finishing, leave the text as it is.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                mBinding.tvRefreshTitle.setText(R.string.default_pull_down_to_refresh);
                break;
            case Refreshing:
                mObjectAnimator.start();
                mBinding.tvRefreshTitle.setText(R.string.default_refreshing);
                break;
        }
    }
}
