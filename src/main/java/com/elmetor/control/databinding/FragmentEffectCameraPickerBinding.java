/*
 * An abstract binding for the fragment_effect_camera_picker layout that keeps one final, typed
 * reference per identified view, so fragment code can reach widgets without findViewById lookups.
 * The static inflate overloads build a new view tree from the layout, and the bind overloads wrap
 * a tree that is already inflated. Both paths end in ViewDataBinding library calls, which choose
 * the concrete subclass and hand its views to the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally supply only
 * an inflater or a view.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.control.R;
import com.elmetor.control.view.LightEffectPickupView;
import com.elmetor.libcommon.view.proview.SelectableTextView;
import com.elmetor.libcommon.view.proview.VerticalSeekBar;
import com.elmetor.libframework.loading.LoadingStatusView;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the single
 * view tree it was made from; inflating again yields a new binding with new views.
 */
public abstract class FragmentEffectCameraPickerBinding extends ViewDataBinding {
  @NonNull
  public final VerticalSeekBar appElmetorControlSpeed;

  @NonNull
  public final VerticalSeekBar appElmetorControlVsbInt;

  @NonNull
  public final ImageButton appElmetorControlVsbIntAdd;

  @NonNull
  public final AppCompatTextView appElmetorControlVsbIntNum;

  @NonNull
  public final ImageButton appElmetorControlVsbIntReduce;

  @NonNull
  public final ImageButton appElmetorControlVsbSpeedAdd;

  @NonNull
  public final AppCompatTextView appElmetorControlVsbSpeedNum;

  @NonNull
  public final ImageButton appElmetorControlVsbSpeedReduce;

  @NonNull
  public final RelativeLayout appElmetorLoading;

  @NonNull
  public final ImageButton btnCctControlIntAdd;

  @NonNull
  public final ImageButton btnCctControlIntLess;

  @NonNull
  public final ImageButton btnCctControlSpeedAdd;

  @NonNull
  public final ImageButton btnCctControlSpeedLess;

  /**
   * Despite its name this is a LoadingStatusView, not an ImageView, so callers must use that
   * class's API when they change it.
   */
  @NonNull
  public final LoadingStatusView ivImage;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBri;

  @NonNull
  public final LinearLayout llEffectEdit;

  @NonNull
  public final LinearLayout llEffectLib;

  @NonNull
  public final LinearLayout llEffectSpeed;

  @NonNull
  public final LinearLayout llInt;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final ImageView mImgResetSet;

  @NonNull
  public final ImageView mImgStartSet;

  @NonNull
  public final ImageView mImgStopSet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbarCctControlInt;

  @NonNull
  public final SeekBar seekbarCctControlSpeed;

  /**
   * Unlike stvLeft, stvMix, stvRepeat and stvRight, which are SelectableTextView, this field and
   * stvPick, stvSetting and stvSpeed are typed as AppCompatImageView, so text or selection calls
   * do not apply to them.
   */
  @NonNull
  public final AppCompatImageView stvBrightness;

  @NonNull
  public final SelectableTextView stvLeft;

  @NonNull
  public final SelectableTextView stvMix;

  @NonNull
  public final AppCompatImageView stvPick;

  @NonNull
  public final SelectableTextView stvRepeat;

  @NonNull
  public final SelectableTextView stvRight;

  @NonNull
  public final AppCompatImageView stvSetting;

  @NonNull
  public final AppCompatImageView stvSpeed;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCctControlInt;

  @NonNull
  public final TextView tvCctControlSpeed;

  @NonNull
  public final TextView tvEffectLib;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvResetSet;

  @NonNull
  public final TextView tvStartSet;

  @NonNull
  public final TextView tvStopSet;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final LightEffectPickupView vLightEffectPickup;

