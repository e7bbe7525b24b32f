/*
 * Finds three AppCompatTextView children under the LinearLayout root of fragment_test. inflate
 * builds the layout unattached and optionally adds it to the parent before calling bind. bind
 * looks up collect, name and other in that order, and throws naming the first one absent.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elmetor.modmain.R;

/**
 * Binding for fragment_test: three text views.
 */
public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView collect;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView other;

  /**
   * Private, so instances only come from bind after all three views have been found.
   */
  private FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView collect, @NonNull AppCompatTextView name, @NonNull AppCompatTextView other) {
    this.rootView = rootView;
    this.collect = collect;
    this.name = name;
    this.other = other;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root rather than parent is returned and bound. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break it identifies the missing view; for example,
    // if only name is absent, the message carries name's resource name.
    missingId: {
      id = R.id.collect;
      AppCompatTextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other;
      AppCompatTextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTestBinding((LinearLayout) rootView, collect, name, other);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
