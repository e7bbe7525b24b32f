/*
 * Holds typed references to the views of the image picker fragment layout: a header with a title
 * and a button, a RecyclerView, a progress bar, an empty-state text and a snackbar view. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * then pass the root to bind. bind looks up each child by id and builds the binding only when all
 * seven are found. A missing child makes it throw NullPointerException naming the id, so the
 * layout and this class must keep the same ids.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.esafirm.imagepicker.view.SnackBarView;
import com.elmetor.libcommon.R;

/**
 * A view binding class for the layout ef_fragment_image_picker.
 */
@SuppressWarnings("all")
public final class EfFragmentImagePickerBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final SnackBarView efSnackbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvEmptyImages;

  @NonNull
  public final TextView tvHeader;

  private EfFragmentImagePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnManage,
      @NonNull SnackBarView efSnackbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvEmptyImages, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.efSnackbar = efSnackbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvEmptyImages = tvEmptyImages;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EfFragmentImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view itself rather than the parent,
    // so bind receives this layout's root. The parent is still used to build its layout params.
    View root = inflater.inflate(R.layout.ef_fragment_image_picker, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EfFragmentImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves this block with break as soon as its view is absent, and id still holds
    // the id that failed, so the single throw after the block reports the first missing view in
    // lookup order.
    missingId: {
      id = R.id.btnManage;
      Button btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.ef_snackbar;
      SnackBarView efSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_empty_images;
      TextView tvEmptyImages = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImages == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // All seven views were found, so every @NonNull field gets a real view.
      return new EfFragmentImagePickerBinding((RelativeLayout) rootView, btnManage, efSnackbar,
          progressBar, recyclerView, rlHeader, tvEmptyImages, tvHeader);
    }
    // getResourceName gives a full name of the form package:id/entry, which makes the message
    // point to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
