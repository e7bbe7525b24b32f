/*
 * Binds the user_fragment_avatar layout: one ShapeableImageView and three AppCompatTextViews under
 * a ConstraintLayout root. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves iv_avatar, tv_avatar, tv_photo and tv_take in that order and throws if one cannot be
 * found.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmetor.user.R;

public final class UserFragmentAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so shape and corner settings on the image are
   * reachable without a cast.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvTake;

  /**
   * Only reachable through bind, which guarantees none of the five arguments is null.
   */
  private UserFragmentAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView tvAvatar,
      @NonNull AppCompatTextView tvPhoto, @NonNull AppCompatTextView tvTake) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAvatar = tvAvatar;
    this.tvPhoto = tvPhoto;
    this.tvTake = tvTake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attaching stays false; an attach request is honored
    // below via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one writes its ID to id first, so a break leaves
    // exactly the ID that failed.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_take;
      AppCompatTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new UserFragmentAvatarBinding((ConstraintLayout) rootView, ivAvatar, tvAvatar, tvPhoto,
          tvTake);
    }
    // If, say, tv_photo is absent, id still equals that ID here and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
