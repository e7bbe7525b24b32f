/*
 * Wraps the item_ble_device layout, giving typed access to its hook image, icon, name text and the
 * item container. Inflating goes through bind, which looks up three child views by id and takes
 * the container from the root view itself. If any lookup fails, bind throws with the name of the
 * missing id. The root view and llItem end up as the same object.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class ItemBleDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain ImageView rather than the AppCompat type, so bind accepts any ImageView under this id.
   */
  @NonNull
  public final ImageView hook;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same object as rootView; both fields refer to the top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final AppCompatTextView name;

  private ItemBleDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hook,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout llItem,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.hook = hook;
    this.icon = icon;
    this.llItem = llItem;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the item root; attaching happens by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.item_ble_device, parent, false);
    // A true flag with a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleDeviceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.hook;
      ImageView hook = ViewBindings.findChildViewById(rootView, id);
      if (hook == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than searched among children,
      // and no id is set because this step cannot fail; a root of another type throws a
      // ClassCastException.
      ConstraintLayout llItem = (ConstraintLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemBleDeviceBinding((ConstraintLayout) rootView, hook, icon, llItem, name);
    }
    // id still holds the id of the lookup that failed, which this converts to a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
