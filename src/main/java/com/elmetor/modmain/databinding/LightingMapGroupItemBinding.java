/*
 * Binds an item layout rooted in a ConstraintLayout whose children include a RecyclerView, an
 * image view, a LinearLayout and a text view. inflate builds the tree without attaching, adds it
 * to the parent only on request, and passes it to bind. bind resolves the four ids in order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id not found. The nested RecyclerView is only exposed here; this code gives it no adapter or
 * layout manager.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class LightingMapGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvDeviceInGroup;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private LightingMapGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpand, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvDeviceInGroup, @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llContent = llContent;
    this.rvDeviceInGroup = rvDeviceInGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightingMapGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightingMapGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this item's root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lighting_map_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightingMapGroupItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first one not found.
    int id;
    // The order is iv_expand, ll_content, rv_device_in_group, tv_group_name. For example, a layout
    // lacking only tv_group_name passes three lookups and fails on the fourth.
    missingId: {
      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_device_in_group;
      RecyclerView rvDeviceInGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceInGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws a
      // ClassCastException.
      return new LightingMapGroupItemBinding((ConstraintLayout) rootView, ivExpand, llContent,
          rvDeviceInGroup, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
