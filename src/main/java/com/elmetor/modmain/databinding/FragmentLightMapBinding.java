/*
 * Abstract data-binding base for fragment_light_map that exposes thirteen views as public final
 * fields. They are eight AppCompatImageViews, a LinearLayout, a RelativeLayout with a
 * RecyclerView, an AppCompatTextView, and a ZoomView. Subclasses hand these views to the protected
 * constructor exactly once. The static inflate and bind overloads route through ViewDataBinding
 * with R.layout.fragment_light_map, filling in DataBindingUtil's default component when the caller
 * gives none. Because the fields never change after construction, each binding stays tied to one
 * inflated layout.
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
import com.elmetor.modmain.lightingmap.customview.ZoomView;

/**
 * Data-binding class for fragment_light_map: the zoomable lighting map with its menu buttons and the saved-map list.
 */
public abstract class FragmentLightMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChoice;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivLightingMapListDelete;

  @NonNull
  public final AppCompatImageView ivLightingMapListEdit;

  @NonNull
  public final AppCompatImageView ivLightingMapListMore;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivPower;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final LinearLayout llListMore;

  @NonNull
  public final RelativeLayout rlLightingMapList;

  @NonNull
  public final RecyclerView rvLightingMapList;

  @NonNull
  public final AppCompatTextView tvFavAdd;

  @NonNull
  public final ZoomView zoomView;

  /**
   * Arguments must arrive in field order. Eight parameters share the AppCompatImageView type, so
   * swapping two of them, such as ivFav and ivList, still compiles but binds the wrong views. The
   * cast order in FragmentLightMapBindingImpl must therefore mirror this list.
   */
  protected FragmentLightMapBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivChoice, AppCompatImageView ivFav, AppCompatImageView ivLightingMapListDelete, AppCompatImageView ivLightingMapListEdit, AppCompatImageView ivLightingMapListMore, AppCompatImageView ivList, AppCompatImageView ivPower, AppCompatImageView ivScreen, LinearLayout llListMore, RelativeLayout rlLightingMapList, RecyclerView rvLightingMapList, AppCompatTextView tvFavAdd, ZoomView zoomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.ivFav = ivFav;
    this.ivLightingMapListDelete = ivLightingMapListDelete;
    this.ivLightingMapListEdit = ivLightingMapListEdit;
    this.ivLightingMapListMore = ivLightingMapListMore;
    this.ivList = ivList;
    this.ivPower = ivPower;
    this.ivScreen = ivScreen;
    this.llListMore = llListMore;
    this.rlLightingMapList = rlLightingMapList;
    this.rvLightingMapList = rvLightingMapList;
    this.tvFavAdd = tvFavAdd;
    this.zoomView = zoomView;
  }

  @NonNull
  public static FragmentLightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root only supplies layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLightMapBinding>inflateInternal(inflater, R.layout.fragment_light_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLightMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentLightMapBinding>inflateInternal(inflater, R.layout.fragment_light_map, null, false, component);
  }

  @NonNull
  public static FragmentLightMapBinding bind(@NonNull View view) {
    // Uses the default component, so callers avoid the deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_light_map on view and casts it to this type.
    return (FragmentLightMapBinding)bind(component, view, R.layout.fragment_light_map);
  }
}
