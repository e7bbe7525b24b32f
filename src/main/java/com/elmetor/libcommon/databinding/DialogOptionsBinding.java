/*
 * Binds the dialog_options layout, whose root is a LinearLayout holding four required CardView
 * children found by id. inflate produces the tree, and bind checks that each card exists before
 * building the immutable binding, so every public field is non-null.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class DialogOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four fields share the CardView type; a view of another class under any of their ids makes
   * bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final CardView callCard;

  @NonNull
  public final CardView cancelCard;

  @NonNull
  public final CardView deleteCard;

  @NonNull
  public final CardView renameCard;

  private DialogOptionsBinding(@NonNull LinearLayout rootView, @NonNull CardView callCard,
      @NonNull CardView cancelCard, @NonNull CardView deleteCard, @NonNull CardView renameCard) {
    this.rootView = rootView;
    this.callCard = callCard;
    this.cancelCard = cancelCard;
    this.deleteCard = deleteCard;
    this.renameCard = renameCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attachment, if requested,
    // is a separate addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks call_card, cancel_card, delete_card and rename_card in that order and breaks to the
    // error path at the first null, with id left on that card.
    missingId: {
      id = R.id.call_card;
      CardView callCard = ViewBindings.findChildViewById(rootView, id);
      if (callCard == null) {
        break missingId;
      }

      id = R.id.cancel_card;
      CardView cancelCard = ViewBindings.findChildViewById(rootView, id);
      if (cancelCard == null) {
        break missingId;
      }

      id = R.id.delete_card;
      CardView deleteCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteCard == null) {
        break missingId;
      }

      id = R.id.rename_card;
      CardView renameCard = ViewBindings.findChildViewById(rootView, id);
      if (renameCard == null) {
        break missingId;
      }

      return new DialogOptionsBinding((LinearLayout) rootView, callCard, cancelCard, deleteCard,
          renameCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
