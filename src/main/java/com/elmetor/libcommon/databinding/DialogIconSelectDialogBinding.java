/*
 * Wraps the dialog_icon_select_dialog layout: inflate creates the view tree and hands it to bind.
 * bind finds a CircleListImageView and three AppCompatTextView children by id before building the
 * binding. The binding is all-or-nothing: either every field is set to a non-null view or bind
 * throws.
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
import com.elmetor.libcommon.view.CircleListImageView;

public final class DialogIconSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleListImageView; a view under scene_dialog_image_select of another class fails
   * its assignment in bind with ClassCastException.
   */
  @NonNull
  public final CircleListImageView sceneDialogImageSelect;

  @NonNull
  public final AppCompatTextView sceneDialogTv1;

  @NonNull
  public final AppCompatTextView sceneIconCancel;

  @NonNull
  public final AppCompatTextView sceneIconSure;

  private DialogIconSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CircleListImageView sceneDialogImageSelect,
      @NonNull AppCompatTextView sceneDialogTv1, @NonNull AppCompatTextView sceneIconCancel,
      @NonNull AppCompatTextView sceneIconSure) {
    this.rootView = rootView;
    this.sceneDialogImageSelect = sceneDialogImageSelect;
    this.sceneDialogTv1 = sceneDialogTv1;
    this.sceneIconCancel = sceneIconCancel;
    this.sceneIconSure = sceneIconSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIconSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIconSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root even when parent is given;
    // attaching, if requested, happens next through addView.
    View root = inflater.inflate(R.layout.dialog_icon_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIconSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When control leaves this block by break, id holds whichever of scene_dialog_image_select,
    // scene_dialog_tv_1, scene_icon_cancel or scene_icon_sure first came back null.
    missingId: {
      id = R.id.scene_dialog_image_select;
      CircleListImageView sceneDialogImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (sceneDialogImageSelect == null) {
        break missingId;
      }

      id = R.id.scene_dialog_tv_1;
      AppCompatTextView sceneDialogTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sceneDialogTv1 == null) {
        break missingId;
      }

      id = R.id.scene_icon_cancel;
      AppCompatTextView sceneIconCancel = ViewBindings.findChildViewById(rootView, id);
      if (sceneIconCancel == null) {
        break missingId;
      }

      id = R.id.scene_icon_sure;
      AppCompatTextView sceneIconSure = ViewBindings.findChildViewById(rootView, id);
      if (sceneIconSure == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DialogIconSelectDialogBinding((LinearLayout) rootView, sceneDialogImageSelect,
          sceneDialogTv1, sceneIconCancel, sceneIconSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
