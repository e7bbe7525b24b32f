/*
 * Abstract data-binding base for main_activity that exposes thirty-three views of the layout as
 * public final fields. They range from the DrawerLayout and two TabLayouts to two RecyclerViews,
 * FrameLayouts, eleven ImageViews, a ProgressBar and three plain Views. A subclass passes every
 * view through the protected constructor once, in field order. The static inflate and bind
 * overloads route through ViewDataBinding with R.layout.main_activity, using DataBindingUtil's
 * default component when no component is given. Every field is marked @NonNull and never
 * reassigned, so a binding stays tied to one inflated layout.
 */
package com.elmetor.modmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.elmetor.modmain.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding class for main_activity (default and sw720dp): the home screen's drawer, title bar, tabs, control container, device/group list and the side navigation list.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appControlTitleIvMeun;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flMyScene;

  @NonNull
  public final ImageView ivControlAdd;

  @NonNull
  public final ImageView ivControlSwitch;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFavLibrary;

  @NonNull
  public final ImageView ivNoDeviceGroup;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivRebackZoom;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStreamer;

  @NonNull
  public final ImageView ivUnified;

  @NonNull
  public final LinearLayout llBottomAddAndPower;

  @NonNull
  public final LinearLayout llColootAndLib;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUnifiedStreamer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlListOpen;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlNoDeviceGroup;

  @NonNull
  public final RecyclerView rvGroupDevice;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutChild;

  @NonNull
  public final AppCompatTextView tvFavAdd;

  @NonNull
  public final AppCompatTextView tvNoDeviceGroup;

  @NonNull
  public final AppCompatTextView tvScenenName;

  /**
   * These three are typed as plain View, so callers get only View methods through them.
   */
  @NonNull
  public final View viewMapSpaceRight;

  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewRedDotTip;

  /**
   * Parameters must arrive in field order. Eleven share the ImageView type, four the LinearLayout
   * type, four the RelativeLayout type, and three the View type. Swapping two of the same type,
   * such as ivFav and ivPower, still compiles but binds the wrong views, so the subclass's cast
   * order must mirror this list exactly.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appControlTitleIvMeun, DrawerLayout drawerLayout, FrameLayout flContainer, FrameLayout flMyScene, ImageView ivControlAdd, ImageView ivControlSwitch, ImageView ivFav, ImageView ivFavLibrary, ImageView ivNoDeviceGroup, ImageView ivPower, ImageView ivRebackZoom, ImageView ivSetting, ImageView ivStreamer, ImageView ivUnified, LinearLayout llBottomAddAndPower, LinearLayout llColootAndLib, LinearLayout llTitle, LinearLayout llUnifiedStreamer, ProgressBar progressBar, RecyclerView recycler, RelativeLayout rlList, RelativeLayout rlListOpen, RelativeLayout rlMenu, RelativeLayout rlNoDeviceGroup, RecyclerView rvGroupDevice, TabLayout tabLayout, TabLayout tabLayoutChild, AppCompatTextView tvFavAdd, AppCompatTextView tvNoDeviceGroup, AppCompatTextView tvScenenName, View viewMapSpaceRight, View viewMask, View viewRedDotTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appControlTitleIvMeun = appControlTitleIvMeun;
    this.drawerLayout = drawerLayout;
    this.flContainer = flContainer;
    this.flMyScene = flMyScene;
    this.ivControlAdd = ivControlAdd;
    this.ivControlSwitch = ivControlSwitch;
    this.ivFav = ivFav;
    this.ivFavLibrary = ivFavLibrary;
    this.ivNoDeviceGroup = ivNoDeviceGroup;
    this.ivPower = ivPower;
    this.ivRebackZoom = ivRebackZoom;
    this.ivSetting = ivSetting;
    this.ivStreamer = ivStreamer;
    this.ivUnified = ivUnified;
    this.llBottomAddAndPower = llBottomAddAndPower;
    this.llColootAndLib = llColootAndLib;
    this.llTitle = llTitle;
    this.llUnifiedStreamer = llUnifiedStreamer;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rlList = rlList;
    this.rlListOpen = rlListOpen;
    this.rlMenu = rlMenu;
    this.rlNoDeviceGroup = rlNoDeviceGroup;
    this.rvGroupDevice = rvGroupDevice;
    this.tabLayout = tabLayout;
    this.tabLayoutChild = tabLayoutChild;
    this.tvFavAdd = tvFavAdd;
    this.tvNoDeviceGroup = tvNoDeviceGroup;
    this.tvScenenName = tvScenenName;
    this.viewMapSpaceRight = viewMapSpaceRight;
    this.viewMask = viewMask;
    this.viewRedDotTip = viewRedDotTip;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root only supplies layout params unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_activity and returns its binding typed as
    // MainActivityBinding.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View view) {
    // Uses the default component, so callers avoid the deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.main_activity on view and casts it to this type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
