/*
 * Concrete binding for the old system effect layout. A 15-entry table maps view IDs to slots,
 * mapBindings fills a 16-slot array from the inflated tree, and the private constructor casts the
 * slots and passes them to the parent. With no variables or observed fields, a rebind only clears
 * the dirty flag that invalidateAll sets.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public class FragmentSystemOldEffertBindingImpl extends FragmentSystemOldEffertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 15 each appear once, and slot 0 is the root, so mapBindings is given 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.ll_int_single, 2);
        sViewsWithIds.put(R.id.tv_int_num, 3);
        sViewsWithIds.put(R.id.ibtn_int_add, 4);
        sViewsWithIds.put(R.id.seekbar_int, 5);
        sViewsWithIds.put(R.id.ibtn_int_reduce, 6);
        sViewsWithIds.put(R.id.rg_effect_mode, 7);
        sViewsWithIds.put(R.id.rb_effect_mode_a, 8);
        sViewsWithIds.put(R.id.rb_effect_mode_b, 9);
        sViewsWithIds.put(R.id.rb_effect_mode_c, 10);
        sViewsWithIds.put(R.id.iv_scene_bg, 11);
        sViewsWithIds.put(R.id.rg_scene, 12);
        sViewsWithIds.put(R.id.rb_scene_party, 13);
        sViewsWithIds.put(R.id.rb_scene_flash, 14);
        sViewsWithIds.put(R.id.rb_scene_police_car, 15);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemOldEffertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSystemOldEffertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: rbSceneFlash takes
        // bindings[14] and rbSceneParty takes bindings[13], matching the table's rb_scene_flash at
        // 14 and rb_scene_party at 13.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[4],
                (android.widget.ImageButton) bindings[6], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[1],
                (android.widget.LinearLayout) bindings[2], (android.widget.RadioButton) bindings[8], (android.widget.RadioButton) bindings[9],
                (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[14], (android.widget.RadioButton) bindings[13],
                (android.widget.RadioButton) bindings[15], (android.widget.RadioGroup) bindings[7], (android.widget.RadioGroup) bindings[12],
                (VerticalSeekBar) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist: any ID is ignored and reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work of a binding pass is to mark the binding clean under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
