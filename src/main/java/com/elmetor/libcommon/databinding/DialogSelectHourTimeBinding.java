/*
 * Binds the dialog_select_hour_time layout, rooted in a FrameLayout, to a LinearLayout, title,
 * cancel and confirm text views, and two WheelPicker views for hour and minute. Both inflate
 * overloads end in bind, which resolves six ids one after another. It builds the binding only if
 * every lookup returns a view, and otherwise throws a NullPointerException carrying the resource
 * name of the first id that failed.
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

public final class DialogSelectHourTimeBinding implements ViewBinding {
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
   * Declared as WheelPicker, so the view found under wp_time_hour_value must be that class. A
   * different type there makes bind fail with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final WheelPicker wpTimeHourValue;

  @NonNull
  public final WheelPicker wpTimeMinValue;

  private DialogSelectHourTimeBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectHourTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectHourTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself. parent still shapes the root's
    // layout params, and attaching, when requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_hour_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectHourTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at any break id names exactly the view that
      // was not found. For example, a layout lacking tv_confirm stops here on the third step with
      // id set to R.id.tv_confirm.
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

      // Building the instance is the only normal exit. The cast needs the layout root to be a
      // FrameLayout, checked only after all six children are found.
      return new DialogSelectHourTimeBinding((FrameLayout) rootView, llHourMin, tvCancel, tvConfirm,
          tvTitle, wpTimeHourValue, wpTimeMinValue);
    }
    // Resolves the failing id to its package:id/name text for the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
