/*
 * Holds typed references to the views of the fragment_hsi layout, so fragment code can reach its
 * seek bar, ring sliders, step buttons, text views and RoundTextView swatches as fields. The
 * constructor only copies its arguments into public final fields, and a concrete subclass supplies
 * those views after it maps the inflated tree. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_hsi. The bind overloads wrap a view tree
 * that already exists. Each overload that takes no component fills in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.libcommon.view.proview.ColorPicker;
import com.elmetor.libcommon.view.proview.RoundTextView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public abstract class FragmentHsiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appElmetorColorLl;

  @NonNull
  public final ColorPicker appElmetorControlColorpicker;

  @NonNull
  public final HalfRingSlideWithScaleView appElmetorControlHsiHue;

  @NonNull
  public final HalfRingSlideWithScaleView appElmetorControlHsiSat;

  @NonNull
  public final AppCompatTextView appElmetorControlHue;

  /**
   * The eight RoundTextView fields are told apart only by their numeric suffix 1 to 8. Nothing in
   * this class gives them content or order beyond their layout ids.
   */
  @NonNull
  public final RoundTextView appElmetorControlItem1;

  @NonNull
  public final RoundTextView appElmetorControlItem2;

  @NonNull
  public final RoundTextView appElmetorControlItem3;

  @NonNull
  public final RoundTextView appElmetorControlItem4;

  @NonNull
  public final RoundTextView appElmetorControlItem5;

  @NonNull
  public final RoundTextView appElmetorControlItem6;

  @NonNull
  public final RoundTextView appElmetorControlItem7;

  @NonNull
  public final RoundTextView appElmetorControlItem8;

  @NonNull
  public final AppCompatTextView appElmetorControlSat;

  /**
   * The VerticalSeekBar is grouped by name with the Add and Reduce image buttons and the Num text
   * view below it. This class does no wiring between them, so listeners and value syncing must be
   * set up by whoever holds the binding.
   */
  @NonNull
  public final VerticalSeekBar appElmetorControlVsbHsiInt;

  @NonNull
  public final ImageButton appElmetorControlVsbHsiIntAdd;

  @NonNull
  public final AppCompatTextView appElmetorControlVsbHsiIntNum;

  @NonNull
  public final ImageButton appElmetorControlVsbHsiIntReduce;

  /**
   * A Guideline is a ConstraintLayout positioning helper and draws nothing. It is exposed only so
   * code can read or move the anchor that other views are constrained to.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatTextView ibControlGmDate;

  @NonNull
  public final ImageButton ibControlHsiHueAdd;

  @NonNull
  public final ImageButton ibControlHsiHueReduce;

  @NonNull
  public final ImageButton ibControlSatAdd;

  @NonNull
  public final ImageButton ibControlSatReduce;

  @NonNull
  public final LinearLayout llBar;

  /**
   * The ll prefix does not match the type here: llCct and llGm are RelativeLayouts, so casts and
   * layout params must use the declared type, not the name.
   */
  @NonNull
  public final RelativeLayout llCct;

  @NonNull
  public final LinearLayout llColorpicker;

  /**
   * llContainer is a ConstraintLayout, and the subclass fills it from slot 0, which is the root of
   * the inflated tree.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final RelativeLayout llGm;

  @NonNull
  public final LinearLayout llInt;

  @NonNull
  public final RoundTextView rtProColorView;

  @NonNull
  public final RoundTextView rtvTempColor;

  @NonNull
  public final AppCompatTextView tvControlHueDate;

  @NonNull
  public final AppCompatTextView tvControlSatDate;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view parameters arrive in a fixed order that the subclass's super call must follow
   * exactly, since each is assigned to the field of the same name.
   */
  protected FragmentHsiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appElmetorColorLl, ColorPicker appElmetorControlColorpicker,
      HalfRingSlideWithScaleView appElmetorControlHsiHue,
      HalfRingSlideWithScaleView appElmetorControlHsiSat, AppCompatTextView appElmetorControlHue,
      RoundTextView appElmetorControlItem1, RoundTextView appElmetorControlItem2,
      RoundTextView appElmetorControlItem3, RoundTextView appElmetorControlItem4,
      RoundTextView appElmetorControlItem5, RoundTextView appElmetorControlItem6,
      RoundTextView appElmetorControlItem7, RoundTextView appElmetorControlItem8,
      AppCompatTextView appElmetorControlSat, VerticalSeekBar appElmetorControlVsbHsiInt,
      ImageButton appElmetorControlVsbHsiIntAdd, AppCompatTextView appElmetorControlVsbHsiIntNum,
      ImageButton appElmetorControlVsbHsiIntReduce, Guideline centerGuideline,
      AppCompatTextView ibControlGmDate, ImageButton ibControlHsiHueAdd,
      ImageButton ibControlHsiHueReduce, ImageButton ibControlSatAdd,
      ImageButton ibControlSatReduce, LinearLayout llBar, RelativeLayout llCct,
      LinearLayout llColorpicker, ConstraintLayout llContainer, RelativeLayout llGm,
      LinearLayout llInt, RoundTextView rtProColorView, RoundTextView rtvTempColor,
      AppCompatTextView tvControlHueDate, AppCompatTextView tvControlSatDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appElmetorColorLl = appElmetorColorLl;
    this.appElmetorControlColorpicker = appElmetorControlColorpicker;
    this.appElmetorControlHsiHue = appElmetorControlHsiHue;
    this.appElmetorControlHsiSat = appElmetorControlHsiSat;
    this.appElmetorControlHue = appElmetorControlHue;
    this.appElmetorControlItem1 = appElmetorControlItem1;
    this.appElmetorControlItem2 = appElmetorControlItem2;
    this.appElmetorControlItem3 = appElmetorControlItem3;
    this.appElmetorControlItem4 = appElmetorControlItem4;
    this.appElmetorControlItem5 = appElmetorControlItem5;
    this.appElmetorControlItem6 = appElmetorControlItem6;
    this.appElmetorControlItem7 = appElmetorControlItem7;
    this.appElmetorControlItem8 = appElmetorControlItem8;
    this.appElmetorControlSat = appElmetorControlSat;
    this.appElmetorControlVsbHsiInt = appElmetorControlVsbHsiInt;
    this.appElmetorControlVsbHsiIntAdd = appElmetorControlVsbHsiIntAdd;
    this.appElmetorControlVsbHsiIntNum = appElmetorControlVsbHsiIntNum;
    this.appElmetorControlVsbHsiIntReduce = appElmetorControlVsbHsiIntReduce;
    this.centerGuideline = centerGuideline;
    this.ibControlGmDate = ibControlGmDate;
    this.ibControlHsiHueAdd = ibControlHsiHueAdd;
    this.ibControlHsiHueReduce = ibControlHsiHueReduce;
    this.ibControlSatAdd = ibControlSatAdd;
    this.ibControlSatReduce = ibControlSatReduce;
    this.llBar = llBar;
    this.llCct = llCct;
    this.llColorpicker = llColorpicker;
    this.llContainer = llContainer;
    this.llGm = llGm;
    this.llInt = llInt;
    this.rtProColorView = rtProColorView;
    this.rtvTempColor = rtvTempColor;
    this.tvControlHueDate = tvControlHueDate;
    this.tvControlSatDate = tvControlSatDate;
  }

  /**
   * Resolves the default binding component and delegates to the four-argument overload. A non-null
   * root supplies layout params for the layout's root view even when attachToRoot is false.
   */
  @NonNull
  public static FragmentHsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component may be null. inflateInternal inflates R.layout.fragment_hsi
   * and returns the binding bound to it, which is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentHsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHsiBinding)ViewDataBinding.<FragmentHsiBinding>inflateInternal(inflater, R.layout.fragment_hsi, root, attachToRoot, component);
  }

  /**
   * Resolves the default component and inflates with no parent. The layout's root view therefore
   * gets no layout params from a parent and must be attached by the caller.
   */
  @NonNull
  public static FragmentHsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, matching the no-parent behaviour of the
   * one-argument overload.
   */
  @Deprecated
  @NonNull
  public static FragmentHsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHsiBinding)ViewDataBinding.<FragmentHsiBinding>inflateInternal(inflater, R.layout.fragment_hsi, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_hsi, using the default component, instead
   * of inflating a new tree.
   */
  public static FragmentHsiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHsiBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with R.layout.fragment_hsi so the view is matched to this
    // layout before the cast.
    return (FragmentHsiBinding)bind(component, view, R.layout.fragment_hsi);
  }
}
