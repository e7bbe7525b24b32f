/*
 * Binds dialog_map_custom_error, whose root ConstraintLayout holds an image view, a LoadingView
 * and an error text view. inflate creates the layout unattached, optionally adds it to parent, and
 * passes it to bind. bind resolves iv_img, loading_view and tv_error in that order and throws a
 * NullPointerException naming the first absent one. All three fields are set only when every
 * lookup succeeds.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libframework.loading.LoadingView;
import com.elmetor.modmain.R;

public final class DialogMapCustomErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView tvError;

  private DialogMapCustomErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull LoadingView loadingView,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.loadingView = loadingView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself. That root is what bind
    // needs, and it is attached only afterward if requested.
    View root = inflater.inflate(R.layout.dialog_map_custom_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapCustomErrorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id holding the failed lookup. For example, if loading_view is absent, the
    // error names loading_view, and tv_error is never checked.
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; if it is not, a ClassCastException
      // is thrown instead of the missing-view error.
      return new DialogMapCustomErrorBinding((ConstraintLayout) rootView, ivImg, loadingView,
          tvError);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
