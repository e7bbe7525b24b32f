/*
 * Holds typed references to the empty-state layout home_view_empty_data: a LinearLayout root, an
 * inner LinearLayout, an image and three text views. Both inflate overloads inflate without
 * attaching, optionally add the root to a parent, and pass it to bind. bind looks up five children
 * by id, assigns the root itself to llRoot, and throws NullPointerException naming the first child
 * id not found.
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
 * A view binding class for the layout home_view_empty_data.
 */
@SuppressWarnings("all")
public final class HomeViewEmptyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLi;

  @NonNull
  public final AppCompatImageView ivNoData;

  /**
   * This refers to the same object as rootView, because bind assigns the cast root to it instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoData1;

  @NonNull
  public final AppCompatTextView tvNoData2;

  private HomeViewEmptyDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataLi,
      @NonNull AppCompatImageView ivNoData, @NonNull LinearLayout llRoot,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvNoData1,
      @NonNull AppCompatTextView tvNoData2) {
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
  public static HomeViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns this layout's root, not the parent, and bind receives
    // the right view.
    View root = inflater.inflate(R.layout.home_view_empty_data, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that child's id, and the code after the block
    // reports it.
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

      // No lookup is done for the root, so no missing-id error can come from this step. A root of
      // another type fails with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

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

      // rootView and llRoot receive the same LinearLayout.
      return new HomeViewEmptyDataBinding((LinearLayout) rootView, dataLi, ivNoData, llRoot,
          tvNoData, tvNoData1, tvNoData2);
    }
    // The message carries a full name of the form package:id/entry, so the missing child can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
