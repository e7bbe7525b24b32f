/*
 * Concrete binding for mask_layer_fusion_loading. The constructor maps the tree into a six-slot
 * array, hands each slot to the matching typed field, and tags the root with this binding. The
 * layout has no variables or expressions, so the dirty-flag cycle of invalidateAll, requestRebind
 * and executeBindings only sets and then clears one flag.
 */
package com.elmetor.libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.libcommon.R;

public class MaskLayerFusionLoadingBindingImpl extends MaskLayerFusionLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers slots 1 to 5. Slot 0 holds the root clBackgroundLayout without an entry here, so
     * mapBindings gets a size of 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_line_left, 1);
        sViewsWithIds.put(R.id.guide_line_right, 2);
        sViewsWithIds.put(R.id.guide_line_top, 3);
        sViewsWithIds.put(R.id.guide_line_bottom, 4);
        sViewsWithIds.put(R.id.cl_view_background, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll replaces it with 1. Any non-zero value
     * means bindings are pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MaskLayerFusionLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaskLayerFusionLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: left 1, right 2, top 3, bottom 4. Since the parameter order
        // is bottom, left, right, top, guide_line_bottom comes from bindings[4] and
        // guide_line_left from bindings[1].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (Guideline) bindings[4]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            );
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.clBackgroundLayout.setTag(null);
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
            // With no expressions, clearing the flags is the whole rebind, and afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
