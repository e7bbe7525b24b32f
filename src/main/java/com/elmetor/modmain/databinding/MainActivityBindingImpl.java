/*
 * Binds the main screen layout to typed view fields; the layout has no variables or expressions.
 * At class load a static table maps each view id to a slot index. The public constructor walks the
 * inflated tree once to fill a 33-slot array, and the private constructor hands those slots to the
 * base class as typed views. Rebinding only tracks a dirty flag: invalidateAll sets it and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports it, all under the
 * instance lock.
 */
package com.elmetor.modmain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetor.modmain.R;

/**
 * Binding of layout/main_activity; the layout has no variables.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * Always null, since the layout includes no other bound layouts and mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices 1 to 32 run in id order, and slot 0 is kept for the root. Each index must
        // match the bindings[] position cast in the private constructor, so renumbering here
        // without changing the casts there gives a view to the wrong field. Example: iv_power is
        // put at 9, and bindings[9] is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_control_title_iv_meun, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
        sViewsWithIds.put(R.id.fl_my_scene, 3);
        sViewsWithIds.put(R.id.iv_control_add, 4);
        sViewsWithIds.put(R.id.iv_control_switch, 5);
        sViewsWithIds.put(R.id.iv_fav, 6);
        sViewsWithIds.put(R.id.iv_fav_library, 7);
        sViewsWithIds.put(R.id.iv_no_device_group, 8);
        sViewsWithIds.put(R.id.iv_power, 9);
        sViewsWithIds.put(R.id.iv_reback_zoom, 10);
        sViewsWithIds.put(R.id.ivSetting, 11);
        sViewsWithIds.put(R.id.iv_streamer, 12);
        sViewsWithIds.put(R.id.iv_unified, 13);
        sViewsWithIds.put(R.id.ll_bottom_add_and_power, 14);
        sViewsWithIds.put(R.id.ll_coloot_and_lib, 15);
        sViewsWithIds.put(R.id.ll_title, 16);
        sViewsWithIds.put(R.id.ll_unified_streamer, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.rlList, 20);
        sViewsWithIds.put(R.id.rlList_open, 21);
        sViewsWithIds.put(R.id.rl_menu, 22);
        sViewsWithIds.put(R.id.rl_no_device_group, 23);
        sViewsWithIds.put(R.id.rv_group_device, 24);
        sViewsWithIds.put(R.id.tabLayout, 25);
        sViewsWithIds.put(R.id.tabLayout_child, 26);
        sViewsWithIds.put(R.id.tv_fav_add, 27);
        sViewsWithIds.put(R.id.tv_no_device_group, 28);
        sViewsWithIds.put(R.id.tv_scenen_name, 29);
        sViewsWithIds.put(R.id.view_map_space_right, 30);
        sViewsWithIds.put(R.id.view_mask, 31);
        sViewsWithIds.put(R.id.view_red_dot_tip, 32);
    }

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: the root in slot 0 plus the 32 ids above. It must equal the
        // largest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track. Slot 1 is passed
        // before slot 0 because the base constructor's parameter order differs from slot order;
        // slot 0 is the root, cast to DrawerLayout. A view whose class doesn't match its cast
        // throws ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            );
        // The root carried a binding tag so mapBindings could find it. Clearing that tag and then
        // calling setRootTag stores this binding on the root, so it can be looked up from the view
        // later.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit this binding uses, since there are no variables, and
                // any nonzero value counts as pending. It replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and no executeBindings pass has cleared the
            // flags since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only clears the dirty flags. hasPendingBindings then
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor runs
     * invalidateAll; that call narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
