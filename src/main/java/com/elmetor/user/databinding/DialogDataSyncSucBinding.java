/*
 * Wraps the dialog_data_sync_suc layout, giving typed access to an image, a LinearLayout, a
 * LoadingView and a text view under a ConstraintLayout root. The inflate overloads create the
 * tree, and all paths end in bind, which looks up the four children in a fixed order. It
 * constructs the wrapper only when each one is found and otherwise throws, so a returned binding
 * never holds a null field.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libframework.loading.LoadingView;
import com.elmetor.user.R;

public final class DialogDataSyncSucBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView tvMessage;

  private DialogDataSyncSucBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull LinearLayout llContent,
      @NonNull LoadingView loadingView, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.loadingView = loadingView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataSyncSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataSyncSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses the parent for layout params but returns the layout
    // itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_data_sync_suc, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataSyncSucBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it identifies the child that
      // was absent.
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogDataSyncSucBinding((ConstraintLayout) rootView, ivImg, llContent, loadingView,
          tvMessage);
    }
    // Example: if iv_img is found but ll_content is not, id holds R.id.ll_content, the message
    // names it, and loading_view and tv_message are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
