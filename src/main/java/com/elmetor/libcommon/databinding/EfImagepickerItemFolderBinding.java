/*
 * Holds typed references to the folder item layout: the square frame root, an image and two text
 * views. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and hand the root to bind. bind looks up the image, tv_name and tv_number in that order
 * and throws NullPointerException naming the first id it cannot find.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esafirm.imagepicker.view.SquareFrameLayout;
import com.elmetor.libcommon.R;

/**
 * A view binding class for the layout ef_imagepicker_item_folder.
 */
@SuppressWarnings("all")
public final class EfImagepickerItemFolderBinding implements ViewBinding {
  /**
   * bind casts the root to SquareFrameLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private EfImagepickerItemFolderBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.image = image;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no parent layout params, which suits a list item whose
    // adapter sets them later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the item's own root, and the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.ef_imagepicker_item_folder, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfImagepickerItemFolderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the view that was not found, and the code after the
    // block turns it into the error message.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new EfImagepickerItemFolderBinding((SquareFrameLayout) rootView, image, tvName,
          tvNumber);
    }
    // The name has the form package:id/entry, for example ending in id/tv_number when the count
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
