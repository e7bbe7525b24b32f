/*
 * Wraps user_fragment_pwd_one, whose binding exposes only its ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind performs no child lookups, only a null check and a
 * cast.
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

public final class UserFragmentPwdOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UserFragmentPwdOneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, and attaching is left to the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_pwd_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentPwdOneBinding bind(@NonNull View rootView) {
    // With no lookups to dereference rootView, a null root would otherwise pass the cast silently;
    // this check fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a ConstraintLayout root, or ClassCastException is thrown.
    return new UserFragmentPwdOneBinding((ConstraintLayout) rootView);
  }
}
