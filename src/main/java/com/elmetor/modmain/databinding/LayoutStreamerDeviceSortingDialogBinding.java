/*
 * Declares typed references to the four bound views of a layout (a RecyclerView, two text views
 * and a plain View) and the static entry points that create or find a binding for it. Each inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which hands the layout resource to ViewDataBinding. The concrete subclass fills
 * the fields once through the protected constructor.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.modmain.R;

public abstract class LayoutStreamerDeviceSortingDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcDevices;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final View view1;

  protected LayoutStreamerDeviceSortingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcDevices, AppCompatTextView tvCancel,
      AppCompatTextView tvConfirm, View view1) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcDevices = rcDevices;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
  }

  @NonNull
  public static LayoutStreamerDeviceSortingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStreamerDeviceSortingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it, cast to this type.
    return ViewDataBinding.<LayoutStreamerDeviceSortingDialogBinding>inflateInternal(inflater, R.layout.layout_streamer_device_sorting_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStreamerDeviceSortingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStreamerDeviceSortingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place getRoot() into a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutStreamerDeviceSortingDialogBinding>inflateInternal(inflater, R.layout.layout_streamer_device_sorting_dialog, null, false, component);
  }

  public static LayoutStreamerDeviceSortingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStreamerDeviceSortingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, instead of
    // inflating a new one.
    return (LayoutStreamerDeviceSortingDialogBinding)bind(component, view, R.layout.layout_streamer_device_sorting_dialog);
  }
}
