/*
 * Resolves eight required children under the ConstraintLayout root of fragment_firmware_update: a
 * back image, a progress image and a progress text, three LinearLayout panels, and two text views.
 * inflate creates the layout unattached and optionally adds it to the parent. bind then checks
 * each child in a fixed order and either builds a binding holding all of them or throws naming the
 * first missing id. The fields are final, so a binding stays tied to the views found at bind time.
 */
package com.elmetor.modmain.databinding;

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
import com.elmetor.modmain.R;

/**
 * Binding for fragment_firmware_update: progress, failed and complete states of a firmware update.
 */
public final class FragmentFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView ivProgress;

  /**
   * The three LinearLayouts are held side by side, and nothing in this class changes their
   * visibility or content.
   */
  @NonNull
  public final LinearLayout layoutUpdateComplete;

  @NonNull
  public final LinearLayout layoutUpdateFailed;

  @NonNull
  public final LinearLayout layoutUpdated;

  @NonNull
  public final AppCompatTextView tvAgain;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentFirmwareUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView ivProgress, @NonNull LinearLayout layoutUpdateComplete, @NonNull LinearLayout layoutUpdateFailed, @NonNull LinearLayout layoutUpdated, @NonNull AppCompatTextView tvAgain, @NonNull AppCompatTextView tvComplete, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.ivProgress = ivProgress;
    this.layoutUpdateComplete = layoutUpdateComplete;
    this.layoutUpdateFailed = layoutUpdateFailed;
    this.layoutUpdated = layoutUpdated;
    this.tvAgain = tvAgain;
    this.tvComplete = tvComplete;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when parent is given, so
    // bind sees the ConstraintLayout. Adding it afterwards matches attaching, and a true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmwareUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // Checks run in declaration order, so with both tv_again and tv_complete absent only tv_again
    // is reported.
    missingId: {
      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.layout_update_complete;
      LinearLayout layoutUpdateComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateComplete == null) {
        break missingId;
      }

      id = R.id.layout_update_failed;
      LinearLayout layoutUpdateFailed = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateFailed == null) {
        break missingId;
      }

      id = R.id.layout_updated;
      LinearLayout layoutUpdated = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdated == null) {
        break missingId;
      }

      id = R.id.tv_again;
      AppCompatTextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // All eight views are non-null at this point, and the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentFirmwareUpdateBinding((ConstraintLayout) rootView, backImage, ivProgress, layoutUpdateComplete, layoutUpdateFailed, layoutUpdated, tvAgain, tvComplete, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
