/*
 * Fills a FragmentCctBinding from a fragment_cct view tree. It uses the same id-to-slot table,
 * array size and constructor argument order as FragmentCctBindingImpl, so the base fields come out
 * the same whichever of the two classes builds the binding. mapBindings walks the tree once and
 * stores each view with an id in its slot. The private constructor casts the slots into the base
 * constructor, keeps the root from slot 0, then sets the dirty flag and requests a rebind.
 * executeBindings only resets that flag, since no expressions are bound.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentCctBindingSw720dpImpl extends FragmentCctBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        // Slots 1 to 29 hold the views with ids, and slot 0 is left for the root. A change here
        // must match the casts in the constructor and the size passed to mapBindings.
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
        sViewsWithIds.put(R.id.cl_int_view, 28);
        // The highest slot is 29, which is why the array below has 30 entries.
        sViewsWithIds.put(R.id.get_int_view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns the filled array, and the private constructor then hands it on.
     */
    public FragmentCctBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by number. For example, hrsGm, the fourth view argument, comes from
     * slot 22, the slot given to hrs_gm.
     */
    private FragmentCctBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root comes from slot 0 and is kept privately, with no public field in the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag from the root once the lookup has used it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be found from the view.
        setRootTag(root);
        // Leaves the binding dirty and queues a rebind as the last step, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards every access to mDirtyFlags, so readers on other threads see the same
        // value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is queued in the parent, and executeBindings runs later rather than inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, because the local field count is 0, so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because this layout binds no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
