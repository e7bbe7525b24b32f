/*
 * Implements the color camera picker binding. A static table assigns twenty-five view ids to slots
 * 1 to 25, mapBindings fills a 26-slot array from the inflated root with the root ConstraintLayout
 * in slot 0, and the private constructor casts each slot to the type the base class expects. No
 * observable fields are tracked, since the count passed up is 0. Binding state is therefore one
 * dirty-flag word that invalidateAll sets, executeBindings clears and hasPendingBindings reads,
 * each while holding the instance lock.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentColorCameraPickerBindingImpl extends FragmentColorCameraPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are the only link between an id and its field, because the constructor
        // reads bindings[n] for each one. Changing a number here without changing the matching
        // cast binds a different view or fails the cast.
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

    public FragmentColorCameraPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slot 0 for the root plus the 25 ids in the table. The highest index read, 25,
        // is ib_control_gmt_add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentColorCameraPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the order the base constructor declares. For
        // example, slot 10 (app_elmetor_cct_picker) goes first as the AppCompatButton. A
        // mismatch between slot and type throws ClassCastException at construction.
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
        // Slot 0 holds the layout's root ConstraintLayout, which is kept privately because it has
        // no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping. setRootTag on the next line then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty word to 0x1, overwriting the all-ones initial value, and requests a
        // rebind. hasPendingBindings then reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers take, so a caller on another thread sees the
            // latest flag value.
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
        // Returning false tells the base class that no local observable changed, so field changes
        // never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are set here; clearing the word is the only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
