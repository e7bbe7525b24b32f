/*
 * Declares the data-binding holder for the group-creation dialog, with one public final field for
 * each view that has an id. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component explicitly. Every inflate path ends in ViewDataBinding.inflateInternal, and every bind
 * path ends in the inherited bind. That inherited machinery builds the concrete subclass for this
 * layout and passes the resolved views to the protected constructor.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetor.modmain.R;

public abstract class LayoutGroupCreateDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGroupCreateBack;

  @NonNull
  public final LinearLayout llStreamerControl;

  @NonNull
  public final LinearLayout llUnifiedControl;

  @NonNull
  public final RelativeLayout rlGroupCreateTitle;

  @NonNull
  public final LinearLayout rlGroupSetName;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final AppCompatTextView tvGroupCreateFinish;

  @NonNull
  public final View view1;

  /**
   * Subclasses call this constructor with views already resolved from the inflated tree;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected LayoutGroupCreateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGroupCreateBack, LinearLayout llStreamerControl,
      LinearLayout llUnifiedControl, RelativeLayout rlGroupCreateTitle,
      LinearLayout rlGroupSetName, RecyclerView rvDevices, AppCompatTextView tvGroupCreateFinish,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupCreateBack = ivGroupCreateBack;
    this.llStreamerControl = llStreamerControl;
    this.llUnifiedControl = llUnifiedControl;
    this.rlGroupCreateTitle = rlGroupCreateTitle;
    this.rlGroupSetName = rlGroupSetName;
    this.rvDevices = rvDevices;
    this.tvGroupCreateFinish = tvGroupCreateFinish;
    this.view1 = view1;
  }

  @NonNull
  public static LayoutGroupCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the process-wide default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, and attaches the root to parent only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutGroupCreateDialogBinding>inflateInternal(inflater, R.layout.layout_group_create_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutGroupCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no container layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<LayoutGroupCreateDialogBinding>inflateInternal(inflater, R.layout.layout_group_create_dialog, null, false, component);
  }

  @NonNull
  public static LayoutGroupCreateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGroupCreateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind resolving the binding registered for this layout id,
    // so view must be the root of this layout.
    return (LayoutGroupCreateDialogBinding)bind(component, view, R.layout.layout_group_create_dialog);
  }
}
