/*
 * Abstract data-binding base for fragment_dmx, with no view fields. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dmx. When the caller gives no component, DataBindingUtil's default component
 * is used, and subclasses pass their local field count through the protected constructor.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmetor.modmain.R;

/**
 * Data-binding class for fragment_dmx, a layout with no bound views.
 */
public abstract class FragmentDmxBinding extends ViewDataBinding {
  protected FragmentDmxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDmxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers avoid the deprecated four-argument form; root
    // only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDmxBinding>inflateInternal(inflater, R.layout.fragment_dmx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDmxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDmxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentDmxBinding>inflateInternal(inflater, R.layout.fragment_dmx, null, false, component);
  }

  @NonNull
  public static FragmentDmxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDmxBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_dmx on view and casts it to this type.
    return (FragmentDmxBinding)bind(component, view, R.layout.fragment_dmx);
  }
}
