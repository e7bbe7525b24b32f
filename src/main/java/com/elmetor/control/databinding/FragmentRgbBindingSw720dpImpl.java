/*
 * Binds the same RGB fragment views as FragmentRgbBindingImpl, using an identical id-to-slot
 * table, so both produce the same set of FragmentRgbBinding fields. The public constructor has
 * mapBindings fill a 29-entry array from the root view, and the private one casts the entries into
 * the superclass fields. A single dirty bit, raised on construction and cleared by
 * executeBindings, is the only state.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.control.R;

public class FragmentRgbBindingSw720dpImpl extends FragmentRgbBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay equal to those in FragmentRgbBindingImpl; the shared
        // superclass receives views by position, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_int_num, 2);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_add, 3);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int, 4);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_reduce, 5);
        sViewsWithIds.put(R.id.ll_bar, 6);
        sViewsWithIds.put(R.id.ll_red, 7);
        sViewsWithIds.put(R.id.app_elmetor_control_red, 8);
        sViewsWithIds.put(R.id.ib_control_red_reduce, 9);
        sViewsWithIds.put(R.id.tv_control_red_date, 10);
        sViewsWithIds.put(R.id.ib_control_red_add, 11);
        sViewsWithIds.put(R.id.ll_green, 12);
        sViewsWithIds.put(R.id.app_elmetor_control_green, 13);
        sViewsWithIds.put(R.id.ib_control_green_date, 14);
        sViewsWithIds.put(R.id.ib_control_green_reduce, 15);
        sViewsWithIds.put(R.id.tv_control_green_date, 16);
        sViewsWithIds.put(R.id.ib_control_green_add, 17);
        sViewsWithIds.put(R.id.ll_blue, 18);
        sViewsWithIds.put(R.id.app_elmetor_control_blue, 19);
        sViewsWithIds.put(R.id.ib_control_blue, 20);
        sViewsWithIds.put(R.id.ib_control_blue_reduce, 21);
        sViewsWithIds.put(R.id.tv_control_blue_date, 22);
        sViewsWithIds.put(R.id.ib_control_blue_add, 23);
        sViewsWithIds.put(R.id.rt_pro_color_view, 24);
        sViewsWithIds.put(R.id.tv_soldafen_pro_color_red, 25);
        sViewsWithIds.put(R.id.tv_soldafen_pro_color_green, 26);
        sViewsWithIds.put(R.id.tv_soldafen_pro_color_blue, 27);
        sViewsWithIds.put(R.id.center_guideline, 28);
    }
    /**
     * All bits set means pending work is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRgbBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 29 slots: 28 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRgbBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor. For example, slot 13
        // (app_elmetor_control_green) goes second, and slot 25 (tv_soldafen_pro_color_red) goes
        // last.
        super(bindingComponent, root, 0
            , (com.elmetor.control.view.HalfRingSlideWithRgbScaleView) bindings[19]
            , (com.elmetor.control.view.HalfRingSlideWithRgbScaleView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.elmetor.control.view.HalfRingSlideWithRgbScaleView) bindings[8]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[27]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[26]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[25]
            );
        // The root is taken from slot 0, which sViewsWithIds never assigns.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that looking up the root later finds this
        // object.
        setRootTag(root);
        // Must come after all fields are set, because it schedules a bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-bits value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block so the scheduling call does not run while holding
        // this object's lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares this object's lock with invalidateAll and executeBindings, so a flag written on
        // another thread is visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind pass; after it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
