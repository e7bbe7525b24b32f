/*
 * Binds the large-screen variant of the system effect layout. A static table maps each view's
 * resource ID to a slot number, mapBindings walks the inflated tree once to fill a 68-slot array
 * by that table, and the private constructor casts each slot to its view type and hands the views
 * to the parent constructor. The layout declares no variables and no observed fields, so the
 * rebind cycle only moves a dirty-flag word: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. All three touch
 * the flag under the instance lock.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.HalfRingBlockProgressRateView;
import com.elmetor.control.view.HalfRingBlockProgressSpeedView;
import com.elmetor.control.view.HalfRingSlideWithEffectScaleView;
import com.elmetor.control.view.SlidingVerticalArcBgView;
import com.elmetor.control.view.SlidingVerticalArcView;
import com.elmetor.control.view.VerticalRangeSeekBar;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public class FragmentSystemEffertBindingSw720dpImpl extends FragmentSystemEffertBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill from nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view resource ID and value is that view's index in the bindings array; the root is
     * not listed because the constructor always reads it at index 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads. Slots 1 to 67 each appear exactly once, which is why
        // the array is sized 68: index 0 plus 67 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.ll_int_single, 2);
        sViewsWithIds.put(R.id.tv_int_num, 3);
        sViewsWithIds.put(R.id.ibtn_int_add, 4);
        sViewsWithIds.put(R.id.seekbar_int, 5);
        sViewsWithIds.put(R.id.ibtn_int_reduce, 6);
        sViewsWithIds.put(R.id.ll_int_double, 7);
        sViewsWithIds.put(R.id.tv_fire_color_double_int, 8);
        sViewsWithIds.put(R.id.iv_fire_color_double_int_add, 9);
        sViewsWithIds.put(R.id.seekbar_fire_color_int, 10);
        sViewsWithIds.put(R.id.iv_fire_color_double_int_reduce, 11);
        sViewsWithIds.put(R.id.llBar, 12);
        sViewsWithIds.put(R.id.ll_top_cct_bar, 13);
        sViewsWithIds.put(R.id.ll_cct, 14);
        sViewsWithIds.put(R.id.hs_cct, 15);
        sViewsWithIds.put(R.id.hs_cct_double, 16);
        sViewsWithIds.put(R.id.ibtn_cct_reduce, 17);
        sViewsWithIds.put(R.id.tv_cct_date, 18);
        sViewsWithIds.put(R.id.ibtn_cct_add, 19);
        sViewsWithIds.put(R.id.ll_gm, 20);
        sViewsWithIds.put(R.id.hs_gm, 21);
        sViewsWithIds.put(R.id.ibtn_gm_date, 22);
        sViewsWithIds.put(R.id.ibtn_gm_reduce, 23);
        sViewsWithIds.put(R.id.tv_gm_date, 24);
        sViewsWithIds.put(R.id.ibtn_gm_add, 25);
        sViewsWithIds.put(R.id.ll_top_color_bar, 26);
        sViewsWithIds.put(R.id.ll_hue, 27);
        sViewsWithIds.put(R.id.hs_hue, 28);
        sViewsWithIds.put(R.id.hs_hue_double, 29);
        sViewsWithIds.put(R.id.ibtn_hue_reduce, 30);
        sViewsWithIds.put(R.id.tv_hue_date, 31);
        sViewsWithIds.put(R.id.ibtn_hue_add, 32);
        sViewsWithIds.put(R.id.ll_sat, 33);
        sViewsWithIds.put(R.id.hs_sat, 34);
        sViewsWithIds.put(R.id.ibtn_sat_date, 35);
        sViewsWithIds.put(R.id.ibtn_sat_reduce, 36);
        sViewsWithIds.put(R.id.tv_sat_date, 37);
        sViewsWithIds.put(R.id.ibtn_sat_add, 38);
        sViewsWithIds.put(R.id.ll_bottom_bar, 39);
        sViewsWithIds.put(R.id.ll_speed, 40);
        sViewsWithIds.put(R.id.hs_speed, 41);
        sViewsWithIds.put(R.id.ibtn_speed_reduce, 42);
        sViewsWithIds.put(R.id.tv_speed_date, 43);
        sViewsWithIds.put(R.id.ibtn_speed_add, 44);
        sViewsWithIds.put(R.id.ll_ember, 45);
        sViewsWithIds.put(R.id.hs_ember, 46);
        sViewsWithIds.put(R.id.ibtn_ember_date, 47);
        sViewsWithIds.put(R.id.ibtn_ember_reduce, 48);
        sViewsWithIds.put(R.id.tv_ember_date, 49);
        sViewsWithIds.put(R.id.ibtn_ember_add, 50);
        sViewsWithIds.put(R.id.ll_scene_control_color_mode, 51);
        sViewsWithIds.put(R.id.tv_scene_control_mode, 52);
        sViewsWithIds.put(R.id.tv_scene_control_mode_mon, 53);
        sViewsWithIds.put(R.id.tv_scene_control_mode_color, 54);
        sViewsWithIds.put(R.id.tv_scene_control_mode_mix, 55);
        sViewsWithIds.put(R.id.ll_scene_control_color, 56);
        sViewsWithIds.put(R.id.tv_scene_control_color, 57);
        sViewsWithIds.put(R.id.tv_scene_control_red, 58);
        sViewsWithIds.put(R.id.tv_scene_control_blue, 59);
        sViewsWithIds.put(R.id.tv_scene_control_red_blue, 60);
        sViewsWithIds.put(R.id.tv_scene_control_white_blue, 61);
        sViewsWithIds.put(R.id.tv_scene_control_red_white_blue, 62);
        sViewsWithIds.put(R.id.ll_cct_or_hsi, 63);
        sViewsWithIds.put(R.id.tv_scene_control_control_cct, 64);
        sViewsWithIds.put(R.id.tv_scene_control_hsi, 65);
        // The two arc views take the last slots, 66 and 67, and the constructor reads them near
        // the end of its argument list as bindings[67] then bindings[66].
        sViewsWithIds.put(R.id.sliding_vertical_arc_bg, 66);
        sViewsWithIds.put(R.id.sliding_vertical_arc, 67);
    }

    /**
     * The root ConstraintLayout from slot 0, kept in its own field apart from the child views
     * passed to the parent constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; invalidateAll in
     * the constructor narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings scans root for the IDs in sViewsWithIds and returns the
     * filled array, which the private constructor then unpacks. Changing a slot number in the
     * table means changing the matching bindings[n] cast as well.
     */
    public FragmentSystemEffertBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is the array length: the root at 0 plus the 67 table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    private FragmentSystemEffertBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads one slot and casts it to the type the parent parameter expects; for
        // example bindings[15] is hs_cct per the table and becomes a
        // HalfRingSlideWithEffectScaleView. A layout whose view at that ID has another type fails
        // here with ClassCastException. The third argument, 0, is the count of observed local
        // fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0, (HalfRingSlideWithEffectScaleView) bindings[15], (HalfRingSlideWithEffectScaleView) bindings[16],
                (HalfRingBlockProgressRateView) bindings[46], (HalfRingSlideWithEffectScaleView) bindings[21],
                (HalfRingSlideWithEffectScaleView) bindings[28], (HalfRingSlideWithEffectScaleView) bindings[29],
                (HalfRingSlideWithEffectScaleView) bindings[34], (HalfRingBlockProgressSpeedView) bindings[41],
                (androidx.appcompat.widget.AppCompatImageView) bindings[19], (androidx.appcompat.widget.AppCompatImageView) bindings[17],
                (android.widget.ImageButton) bindings[50], (androidx.appcompat.widget.AppCompatTextView) bindings[47],
                (android.widget.ImageButton) bindings[48], (android.widget.ImageButton) bindings[25],
                (androidx.appcompat.widget.AppCompatTextView) bindings[22], (android.widget.ImageButton) bindings[23],
                (android.widget.ImageButton) bindings[32], (android.widget.ImageButton) bindings[30],
                (android.widget.ImageButton) bindings[4], (android.widget.ImageButton) bindings[6],
                (android.widget.ImageButton) bindings[38], (androidx.appcompat.widget.AppCompatTextView) bindings[35],
                (android.widget.ImageButton) bindings[36], (android.widget.ImageButton) bindings[44],
                (android.widget.ImageButton) bindings[42], (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11], (android.widget.RelativeLayout) bindings[12],
                (android.widget.LinearLayout) bindings[39], (android.widget.RelativeLayout) bindings[14],
                (android.widget.LinearLayout) bindings[63], (android.widget.RelativeLayout) bindings[45],
                (android.widget.RelativeLayout) bindings[20], (android.widget.RelativeLayout) bindings[27],
                (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[2],
                (android.widget.RelativeLayout) bindings[33], (android.widget.LinearLayout) bindings[56],
                (android.widget.LinearLayout) bindings[51], (android.widget.RelativeLayout) bindings[40], (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[26], (VerticalRangeSeekBar) bindings[10], (VerticalSeekBar) bindings[5], (SlidingVerticalArcView) bindings[67],
                (SlidingVerticalArcBgView) bindings[66], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[49],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.appcompat.widget.AppCompatTextView) bindings[31],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[37], (android.widget.TextView) bindings[59],
                (android.widget.TextView) bindings[57], (android.widget.TextView) bindings[64], (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[52],
                (androidx.appcompat.widget.AppCompatImageView) bindings[54], (androidx.appcompat.widget.AppCompatImageView) bindings[55],
                (androidx.appcompat.widget.AppCompatImageView) bindings[53], (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[60],
                (android.widget.TextView) bindings[62], (android.widget.TextView) bindings[61], (androidx.appcompat.widget.AppCompatTextView) bindings[43]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding, so the library can find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; with no variables, that pass only clears the dirty
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so none of them
        // sees a half-written long flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the library then runs executeBindings on its own
        // schedule.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables: any ID is accepted and dropped, and true is still returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0 in the constructor), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
