/*
 * Binds user_activity_pwd_email, whose ConstraintLayout root contains two included sub-layouts and
 * plain views, including the TitleBar and a next button. bind resolves the children by id in
 * order. For each include it first finds the include's root view, then builds a nested binding
 * from it with LayoutCodeBinding.bind or LayoutClearBinding.bind. Those nested bindings are stored
 * as fields instead of raw views. inflate always ends in bind, so both entry points share the same
 * rules.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.view.TitleBar;
import com.elmetor.user.R;

public final class UserActivityPwdEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the view with id ll_code rather than the view itself; the views
   * inside that include are reached through this object.
   */
  @NonNull
  public final LayoutCodeBinding llCode;

  /**
   * Nested binding built from the view with id ll_mail, in the same way as llCode.
   */
  @NonNull
  public final LayoutClearBinding llMail;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AppCompatTextView loginContent;

  @NonNull
  public final AppCompatTextView loginEnd;

  @NonNull
  public final AppCompatImageView loginPro;

  @NonNull
  public final AppCompatTextView loginStart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatButton tvNext;

  private UserActivityPwdEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCodeBinding llCode, @NonNull LayoutClearBinding llMail,
      @NonNull LinearLayout llText, @NonNull AppCompatTextView loginContent,
      @NonNull AppCompatTextView loginEnd, @NonNull AppCompatImageView loginPro,
      @NonNull AppCompatTextView loginStart, @NonNull TitleBar titleBar,
      @NonNull AppCompatButton tvNext) {
    this.rootView = rootView;
    this.llCode = llCode;
    this.llMail = llMail;
    this.llText = llText;
    this.loginContent = loginContent;
    this.loginEnd = loginEnd;
    this.loginPro = loginPro;
    this.loginStart = loginStart;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPwdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPwdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, reaches bind. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.user_activity_pwd_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPwdEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id holding the missing view's id, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.ll_code;
      // Found as a plain View because only its presence is checked here; what it must contain is
      // left to the nested bind.
      View llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }
      // The nested bind runs at once, so whatever it does with the included view happens before
      // ll_mail and the later ids are checked.
      LayoutCodeBinding binding_llCode = LayoutCodeBinding.bind(llCode);

      id = R.id.ll_mail;
      View llMail = ViewBindings.findChildViewById(rootView, id);
      if (llMail == null) {
        break missingId;
      }
      LayoutClearBinding binding_llMail = LayoutClearBinding.bind(llMail);

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.login_content;
      AppCompatTextView loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.login_end;
      AppCompatTextView loginEnd = ViewBindings.findChildViewById(rootView, id);
      if (loginEnd == null) {
        break missingId;
      }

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

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The nested bindings are passed in place of the found views. The root must again be a
      // ConstraintLayout for the cast to succeed.
      return new UserActivityPwdEmailBinding((ConstraintLayout) rootView, binding_llCode,
          binding_llMail, llText, loginContent, loginEnd, loginPro, loginStart, titleBar, tvNext);
    }
    // Names the missing view by resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