  /**
   * Arguments must arrive in exactly this order, because many share a type. Swapping two
   * ImageButton or LinearLayout arguments would still compile but would store the wrong view in
   * each field. _localFieldCount is the number of observable fields the binding tracks, and the
   * subclass passes 0.
   */
  protected FragmentEffectCameraPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalSeekBar appElmetorControlSpeed,
      VerticalSeekBar appElmetorControlVsbInt, ImageButton appElmetorControlVsbIntAdd,
      AppCompatTextView appElmetorControlVsbIntNum, ImageButton appElmetorControlVsbIntReduce,
      ImageButton appElmetorControlVsbSpeedAdd, AppCompatTextView appElmetorControlVsbSpeedNum,
      ImageButton appElmetorControlVsbSpeedReduce, RelativeLayout appElmetorLoading,
      ImageButton btnCctControlIntAdd, ImageButton btnCctControlIntLess,
      ImageButton btnCctControlSpeedAdd, ImageButton btnCctControlSpeedLess,
      LoadingStatusView ivImage, LinearLayout llBottom, LinearLayout llBri, LinearLayout llEffectEdit,
      LinearLayout llEffectLib, LinearLayout llEffectSpeed, LinearLayout llInt, LinearLayout llLive,
      LinearLayout llReset, LinearLayout llSetting, LinearLayout llSpeed, LinearLayout llStart,
      LinearLayout llStop, ImageView mImgResetSet, ImageView mImgStartSet, ImageView mImgStopSet,
      RecyclerView recyclerView, SeekBar seekbarCctControlInt, SeekBar seekbarCctControlSpeed,
      AppCompatImageView stvBrightness, SelectableTextView stvLeft, SelectableTextView stvMix,
      AppCompatImageView stvPick, SelectableTextView stvRepeat, SelectableTextView stvRight,
      AppCompatImageView stvSetting, AppCompatImageView stvSpeed, TextView tv,
      TextView tvCctControlInt, TextView tvCctControlSpeed, TextView tvEffectLib,
      TextView tvFavourite, TextView tvMsg, TextView tvResetSet, TextView tvStartSet,
      TextView tvStopSet, TextView tvTips, LightEffectPickupView vLightEffectPickup) {
    // The super call must come first; it records the component and root view and sizes the
    // listener storage from _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appElmetorControlSpeed = appElmetorControlSpeed;
    this.appElmetorControlVsbInt = appElmetorControlVsbInt;
    this.appElmetorControlVsbIntAdd = appElmetorControlVsbIntAdd;
    this.appElmetorControlVsbIntNum = appElmetorControlVsbIntNum;
    this.appElmetorControlVsbIntReduce = appElmetorControlVsbIntReduce;
    this.appElmetorControlVsbSpeedAdd = appElmetorControlVsbSpeedAdd;
    this.appElmetorControlVsbSpeedNum = appElmetorControlVsbSpeedNum;
    this.appElmetorControlVsbSpeedReduce = appElmetorControlVsbSpeedReduce;
    this.appElmetorLoading = appElmetorLoading;
    this.btnCctControlIntAdd = btnCctControlIntAdd;
    this.btnCctControlIntLess = btnCctControlIntLess;
    this.btnCctControlSpeedAdd = btnCctControlSpeedAdd;
    this.btnCctControlSpeedLess = btnCctControlSpeedLess;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llBri = llBri;
    this.llEffectEdit = llEffectEdit;
    this.llEffectLib = llEffectLib;
    this.llEffectSpeed = llEffectSpeed;
    this.llInt = llInt;
    this.llLive = llLive;
    this.llReset = llReset;
    this.llSetting = llSetting;
    this.llSpeed = llSpeed;
    this.llStart = llStart;
    this.llStop = llStop;
    this.mImgResetSet = mImgResetSet;
    this.mImgStartSet = mImgStartSet;
    this.mImgStopSet = mImgStopSet;
    this.recyclerView = recyclerView;
    this.seekbarCctControlInt = seekbarCctControlInt;
    this.seekbarCctControlSpeed = seekbarCctControlSpeed;
    this.stvBrightness = stvBrightness;
    this.stvLeft = stvLeft;
    this.stvMix = stvMix;
    this.stvPick = stvPick;
    this.stvRepeat = stvRepeat;
    this.stvRight = stvRight;
    this.stvSetting = stvSetting;
    this.stvSpeed = stvSpeed;
    this.tv = tv;
    this.tvCctControlInt = tvCctControlInt;
    this.tvCctControlSpeed = tvCctControlSpeed;
    this.tvEffectLib = tvEffectLib;
    this.tvFavourite = tvFavourite;
    this.tvMsg = tvMsg;
    this.tvResetSet = tvResetSet;
    this.tvStartSet = tvStartSet;
    this.tvStopSet = tvStopSet;
    this.tvTips = tvTips;
    this.vLightEffectPickup = vLightEffectPickup;
  }

  /**
   * With attachToRoot true and a non-null root, the new tree is added to root. With attachToRoot
   * false, root only supplies layout parameters, as LayoutInflater.inflate does, so a fragment's
   * onCreateView would pass its container and false.
   */
  @NonNull
  public static FragmentEffectCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so both paths
    // share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null; the public non-deprecated overloads
   * never pass anything but the default.
   */
  @Deprecated
  @NonNull
  public static FragmentEffectCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the library's mapper
    // builds for it. The type argument only fixes the static return type.
    return ViewDataBinding.<FragmentEffectCameraPickerBinding>inflateInternal(inflater, R.layout.fragment_effect_camera_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentEffectCameraPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEffectCameraPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned tree is detached; the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentEffectCameraPickerBinding>inflateInternal(inflater, R.layout.fragment_effect_camera_picker, null, false, component);
  }

  /**
   * The view passed in should be the root of an inflated fragment_effect_camera_picker layout,
   * because the layout id is fixed and the library resolves the binding class from it.
   */
  public static FragmentEffectCameraPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEffectCameraPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a plain ViewDataBinding, so the cast narrows it to this type for
    // callers.
    return (FragmentEffectCameraPickerBinding)bind(component, view, R.layout.fragment_effect_camera_picker);
  }
}
