/*
 * Concrete binding for layout_normal_recyclerview. The constructor maps the inflated tree into an
 * array indexed by slot, takes the root ConstraintLayout, refresh layout and recycler view from
 * it, and tags the root with this binding. The layout has no variables or expressions, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a single dirty
 * flag.
 */
package com.elmetor.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.libcommon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LayoutNormalRecyclerviewBindingImpl extends LayoutNormalRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. Slot 0 is kept for the root, so refresh_layout takes 1,
     * recycler_view takes 2, and mapBindings is asked for 3 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 1. Any
     * non-zero value means bindings are pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNormalRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNormalRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's own tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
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
            // There are no expressions to evaluate, so clearing the flags is the only work, and it
            // is what makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
