/*
 * Holds direct references to the views of the fragment_firmware_info layout and builds them by id
 * lookup under a LinearLayout root. Both inflate overloads inflate the layout detached and then
 * hand the root to bind. bind looks up each required child in turn and fails on the first one that
 * is absent, naming its resource. The fields are set once in the private constructor and exposed
 * as final public references.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.control.R;

public final class FragmentFirmwareInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the scanned view to LinearLayout before it is stored
   * here, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView currentVersionInfoTv;

  @NonNull
  public final ImageView emptyDataImage;

  @NonNull
  public final LinearLayout noUpdateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCurrentVersionInfo1;

  @NonNull
  public final TextView tvFirmwareName;

  @NonNull
  public final TextView tvFirmwareSize;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateLog;

  private FragmentFirmwareInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView currentVersionInfoTv, @NonNull ImageView emptyDataImage,
      @NonNull LinearLayout noUpdateLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCurrentVersionInfo1, @NonNull TextView tvFirmwareName,
      @NonNull TextView tvFirmwareSize, @NonNull TextView tvUpdate, @NonNull TextView tvUpdateLog) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.currentVersionInfoTv = currentVersionInfoTv;
    this.emptyDataImage = emptyDataImage;
    this.noUpdateLayout = noUpdateLayout;
    this.progressBar = progressBar;
    this.tvCurrentVersionInfo1 = tvCurrentVersionInfo1;
    this.tvFirmwareName = tvFirmwareName;
    this.tvFirmwareSize = tvFirmwareSize;
    this.tvUpdate = tvUpdate;
    this.tvUpdateLog = tvUpdateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmwareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. When attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException on that call.
    View root = inflater.inflate(R.layout.fragment_firmware_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so when a lookup returns null, the break leaves id
   * holding the id that was missing.
   */
  @NonNull
  public static FragmentFirmwareInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the constructor call to the error path below, so only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.current_version_info_tv;
      TextView currentVersionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionInfoTv == null) {
        break missingId;
      }

      id = R.id.empty_data_image;
      ImageView emptyDataImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataImage == null) {
        break missingId;
      }

      id = R.id.no_update_layout;
      LinearLayout noUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (noUpdateLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_current_version_info_1;
      TextView tvCurrentVersionInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersionInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_firmware_name;
      TextView tvFirmwareName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareName == null) {
        break missingId;
      }

      id = R.id.tv_firmware_size;
      TextView tvFirmwareSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareSize == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_log;
      TextView tvUpdateLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLog == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentFirmwareInfoBinding((LinearLayout) rootView, backImage,
          currentVersionInfoTv, emptyDataImage, noUpdateLayout, progressBar, tvCurrentVersionInfo1,
          tvFirmwareName, tvFirmwareSize, tvUpdate, tvUpdateLog);
    }
    // Example: with no view for R.id.tv_firmware_size, the block breaks on that lookup,
    // getResourceName returns that id's full resource name, and the exception message ends with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
