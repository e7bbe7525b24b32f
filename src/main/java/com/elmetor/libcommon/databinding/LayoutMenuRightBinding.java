/*
 * Wraps one inflated copy of the layout_menu_right layout and exposes its root LinearLayout and
 * nine child views (an image, five radio buttons, their radio group and two text views) as final
 * fields. Both inflate overloads end in bind, and bind can also be called directly on a view tree
 * the caller already holds. bind looks up each id in a fixed order and throws at the first one it
 * cannot find, so a binding that is returned has every field set.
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

public final class LayoutMenuRightBinding implements ViewBinding {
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
  public final RadioGroup rgRightView;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempUnit;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeded.
   */
  private LayoutMenuRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFanMode,
      @NonNull RadioButton rbAuto, @NonNull RadioButton rbHighSpeed,
      @NonNull RadioButton rbLowSpeed, @NonNull RadioButton rbMiddleSpeed,
      @NonNull RadioButton rbOff, @NonNull RadioGroup rgRightView, @NonNull TextView tvTemp,
      @NonNull TextView tvTempUnit) {
    this.rootView = rootView;
    this.ivFanMode = ivFanMode;
    this.rbAuto = rbAuto;
    this.rbHighSpeed = rbHighSpeed;
    this.rbLowSpeed = rbLowSpeed;
    this.rbMiddleSpeed = rbMiddleSpeed;
    this.rbOff = rbOff;
    this.rgRightView = rgRightView;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. The
    // parent still supplies layout params, and addView attaches it by hand. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_menu_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. If both rb_auto and tv_temp are absent, the exception
    // names rb_auto, because it is checked first.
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

      id = R.id.rg_right_view;
      RadioGroup rgRightView = ViewBindings.findChildViewById(rootView, id);
      if (rgRightView == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given the root of some other layout.
      return new LayoutMenuRightBinding((LinearLayout) rootView, ivFanMode, rbAuto, rbHighSpeed,
          rbLowSpeed, rbMiddleSpeed, rbOff, rgRightView, tvTemp, tvTempUnit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
