/*
 * Binds user_activity_pwd_set, a ConstraintLayout root with one LayoutClearBinding include, two
 * LayoutPwdBinding includes, an image, the TitleBar and a confirm button. bind finds each
 * include's root by id and wraps it in its nested binding at once. It then looks up the plain
 * views, throwing with the first id it cannot find. inflate only inflates the layout, optionally
 * attaches it, and delegates to bind.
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

import com.elmetor.libcommon.view.TitleBar;
import com.elmetor.user.R;

public final class UserActivityPwdSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutClearBinding llMail;

  /**
   * llPwd and llPwdS share a binding type but come from different ids, ll_pwd and ll_pwd_s, so
   * they are separate objects over separate included views.
   */
  @NonNull
  public final LayoutPwdBinding llPwd;

  @NonNull
  public final LayoutPwdBinding llPwdS;

  @NonNull
  public final AppCompatImageView loginPro;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatButton tvSure;

  private UserActivityPwdSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutClearBinding llMail, @NonNull LayoutPwdBinding llPwd,
      @NonNull LayoutPwdBinding llPwdS, @NonNull AppCompatImageView loginPro,
      @NonNull TitleBar titleBar, @NonNull AppCompatButton tvSure) {
    this.rootView = rootView;
    this.llMail = llMail;
    this.llPwd = llPwd;
    this.llPwdS = llPwdS;
    this.loginPro = loginPro;
    this.titleBar = titleBar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind expects. attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPwdSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Includes and plain views are checked in one sequence. A missing ll_mail stops the block
    // before ll_pwd is looked up, and the message then names ll_mail.
    missingId: {
      id = R.id.ll_mail;
      View llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }
      LayoutClearBinding binding_llMail = LayoutClearBinding.bind(llMail);

      id = R.id.ll_pwd;
      View llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }
      // Built right after its view is found, before ll_pwd_s or the plain views are checked.
      LayoutPwdBinding binding_llPwd = LayoutPwdBinding.bind(llPwd);

      id = R.id.ll_pwd_s;
      View llPwdS = ViewBindings.findChildViewById(rootView, id);
      if (llPwdS == null) {
        break missingId;
      }
      // A second LayoutPwdBinding, built from the ll_pwd_s view, so it wraps a different include
      // root than binding_llPwd.
      LayoutPwdBinding binding_llPwdS = LayoutPwdBinding.bind(llPwdS);

      id = R.id.login_pro;
      AppCompatImageView loginPro = ViewBindings.findChildViewById(rootView, id);
      if (loginPro == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatButton tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the layout root is any other type.
      return new UserActivityPwdSetBinding((ConstraintLayout) rootView, binding_llMail,
          binding_llPwd, binding_llPwdS, loginPro, titleBar, tvSure);
    }
    // Resolves the failed id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
