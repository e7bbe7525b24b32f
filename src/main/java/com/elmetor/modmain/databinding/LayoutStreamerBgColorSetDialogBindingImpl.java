/*
 * Concrete binding for layout_streamer_bg_color_set_dialog. The static table gives each of the 26
 * view IDs a slot from 1 to 26, and mapBindings walks the inflated tree into a 27-slot array with
 * the root ConstraintLayout at slot 0. The private constructor then casts each slot and hands it
 * to LayoutStreamerBgColorSetDialogBinding. There are no variables or observable fields, so
 * rebinding only sets and clears the mDirtyFlags word under the instance lock.
 */
package com.elmetor.modmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.modmain.R;

public class LayoutStreamerBgColorSetDialogBindingImpl extends LayoutStreamerBgColorSetDialogBinding {

    /**
     * Null because no included layouts need bindings of their own.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below the 27 passed to mapBindings. Adding a view with an ID
        // means adding a slot here, raising that count and adding an argument in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.view_bg_color, 4);
        sViewsWithIds.put(R.id.tv_block_color_cct, 5);
        sViewsWithIds.put(R.id.tv_block_color_hsi, 6);
        sViewsWithIds.put(R.id.tv_block_color_black, 7);
        sViewsWithIds.put(R.id.ll_bottom_cct, 8);
        sViewsWithIds.put(R.id.tv_cct_value, 9);
        sViewsWithIds.put(R.id.iv_cct_reduce, 10);
        sViewsWithIds.put(R.id.iv_cct_add, 11);
        sViewsWithIds.put(R.id.seekbar_cct, 12);
        sViewsWithIds.put(R.id.tv_gm_value, 13);
        sViewsWithIds.put(R.id.iv_gm_reduce, 14);
        sViewsWithIds.put(R.id.iv_gm_add, 15);
        sViewsWithIds.put(R.id.seekbar_gm, 16);
        sViewsWithIds.put(R.id.ll_bottom_hsi, 17);
        sViewsWithIds.put(R.id.tv_hue_value, 18);
        sViewsWithIds.put(R.id.iv_hue_reduce, 19);
        sViewsWithIds.put(R.id.iv_hue_add, 20);
        sViewsWithIds.put(R.id.seekbar_hue, 21);
        sViewsWithIds.put(R.id.tv_sat_value, 22);
        sViewsWithIds.put(R.id.iv_sat_reduce, 23);
        sViewsWithIds.put(R.id.iv_sat_add, 24);
        sViewsWithIds.put(R.id.seekbar_sat, 25);
        sViewsWithIds.put(R.id.ll_bottom_black, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutStreamerBgColorSetDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutStreamerBgColorSetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. For example, ivCctAdd
        // comes first and is read from bindings[11] because R.id.iv_cct_add was given slot 11.
        // Swapping two casts of the same type would compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.SeekBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not in the ID table and is reached through slot 0; its tag is cleared before
        // setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single pending bit, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings, since nothing else shown
            // changes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is accepted and nothing is kept.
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
            // Only the flag is reset: with no expressions, there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
