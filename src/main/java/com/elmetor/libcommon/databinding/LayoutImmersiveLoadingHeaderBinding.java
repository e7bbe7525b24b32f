/*
 * Binds the layout_immersive_loading_header layout, a ConstraintLayout with a refresh icon and a
 * refresh title, to typed fields. Both inflate overloads end in bind. bind finds the two children
 * by id beneath the root and returns the binding, or throws a NullPointerException naming the
 * first id that is not present.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class LayoutImmersiveLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRefreshIcon;

  @NonNull
  public final AppCompatTextView tvRefreshTitle;

  private LayoutImmersiveLoadingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRefreshIcon, @NonNull AppCompatTextView tvRefreshTitle) {
    this.rootView = rootView;
    this.ivRefreshIcon = ivRefreshIcon;
    this.tvRefreshTitle = tvRefreshTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImmersiveLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImmersiveLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout params. Attaching happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_immersive_loading_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImmersiveLoadingHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The icon is looked up before the title, so with both gone the message names iv_refresh_icon
    // alone.
    missingId: {
      id = R.id.iv_refresh_icon;
      AppCompatImageView ivRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshIcon == null) {
        break missingId;
      }

      id = R.id.tv_refresh_title;
      AppCompatTextView tvRefreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTitle == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout here or the cast throws ClassCastException.
      return new LayoutImmersiveLoadingHeaderBinding((ConstraintLayout) rootView, ivRefreshIcon,
          tvRefreshTitle);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
