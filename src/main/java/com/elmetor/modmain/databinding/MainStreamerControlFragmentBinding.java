/*
 * Holds typed references to the views of the main_streamer_control_fragment layout: color block
 * controls, three vertical seek bars with their add and reduce buttons, left and right arrows,
 * play, pause, continue, end and list-order buttons, and a loading overlay. The class is abstract:
 * a subclass looks the views up and passes each one to the protected constructor, which stores it
 * once in a final field. Callers get an instance only through the static inflate and bind methods.
 * Each of those hands the layout id, or an existing view, to ViewDataBinding and falls back to
 * DataBindingUtil's default component when none is given.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.modmain.R;
import com.elmetor.modmain.group.streamercontrol.ColorBlockView;
import com.elmetor.modmain.group.streamercontrol.TouchTimingImageView;

public abstract class MainStreamerControlFragmentBinding extends ViewDataBinding {
  /**
   * Every public field below is a final, non-null view reference that is assigned exactly once in
   * the constructor, so callers can read them without null checks after any inflate or bind call
   * returns.
   */
  @NonNull
  public final ConstraintLayout clLeftRight;

  @NonNull
  public final ColorBlockView colorBlockView;

  @NonNull
  public final AppCompatImageView ivBgIntAdd;

  @NonNull
  public final AppCompatImageView ivBgIntReduce;

  /**
   * These two buttons, unlike the other add and reduce buttons, use the module's own
   * TouchTimingImageView type, so they have a different set of methods than the plain
   * AppCompatImageView fields.
   */
  @NonNull
  public final TouchTimingImageView ivColorBlockAdd;

  @NonNull
  public final TouchTimingImageView ivColorBlockReduce;

  @NonNull
  public final AppCompatImageView ivColorIntAdd;

  @NonNull
  public final AppCompatImageView ivColorIntReduce;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivSpeedAdd;

  @NonNull
  public final AppCompatImageView ivSpeedReduce;

  @NonNull
  public final AppCompatImageView ivStreamerContinue;

  @NonNull
  public final AppCompatImageView ivStreamerEnd;

  @NonNull
  public final AppCompatImageView ivStreamerListOrder;

  @NonNull
  public final AppCompatImageView ivStreamerPause;

  @NonNull
  public final AppCompatImageView ivStreamerPlay;

  @NonNull
  public final LinearLayout llBgInt;

  @NonNull
  public final LinearLayout llColorInt;

  @NonNull
  public final LinearLayout llIntSpace;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llStreamerMenu;

  @NonNull
  public final LinearLayout llStreamerTop;

  @NonNull
  public final RelativeLayout rlColorChase;

  @NonNull
  public final RelativeLayout rlColorReplacement;

  @NonNull
  public final RelativeLayout rlColorfulRainbow;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlPixelShift;

  @NonNull
  public final ScrollView scrollViewColor;

  /**
   * The three VerticalSeekBar fields share their name suffixes (BgInt, ColorInt, Speed) with the
   * add and reduce image views, text views and LinearLayout containers above and below, which lets
   * a caller handle each group the same way.
   */
  @NonNull
  public final VerticalSeekBar seekbarBgInt;

  @NonNull
  public final VerticalSeekBar seekbarColorInt;

  @NonNull
  public final VerticalSeekBar seekbarSpeed;

  @NonNull
  public final AppCompatTextView tvBgInt;

  @NonNull
  public final AppCompatTextView tvColorInt;

  @NonNull
  public final TextView tvEditHint;

  @NonNull
  public final AppCompatTextView tvLeftRight;

  @NonNull
  public final AppCompatTextView tvMoveSpeed;

  @NonNull
  public final View viewBgColor;

  /**
   * The view parameters follow the field order, which is alphabetical rather than layout order, so
   * a subclass must pass its views in exactly this sequence; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected MainStreamerControlFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLeftRight, ColorBlockView colorBlockView,
      AppCompatImageView ivBgIntAdd, AppCompatImageView ivBgIntReduce,
      TouchTimingImageView ivColorBlockAdd, TouchTimingImageView ivColorBlockReduce,
      AppCompatImageView ivColorIntAdd, AppCompatImageView ivColorIntReduce,
      AppCompatImageView ivLeft, AppCompatImageView ivRight, AppCompatImageView ivSpeedAdd,
      AppCompatImageView ivSpeedReduce, AppCompatImageView ivStreamerContinue,
      AppCompatImageView ivStreamerEnd, AppCompatImageView ivStreamerListOrder,
      AppCompatImageView ivStreamerPause, AppCompatImageView ivStreamerPlay,
      LinearLayout llBgInt, LinearLayout llColorInt, LinearLayout llIntSpace,
      LinearLayout llSpeed, LinearLayout llStreamerMenu, LinearLayout llStreamerTop,
      RelativeLayout rlColorChase, RelativeLayout rlColorReplacement,
      RelativeLayout rlColorfulRainbow, RelativeLayout rlLoading, RelativeLayout rlPixelShift,
      ScrollView scrollViewColor, VerticalSeekBar seekbarBgInt, VerticalSeekBar seekbarColorInt,
      VerticalSeekBar seekbarSpeed, AppCompatTextView tvBgInt, AppCompatTextView tvColorInt,
      TextView tvEditHint, AppCompatTextView tvLeftRight, AppCompatTextView tvMoveSpeed,
      View viewBgColor) {
    // The base constructor runs before any field is assigned, so nothing in the base class can
    // read these views during construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeftRight = clLeftRight;
    this.colorBlockView = colorBlockView;
    this.ivBgIntAdd = ivBgIntAdd;
    this.ivBgIntReduce = ivBgIntReduce;
    this.ivColorBlockAdd = ivColorBlockAdd;
    this.ivColorBlockReduce = ivColorBlockReduce;
    this.ivColorIntAdd = ivColorIntAdd;
    this.ivColorIntReduce = ivColorIntReduce;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSpeedAdd = ivSpeedAdd;
    this.ivSpeedReduce = ivSpeedReduce;
    this.ivStreamerContinue = ivStreamerContinue;
    this.ivStreamerEnd = ivStreamerEnd;
    this.ivStreamerListOrder = ivStreamerListOrder;
    this.ivStreamerPause = ivStreamerPause;
    this.ivStreamerPlay = ivStreamerPlay;
    this.llBgInt = llBgInt;
    this.llColorInt = llColorInt;
    this.llIntSpace = llIntSpace;
    this.llSpeed = llSpeed;
    this.llStreamerMenu = llStreamerMenu;
    this.llStreamerTop = llStreamerTop;
    this.rlColorChase = rlColorChase;
    this.rlColorReplacement = rlColorReplacement;
    this.rlColorfulRainbow = rlColorfulRainbow;
    this.rlLoading = rlLoading;
    this.rlPixelShift = rlPixelShift;
    this.scrollViewColor = scrollViewColor;
    this.seekbarBgInt = seekbarBgInt;
    this.seekbarColorInt = seekbarColorInt;
    this.seekbarSpeed = seekbarSpeed;
    this.tvBgInt = tvBgInt;
    this.tvColorInt = tvColorInt;
    this.tvEditHint = tvEditHint;
    this.tvLeftRight = tvLeftRight;
    this.tvMoveSpeed = tvMoveSpeed;
    this.viewBgColor = viewBgColor;
  }

  /**
   * Inflates a new view tree from the layout under the default binding component; when
   * attachToRoot is true the tree is also added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static MainStreamerControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the two-argument overload, where the layout id is fixed, so
   * every instance from this class describes the same layout.
   */
  @Deprecated
  @NonNull
  public static MainStreamerControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainStreamerControlFragmentBinding>inflateInternal(inflater, R.layout.main_streamer_control_fragment, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view gets no layout parameters from a container until someone adds
   * it to one.
   */
  @NonNull
  public static MainStreamerControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainStreamerControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means inflation uses no parent at all, which is the same as the
    // three-argument form with a null root.
    return ViewDataBinding.<MainStreamerControlFragmentBinding>inflateInternal(inflater, R.layout.main_streamer_control_fragment, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from this layout instead of inflating a new
   * one; it uses the default component.
   */
  public static MainStreamerControlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainStreamerControlFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks up the binding for the view and layout id; the cast assumes
    // that lookup produces this class or a subclass of it.
    return (MainStreamerControlFragmentBinding)bind(component, view, R.layout.main_streamer_control_fragment);
  }
}
