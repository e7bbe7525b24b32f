/*
 * Holds typed, final references to the views of layout_streamer_color_set_dialog, plus static
 * inflate and bind entry points for that layout. Its fields mostly match the bg-color dialog
 * binding's, adding a ColorBlockView, a select-all image, a ScrollView and a RelativeLayout and
 * dropping viewBgColor, so the two types are not interchangeable. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() to the deprecated Object-typed ones that call
 * ViewDataBinding. A concrete subclass finds the views and hands them to the protected
 * constructor, which only stores them.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;
import com.elmetor.modmain.group.streamercontrol.ColorBlockView;

public abstract class LayoutStreamerColorSetDialogBinding extends ViewDataBinding {
  /**
   * Typed as the app's ColorBlockView, so the view at this position must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ColorBlockView colorBlockView;

  @NonNull
  public final AppCompatImageView colorSelectAll;

  @NonNull
  public final ScrollView colorSetScrollview;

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
  public final RelativeLayout rlColorBottom;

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

  protected LayoutStreamerColorSetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorBlockView colorBlockView, AppCompatImageView colorSelectAll,
      ScrollView colorSetScrollview, AppCompatImageView ivCctAdd, AppCompatImageView ivCctReduce,
      AppCompatImageView ivGmAdd, AppCompatImageView ivGmReduce, AppCompatImageView ivHueAdd,
      AppCompatImageView ivHueReduce, AppCompatImageView ivSatAdd, AppCompatImageView ivSatReduce,
      LinearLayout llBottomBlack, LinearLayout llBottomCct, LinearLayout llBottomHsi,
      RelativeLayout rlColorBottom, SeekBar seekbarCct, SeekBar seekbarGm, SeekBar seekbarHue,
      SeekBar seekbarSat, AppCompatTextView tvBlockColorBlack, AppCompatTextView tvBlockColorCct,
      AppCompatTextView tvBlockColorHsi, AppCompatTextView tvCancel, AppCompatTextView tvCctValue,
      AppCompatTextView tvConfirm, AppCompatTextView tvGmValue, AppCompatTextView tvHueValue,
      AppCompatTextView tvSatValue, View view1) {
    // Parameter order is alphabetical, from colorBlockView to view1. A subclass has to pass the
    // views in this same order, since several share a type and a misplaced one would still
    // compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorBlockView = colorBlockView;
    this.colorSelectAll = colorSelectAll;
    this.colorSetScrollview = colorSetScrollview;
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
    this.rlColorBottom = rlColorBottom;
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
  }

  @NonNull
  public static LayoutStreamerColorSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so each call uses whatever
    // DataBindingUtil.setDefaultComponent last stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStreamerColorSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_streamer_color_set_dialog; with attachToRoot false, the tree is returned
    // unattached and root only shapes its layout parameters, and with true, it is added to root.
    return ViewDataBinding.<LayoutStreamerColorSetDialogBinding>inflateInternal(inflater, R.layout.layout_streamer_color_set_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStreamerColorSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutStreamerColorSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root element's layout_ attributes without a
    // parent to resolve against, so the container it later joins sets its size.
    return ViewDataBinding.<LayoutStreamerColorSetDialogBinding>inflateInternal(inflater, R.layout.layout_streamer_color_set_dialog, null, false, component);
  }

  public static LayoutStreamerColorSetDialogBinding bind(@NonNull View view) {
    // Pass the root of a tree inflated from this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutStreamerColorSetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout ID; the cast holds only when that
    // binding belongs to this class.
    return (LayoutStreamerColorSetDialogBinding)bind(component, view, R.layout.layout_streamer_color_set_dialog);
  }
}
