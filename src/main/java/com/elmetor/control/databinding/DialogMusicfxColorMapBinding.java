/*
 * Declares the typed view fields for the dialog_musicfx_color_map layout and the static entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind
 * with the same id. The data binding library's mapper picks the concrete subclass that fills the
 * fields. The fields fall into Add and Less image buttons named after the same controls as the
 * seek bars, plain and range seek bars, container LinearLayouts, two radio groups with their
 * buttons, and text views.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.libcommon.rangeseekbar.RangeSeekBar;

@SuppressWarnings("unchecked")
public abstract class DialogMusicfxColorMapBinding extends ViewDataBinding {
  /**
   * Each Add/Less pair shares its middle name with a seek bar below, such as btnRgbControlHueAdd,
   * btnRgbControlHueLess and seekbarRgbControlHue. No listener is set on any of them here, so
   * their behaviour comes from whoever holds the binding.
   */
  @NonNull
  public final ImageButton btnMusicfxControlDoubleFreAdd;

  @NonNull
  public final ImageButton btnMusicfxControlDoubleFreLess;

  @NonNull
  public final ImageButton btnRgbControlHueAdd;

  @NonNull
  public final ImageButton btnRgbControlHueLess;

  @NonNull
  public final ImageButton btnSceneControlCctAdd;

  @NonNull
  public final ImageButton btnSceneControlCctLess;

  @NonNull
  public final ImageButton btnSceneControlDoubleCctAdd;

  @NonNull
  public final ImageButton btnSceneControlDoubleCctLess;

  @NonNull
  public final ImageButton btnSceneControlDoubleHueAdd;

  @NonNull
  public final ImageButton btnSceneControlDoubleHueLess;

  @NonNull
  public final ImageButton btnSceneControlGmAdd;

  @NonNull
  public final ImageButton btnSceneControlGmLess;

  @NonNull
  public final ImageButton btnSceneControlSaturationAdd;

  @NonNull
  public final ImageButton btnSceneControlSaturationLess;

  /**
   * In the implementation's id table each control container is followed by its own views; for
   * example ll_scene_control_gm precedes tv_scene_control_gm, btn_scene_control_gm_less,
   * seekbar_scene_control_gm and btn_scene_control_gm_add.
   */
  @NonNull
  public final LinearLayout llCct;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llHsiRange;

  @NonNull
  public final LinearLayout llHsiSingle;

  @NonNull
  public final LinearLayout llMusicfxControlDoubleFre;

  @NonNull
  public final LinearLayout llSceneControlCct;

  @NonNull
  public final LinearLayout llSceneControlDoubleCct;

  @NonNull
  public final LinearLayout llSceneControlDoubleHue;

  @NonNull
  public final LinearLayout llSceneControlGm;

  @NonNull
  public final LinearLayout llSceneControlSat;

  /**
   * In the implementation's id table the radio buttons come right after a group: rb_cct and rb_hsi
   * after rg_mode, and rb_single and rb_range after rg_range.
   */
  @NonNull
  public final RadioButton rbCct;

  @NonNull
  public final RadioButton rbHsi;

  @NonNull
  public final RadioButton rbRange;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final RadioGroup rgRange;

  /**
   * RangeSeekBar comes from the libcommon module and is used for the three Double controls, while
   * the four single-value controls use the platform SeekBar.
   */
  @NonNull
  public final RangeSeekBar seekbarMusicfxControlDoubleFre;

  @NonNull
  public final SeekBar seekbarRgbControlHue;

  @NonNull
  public final SeekBar seekbarSceneControlCct;

  @NonNull
  public final RangeSeekBar seekbarSceneControlDoubleCct;

  @NonNull
  public final RangeSeekBar seekbarSceneControlDoubleHue;

  @NonNull
  public final SeekBar seekbarSceneControlGm;

  @NonNull
  public final SeekBar seekbarSceneControlSaturation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMusicfxControlDoubleFre;

  @NonNull
  public final TextView tvSceneControlGm;

  @NonNull
  public final TextView tvSceneControlSaturation;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVariableText;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * tells the base class how many observable fields to track. The view arguments must come in
   * exactly this parameter order, because many share a type and a swap would still compile.
   */
  protected DialogMusicfxColorMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMusicfxControlDoubleFreAdd, ImageButton btnMusicfxControlDoubleFreLess,
      ImageButton btnRgbControlHueAdd, ImageButton btnRgbControlHueLess,
      ImageButton btnSceneControlCctAdd, ImageButton btnSceneControlCctLess,
      ImageButton btnSceneControlDoubleCctAdd, ImageButton btnSceneControlDoubleCctLess,
      ImageButton btnSceneControlDoubleHueAdd, ImageButton btnSceneControlDoubleHueLess,
      ImageButton btnSceneControlGmAdd, ImageButton btnSceneControlGmLess,
      ImageButton btnSceneControlSaturationAdd, ImageButton btnSceneControlSaturationLess,
      LinearLayout llCct, LinearLayout llControl, LinearLayout llHsiRange, LinearLayout llHsiSingle,
      LinearLayout llMusicfxControlDoubleFre, LinearLayout llSceneControlCct,
      LinearLayout llSceneControlDoubleCct, LinearLayout llSceneControlDoubleHue,
      LinearLayout llSceneControlGm, LinearLayout llSceneControlSat, RadioButton rbCct,
      RadioButton rbHsi, RadioButton rbRange, RadioButton rbSingle, RadioGroup rgMode,
      RadioGroup rgRange, RangeSeekBar seekbarMusicfxControlDoubleFre, SeekBar seekbarRgbControlHue,
      SeekBar seekbarSceneControlCct, RangeSeekBar seekbarSceneControlDoubleCct,
      RangeSeekBar seekbarSceneControlDoubleHue, SeekBar seekbarSceneControlGm,
      SeekBar seekbarSceneControlSaturation, TextView tvCancel,
      TextView tvMusicfxControlDoubleFre, TextView tvSceneControlGm,
      TextView tvSceneControlSaturation, TextView tvSure, TextView tvVariableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMusicfxControlDoubleFreAdd = btnMusicfxControlDoubleFreAdd;
    this.btnMusicfxControlDoubleFreLess = btnMusicfxControlDoubleFreLess;
    this.btnRgbControlHueAdd = btnRgbControlHueAdd;
    this.btnRgbControlHueLess = btnRgbControlHueLess;
    this.btnSceneControlCctAdd = btnSceneControlCctAdd;
    this.btnSceneControlCctLess = btnSceneControlCctLess;
    this.btnSceneControlDoubleCctAdd = btnSceneControlDoubleCctAdd;
    this.btnSceneControlDoubleCctLess = btnSceneControlDoubleCctLess;
    this.btnSceneControlDoubleHueAdd = btnSceneControlDoubleHueAdd;
    this.btnSceneControlDoubleHueLess = btnSceneControlDoubleHueLess;
    this.btnSceneControlGmAdd = btnSceneControlGmAdd;
    this.btnSceneControlGmLess = btnSceneControlGmLess;
    this.btnSceneControlSaturationAdd = btnSceneControlSaturationAdd;
    this.btnSceneControlSaturationLess = btnSceneControlSaturationLess;
    this.llCct = llCct;
    this.llControl = llControl;
    this.llHsiRange = llHsiRange;
    this.llHsiSingle = llHsiSingle;
    this.llMusicfxControlDoubleFre = llMusicfxControlDoubleFre;
    this.llSceneControlCct = llSceneControlCct;
    this.llSceneControlDoubleCct = llSceneControlDoubleCct;
    this.llSceneControlDoubleHue = llSceneControlDoubleHue;
    this.llSceneControlGm = llSceneControlGm;
    this.llSceneControlSat = llSceneControlSat;
    this.rbCct = rbCct;
    this.rbHsi = rbHsi;
    this.rbRange = rbRange;
    this.rbSingle = rbSingle;
    this.rgMode = rgMode;
    this.rgRange = rgRange;
    this.seekbarMusicfxControlDoubleFre = seekbarMusicfxControlDoubleFre;
    this.seekbarRgbControlHue = seekbarRgbControlHue;
    this.seekbarSceneControlCct = seekbarSceneControlCct;
    this.seekbarSceneControlDoubleCct = seekbarSceneControlDoubleCct;
    this.seekbarSceneControlDoubleHue = seekbarSceneControlDoubleHue;
    this.seekbarSceneControlGm = seekbarSceneControlGm;
    this.seekbarSceneControlSaturation = seekbarSceneControlSaturation;
    this.tvCancel = tvCancel;
    this.tvMusicfxControlDoubleFre = tvMusicfxControlDoubleFre;
    this.tvSceneControlGm = tvSceneControlGm;
    this.tvSceneControlSaturation = tvSceneControlSaturation;
    this.tvSure = tvSure;
    this.tvVariableText = tvVariableText;
  }

  @NonNull
  public static DialogMusicfxColorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicfxColorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter fixes the return type, and the instance comes from the library's
    // mapper for this layout id.
    return ViewDataBinding.<DialogMusicfxColorMapBinding>inflateInternal(inflater, R.layout.dialog_musicfx_color_map, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicfxColorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicfxColorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<DialogMusicfxColorMapBinding>inflateInternal(inflater, R.layout.dialog_musicfx_color_map, null, false, component);
  }

  @NonNull
  public static DialogMusicfxColorMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller pass its own component instead of the default one.
   */
  @Deprecated
  public static DialogMusicfxColorMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding the library creates for view, and the cast
    // then narrows that result to this type.
    return (DialogMusicfxColorMapBinding)bind(component, view, R.layout.dialog_musicfx_color_map);
  }
}
