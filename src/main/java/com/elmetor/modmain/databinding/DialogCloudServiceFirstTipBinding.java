/*
 * Declares typed fields for the views of the dialog_cloud_service_first_tip data-binding layout: a
 * background ConstraintLayout, four Guidelines, a close image, a check box and three text views.
 * The class is abstract, so it is never built directly but through ViewDataBinding.inflateInternal
 * or bind, using the layout id. Each public overload either supplies DataBindingUtil's default
 * component or forwards the caller's. Every inflate route ends in inflateInternal, and both bind
 * methods end in ViewDataBinding.bind.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.R;

public abstract class DialogCloudServiceFirstTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewBackground;

  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatCheckBox ivSwitch;

  @NonNull
  public final TextView tvCloudService;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpenCloudService;

  /**
   * Stores each view reference as given; _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding, which keeps the root view.
   */
  protected DialogCloudServiceFirstTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clViewBackground, Guideline guideLineBottom,
      Guideline guideLineLeft, Guideline guideLineRight, Guideline guideLineTop,
      AppCompatImageView ivClose, AppCompatCheckBox ivSwitch, TextView tvCloudService,
      TextView tvMessage, TextView tvOpenCloudService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewBackground = clViewBackground;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.ivClose = ivClose;
    this.ivSwitch = ivSwitch;
    this.tvCloudService = tvCloudService;
    this.tvMessage = tvMessage;
    this.tvOpenCloudService = tvOpenCloudService;
  }

  @NonNull
  public static DialogCloudServiceFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was set app-wide, to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   *  
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_cloud_service_first_tip, root,
   *  attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCloudServiceFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding for the new tree. With root null, the layout gets no parent layout
    // params.
    return ViewDataBinding.<DialogCloudServiceFirstTipBinding>inflateInternal(inflater, R.layout.dialog_cloud_service_first_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloudServiceFirstTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloudServiceFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument overload, but root is fixed to null and attachToRoot to
    // false.
    return ViewDataBinding.<DialogCloudServiceFirstTipBinding>inflateInternal(inflater, R.layout.dialog_cloud_service_first_tip, null, false, component);
  }

  @NonNull
  public static DialogCloudServiceFirstTipBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloudServiceFirstTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast;
    // R.layout.dialog_cloud_service_first_tip tells the data-binding runtime which binding to
    // build for view.
    return (DialogCloudServiceFirstTipBinding)bind(component, view, R.layout.dialog_cloud_service_first_tip);
  }
}
