/*
 * Gives typed access to the views of the user_activity_sign_in layout. Both inflate overloads end
 * in bind, which finds each required child by ID and turns the ll_verify child into a nested
 * LayoutVerifyBinding. It then builds one holder whose root is the layout's ConstraintLayout. If
 * any required child is missing, bind throws, so a returned instance has every field set.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.view.ClearEditText;
import com.elmetor.user.R;

/**
 * All fields are final, so a binding stays tied to the one view tree passed to bind; a fresh
 * inflation needs a fresh binding.
 */
public final class UserActivitySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox ckRead;

  @NonNull
  public final ClearEditText edMail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayoutCompat llPp;

  /**
   * Kept as a nested binding rather than a raw View, so the views inside ll_verify are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutVerifyBinding llVerify;

  @NonNull
  public final AppCompatImageView loginPro;

  @NonNull
  public final AppCompatTextView tvPp;

  /**
   * The stub reference itself is stored; once a ViewStub is inflated it replaces itself in the
   * hierarchy, so this field then points at a detached view.
   */
  @NonNull
  public final ViewStub vsPassword;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private UserActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox ckRead, @NonNull ClearEditText edMail,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llMail,
      @NonNull LinearLayoutCompat llPp, @NonNull LayoutVerifyBinding llVerify,
      @NonNull AppCompatImageView loginPro, @NonNull AppCompatTextView tvPp,
      @NonNull ViewStub vsPassword) {
    this.rootView = rootView;
    this.ckRead = ckRead;
    this.edMail = edMail;
    this.ivBack = ivBack;
    this.llMail = llMail;
    this.llPp = llPp;
    this.llVerify = llVerify;
    this.loginPro = loginPro;
    this.tvPp = tvPp;
    this.vsPassword = vsPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is always
    // false here; attaching, when asked, happens through the explicit addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySignInBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // A successful pass returns from inside the block, so reaching the code after it means a
    // lookup failed. Lookups run in field order, so only the first missing ID is reported.
    missingId: {
      id = R.id.ck_read;
      AppCompatCheckBox ckRead = ViewBindings.findChildViewById(rootView, id);
      if (ckRead == null) {
        break missingId;
      }

      id = R.id.ed_mail;
      ClearEditText edMail = ViewBindings.findChildViewById(rootView, id);
      if (edMail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_pp;
      LinearLayoutCompat llPp = ViewBindings.findChildViewById(rootView, id);
      if (llPp == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      View llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }
      // Runs only after the null check, so bind always gets a non-null view.
      LayoutVerifyBinding binding_llVerify = LayoutVerifyBinding.bind(llVerify);

      id = R.id.login_pro;
      AppCompatImageView loginPro = ViewBindings.findChildViewById(rootView, id);
      if (loginPro == null) {
        break missingId;
      }

      id = R.id.tv_pp;
      AppCompatTextView tvPp = ViewBindings.findChildViewById(rootView, id);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.vs_password;
      ViewStub vsPassword = ViewBindings.findChildViewById(rootView, id);
      if (vsPassword == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new UserActivitySignInBinding((ConstraintLayout) rootView, ckRead, edMail, ivBack,
          llMail, llPp, binding_llVerify, loginPro, tvPp, vsPassword);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
