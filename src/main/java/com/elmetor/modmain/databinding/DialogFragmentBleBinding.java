/*
 * Holds typed references to the eight named children of the dialog_fragment_ble layout and to its
 * root ConstraintLayout. Callers either inflate the layout or pass an existing view to bind.
 * inflate always inflates detached, attaches only when asked, and then binds. bind looks up the
 * ids in a fixed order and throws a NullPointerException naming the first absent one. The
 * constructor runs only after all eight lookups succeed, so no public field is ever null.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.view.ProgressButton;
import com.elmetor.libcommon.view.RoundRectView;
import com.elmetor.libframework.loading.LoadingView;
import com.elmetor.modmain.R;

public final class DialogFragmentBleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton add;

  @NonNull
  public final RoundRectView line;

  @NonNull
  public final LinearLayoutCompat llLoading;

  @NonNull
  public final AppCompatTextView noMy;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView result;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final LoadingView smallLoading;

  private DialogFragmentBleBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressButton add,
      @NonNull RoundRectView line, @NonNull LinearLayoutCompat llLoading,
      @NonNull AppCompatTextView noMy, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView result, @NonNull AppCompatImageView search,
      @NonNull LoadingView smallLoading) {
    this.rootView = rootView;
    this.add = add;
    this.line = line;
    this.llLoading = llLoading;
    this.noMy = noMy;
    this.recycler = recycler;
    this.result = result;
    this.search = search;
    this.smallLoading = smallLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was handed to bind, which is the top-level view of the layout.
    return rootView;
  }

  @NonNull
  public static DialogFragmentBleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflate with true would return parent instead of the
    // layout root. Attaching separately with addView keeps root as the view given to bind.
    View root = inflater.inflate(R.layout.dialog_fragment_ble, parent, false);
    if (attachToParent) {
      // Calling this overload with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Because id is overwritten before each lookup, a break leaves it naming the view that failed.
    // For example, if ll_loading is absent, add and line were already found and the message names
    // ll_loading. The views after it are never checked.
    missingId: {
      id = R.id.add;
      ProgressButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.line;
      RoundRectView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayoutCompat llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.no_my;
      AppCompatTextView noMy = ViewBindings.findChildViewById(rootView, id);
      if (noMy == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.result;
      AppCompatTextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.small_loading;
      LoadingView smallLoading = ViewBindings.findChildViewById(rootView, id);
      if (smallLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new DialogFragmentBleBinding((ConstraintLayout) rootView, add, line, llLoading, noMy,
          recycler, result, search, smallLoading);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
