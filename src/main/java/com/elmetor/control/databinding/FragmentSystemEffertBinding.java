/*
 * Wraps the views of the layout R.layout.fragment_system_effert in an abstract binding type that
 * exposes each view with an id as a final field. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view tree
 * that already exists through the base class's bind(component, view, layoutId). The variants that
 * take no component fill it in with DataBindingUtil.getDefaultComponent() and then delegate. The
 * protected constructor only stores the views it is given, so a subclass must find them in the
 * view tree first; the fields are assigned once there and never change.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;
import com.elmetor.control.view.HalfRingBlockProgressRateView;
import com.elmetor.control.view.HalfRingBlockProgressSpeedView;
import com.elmetor.control.view.HalfRingSlideWithEffectScaleView;
import com.elmetor.control.view.SlidingVerticalArcBgView;
import com.elmetor.control.view.SlidingVerticalArcView;
import com.elmetor.control.view.VerticalRangeSeekBar;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;

/**
 * Abstract holder whose view references arrive only through the protected constructor; no code
 * here reads or changes the state of those views.
 */
public abstract class FragmentSystemEffertBinding extends ViewDataBinding {
  /**
   * Six of the eight hs fields share the type HalfRingSlideWithEffectScaleView; hsEmber and
   * hsSpeed use two different progress view types, so the casts where this binding is built must
   * follow each declared type.
   */
  @NonNull
  public final HalfRingSlideWithEffectScaleView hsCct;

  @NonNull
  public final HalfRingSlideWithEffectScaleView hsCctDouble;

  @NonNull
  public final HalfRingBlockProgressRateView hsEmber;

  @NonNull
  public final HalfRingSlideWithEffectScaleView hsGm;

  @NonNull
  public final HalfRingSlideWithEffectScaleView hsHue;

  @NonNull
  public final HalfRingSlideWithEffectScaleView hsHueDouble;

  @NonNull
  public final HalfRingSlideWithEffectScaleView hsSat;

  @NonNull
  public final HalfRingBlockProgressSpeedView hsSpeed;

  /**
   * The Cct add and reduce controls are AppCompatImageView, as are the two ivFireColorDoubleInt
   * controls below; the other twelve add and reduce controls are ImageButton, so code that casts
   * or assigns them must match these types.
   */
  @NonNull
  public final AppCompatImageView ibtnCctAdd;

  @NonNull
  public final AppCompatImageView ibtnCctReduce;

  @NonNull
  public final ImageButton ibtnEmberAdd;

  /**
   * Although listed among the ibtn fields, ibtnEmberDate, ibtnGmDate and ibtnSatDate are declared
   * as AppCompatTextView, so callers get text view methods on them and not ImageButton ones.
   */
  @NonNull
  public final AppCompatTextView ibtnEmberDate;

  @NonNull
  public final ImageButton ibtnEmberReduce;

  @NonNull
  public final ImageButton ibtnGmAdd;

  @NonNull
  public final AppCompatTextView ibtnGmDate;

  @NonNull
  public final ImageButton ibtnGmReduce;

  @NonNull
  public final ImageButton ibtnHueAdd;

  @NonNull
  public final ImageButton ibtnHueReduce;

  @NonNull
  public final ImageButton ibtnIntAdd;

  @NonNull
  public final ImageButton ibtnIntReduce;

  @NonNull
  public final ImageButton ibtnSatAdd;

  @NonNull
  public final AppCompatTextView ibtnSatDate;

  @NonNull
  public final ImageButton ibtnSatReduce;

  @NonNull
  public final ImageButton ibtnSpeedAdd;

  @NonNull
  public final ImageButton ibtnSpeedReduce;

  @NonNull
  public final AppCompatImageView ivFireColorDoubleIntAdd;

  @NonNull
  public final AppCompatImageView ivFireColorDoubleIntReduce;

  /**
   * The container fields mix RelativeLayout and LinearLayout; each declared type must match the
   * class used in the layout, and the cast in the subclass constructor must match it too.
   */
  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final RelativeLayout llCct;

  @NonNull
  public final LinearLayout llCctOrHsi;

  @NonNull
  public final RelativeLayout llEmber;

  @NonNull
  public final RelativeLayout llGm;

  @NonNull
  public final RelativeLayout llHue;

  @NonNull
  public final LinearLayout llInt;

  @NonNull
  public final LinearLayout llIntDouble;

  @NonNull
  public final LinearLayout llIntSingle;

  @NonNull
  public final RelativeLayout llSat;

  @NonNull
  public final LinearLayout llSceneControlColor;

  @NonNull
  public final LinearLayout llSceneControlColorMode;

  @NonNull
  public final RelativeLayout llSpeed;

  @NonNull
  public final LinearLayout llTopCctBar;

  @NonNull
  public final LinearLayout llTopColorBar;

  /**
   * Two different seek bar classes are used: seekbarFireColorInt is a VerticalRangeSeekBar from
   * this module's view package, while seekbarInt is a VerticalSeekBar from the libcommon proview
   * package.
   */
  @NonNull
  public final VerticalRangeSeekBar seekbarFireColorInt;

