/*
 * Wraps the full-screen loading layout. inflate turns the layout resource into views and passes
 * the root to bind. bind finds the LoadingView and the TextView by id and stores them, with the
 * root, in one immutable holder. The root also serves as loadingRoot, so the layout's top element
 * must be a LinearLayout.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libframework.loading.LoadingView;
import com.elmetor.modmain.R;

public final class LayoutFullscreenLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingView loadingProgress;

  @NonNull
  public final LinearLayout loadingRoot;

  @NonNull
  public final TextView loadingText;

  private LayoutFullscreenLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingProgress, @NonNull LinearLayout loadingRoot,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.loadingRoot = loadingRoot;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy and supply
    // its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attachToParent is always false
    // here. Adding the view manually below means the returned root is the inflated view, not the
    // parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.layout_fullscreen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.loading_progress;
      LoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // No lookup is needed because loadingRoot is the root itself; this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout loadingRoot = (LinearLayout) rootView;

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new LayoutFullscreenLoadingBinding((LinearLayout) rootView, loadingProgress,
          loadingRoot, loadingText);
    }
    // id still holds the last id tried, so the message names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
