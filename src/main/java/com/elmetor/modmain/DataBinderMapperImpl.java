/*
 * Connects this module's layout resources to their generated binding classes for Android data
 * binding. getDataBinder first turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, then uses the view's tag string to pick the binding class to
 * construct. getLayoutId runs the other way, from tag string back to resource id through
 * InnerLayoutIdLookup. convertBrIdToString names binding property ids from InnerBrLookup, and
 * collectDependencies returns mappers for twelve other libraries.
 */
package com.elmetor.modmain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.modmain.databinding.DialogAppUpdateBindingImpl;
import com.elmetor.modmain.databinding.DialogCloudServiceFirstTipBindingImpl;
import com.elmetor.modmain.databinding.FragmentBuguangMapBindingImpl;
import com.elmetor.modmain.databinding.FragmentDmxBindingImpl;
import com.elmetor.modmain.databinding.FragmentLightMapBindingImpl;
import com.elmetor.modmain.databinding.LayoutGroupCreateDialogBindingImpl;
import com.elmetor.modmain.databinding.LayoutSidebarBindingImpl;
import com.elmetor.modmain.databinding.LayoutStreamerBgColorSetDialogBindingImpl;
import com.elmetor.modmain.databinding.LayoutStreamerColorSetDialogBindingImpl;
import com.elmetor.modmain.databinding.LayoutStreamerDeviceSortingDialogBindingImpl;
import com.elmetor.modmain.databinding.MainActivityBindingImpl;
import com.elmetor.modmain.databinding.MainActivityBindingSw720dpImpl;
import com.elmetor.modmain.databinding.MainStreamerControlFragmentBindingImpl;
import com.elmetor.modmain.databinding.RecyclerItemNavSceneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key. A
   * result of 0 in getDataBinder therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 1;

  private static final int LAYOUT_DIALOGCLOUDSERVICEFIRSTTIP = 2;

  private static final int LAYOUT_FRAGMENTBUGUANGMAP = 3;

  private static final int LAYOUT_FRAGMENTDMX = 4;

  private static final int LAYOUT_FRAGMENTLIGHTMAP = 5;

  private static final int LAYOUT_LAYOUTGROUPCREATEDIALOG = 6;

  private static final int LAYOUT_LAYOUTSIDEBAR = 7;

  private static final int LAYOUT_LAYOUTSTREAMERBGCOLORSETDIALOG = 8;

  private static final int LAYOUT_LAYOUTSTREAMERCOLORSETDIALOG = 9;

  private static final int LAYOUT_LAYOUTSTREAMERDEVICESORTINGDIALOG = 10;

  private static final int LAYOUT_MAINACTIVITY = 11;

  private static final int LAYOUT_MAINSTREAMERCONTROLFRAGMENT = 12;

  private static final int LAYOUT_RECYCLERITEMNAVSCENE = 13;

  /**
   * Sized for the 13 layouts registered below. Keys are resource ids and values are the LAYOUT_
   * constants that drive the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each resource id is registered once, so main_activity's two variants share the single index
    // 11. Their tags tell them apart later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_service_first_tip, LAYOUT_DIALOGCLOUDSERVICEFIRSTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buguang_map, LAYOUT_FRAGMENTBUGUANGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dmx, LAYOUT_FRAGMENTDMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_map, LAYOUT_FRAGMENTLIGHTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_create_dialog, LAYOUT_LAYOUTGROUPCREATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sidebar, LAYOUT_LAYOUTSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_streamer_bg_color_set_dialog, LAYOUT_LAYOUTSTREAMERBGCOLORSETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_streamer_color_set_dialog, LAYOUT_LAYOUTSTREAMERCOLORSETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_streamer_device_sorting_dialog, LAYOUT_LAYOUTSTREAMERDEVICESORTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_streamer_control_fragment, LAYOUT_MAINSTREAMERCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_nav_scene, LAYOUT_RECYCLERITEMNAVSCENE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not registered here give 0, which skips the whole block and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose view carries no tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings listed. For example, fragment_dmx maps to 4,
      // and the view must carry "layout/fragment_dmx_0" to get a FragmentDmxBindingImpl. Any other
      // tag throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGAPPUPDATE: {
          if("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOUDSERVICEFIRSTTIP: {
          if("layout/dialog_cloud_service_first_tip_0".equals(tag)) {
            return new DialogCloudServiceFirstTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_service_first_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUGUANGMAP: {
          if("layout/fragment_buguang_map_0".equals(tag)) {
            return new FragmentBuguangMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buguang_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDMX: {
          if("layout/fragment_dmx_0".equals(tag)) {
            return new FragmentDmxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dmx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTMAP: {
          if("layout/fragment_light_map_0".equals(tag)) {
            return new FragmentLightMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_light_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPCREATEDIALOG: {
          if("layout/layout_group_create_dialog_0".equals(tag)) {
            return new LayoutGroupCreateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_create_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIDEBAR: {
          if("layout/layout_sidebar_0".equals(tag)) {
            return new LayoutSidebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sidebar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTREAMERBGCOLORSETDIALOG: {
          if("layout/layout_streamer_bg_color_set_dialog_0".equals(tag)) {
            return new LayoutStreamerBgColorSetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_streamer_bg_color_set_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTREAMERCOLORSETDIALOG: {
          if("layout/layout_streamer_color_set_dialog_0".equals(tag)) {
            return new LayoutStreamerColorSetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_streamer_color_set_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTREAMERDEVICESORTINGDIALOG: {
          if("layout/layout_streamer_device_sorting_dialog_0".equals(tag)) {
            return new LayoutStreamerDeviceSortingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_streamer_device_sorting_dialog is invalid. Received: " + tag);
        }
        // main_activity is the one layout with two variants. The "layout-sw720dp" tag selects
        // MainActivityBindingSw720dpImpl and the plain "layout" tag selects
        // MainActivityBindingImpl, so both strings must match the keys in InnerLayoutIdLookup.
        case  LAYOUT_MAINACTIVITY: {
          if("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          if("layout-sw720dp/main_activity_0".equals(tag)) {
            return new MainActivityBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSTREAMERCONTROLFRAGMENT: {
          if("layout/main_streamer_control_fragment_0".equals(tag)) {
            return new MainStreamerControlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_streamer_control_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMNAVSCENE: {
          if("layout/recycler_item_nav_scene_0".equals(tag)) {
            return new RecyclerItemNavSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_nav_scene is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered here; every registered id either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null. For a registered layout, only the first
   * view's tag is checked for presence, and every path ends in null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give null here, which becomes 0 instead of being unboxed. Both
    // "layout/main_activity_0" and "layout-sw720dp/main_activity_0" give R.layout.main_activity.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 1, and that null goes straight back to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 equals the number of mappers added: the androidx base adapters mapper plus
    // eleven library mappers of this program, each created fresh on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elmetor.control.DataBinderMapperImpl());
    result.add(new com.elmetor.libble.DataBinderMapperImpl());
    result.add(new com.elmetor.libcommon.DataBinderMapperImpl());
    result.add(new com.elmetor.libdatabase.DataBinderMapperImpl());
    result.add(new com.elmetor.libframework.DataBinderMapperImpl());
    result.add(new com.elmetor.libimageprocessing.DataBinderMapperImpl());
    result.add(new com.elmetor.libnetwork.DataBinderMapperImpl());
    result.add(new com.elmetor.libprotocol.DataBinderMapperImpl());
    result.add(new com.elmetor.libres.DataBinderMapperImpl());
    result.add(new com.elmetor.libstate.DataBinderMapperImpl());
    result.add(new com.elmetor.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first touches it, by Java
   * class initialization. Its ids 0 and 1 match the values in this package's BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "stuName");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holder for tag-to-resource-id lookups, built on first use by getLayoutId. It has 14 entries,
     * one more than the layout count, because main_activity has two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_cloud_service_first_tip_0", R.layout.dialog_cloud_service_first_tip);
      sKeys.put("layout/fragment_buguang_map_0", R.layout.fragment_buguang_map);
      sKeys.put("layout/fragment_dmx_0", R.layout.fragment_dmx);
      sKeys.put("layout/fragment_light_map_0", R.layout.fragment_light_map);
      sKeys.put("layout/layout_group_create_dialog_0", R.layout.layout_group_create_dialog);
      sKeys.put("layout/layout_sidebar_0", R.layout.layout_sidebar);
      sKeys.put("layout/layout_streamer_bg_color_set_dialog_0", R.layout.layout_streamer_bg_color_set_dialog);
      sKeys.put("layout/layout_streamer_color_set_dialog_0", R.layout.layout_streamer_color_set_dialog);
      sKeys.put("layout/layout_streamer_device_sorting_dialog_0", R.layout.layout_streamer_device_sorting_dialog);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout-sw720dp/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_streamer_control_fragment_0", R.layout.main_streamer_control_fragment);
      sKeys.put("layout/recycler_item_nav_scene_0", R.layout.recycler_item_nav_scene);
    }
  }
}
