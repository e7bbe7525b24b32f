/*
 * Collects 24 views of an inflated layout, by resource id, into the typed fields of
 * FragmentMusicfxControlBinding, and keeps the dirty flag that drives the data binding rebind
 * cycle. The public constructor has mapBindings fill a 25-slot array. The private constructor
 * casts each slot to its field type, passes them to the superclass, tags the root and calls
 * invalidateAll. With no variables or observed fields, executeBindings only clears the flag, so a
 * rebind never changes a view.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class FragmentMusicfxControlBindingImpl extends FragmentMusicfxControlBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only the ids listed in
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 24, e.g. R.id.dgv_vol goes to slot 8.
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
     * Pending-rebind bits, read and written only under the instance lock; -1L sets every bit, so
     * hasPendingBindings is true even before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootView;

    public FragmentMusicfxControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the root plus the 24 mapped ids; a new entry in sViewsWithIds needs this count
        // raised, or its slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentMusicfxControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields matches onFieldChange never observing anything. Slots are passed in the
        // superclass parameter order, not slot order, so each index must match its cast:
        // bindings[4] is the VerticalSeekBar and bindings[3] an ImageButton; a mismatch throws
        // ClassCastException here.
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
        // Clears the plain tag the layout gave the root; setRootTag then stores this binding on
        // the view under the library's own key.
        this.boundRootView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; until it runs, hasPendingBindings
        // reports the 0x1 set above.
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
        // There are no layout variables, so nothing is stored and every variableId is reported as
        // set.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; with no expressions there is nothing to apply, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
