/*
 * Gives typed access to the activity_main_control layout through the data-binding library. Each
 * inflate overload either inflates that layout or wraps an existing view, and every path ends in a
 * ViewDataBinding call that builds the binding. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one explicitly.
 */
package com.elmetor.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.R;

@SuppressWarnings("unused")
public abstract class ActivityMainControlBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout from the layout, set once by the constructor and never reassigned.
   */
  public final ConstraintLayout main;

  protected ActivityMainControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main) {
    // The local field count tells the base class how many observable values this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  @NonNull
  public static ActivityMainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers that have no custom component never
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainControlBinding>inflateInternal(inflater, R.layout.activity_main_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree comes back detached, and the caller
    // must add it or set it as content.
    return ViewDataBinding.<ActivityMainControlBinding>inflateInternal(inflater, R.layout.activity_main_control, null, false, component);
  }

  public static ActivityMainControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast assumes the view was
    // inflated from activity_main_control.
    return (ActivityMainControlBinding)bind(component, view, R.layout.activity_main_control);
  }
}
