/*
 * Holds the two views of the recycler_item_nav_scene layout, a LinearLayout container and a
 * scene-name TextView, for use in a list item. The class is abstract, so a subclass passes the
 * views to the protected constructor. Instances come only from the static inflate and bind
 * methods, which delegate to ViewDataBinding and use DataBindingUtil's default component when none
 * is given.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;

public abstract class RecyclerItemNavSceneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSceneName;

  /**
   * _localFieldCount is passed through to the base class, which uses it to size its
   * observable-field tracking; the two views are stored once and never change.
   */
  protected RecyclerItemNavSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, TextView tvSceneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvSceneName = tvSceneName;
  }

  @NonNull
  public static RecyclerItemNavSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, which list items usually
    // need so their sizes follow the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemNavSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or the one below, and both fix the layout id, so each
    // instance matches this single layout.
    return ViewDataBinding.<RecyclerItemNavSceneBinding>inflateInternal(inflater, R.layout.recycler_item_nav_scene, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemNavSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemNavSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<RecyclerItemNavSceneBinding>inflateInternal(inflater, R.layout.recycler_item_nav_scene, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as a recycled item, instead of
   * building a new one.
   */
  public static RecyclerItemNavSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemNavSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast, which assumes the view was inflated from
    // recycler_item_nav_scene.
    return (RecyclerItemNavSceneBinding)bind(component, view, R.layout.recycler_item_nav_scene);
  }
}
