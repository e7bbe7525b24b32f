/*
 * Binds a dialog layout's views to typed fields, with no variables or expressions. The static
 * table gives each child view id a slot in a 30-entry array. The public constructor has
 * mapBindings fill that array from the inflated tree, and the private constructor casts each slot
 * and passes the views to the superclass, keeping slot 0 as the root ConstraintLayout. mDirtyFlags
 * is the only mutable state and is touched only under synchronized(this): invalidateAll sets it
 * and requests a rebind, and executeBindings just clears it, so a rebind changes no view.
 */
package com.elmetor.modmain.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;

public class LayoutStreamerColorSetDialogBindingImpl extends LayoutStreamerColorSetDialogBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots run from 1 to 29; slot 0
        // is kept for the root, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.color_set_scrollview, 4);
        sViewsWithIds.put(R.id.color_block_view, 5);
        sViewsWithIds.put(R.id.rl_color_bottom, 6);
        sViewsWithIds.put(R.id.color_select_all, 7);
        sViewsWithIds.put(R.id.tv_block_color_cct, 8);
        sViewsWithIds.put(R.id.tv_block_color_hsi, 9);
        sViewsWithIds.put(R.id.tv_block_color_black, 10);
        sViewsWithIds.put(R.id.ll_bottom_cct, 11);
        sViewsWithIds.put(R.id.tv_cct_value, 12);
        sViewsWithIds.put(R.id.iv_cct_reduce, 13);
        sViewsWithIds.put(R.id.iv_cct_add, 14);
        sViewsWithIds.put(R.id.seekbar_cct, 15);
        sViewsWithIds.put(R.id.tv_gm_value, 16);
        sViewsWithIds.put(R.id.iv_gm_reduce, 17);
        sViewsWithIds.put(R.id.iv_gm_add, 18);
        sViewsWithIds.put(R.id.seekbar_gm, 19);
        sViewsWithIds.put(R.id.ll_bottom_hsi, 20);
        sViewsWithIds.put(R.id.tv_hue_value, 21);
        sViewsWithIds.put(R.id.iv_hue_reduce, 22);
        sViewsWithIds.put(R.id.iv_hue_add, 23);
        sViewsWithIds.put(R.id.seekbar_hue, 24);
        sViewsWithIds.put(R.id.tv_sat_value, 25);
        sViewsWithIds.put(R.id.iv_sat_reduce, 26);
        sViewsWithIds.put(R.id.iv_sat_add, 27);
        sViewsWithIds.put(R.id.seekbar_sat, 28);
        sViewsWithIds.put(R.id.ll_bottom_black, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutStreamerColorSetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: the root in slot 0 plus the 29 listed slots, so adding an id to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LayoutStreamerColorSetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no fields are observed. Each argument's index must match
        // sViewsWithIds and its position must match the superclass constructor; for example,
        // bindings[5] is the view under color_block_view and goes first.
        super(bindingComponent, root, 0
            , (com.elmetor.modmain.group.streamercontrol.ColorBlockView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried for binding lookup. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; the starting all-ones value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
