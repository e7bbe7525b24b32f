/*
 * Wraps the dialog_gel_search layout, whose root is a MaterialCardView, and exposes its cancel
 * text view, edit field and recycler. The inflate overloads build the view tree and hand it to
 * bind. bind checks that each of the three required children exists, casts the root and constructs
 * the binding, or throws with the first missing id.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elmetor.control.R;

public final class DialogGelSearchBinding implements ViewBinding {
  /**
   * Typed MaterialCardView because bind casts the root to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final RecyclerView recycler;

  private DialogGelSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatEditText edit,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false still lets a non-null parent supply layout params for the root, but does
    // not add the root. Adding it separately below keeps the returned root the card itself instead
    // of parent.
    View root = inflater.inflate(R.layout.dialog_gel_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGelSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView, even after all
      // three children were found.
      return new DialogGelSearchBinding((MaterialCardView) rootView, cancel, edit, recycler);
    }
    // id holds whichever lookup failed. For example, if cancel is found but edit is not, the
    // message names the edit id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
