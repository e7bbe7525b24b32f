/*
 * Binds the left title bar layout to typed fields. inflate builds the view tree from
 * common_layout_left_title_bar and passes the root to bind. bind looks up each required child by
 * id and hands them, with the root, to the private constructor. If any child is absent, bind
 * throws instead of returning a binding with gaps. The root LinearLayout is also stored as
 * lyLeftTitleBar, so that field and getRoot return the same object.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class CommonLayoutLeftTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout action1;

  @NonNull
  public final ConstraintLayout action2;

  @NonNull
  public final LinearLayout actionBox;

  @NonNull
  public final AppCompatImageView ivAction1;

  @NonNull
  public final AppCompatImageView ivAction2;

  @NonNull
  public final AppCompatImageView ivPoint1;

  @NonNull
  public final ImageView ivTitleImg;

  /**
   * bind does not look this up as a child. It assigns the root view itself, so this is always the
   * same instance as rootView.
   */
  @NonNull
  public final LinearLayout lyLeftTitleBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout titleBox;

  private CommonLayoutLeftTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout action1, @NonNull ConstraintLayout action2,
      @NonNull LinearLayout actionBox, @NonNull AppCompatImageView ivAction1,
      @NonNull AppCompatImageView ivAction2, @NonNull AppCompatImageView ivPoint1,
      @NonNull ImageView ivTitleImg, @NonNull LinearLayout lyLeftTitleBar,
      @NonNull AppCompatTextView title, @NonNull LinearLayout titleBox) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.actionBox = actionBox;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivPoint1 = ivPoint1;
    this.ivTitleImg = ivTitleImg;
    this.lyLeftTitleBar = lyLeftTitleBar;
    this.title = title;
    this.titleBox = titleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLeftTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes then have no parent to turn into
    // layout params, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLeftTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. Attaching is left to the
    // addView below, which is called on parent directly, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.common_layout_left_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLeftTitleBarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups run in declaration order, so the first absent id in that order is the one reported.
    // For example, if action1 is found but action2 is not, id still holds R.id.action2 at the
    // break and the exception names that resource.
    missingId: {
      id = R.id.action1;
      ConstraintLayout action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      ConstraintLayout action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_box;
      LinearLayout actionBox = ViewBindings.findChildViewById(rootView, id);
      if (actionBox == null) {
        break missingId;
      }

      id = R.id.iv_action1;
      AppCompatImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.iv_action2;
      AppCompatImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.iv_point1;
      AppCompatImageView ivPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_title_img;
      ImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImg == null) {
        break missingId;
      }

      // The root carries this view, so there is no child lookup and no missing-id check for it.
      // The cast fails if the root is not a LinearLayout.
      LinearLayout lyLeftTitleBar = (LinearLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_box;
      LinearLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      return new CommonLayoutLeftTitleBarBinding((LinearLayout) rootView, action1, action2,
          actionBox, ivAction1, ivAction2, ivPoint1, ivTitleImg, lyLeftTitleBar, title, titleBox);
    }
    // This point is reached only through a break, so id holds the lookup that failed.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
