/*
 * Binds the layout_def_loading_footer layout, a ConstraintLayout holding a refresh icon and a
 * refresh title, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds both children by id and builds the binding, or throws a NullPointerException
 * naming the first missing id.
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

public final class LayoutDefLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRefreshIcon;

  @NonNull
  public final AppCompatTextView tvRefreshTitle;

  private LayoutDefLoadingFooterBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDefLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, and the view is added by hand
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_def_loading_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefLoadingFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // iv_refresh_icon is checked before tv_refresh_title, so when both are absent only
    // iv_refresh_icon appears in the message.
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

      // Throws ClassCastException unless rootView is a ConstraintLayout, which getRoot's return
      // type relies on.
      return new LayoutDefLoadingFooterBinding((ConstraintLayout) rootView, ivRefreshIcon,
          tvRefreshTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
