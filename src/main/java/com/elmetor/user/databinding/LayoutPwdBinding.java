/*
 * Binds the layout_pwd layout: a LinearLayoutCompat root holding a password edit field, an icon,
 * an eye image and a text view. inflate creates the tree and passes it to bind. bind looks up the
 * four children in order and returns a binding only if all are present; otherwise it throws naming
 * the first missing id.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class LayoutPwdBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Shares the id ed_pwd with LayoutPasswordBinding, but each binding searches only its own root,
   * so the two never pick up each other's field.
   */
  public final AppCompatEditText edPwd;

  public final AppCompatImageView icon;

  public final AppCompatImageView ivEye;

  public final AppCompatTextView tvPwd;

  private LayoutPwdBinding(LinearLayoutCompat rootView, AppCompatEditText edPwd,
      AppCompatImageView icon, AppCompatImageView ivEye, AppCompatTextView tvPwd) {
    this.rootView = rootView;
    this.edPwd = edPwd;
    this.icon = icon;
    this.ivEye = ivEye;
    this.tvPwd = tvPwd;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPwdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view; it is added to parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPwdBinding bind(View rootView) {
    int id;
    // On any null result the block is left with id naming that view, and the code after the block
    // reports it.
    missingId: {
      id = R.id.ed_pwd;
      AppCompatEditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      AppCompatTextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // Reached only once all four views are found; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new LayoutPwdBinding((LinearLayoutCompat) rootView, edPwd, icon, ivEye, tvPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
