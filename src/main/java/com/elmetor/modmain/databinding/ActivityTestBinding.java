/*
 * Holds typed references to the activity_test layout: two AppCompatButtons and a ViewPager2 under
 * a ConstraintLayout root. inflate builds the view tree and passes it to bind. Bind resolves the
 * three children by id in the order collect, other, pager and fails on the first one missing.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetor.modmain.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton collect;

  @NonNull
  public final AppCompatButton other;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Only reachable from bind, so every field is non-null once an instance exists.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton collect, @NonNull AppCompatButton other,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.collect = collect;
    this.other = other;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must put the returned root into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // If other is missing, id stays R.id.other, pager is never looked up, and the thrown message
    // names other.
    missingId: {
      id = R.id.collect;
      AppCompatButton collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.other;
      AppCompatButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityTestBinding((ConstraintLayout) rootView, collect, other, pager);
    }
    // Converts the int id to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
