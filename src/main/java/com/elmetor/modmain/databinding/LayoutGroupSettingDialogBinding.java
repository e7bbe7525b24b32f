/*
 * Wraps the group-settings dialog layout in a view-binding holder. inflate creates the view tree
 * and passes its root to bind. bind looks up twelve child views by id, in a fixed order, and
 * passes them with the root to the private constructor. The first id that is not found stops the
 * lookups and raises a NullPointerException naming that resource, so no partly filled binding is
 * ever returned. All fields are final, so a binding always refers to the tree it was built from.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmetor.modmain.R;

public final class LayoutGroupSettingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etGroupSetName;

  @NonNull
  public final AppCompatImageView ivGroupSetBack;

  @NonNull
  public final LinearLayout llDeviceManager;

  @NonNull
  public final LinearLayout llGroupSetBottom;

  @NonNull
  public final RelativeLayout rlGroupSetDeviceManager;

  @NonNull
  public final RelativeLayout rlGroupSetName;

  @NonNull
  public final RelativeLayout rlGroupSetTitle;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final AppCompatTextView tvGroupSetCancel;

  @NonNull
  public final AppCompatTextView tvGroupSetDelete;

  @NonNull
  public final AppCompatTextView tvGroupSetFinish;

  @NonNull
  public final View view1;

  private LayoutGroupSettingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etGroupSetName, @NonNull AppCompatImageView ivGroupSetBack,
      @NonNull LinearLayout llDeviceManager, @NonNull LinearLayout llGroupSetBottom,
      @NonNull RelativeLayout rlGroupSetDeviceManager, @NonNull RelativeLayout rlGroupSetName,
      @NonNull RelativeLayout rlGroupSetTitle, @NonNull RecyclerView rvDevices,
      @NonNull AppCompatTextView tvGroupSetCancel, @NonNull AppCompatTextView tvGroupSetDelete,
      @NonNull AppCompatTextView tvGroupSetFinish, @NonNull View view1) {
    this.rootView = rootView;
    this.etGroupSetName = etGroupSetName;
    this.ivGroupSetBack = ivGroupSetBack;
    this.llDeviceManager = llDeviceManager;
    this.llGroupSetBottom = llGroupSetBottom;
    this.rlGroupSetDeviceManager = rlGroupSetDeviceManager;
    this.rlGroupSetName = rlGroupSetName;
    this.rlGroupSetTitle = rlGroupSetTitle;
    this.rvDevices = rvDevices;
    this.tvGroupSetCancel = tvGroupSetCancel;
    this.tvGroupSetDelete = tvGroupSetDelete;
    this.tvGroupSetFinish = tvGroupSetFinish;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a tree with no parent and no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; adding the root manually keeps
    // bind receiving the inflated root rather than the parent. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.layout_group_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupSettingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming the failed
    // view. For example, if rl_group_set_title is absent, the first six checks pass and the
    // exception names rl_group_set_title.
    missingId: {
      id = R.id.et_group_set_name;
      // findChildViewById searches the root's descendants, and the assignment fixes the expected
      // type. A view of the wrong class under this id causes a ClassCastException, not the
      // missing-view exception.
      AppCompatEditText etGroupSetName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupSetName == null) {
        break missingId;
      }

      id = R.id.iv_group_set_back;
      AppCompatImageView ivGroupSetBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSetBack == null) {
        break missingId;
      }

      id = R.id.ll_device_manager;
      LinearLayout llDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceManager == null) {
        break missingId;
      }

      id = R.id.ll_group_set_bottom;
      LinearLayout llGroupSetBottom = ViewBindings.findChildViewById(rootView, id);
      if (llGroupSetBottom == null) {
        break missingId;
      }

      id = R.id.rl_group_set_device_manager;
      RelativeLayout rlGroupSetDeviceManager = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupSetDeviceManager == null) {
        break missingId;
      }

      id = R.id.rl_group_set_name;
      RelativeLayout rlGroupSetName = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupSetName == null) {
        break missingId;
      }

      id = R.id.rl_group_set_title;
      RelativeLayout rlGroupSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupSetTitle == null) {
        break missingId;
      }

      // rv_devices is also used in the group-creation dialog; lookups search only this root's
      // descendants, so the shared name causes no clash.
      id = R.id.rv_devices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tv_group_set_cancel;
      AppCompatTextView tvGroupSetCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSetCancel == null) {
        break missingId;
      }

      id = R.id.tv_group_set_delete;
      AppCompatTextView tvGroupSetDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSetDelete == null) {
        break missingId;
      }

      id = R.id.tv_group_set_finish;
      AppCompatTextView tvGroupSetFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSetFinish == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type under view_1 passes.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be one; otherwise
      // this throws ClassCastException even after all lookups succeed.
      return new LayoutGroupSettingDialogBinding((RelativeLayout) rootView, etGroupSetName,
          ivGroupSetBack, llDeviceManager, llGroupSetBottom, rlGroupSetDeviceManager, rlGroupSetName,
          rlGroupSetTitle, rvDevices, tvGroupSetCancel, tvGroupSetDelete, tvGroupSetFinish, view1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
