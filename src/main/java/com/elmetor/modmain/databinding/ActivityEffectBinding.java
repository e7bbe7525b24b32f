/*
 * Wraps the view tree of the activity_effect layout so callers get typed references to ten child
 * views and the LinearLayout root. Both inflate overloads end in bind. Bind resolves each child by
 * resource id in a fixed order and builds the instance through the private constructor, and the
 * fields never change after that. A layout that lacks any of the ten ids makes bind throw instead
 * of returning a partial object.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elmetor.modmain.R;

public final class ActivityEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final ViewPager favouriteViewPage;

  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final ImageView selectAllImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final AppCompatTextView tvScenenName;

  /**
   * Private, so every instance comes through bind, which only calls it once all ten lookups have
   * returned non-null views.
   */
  private ActivityEffectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull ImageView deleteImage,
      @NonNull FrameLayout editLayout, @NonNull ViewPager favouriteViewPage,
      @NonNull FrameLayout llTitle, @NonNull ImageView selectAllImage,
      @NonNull TabLayout tabLayout, @NonNull ImageView topImage,
      @NonNull AppCompatTextView tvFinish, @NonNull AppCompatTextView tvScenenName) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.deleteImage = deleteImage;
    this.editLayout = editLayout;
    this.favouriteViewPage = favouriteViewPage;
    this.llTitle = llTitle;
    this.selectAllImage = selectAllImage;
    this.tabLayout = tabLayout;
    this.topImage = topImage;
    this.tvFinish = tvFinish;
    this.tvScenenName = tvScenenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no LayoutParams from a container
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a given parent still
    // supplies layout params. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id holds the
    // last id tried, so the exception names the first missing view. For example, if delete_image
    // is absent, back_image is found, id is left at R.id.delete_image and edit_layout is never
    // looked up.
    missingId: {
      id = R.id.back_image;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.favourite_view_page;
      ViewPager favouriteViewPage = ViewBindings.findChildViewById(rootView, id);
      if (favouriteViewPage == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.select_all_image;
      ImageView selectAllImage = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_scenen_name;
      AppCompatTextView tvScenenName = ViewBindings.findChildViewById(rootView, id);
      if (tvScenenName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEffectBinding((LinearLayout) rootView, backImage, deleteImage, editLayout,
          favouriteViewPage, llTitle, selectAllImage, tabLayout, topImage, tvFinish,
          tvScenenName);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
