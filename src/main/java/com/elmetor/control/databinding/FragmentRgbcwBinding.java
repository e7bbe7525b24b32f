/*
 * Declares typed, non-null fields for every view in the fragment_rgbcw layout and the static entry
 * points that create a binding for it. The inflate overloads inflate R.layout.fragment_rgbcw
 * through ViewDataBinding.inflateInternal, and bind attaches to an already inflated view of that
 * layout. Concrete subclasses find the views and hand them to the protected constructor, which
 * only copies them into the final fields. The overloads without a component parameter fall through
 * to their deprecated counterparts, passing DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.HalfRingSlideWithRgbScaleView;
import com.elmetor.libcommon.view.proview.RoundTextView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

public abstract class FragmentRgbcwBinding extends ViewDataBinding {
  /**
   * One of five HalfRingSlideWithRgbScaleView fields: blue, cool, green, red and worm.
   */
  @NonNull
  public final HalfRingSlideWithRgbScaleView appElmetorControlBlue;

  @NonNull
  public final HalfRingSlideWithRgbScaleView appElmetorControlCool;

  @NonNull
  public final HalfRingSlideWithRgbScaleView appElmetorControlGreen;

  @NonNull
  public final AppCompatTextView appElmetorControlIntNum;

  @NonNull
  public final HalfRingSlideWithRgbScaleView appElmetorControlRed;

  @NonNull
  public final VerticalSeekBar appElmetorControlVsbInt;

  @NonNull
  public final ImageButton appElmetorControlVsbIntAdd;

  @NonNull
  public final ImageButton appElmetorControlVsbIntReduce;

  @NonNull
  public final HalfRingSlideWithRgbScaleView appElmetorControlWorm;

  /**
   * Declared as AppCompatTextView, like ibControlGreenDate and ibControlWormDate, while the other
   * ib fields are ImageButton.
   */
  @NonNull
  public final AppCompatTextView ibControlBlue;

  @NonNull
  public final ImageButton ibControlBlueAdd;

  @NonNull
  public final ImageButton ibControlBlueReduce;

  @NonNull
  public final ImageButton ibControlCoolAdd;

  @NonNull
  public final ImageButton ibControlCoolReduce;

  @NonNull
  public final ImageButton ibControlGreenAdd;

  @NonNull
  public final AppCompatTextView ibControlGreenDate;

  @NonNull
  public final ImageButton ibControlGreenReduce;

  @NonNull
  public final ImageButton ibControlRedAdd;

  @NonNull
  public final ImageButton ibControlRedReduce;

  @NonNull
  public final ImageButton ibControlWormAdd;

  @NonNull
  public final AppCompatTextView ibControlWormDate;

  @NonNull
  public final ImageButton ibControlWormReduce;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RelativeLayout llBlue;

  @NonNull
  public final RelativeLayout llCool;

  @NonNull
  public final RelativeLayout llGreen;

  @NonNull
  public final LinearLayout llInt;

  @NonNull
  public final RelativeLayout llRed;

  @NonNull
  public final RelativeLayout llWorm;

  /**
   * The only RoundTextView field in this binding.
   */
  @NonNull
  public final RoundTextView rtProColorView;

  @NonNull
  public final AppCompatTextView tvControlBlueDate;

  @NonNull
  public final AppCompatTextView tvControlCoolDate;

  @NonNull
  public final AppCompatTextView tvControlGreenDate;

  @NonNull
  public final AppCompatTextView tvControlRedDate;

  @NonNull
  public final AppCompatTextView tvControlWormDate;

  /**
   * Parameters run in alphabetical field order. A subclass must pass each view in exactly this
   * position, since adjacent parameters share types and a swap would still compile.
   */
  protected FragmentRgbcwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HalfRingSlideWithRgbScaleView appElmetorControlBlue,
      HalfRingSlideWithRgbScaleView appElmetorControlCool,
      HalfRingSlideWithRgbScaleView appElmetorControlGreen,
      AppCompatTextView appElmetorControlIntNum,
      HalfRingSlideWithRgbScaleView appElmetorControlRed,
      VerticalSeekBar appElmetorControlVsbInt, ImageButton appElmetorControlVsbIntAdd,
      ImageButton appElmetorControlVsbIntReduce,
      HalfRingSlideWithRgbScaleView appElmetorControlWorm, AppCompatTextView ibControlBlue,
      ImageButton ibControlBlueAdd, ImageButton ibControlBlueReduce, ImageButton ibControlCoolAdd,
      ImageButton ibControlCoolReduce, ImageButton ibControlGreenAdd,
      AppCompatTextView ibControlGreenDate, ImageButton ibControlGreenReduce,
      ImageButton ibControlRedAdd, ImageButton ibControlRedReduce, ImageButton ibControlWormAdd,
      AppCompatTextView ibControlWormDate, ImageButton ibControlWormReduce, LinearLayout llBar,
      RelativeLayout llBlue, RelativeLayout llCool, RelativeLayout llGreen, LinearLayout llInt,
      RelativeLayout llRed, RelativeLayout llWorm, RoundTextView rtProColorView,
      AppCompatTextView tvControlBlueDate, AppCompatTextView tvControlCoolDate,
      AppCompatTextView tvControlGreenDate, AppCompatTextView tvControlRedDate,
      AppCompatTextView tvControlWormDate) {
    // The superclass receives the binding component, root and number of observable local fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appElmetorControlBlue = appElmetorControlBlue;
    this.appElmetorControlCool = appElmetorControlCool;
    this.appElmetorControlGreen = appElmetorControlGreen;
    this.appElmetorControlIntNum = appElmetorControlIntNum;
    this.appElmetorControlRed = appElmetorControlRed;
    this.appElmetorControlVsbInt = appElmetorControlVsbInt;
    this.appElmetorControlVsbIntAdd = appElmetorControlVsbIntAdd;
    this.appElmetorControlVsbIntReduce = appElmetorControlVsbIntReduce;
    this.appElmetorControlWorm = appElmetorControlWorm;
    this.ibControlBlue = ibControlBlue;
    this.ibControlBlueAdd = ibControlBlueAdd;
    this.ibControlBlueReduce = ibControlBlueReduce;
    this.ibControlCoolAdd = ibControlCoolAdd;
    this.ibControlCoolReduce = ibControlCoolReduce;
    this.ibControlGreenAdd = ibControlGreenAdd;
    this.ibControlGreenDate = ibControlGreenDate;
    this.ibControlGreenReduce = ibControlGreenReduce;
    this.ibControlRedAdd = ibControlRedAdd;
    this.ibControlRedReduce = ibControlRedReduce;
    this.ibControlWormAdd = ibControlWormAdd;
    this.ibControlWormDate = ibControlWormDate;
    this.ibControlWormReduce = ibControlWormReduce;
    this.llBar = llBar;
    this.llBlue = llBlue;
    this.llCool = llCool;
    this.llGreen = llGreen;
    this.llInt = llInt;
    this.llRed = llRed;
    this.llWorm = llWorm;
    this.rtProColorView = rtProColorView;
    this.tvControlBlueDate = tvControlBlueDate;
    this.tvControlCoolDate = tvControlCoolDate;
    this.tvControlGreenDate = tvControlGreenDate;
    this.tvControlRedDate = tvControlRedDate;
    this.tvControlWormDate = tvControlWormDate;
  }

  /**
   * Convenience form that supplies the process-wide default component.
   */
  @NonNull
  public static FragmentRgbcwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and forwarded unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentRgbcwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses standard LayoutInflater rules: with a parent and attachToRoot false, the parent
    // supplies only layout parameters, and the view is not added to it.
    return ViewDataBinding.<FragmentRgbcwBinding>inflateInternal(inflater, R.layout.fragment_rgbcw, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, such as when the caller adds the root view later.
   */
  @NonNull
  public static FragmentRgbcwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRgbcwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the root view gets no parent layout parameters
    // and is returned detached.
    return ViewDataBinding.<FragmentRgbcwBinding>inflateInternal(inflater, R.layout.fragment_rgbcw, null, false, component);
  }

  /**
   * Use on a view already inflated from fragment_rgbcw rather than inflating a new one.
   */
  @NonNull
  public static FragmentRgbcwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRgbcwBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through ViewDataBinding's static bind with the layout id, then narrows the result to
    // this type for the caller.
    return (FragmentRgbcwBinding)bind(component, view, R.layout.fragment_rgbcw);
  }
}
