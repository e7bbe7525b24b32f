/*
 * Binds the user_item_on row, a LinearLayoutCompat root with a check box and a label. Besides its
 * own inflate paths, bind is called by UserFragmentCloudBinding on that layout's ll_switch view,
 * so this row also appears nested there. bind requires iv_switch and then tv_name.
 */
package com.elmetor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.user.R;

public final class UserItemOnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Although its ID starts with iv, the view here is an AppCompatCheckBox, so callers use
   * check-box methods on it.
   */
  @NonNull
  public final AppCompatCheckBox ivSwitch;

  @NonNull
  public final AppCompatTextView tvName;

  private UserItemOnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox ivSwitch, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the optional addView below attaches and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_item_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from UserFragmentCloudBinding, rootView is that layout's ll_switch view, so the
   * lookups search under the nested row rather than the whole fragment layout.
   */
  @NonNull
  public static UserItemOnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_switch;
      AppCompatCheckBox ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; in the nested case this applies to the
      // ll_switch view.
      return new UserItemOnBinding((LinearLayoutCompat) rootView, ivSwitch, tvName);
    }
    // The message names the missing ID's resource, which for the nested row is an ID inside it
    // rather than ll_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
