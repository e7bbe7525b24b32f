/*
 * Holds typed references to the twenty-five views of the fragment_color_camera_picker layout, each
 * named after its id, so callers can reach the seek bar, sliders, buttons and camera preview frame
 * without lookups. The abstract class only stores what a subclass passes to its constructor, and
 * the static inflate and bind methods are the entry points that produce an instance. Both inflate
 * paths go through ViewDataBinding.inflateInternal and both bind paths through
 * ViewDataBinding.bind, and the library returns the concrete subclass that matches the layout it
 * finds. Each overload without a component fills in DataBindingUtil.getDefaultComponent.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public abstract class FragmentColorCameraPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appElmetorCctPicker;

  @NonNull
  public final HalfRingSlideWithScaleView appElmetorControlColorpickerHue;

  @NonNull
  public final HalfRingSlideWithScaleView appElmetorControlColorpickerSat;

  @NonNull
  public final VerticalSeekBar appElmetorControlVsbInt;

  @NonNull
  public final ImageButton appElmetorControlVsbIntAdd;

  @NonNull
  public final AppCompatTextView appElmetorControlVsbIntNum;

  @NonNull
  public final ImageButton appElmetorControlVsbIntReduce;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final AppCompatTextView ibControlGmDate;

  @NonNull
  public final ImageButton ibControlGmtAdd;

  @NonNull
  public final ImageButton ibControlGmtReduce;

  @NonNull
  public final ImageButton ibControlHueAdd;

  @NonNull
  public final ImageButton ibControlHueReduce;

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
  public final RoundTextView tvColorHue;

  @NonNull
  public final RoundTextView tvColorSat;

  @NonNull
  public final AppCompatTextView tvControlHueDate;

  @NonNull
  public final AppCompatTextView tvControlSatDate;

  @NonNull
  public final RoundTextView tvRealtimeColor;

  @NonNull
  public final RoundTextView tvtColor;

  @NonNull
  public final View vPickColor;

  /**
   * Takes the root, the count of observable local fields and one view per public field, in
   * declaration order. Subclasses must pass arguments in exactly this order, because several
   * parameters share a type and a swap would still compile yet bind the wrong view.
   */
  protected FragmentColorCameraPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton appElmetorCctPicker,
      HalfRingSlideWithScaleView appElmetorControlColorpickerHue,
      HalfRingSlideWithScaleView appElmetorControlColorpickerSat,
      VerticalSeekBar appElmetorControlVsbInt, ImageButton appElmetorControlVsbIntAdd,
      AppCompatTextView appElmetorControlVsbIntNum, ImageButton appElmetorControlVsbIntReduce,
      FrameLayout cameraPreview, AppCompatTextView ibControlGmDate, ImageButton ibControlGmtAdd,
      ImageButton ibControlGmtReduce, ImageButton ibControlHueAdd, ImageButton ibControlHueReduce,
      LinearLayout llBar, LinearLayout llCamera, RelativeLayout llCct, RelativeLayout llGm,
      LinearLayout llInt, RoundTextView tvColorHue, RoundTextView tvColorSat,
      AppCompatTextView tvControlHueDate, AppCompatTextView tvControlSatDate,
      RoundTextView tvRealtimeColor, RoundTextView tvtColor, View vPickColor) {
    // Must run first, as Java requires. The base class records the component, the root and the
    // local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given. The @NonNull annotations state what callers must supply.
    this.appElmetorCctPicker = appElmetorCctPicker;
    this.appElmetorControlColorpickerHue = appElmetorControlColorpickerHue;
    this.appElmetorControlColorpickerSat = appElmetorControlColorpickerSat;
    this.appElmetorControlVsbInt = appElmetorControlVsbInt;
    this.appElmetorControlVsbIntAdd = appElmetorControlVsbIntAdd;
    this.appElmetorControlVsbIntNum = appElmetorControlVsbIntNum;
    this.appElmetorControlVsbIntReduce = appElmetorControlVsbIntReduce;
    this.cameraPreview = cameraPreview;
    this.ibControlGmDate = ibControlGmDate;
    this.ibControlGmtAdd = ibControlGmtAdd;
    this.ibControlGmtReduce = ibControlGmtReduce;
    this.ibControlHueAdd = ibControlHueAdd;
    this.ibControlHueReduce = ibControlHueReduce;
    this.llBar = llBar;
    this.llCamera = llCamera;
    this.llCct = llCct;
    this.llGm = llGm;
    this.llInt = llInt;
    this.tvColorHue = tvColorHue;
    this.tvColorSat = tvColorSat;
    this.tvControlHueDate = tvControlHueDate;
    this.tvControlSatDate = tvControlSatDate;
    this.tvRealtimeColor = tvRealtimeColor;
    this.tvtColor = tvtColor;
    this.vPickColor = vPickColor;
  }

  @NonNull
  public static FragmentColorCameraPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using whatever getDefaultComponent returns, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root gets no layout params from a
    // parent and is not added to any view group.
    return ViewDataBinding.<FragmentColorCameraPickerBinding>inflateInternal(inflater, R.layout.fragment_color_camera_picker, null, false, component);
  }

  @NonNull
  public static FragmentColorCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the next overload but with the default component. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The instance created is whichever subclass the
    // library maps to the inflated layout.
    return ViewDataBinding.<FragmentColorCameraPickerBinding>inflateInternal(inflater, R.layout.fragment_color_camera_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorCameraPickerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentColorCameraPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id to the base bind and casts its result to this type.
    return (FragmentColorCameraPickerBinding)bind(component, view, R.layout.fragment_color_camera_picker);
  }
}
