/*
 * Connects the views of the RGBCW fragment layout to the fields declared by FragmentRgbcwBinding.
 * The static table gives each of 35 view IDs a slot number. mapBindings walks the inflated tree
 * once and fills an array at those slots, and the private constructor reads the slots back by
 * index and casts each to its widget type for the base class. No variables or expressions are
 * bound, so rebinding is only a dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentRgbcwBindingImpl extends FragmentRgbcwBinding  {

    /**
     * Null because this binding has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is absent because the root
        // goes there. For example R.id.app_elmetor_control_blue maps to 19, so bindings[19] is the
        // view cast to HalfRingSlideWithRgbScaleView and passed first after the field count.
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

    public FragmentRgbcwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 sizes the array for slot 0 plus slots 1 through 35 from the table, so every slot
        // number in the table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentRgbcwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so any change
        // to the table means rechecking each index here. A cast that does not match the view
        // actually at that slot throws ClassCastException while the binding is built. The 0 is the
        // count of observed local fields.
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
        // Resets the tag that mapBindings read on the root; setRootTag then attaches this binding
        // to the root view so it can be recovered from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is scheduled; field initializers
        // ran right after the super call, so mDirtyFlags is all ones until this sets it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which is also read by hasPendingBindings and cleared by
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this reports true from construction until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted and discards the value; this binding has no
        // variable field to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no expressions there are no view values to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
