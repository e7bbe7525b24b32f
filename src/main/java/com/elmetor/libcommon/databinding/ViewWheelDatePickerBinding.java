/*
 * Holds direct references to the views of a wheel date-picker layout whose root is a LinearLayout:
 * day, month and year wheel pickers, each paired with a TextView. The inflate overloads build the
 * layout and pass its root to bind, which finds all six children by ID and creates the holder only
 * when every one is present; otherwise it throws, naming the first ID it could not find.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;
import com.elmetor.libcommon.view.wheelpicker.widgets.WheelDayPicker;
import com.elmetor.libcommon.view.wheelpicker.widgets.WheelMonthPicker;
import com.elmetor.libcommon.view.wheelpicker.widgets.WheelYearPicker;

public final class ViewWheelDatePickerBinding implements ViewBinding {
  public final WheelDayPicker wheelDatePickerDay;
  public final TextView wheelDatePickerDayTv;
  public final WheelMonthPicker wheelDatePickerMonth;
  public final TextView wheelDatePickerMonthTv;
  public final WheelYearPicker wheelDatePickerYear;
  public final TextView wheelDatePickerYearTv;
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be one or
   * the cast fails.
   */
  private final LinearLayout rootView;

  private ViewWheelDatePickerBinding(LinearLayout rootView,
      WheelDayPicker wheelDatePickerDay, TextView wheelDatePickerDayTv,
      WheelMonthPicker wheelDatePickerMonth, TextView wheelDatePickerMonthTv,
      WheelYearPicker wheelDatePickerYear, TextView wheelDatePickerYearTv) {
    this.rootView = rootView;
    this.wheelDatePickerDay = wheelDatePickerDay;
    this.wheelDatePickerDayTv = wheelDatePickerDayTv;
    this.wheelDatePickerMonth = wheelDatePickerMonth;
    this.wheelDatePickerMonthTv = wheelDatePickerMonthTv;
    this.wheelDatePickerYear = wheelDatePickerYear;
    this.wheelDatePickerYearTv = wheelDatePickerYearTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewWheelDatePickerBinding inflate(LayoutInflater inflater) {
    // A null parent means no container is used to create the root's layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ViewWheelDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can create layout
    // params for the root from it; the attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_wheel_date_picker, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewWheelDatePickerBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing ID and
    // skips the later lookups. For example, if the day picker exists but its TextView does not, id
    // ends as R.id.wheel_date_picker_day_tv.
    missingId: {
      id = R.id.wheel_date_picker_day;
      WheelDayPicker wheelDatePickerDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerDay == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_day_tv;
      TextView wheelDatePickerDayTv = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerDayTv == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_month;
      WheelMonthPicker wheelDatePickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerMonth == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_month_tv;
      TextView wheelDatePickerMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerMonthTv == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_year;
      WheelYearPicker wheelDatePickerYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerYear == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker_year_tv;
      TextView wheelDatePickerYearTv = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePickerYearTv == null) {
        break missingId;
      }

      return new ViewWheelDatePickerBinding((LinearLayout) rootView, wheelDatePickerDay,
          wheelDatePickerDayTv, wheelDatePickerMonth, wheelDatePickerMonthTv, wheelDatePickerYear,
          wheelDatePickerYearTv);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
