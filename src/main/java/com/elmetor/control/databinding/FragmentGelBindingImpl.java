/*
 * Maps a layout's views into an 11-slot array and keeps a dirty-flag long that tracks whether a
 * rebind is pending. The static table numbers each tagged id from 1 to 10, with slot 0 holding the
 * ConstraintLayout root. The private constructor casts each slot and hands them to
 * FragmentGelBinding. There are no variables or observable fields, so a rebind only clears the
 * flags.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.control.R;

public class FragmentGelBindingImpl extends FragmentGelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers pick the array index each view is read from. R.id.seekbar maps to 4,
        // so bindings[4] is cast to VerticalSeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_cct_int_num, 2);
        sViewsWithIds.put(R.id.ibtn_int_add, 3);
        sViewsWithIds.put(R.id.seekbar, 4);
        sViewsWithIds.put(R.id.ibtn_int_reduce, 5);
        sViewsWithIds.put(R.id.lee, 6);
        sViewsWithIds.put(R.id.rosco, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            );
        // The root comes from slot 0 as a ConstraintLayout. Its tag is cleared, this binding is
        // attached to it, and invalidateAll schedules the first rebind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while the flags are non-zero: from the all-ones start value, and after
     * invalidateAll sets 0x1, until executeBindings resets them.
     */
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

    /**
     * Clearing the flags under the lock is the entire rebind, since no expressions are bound to
     * views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
