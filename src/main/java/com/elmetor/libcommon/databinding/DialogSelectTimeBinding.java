/*
 * Binds the dialog_select_time layout, rooted in a FrameLayout, to a LinearLayout, title, cancel
 * and confirm text views, and WheelPicker views for hour and minute. Every inflate path ends in
 * bind, which performs six id lookups in sequence. It either returns a binding whose final fields
 * hold the found views, or throws a NullPointerException naming the first id that had no view.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;
import com.elmetor.libcommon.view.wheelpicker.WheelPicker;

public final class DialogSelectTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHourMin;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Must be a WheelPicker in the layout, since bind assigns the found view to this type and a
   * mismatch throws ClassCastException.
   */
  @NonNull
  public final WheelPicker wpTimeHourValue;

  @NonNull
  public final WheelPicker wpTimeMinValue;

  private DialogSelectTimeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llHourMin,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle, @NonNull WheelPicker wpTimeHourValue,
      @NonNull WheelPicker wpTimeMinValue) {
    this.rootView = rootView;
    this.llHourMin = llHourMin;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wpTimeHourValue = wpTimeHourValue;
    this.wpTimeMinValue = wpTimeMinValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so only layout params come from parent. Attachment is done
    // afterwards with addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first check to fail ends the block, so later ids are not examined. A layout missing
      // both ll_hour_min and tv_title reports ll_hour_min.
      id = R.id.ll_hour_min;
      LinearLayout llHourMin = ViewBindings.findChildViewById(rootView, id);
      if (llHourMin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wp_time_hour_value;
      WheelPicker wpTimeHourValue = ViewBindings.findChildViewById(rootView, id);
      if (wpTimeHourValue == null) {
        break missingId;
      }

      id = R.id.wp_time_min_value;
      WheelPicker wpTimeMinValue = ViewBindings.findChildViewById(rootView, id);
      if (wpTimeMinValue == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a FrameLayout; the cast happens only after every
      // child lookup has succeeded.
      return new DialogSelectTimeBinding((FrameLayout) rootView, llHourMin, tvCancel, tvConfirm,
          tvTitle, wpTimeHourValue, wpTimeMinValue);
    }
    // Converts the failing numeric id into package:id/name text; an id the resources cannot
    // resolve raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
