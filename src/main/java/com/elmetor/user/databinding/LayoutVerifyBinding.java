/*
 * Holds direct references to the views of the layout_verify layout, a ConstraintLayout root with
 * six required child views. The inflate methods create the view tree and always finish by calling
 * bind. bind can also be called on a root that is already inflated. bind looks up each child by id
 * and builds the binding only when all six are found; otherwise it throws, so a binding never
 * holds a missing view.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

/**
 * 验证码
 */
public final class LayoutVerifyBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final AppCompatTextView tvCodeGet;

  @NonNull
  public final AppCompatTextView tvCodeNo;

  @NonNull
  public final AppCompatButton tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginPassword;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edCode, @NonNull LinearLayout llCode,
      @NonNull AppCompatTextView tvCodeGet, @NonNull AppCompatTextView tvCodeNo,
      @NonNull AppCompatButton tvLogin, @NonNull AppCompatTextView tvLoginPassword) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.llCode = llCode;
    this.tvCodeGet = tvCodeGet;
    this.tvCodeNo = tvCodeNo;
    this.tvLogin = tvLogin;
    this.tvLoginPassword = tvLoginPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs; a
    // given parent only supplies layout params. addView then attaches the root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block to the error path, and id still holds the id
    // that failed. For example, with ed_code present and ll_code absent, the message names
    // ll_code.
    missingId: {
      id = R.id.ed_code;
      AppCompatEditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code_get;
      AppCompatTextView tvCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGet == null) {
        break missingId;
      }

      id = R.id.tv_code_no;
      AppCompatTextView tvCodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNo == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatButton tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_password;
      AppCompatTextView tvLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even after all children were found.
      return new LayoutVerifyBinding((ConstraintLayout) rootView, edCode, llCode, tvCodeGet,
          tvCodeNo, tvLogin, tvLoginPassword);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
