/*
 * Gives typed access to the four views of the group_setting_device_item layout: the device
 * container, the choice icon, the device image and the device name. The inflate overloads create
 * the layout and delegate to bind. bind checks each required id in turn and builds the binding
 * only if every view is present. The first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class GroupSettingDeviceItemBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; clDevice is a separate ConstraintLayout found inside it, not
   * the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final AppCompatImageView ivDeviceChoice;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private GroupSettingDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull AppCompatImageView ivDeviceChoice,
      @NonNull AppCompatImageView ivDeviceImg, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.ivDeviceChoice = ivDeviceChoice;
    this.ivDeviceImg = ivDeviceImg;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSettingDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached manually afterwards, so bind always receives the
    // layout root; with attachment left to the inflater it would get the parent instead.
    View root = inflater.inflate(R.layout.group_setting_device_item, parent, false);
    // If this flag is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSettingDeviceItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first of them,
      // cl_device here, is reported.
      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_choice;
      AppCompatImageView ivDeviceChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceChoice == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root type
      // throws a ClassCastException.
      return new GroupSettingDeviceItemBinding((ConstraintLayout) rootView, clDevice,
          ivDeviceChoice, ivDeviceImg, tvDeviceName);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
