/*
 * Scales each ViewPager page by its offset from the current position. Pages within one page width
 * stay at full size. Pages between 1 and 1.5 widths away shrink linearly toward zero, and pages
 * 1.5 or more away get zero scale. Each call is logged, and the vertical pivot is fixed at 120
 * pixels.
 */
package com.elmetor.libframework.utils;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class TransFormerSTUtil implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        Log.i("info", "position------》" + position + "---page---->" + page.getId());
        page.setPivotY(120); //设置page中心点 y坐标
        if (position <= -1.5) {
            page.setScaleX(0.0f);
            page.setScaleY(0.0f);
        } else if (position < -1 && position > -1.5) {
            // Linear from 0 at -1.5 to 1 at -1, so at -1.25 the scale is 1 + (-0.25) * 2 = 0.5.
            float scale = 1 + (position + 1f) * 2;
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (position == -1) {
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else if (position > -1 && position < 0) {
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else if (position == 0) {
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else if (position > 0 && position < 1) {
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else if (position == 1) {
            page.setScaleX(1.0f);
            page.setScaleY(1.0f);
        } else if (position > 1 && position < 1.5) {
            // Mirror of the left side, so at 1.25 the scale is 1 - 0.25 * 2 = 0.5.
            float scale = 1 - (position - 1f) * 2;
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else if (position >= 1.5) {
            page.setScaleX(0.0f);
            page.setScaleY(0.0f);
        }
    }
}
