/*
 * Binds the children of layout_list_item to typed fields: a detail text, two FrameLayout extra
 * containers, an image, a red-dot image and a main text. The views are inflated straight into a
 * caller-supplied parent, and bind then searches that parent, so the parent itself serves as the
 * binding's root. Any missing id stops bind with a NullPointerException naming it.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.R;

public final class LayoutListItemBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whichever view was passed to bind, usually the parent given
   * to inflate, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView listItemDetail;

  @NonNull
  public final FrameLayout listItemDetailExtraView;

  @NonNull
  public final FrameLayout listItemExtraView;

  @NonNull
  public final AppCompatImageView listItemImage;

  @NonNull
  public final AppCompatImageView listItemRedDot;

  @NonNull
  public final TextView listItemTextView;

  private LayoutListItemBinding(@NonNull View rootView, @NonNull TextView listItemDetail,
      @NonNull FrameLayout listItemDetailExtraView, @NonNull FrameLayout listItemExtraView,
      @NonNull AppCompatImageView listItemImage, @NonNull AppCompatImageView listItemRedDot,
      @NonNull TextView listItemTextView) {
    this.rootView = rootView;
    this.listItemDetail = listItemDetail;
    this.listItemDetailExtraView = listItemDetailExtraView;
    this.listItemExtraView = listItemExtraView;
    this.listItemImage = listItemImage;
    this.listItemRedDot = listItemRedDot;
    this.listItemTextView = listItemTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, and it requires parent. A null parent is rejected with a
   * NullPointerException whose message is parent, before any inflation happens.
   */
  public static LayoutListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the non-null parent, so the views
    // now sit under parent and bind(parent) can find them there.
    inflater.inflate(R.layout.layout_list_item, parent);
    return bind(parent);
  }

  public static LayoutListItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Descendants of rootView are searched in declaration order. If parent holds several views
    // with one of these ids, the first one met in child order is taken.
    missingId: {
      id = R.id.list_item_detail;
      TextView listItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (listItemDetail == null) {
        break missingId;
      }

      id = R.id.list_item_detail_extra_view;
      FrameLayout listItemDetailExtraView = ViewBindings.findChildViewById(rootView, id);
      if (listItemDetailExtraView == null) {
        break missingId;
      }

      id = R.id.list_item_extra_view;
      FrameLayout listItemExtraView = ViewBindings.findChildViewById(rootView, id);
      if (listItemExtraView == null) {
        break missingId;
      }

      id = R.id.list_item_image;
      AppCompatImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.list_item_red_dot;
      AppCompatImageView listItemRedDot = ViewBindings.findChildViewById(rootView, id);
      if (listItemRedDot == null) {
        break missingId;
      }

      id = R.id.list_item_text_view;
      TextView listItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextView == null) {
        break missingId;
      }

      return new LayoutListItemBinding(rootView, listItemDetail, listItemDetailExtraView,
          listItemExtraView, listItemImage, listItemRedDot, listItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
