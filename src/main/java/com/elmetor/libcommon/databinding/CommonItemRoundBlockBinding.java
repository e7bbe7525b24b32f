/*
 * Holds the two child views of the common_item_round_block layout behind a ConstraintLayout root.
 * Both inflate variants go through bind, which looks up each child id and throws naming the first
 * absent one. A built instance therefore always has non-null fields.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;
import com.elmetor.libcommon.view.RadiusImageView;

public final class CommonItemRoundBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView rivColorIcon;

  @NonNull
  public final View rivSelectBg;

  private CommonItemRoundBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView rivColorIcon, @NonNull View rivSelectBg) {
    this.rootView = rootView;
    this.rivColorIcon = rivColorIcon;
    this.rivSelectBg = rivSelectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemRoundBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters, so the caller must add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemRoundBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.common_item_round_block, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemRoundBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.riv_color_icon;
      RadiusImageView rivColorIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivColorIcon == null) {
        break missingId;
      }

      id = R.id.riv_select_bg;
      View rivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (rivSelectBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException here.
      return new CommonItemRoundBlockBinding((ConstraintLayout) rootView, rivColorIcon,
          rivSelectBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
