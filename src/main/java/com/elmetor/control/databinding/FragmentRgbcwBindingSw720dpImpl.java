/*
 * Binds the same fields of FragmentRgbcwBinding as FragmentRgbcwBindingImpl, with an identical
 * ID-to-slot table and identical casts, so code holding a FragmentRgbcwBinding reaches the same
 * widgets through either class. mapBindings fills a 36-slot array from the inflated tree, the
 * private constructor passes the typed slots up to the base class, and a single dirty flag drives
 * the rebind cycle even though nothing is bound to expressions.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentRgbcwBindingSw720dpImpl extends FragmentRgbcwBinding  {

    /**
     * Null since no included layouts are bound here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view ID and the array slot mapBindings stores it in; the root always
        // takes slot 0 and is not listed. For instance R.id.ll_worm maps to 30, and bindings[30]
        // is later cast to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_int_num, 2);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_add, 3);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int, 4);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_reduce, 5);
        sViewsWithIds.put(R.id.ll_bar, 6);
        sViewsWithIds.put(R.id.ll_red, 7);
        sViewsWithIds.put(R.id.app_elmetor_control_red, 8);
        sViewsWithIds.put(R.id.ib_control_red_reduce, 9);
        sViewsWithIds.put(R.id.tv_control_red_date, 10);
        sViewsWithIds.put(R.id.ib_control_red_add, 11);
        sViewsWithIds.put(R.id.ll_green, 12);
        sViewsWithIds.put(R.id.app_elmetor_control_green, 13);
        sViewsWithIds.put(R.id.ib_control_green_date, 14);
        sViewsWithIds.put(R.id.ib_control_green_reduce, 15);
        sViewsWithIds.put(R.id.tv_control_green_date, 16);
        sViewsWithIds.put(R.id.ib_control_green_add, 17);
        sViewsWithIds.put(R.id.ll_blue, 18);
        sViewsWithIds.put(R.id.app_elmetor_control_blue, 19);
        sViewsWithIds.put(R.id.ib_control_blue, 20);
        sViewsWithIds.put(R.id.ib_control_blue_reduce, 21);
        sViewsWithIds.put(R.id.tv_control_blue_date, 22);
        sViewsWithIds.put(R.id.ib_control_blue_add, 23);
        sViewsWithIds.put(R.id.rt_pro_color_view, 24);
        sViewsWithIds.put(R.id.ll_cool, 25);
        sViewsWithIds.put(R.id.app_elmetor_control_cool, 26);
        sViewsWithIds.put(R.id.ib_control_cool_reduce, 27);
        sViewsWithIds.put(R.id.tv_control_cool_date, 28);
        sViewsWithIds.put(R.id.ib_control_cool_add, 29);
        sViewsWithIds.put(R.id.ll_worm, 30);
        sViewsWithIds.put(R.id.app_elmetor_control_worm, 31);
        sViewsWithIds.put(R.id.ib_control_worm_date, 32);
        sViewsWithIds.put(R.id.ib_control_worm_reduce, 33);
        sViewsWithIds.put(R.id.tv_control_worm_date, 34);
        sViewsWithIds.put(R.id.ib_control_worm_add, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRgbcwBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 covers slot 0 and the 35 table slots; a table entry at 36 or above would
        // not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentRgbcwBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor's parameters rather than slot numbers, and each
        // cast must agree with the real view class at that slot or construction fails with
        // ClassCastException. 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.elmetor.control.view.HalfRingSlideWithRgbScaleView) bindings[19]
            , (com.elmetor.control.view.HalfRingSlideWithRgbScaleView) bindings[26]
            , (com.elmetor.control.view.HalfRingSlideWithRgbScaleView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.elmetor.control.view.HalfRingSlideWithRgbScaleView) bindings[8]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (com.elmetor.control.view.HalfRingSlideWithRgbScaleView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.elmetor.libcommon.view.proview.RoundTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag left for mapBindings, then setRootTag links this binding to the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields are set; it replaces the all-ones value the field
        // initializer gave mDirtyFlags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized because the flag is shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        // Outside the lock; it schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed, which holds from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, as no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view values depend on expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
