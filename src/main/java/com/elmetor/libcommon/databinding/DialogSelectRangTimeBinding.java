/*
 * Binds the dialog_select_rang_time layout, whose root is a RelativeLayout, to a LinearLayout,
 * three text views and hour and minute WheelPicker views. inflate produces the view tree and
 * passes it to bind. bind searches for six ids in a set order, returning a binding with final
 * fields when all are present and otherwise throwing with the name of the first id it could not
 * resolve.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;
import com.elmetor.libcommon.view.wheelpicker.WheelPicker;

public final class DialogSelectRangTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHourMin;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as WheelPicker, so the view with id wp_time_hour_value must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WheelPicker wpTimeHourValue;

  @NonNull
  public final WheelPicker wpTimeMinValue;

  private DialogSelectRangTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHourMin, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle,
      @NonNull WheelPicker wpTimeHourValue, @NonNull WheelPicker wpTimeMinValue) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRangTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRangTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params. The root is then attached
    // explicitly when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_rang_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRangTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absence. With tv_cancel and
      // wp_time_min_value both missing, only tv_cancel is reported, because the block breaks on
      // the second step.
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

      // Unlike the FrameLayout-rooted time dialogs, this layout's root must be a RelativeLayout
      // for the cast to succeed.
      return new DialogSelectRangTimeBinding((RelativeLayout) rootView, llHourMin, tvCancel,
          tvConfirm, tvTitle, wpTimeHourValue, wpTimeMinValue);
    }
    // id holds whichever id failed last; getResourceName gives its package:id/name form for the
    // message, or throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
