/*
 * Holds typed references to the views of the dialog_picker_fx layout, whose root is a
 * MaterialCardView: an image view, a LinearLayout, a RecyclerView, a text view named tiele and a
 * plain View. Both inflate overloads end in bind, which checks the five child ids in a fixed order
 * and builds the holder only if all are present.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elmetor.control.R;

public final class DialogPickerFxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tiele;

  @NonNull
  public final View view;

  private DialogPickerFxBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull LinearLayout llCount,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView tiele, @NonNull View view) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llCount = llCount;
    this.recycler = recycler;
    this.tiele = tiele;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerFxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. The attach step is done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_picker_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerFxBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order iv_empty, ll_count, recycler, tiele, view. The first missing one
    // breaks out with id still holding it, so the exception names only that first missing view by
    // its full resource name.
    missingId: {
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tiele;
      AppCompatTextView tiele = ViewBindings.findChildViewById(rootView, id);
      if (tiele == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView, and anything else fails with
      // ClassCastException.
      return new DialogPickerFxBinding((MaterialCardView) rootView, ivEmpty, llCount, recycler,
          tiele, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
