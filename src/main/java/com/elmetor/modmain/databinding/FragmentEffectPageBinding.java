/*
 * Resolves the empty-data ImageView and the RecyclerView below the FrameLayout root of
 * fragment_effect_page. inflate always inflates unattached and only then optionally adds the root
 * to the parent, so bind receives the layout's own root. bind looks up each required child in turn
 * and throws on the first one missing.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

/**
 * Binding for fragment_effect_page: the favourites list and its empty-state image.
 */
public final class FragmentEffectPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyDataImage;

  @NonNull
  public final RecyclerView recycler;

  private FragmentEffectPageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView emptyDataImage, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.emptyDataImage = emptyDataImage;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEffectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEffectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params but returns the inflated
    // root rather than the parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_effect_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEffectPageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out reports exactly the child that was
    // absent; for example, a missing recycler puts its resource name in the message.
    missingId: {
      id = R.id.empty_data_image;
      ImageView emptyDataImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentEffectPageBinding((FrameLayout) rootView, emptyDataImage, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
