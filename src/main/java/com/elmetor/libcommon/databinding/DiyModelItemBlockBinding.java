/*
 * Binds the diy_model_item_block layout, a ConstraintLayout holding an ImageView and an
 * AppCompatTextView. inflate builds the tree and passes it to bind, which finds the two children
 * by id in order. bind returns a binding holding them and the root, or throws naming whichever of
 * the two ids was not found first.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class DiyModelItemBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rivColorIcon;

  @NonNull
  public final AppCompatTextView tvColorName;

  private DiyModelItemBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rivColorIcon, @NonNull AppCompatTextView tvColorName) {
    this.rootView = rootView;
    this.rivColorIcon = rivColorIcon;
    this.tvColorName = tvColorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyModelItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyModelItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params, then added with addView when
    // attachToParent is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.diy_model_item_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyModelItemBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.riv_color_icon;
      // The icon is looked up first, so if both views are missing the reported id is
      // riv_color_icon, not tv_color_name.
      ImageView rivColorIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivColorIcon == null) {
        break missingId;
      }

      id = R.id.tv_color_name;
      AppCompatTextView tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException after both children are found.
      return new DiyModelItemBlockBinding((ConstraintLayout) rootView, rivColorIcon, tvColorName);
    }
    // id names the view that was missing, as package:id/name text, unless the resources cannot
    // resolve it, in which case getResourceName throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
