/*
 * Builds the concrete binding for the streamer control layout by finding every view with an id in
 * a single pass and placing each one in a numbered slot. A static table maps each view id to a
 * slot from 1 to 38. The public constructor asks mapBindings to fill a 39-element array, with slot
 * 0 holding the root, and the private constructor casts each slot to its field's type and hands it
 * to the superclass. The layout declares no variables and no observed fields, so the dirty flag is
 * the only state. invalidateAll sets the flag and requests a rebind, and executeBindings just
 * clears it again.
 */
package com.elmetor.modmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;

public class MainStreamerControlFragmentBindingImpl extends MainStreamerControlFragmentBinding {

    /**
     * No include tags need their own binding, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; the indices run 1 through 38 with no
     * gaps, and index 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table is filled once when the class loads, before any constructor can call
        // mapBindings with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_streamer_top, 1);
        sViewsWithIds.put(R.id.rl_colorful_rainbow, 2);
        sViewsWithIds.put(R.id.rl_color_chase, 3);
        sViewsWithIds.put(R.id.rl_color_replacement, 4);
        sViewsWithIds.put(R.id.rl_pixel_shift, 5);
        sViewsWithIds.put(R.id.ll_color_int, 6);
        sViewsWithIds.put(R.id.tv_color_int, 7);
        sViewsWithIds.put(R.id.iv_color_int_add, 8);
        sViewsWithIds.put(R.id.seekbar_color_int, 9);
        sViewsWithIds.put(R.id.iv_color_int_reduce, 10);
        sViewsWithIds.put(R.id.ll_bg_int, 11);
        sViewsWithIds.put(R.id.tv_bg_int, 12);
        sViewsWithIds.put(R.id.iv_bg_int_add, 13);
        sViewsWithIds.put(R.id.seekbar_bg_int, 14);
        sViewsWithIds.put(R.id.iv_bg_int_reduce, 15);
        sViewsWithIds.put(R.id.ll_speed, 16);
        sViewsWithIds.put(R.id.tv_move_speed, 17);
        sViewsWithIds.put(R.id.iv_speed_add, 18);
        sViewsWithIds.put(R.id.seekbar_speed, 19);
        sViewsWithIds.put(R.id.iv_speed_reduce, 20);
        sViewsWithIds.put(R.id.ll_int_space, 21);
        sViewsWithIds.put(R.id.iv_color_block_add, 22);
        sViewsWithIds.put(R.id.scroll_view_color, 23);
        sViewsWithIds.put(R.id.color_block_view, 24);
        sViewsWithIds.put(R.id.iv_color_block_reduce, 25);
        sViewsWithIds.put(R.id.view_bg_color, 26);
        sViewsWithIds.put(R.id.tv_edit_hint, 27);
        sViewsWithIds.put(R.id.cl_left_right, 28);
        sViewsWithIds.put(R.id.iv_left, 29);
        sViewsWithIds.put(R.id.iv_right, 30);
        sViewsWithIds.put(R.id.tv_left_right, 31);
        sViewsWithIds.put(R.id.ll_streamer_menu, 32);
        sViewsWithIds.put(R.id.iv_streamer_play, 33);
        sViewsWithIds.put(R.id.iv_streamer_pause, 34);
        sViewsWithIds.put(R.id.iv_streamer_continue, 35);
        sViewsWithIds.put(R.id.iv_streamer_end, 36);
        sViewsWithIds.put(R.id.iv_streamer_list_order, 37);
        sViewsWithIds.put(R.id.rl_loading, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The value 39 is the array length: one slot for the root plus the 38 ids in sViewsWithIds, so
     * adding an id to the table also means raising this count.
     */
    public MainStreamerControlFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as the local field count means no observable fields are registered, which is
     * why onFieldChange never has work to do.
     */
    private MainStreamerControlFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.elmetor.modmain.group.streamercontrol.ColorBlockView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.elmetor.modmain.group.streamercontrol.TouchTimingImageView) bindings[22]
            , (com.elmetor.modmain.group.streamercontrol.TouchTimingImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[23]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[14]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[9]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[26]
            );
        // Slot 0 is the root view, which is a RelativeLayout and has no id in the table; it is
        // kept only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view during mapping, so that tag is not mistaken for a
        // binding marker later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // The field initializer has already set every dirty bit; this narrows the flag to 0x1 and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * The flag is written under the lock, but requestRebind is called outside it so the scheduling
     * call never runs while the lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll runs until executeBindings clears the flag, and
     * false after that.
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
     * The layout has no variables, so the value is never stored and the method reports true for
     * any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Because no observable fields are registered, a change can never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions need evaluating, so a binding pass only resets the flag, and
     * hasPendingBindings then returns false.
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
