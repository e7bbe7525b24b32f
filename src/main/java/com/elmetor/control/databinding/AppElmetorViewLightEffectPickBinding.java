/*
 * Holds references to the views of the app_elmetor_view_light_effect_pick layout: two image
 * buttons, eleven image views, five linear and constraint containers, five AppCompat seek bars,
 * text views, and custom seek bar and round text views. inflate adds the layout's views into a
 * required parent and then binds against that parent. bind looks up each of the 36 ids in a fixed
 * order and builds the instance only when every lookup succeeds. Otherwise it throws with the
 * resource name of the first id it could not find.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;
import com.elmetor.libcommon.view.proview.LightSeekBar;
import com.elmetor.libcommon.view.proview.RoundRectangleSeekBar;
import com.elmetor.libcommon.view.proview.RoundTextView;

public final class AppElmetorViewLightEffectPickBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, not a view taken from the layout, because
   * the layout is inflated into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnIntAdd;

  @NonNull
  public final ImageButton btnIntLess;

  @NonNull
  public final ConstraintLayout cameraPreview;

  @NonNull
  public final ImageView ivCCT;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivLoop;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRGB;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStartRecord;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final LinearLayout llColorTemp;

  @NonNull
  public final LinearLayout llHSI;

  @NonNull
  public final LinearLayout llInt;

  @NonNull
  public final LinearLayout llLive;

  /**
   * Typed ConstraintLayout despite the ll prefix. The lookup in bind casts to this type, so the
   * view with this id must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llVideo;

  /**
   * A library view type. Its lookup in bind needs the view with this id to be a
   * RoundRectangleSeekBar.
   */
  @NonNull
  public final RoundRectangleSeekBar roundRectSeekBar;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final AppCompatSeekBar seekBarBrightness;

  @NonNull
  public final AppCompatSeekBar seekBarColorTemp;

  @NonNull
  public final AppCompatSeekBar seekBarHue;

  @NonNull
  public final AppCompatSeekBar seekBarLP;

  @NonNull
  public final AppCompatSeekBar seekBarSaturation;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvColorTemp;

  @NonNull
  public final TextView tvEffectName;

  @NonNull
  public final TextView tvHue;

  @NonNull
  public final TextView tvLP;

  @NonNull
  public final RoundTextView tvLive;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSaturation;

  /**
   * Last field filled by bind; its lookup is also the last one checked.
   */
  @NonNull
  public final LightSeekBar vLightSeekBar;

  /**
   * Private, and called only from bind after all 36 lookups have returned non-null, so every field
   * of a built instance is set.
   */
  private AppElmetorViewLightEffectPickBinding(@NonNull View rootView,
      @NonNull ImageButton btnIntAdd, @NonNull ImageButton btnIntLess,
      @NonNull ConstraintLayout cameraPreview, @NonNull ImageView ivCCT, @NonNull ImageView ivCut,
      @NonNull ImageView ivFocus, @NonNull ImageView ivFull, @NonNull ImageView ivLoop,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRGB, @NonNull ImageView ivReset,
      @NonNull ImageView ivSetting, @NonNull ImageView ivStartRecord,
      @NonNull ImageView ivStopRecord, @NonNull LinearLayout llColorTemp,
      @NonNull LinearLayout llHSI, @NonNull LinearLayout llInt, @NonNull LinearLayout llLive,
      @NonNull ConstraintLayout llVideo, @NonNull RoundRectangleSeekBar roundRectSeekBar,
      @NonNull RoundTextView rtvPlay, @NonNull AppCompatSeekBar seekBarBrightness,
      @NonNull AppCompatSeekBar seekBarColorTemp, @NonNull AppCompatSeekBar seekBarHue,
      @NonNull AppCompatSeekBar seekBarLP, @NonNull AppCompatSeekBar seekBarSaturation,
      @NonNull TextView tvBrightness, @NonNull TextView tvColorTemp,
      @NonNull TextView tvEffectName, @NonNull TextView tvHue, @NonNull TextView tvLP,
      @NonNull RoundTextView tvLive, @NonNull TextView tvRealTime, @NonNull TextView tvRecordTime,
      @NonNull TextView tvSaturation, @NonNull LightSeekBar vLightSeekBar) {
    this.rootView = rootView;
    this.btnIntAdd = btnIntAdd;
    this.btnIntLess = btnIntLess;
    this.cameraPreview = cameraPreview;
    this.ivCCT = ivCCT;
    this.ivCut = ivCut;
    this.ivFocus = ivFocus;
    this.ivFull = ivFull;
    this.ivLoop = ivLoop;
    this.ivPlay = ivPlay;
    this.ivRGB = ivRGB;
    this.ivReset = ivReset;
    this.ivSetting = ivSetting;
    this.ivStartRecord = ivStartRecord;
    this.ivStopRecord = ivStopRecord;
    this.llColorTemp = llColorTemp;
    this.llHSI = llHSI;
    this.llInt = llInt;
    this.llLive = llLive;
    this.llVideo = llVideo;
    this.roundRectSeekBar = roundRectSeekBar;
    this.rtvPlay = rtvPlay;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarColorTemp = seekBarColorTemp;
    this.seekBarHue = seekBarHue;
    this.seekBarLP = seekBarLP;
    this.seekBarSaturation = seekBarSaturation;
    this.tvBrightness = tvBrightness;
    this.tvColorTemp = tvColorTemp;
    this.tvEffectName = tvEffectName;
    this.tvHue = tvHue;
    this.tvLP = tvLP;
    this.tvLive = tvLive;
    this.tvRealTime = tvRealTime;
    this.tvRecordTime = tvRecordTime;
    this.tvSaturation = tvSaturation;
    this.vLightSeekBar = vLightSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view bind received, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static AppElmetorViewLightEffectPickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so the null check is explicit. It throws before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent and
    // returns parent. The return value is therefore not needed.
    inflater.inflate(R.layout.app_elmetor_view_light_effect_pick, parent);
    // Binds against parent, so getRoot returns parent. The lookups search all of parent's
    // children, not only the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static AppElmetorViewLightEffectPickBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the one that
    // failed.
    int id;
    // Labeled block: a failed lookup breaks out past the return, and only a run in which every
    // lookup succeeds reaches the constructor. Because the order is fixed, the first missing id in
    // this sequence is the one reported.
    missingId: {
      id = R.id.btn_int_add;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when no view has the id. Its generic result is cast to the local's type, so a view with a
      // matching id but another class throws ClassCastException here instead of returning null.
      ImageButton btnIntAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnIntAdd == null) {
        break missingId;
      }

      id = R.id.btn_int_less;
      ImageButton btnIntLess = ViewBindings.findChildViewById(rootView, id);
      if (btnIntLess == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      ConstraintLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.ivCCT;
      ImageView ivCCT = ViewBindings.findChildViewById(rootView, id);
      if (ivCCT == null) {
        break missingId;
      }

      id = R.id.ivCut;
      ImageView ivCut = ViewBindings.findChildViewById(rootView, id);
      if (ivCut == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivFull;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.ivLoop;
      ImageView ivLoop = ViewBindings.findChildViewById(rootView, id);
      if (ivLoop == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Each check that follows works the same way: it sets id first, then looks up the view, then
      // breaks out on null. Setting id before the lookup keeps the error message pointing at the
      // right view.
      id = R.id.ivRGB;
      ImageView ivRGB = ViewBindings.findChildViewById(rootView, id);
      if (ivRGB == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivStartRecord;
      ImageView ivStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRecord == null) {
        break missingId;
      }

      id = R.id.ivStopRecord;
      ImageView ivStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRecord == null) {
        break missingId;
      }

      id = R.id.llColorTemp;
      LinearLayout llColorTemp = ViewBindings.findChildViewById(rootView, id);
      if (llColorTemp == null) {
        break missingId;
      }

      id = R.id.llHSI;
      LinearLayout llHSI = ViewBindings.findChildViewById(rootView, id);
      if (llHSI == null) {
        break missingId;
      }

      id = R.id.llInt;
      LinearLayout llInt = ViewBindings.findChildViewById(rootView, id);
      if (llInt == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llVideo;
      ConstraintLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // The custom seek bar and round text view lookups follow the same rule: the view found must
      // be an instance of the declared library class.
      id = R.id.roundRectSeekBar;
      RoundRectangleSeekBar roundRectSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (roundRectSeekBar == null) {
        break missingId;
      }

      id = R.id.rtvPlay;
      RoundTextView rtvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPlay == null) {
        break missingId;
      }

      // Five AppCompatSeekBar lookups in a row. A plain SeekBar with one of these ids would fail
      // the cast.
      id = R.id.seekBarBrightness;
      AppCompatSeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.seekBarColorTemp;
      AppCompatSeekBar seekBarColorTemp = ViewBindings.findChildViewById(rootView, id);
      if (seekBarColorTemp == null) {
        break missingId;
      }

      id = R.id.seekBarHue;
      AppCompatSeekBar seekBarHue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHue == null) {
        break missingId;
      }

      id = R.id.seekBarLP;
      AppCompatSeekBar seekBarLP = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLP == null) {
        break missingId;
      }

      id = R.id.seekBarSaturation;
      AppCompatSeekBar seekBarSaturation = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSaturation == null) {
        break missingId;
      }

      // Text view lookups accept any TextView subclass, because each is cast only to TextView.
      // tvLive is the exception, since it is cast to RoundTextView.
      id = R.id.tvBrightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvColorTemp;
      TextView tvColorTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTemp == null) {
        break missingId;
      }

      id = R.id.tvEffectName;
      TextView tvEffectName = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectName == null) {
        break missingId;
      }

      id = R.id.tvHue;
      TextView tvHue = ViewBindings.findChildViewById(rootView, id);
      if (tvHue == null) {
        break missingId;
      }

      id = R.id.tvLP;
      TextView tvLP = ViewBindings.findChildViewById(rootView, id);
      if (tvLP == null) {
        break missingId;
      }

      id = R.id.tvLive;
      RoundTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvRealTime;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvSaturation;
      TextView tvSaturation = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturation == null) {
        break missingId;
      }

      // Final lookup. Passing it means all 36 views exist with compatible classes.
      id = R.id.vLightSeekBar;
      LightSeekBar vLightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (vLightSeekBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The constructor receives rootView
      // followed by the 36 views in field order.
      return new AppElmetorViewLightEffectPickBinding(rootView, btnIntAdd, btnIntLess,
          cameraPreview, ivCCT, ivCut, ivFocus, ivFull, ivLoop, ivPlay, ivRGB, ivReset, ivSetting,
          ivStartRecord, ivStopRecord, llColorTemp, llHSI, llInt, llLive, llVideo, roundRectSeekBar,
          rtvPlay, seekBarBrightness, seekBarColorTemp, seekBarHue, seekBarLP, seekBarSaturation,
          tvBrightness, tvColorTemp, tvEffectName, tvHue, tvLP, tvLive, tvRealTime, tvRecordTime,
          tvSaturation, vLightSeekBar);
    }
    // getResourceName turns the int id into its full resource name. For example, if ivLoop is
    // absent, the name ends in id/ivLoop.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a fully populated binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
