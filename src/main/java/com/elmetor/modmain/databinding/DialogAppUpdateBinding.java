/*
 * Declares the typed view fields of the dialog_app_update data-binding layout: a close image, a
 * RelativeLayout and three text views. The class is abstract, so instances come from
 * ViewDataBinding.inflateInternal or bind, which take the layout id and an optional binding
 * component. Each public overload either supplies DataBindingUtil's default component or forwards
 * one from the caller. All inflate paths end in inflateInternal, and both bind paths end in
 * ViewDataBinding.bind.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;

public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rvAppUpdate;

  @NonNull
  public final AppCompatTextView tvUpdateButton;

  @NonNull
  public final AppCompatTextView tvUpdateMessage;

  @NonNull
  public final AppCompatTextView tvUpdateTitle;

  /**
   * Protected, so only a subclass can call it. _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding, and each view argument is stored as given.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RelativeLayout rvAppUpdate, AppCompatTextView tvUpdateButton,
      AppCompatTextView tvUpdateMessage, AppCompatTextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvAppUpdate = rvAppUpdate;
    this.tvUpdateButton = tvUpdateButton;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *  
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_app_update, root,
   *  attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_app_update into root, attaching it when
    // attachToRoot is true, and returns the binding built for the new tree.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: it reaches inflateInternal through the two-argument overload, with root
    // null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id tells the
    // data-binding runtime which binding to build for view.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
