/*
 * Holds direct, typed references to every view with an id in the
 * layout_pixel_effect_color_block_set_dialog resource, so callers never search for them again. An
 * instance comes either from inflate, which inflates the layout and passes its root to bind, or
 * from calling bind on a root that is already inflated. bind looks up all thirty-one required ids
 * in a fixed order and reaches the private constructor only when every lookup succeeds, so every
 * public field is non-null on any instance. A missing view makes bind throw an exception naming
 * that id instead of returning a partly filled binding.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;
import com.elmetor.control.view.ColorBlockView;

/**
 * All fields are final and set once in the constructor, so a binding never changes which views it
 * points at after bind returns.
 */
public final class LayoutPixelEffectColorBlockSetDialogBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout because bind casts the supplied view to it at the very end; a
   * root of any other type throws ClassCastException there, after every child lookup has already
   * passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ColorBlockView is the app's own view class, so this is the only field whose type is not an
   * Android or AppCompat widget.
   */
  @NonNull
  public final ColorBlockView colorBlock;

  /**
   * Eight add and reduce image views follow in the same field order that the constructor and bind
   * use; this class attaches no click listeners to them.
   */
  @NonNull
  public final AppCompatImageView ivCctAdd;

  @NonNull
  public final AppCompatImageView ivCctReduce;

  @NonNull
  public final AppCompatImageView ivGmAdd;

  @NonNull
  public final AppCompatImageView ivGmReduce;

  @NonNull
  public final AppCompatImageView ivHueAdd;

  @NonNull
  public final AppCompatImageView ivHueReduce;

  @NonNull
  public final AppCompatImageView ivSatAdd;

  @NonNull
  public final AppCompatImageView ivSatReduce;

  /**
   * Four LinearLayout containers, held only as references; nothing here changes their visibility
   * or children.
   */
  @NonNull
  public final LinearLayout llBottomBlack;

  @NonNull
  public final LinearLayout llBottomCct;

  @NonNull
  public final LinearLayout llBottomHsi;

  @NonNull
  public final LinearLayout llFireColor;

  /**
   * Four seek bars; this class sets no range, progress or listener on them, so any of that is
   * applied outside the binding.
   */
  @NonNull
  public final SeekBar seekbarCct;

  @NonNull
  public final SeekBar seekbarGm;

  @NonNull
  public final SeekBar seekbarHue;

  @NonNull
  public final SeekBar seekbarSat;

  /**
   * Nine text views, including tv_cancel and tv_confirm; the binding neither sets their text nor
   * attaches listeners.
   */
  @NonNull
  public final AppCompatTextView tvBlockColorBlack;

  @NonNull
  public final AppCompatTextView tvBlockColorCct;

  @NonNull
  public final AppCompatTextView tvBlockColorHsi;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCctValue;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvGmValue;

  @NonNull
  public final AppCompatTextView tvHueValue;

  @NonNull
  public final AppCompatTextView tvSatValue;

  /**
   * These five are plain View references, so no widget subtype is assumed for them and bind needs
   * no narrower type to find them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewFireBgColor;

  @NonNull
  public final View viewFireBgColorFrame;

  @NonNull
  public final View viewFireColor;

  @NonNull
  public final View viewFireColorFrame;

  /**
   * Private so that bind is the only path to an instance, which is what guarantees that no
   * argument is null. The parameter order must match the argument order of the call in bind;
   * adding a view means changing the field, this parameter list, the assignment and the lookup in
   * bind together.
   */
  private LayoutPixelEffectColorBlockSetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorBlockView colorBlock, @NonNull AppCompatImageView ivCctAdd,
      @NonNull AppCompatImageView ivCctReduce, @NonNull AppCompatImageView ivGmAdd,
      @NonNull AppCompatImageView ivGmReduce, @NonNull AppCompatImageView ivHueAdd,
      @NonNull AppCompatImageView ivHueReduce, @NonNull AppCompatImageView ivSatAdd,
      @NonNull AppCompatImageView ivSatReduce, @NonNull LinearLayout llBottomBlack,
      @NonNull LinearLayout llBottomCct, @NonNull LinearLayout llBottomHsi,
      @NonNull LinearLayout llFireColor, @NonNull SeekBar seekbarCct, @NonNull SeekBar seekbarGm,
      @NonNull SeekBar seekbarHue, @NonNull SeekBar seekbarSat,
      @NonNull AppCompatTextView tvBlockColorBlack, @NonNull AppCompatTextView tvBlockColorCct,
      @NonNull AppCompatTextView tvBlockColorHsi, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvCctValue, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvGmValue, @NonNull AppCompatTextView tvHueValue,
      @NonNull AppCompatTextView tvSatValue, @NonNull View view1, @NonNull View viewFireBgColor,
      @NonNull View viewFireBgColorFrame, @NonNull View viewFireColor,
      @NonNull View viewFireColorFrame) {
    this.rootView = rootView;
    this.colorBlock = colorBlock;
    this.ivCctAdd = ivCctAdd;
    this.ivCctReduce = ivCctReduce;
    this.ivGmAdd = ivGmAdd;
    this.ivGmReduce = ivGmReduce;
    this.ivHueAdd = ivHueAdd;
    this.ivHueReduce = ivHueReduce;
    this.ivSatAdd = ivSatAdd;
    this.ivSatReduce = ivSatReduce;
    this.llBottomBlack = llBottomBlack;
    this.llBottomCct = llBottomCct;
    this.llBottomHsi = llBottomHsi;
    this.llFireColor = llFireColor;
    this.seekbarCct = seekbarCct;
    this.seekbarGm = seekbarGm;
    this.seekbarHue = seekbarHue;
    this.seekbarSat = seekbarSat;
    this.tvBlockColorBlack = tvBlockColorBlack;
    this.tvBlockColorCct = tvBlockColorCct;
    this.tvBlockColorHsi = tvBlockColorHsi;
    this.tvCancel = tvCancel;
    this.tvCctValue = tvCctValue;
    this.tvConfirm = tvConfirm;
    this.tvGmValue = tvGmValue;
    this.tvHueValue = tvHueValue;
    this.tvSatValue = tvSatValue;
    this.view1 = view1;
    this.viewFireBgColor = viewFireBgColor;
    this.viewFireBgColorFrame = viewFireBgColorFrame;
    this.viewFireColor = viewFireColor;
    this.viewFireColorFrame = viewFireColorFrame;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static LayoutPixelEffectColorBlockSetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPixelEffectColorBlockSetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through the explicit
    // addView below; a non-null parent still supplies the layout params. Precondition:
    // attachToParent true with a null parent fails with NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_pixel_effect_color_block_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id fails the same way in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static LayoutPixelEffectColorBlockSetDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup attempted; after a break it is exactly the view
    // that was not found, which the error message below relies on.
    int id;
    // Labeled block: each failed lookup breaks out past the return and falls through to the throw,
    // so the method exits only by returning a complete binding or by throwing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both iv_cct_add
      // and tv_cancel were absent, only iv_cct_add would be reported, because the block is left
      // before tv_cancel is searched.
      id = R.id.color_block;
      ColorBlockView colorBlock = ViewBindings.findChildViewById(rootView, id);
      if (colorBlock == null) {
        break missingId;
      }

      id = R.id.iv_cct_add;
      AppCompatImageView ivCctAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCctAdd == null) {
        break missingId;
      }

      id = R.id.iv_cct_reduce;
      AppCompatImageView ivCctReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivCctReduce == null) {
        break missingId;
      }

      id = R.id.iv_gm_add;
      AppCompatImageView ivGmAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivGmAdd == null) {
        break missingId;
      }

      id = R.id.iv_gm_reduce;
      AppCompatImageView ivGmReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivGmReduce == null) {
        break missingId;
      }

      id = R.id.iv_hue_add;
      AppCompatImageView ivHueAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivHueAdd == null) {
        break missingId;
      }

      id = R.id.iv_hue_reduce;
      AppCompatImageView ivHueReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivHueReduce == null) {
        break missingId;
      }

      id = R.id.iv_sat_add;
      AppCompatImageView ivSatAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSatAdd == null) {
        break missingId;
      }

      id = R.id.iv_sat_reduce;
      AppCompatImageView ivSatReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivSatReduce == null) {
        break missingId;
      }

      id = R.id.ll_bottom_black;
      LinearLayout llBottomBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBlack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_cct;
      LinearLayout llBottomCct = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCct == null) {
        break missingId;
      }

      id = R.id.ll_bottom_hsi;
      LinearLayout llBottomHsi = ViewBindings.findChildViewById(rootView, id);
      if (llBottomHsi == null) {
        break missingId;
      }

      id = R.id.ll_fire_color;
      LinearLayout llFireColor = ViewBindings.findChildViewById(rootView, id);
      if (llFireColor == null) {
        break missingId;
      }

      id = R.id.seekbar_cct;
      SeekBar seekbarCct = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCct == null) {
        break missingId;
      }

      id = R.id.seekbar_gm;
      SeekBar seekbarGm = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGm == null) {
        break missingId;
      }

      id = R.id.seekbar_hue;
      SeekBar seekbarHue = ViewBindings.findChildViewById(rootView, id);
      if (seekbarHue == null) {
        break missingId;
      }

      id = R.id.seekbar_sat;
      SeekBar seekbarSat = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSat == null) {
        break missingId;
      }

      id = R.id.tv_block_color_black;
      AppCompatTextView tvBlockColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockColorBlack == null) {
        break missingId;
      }

      id = R.id.tv_block_color_cct;
      AppCompatTextView tvBlockColorCct = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockColorCct == null) {
        break missingId;
      }

      id = R.id.tv_block_color_hsi;
      AppCompatTextView tvBlockColorHsi = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockColorHsi == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cct_value;
      AppCompatTextView tvCctValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCctValue == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gm_value;
      AppCompatTextView tvGmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGmValue == null) {
        break missingId;
      }

      id = R.id.tv_hue_value;
      AppCompatTextView tvHueValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHueValue == null) {
        break missingId;
      }

      id = R.id.tv_sat_value;
      AppCompatTextView tvSatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSatValue == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_fire_bg_color;
      View viewFireBgColor = ViewBindings.findChildViewById(rootView, id);
      if (viewFireBgColor == null) {
        break missingId;
      }

      id = R.id.view_fire_bg_color_frame;
      View viewFireBgColorFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFireBgColorFrame == null) {
        break missingId;
      }

      id = R.id.view_fire_color;
      View viewFireColor = ViewBindings.findChildViewById(rootView, id);
      if (viewFireColor == null) {
        break missingId;
      }

      id = R.id.view_fire_color_frame;
      View viewFireColorFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFireColorFrame == null) {
        break missingId;
      }

      // Reached only once all thirty-one lookups have returned non-null views; the RelativeLayout
      // cast of the root happens here, last.
      return new LayoutPixelEffectColorBlockSetDialogBinding((RelativeLayout) rootView, colorBlock,
          ivCctAdd, ivCctReduce, ivGmAdd, ivGmReduce, ivHueAdd, ivHueReduce, ivSatAdd,
          ivSatReduce, llBottomBlack, llBottomCct, llBottomHsi, llFireColor, seekbarCct,
          seekbarGm, seekbarHue, seekbarSat, tvBlockColorBlack, tvBlockColorCct, tvBlockColorHsi,
          tvCancel, tvCctValue, tvConfirm, tvGmValue, tvHueValue, tvSatValue, view1,
          viewFireBgColor, viewFireBgColorFrame, viewFireColor, viewFireColorFrame);
    }
    // getResourceName turns the numeric id into its readable package:id/entry form, such as one
    // ending in id/seekbar_gm, so the message names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, to flag the layout as
    // missing a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
