/*
 * Binds the toolbar layout, whose root view is the Toolbar itself, so no child lookups are done.
 * The inflate overloads inflate without attaching, optionally add the view to a parent, and pass
 * it to bind, which wraps it after a null check.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elmetor.libcommon.R;

/**
 * A view binding class for the layout ef_imagepicker_toolbar.
 */
@SuppressWarnings("all")
public final class EfImagepickerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private EfImagepickerToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    // Returns the Toolbar that was passed to bind.
    return rootView;
  }

  @NonNull
  public static EfImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated Toolbar itself is returned, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.ef_imagepicker_toolbar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfImagepickerToolbarBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what rejects a null root, and it names
    // the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar fails here with ClassCastException.
    return new EfImagepickerToolbarBinding((Toolbar) rootView);
  }
}
