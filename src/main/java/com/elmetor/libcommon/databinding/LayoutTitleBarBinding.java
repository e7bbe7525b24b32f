/*
 * Wraps one inflated copy of layout_title_bar and exposes its root ConstraintLayout, a divider
 * view, two icon images, two linear containers and three text views as final fields. Inflating
 * goes through bind, which looks up each child id in a fixed order and throws at the first one it
 * cannot find. The public root field and the private rootView hold the same object.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llBackLayer;

  @NonNull
  public final LinearLayout llRightLayer;

  @NonNull
  public final AppCompatImageView rightIvIcon;

  /**
   * Set from the same cast of rootView that fills the private field, so root == getRoot() always
   * holds.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMiddle;

  @NonNull
  public final AppCompatTextView tvRight;

  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull LinearLayout llBackLayer,
      @NonNull LinearLayout llRightLayer, @NonNull AppCompatImageView rightIvIcon,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvMiddle, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivLeftIcon = ivLeftIcon;
    this.llBackLayer = llBackLayer;
    this.llRightLayer = llRightLayer;
    this.rightIvIcon = rightIvIcon;
    this.root = root;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root. The parent only supplies layout
    // params until addView attaches the root by hand, and a null parent with attachToParent true
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order. If both iv_left_icon and tv_right are absent, the message
    // names iv_left_icon.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      AppCompatImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_back_layer;
      LinearLayout llBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayer == null) {
        break missingId;
      }

      id = R.id.ll_right_layer;
      LinearLayout llRightLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayer == null) {
        break missingId;
      }

      id = R.id.right_iv_icon;
      AppCompatImageView rightIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIvIcon == null) {
        break missingId;
      }

      // There is no lookup for root. A rootView that is not a ConstraintLayout throws
      // ClassCastException here, before tv_left is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      AppCompatTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView and root are the same object, passed once for getRoot and once for the public
      // field.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, dividerLine, ivLeftIcon,
          llBackLayer, llRightLayer, rightIvIcon, root, tvLeft, tvMiddle, tvRight);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
