/*
 * Binds the dialog_edit_rgb layout: it inflates or takes an existing view tree, finds seven
 * required children by id and exposes them as typed final fields along with the LinearLayout root.
 * Control always runs from inflate to bind to the private constructor. bind throws before
 * construction if any child is absent, so callers can use every field without null checks.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;
import com.elmetor.libcommon.view.ClearEditText;

/**
 * Holds one ClearEditText for each of the ids et_dialog_edit_blue, et_dialog_edit_green and
 * et_dialog_edit_red, plus the cancel, confirm and title texts and the line view.
 */
public final class DialogEditRgbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etDialogEditBlue;

  @NonNull
  public final ClearEditText etDialogEditGreen;

  @NonNull
  public final ClearEditText etDialogEditRed;

  @NonNull
  public final AppCompatTextView tvDialogEditCancel;

  @NonNull
  public final AppCompatTextView tvDialogEditConfirm;

  @NonNull
  public final AppCompatTextView tvDialogEditTitle;

  @NonNull
  public final View vDialogMessageLine;

  private DialogEditRgbBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDialogEditBlue, @NonNull ClearEditText etDialogEditGreen,
      @NonNull ClearEditText etDialogEditRed, @NonNull AppCompatTextView tvDialogEditCancel,
      @NonNull AppCompatTextView tvDialogEditConfirm,
      @NonNull AppCompatTextView tvDialogEditTitle, @NonNull View vDialogMessageLine) {
    this.rootView = rootView;
    this.etDialogEditBlue = etDialogEditBlue;
    this.etDialogEditGreen = etDialogEditGreen;
    this.etDialogEditRed = etDialogEditRed;
    this.tvDialogEditCancel = tvDialogEditCancel;
    this.tvDialogEditConfirm = tvDialogEditConfirm;
    this.tvDialogEditTitle = tvDialogEditTitle;
    this.vDialogMessageLine = vDialogMessageLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditRgbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because the inflater would otherwise
    // return the parent and bind would search and cast the parent instead of the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_edit_rgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRgbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order blue, green, red, cancel, confirm, title, line; the first one to
    // return null breaks out with id still set to its resource id.
    missingId: {
      id = R.id.et_dialog_edit_blue;
      ClearEditText etDialogEditBlue = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditBlue == null) {
        break missingId;
      }

      id = R.id.et_dialog_edit_green;
      ClearEditText etDialogEditGreen = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditGreen == null) {
        break missingId;
      }

      id = R.id.et_dialog_edit_red;
      ClearEditText etDialogEditRed = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditRed == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_cancel;
      AppCompatTextView tvDialogEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_confirm;
      AppCompatTextView tvDialogEditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_edit_title;
      AppCompatTextView tvDialogEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEditTitle == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_line;
      View vDialogMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageLine == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of any other type throws
      // ClassCastException even after all seven lookups succeed.
      return new DialogEditRgbBinding((LinearLayout) rootView, etDialogEditBlue, etDialogEditGreen,
          etDialogEditRed, tvDialogEditCancel, tvDialogEditConfirm, tvDialogEditTitle,
          vDialogMessageLine);
    }
    // getResourceName yields a package:type/entry string, so the exception names the missing view,
    // for example the red field when blue and green were found but et_dialog_edit_red was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
