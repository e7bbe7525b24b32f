/*
 * Concrete binding for the default XY layout, which has thirteen views with ids and a
 * ConstraintLayout root. mapBindings fills a 14-slot array from the view tree using the id table.
 * The constructor then hands slots 1 to 13, in order, to FragmentXyBinding. There are no variables
 * or observed fields, so invalidateAll only marks the binding dirty and executeBindings only
 * clears it.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.control.R;

/**
 * Binds the XY colour-coordinate layout; it has no variables, so a rebind only clears the dirty
 * state.
 */
public class FragmentXyBindingImpl extends FragmentXyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot is also its position in the parent constructor call below, so reordering
        // this table means reordering the casts too.
        sViewsWithIds.put(R.id.app_elmetor_control_colorpicker, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_int_num, 2);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int, 3);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_add, 4);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_reduce, 5);
        sViewsWithIds.put(R.id.ll_coordinate_x, 6);
        sViewsWithIds.put(R.id.ll_coordinate_y, 7);
        sViewsWithIds.put(R.id.llInt, 8);
        sViewsWithIds.put(R.id.ll_xyedittext, 9);
        sViewsWithIds.put(R.id.llxy, 10);
        sViewsWithIds.put(R.id.tv_coordinate_x, 11);
        sViewsWithIds.put(R.id.tv_coordinate_y, 12);
        sViewsWithIds.put(R.id.tvXyColor, 13);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentXyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 13 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentXyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11 and 12, the tv_coordinate ids, are cast to EditText, so the layout must declare
        // editable fields there. Slot 13 must be a RoundTextView.
        super(bindingComponent, root, 0
            , (com.elmetor.libcommon.view.proview.ColorCoordinateView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's inflation tag is cleared here and replaced, through setRootTag, by a
        // reference to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag is enough because the layout has nothing to bind; any non-zero value
                // makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are registered, so no field change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
