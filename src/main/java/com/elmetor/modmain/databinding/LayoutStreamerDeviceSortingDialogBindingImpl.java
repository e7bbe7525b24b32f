/*
 * Binds layout_streamer_device_sorting_dialog. One mapBindings pass finds the root LinearLayout
 * and four children with ids: a RecyclerView, two AppCompatTextViews and a plain View. The
 * children are passed to the LayoutStreamerDeviceSortingDialogBinding constructor and the root is
 * kept here. The layout has no variables, so the only state is one dirty flag, which invalidateAll
 * sets and executeBindings clears without touching any view.
 */
package com.elmetor.modmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.modmain.R;

/**
 * Binding of layout_streamer_device_sorting_dialog; the layout has no variables.
 */
public class LayoutStreamerDeviceSortingDialogBindingImpl extends LayoutStreamerDeviceSortingDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the base constructor's argument order. rc_devices fills slot 1 and is cast
        // to RecyclerView, while view_1 fills slot 4 and is passed as a plain View, so reordering
        // these lines breaks the casts.
        sViewsWithIds.put(R.id.rc_devices, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.view_1, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutStreamerDeviceSortingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root at index 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutStreamerDeviceSortingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing is bound, and any non-zero value counts as
                // pending.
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
            // Ignores the variable id and value and always reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; no view is updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Guarded by synchronized(this), and the constructor's invalidateAll replaces this all-ones
     * start with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
