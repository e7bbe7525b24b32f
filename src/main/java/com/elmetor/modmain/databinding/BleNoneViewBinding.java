/*
 * Wraps the ble_none_view layout, which exposes no child views by id, so a binding holds only its
 * ConstraintLayout root.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmetor.modmain.R;

public final class BleNoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BleNoneViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleNoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleNoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ble_none_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleNoneViewBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and with no child lookups nothing else touches
    // rootView. Without this test, casting null would succeed and yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new BleNoneViewBinding((ConstraintLayout) rootView);
  }
}
