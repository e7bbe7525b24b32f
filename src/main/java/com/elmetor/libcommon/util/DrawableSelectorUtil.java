/*
 * Builds two-entry StateListDrawables from two drawable resource ids, one keyed on the checked
 * state and one on the selected state, loading both drawables through the given context.
 */
package com.elmetor.libcommon.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableSelectorUtil {

    public static StateListDrawable createDrawableChecked(Context context, int idType, int unselectedType){
        int[] checkedState = new int[]{android.R.attr.state_checked};
        StateListDrawable drawable = new StateListDrawable();
        Drawable checkdDrawable = context.getDrawable(idType);
        Drawable unCheckdDrawable = context.getDrawable(unselectedType);
        drawable.addState(checkedState,checkdDrawable);
        // A negative attribute id matches when that state is absent, so the second drawable shows
        // whenever the view is not checked.
        int[] unCheckedState = new int[]{-android.R.attr.state_checked};
        drawable.addState(unCheckedState,unCheckdDrawable);
        return drawable;
    }

    public static StateListDrawable createDrawableSelector(Context context, int idType, int unselectedType){
        int[] selectedState = new int[]{android.R.attr.state_selected};
        StateListDrawable drawable = new StateListDrawable();
        Drawable checkdDrawable = context.getDrawable(idType);
        Drawable unCheckdDrawable = context.getDrawable(unselectedType);
        drawable.addState(selectedState,checkdDrawable);
        // An empty state set matches any state, and StateListDrawable uses the first matching
        // entry in add order, so this entry must come after the selected one to act as fallback.
        int[] unSelectedState = new int[]{};
        drawable.addState(unSelectedState,unCheckdDrawable);
        return drawable;
    }
}
