/*
 * Binds the pop_lighting_map_around_right layout: a ConstraintLayout root with a BubbleLayout and
 * four image views whose names are delete, edit, place-bottom and place-top. Inflation always goes
 * through bind, which looks up the five children in a fixed order. It stops at the first child
 * that is missing and throws with that view's resource name, so a successful return guarantees
 * that every field is non-null.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;
import com.elmetor.modmain.lightingmap.customview.BubbleLayout;

public final class PopLightingMapAroundRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout bubbleRight;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivPlaceBottom;

  @NonNull
  public final ImageView ivPlaceTop;

  private PopLightingMapAroundRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubbleRight, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivPlaceBottom, @NonNull ImageView ivPlaceTop) {
    this.rootView = rootView;
    this.bubbleRight = bubbleRight;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivPlaceBottom = ivPlaceBottom;
    this.ivPlaceTop = ivPlaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLightingMapAroundRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLightingMapAroundRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only on request; a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.pop_lighting_map_around_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLightingMapAroundRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, so the error always names the first missing view; for
    // example, if iv_edit is absent, id still holds R.id.iv_edit when the break happens and
    // iv_place_bottom is never searched.
    missingId: {
      id = R.id.bubble_right;
      // ViewBindings.findChildViewById searches below rootView, so a view with this id on the root
      // itself would not count.
      BubbleLayout bubbleRight = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRight == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_place_bottom;
      ImageView ivPlaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceBottom == null) {
        break missingId;
      }

      id = R.id.iv_place_top;
      ImageView ivPlaceTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new PopLightingMapAroundRightBinding((ConstraintLayout) rootView, bubbleRight,
          ivDelete, ivEdit, ivPlaceBottom, ivPlaceTop);
    }
    // The lookup turns the numeric id into its full resource name, giving the exception message a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
