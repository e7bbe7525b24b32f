/*
 * Holds the progress bar, title bar and browser view of user_activity_web, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind checks progressbar, titleBar
 * and webview in that order, and only returns once all three are found.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.view.TitleBar;
import com.elmetor.libframework.base.BrowserView;
import com.elmetor.user.R;

public final class UserActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BrowserView webview;

  private UserActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressbar,
      @NonNull TitleBar titleBar, @NonNull BrowserView webview) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than plain View, so callers can use the root's layout type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static UserActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but not attached; attachToParent
    // true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.user_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor to the error path, with
    // id still holding that lookup's ID.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BrowserView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new UserActivityWebBinding((LinearLayout) rootView, progressbar, titleBar, webview);
    }
    // Builds the message from the ID's resource name, so if titleBar is missing the text ends with
    // that ID's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
