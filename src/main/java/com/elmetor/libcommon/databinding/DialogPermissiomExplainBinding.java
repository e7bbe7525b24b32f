/*
 * Binds the dialog_permissiom_explain layout: inflate creates the tree, bind finds five required
 * children by their ids, and the private constructor stores them with the LinearLayout root. bind
 * either returns a complete binding or throws naming the first missing id.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class DialogPermissiomExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView negativeBtn;

  /**
   * A LinearLayout, not a TextView, so the view under R.id.permissionsLayout must be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final View vDialogMessageLine;

  private DialogPermissiomExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull TextView negativeBtn,
      @NonNull LinearLayout permissionsLayout, @NonNull TextView positiveBtn,
      @NonNull View vDialogMessageLine) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
    this.vDialogMessageLine = vDialogMessageLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissiomExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissiomExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which bind can cast to
    // LinearLayout; addView below then attaches it when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permissiom_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissiomExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break from any null result carries the first missing id, in
    // the order messageText, negativeBtn, permissionsLayout, positiveBtn, v_dialog_message_line.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.v_dialog_message_line;
      View vDialogMessageLine = ViewBindings.findChildViewById(rootView, id);
      if (vDialogMessageLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogPermissiomExplainBinding((LinearLayout) rootView, messageText, negativeBtn,
          permissionsLayout, positiveBtn, vDialogMessageLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
