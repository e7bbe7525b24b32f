/*
 * Binds the ble_search_view layout: a LinearLayoutCompat root and one LoadingView child found by
 * id. inflate creates the tree and hands it to bind, which either returns both references or
 * throws naming the missing id.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libframework.loading.LoadingView;
import com.elmetor.modmain.R;

public final class BleSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LoadingView loading;

  private BleSearchViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LoadingView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BleSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ble_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit: a break when loading is absent, which
    // falls through to the exception.
    missingId: {
      id = R.id.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other type throws ClassCastException.
      return new BleSearchViewBinding((LinearLayoutCompat) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