  @NonNull
  public final VerticalSeekBar seekbarInt;

  @NonNull
  public final SlidingVerticalArcView slidingVerticalArc;

  @NonNull
  public final SlidingVerticalArcBgView slidingVerticalArcBg;

  @NonNull
  public final AppCompatTextView tvCctDate;

  @NonNull
  public final AppCompatTextView tvEmberDate;

  @NonNull
  public final AppCompatTextView tvFireColorDoubleInt;

  @NonNull
  public final AppCompatTextView tvGmDate;

  @NonNull
  public final AppCompatTextView tvHueDate;

  @NonNull
  public final AppCompatTextView tvIntNum;

  @NonNull
  public final AppCompatTextView tvSatDate;

  @NonNull
  public final TextView tvSceneControlBlue;

  @NonNull
  public final TextView tvSceneControlColor;

  @NonNull
  public final TextView tvSceneControlControlCct;

  @NonNull
  public final TextView tvSceneControlHsi;

  @NonNull
  public final TextView tvSceneControlMode;

  /**
   * The three mode fields ending in Color, Mix and Mon are AppCompatImageView despite their tv
   * prefix, unlike tvSceneControlMode itself, which is a plain TextView.
   */
  @NonNull
  public final AppCompatImageView tvSceneControlModeColor;

  @NonNull
  public final AppCompatImageView tvSceneControlModeMix;

  @NonNull
  public final AppCompatImageView tvSceneControlModeMon;

  @NonNull
  public final TextView tvSceneControlRed;

  @NonNull
  public final TextView tvSceneControlRedBlue;

  @NonNull
  public final TextView tvSceneControlRedWhiteBlue;

  @NonNull
  public final TextView tvSceneControlWhiteBlue;

  @NonNull
  public final AppCompatTextView tvSpeedDate;

