/*
 * Binds dialog_nh_jump, whose root ConstraintLayout holds a title, content text, an image and two
 * text views named for cancel and continue actions. inflate creates the layout unattached,
 * optionally adds it to parent, and passes the root to bind. bind resolves the five ids in order
 * and throws a NullPointerException naming the first that is absent. Callers get a binding only
 * when all five views exist.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class DialogNhJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogCancel;

  /**
   * This field is declared as a plain TextView, so any TextView subclass placed under this id in
   * the layout can be bound.
   */
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final AppCompatImageView dialogImg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AppCompatTextView dialogToDown;

  private DialogNhJumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogCancel, @NonNull TextView dialogContent,
      @NonNull AppCompatImageView dialogImg, @NonNull TextView dialogTitle,
      @NonNull AppCompatTextView dialogToDown) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogTitle = dialogTitle;
    this.dialogToDown = dialogToDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNhJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNhJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, because attaching during inflate would make it
    // return parent instead of the root needed by bind.
    View root = inflater.inflate(R.layout.dialog_nh_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNhJumpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, so a break leaves id naming the failed view. For
    // example, if dialog_img is missing, cancel and content were found and the error names
    // dialog_img.
    missingId: {
      id = R.id.dialog_cancel;
      AppCompatTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      // findChildViewById returns the type of the target variable. A view under this id that is
      // not a TextView therefore fails with ClassCastException rather than returning null.
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      AppCompatImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_to_down;
      AppCompatTextView dialogToDown = ViewBindings.findChildViewById(rootView, id);
      if (dialogToDown == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type fails here even
      // when every child was found.
      return new DialogNhJumpBinding((ConstraintLayout) rootView, dialogCancel, dialogContent,
          dialogImg, dialogTitle, dialogToDown);
    }
    // The thrown message joins the fixed prefix with the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
