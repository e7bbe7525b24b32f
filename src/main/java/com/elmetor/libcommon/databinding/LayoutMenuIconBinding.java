/*
 * Binds the layout_menu_icon layout, a LinearLayout holding a fan-mode image, a temperature text
 * and a temperature-unit text, to typed fields. The inflate overloads inflate the layout and hand
 * its root to bind. bind finds all three children by id and builds the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class LayoutMenuIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFanMode;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempUnit;

  private LayoutMenuIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFanMode,
      @NonNull TextView tvTemp, @NonNull TextView tvTempUnit) {
    this.rootView = rootView;
    this.ivFanMode = ivFanMode;
    this.tvTemp = tvTemp;
    this.tvTempUnit = tvTempUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. The manual addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_menu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked as iv_fan_mode, tv_temp, tv_temp_unit. If tv_temp and tv_temp_unit are both
    // absent, only tv_temp is reported.
    missingId: {
      id = R.id.iv_fan_mode;
      ImageView ivFanMode = ViewBindings.findChildViewById(rootView, id);
      if (ivFanMode == null) {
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

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new LayoutMenuIconBinding((LinearLayout) rootView, ivFanMode, tvTemp, tvTempUnit);
    }
    // Turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
