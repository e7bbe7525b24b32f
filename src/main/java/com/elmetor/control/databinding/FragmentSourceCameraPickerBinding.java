/*
 * Declares the view fields of the camera-picker layout and the static entry points that create its
 * binding. The class is abstract: a concrete subclass locates the views and passes them to the
 * protected constructor, which stores each once in a public final field. The inflate overloads go
 * through ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind, all
 * with R.layout.fragment_source_camera_picker, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.HalfRingSlideWithScaleView;
import com.elmetor.libcommon.view.proview.RoundTextView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public abstract class FragmentSourceCameraPickerBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned exactly once in the constructor, so callers
   * read views directly and never replace them.
   */
  @NonNull
  public final AppCompatButton appElmetorCctPicker;

  @NonNull
  public final HalfRingSlideWithScaleView appElmetorControlCctCct;

  @NonNull
  public final HalfRingSlideWithScaleView appElmetorControlCctGm;

  @NonNull
  public final VerticalSeekBar appElmetorControlVsbCctInt;

  @NonNull
  public final ImageButton appElmetorControlVsbCctIntAdd;

  @NonNull
  public final ImageButton appElmetorControlVsbCctIntReduce;

  @NonNull
  public final AppCompatTextView appElmetorControlVsbIntNum;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final TextView controlTextview;

  @NonNull
  public final ImageButton ibControlCctAdd;

  @NonNull
  public final ImageButton ibControlCctReduce;

  @NonNull
  public final AppCompatTextView ibControlGmDate;

  @NonNull
  public final ImageButton ibControlGmtAdd;

  @NonNull
  public final ImageButton ibControlGmtReduce;

  @NonNull
  public final LinearLayout layoutGmControl;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final RelativeLayout llCct;

  @NonNull
  public final RelativeLayout llGm;

  @NonNull
  public final LinearLayout llInt;

  @NonNull
  public final RoundTextView tvCctColor;

  @NonNull
  public final RoundTextView tvCctNum;

  @NonNull
  public final AppCompatTextView tvControlCctDate;

  @NonNull
  public final AppCompatTextView tvControlGmDate;

  @NonNull
  public final View vPickColor;

  /**
   * Parameters arrive in the order a subclass passes them; _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and _bindingComponent is handed on to the base class
   * unchanged.
   */
  protected FragmentSourceCameraPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appElmetorCctPicker,
      HalfRingSlideWithScaleView appElmetorControlCctCct,
      HalfRingSlideWithScaleView appElmetorControlCctGm,
      VerticalSeekBar appElmetorControlVsbCctInt, ImageButton appElmetorControlVsbCctIntAdd,
      ImageButton appElmetorControlVsbCctIntReduce, AppCompatTextView appElmetorControlVsbIntNum,
      FrameLayout cameraPreview, TextView controlTextview, ImageButton ibControlCctAdd,
      ImageButton ibControlCctReduce, AppCompatTextView ibControlGmDate, ImageButton ibControlGmtAdd,
      ImageButton ibControlGmtReduce, LinearLayout layoutGmControl, LinearLayout llBar,
      LinearLayout llCamera, RelativeLayout llCct, RelativeLayout llGm, LinearLayout llInt,
      RoundTextView tvCctColor, RoundTextView tvCctNum, AppCompatTextView tvControlCctDate,
      AppCompatTextView tvControlGmDate, View vPickColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appElmetorCctPicker = appElmetorCctPicker;
    this.appElmetorControlCctCct = appElmetorControlCctCct;
    this.appElmetorControlCctGm = appElmetorControlCctGm;
    this.appElmetorControlVsbCctInt = appElmetorControlVsbCctInt;
    this.appElmetorControlVsbCctIntAdd = appElmetorControlVsbCctIntAdd;
    this.appElmetorControlVsbCctIntReduce = appElmetorControlVsbCctIntReduce;
    this.appElmetorControlVsbIntNum = appElmetorControlVsbIntNum;
    this.cameraPreview = cameraPreview;
    this.controlTextview = controlTextview;
    this.ibControlCctAdd = ibControlCctAdd;
    this.ibControlCctReduce = ibControlCctReduce;
    this.ibControlGmDate = ibControlGmDate;
    this.ibControlGmtAdd = ibControlGmtAdd;
    this.ibControlGmtReduce = ibControlGmtReduce;
    this.layoutGmControl = layoutGmControl;
    this.llBar = llBar;
    this.llCamera = llCamera;
    this.llCct = llCct;
    this.llGm = llGm;
    this.llInt = llInt;
    this.tvCctColor = tvCctColor;
    this.tvCctNum = tvCctNum;
    this.tvControlCctDate = tvControlCctDate;
    this.tvControlGmDate = tvControlGmDate;
    this.vPickColor = vPickColor;
  }

  /**
   * Uses the default component from DataBindingUtil; the layout resource is fixed, so only the
   * parent and the attach choice vary.
   */
  @NonNull
  public static FragmentSourceCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component explicitly; inflateInternal inflates the fixed layout
   * and returns its binding, typed to this class by the type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentSourceCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceCameraPickerBinding>inflateInternal(inflater, R.layout.fragment_source_camera_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * view tree.
   */
  @NonNull
  public static FragmentSourceCameraPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give the parentless form of the four-argument overload.
    return ViewDataBinding.<FragmentSourceCameraPickerBinding>inflateInternal(inflater, R.layout.fragment_source_camera_picker, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one, again with the default component.
   */
  public static FragmentSourceCameraPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceCameraPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout ID to the inherited ViewDataBinding.bind so the library can choose the
    // binding for this layout; the cast throws ClassCastException if the result is of another
    // binding type.
    return (FragmentSourceCameraPickerBinding)bind(component, view, R.layout.fragment_source_camera_picker);
  }
}
