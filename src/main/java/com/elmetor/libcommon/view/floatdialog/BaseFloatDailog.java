/*
 * Builds a horizontal LinearLayout once, on the first show, from the logo and the two menus the
 * subclass inflates, and adds it to the activity's content frame at the side mHintLocation names.
 * Each show starts collapsed with only the logo; a logo click adds or removes the menu of the
 * current side and reports it through the open and close callbacks. dismiss takes the row out of
 * its parent but keeps the views, so a later show reuses them.
 */
package com.elmetor.libcommon.view.floatdialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A floating button over the activity's content: its logo sits at the left edge (mHintLocation 0)
 * or the right edge (1); a tap on the logo opens the menu of that side next to it, a second tap
 * closes it. Subclasses supply the logo and the two menus.
 */
public abstract class BaseFloatDailog {
    protected int mMenuType;
    /**
     * 0 puts the row at the start edge and opens the left menu; any other value counts as the
     * right side.
     */
    protected int mHintLocation = 0;
    private final Context mContext;
    private LinearLayout mRootView;
    private View mLogoView, mLeftView, mRightView;
    /**
     * True while a menu is a child of mRootView; show and dismiss reset it without calling
     * leftOrRightViewClosed.
     */
    private boolean isExpanded;

    public BaseFloatDailog(Context context, int menuType) {
        mContext = context;
        mMenuType = menuType;
    }

    protected abstract View getLeftView(LayoutInflater inflater, View.OnTouchListener leftToucListener);

    protected abstract View getRightView(LayoutInflater inflater, View.OnTouchListener rightToucListener);

    protected abstract View getLogoView(LayoutInflater inflater);

    protected abstract void resetLogoViewSize(int hintPosition, View logoView);

    public abstract void leftViewOpened(View view);

    public abstract void rightViewOpened(View view);

    public abstract void leftOrRightViewClosed(View view);

    /**
     * Called when the host goes away while the button is shown as an application window.
     */
    protected abstract void onDestoryed();

    public Context getContext() {
        return mContext;
    }

    public int getMenuType() {
        return mMenuType;
    }

    /**
     * False: the button lives in the activity's own content view, not in an application window.
     */
    public boolean isApplictionDialog() {
        return false;
    }

    public void show() {
        // The views are built once per instance; later calls only reattach and reset them, so the
        // subclass's view factories run a single time.
        if (mRootView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            mRootView = new LinearLayout(mContext);
            mRootView.setOrientation(LinearLayout.HORIZONTAL);
            mRootView.setGravity(Gravity.CENTER_VERTICAL);
            mLogoView = getLogoView(inflater);
            mLeftView = getLeftView(inflater, null);
            mRightView = getRightView(inflater, null);
            mLogoView.setOnClickListener(v -> toggleMenu());
        }
        // The row is attached only when it has no parent and the context is an Activity; with any
        // other context it is built but never put on screen.
        if (mRootView.getParent() == null && mContext instanceof Activity) {
            ViewGroup content = ((Activity) mContext).findViewById(android.R.id.content);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    (mHintLocation == 0 ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
            content.addView(mRootView, params);
        }
        isExpanded = false;
        // Clearing the row drops an open menu, leaving the logo as its only child before
        // resetLogoViewSize adjusts it for the side.
        mRootView.removeAllViews();
        resetLogoViewSize(mHintLocation, mLogoView);
        mRootView.addView(mLogoView);
        mRootView.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        if (mRootView != null && mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        isExpanded = false;
    }

    private void toggleMenu() {
        View menu = mHintLocation == 0 ? mLeftView : mRightView;
        if (isExpanded) {
            // The close callback gets the same view that was opened, after it has left the row.
            mRootView.removeView(menu);
            isExpanded = false;
            leftOrRightViewClosed(menu);
        } else {
            // the menu opens on the inner side of the logo
            mRootView.addView(menu, mHintLocation == 0 ? 1 : 0);
            isExpanded = true;
            if (mHintLocation == 0) {
                leftViewOpened(menu);
            } else {
                rightViewOpened(menu);
            }
        }
    }
}
