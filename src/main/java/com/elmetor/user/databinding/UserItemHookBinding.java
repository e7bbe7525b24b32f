/*
 * Binds the user_item_hook row, a LinearLayoutCompat root holding one image view and one text
 * view. inflate creates the row and passes it to bind. bind requires iv_state and then tv_name,
 * and throws naming the first one missing.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

/**
 * A returned instance has both child fields non-null, because bind constructs it only after both
 * lookups succeed.
 */
public final class UserItemHookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatTextView tvName;

  private UserItemHookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemHookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemHookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is never attached to here; addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_hook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemHookBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID under lookup, so breaking out of this block reports whichever of the two
    // was not found.
    missingId: {
      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The row's root must be a LinearLayoutCompat for this cast to succeed.
      return new UserItemHookBinding((LinearLayoutCompat) rootView, ivState, tvName);
    }
    // If iv_state is absent, id still holds that ID and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
