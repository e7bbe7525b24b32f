/*
 * Holds typed, final references to the views of layout_streamer_bg_color_set_dialog and the static
 * ways to obtain them. The inflate overloads build a new view tree, and bind builds a binding over
 * a tree already inflated from this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it as Object, which call
 * into ViewDataBinding. The class locates no views itself: a concrete subclass finds them and
 * passes them through the protected constructor, which only stores them.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;

public abstract class LayoutStreamerBgColorSetDialogBinding extends ViewDataBinding {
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

  @NonNull
  public final LinearLayout llBottomBlack;

  @NonNull
  public final LinearLayout llBottomCct;

  @NonNull
  public final LinearLayout llBottomHsi;

  @NonNull
  public final SeekBar seekbarCct;

  @NonNull
  public final SeekBar seekbarGm;

  @NonNull
  public final SeekBar seekbarHue;

  @NonNull
  public final SeekBar seekbarSat;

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

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBgColor;

  protected LayoutStreamerBgColorSetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCctAdd, AppCompatImageView ivCctReduce,
      AppCompatImageView ivGmAdd, AppCompatImageView ivGmReduce, AppCompatImageView ivHueAdd,
      AppCompatImageView ivHueReduce, AppCompatImageView ivSatAdd, AppCompatImageView ivSatReduce,
      LinearLayout llBottomBlack, LinearLayout llBottomCct, LinearLayout llBottomHsi,
      SeekBar seekbarCct, SeekBar seekbarGm, SeekBar seekbarHue, SeekBar seekbarSat,
      AppCompatTextView tvBlockColorBlack, AppCompatTextView tvBlockColorCct,
      AppCompatTextView tvBlockColorHsi, AppCompatTextView tvCancel, AppCompatTextView tvCctValue,
      AppCompatTextView tvConfirm, AppCompatTextView tvGmValue, AppCompatTextView tvHueValue,
      AppCompatTextView tvSatValue, View view1, View viewBgColor) {
    // The views arrive in alphabetical field order, and many share a type. A subclass that passes
    // two of them in swapped positions still compiles, so its casts must follow this order
    // exactly.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.viewBgColor = viewBgColor;
  }

  @NonNull
  public static LayoutStreamerBgColorSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStreamerBgColorSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root,
    // which is returned unattached; when it is true, the tree is added to root.
    return ViewDataBinding.<LayoutStreamerBgColorSetDialogBinding>inflateInternal(inflater, R.layout.layout_streamer_bg_color_set_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStreamerBgColorSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStreamerBgColorSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout_ attributes have no parent to build layout
    // parameters from, so the container it is later added to decides its size.
    return ViewDataBinding.<LayoutStreamerBgColorSetDialogBinding>inflateInternal(inflater, R.layout.layout_streamer_bg_color_set_dialog, null, false, component);
  }

  public static LayoutStreamerBgColorSetDialogBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from this layout, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutStreamerBgColorSetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID; the cast relies on that
    // binding belonging to this class or a subclass.
    return (LayoutStreamerBgColorSetDialogBinding)bind(component, view, R.layout.layout_streamer_bg_color_set_dialog);
  }
}
