/*
 * Declares the data-binding holder for the sidebar layout: an ImageView, five LinearLayouts and a
 * RecyclerView, exposed as final fields. The static inflate and bind overloads without a component
 * fill in DataBindingUtil's default and forward to the deprecated overloads that take one. Those
 * overloads call ViewDataBinding's inflateInternal or inherited bind, which build the concrete
 * subclass registered for this layout.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.modmain.R;

public abstract class LayoutSidebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMyCloudService;

  @NonNull
  public final LinearLayout llMyHelp;

  @NonNull
  public final LinearLayout llMyScene;

  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout llPersonalCenter;

  @NonNull
  public final RecyclerView rvScene;

  /**
   * Subclasses call this after resolving each view from the inflated tree; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected LayoutSidebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llMyCloudService, LinearLayout llMyHelp,
      LinearLayout llMyScene, LinearLayout llMySetting, LinearLayout llPersonalCenter,
      RecyclerView rvScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llMyCloudService = llMyCloudService;
    this.llMyHelp = llMyHelp;
    this.llMyScene = llMyScene;
    this.llMySetting = llMySetting;
    this.llPersonalCenter = llPersonalCenter;
    this.rvScene = rvScene;
  }

  @NonNull
  public static LayoutSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutSidebarBinding>inflateInternal(inflater, R.layout.layout_sidebar, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params until it is added.
    return ViewDataBinding.<LayoutSidebarBinding>inflateInternal(inflater, R.layout.layout_sidebar, null, false, component);
  }

  @NonNull
  public static LayoutSidebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSidebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding registered for this layout id; the cast holds only when
    // view is the root of this layout.
    return (LayoutSidebarBinding)bind(component, view, R.layout.layout_sidebar);
  }
}
