/*
 * Concrete binding for fragment_cct that finds each view with an id in one pass over the inflated
 * tree and hands the views to the base class. A static table maps each view id to a slot in the
 * array that mapBindings fills. The private constructor casts each slot into the matching base
 * parameter, keeps slot 0 as the root, marks the binding dirty and requests a rebind. The layout
 * binds no expressions, so executeBindings only clears the dirty flag, and that flag is the only
 * state that changes after construction.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentCctBindingImpl extends FragmentCctBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to expand through includes.
        sIncludes = null;
        // Each entry pairs an R.id with an array slot from 1 to 29, and slot 0 is reserved for the
        // root. Adding a view means adding an entry here, raising the size passed to mapBindings,
        // and adding a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.tv_int_num, 2);
        sViewsWithIds.put(R.id.ibtn_int_add, 3);
        sViewsWithIds.put(R.id.seekbar_int, 4);
        sViewsWithIds.put(R.id.ibtn_int_reduce, 5);
        sViewsWithIds.put(R.id.ll_curve, 6);
        sViewsWithIds.put(R.id.ib_control_linear, 7);
        sViewsWithIds.put(R.id.ib_control_exponentia, 8);
        sViewsWithIds.put(R.id.ib_control_logarithmic, 9);
        sViewsWithIds.put(R.id.ib_control_s_type, 10);
        sViewsWithIds.put(R.id.ll_cct_select, 11);
        sViewsWithIds.put(R.id.ib_cct_warm, 12);
        sViewsWithIds.put(R.id.ib_cct_nature, 13);
        sViewsWithIds.put(R.id.ib_cct_cold, 14);
        sViewsWithIds.put(R.id.ll_cct_gm, 15);
        sViewsWithIds.put(R.id.ll_cct, 16);
        sViewsWithIds.put(R.id.hrs_cct, 17);
        sViewsWithIds.put(R.id.ib_control_cct_reduce, 18);
        sViewsWithIds.put(R.id.tv_control_cct_date, 19);
        sViewsWithIds.put(R.id.ib_control_cct_add, 20);
        sViewsWithIds.put(R.id.ll_gm, 21);
        sViewsWithIds.put(R.id.hrs_gm, 22);
        sViewsWithIds.put(R.id.layout_gm_control, 23);
        sViewsWithIds.put(R.id.ib_control_gm_date, 24);
        sViewsWithIds.put(R.id.ib_control_gmt_reduce, 25);
        sViewsWithIds.put(R.id.tv_control_gm_date, 26);
        sViewsWithIds.put(R.id.ib_control_gmt_add, 27);
        // Example: cl_int_view goes to slot 28, and bindings[28] is the first view cast in the
        // constructor, so it becomes clIntView.
        sViewsWithIds.put(R.id.cl_int_view, 28);
        sViewsWithIds.put(R.id.get_int_view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 30 is the root slot plus the 29 mapped ids. It has to be at least one more than the
     * highest slot in the table.
     */
    public FragmentCctBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not the slot order. For example,
     * ibCctCold is the fifth view argument and comes from slot 14, the slot given to ib_cct_cold.
     */
    private FragmentCctBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.elmetor.libcommon.view.proview.GetIntView) bindings[29]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[17]
            , (com.elmetor.control.view.HalfRingSlideWithScaleView) bindings[22]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the layout root, which needs no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that the layout root carries for the binding lookup, since mapping
        // no longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a call from another thread sees
        // a consistent value. 0x1 is the only bit this class sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind through the parent rather than calling executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. A fresh binding holds 0x1 from its constructor
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method answers true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag and updates no view, so any view state has to be set by the code
        // that holds this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
