/*
 * Inflates or wraps the dialog_edit_hsi layout and exposes its six required child views as typed
 * final fields next to the LinearLayout root. Both inflate overloads end in bind, which looks up
 * each child by id and only then calls the private constructor. An instance therefore exists only
 * when every view was found.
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
 * Instances never change after construction, and every field is non-null because bind throws
 * instead of constructing when a lookup fails.
 */
public final class DialogEditHsiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etDialogEditHue;

  @NonNull
  public final ClearEditText etDialogEditSat;

  @NonNull
  public final AppCompatTextView tvDialogEditCancel;

  @NonNull
  public final AppCompatTextView tvDialogEditConfirm;

  @NonNull
  public final AppCompatTextView tvDialogEditTitle;

  @NonNull
  public final View vDialogMessageLine;

  private DialogEditHsiBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDialogEditHue, @NonNull ClearEditText etDialogEditSat,
      @NonNull AppCompatTextView tvDialogEditCancel,
      @NonNull AppCompatTextView tvDialogEditConfirm,
      @NonNull AppCompatTextView tvDialogEditTitle, @NonNull View vDialogMessageLine) {
    this.rootView = rootView;
    this.etDialogEditHue = etDialogEditHue;
    this.etDialogEditSat = etDialogEditSat;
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
  public static DialogEditHsiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditHsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root; attaching is done separately below, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_edit_hsi, parent, false);
    // parent must be non-null when attachToParent is true, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditHsiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the single error path after this block; id is reassigned before
    // every lookup, so at that point it holds the id of the first missing view.
    missingId: {
      id = R.id.et_dialog_edit_hue;
      ClearEditText etDialogEditHue = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditHue == null) {
        break missingId;
      }

      id = R.id.et_dialog_edit_sat;
      ClearEditText etDialogEditSat = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditSat == null) {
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

      return new DialogEditHsiBinding((LinearLayout) rootView, etDialogEditHue, etDialogEditSat,
          tvDialogEditCancel, tvDialogEditConfirm, tvDialogEditTitle, vDialogMessageLine);
    }
    // Example: if the hue field is found but et_dialog_edit_sat is not, id holds
    // R.id.et_dialog_edit_sat and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
