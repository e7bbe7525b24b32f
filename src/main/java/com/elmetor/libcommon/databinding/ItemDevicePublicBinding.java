/*
 * Holds typed references to the device item layout: a ConstraintLayout root containing a CardView,
 * an icon image and a name text. Both inflate overloads inflate without attaching, optionally add
 * the root to a parent, and then call bind. bind looks up the card, icon and name in that order
 * and returns the binding only if all three exist. Otherwise it throws NullPointerException naming
 * the first id it could not find.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

/**
 * A view binding class for the layout item_device_public.
 */
@SuppressWarnings("all")
public final class ItemDevicePublicBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvVideoCover;

  @NonNull
  public final AppCompatImageView ivDeviceIcon;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private ItemDevicePublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvVideoCover, @NonNull AppCompatImageView ivDeviceIcon,
      @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.cvVideoCover = cvVideoCover;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root without parent layout params, which suits a list item
    // that receives them when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching returns the item's own root, and the parent only supplies the layout params.
    View root = inflater.inflate(R.layout.item_device_public, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePublicBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block once a view is missing, with id naming it, so only the first
    // missing child is reported.
    missingId: {
      id = R.id.cv_video_cover;
      CardView cvVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so every @NonNull field holds a real
      // view.
      return new ItemDevicePublicBinding((ConstraintLayout) rootView, cvVideoCover, ivDeviceIcon,
          tvDeviceName);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/tv_device_name when the name text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
