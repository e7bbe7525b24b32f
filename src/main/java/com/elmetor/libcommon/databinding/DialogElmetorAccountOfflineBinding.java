/*
 * Turns the dialog_elmetor_account_offline layout into a binding object: inflate produces the view
 * tree, and bind resolves six required children by id. Only a complete set reaches the private
 * constructor. The fields are final and non-null, and getRoot returns the very view bind was
 * given.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

/**
 * Holds typed references to the views of the dialog_elmetor_account_offline layout, whose root
 * is a RelativeLayout.
 */
public final class DialogElmetorAccountOfflineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields this one is a container; a view under ll_bottom that is not a
   * LinearLayout fails its assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final AppCompatTextView tvGuestUser;

  @NonNull
  public final AppCompatTextView tvLoginNow;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogElmetorAccountOfflineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull AppCompatTextView tvGuestUser,
      @NonNull AppCompatTextView tvLoginNow, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvGuestUser = tvGuestUser;
    this.tvLoginNow = tvLoginNow;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElmetorAccountOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElmetorAccountOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching is separate so
    // bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.dialog_elmetor_account_offline, parent, false);
    // Requires a non-null parent whenever attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElmetorAccountOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks to the error path. Since id is updated before each lookup, the
    // message names the first view found missing, checked in the order ll_bottom, tv_guest_user,
    // tv_login_now, tv_msg, tv_title, view_line.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_guest_user;
      AppCompatTextView tvGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestUser == null) {
        break missingId;
      }

      id = R.id.tv_login_now;
      AppCompatTextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the bound root has another type.
      return new DialogElmetorAccountOfflineBinding((RelativeLayout) rootView, llBottom,
          tvGuestUser, tvLoginNow, tvMsg, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
