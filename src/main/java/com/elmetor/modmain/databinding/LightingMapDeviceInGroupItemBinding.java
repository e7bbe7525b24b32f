/*
 * Binds a six-view item layout rooted in a ConstraintLayout: three image views, two RelativeLayout
 * containers and a text view. inflate creates the tree detached, attaches it to the parent only
 * when asked, then calls bind. bind searches for each child by id in a fixed order and builds the
 * binding with all six only when every search succeeds. The first failed search ends the lookup
 * and becomes a NullPointerException naming that id, so views after it are never looked up.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class LightingMapDeviceInGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDevice;

  @NonNull
  public final AppCompatImageView ivDraged;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private LightingMapDeviceInGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDevice, @NonNull AppCompatImageView ivDraged,
      @NonNull AppCompatImageView ivMore, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlEnd, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivDraged = ivDraged;
    this.ivMore = ivMore;
    this.rlContent = rlContent;
    this.rlEnd = rlEnd;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightingMapDeviceInGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightingMapDeviceInGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.lighting_map_device_in_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightingMapDeviceInGroupItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // The lookup order is iv_device, iv_draged, iv_more, rl_content, rl_end, tv_device_name. If
    // iv_more and rl_end are both absent, id stays R.id.iv_more and only that name reaches the
    // message.
    missingId: {
      id = R.id.iv_device;
      AppCompatImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_draged;
      AppCompatImageView ivDraged = ViewBindings.findChildViewById(rootView, id);
      if (ivDraged == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new LightingMapDeviceInGroupItemBinding((ConstraintLayout) rootView, ivDevice, ivDraged,
          ivMore, rlContent, rlEnd, tvDeviceName);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
