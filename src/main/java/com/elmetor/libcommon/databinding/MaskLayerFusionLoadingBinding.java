/*
 * Holds the data-binding views for mask_layer_fusion_loading: two ConstraintLayouts and four
 * Guidelines, set once in the constructor. Overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.elmetor.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmetor.libcommon.R;

public abstract class MaskLayerFusionLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackgroundLayout;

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

  /**
   * The argument order is bottom, left, right, top, which differs from the order of slots in the
   * array. The subclass must pass each Guideline into its matching parameter.
   */
  protected MaskLayerFusionLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBackgroundLayout, ConstraintLayout clViewBackground,
      Guideline guideLineBottom, Guideline guideLineLeft, Guideline guideLineRight,
      Guideline guideLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackgroundLayout = clBackgroundLayout;
    this.clViewBackground = clViewBackground;
    this.guideLineBottom = guideLineBottom;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
  }

  @NonNull
  public static MaskLayerFusionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaskLayerFusionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, or beside it, as attachToRoot says, and
    // returns the binding created for it.
    return ViewDataBinding.<MaskLayerFusionLoadingBinding>inflateInternal(inflater, R.layout.mask_layer_fusion_loading, root, attachToRoot, component);
  }

  @NonNull
  public static MaskLayerFusionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaskLayerFusionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached.
    return ViewDataBinding.<MaskLayerFusionLoadingBinding>inflateInternal(inflater, R.layout.mask_layer_fusion_loading, null, false, component);
  }

  @NonNull
  public static MaskLayerFusionLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaskLayerFusionLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from mask_layer_fusion_loading, since the
    // layout id selects the binding class.
    return (MaskLayerFusionLoadingBinding)bind(component, view, R.layout.mask_layer_fusion_loading);
  }
}
