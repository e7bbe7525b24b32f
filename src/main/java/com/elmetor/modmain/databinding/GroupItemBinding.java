/*
 * Holds direct references to the views of the group_item layout so callers can reach them without
 * repeated lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up the expand and more icons, the content layout, the nested device RecyclerView and the
 * group name text. It returns a binding only when all five are found and otherwise throws, so
 * callers never get a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class GroupItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivGroupMore;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvDeviceInGroup;

  @NonNull
  public final AppCompatTextView tvGroupName;

  private GroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivExpand,
      @NonNull AppCompatImageView ivGroupMore, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvDeviceInGroup, @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.ivGroupMore = ivGroupMore;
    this.rlContent = rlContent;
    this.rvDeviceInGroup = rvDeviceInGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    // Passing true with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a failed lookup leaves the id of the absent view
      // for the error message.
      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_group_more;
      AppCompatImageView ivGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupMore == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      // Reached only after all five lookups succeed; a root of another type fails this cast with a
      // ClassCastException.
      return new GroupItemBinding((ConstraintLayout) rootView, ivExpand, ivGroupMore, rlContent,
          rvDeviceInGroup, tvGroupName);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
