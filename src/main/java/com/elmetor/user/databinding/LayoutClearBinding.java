/*
 * Binds the layout_clear layout, a LinearLayoutCompat root holding a hint text, an icon and a
 * ClearEditText with id mail. inflate builds the tree and calls bind, which looks up the three
 * children in order. bind returns a binding only when every child is present, and otherwise throws
 * naming the first one missing.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.libcommon.view.ClearEditText;
import com.elmetor.user.R;

public final class LayoutClearBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView clearHint;

  public final AppCompatImageView icon;

  /**
   * Typed as ClearEditText from libcommon, so the view with id mail must be that class for the
   * assignment in bind to succeed.
   */
  public final ClearEditText mail;

  private LayoutClearBinding(LinearLayoutCompat rootView, AppCompatTextView clearHint,
      AppCompatImageView icon, ClearEditText mail) {
    this.rootView = rootView;
    this.clearHint = clearHint;
    this.icon = icon;
    this.mail = mail;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutClearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutClearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, when given, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.layout_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutClearBinding bind(View rootView) {
    int id;
    // Lookups run in the order clear_hint, icon, mail, and stop at the first miss, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.clear_hint;
      AppCompatTextView clearHint = ViewBindings.findChildViewById(rootView, id);
      if (clearHint == null) {
        break missingId;
      }

      // R.id.icon is also used by other layouts; the lookup is scoped to rootView's children, so
      // it finds this layout's icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mail;
      ClearEditText mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayoutCompat
      // root.
      return new LayoutClearBinding((LinearLayoutCompat) rootView, clearHint, icon, mail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
