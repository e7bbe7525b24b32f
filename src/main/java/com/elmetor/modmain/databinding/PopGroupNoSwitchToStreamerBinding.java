/*
 * Binds the pop_group_no_switch_to_streamer layout, whose root is a ConstraintLayout holding a
 * BubbleLayout and a text view. Both inflate methods build the view tree and then call bind, which
 * looks up each required child by id in order. It returns a binding only if every child is found;
 * otherwise it throws with the resource name of the first id that is missing.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;
import com.elmetor.modmain.lightingmap.customview.BubbleLayout;

public final class PopGroupNoSwitchToStreamerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout bubbleRight;

  @NonNull
  public final AppCompatTextView rvType;

  private PopGroupNoSwitchToStreamerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubbleRight, @NonNull AppCompatTextView rvType) {
    this.rootView = rootView;
    this.bubbleRight = bubbleRight;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupNoSwitchToStreamerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupNoSwitchToStreamerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so parent only supplies
    // layout parameters; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_group_no_switch_to_streamer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupNoSwitchToStreamerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below, which reports
    // the id last assigned to id.
    missingId: {
      id = R.id.bubble_right;
      BubbleLayout bubbleRight = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRight == null) {
        break missingId;
      }

      id = R.id.rv_type;
      AppCompatTextView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new PopGroupNoSwitchToStreamerBinding((ConstraintLayout) rootView, bubbleRight,
          rvType);
    }
    // The resource name is the full package, type and entry form, for example one ending in
    // id/rv_type, so the message names the missing view without a number lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
