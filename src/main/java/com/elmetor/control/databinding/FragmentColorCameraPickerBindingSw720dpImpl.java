/*
 * Supplies the Sw720dp implementation of the color camera picker binding, with the same
 * twenty-five ids, slot numbers and constructor casts as the other implementation in this package.
 * Construction maps the inflated tree into a 26-entry array and passes slots 1 to 25 to the base
 * class as typed fields. Slot 0, the root ConstraintLayout, is kept in a private field. A single
 * lock-guarded long records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentColorCameraPickerBindingSw720dpImpl extends FragmentColorCameraPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot that mapBindings fills for that id, with slot 0 left to the
        // root. For example, R.id.ib_control_gmt_add maps to 25, and the constructor passes
        // bindings[25] to the base as an ImageButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_num, 2);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_add, 3);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int, 4);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_reduce, 5);
        sViewsWithIds.put(R.id.ll_camera, 6);
        sViewsWithIds.put(R.id.tvtColor, 7);
        sViewsWithIds.put(R.id.tvColorHue, 8);
        sViewsWithIds.put(R.id.tvColorSat, 9);
        sViewsWithIds.put(R.id.app_elmetor_cct_picker, 10);
        sViewsWithIds.put(R.id.cameraPreview, 11);
        sViewsWithIds.put(R.id.tvRealtimeColor, 12);
        sViewsWithIds.put(R.id.vPickColor, 13);
        sViewsWithIds.put(R.id.ll_bar, 14);
        sViewsWithIds.put(R.id.ll_cct, 15);
        sViewsWithIds.put(R.id.app_elmetor_control_colorpicker_hue, 16);
        sViewsWithIds.put(R.id.ib_control_hue_reduce, 17);
        sViewsWithIds.put(R.id.tv_control_hue_date, 18);
        sViewsWithIds.put(R.id.ib_control_hue_add, 19);
        sViewsWithIds.put(R.id.ll_gm, 20);
        sViewsWithIds.put(R.id.app_elmetor_control_colorpicker_sat, 21);
        sViewsWithIds.put(R.id.ib_control_gm_date, 22);
        sViewsWithIds.put(R.id.ib_control_gmt_reduce, 23);
        sViewsWithIds.put(R.id.tv_control_sat_date, 24);
        sViewsWithIds.put(R.id.ib_control_gmt_add, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentColorCameraPickerBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 26 entries: one for each table value from 1 to 25 and one for the root.
        // With fewer entries, reading bindings[25] would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentColorCameraPickerBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange returning
        // false. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[16]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[21]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[8]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[12]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag after mapping, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with 0x1, so pending
                // state is a single bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction and after each invalidateAll, and false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags under the lock; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
