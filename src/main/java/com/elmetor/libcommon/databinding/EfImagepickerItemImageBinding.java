/*
 * Holds typed references to the image item layout: the square frame root, a file type indicator
 * text, the image view and a plain overlay view. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind finds the three children by id in
 * the order indicator, image, overlay, and returns the binding only when all are present.
 * Otherwise it throws NullPointerException naming the first id not found.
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
 * A view binding class for the layout ef_imagepicker_item_image.
 */
@SuppressWarnings("all")
public final class EfImagepickerItemImageBinding implements ViewBinding {
  /**
   * bind casts the root to SquareFrameLayout, so a layout whose root is of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView efItemFileTypeIndicator;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any view class can carry the view_alpha id.
   */
  @NonNull
  public final View viewAlpha;

  private EfImagepickerItemImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView efItemFileTypeIndicator, @NonNull ImageView imageView,
      @NonNull View viewAlpha) {
    this.rootView = rootView;
    this.efItemFileTypeIndicator = efItemFileTypeIndicator;
    this.imageView = imageView;
    this.viewAlpha = viewAlpha;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is the item root itself and not the parent.
    View root = inflater.inflate(R.layout.ef_imagepicker_item_image, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfImagepickerItemImageBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, break skips the constructor call, and id still names the failed
    // view for the throw below.
    missingId: {
      id = R.id.ef_item_file_type_indicator;
      TextView efItemFileTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (efItemFileTypeIndicator == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_alpha;
      // A View lookup accepts any view type, so only a missing id can stop the bind at this step,
      // not a type mismatch.
      View viewAlpha = ViewBindings.findChildViewById(rootView, id);
      if (viewAlpha == null) {
        break missingId;
      }

      return new EfImagepickerItemImageBinding((SquareFrameLayout) rootView, efItemFileTypeIndicator,
          imageView, viewAlpha);
    }
    // getResourceName gives a name of the form package:id/entry, so the message states which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
