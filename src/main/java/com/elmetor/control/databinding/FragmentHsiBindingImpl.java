/*
 * Concrete binding for fragment_hsi. At construction it walks the inflated tree once with
 * mapBindings into a 34-slot array, casts each slot to its view type and passes them to the
 * FragmentHsiBinding constructor. The layout has no variables or observed fields, so binding state
 * shrinks to the single mDirtyFlags word. invalidateAll sets that word and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Every read and
 * write of the word happens inside synchronized(this), so code on different threads sees the same
 * value.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentHsiBindingImpl extends FragmentHsiBinding {

    /**
     * Null because this layout has no included layouts whose bindings need to be created alongside
     * it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 33, and slot 0
        // is left for the root, which mapBindings fills on its own. For example, R.id.ll_int goes
        // to slot 1, and the private constructor casts slot 1 to LinearLayout for llInt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_hsi_int_num, 2);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_hsi_int_add, 3);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_hsi_int, 4);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_hsi_int_reduce, 5);
        sViewsWithIds.put(R.id.ll_bar, 6);
        sViewsWithIds.put(R.id.ll_cct, 7);
        sViewsWithIds.put(R.id.app_elmetor_control_hsi_hue, 8);
        sViewsWithIds.put(R.id.ib_control_hsi_hue_reduce, 9);
        sViewsWithIds.put(R.id.tv_control_hue_date, 10);
        sViewsWithIds.put(R.id.ib_control_hsi_hue_add, 11);
        sViewsWithIds.put(R.id.ll_gm, 12);
        sViewsWithIds.put(R.id.app_elmetor_control_hsi_sat, 13);
        sViewsWithIds.put(R.id.ib_control_gm_date, 14);
        sViewsWithIds.put(R.id.ib_control_sat_reduce, 15);
        sViewsWithIds.put(R.id.tv_control_sat_date, 16);
        sViewsWithIds.put(R.id.ib_control_sat_add, 17);
        sViewsWithIds.put(R.id.ll_colorpicker, 18);
        sViewsWithIds.put(R.id.app_elmetor_control_hue, 19);
        sViewsWithIds.put(R.id.app_elmetor_control_sat, 20);
        sViewsWithIds.put(R.id.rt_pro_color_view, 21);
        sViewsWithIds.put(R.id.app_elmetor_control_colorpicker, 22);
        sViewsWithIds.put(R.id.app_elmetor_color_ll, 23);
        sViewsWithIds.put(R.id.app_elmetor_control_item_1, 24);
        sViewsWithIds.put(R.id.app_elmetor_control_item_2, 25);
        sViewsWithIds.put(R.id.app_elmetor_control_item_3, 26);
        sViewsWithIds.put(R.id.app_elmetor_control_item_4, 27);
        sViewsWithIds.put(R.id.app_elmetor_control_item_5, 28);
        sViewsWithIds.put(R.id.app_elmetor_control_item_6, 29);
        sViewsWithIds.put(R.id.app_elmetor_control_item_7, 30);
        sViewsWithIds.put(R.id.app_elmetor_control_item_8, 31);
        sViewsWithIds.put(R.id.rtvTempColor, 32);
        sViewsWithIds.put(R.id.center_guideline, 33);
    }

    /**
     * The count 34 is slot 0 for the root plus the 33 id entries above. If an id is absent from
     * the inflated tree, its slot stays null, so the matching field holds null.
     */
    public FragmentHsiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must match the slot assigned in sViewsWithIds, for example slot 23 is
     * app_elmetor_color_ll and goes to the first field.
     */
    private FragmentHsiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The arguments follow the base constructor's
        // parameter order, not slot order: bindings[8] and bindings[13] go to the Hue and Sat ring
        // sliders, and bindings[0] goes to llContainer. A layout change that alters a view's type
        // makes the cast here fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (com.elmetor.libcommon.view.proview.ColorPicker) bindings[22]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[8]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[24]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[25]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[26]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[27]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[28]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[29]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[30]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[21]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the plain tag that mapBindings read from the root, so only the binding stored by
        // setRootTag stays on it.
        this.llContainer.setTag(null);
        // Stores this binding on the root view, so a later bind call for the same view can find it
        // there.
        setRootTag(root);
        // Marks the binding dirty right away so the first rebind pass runs. Here that pass only
        // clears the flags.
        invalidateAll();
    }

    /**
     * Writes the single bit 0x1, the only dirty case this layout has. requestRebind is called
     * after the lock is released, so scheduling never happens while holding this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock and answers outside it. There are no included bindings, so
     * the flag word alone decides the result.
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
     * variableSet starts as true and is returned unchanged. For every variableId, the call stores
     * nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so there is never a change to
     * react to and the answer is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a rebind only resets the flags to 0.
     * hasPendingBindings then reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, which is -1. The initializer runs after the super call returns,
     * and the constructor's invalidateAll then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
