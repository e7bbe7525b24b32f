/*
 * Gathers 24 views of an inflated layout tree, by resource id, into the typed fields declared by
 * FragmentMusicfxControlBinding, and tracks whether a rebind is pending. The public constructor
 * asks mapBindings for a 25-slot array, and the private constructor casts the slots, hands them to
 * the superclass, tags the root and marks everything dirty. Since no variables or fields are
 * bound, setVariable, onFieldChange and executeBindings do no view work, and the flag is the only
 * state that changes.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentMusicfxControlBindingSw720dpImpl extends FragmentMusicfxControlBinding {

    /**
     * Null means no included layouts, so only the ids in sViewsWithIds are placed into slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; slots start at 1 because slot 0 always holds the root,
     * e.g. R.id.mask_layer lands in slot 23.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_int, 1);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_int_num, 2);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_cct_int_add, 3);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_cct_int, 4);
        sViewsWithIds.put(R.id.app_elmetor_control_vsb_cct_int_reduce, 5);
        sViewsWithIds.put(R.id.rl_audio_visualize_view, 6);
        sViewsWithIds.put(R.id.audio_visualize_view, 7);
        sViewsWithIds.put(R.id.dgv_vol, 8);
        sViewsWithIds.put(R.id.tv_color_map, 9);
        sViewsWithIds.put(R.id.iv_color_map_edit, 10);
        sViewsWithIds.put(R.id.iv_hue, 11);
        sViewsWithIds.put(R.id.gv_img, 12);
        sViewsWithIds.put(R.id.tv_graduate_0, 13);
        sViewsWithIds.put(R.id.tv_graduate_4, 14);
        sViewsWithIds.put(R.id.tv_graduate_8, 15);
        sViewsWithIds.put(R.id.tv_graduate_12, 16);
        sViewsWithIds.put(R.id.tv_graduate_16, 17);
        sViewsWithIds.put(R.id.tv_graduate_20, 18);
        sViewsWithIds.put(R.id.iv_musicfx_play, 19);
        sViewsWithIds.put(R.id.iv_live_back, 20);
        sViewsWithIds.put(R.id.tv_live, 21);
        sViewsWithIds.put(R.id.iv_live_red_point, 22);
        sViewsWithIds.put(R.id.mask_layer, 23);
        sViewsWithIds.put(R.id.guide_line_1, 24);
    }
    /**
     * Guarded by the instance lock; starting at -1L (all bits set) makes hasPendingBindings true
     * from construction, and invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;

    public FragmentMusicfxControlBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // The count 25 covers slot 0 plus slots 1 to 24 from the table; adding an id to the table
        // without raising it leaves the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentMusicfxControlBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments follow the superclass parameter list, so
        // the slot indexes jump around, e.g. bindings[24] is the Guideline; each index must agree
        // with its cast, or construction fails with ClassCastException.
        super(bindingComponent, root, 0,
                (com.elmetor.libcommon.view.proview.VerticalSeekBar) bindings[4],
                (android.widget.ImageButton) bindings[3],
                (android.widget.ImageButton) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (com.elmetor.control.opensles.CustomVisualizeView) bindings[7],
                (com.elmetor.control.opensles.DecibleGridView) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[24],
                (com.elmetor.control.opensles.GraduateView) bindings[12],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[19],
                (android.widget.LinearLayout) bindings[1],
                (com.elmetor.control.opensles.MaskLayer) bindings[23],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[21]);
        this.boundRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag from the root; setRootTag then records this binding on the root
        // view under the library's key.
        this.boundRootView.setTag(null);


        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind; the bit set above stays visible to hasPendingBindings until
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any variableId is accepted as set and nothing is kept.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }
}
