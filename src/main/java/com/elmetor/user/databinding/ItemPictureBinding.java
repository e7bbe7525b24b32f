/*
 * Binds the item_picture layout: two image views, img and iv_delete, inside a ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind requires both children and otherwise
 * throws with the missing id's resource name.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class ItemPictureBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView img;

  public final AppCompatImageView ivDelete;

  private ItemPictureBinding(ConstraintLayout rootView, AppCompatImageView img,
      AppCompatImageView ivDelete) {
    this.rootView = rootView;
    this.img = img;
    this.ivDelete = ivDelete;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPictureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so root is the item's own view; when attachToParent is true it
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPictureBinding bind(View rootView) {
    int id;
    // If img is missing, id still holds R.id.img when the block is left, so the message names img
    // even if iv_delete is missing too.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemPictureBinding((ConstraintLayout) rootView, img, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
