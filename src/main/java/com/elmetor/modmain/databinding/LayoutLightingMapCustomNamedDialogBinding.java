/*
 * Binds the custom-name dialog layout, whose root is a FrameLayout. The layout holds an EditText,
 * an ImageView, three TextViews, a plain divider View and two containers. inflate produces the
 * view tree and passes the root to bind. bind looks up all eight children by id and builds an
 * immutable holder only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class LayoutLightingMapCustomNamedDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlEt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private LayoutLightingMapCustomNamedDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivClean, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlEt, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClean = ivClean;
    this.llBottom = llBottom;
    this.rlEt = rlEt;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightingMapCustomNamedDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller places getRoot() and sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightingMapCustomNamedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned root is the inflated view. Attaching
    // happens below, and only then is a non-null parent required.
    View root = inflater.inflate(R.layout.layout_lighting_map_custom_named_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightingMapCustomNamedDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order and stop at the first failure. If iv_clean is missing, et_name
    // resolves first, then the break leaves id at iv_clean, which the exception reports.
    missingId: {
      id = R.id.et_name;
      // Only the id and the EditText type are checked; the field's text content is not read here.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_et;
      RelativeLayout rlEt = ViewBindings.findChildViewById(rootView, id);
      if (rlEt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Looked up as a plain View, so any view type under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's top element to be a FrameLayout; otherwise this
      // throws ClassCastException after all lookups pass.
      return new LayoutLightingMapCustomNamedDialogBinding((FrameLayout) rootView, etName, ivClean,
          llBottom, rlEt, tvCancel, tvSave, tvTitle, viewLine);
    }
    // id holds the failed lookup's id, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
