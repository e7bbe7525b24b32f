/*
 * Binds the user_activity_agreement layout, a ConstraintLayout root with eight required children,
 * among them two clickable text views, a shapeable logo image and a LinearLayout. inflate builds
 * the view tree, optionally adds it to a parent, and hands the root to bind. bind resolves the
 * children by id in a fixed order. It either returns a binding with every final field set or
 * throws, naming the first id it could not find.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmetor.user.R;

public final class UserActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final ShapeableImageView ivAppLogo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMainMessage;

  @NonNull
  public final TextView tvTipMessage;

  /**
   * Reached only from bind once all eight lookups succeed, so every field is non-null.
   */
  private UserActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnDisagree,
      @NonNull ShapeableImageView ivAppLogo, @NonNull LinearLayout ll, @NonNull TextView tvAp,
      @NonNull TextView tvAppName, @NonNull TextView tvMainMessage,
      @NonNull TextView tvTipMessage) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.ivAppLogo = ivAppLogo;
    this.ll = ll;
    this.tvAp = tvAp;
    this.tvAppName = tvAppName;
    this.tvMainMessage = tvMainMessage;
    this.tvTipMessage = tvTipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, and that
    // root is what bind needs. The parent, if given, only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, if both btn_disagree and tv_tip_message are absent, the message names
    // btn_disagree.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      TextView btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ShapeableImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id never satisfies this
      // or any other lookup.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_ap;
      TextView tvAp = ViewBindings.findChildViewById(rootView, id);
      if (tvAp == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_main_message;
      TextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMessage == null) {
        break missingId;
      }

      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      // bind accepts only a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new UserActivityAgreementBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          ivAppLogo, ll, tvAp, tvAppName, tvMainMessage, tvTipMessage);
    }
    // Maps the numeric id back to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
