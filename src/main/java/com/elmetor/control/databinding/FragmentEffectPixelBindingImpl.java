/*
 * Maps a layout's views into typed references and keeps the bookkeeping that decides whether a
 * rebind is pending. A static table gives each tagged view id a slot number. The public
 * constructor has the root scanned into a 58-slot array, and the private constructor casts each
 * slot to its widget type and passes them up in a fixed order. A single long of dirty flags, read
 * and written under the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings: invalidation sets it and requests a rebind, and execution clears it. No
 * variables or observable fields are bound, so rebinding updates no views.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.control.R;

public class FragmentEffectPixelBindingImpl extends FragmentEffectPixelBinding {

    /**
     * No included sub-layouts are mapped, so this stays null and is passed to mapBindings as null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root,
        // so entries run from 1 to 57. For example, R.id.color_block is stored as 27, so the view
        // found with that id lands in bindings[27] and is later cast to ColorBlockView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_play_menu, 1);
        sViewsWithIds.put(R.id.iv_effect_pixel_pause_continue, 2);
        sViewsWithIds.put(R.id.iv_effect_pixel_play, 3);
        sViewsWithIds.put(R.id.iv_effect_pixel_stop, 4);
        sViewsWithIds.put(R.id.ll_color_int, 5);
        sViewsWithIds.put(R.id.tv_color_int, 6);
        sViewsWithIds.put(R.id.iv_color_int_add, 7);
        sViewsWithIds.put(R.id.seekbar_color_int, 8);
        sViewsWithIds.put(R.id.iv_color_int_reduce, 9);
        sViewsWithIds.put(R.id.ll_fire_color_double_int, 10);
        sViewsWithIds.put(R.id.tv_fire_color_double_int, 11);
        sViewsWithIds.put(R.id.iv_fire_color_double_int_add, 12);
        sViewsWithIds.put(R.id.seekbar_fire_color_int, 13);
        sViewsWithIds.put(R.id.iv_fire_color_double_int_reduce, 14);
        sViewsWithIds.put(R.id.ll_bg_int, 15);
        sViewsWithIds.put(R.id.tv_bg_int, 16);
        sViewsWithIds.put(R.id.iv_bg_int_add, 17);
        sViewsWithIds.put(R.id.seekbar_bg_int, 18);
        sViewsWithIds.put(R.id.iv_bg_int_reduce, 19);
        sViewsWithIds.put(R.id.ll_move_speed, 20);
        sViewsWithIds.put(R.id.tv_move_speed, 21);
        sViewsWithIds.put(R.id.iv_move_speed_add, 22);
        sViewsWithIds.put(R.id.seekbar_move_speed, 23);
        sViewsWithIds.put(R.id.iv_move_speed_reduce, 24);
        sViewsWithIds.put(R.id.ll_int_space, 25);
        sViewsWithIds.put(R.id.iv_color_block_add, 26);
        sViewsWithIds.put(R.id.color_block, 27);
        sViewsWithIds.put(R.id.cl_fire_and_bg_color, 28);
        sViewsWithIds.put(R.id.view_space, 29);
        sViewsWithIds.put(R.id.tv_fire_color, 30);
        sViewsWithIds.put(R.id.tv_fire_bg_color, 31);
        sViewsWithIds.put(R.id.view_fire_color, 32);
        sViewsWithIds.put(R.id.view_fire_bg_color, 33);
        sViewsWithIds.put(R.id.tv_color_edit_tip, 34);
        sViewsWithIds.put(R.id.iv_color_block_reduce, 35);
        sViewsWithIds.put(R.id.cl_one_two_way, 36);
        sViewsWithIds.put(R.id.iv_one_way, 37);
        sViewsWithIds.put(R.id.iv_two_way, 38);
        sViewsWithIds.put(R.id.tv_one_two_way, 39);
        sViewsWithIds.put(R.id.cl_left_right, 40);
        sViewsWithIds.put(R.id.iv_left, 41);
        sViewsWithIds.put(R.id.iv_right, 42);
        sViewsWithIds.put(R.id.tv_left_right, 43);
        sViewsWithIds.put(R.id.cl_spring_back_traverse, 44);
        sViewsWithIds.put(R.id.iv_spring_back, 45);
        sViewsWithIds.put(R.id.iv_traverse, 46);
        sViewsWithIds.put(R.id.tv_spring_back_traverse, 47);
        sViewsWithIds.put(R.id.cl_gentle_rapid, 48);
        sViewsWithIds.put(R.id.iv_gentle, 49);
        sViewsWithIds.put(R.id.iv_rapid, 50);
        sViewsWithIds.put(R.id.tv_gentle_rapid, 51);
        sViewsWithIds.put(R.id.cl_horizontal_vertical, 52);
        sViewsWithIds.put(R.id.iv_horizontal, 53);
        sViewsWithIds.put(R.id.iv_vertical, 54);
        sViewsWithIds.put(R.id.tv_horizontal_vertical, 55);
        sViewsWithIds.put(R.id.sliding_vertical_arc_bg, 56);
        sViewsWithIds.put(R.id.sliding_vertical_arc, 57);
    }
    /**
     * Root view of the layout, read from slot 0; it has no entry in the id table above.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 58 is the root slot plus the 57 ids in the table, so it has to grow with any new
     * table entry.
     */
    public FragmentEffectPixelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the widget type expected at that parameter position, so the
     * slot numbers must agree with the table. If R.id.seekbar_fire_color_int (slot 13) referred to
     * a plain seek bar, the VerticalRangeSeekBar cast would throw ClassCastException. The 0 passed
     * first is the count of observed local fields.
     */
    private FragmentEffectPixelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.elmetor.control.view.ColorBlockView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[18]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[8]
            , (com.elmetor.control.view.VerticalRangeSeekBar) bindings[13]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[23]
            , (com.elmetor.control.view.SlidingVerticalArcView) bindings[57]
            , (com.elmetor.control.view.SlidingVerticalArcBgView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            );
        // Slot 0 is the scanned root. Its tag is cleared before setRootTag attaches this binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as the last step, once every view
        // field is in place.
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit 0x1 instead of all ones. Any non-zero value makes
     * hasPendingBindings report true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read and the clear in the other
        // methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because the field starts at
     * all ones and invalidateAll sets it to 0x1.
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

    /**
     * Accepts any variable id and reports it as set without storing anything, since this class has
     * no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed local fields there is nothing to track, so a field change never asks for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; there are no expressions, so no view is updated here.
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
