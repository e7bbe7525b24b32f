/*
 * Concrete binding for the dialog_musicfx_color_map layout that turns the inflated view tree into
 * the 43 typed fields of its base class and keeps a dirty-flag word for the rebinding cycle. The
 * public constructor first has mapBindings fill a 44-slot array, with slot 0 for the root and
 * slots 1 to 43 taken from the id table. The private constructor then hands those slots to the
 * base constructor by index. No observable fields are tracked and executeBindings sets no view
 * values, so a rebind only clears the flags.
 */
package com.elmetor.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

public class DialogMusicfxColorMapBindingImpl extends DialogMusicfxColorMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and the slot numbers are the indices
    // read back in the private constructor. For example, R.id.btn_musicfx_control_double_fre_add
    // is slot 7 and becomes btnMusicfxControlDoubleFreAdd. Adding a view means a new entry here, a
    // larger slot count in mapBindings and a matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_sure, 2);
    sViewsWithIds.put(R.id.ll_musicfx_control_double_fre, 3);
    sViewsWithIds.put(R.id.tv_musicfx_control_double_fre, 4);
    sViewsWithIds.put(R.id.btn_musicfx_control_double_fre_less, 5);
    sViewsWithIds.put(R.id.seekbar_musicfx_control_double_fre, 6);
    sViewsWithIds.put(R.id.btn_musicfx_control_double_fre_add, 7);
    sViewsWithIds.put(R.id.rg_mode, 8);
    sViewsWithIds.put(R.id.rb_cct, 9);
    sViewsWithIds.put(R.id.rb_hsi, 10);
    sViewsWithIds.put(R.id.tv_variable_text, 11);
    sViewsWithIds.put(R.id.rg_range, 12);
    sViewsWithIds.put(R.id.rb_single, 13);
    sViewsWithIds.put(R.id.rb_range, 14);
    sViewsWithIds.put(R.id.ll_hsi_range, 15);
    sViewsWithIds.put(R.id.ll_scene_control_double_hue, 16);
    sViewsWithIds.put(R.id.btn_scene_control_double_hue_less, 17);
    sViewsWithIds.put(R.id.seekbar_scene_control_double_hue, 18);
    sViewsWithIds.put(R.id.btn_scene_control_double_hue_add, 19);
    sViewsWithIds.put(R.id.ll_scene_control_sat, 20);
    sViewsWithIds.put(R.id.tv_scene_control_saturation, 21);
    sViewsWithIds.put(R.id.ll_control, 22);
    sViewsWithIds.put(R.id.btn_scene_control_saturation_less, 23);
    sViewsWithIds.put(R.id.seekbar_scene_control_saturation, 24);
    sViewsWithIds.put(R.id.btn_scene_control_saturation_add, 25);
    sViewsWithIds.put(R.id.ll_hsi_single, 26);
    sViewsWithIds.put(R.id.btn_rgb_control_hue_less, 27);
    sViewsWithIds.put(R.id.seekbar_rgb_control_hue, 28);
    sViewsWithIds.put(R.id.btn_rgb_control_hue_add, 29);
    sViewsWithIds.put(R.id.ll_cct, 30);
    sViewsWithIds.put(R.id.ll_scene_control_double_cct, 31);
    sViewsWithIds.put(R.id.btn_scene_control_double_cct_less, 32);
    sViewsWithIds.put(R.id.seekbar_scene_control_double_cct, 33);
    sViewsWithIds.put(R.id.btn_scene_control_double_cct_add, 34);
    sViewsWithIds.put(R.id.ll_scene_control_cct, 35);
    sViewsWithIds.put(R.id.btn_scene_control_cct_less, 36);
    sViewsWithIds.put(R.id.seekbar_scene_control_cct, 37);
    sViewsWithIds.put(R.id.btn_scene_control_cct_add, 38);
    sViewsWithIds.put(R.id.ll_scene_control_gm, 39);
    sViewsWithIds.put(R.id.tv_scene_control_gm, 40);
    sViewsWithIds.put(R.id.btn_scene_control_gm_less, 41);
    sViewsWithIds.put(R.id.seekbar_scene_control_gm, 42);
    sViewsWithIds.put(R.id.btn_scene_control_gm_add, 43);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogMusicfxColorMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 44 is the array size: slot 0 plus the 43 ids above. It must exceed the largest slot number,
    // or that view has no slot to be stored in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private DialogMusicfxColorMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observable fields this binding listens to. The casts follow the base
    // constructor's parameter order, not slot order, so each index must be the slot of the id
    // belonging to the field it fills.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[29]
        , (android.widget.ImageButton) bindings[27]
        , (android.widget.ImageButton) bindings[38]
        , (android.widget.ImageButton) bindings[36]
        , (android.widget.ImageButton) bindings[34]
        , (android.widget.ImageButton) bindings[32]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[43]
        , (android.widget.ImageButton) bindings[41]
        , (android.widget.ImageButton) bindings[25]
        , (android.widget.ImageButton) bindings[23]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.RadioGroup) bindings[12]
        , (com.elmetor.libcommon.rangeseekbar.RangeSeekBar) bindings[6]
        , (android.widget.SeekBar) bindings[28]
        , (android.widget.SeekBar) bindings[37]
        , (com.elmetor.libcommon.rangeseekbar.RangeSeekBar) bindings[33]
        , (com.elmetor.libcommon.rangeseekbar.RangeSeekBar) bindings[18]
        , (android.widget.SeekBar) bindings[42]
        , (android.widget.SeekBar) bindings[24]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read on the root layout. setRootTag then tags the root with
    // this binding so later binding lookups on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit instead of all ones, and any nonzero value counts as pending in
        // hasPendingBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to and no change ever
    // marks the binding dirty.
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing happens under the same lock as the writers, so hasPendingBindings reports false
        // once a rebind has run.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
