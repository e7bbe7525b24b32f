/*
 * Binds the edit dialog layout. The LinearLayout root holds a ClearEditText content field, three
 * text views for title, cancel and confirm, and a plain View. inflate builds the tree and passes
 * it to bind. bind resolves the five children by id in order and either returns a fully filled
 * binding or throws, naming the first child it could not find.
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

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result straight to ClearEditText. The layout element with this id must
   * therefore be that class or a subclass, otherwise ClassCastException is thrown.
   */
  @NonNull
  public final ClearEditText etDialogEditContent;

  @NonNull
  public final AppCompatTextView tvDialogEditCancel;

  @NonNull
  public final AppCompatTextView tvDialogEditConfirm;

  @NonNull
  public final AppCompatTextView tvDialogEditTitle;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View vDialogMessageLine;

  private DialogEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDialogEditContent, @NonNull AppCompatTextView tvDialogEditCancel,
      @NonNull AppCompatTextView tvDialogEditConfirm, @NonNull AppCompatTextView tvDialogEditTitle,
      @NonNull View vDialogMessageLine) {
    this.rootView = rootView;
    this.etDialogEditContent = etDialogEditContent;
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
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout_ attributes get no parent to produce layout
    // params, and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under attachToParent. When that flag is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Order decides which id is reported. For example, if content, cancel and confirm are found
    // but the title is not, id holds R.id.tv_dialog_edit_title at the break, and the lookup for
    // v_dialog_message_line is never reached.
    missingId: {
      id = R.id.et_dialog_edit_content;
      ClearEditText etDialogEditContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEditContent == null) {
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

      // The root must be a LinearLayout, or this cast throws after all five lookups have passed.
      return new DialogEditBinding((LinearLayout) rootView, etDialogEditContent,
          tvDialogEditCancel, tvDialogEditConfirm, tvDialogEditTitle, vDialogMessageLine);
    }
    // Reached only through a break, so id holds the failing lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
