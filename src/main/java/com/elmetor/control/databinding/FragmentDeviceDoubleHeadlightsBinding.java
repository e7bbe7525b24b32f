/*
 * Holds the views of the fragment_device_double_headlights layout: a LinearLayout root, an
 * ImageView, three RelativeLayouts and three AppCompatImageViews. inflate builds the view tree and
 * delegates to bind. bind looks up each child by id and returns an instance only when all seven
 * are present; otherwise it throws with the name of the first id not found.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;

public final class FragmentDeviceDoubleHeadlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatImageView ivTickDouble;

  @NonNull
  public final AppCompatImageView ivTickLeft;

  @NonNull
  public final AppCompatImageView ivTickRight;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  private FragmentDeviceDoubleHeadlightsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull AppCompatImageView ivTickDouble,
      @NonNull AppCompatImageView ivTickLeft, @NonNull AppCompatImageView ivTickRight,
      @NonNull RelativeLayout rlDouble, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.ivTickDouble = ivTickDouble;
    this.ivTickLeft = ivTickLeft;
    this.ivTickRight = ivTickRight;
    this.rlDouble = rlDouble;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDoubleHeadlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDoubleHeadlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. When
    // attachToParent is true, addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_device_double_headlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks for all required children, so an inflated layout that lacks one fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDoubleHeadlightsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id naming the missing view, and
    // lookups stop at the first gap. For example, if rl_left is absent, rl_double is found, id
    // becomes R.id.rl_left, and the message names that resource.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_tick_double;
      AppCompatImageView ivTickDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivTickDouble == null) {
        break missingId;
      }

      id = R.id.iv_tick_left;
      AppCompatImageView ivTickLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTickLeft == null) {
        break missingId;
      }

      id = R.id.iv_tick_right;
      AppCompatImageView ivTickRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTickRight == null) {
        break missingId;
      }

      id = R.id.rl_double;
      RelativeLayout rlDouble = ViewBindings.findChildViewById(rootView, id);
      if (rlDouble == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentDeviceDoubleHeadlightsBinding((LinearLayout) rootView, backImage,
          ivTickDouble, ivTickLeft, ivTickRight, rlDouble, rlLeft, rlRight);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
