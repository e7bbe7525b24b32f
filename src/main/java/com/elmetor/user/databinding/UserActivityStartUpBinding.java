/*
 * Wraps the three required views of user_activity_start_up, two AppCompatButtons and one
 * AppCompatImageView, under a ConstraintLayout root. inflate builds the view tree and hands it to
 * bind. bind looks up btn_login, btn_visitors and ic_logo in that order and throws, naming the
 * first one it cannot find.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class UserActivityStartUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnVisitors;

  @NonNull
  public final AppCompatImageView icLogo;

  private UserActivityStartUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnVisitors,
      @NonNull AppCompatImageView icLogo) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnVisitors = btnVisitors;
    this.icLogo = icLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done separately below, and asking for
    // it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityStartUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up, so leaving the labelled block with break
    // keeps the failing ID for the message.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_visitors;
      AppCompatButton btnVisitors = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitors == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      AppCompatImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException.
      return new UserActivityStartUpBinding((ConstraintLayout) rootView, btnLogin, btnVisitors,
          icLogo);
    }
    // getResourceName gives the package:type/entry name of the failing ID, for example the
    // btn_visitors entry if only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
