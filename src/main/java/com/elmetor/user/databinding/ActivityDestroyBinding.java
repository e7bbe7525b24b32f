/*
 * Wraps the activity_destroy layout so callers reach its ViewPager2 and TitleBar as typed fields
 * instead of repeated lookups. Either inflate overload creates the view tree and passes it to
 * bind, which finds each required child by id and builds the wrapper through the private
 * constructor. bind can also be called directly on an already inflated root, which must be a
 * ConstraintLayout because bind casts it.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetor.libcommon.view.TitleBar;
import com.elmetor.user.R;

public final class ActivityDestroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager2;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDestroyBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager2,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pager2 = pager2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; false keeps the
    // returned view as the layout root rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_destroy, parent, false);
    // A true flag with a null parent fails here, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestroyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pager2;
      ViewPager2 pager2 = ViewBindings.findChildViewById(rootView, id);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityDestroyBinding((ConstraintLayout) rootView, pager2, titleBar);
    }
    // id still holds the last id tried, so the message names the first missing child; with pager2
    // absent, titleBar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
