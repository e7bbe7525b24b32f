/*
 * Binds the view_sample layout, whose root is itself an AppCompatImageView with no child views, so
 * the binding holds that root and nothing else.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elmetor.control.R;

public final class ViewSampleBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ViewSampleBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only the explicit addView below attaches the view; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSampleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is caught here; a root of another type
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSampleBinding((AppCompatImageView) rootView);
  }
}
