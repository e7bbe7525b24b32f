/*
 * Binds float_window, a layout whose root is a CardView holding a fan-mode image, a temperature
 * text view, and a RadioGroup with five radio buttons inside a FrameLayout. inflate creates the
 * layout unattached, attaches it when asked, and passes it to bind. bind looks up eight child ids
 * in order and throws a NullPointerException naming the first absent one. floatContainer is not
 * looked up: it is the root itself. As a result, floatContainer and getRoot return the same
 * CardView.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class FloatWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flFanControl;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final CardView floatContainer;

  @NonNull
  public final ImageView ivFanMode;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbHighSpeed;

  @NonNull
  public final RadioButton rbLowSpeed;

  @NonNull
  public final RadioButton rbMedSpeed;

  @NonNull
  public final RadioButton rbMute;

  @NonNull
  public final RadioGroup rgFanControl;

  @NonNull
  public final TextView tvTemp;

  private FloatWindowBinding(@NonNull CardView rootView, @NonNull FrameLayout flFanControl,
      @NonNull CardView floatContainer, @NonNull ImageView ivFanMode, @NonNull RadioButton rbAuto,
      @NonNull RadioButton rbHighSpeed, @NonNull RadioButton rbLowSpeed,
      @NonNull RadioButton rbMedSpeed, @NonNull RadioButton rbMute, @NonNull RadioGroup rgFanControl,
      @NonNull TextView tvTemp) {
    this.rootView = rootView;
    this.flFanControl = flFanControl;
    this.floatContainer = floatContainer;
    this.ivFanMode = ivFanMode;
    this.rbAuto = rbAuto;
    this.rbHighSpeed = rbHighSpeed;
    this.rbLowSpeed = rbLowSpeed;
    this.rbMedSpeed = rbMedSpeed;
    this.rbMute = rbMute;
    this.rgFanControl = rgFanControl;
    this.tvTemp = tvTemp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only eight of the ten public views are searched by id. For example, if rb_mute is missing,
    // the four earlier radio buttons were found and the message names rb_mute.
    missingId: {
      id = R.id.fl_fan_control;
      FrameLayout flFanControl = ViewBindings.findChildViewById(rootView, id);
      if (flFanControl == null) {
        break missingId;
      }

      // The root is taken directly as floatContainer with no id lookup, so it can never be the id
      // reported as missing. The cast fails with ClassCastException if the root is not a CardView.
      CardView floatContainer = (CardView) rootView;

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

      id = R.id.rb_med_speed;
      RadioButton rbMedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rbMedSpeed == null) {
        break missingId;
      }

      id = R.id.rb_mute;
      RadioButton rbMute = ViewBindings.findChildViewById(rootView, id);
      if (rbMute == null) {
        break missingId;
      }

      id = R.id.rg_fan_control;
      RadioGroup rgFanControl = ViewBindings.findChildViewById(rootView, id);
      if (rgFanControl == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // floatContainer and the first argument are the same view, so setting state through either
      // one affects the root.
      return new FloatWindowBinding((CardView) rootView, flFanControl, floatContainer, ivFanMode,
          rbAuto, rbHighSpeed, rbLowSpeed, rbMedSpeed, rbMute, rgFanControl, tvTemp);
    }
    // Builds the exception message from the resource name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
