/*
 * Wraps the user_fragment_pwd_two layout, with its ConstraintLayout root as the only exposed view.
 * Both inflate paths end in bind. bind just rejects null and casts the root.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetor.user.R;

public final class UserFragmentPwdTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UserFragmentPwdTwoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; when attachToParent is true, the addView
    // below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.user_fragment_pwd_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentPwdTwoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and fail
    // only later in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Needs the inflated root to be a ConstraintLayout; any other type throws ClassCastException.
    return new UserFragmentPwdTwoBinding((ConstraintLayout) rootView);
  }
}
