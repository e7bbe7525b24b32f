/*
 * Binds the dialog_permissiom_reject layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up five child views by id in a fixed order, then either
 * wraps them with the root in a new instance or throws naming the first id it could not find. All
 * fields are final and set once in the private constructor, and each field refers to a view inside
 * the tree returned by getRoot().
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

public final class DialogPermissiomRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final View vDialogMessageLine;

  private DialogPermissiomRejectBinding(@NonNull LinearLayout rootView,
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
  public static DialogPermissiomRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissiomRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params for the root, and the
    // view is attached by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_permissiom_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissiomRejectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type makes bind
      // throw ClassCastException here, after all five lookups have succeeded.
      return new DialogPermissiomRejectBinding((LinearLayout) rootView, messageText, negativeBtn,
          permissionsLayout, positiveBtn, vDialogMessageLine);
    }
    // id still holds the last value assigned before the break. If messageText and negativeBtn are
    // found but permissionsLayout is not, the message ends with the resource name of
    // permissionsLayout, in package:id/permissionsLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
