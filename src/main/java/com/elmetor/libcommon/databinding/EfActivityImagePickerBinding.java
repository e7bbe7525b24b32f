/*
 * Declares the data-binding class for the ef_activity_image_picker layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so instances come from the data
 * binding library rather than a constructor call here. The three final fields expose the
 * placeholder FrameLayout, the RelativeLayout and the Toolbar of the inflated tree.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.libcommon.R;

public abstract class EfActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout efImagepickerFragmentPlaceholder;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar photoToolbar;

  protected EfActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout efImagepickerFragmentPlaceholder, RelativeLayout main, Toolbar photoToolbar) {
    // The binding component, root and local field count go to ViewDataBinding before the three
    // child views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.efImagepickerFragmentPlaceholder = efImagepickerFragmentPlaceholder;
    this.main = main;
    this.photoToolbar = photoToolbar;
  }

  @NonNull
  public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attaching is left to inflateInternal
    // through attachToRoot, so no separate addView step is taken.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ef_activity_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EfActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root has no parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ef_activity_image_picker, null, false, component);
  }

  public static EfActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EfActivityImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from ef_activity_image_picker. The three-argument bind is
    // the ViewDataBinding helper that resolves the binding for that layout id.
    return (EfActivityImagePickerBinding)bind(component, view, R.layout.ef_activity_image_picker);
  }
}
