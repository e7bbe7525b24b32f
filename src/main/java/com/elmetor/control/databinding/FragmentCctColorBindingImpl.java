/*
 * Concrete binding for fragment_cct_color that collects its views in one tree pass and passes them
 * to the base constructor. The static table gives each view id a slot from 1 to 11. mapBindings
 * fills a 12-entry array from that table, and the constructor casts the slots in base-parameter
 * order, keeps slot 0 as the root, then marks the binding dirty and requests a rebind. No
 * expressions are bound, so executeBindings only clears the dirty flag.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentCctColorBindingImpl extends FragmentCctColorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts in this layout.
        sIncludes = null;
        // Adding a view needs a new slot here, a larger array size and a new cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.tv_int_num, 2);
        sViewsWithIds.put(R.id.ibtn_int_add, 3);
        sViewsWithIds.put(R.id.seekbar_int, 4);
        sViewsWithIds.put(R.id.ibtn_int_reduce, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tv_ctb, 7);
        sViewsWithIds.put(R.id.tv_cto, 8);
        sViewsWithIds.put(R.id.tvListViewTitle, 9);
        sViewsWithIds.put(R.id.wLvCtb, 10);
        sViewsWithIds.put(R.id.wLvCto, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 12 is the root slot plus the eleven mapped ids.
     */
    public FragmentCctColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Example: the fourth view argument, llTitle, comes from slot 6, the slot given to ll_title.
     */
    private FragmentCctColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.elmetor.libcommon.dialog.LoopView) bindings[10]
            , (com.elmetor.libcommon.dialog.LoopView) bindings[11]
            );
        // Slot 0 is the layout root, kept privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's lookup marker tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags happens under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set, from the all-ones start to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and updates no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
