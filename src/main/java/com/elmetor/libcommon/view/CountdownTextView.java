/*
 * Text view that, once started, disables itself and counts down once a second with a generated
 * label, then restores its recorded text and re-enables. The view is its own Runnable: start posts
 * it, each run decrements mCurrentSecond and reposts itself, and stop or detaching removes it. The
 * text to restore is captured only when the view finishes inflating from XML.
 */
package com.elmetor.libcommon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class CountdownTextView extends AppCompatTextView implements Runnable {
    /**
     * With the recorded text "Send" and 59 seconds left, this yields "Send(59S)".
     */
    private static final CountdownTextGenerator sDefaultCountdownTextGenerator =
            view -> view.getRecordText() + "(" + view.getCurrentSecond() + "S)";

    private int mTotalSecond = 60;

    private int mCurrentSecond;

    private CharSequence mRecordText;

    private CountdownTextGenerator mGenerator;

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        CharSequence text = getText();
        mRecordText = text;
    }

    public void setCountdownTextGenerator(CountdownTextGenerator generator) {
        mGenerator = generator;
    }

    public void setTotalTime(int totalSecond) {
        mTotalSecond = totalSecond;
    }

    public int getCurrentSecond() {
        return mCurrentSecond;
    }

    public CharSequence getRecordText() {
        return mRecordText;
    }

    public void start() {
        // Stopping first clears any pending run, so a restart never leaves two chains ticking.
        stop();
        setEnabled(false);
        // With the default of 60, the first run is posted at once and shows 59. The run that shows
        // 0 comes about a minute later, and the run after it calls stop.
        mCurrentSecond = mTotalSecond;
        post(this);
    }

    public void stop() {
        setText(mRecordText);
        setEnabled(true);
        removeCallbacks(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setClickable(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        int currentSecond = mCurrentSecond;
        if (currentSecond == 0) {
            stop();
        } else {
            // The count is decremented before the text is built, so the generator sees the seconds
            // left after this tick.
            mCurrentSecond --;

            CountdownTextGenerator generator = mGenerator;
            setText(generator == null ? sDefaultCountdownTextGenerator.generateCountdownText(this) :
                    generator.generateCountdownText(this));
            postDelayed(this, 1000);
        }
    }

    public interface CountdownTextGenerator {
        String generateCountdownText(CountdownTextView view);
    }
}
