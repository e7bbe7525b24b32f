/*
 * Binds the layout_password layout, whose ConstraintLayout root holds a check box, a password edit
 * field, an eye icon, a LinearLayout and three text views. inflate builds the tree from
 * R.layout.layout_password and passes it to bind. bind looks up all seven children in a fixed
 * order. It either returns a binding holding every one of them or throws NullPointerException
 * naming the first id it cannot find. Fields are final and public, so callers read the views
 * directly but cannot swap them.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class LayoutPasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The check box with id ck_pwd, typed AppCompatCheckBox.
   */
  public final AppCompatCheckBox ckPwd;

  public final AppCompatEditText edPwd;

  public final AppCompatImageView ivEye;

  /**
   * A plain LinearLayout, not the compat variant used as root in other bindings here, so the
   * ll_password element must match that class.
   */
  public final LinearLayout llPassword;

  public final AppCompatTextView tvForget;

  public final AppCompatTextView tvLogin;

  public final AppCompatTextView tvLoginVerify;

  private LayoutPasswordBinding(ConstraintLayout rootView, AppCompatCheckBox ckPwd,
      AppCompatEditText edPwd, AppCompatImageView ivEye, LinearLayout llPassword,
      AppCompatTextView tvForget, AppCompatTextView tvLogin, AppCompatTextView tvLoginVerify) {
    this.rootView = rootView;
    this.ckPwd = ckPwd;
    this.edPwd = edPwd;
    this.ivEye = ivEye;
    this.llPassword = llPassword;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvLoginVerify = tvLoginVerify;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.layout_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPasswordBinding bind(View rootView) {
    int id;
    // Seven lookups share one error path: each sets id, searches, and breaks out on null.
    missingId: {
      id = R.id.ck_pwd;
      AppCompatCheckBox ckPwd = ViewBindings.findChildViewById(rootView, id);
      if (ckPwd == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      AppCompatEditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      // Found by searching within rootView's children, so ll_password may sit at any depth below
      // the root.
      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      AppCompatTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Last check; if only tv_login_verify is absent, the six views found before are discarded
      // and the exception names tv_login_verify.
      id = R.id.tv_login_verify;
      AppCompatTextView tvLoginVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerify == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the lookups; the cast requires a
      // ConstraintLayout root.
      return new LayoutPasswordBinding((ConstraintLayout) rootView, ckPwd, edPwd, ivEye, llPassword,
          tvForget, tvLogin, tvLoginVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
