/*
 * Fills the FragmentSourceCameraPickerBinding view fields from the large-screen layout.
 * sViewsWithIds assigns each id a slot from 1 to 25, and mapBindings returns a 26-slot array with
 * the root at index 0. The private constructor casts slots 1–25 to their view classes and passes
 * them to the superclass in order, and keeps the root in mboundView0. invalidateAll at the end
 * leaves one bind pending. executeBindings only clears the dirty flags, and hasPendingBindings is
 * true until it runs.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.control.R;

/**
 * Binding for the sw720dp variant of the light-source camera picker layout; same ids, slots and
 * types as FragmentSourceCameraPickerBindingImpl.
 */
public class FragmentSourceCameraPickerBindingSw720dpImpl extends FragmentSourceCameraPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A slot number here must equal the bindings index the private constructor casts for that
        // id. A new view needs a new slot, a higher count at mapBindings and a matching argument
        // in order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_elmetor_cct_picker, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_cct_cct, 2);
        sViewsWithIds.put(R.id.app_elmetor_control_cct_gm, 3);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_cct_int, 4);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_cct_int_add, 5);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_cct_int_reduce, 6);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_num, 7);
        sViewsWithIds.put(R.id.cameraPreview, 8);
        sViewsWithIds.put(R.id.control_textview, 9);
        sViewsWithIds.put(R.id.ib_control_cct_add, 10);
        sViewsWithIds.put(R.id.ib_control_cct_reduce, 11);
        sViewsWithIds.put(R.id.ib_control_gm_date, 12);
        sViewsWithIds.put(R.id.ib_control_gmt_add, 13);
        sViewsWithIds.put(R.id.ib_control_gmt_reduce, 14);
        sViewsWithIds.put(R.id.layout_gm_control, 15);
        sViewsWithIds.put(R.id.llBar, 16);
        sViewsWithIds.put(R.id.ll_camera, 17);
        sViewsWithIds.put(R.id.ll_cct, 18);
        sViewsWithIds.put(R.id.ll_gm, 19);
        sViewsWithIds.put(R.id.llInt, 20);
        sViewsWithIds.put(R.id.tvCctColor, 21);
        sViewsWithIds.put(R.id.tvCctNum, 22);
        sViewsWithIds.put(R.id.tv_control_cct_date, 23);
        sViewsWithIds.put(R.id.tv_control_gm_date, 24);
        // Slot 25 is the highest, so the array needs 26 entries, counting the root at 0.
        sViewsWithIds.put(R.id.vPickColor, 25);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSourceCameraPickerBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root plus the 25 mapped ids; sIncludes being null means no included
        // layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSourceCameraPickerBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. A cast that doesn't match the layout's view
        // class throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[2]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[3]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[21]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[25]
            );
        // The root isn't among the superclass arguments, so it is kept here for clearing its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Called after the tag is cleared, it records this binding on the root.
        setRootTag(root);
        // Leaves one bind pending, and that bind only clears the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this binding, like the flag reads and resets in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true after construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a bind consists only of this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
