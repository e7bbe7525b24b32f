/*
 * Holds the data-binding views for layout_normal_recyclerview, a RecyclerView and a
 * SmartRefreshLayout, as final fields, while the concrete subclass maps the views. Each inflate or
 * bind overload that takes no component argument fills in DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. That overload passes the layout id to
 * ViewDataBinding, which creates the matching binding object.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.libcommon.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutNormalRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks; the subclass passes 0.
   */
  protected LayoutNormalRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. The type argument
    // only fixes the static return type.
    return ViewDataBinding.<LayoutNormalRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_normal_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached with no parent layout params.
    return ViewDataBinding.<LayoutNormalRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_normal_recyclerview, null, false, component);
  }

  @NonNull
  public static LayoutNormalRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_normal_recyclerview; the layout id tells
    // the library which binding to build.
    return (LayoutNormalRecyclerviewBinding)bind(component, view, R.layout.layout_normal_recyclerview);
  }
}
