/*
 * Gives typed access to the views of the dialog_diy_effect layout. inflate builds the tree and
 * passes the root to bind, which resolves nineteen required children by id. bind then passes them,
 * with the root, to the private constructor. The fields are public final and set only in that
 * constructor. A single absent child aborts binding with an exception naming it, so callers get
 * either every field filled or no binding at all.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

/**
 * Binding for the DIY effect dialog layout.
 */
public final class DialogDiyEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogDiyRcv;

  @NonNull
  public final AppCompatTextView diyCancel;

  @NonNull
  public final LinearLayout diyEffectTypeLi;

  /**
   * Declared as the framework SeekBar, unlike diySeekbarTime, which is an AppCompatSeekBar. In
   * bind the lookup result is assigned to the declared type, so a layout view that is not
   * assignable to it throws ClassCastException there.
   */
  @NonNull
  public final SeekBar diyIndicatorSeekBar;

  @NonNull
  public final LinearLayout diyLi1;

  @NonNull
  public final AppCompatSeekBar diySeekbarTime;

  @NonNull
  public final AppCompatTextView diySure;

  @NonNull
  public final TextView diyTime;

  @NonNull
  public final AppCompatImageView diyTimeIcon;

  @NonNull
  public final AppCompatTextView modelTv1;

  @NonNull
  public final AppCompatTextView modelTv2;

  @NonNull
  public final RelativeLayout segmentationModel;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id. Only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View segmentationModelSelectBg;

  @NonNull
  public final AppCompatImageView segmentationModelSelectIcon;

  @NonNull
  public final AppCompatImageView segmentationTop;

  @NonNull
  public final RelativeLayout wholeSectionModel;

  /**
   * Also a plain View, unlike the typed image and layout fields around it, so any view class with
   * this id satisfies bind.
   */
  @NonNull
  public final View wholeSectionModelBg;

  @NonNull
  public final ImageView wholeSectionModelSelectIcon;

  @NonNull
  public final ImageView wholeSectionModelTop;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogDiyEffectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogDiyRcv, @NonNull AppCompatTextView diyCancel,
      @NonNull LinearLayout diyEffectTypeLi, @NonNull SeekBar diyIndicatorSeekBar,
      @NonNull LinearLayout diyLi1, @NonNull AppCompatSeekBar diySeekbarTime,
      @NonNull AppCompatTextView diySure, @NonNull TextView diyTime,
      @NonNull AppCompatImageView diyTimeIcon, @NonNull AppCompatTextView modelTv1,
      @NonNull AppCompatTextView modelTv2, @NonNull RelativeLayout segmentationModel,
      @NonNull View segmentationModelSelectBg,
      @NonNull AppCompatImageView segmentationModelSelectIcon,
      @NonNull AppCompatImageView segmentationTop, @NonNull RelativeLayout wholeSectionModel,
      @NonNull View wholeSectionModelBg, @NonNull ImageView wholeSectionModelSelectIcon,
      @NonNull ImageView wholeSectionModelTop) {
    this.rootView = rootView;
    this.dialogDiyRcv = dialogDiyRcv;
    this.diyCancel = diyCancel;
    this.diyEffectTypeLi = diyEffectTypeLi;
    this.diyIndicatorSeekBar = diyIndicatorSeekBar;
    this.diyLi1 = diyLi1;
    this.diySeekbarTime = diySeekbarTime;
    this.diySure = diySure;
    this.diyTime = diyTime;
    this.diyTimeIcon = diyTimeIcon;
    this.modelTv1 = modelTv1;
    this.modelTv2 = modelTv2;
    this.segmentationModel = segmentationModel;
    this.segmentationModelSelectBg = segmentationModelSelectBg;
    this.segmentationModelSelectIcon = segmentationModelSelectIcon;
    this.segmentationTop = segmentationTop;
    this.wholeSectionModel = wholeSectionModel;
    this.wholeSectionModelBg = wholeSectionModelBg;
    this.wholeSectionModelSelectIcon = wholeSectionModelSelectIcon;
    this.wholeSectionModelTop = wholeSectionModelTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root gets no parent-derived layout params and the result is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; only the explicit addView does. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_diy_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyEffectBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups follow the field declaration order. With several views absent, the earliest in that
    // order is reported: if dialog_diy_rcv and diy_time are both missing, the break happens at
    // dialog_diy_rcv and the message names it.
    missingId: {
      id = R.id.dialog_diy_rcv;
      RecyclerView dialogDiyRcv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDiyRcv == null) {
        break missingId;
      }

      id = R.id.diy_cancel;
      AppCompatTextView diyCancel = ViewBindings.findChildViewById(rootView, id);
      if (diyCancel == null) {
        break missingId;
      }

      id = R.id.diy_effect_type_li;
      LinearLayout diyEffectTypeLi = ViewBindings.findChildViewById(rootView, id);
      if (diyEffectTypeLi == null) {
        break missingId;
      }

      // Resource ids are case-sensitive. The layout must spell this one with the capital B exactly
      // as written here, or the lookup returns null and bind throws.
      id = R.id.diy_indicator_seekBar;
      SeekBar diyIndicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (diyIndicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.diy_li_1;
      LinearLayout diyLi1 = ViewBindings.findChildViewById(rootView, id);
      if (diyLi1 == null) {
        break missingId;
      }

      id = R.id.diy_seekbar_time;
      AppCompatSeekBar diySeekbarTime = ViewBindings.findChildViewById(rootView, id);
      if (diySeekbarTime == null) {
        break missingId;
      }

      id = R.id.diy_sure;
      AppCompatTextView diySure = ViewBindings.findChildViewById(rootView, id);
      if (diySure == null) {
        break missingId;
      }

      id = R.id.diy_time;
      TextView diyTime = ViewBindings.findChildViewById(rootView, id);
      if (diyTime == null) {
        break missingId;
      }

      id = R.id.diy_time_icon;
      AppCompatImageView diyTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (diyTimeIcon == null) {
        break missingId;
      }

      id = R.id.model_tv_1;
      AppCompatTextView modelTv1 = ViewBindings.findChildViewById(rootView, id);
      if (modelTv1 == null) {
        break missingId;
      }

      id = R.id.model_tv_2;
      AppCompatTextView modelTv2 = ViewBindings.findChildViewById(rootView, id);
      if (modelTv2 == null) {
        break missingId;
      }

      // This id and the segmentation_Model_select ids use a capital M. A layout spelled all in
      // lower case would not match them.
      id = R.id.segmentation_Model;
      RelativeLayout segmentationModel = ViewBindings.findChildViewById(rootView, id);
      if (segmentationModel == null) {
        break missingId;
      }

      id = R.id.segmentation_Model_select_bg;
      View segmentationModelSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (segmentationModelSelectBg == null) {
        break missingId;
      }

      id = R.id.segmentation_Model_select_icon;
      AppCompatImageView segmentationModelSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (segmentationModelSelectIcon == null) {
        break missingId;
      }

      id = R.id.segmentation_top;
      AppCompatImageView segmentationTop = ViewBindings.findChildViewById(rootView, id);
      if (segmentationTop == null) {
        break missingId;
      }

      // The three whole_Section ids carry a capital S, while whole_section_model_top further down
      // is lower case throughout. Each must match the layout exactly.
      id = R.id.whole_Section_model;
      RelativeLayout wholeSectionModel = ViewBindings.findChildViewById(rootView, id);
      if (wholeSectionModel == null) {
        break missingId;
      }

      id = R.id.whole_Section_model_bg;
      View wholeSectionModelBg = ViewBindings.findChildViewById(rootView, id);
      if (wholeSectionModelBg == null) {
        break missingId;
      }

      id = R.id.whole_Section_model_select_icon;
      ImageView wholeSectionModelSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (wholeSectionModelSelectIcon == null) {
        break missingId;
      }

      id = R.id.whole_section_model_top;
      ImageView wholeSectionModelTop = ViewBindings.findChildViewById(rootView, id);
      if (wholeSectionModelTop == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogDiyEffectBinding((LinearLayout) rootView, dialogDiyRcv, diyCancel,
          diyEffectTypeLi, diyIndicatorSeekBar, diyLi1, diySeekbarTime, diySure, diyTime,
          diyTimeIcon, modelTv1, modelTv2, segmentationModel, segmentationModelSelectBg,
          segmentationModelSelectIcon, segmentationTop, wholeSectionModel, wholeSectionModelBg,
          wholeSectionModelSelectIcon, wholeSectionModelTop);
    }
    // Reached only through a break, so id holds the lookup that failed, and getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
