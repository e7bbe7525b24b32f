/*
 * Binds fragment_light_map. One mapBindings pass over the root RelativeLayout fills a 14-slot
 * array; slots 1 to 13 are cast and passed to the FragmentLightMapBinding constructor, and slot 0
 * stays here as the root. The layout has no variables, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one flag.
 */
package com.elmetor.modmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.modmain.R;

/**
 * Binding of fragment_light_map; the layout has no variables.
 */
public class FragmentLightMapBindingImpl extends FragmentLightMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the bindings array and follow the base constructor's
        // argument order. For example, R.id.iv_list is slot 6 and becomes ivList, the sixth view
        // argument. Adding an id therefore needs a new slot here, a larger count in mapBindings
        // and a cast at the same position.
        sViewsWithIds.put(R.id.iv_choice, 1);
        sViewsWithIds.put(R.id.iv_fav, 2);
        sViewsWithIds.put(R.id.iv_lighting_map_list_delete, 3);
        sViewsWithIds.put(R.id.iv_lighting_map_list_edit, 4);
        sViewsWithIds.put(R.id.iv_lighting_map_list_more, 5);
        sViewsWithIds.put(R.id.iv_list, 6);
        sViewsWithIds.put(R.id.iv_power, 7);
        sViewsWithIds.put(R.id.iv_screen, 8);
        sViewsWithIds.put(R.id.ll_list_more, 9);
        sViewsWithIds.put(R.id.rl_lighting_map_list, 10);
        sViewsWithIds.put(R.id.rv_lighting_map_list, 11);
        sViewsWithIds.put(R.id.tv_fav_add, 12);
        sViewsWithIds.put(R.id.zoom_view, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLightMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLightMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout declares a different view type under
        // that id, for example if zoom_view were not a ZoomView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.elmetor.modmain.lightingmap.customview.ZoomView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root linked to this
        // binding, so lookups that start from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables, and any non-zero value makes
                // hasPendingBindings return true.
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
            // No variables exist, so every id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without updating any view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Guarded by synchronized(this), and the all-ones start becomes 0x1 when the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
