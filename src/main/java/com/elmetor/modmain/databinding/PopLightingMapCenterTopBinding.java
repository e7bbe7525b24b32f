/*
 * Binds the pop_lighting_map_center_top layout, a ConstraintLayout root holding a BubbleLayout and
 * a RecyclerView. The inflate methods build the tree and pass it to bind. bind requires both
 * children and throws a NullPointerException naming the first missing id, so any binding it
 * returns has both fields set.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;
import com.elmetor.modmain.lightingmap.customview.BubbleLayout;

public final class PopLightingMapCenterTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout bubbleRight;

  /**
   * This field has the same name as the text view in the no-switch popup binding, but here it is a
   * RecyclerView, so code shared between the two bindings cannot treat it as one type.
   */
  @NonNull
  public final RecyclerView rvType;

  private PopLightingMapCenterTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubbleRight, @NonNull RecyclerView rvType) {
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
  public static PopLightingMapCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLightingMapCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_lighting_map_center_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLightingMapCenterTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets both lookups share one error path; id always holds the id that failed
    // when control reaches the throw.
    missingId: {
      id = R.id.bubble_right;
      BubbleLayout bubbleRight = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRight == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new PopLightingMapCenterTopBinding((ConstraintLayout) rootView, bubbleRight, rvType);
    }
    // Resolves the failing id to its resource name, for example one ending in id/rv_type when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
