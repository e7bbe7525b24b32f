/*
 * Binds the layout_code layout: an edit field, two text views and an icon inside a
 * LinearLayoutCompat. inflate creates the view tree and passes its root to bind. bind finds the
 * four children by id in a fixed order. It either builds the binding from them or throws
 * NullPointerException with the resource name of the first id it could not find.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class LayoutCodeBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * The editable field with id code, as an AppCompatEditText.
   */
  public final AppCompatEditText code;

  public final AppCompatTextView codeGet;

  public final AppCompatTextView codeHint;

  public final AppCompatImageView icon;

  private LayoutCodeBinding(LinearLayoutCompat rootView, AppCompatEditText code,
      AppCompatTextView codeGet, AppCompatTextView codeHint, AppCompatImageView icon) {
    this.rootView = rootView;
    this.code = code;
    this.codeGet = codeGet;
    this.codeHint = codeHint;
    this.icon = icon;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not asked to attach, so the layout root comes back instead of parent;
    // attachment is done separately below when requested.
    View root = inflater.inflate(R.layout.layout_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCodeBinding bind(View rootView) {
    int id;
    // id is assigned before every lookup, so the code after the block always knows which view was
    // missing.
    missingId: {
      id = R.id.code;
      AppCompatEditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_get;
      AppCompatTextView codeGet = ViewBindings.findChildViewById(rootView, id);
      if (codeGet == null) {
        break missingId;
      }

      id = R.id.code_hint;
      AppCompatTextView codeHint = ViewBindings.findChildViewById(rootView, id);
      if (codeHint == null) {
        break missingId;
      }

      // Same resource id as the icon in other bindings; lookup stays within rootView, so views
      // from other layouts are not matched.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type throws ClassCastException here.
      return new LayoutCodeBinding((LinearLayoutCompat) rootView, code, codeGet, codeHint, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing code_hint yields a message ending in the full resource name of
    // code_hint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
