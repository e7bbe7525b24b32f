/*
 * Binds the dialog_select_date layout, rooted in a FrameLayout, to a LinearLayout, three text
 * views and three WheelPicker views for day, month and year. inflate builds the tree and routes it
 * through bind. bind checks seven ids in a fixed order and returns a binding only when all seven
 * resolve; otherwise it throws with the name of the first missing id. Callers reach the root
 * through getRoot() and the children through the public final fields.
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

public final class DialogSelectDateBinding implements ViewBinding {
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
   * Like the month and year pickers, this is found by id under the root and assigned as a
   * WheelPicker, so the view declared with wp_time_day_value must be a WheelPicker or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WheelPicker wpTimeDayValue;

  @NonNull
  public final WheelPicker wpTimeMonthValue;

  @NonNull
  public final WheelPicker wpTimeYearValue;

  private DialogSelectDateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llHourMin,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle, @NonNull WheelPicker wpTimeDayValue,
      @NonNull WheelPicker wpTimeMonthValue, @NonNull WheelPicker wpTimeYearValue) {
    this.rootView = rootView;
    this.llHourMin = llHourMin;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wpTimeDayValue = wpTimeDayValue;
    this.wpTimeMonthValue = wpTimeMonthValue;
    this.wpTimeYearValue = wpTimeYearValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with parent used only for layout params, and is added to
    // parent afterwards when attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id gets reported when several are missing. If both tv_title
      // and wp_time_year_value are absent, the block stops at tv_title and reports only that one.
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

      id = R.id.wp_time_day_value;
      WheelPicker wpTimeDayValue = ViewBindings.findChildViewById(rootView, id);
      if (wpTimeDayValue == null) {
        break missingId;
      }

      id = R.id.wp_time_month_value;
      WheelPicker wpTimeMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (wpTimeMonthValue == null) {
        break missingId;
      }

      id = R.id.wp_time_year_value;
      WheelPicker wpTimeYearValue = ViewBindings.findChildViewById(rootView, id);
      if (wpTimeYearValue == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed. The seven children are
      // handed to the constructor in the same order as its parameters.
      return new DialogSelectDateBinding((FrameLayout) rootView, llHourMin, tvCancel, tvConfirm,
          tvTitle, wpTimeDayValue, wpTimeMonthValue, wpTimeYearValue);
    }
    // getResourceName turns the numeric id into its package:id/name form. If the id is unknown to
    // these resources, it throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
