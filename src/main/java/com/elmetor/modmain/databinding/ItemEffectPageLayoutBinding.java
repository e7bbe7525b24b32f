/*
 * Binds the item_effect_page_layout layout, which exposes one RecyclerView inside a
 * ConstraintLayout root. inflate builds the view and bind finds the collect_recycler_view child by
 * id. A missing child makes bind throw with the id's resource name instead of returning a binding.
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

public final class ItemEffectPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference this binding holds; any other view in the layout must be found by the
   * caller.
   */
  @NonNull
  public final RecyclerView collectRecyclerView;

  private ItemEffectPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collectRecyclerView) {
    this.rootView = rootView;
    this.collectRecyclerView = collectRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEffectPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEffectPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the page root reaches bind; attaching is handled manually below.
    View root = inflater.inflate(R.layout.item_effect_page_layout, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEffectPageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name it; with one lookup, it can only be
    // collect_recycler_view.
    int id;
    missingId: {
      id = R.id.collect_recycler_view;
      RecyclerView collectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
      return new ItemEffectPageLayoutBinding((ConstraintLayout) rootView, collectRecyclerView);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
