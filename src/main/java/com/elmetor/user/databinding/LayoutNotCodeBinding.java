/*
 * Binds the layout_not_code layout: a back image, a second image with id login_pro and a text view
 * with id login_start under a ConstraintLayout root. inflate creates the tree and hands its root
 * to bind. bind requires all three children and otherwise throws with the first missing id's
 * resource name.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class LayoutNotCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView loginPro;

  public final AppCompatTextView loginStart;

  private LayoutNotCodeBinding(ConstraintLayout rootView, AppCompatImageView ivBack,
      AppCompatImageView loginPro, AppCompatTextView loginStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loginPro = loginPro;
    this.loginStart = loginStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNotCodeBinding inflate(LayoutInflater inflater) {
    // Without a parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static LayoutNotCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that root is the layout's own root; the addView call below attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_not_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNotCodeBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the throw after the block names exactly
    // that view.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked only after iv_back was found; the order here decides which id appears in the
      // message when several are missing.
      id = R.id.login_pro;
      AppCompatImageView loginPro = ViewBindings.findChildViewById(rootView, id);
      if (loginPro == null) {
        break missingId;
      }

      id = R.id.login_start;
      AppCompatTextView loginStart = ViewBindings.findChildViewById(rootView, id);
      if (loginStart == null) {
        break missingId;
      }

      // All three children exist at this point; the cast requires a ConstraintLayout root.
      return new LayoutNotCodeBinding((ConstraintLayout) rootView, ivBack, loginPro, loginStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
