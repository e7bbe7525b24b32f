/*
 * Wraps the dialog_light_source_mode_selection layout, whose root is a CardView, and exposes its
 * bottom container, a radio group, CCT and HSI radio buttons, cancel, OK and title text views, and
 * a divider view. inflate builds the tree and optionally attaches it to a parent, then calls bind.
 * bind looks up the eight required ids in order, casts the root to CardView and constructs the
 * binding. On the first missing id it throws instead.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;

public final class DialogLightSourceModeSelectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A RadioGroup despite the ll prefix. The lookup in bind needs the view with this id to be a
   * RadioGroup.
   */
  @NonNull
  public final RadioGroup llImage;

  @NonNull
  public final RadioButton rbCct;

  @NonNull
  public final RadioButton rbHsi;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this id passes its lookup without a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, and called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private DialogLightSourceModeSelectionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llBottom, @NonNull RadioGroup llImage, @NonNull RadioButton rbCct,
      @NonNull RadioButton rbHsi, @NonNull TextView tvCancel, @NonNull TextView tvOK,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llImage = llImage;
    this.rbCct = rbCct;
    this.rbHsi = rbHsi;
    this.tvCancel = tvCancel;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLightSourceModeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLightSourceModeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated CardView itself. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_light_source_mode_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLightSourceModeSelectionBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the code after the block can report exactly which one was
    // missing.
    int id;
    // Each lookup that returns null breaks out of this block. The order below decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_image;
      RadioGroup llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // rbCct and rbHsi are both looked up from the root, not from llImage, so each is found
      // wherever it sits under the card.
      id = R.id.rb_cct;
      RadioButton rbCct = ViewBindings.findChildViewById(rootView, id);
      if (rbCct == null) {
        break missingId;
      }

      id = R.id.rb_hsi;
      RadioButton rbHsi = ViewBindings.findChildViewById(rootView, id);
      if (rbHsi == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_OK;
      TextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. After it passes, all eight views are present with compatible classes.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root to CardView, so a layout with a different root class throws
      // ClassCastException here.
      return new DialogLightSourceModeSelectionBinding((CardView) rootView, llBottom, llImage,
          rbCct, rbHsi, tvCancel, tvOK, tvTitle, viewLine);
    }
    // Resolves the failing id to its resource name. For example, a missing tv_OK produces a
    // message ending in id/tv_OK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
