/*
 * A concrete binding that finds the layout's views and manages a single "needs rebind" flag. A
 * static table maps each view id to a slot number. The constructor asks mapBindings to walk the
 * root and fill a 52-entry array by those slots, then casts each slot into the matching
 * parent-constructor argument. The layout has no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings do no view work. mDirtyFlags, guarded by this object's lock,
 * only records whether a rebind is still pending.
 */
package com.elmetor.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.control.R;

public class FragmentEffectCameraPickerBindingImpl extends FragmentEffectCameraPickerBinding {

    /**
     * Null because the layout pulls in no included layouts whose bindings would need their own
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The keys are R.id values and the values are slot indexes in the array that mapBindings
     * fills. Slot 0 is kept for the root view, which is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id must map to a distinct slot below the array size passed to mapBindings. A new
        // view with an id needs a new entry here, a larger size, and a matching argument in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_num, 2);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_add, 3);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int, 4);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_reduce, 5);
        sViewsWithIds.put(R.id.ll_effect_speed, 6);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_speed_num, 7);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_speed_add, 8);
        sViewsWithIds.put(R.id.app_elmetor_control_speed, 9);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_speed_reduce, 10);
        sViewsWithIds.put(R.id.stvPick, 11);
        sViewsWithIds.put(R.id.stvSetting, 12);
        sViewsWithIds.put(R.id.vLightEffectPickup, 13);
        sViewsWithIds.put(R.id.llSetting, 14);
        sViewsWithIds.put(R.id.stvBrightness, 15);
        sViewsWithIds.put(R.id.stvSpeed, 16);
        sViewsWithIds.put(R.id.stvMix, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.llLive, 19);
        sViewsWithIds.put(R.id.tvTips, 20);
        sViewsWithIds.put(R.id.tv, 21);
        sViewsWithIds.put(R.id.llBri, 22);
        sViewsWithIds.put(R.id.tv_cct_control_int, 23);
        sViewsWithIds.put(R.id.btn_cct_control_int_less, 24);
        sViewsWithIds.put(R.id.seekbar_cct_control_int, 25);
        sViewsWithIds.put(R.id.btn_cct_control_int_add, 26);
        sViewsWithIds.put(R.id.llSpeed, 27);
        sViewsWithIds.put(R.id.tv_cct_control_speed, 28);
        sViewsWithIds.put(R.id.btn_cct_control_speed_less, 29);
        sViewsWithIds.put(R.id.seekbar_cct_control_speed, 30);
        sViewsWithIds.put(R.id.btn_cct_control_speed_add, 31);
        sViewsWithIds.put(R.id.stvRight, 32);
        sViewsWithIds.put(R.id.stvLeft, 33);
        sViewsWithIds.put(R.id.stvRepeat, 34);
        sViewsWithIds.put(R.id.llEffectEdit, 35);
        sViewsWithIds.put(R.id.llEffectLib, 36);
        sViewsWithIds.put(R.id.llStart, 37);
        sViewsWithIds.put(R.id.mImgStartSet, 38);
        sViewsWithIds.put(R.id.tvStartSet, 39);
        sViewsWithIds.put(R.id.llStop, 40);
        sViewsWithIds.put(R.id.mImgStopSet, 41);
        sViewsWithIds.put(R.id.tvStopSet, 42);
        sViewsWithIds.put(R.id.llReset, 43);
        sViewsWithIds.put(R.id.mImgResetSet, 44);
        sViewsWithIds.put(R.id.tvResetSet, 45);
        sViewsWithIds.put(R.id.llBottom, 46);
        sViewsWithIds.put(R.id.tvFavourite, 47);
        sViewsWithIds.put(R.id.tvEffectLib, 48);
        sViewsWithIds.put(R.id.app_elmetor_loading, 49);
        sViewsWithIds.put(R.id.ivImage, 50);
        sViewsWithIds.put(R.id.tvMsg, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEffectCameraPickerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the 51 mapped ids plus slot 0 for the root, so the array indexes run from 0 to 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentEffectCameraPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast picks its slot by id as set in the
        // static map, for example slot 9 is app_elmetor_control_speed, which is passed as the
        // first view argument.
        super(bindingComponent, root, 0
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[9]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[29]
            , (com.elmetor.libframework.loading.LoadingStatusView) bindings[50]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.SeekBar) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.elmetor.libcommon.view.proview.SelectableTextView) bindings[33]
            , (com.elmetor.libcommon.view.proview.SelectableTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.elmetor.libcommon.view.proview.SelectableTextView) bindings[34]
            , (com.elmetor.libcommon.view.proview.SelectableTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[20]
            , (com.elmetor.control.view.LightEffectPickupView) bindings[13]
            );
        // The root RelativeLayout has no id entry in the table; mapBindings places it in slot 0
        // regardless.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
        // stores this binding on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, which here only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take this object's lock, so a flag set here cannot
        // be lost to a reset running at the same time in executeBindings.
        synchronized(this) {
                // A single bit is enough because the layout has one binding concern; any nonzero
                // value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules executeBindings to run later rather than
        // calling it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings. For example, the
            // value is 1 right after construction and 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variableId as accepted while storing nothing, since the layout declares no
        // variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change callback
        // never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, since there are no expressions to evaluate
            // against the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
