/*
 * Concrete binding for the default fragment_source_lib layout. The constructor asks mapBindings to
 * walk the inflated tree and put each view with a listed id into a 16-entry array, with slot 0
 * holding the root. It then casts the slots into the parent constructor's fields. The layout has
 * no variables or observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one flag.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.control.R;

/**
 * Binds the light-source library layout; it has no variables, so a rebind only clears the dirty
 * state.
 */
public class FragmentSourceLibBindingImpl extends FragmentSourceLibBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 15 are used; slot 0 is
        // the root, which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_int_num, 1);
        sViewsWithIds.put(R.id.ibtn_int_add, 2);
        sViewsWithIds.put(R.id.seekbar_int, 3);
        sViewsWithIds.put(R.id.ibtn_int_reduce, 4);
        sViewsWithIds.put(R.id.sliding_vertical_arc_bg, 5);
        sViewsWithIds.put(R.id.sliding_vertical_arc, 6);
        sViewsWithIds.put(R.id.hs_cct, 7);
        sViewsWithIds.put(R.id.ibtn_cct_reduce, 8);
        sViewsWithIds.put(R.id.tv_cct_date, 9);
        sViewsWithIds.put(R.id.ibtn_cct_add, 10);
        sViewsWithIds.put(R.id.hs_gm, 11);
        sViewsWithIds.put(R.id.layout_gm_control, 12);
        sViewsWithIds.put(R.id.ibtn_gm_reduce, 13);
        sViewsWithIds.put(R.id.tv_gm_date, 14);
        sViewsWithIds.put(R.id.ibtn_gm_add, 15);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSourceLibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: 15 mapped views plus the root. Adding an id to the table means
        // raising this count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSourceLibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. The casts take slots out of order, for
        // instance slot 7 (hs_cct) first, to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[7]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[3]
            , (com.elmetor.control.view.SlidingVerticalArcView) bindings[6]
            , (com.elmetor.control.view.SlidingVerticalArcBgView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding wrote on the root during inflation; setRootTag then
        // stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag, so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flags; hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