  /**
   * Parameters arrive in the same order as the fields and are matched by position only. Several
   * neighbours share a type, such as hsCct, hsCctDouble and hsGm, so swapping two arguments of the
   * same type still compiles but wires the wrong view into a field. The caller must build every
   * argument from the inflated tree before this runs.
   */
  protected FragmentSystemEffertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HalfRingSlideWithEffectScaleView hsCct, HalfRingSlideWithEffectScaleView hsCctDouble,
      HalfRingBlockProgressRateView hsEmber, HalfRingSlideWithEffectScaleView hsGm,
      HalfRingSlideWithEffectScaleView hsHue, HalfRingSlideWithEffectScaleView hsHueDouble,
      HalfRingSlideWithEffectScaleView hsSat, HalfRingBlockProgressSpeedView hsSpeed,
      AppCompatImageView ibtnCctAdd, AppCompatImageView ibtnCctReduce, ImageButton ibtnEmberAdd,
      AppCompatTextView ibtnEmberDate, ImageButton ibtnEmberReduce, ImageButton ibtnGmAdd,
      AppCompatTextView ibtnGmDate, ImageButton ibtnGmReduce, ImageButton ibtnHueAdd,
      ImageButton ibtnHueReduce, ImageButton ibtnIntAdd, ImageButton ibtnIntReduce,
      ImageButton ibtnSatAdd, AppCompatTextView ibtnSatDate, ImageButton ibtnSatReduce,
      ImageButton ibtnSpeedAdd, ImageButton ibtnSpeedReduce, AppCompatImageView ivFireColorDoubleIntAdd,
      AppCompatImageView ivFireColorDoubleIntReduce, RelativeLayout llBar, LinearLayout llBottomBar,
      RelativeLayout llCct, LinearLayout llCctOrHsi, RelativeLayout llEmber, RelativeLayout llGm,
      RelativeLayout llHue, LinearLayout llInt, LinearLayout llIntDouble, LinearLayout llIntSingle,
      RelativeLayout llSat, LinearLayout llSceneControlColor, LinearLayout llSceneControlColorMode,
      RelativeLayout llSpeed, LinearLayout llTopCctBar, LinearLayout llTopColorBar,
      VerticalRangeSeekBar seekbarFireColorInt, VerticalSeekBar seekbarInt,
      SlidingVerticalArcView slidingVerticalArc, SlidingVerticalArcBgView slidingVerticalArcBg,
      AppCompatTextView tvCctDate, AppCompatTextView tvEmberDate, AppCompatTextView tvFireColorDoubleInt,
      AppCompatTextView tvGmDate, AppCompatTextView tvHueDate, AppCompatTextView tvIntNum,
      AppCompatTextView tvSatDate, TextView tvSceneControlBlue, TextView tvSceneControlColor,
      TextView tvSceneControlControlCct, TextView tvSceneControlHsi, TextView tvSceneControlMode,
      AppCompatImageView tvSceneControlModeColor, AppCompatImageView tvSceneControlModeMix,
      AppCompatImageView tvSceneControlModeMon, TextView tvSceneControlRed,
      TextView tvSceneControlRedBlue, TextView tvSceneControlRedWhiteBlue,
      TextView tvSceneControlWhiteBlue, AppCompatTextView tvSpeedDate) {
    // The base class records the component, the root view and how many observed local fields it
    // must track; the Impl subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored as passed, with no null check, so the @NonNull promise on these
    // fields holds only if the caller supplies real views.
    this.hsCct = hsCct;
    this.hsCctDouble = hsCctDouble;
    this.hsEmber = hsEmber;
    this.hsGm = hsGm;
    this.hsHue = hsHue;
    this.hsHueDouble = hsHueDouble;
    this.hsSat = hsSat;
    this.hsSpeed = hsSpeed;
    this.ibtnCctAdd = ibtnCctAdd;
    this.ibtnCctReduce = ibtnCctReduce;
    this.ibtnEmberAdd = ibtnEmberAdd;
    this.ibtnEmberDate = ibtnEmberDate;
    this.ibtnEmberReduce = ibtnEmberReduce;
    this.ibtnGmAdd = ibtnGmAdd;
    this.ibtnGmDate = ibtnGmDate;
    this.ibtnGmReduce = ibtnGmReduce;
    this.ibtnHueAdd = ibtnHueAdd;
    this.ibtnHueReduce = ibtnHueReduce;
    this.ibtnIntAdd = ibtnIntAdd;
    this.ibtnIntReduce = ibtnIntReduce;
    this.ibtnSatAdd = ibtnSatAdd;
    this.ibtnSatDate = ibtnSatDate;
    this.ibtnSatReduce = ibtnSatReduce;
    this.ibtnSpeedAdd = ibtnSpeedAdd;
    this.ibtnSpeedReduce = ibtnSpeedReduce;
    this.ivFireColorDoubleIntAdd = ivFireColorDoubleIntAdd;
    this.ivFireColorDoubleIntReduce = ivFireColorDoubleIntReduce;
    this.llBar = llBar;
    this.llBottomBar = llBottomBar;
    this.llCct = llCct;
    this.llCctOrHsi = llCctOrHsi;
    this.llEmber = llEmber;
    this.llGm = llGm;
    this.llHue = llHue;
    this.llInt = llInt;
    this.llIntDouble = llIntDouble;
    this.llIntSingle = llIntSingle;
    this.llSat = llSat;
    this.llSceneControlColor = llSceneControlColor;
    this.llSceneControlColorMode = llSceneControlColorMode;
    this.llSpeed = llSpeed;
    this.llTopCctBar = llTopCctBar;
    this.llTopColorBar = llTopColorBar;
    this.seekbarFireColorInt = seekbarFireColorInt;
    this.seekbarInt = seekbarInt;
    this.slidingVerticalArc = slidingVerticalArc;
    this.slidingVerticalArcBg = slidingVerticalArcBg;
    this.tvCctDate = tvCctDate;
    this.tvEmberDate = tvEmberDate;
    this.tvFireColorDoubleInt = tvFireColorDoubleInt;
    this.tvGmDate = tvGmDate;
    this.tvHueDate = tvHueDate;
    this.tvIntNum = tvIntNum;
    this.tvSatDate = tvSatDate;
    this.tvSceneControlBlue = tvSceneControlBlue;
    this.tvSceneControlColor = tvSceneControlColor;
    this.tvSceneControlControlCct = tvSceneControlControlCct;
    this.tvSceneControlHsi = tvSceneControlHsi;
    this.tvSceneControlMode = tvSceneControlMode;
    this.tvSceneControlModeColor = tvSceneControlModeColor;
    this.tvSceneControlModeMix = tvSceneControlModeMix;
    this.tvSceneControlModeMon = tvSceneControlModeMon;
    this.tvSceneControlRed = tvSceneControlRed;
    this.tvSceneControlRedBlue = tvSceneControlRedBlue;
    this.tvSceneControlRedWhiteBlue = tvSceneControlRedWhiteBlue;
    this.tvSceneControlWhiteBlue = tvSceneControlWhiteBlue;
    this.tvSpeedDate = tvSpeedDate;
  }

  /**
   * Common entry point: it inflates under an optional parent, attaches to that parent only when
   * attachToRoot is true, and uses the default binding component.
   */
  @NonNull
  public static FragmentSystemEffertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemEffertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through the data binding machinery, which
    // builds the concrete binding for that layout and returns it typed as this class.
    return ViewDataBinding.<FragmentSystemEffertBinding>inflateInternal(inflater, R.layout.fragment_system_effert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemEffertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root is not attached anywhere and the caller must add
    // it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSystemEffertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root element's layout_
    // attributes, because no parent exists to produce LayoutParams from them.
    return ViewDataBinding.<FragmentSystemEffertBinding>inflateInternal(inflater, R.layout.fragment_system_effert, null, false, component);
  }

  public static FragmentSystemEffertBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, for example one from a fragment's own
    // inflater call, this creates or fetches its binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemEffertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call takes the layout id so it can match the view to this layout; its result
    // is cast to this type before being returned.
    return (FragmentSystemEffertBinding)bind(component, view, R.layout.fragment_system_effert);
  }
}
