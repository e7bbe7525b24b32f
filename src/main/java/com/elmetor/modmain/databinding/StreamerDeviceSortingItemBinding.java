/*
 * Wraps one inflated device sorting row and keeps direct references to its container, two image
 * views and name text view, so callers skip repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves every child by id and builds the binding only
 * when all four are found; otherwise it throws an exception naming the first id it could not find.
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

public final class StreamerDeviceSortingItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final AppCompatImageView ivDeviceImg;

  @NonNull
  public final AppCompatImageView ivDeviceSort;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private StreamerDeviceSortingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull AppCompatImageView ivDeviceImg,
      @NonNull AppCompatImageView ivDeviceSort, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.ivDeviceImg = ivDeviceImg;
    this.ivDeviceSort = ivDeviceSort;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamerDeviceSortingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamerDeviceSortingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated row itself; when
    // attaching is requested, addView below does it, and bind still receives the row rather than
    // the parent.
    View root = inflater.inflate(R.layout.streamer_device_sorting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamerDeviceSortingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id at the
    // first missing view; for example, if iv_device_sort is absent the message names that resource
    // and tv_device_name is never looked up.
    missingId: {
      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      AppCompatImageView ivDeviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_device_sort;
      AppCompatImageView ivDeviceSort = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceSort == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new StreamerDeviceSortingItemBinding((ConstraintLayout) rootView, clDevice,
          ivDeviceImg, ivDeviceSort, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
