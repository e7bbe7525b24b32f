/*
 * Binds the layout_menu_left layout to typed fields. It is a LinearLayout holding a fan-mode
 * image, five radio buttons for auto, high, low, middle and off, a radio group, and temperature
 * and unit texts. Both inflate overloads funnel into bind, which resolves all nine children by id
 * beneath the root. bind then builds the immutable binding, or throws a NullPointerException
 * carrying the resource name of the first child it cannot find.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class LayoutMenuLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFanMode;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbHighSpeed;

  @NonNull
  public final RadioButton rbLowSpeed;

  @NonNull
  public final RadioButton rbMiddleSpeed;

  @NonNull
  public final RadioButton rbOff;

  @NonNull
  public final RadioGroup rgLeftView;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempUnit;

  /**
   * Private, so a binding exists only after bind has found every one of the nine views non-null.
   */
  private LayoutMenuLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFanMode,
      @NonNull RadioButton rbAuto, @NonNull RadioButton rbHighSpeed,
      @NonNull RadioButton rbLowSpeed, @NonNull RadioButton rbMiddleSpeed,
      @NonNull RadioButton rbOff, @NonNull RadioGroup rgLeftView, @NonNull TextView tvTemp,
      @NonNull TextView tvTempUnit) {
    this.rootView = rootView;
    this.ivFanMode = ivFanMode;
    this.rbAuto = rbAuto;
    this.rbHighSpeed = rbHighSpeed;
    this.rbLowSpeed = rbLowSpeed;
    this.rbMiddleSpeed = rbMiddleSpeed;
    this.rbOff = rbOff;
    this.rgLeftView = rgLeftView;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params fitted to parent
    // without adding the view. If attachToParent is true the following addView throws on a null
    // parent.
    View root = inflater.inflate(R.layout.layout_menu_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine lookups run in a fixed order: iv_fan_mode, then the five rb_ ids, rg_left_view,
    // tv_temp and tv_temp_unit. A layout that has every button but no rg_left_view therefore fails
    // naming rg_left_view. Each radio button is found in rootView's tree directly, not through
    // rgLeftView, so the binding does not show which buttons belong to the group.
    missingId: {
      id = R.id.iv_fan_mode;
      ImageView ivFanMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFanMode == null) {
        break missingId;
      }

      id = R.id.rb_auto;
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rb_high_speed;
      RadioButton rbHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbHighSpeed == null) {
        break missingId;
      }

      id = R.id.rb_low_speed;
      RadioButton rbLowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbLowSpeed == null) {
        break missingId;
      }

      id = R.id.rb_middle_speed;
      RadioButton rbMiddleSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbMiddleSpeed == null) {
        break missingId;
      }

      id = R.id.rb_off;
      RadioButton rbOff = ViewBindings.findChildViewById(rootView, id);
      if (rbOff == null) {
        break missingId;
      }

      id = R.id.rg_left_view;
      RadioGroup rgLeftView = ViewBindings.findChildViewById(rootView, id);
      if (rgLeftView == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp_unit;
      TextView tvTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTempUnit == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException after
      // all nine lookups succeeded.
      return new LayoutMenuLeftBinding((LinearLayout) rootView, ivFanMode, rbAuto, rbHighSpeed,
          rbLowSpeed, rbMiddleSpeed, rbOff, rgLeftView, tvTemp, tvTempUnit);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
