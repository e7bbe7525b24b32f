/*
 * Binds the scene effect item layout, a ConstraintLayout root with one text view. With only one
 * required child, bind needs no labelled block: it throws directly when that single lookup fails.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class DeviceSceneEffectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEffectTypeName;

  private DeviceSceneEffectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEffectTypeName) {
    this.rootView = rootView;
    this.tvEffectTypeName = tvEffectTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSceneEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSceneEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps attaching under the control of attachToParent. parent must be
    // non-null when that flag is true, because addView is called on it.
    View root = inflater.inflate(R.layout.device_scene_effect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSceneEffectItemBinding bind(@NonNull View rootView) {
    int id = R.id.tv_effect_type_name;
    AppCompatTextView tvEffectTypeName = ViewBindings.findChildViewById(rootView, id);
    if (tvEffectTypeName == null) {
      // Turns the numeric id into its resource name, so the exception says which view is absent
      // rather than giving a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be the ConstraintLayout root of this layout, or this cast throws
    // ClassCastException.
    return new DeviceSceneEffectItemBinding((ConstraintLayout) rootView, tvEffectTypeName);
  }
}
