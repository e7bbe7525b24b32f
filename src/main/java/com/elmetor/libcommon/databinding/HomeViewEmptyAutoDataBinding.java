/*
 * Holds typed references to the empty-state layout home_view_empty_auto_data: a LinearLayout root,
 * an inner LinearLayout, an image and three text views. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then call bind. bind looks up five children
 * by id and reuses the root as llRoot. It throws NullPointerException naming the first child id it
 * cannot find.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

/**
 * A view binding class for the layout home_view_empty_auto_data.
 */
@SuppressWarnings("all")
public final class HomeViewEmptyAutoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLi;

  @NonNull
  public final AppCompatImageView ivNoData;

  /**
   * This is the same object as rootView, because bind assigns the root to it and does not look it
   * up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoData1;

  @NonNull
  public final AppCompatTextView tvNoData2;

  private HomeViewEmptyAutoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLi, @NonNull AppCompatImageView ivNoData,
      @NonNull LinearLayout llRoot, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvNoData1, @NonNull AppCompatTextView tvNoData2) {
    this.rootView = rootView;
    this.dataLi = dataLi;
    this.ivNoData = ivNoData;
    this.llRoot = llRoot;
    this.tvNoData = tvNoData;
    this.tvNoData1 = tvNoData1;
    this.tvNoData2 = tvNoData2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewEmptyAutoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and the view is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewEmptyAutoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.home_view_empty_auto_data, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewEmptyAutoDataBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to that child, so the throw below can name it.
    missingId: {
      id = R.id.data_li;
      LinearLayout dataLi = ViewBindings.findChildViewById(rootView, id);
      if (dataLi == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so this step cannot report a missing id. A
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // tv_no_data_1 and tv_no_data_2 are separate ids, and each is checked on its own.
      id = R.id.tv_no_data_1;
      AppCompatTextView tvNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData1 == null) {
        break missingId;
      }

      id = R.id.tv_no_data_2;
      AppCompatTextView tvNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData2 == null) {
        break missingId;
      }

      return new HomeViewEmptyAutoDataBinding((LinearLayout) rootView, dataLi, ivNoData, llRoot,
          tvNoData, tvNoData1, tvNoData2);
    }
    // getResourceName returns a name of the form package:id/entry, for example ending in
    // id/tv_no_data_2 when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
