/*
 * Binds the item_material_btn layout, whose only view is a MaterialButton at the root. bind looks
 * up no children; it casts the root and stores it twice, as rootView and as btn.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.elmetor.modmain.R;

public final class ItemMaterialBtnBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Same object as rootView, since the button is the whole layout.
   */
  @NonNull
  public final MaterialButton btn;

  private ItemMaterialBtnBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBtnBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named after the parameter, because this bind
    // makes no id lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws a ClassCastException here.
    MaterialButton btn = (MaterialButton) rootView;

    return new ItemMaterialBtnBinding((MaterialButton) rootView, btn);
  }
}
