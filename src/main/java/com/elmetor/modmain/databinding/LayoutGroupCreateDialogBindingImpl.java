/*
 * Concrete binding for the group-creation dialog. mapBindings walks the inflated tree and fills a
 * nine-slot array: slot 0 holds the root, and slots 1 to 8 follow the sViewsWithIds table. The
 * private constructor casts those slots into the superclass fields. mDirtyFlags records pending
 * work; the layout has no variables or expressions, so executeBindings only clears it.
 */
package com.elmetor.modmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;

public class LayoutGroupCreateDialogBindingImpl extends LayoutGroupCreateDialogBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the casts in the constructor; for example, rv_devices maps to 8
        // and is read back as bindings[8] into the RecyclerView field.
        sViewsWithIds.put(R.id.view_1, 1);
        sViewsWithIds.put(R.id.rl_group_create_title, 2);
        sViewsWithIds.put(R.id.iv_group_create_back, 3);
        sViewsWithIds.put(R.id.tv_group_create_finish, 4);
        sViewsWithIds.put(R.id.rl_group_set_name, 5);
        sViewsWithIds.put(R.id.ll_unified_control, 6);
        sViewsWithIds.put(R.id.ll_streamer_control, 7);
        sViewsWithIds.put(R.id.rv_devices, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutGroupCreateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutGroupCreateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the binder used to find this root; setRootTag then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the only request possible is a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
            // The layout declares no variables, so nothing is stored and the result is true for
            // any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
