/*
 * Binds the item_device_node_layout layout, whose root is a CardView, to typed fields for the
 * device icon, the main-node marker image and the device name. inflate creates the view tree and
 * bind resolves the three children by id. Construction happens only when all three lookups
 * succeed; otherwise a NullPointerException names the first absent id.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class ItemDeviceNodeLayoutBinding implements ViewBinding {
  /**
   * Unlike most item bindings here, the root is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivMainNode;

  @NonNull
  public final TextView tvDeviceName;

  private ItemDeviceNodeLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivMainNode, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivMainNode = ivMainNode;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card root; attaching, if asked for, is
    // done by hand after inflation.
    View root = inflater.inflate(R.layout.item_device_node_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNodeLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id tracks the current lookup so the error path below can report the exact view that was
      // not found.
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_main_node;
      ImageView ivMainNode = ViewBindings.findChildViewById(rootView, id);
      if (ivMainNode == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast with a
      // ClassCastException.
      return new ItemDeviceNodeLayoutBinding((CardView) rootView, ivDeviceIcon, ivMainNode,
          tvDeviceName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
