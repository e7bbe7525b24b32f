/*
 * Routes data-binding requests for this module's layouts to their binding classes. A resource
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The
 * root view's tag is then checked against the one expected tag before a binding is built, and
 * unknown layouts yield null. Reverse lookups turn a tag string back into a layout id and a
 * variable id back into its name. collectDependencies lists the other mappers this one depends on.
 */
package com.elmetor.libcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.libcommon.databinding.EfActivityImagePickerBindingImpl;
import com.elmetor.libcommon.databinding.LayoutNormalRecyclerviewBindingImpl;
import com.elmetor.libcommon.databinding.MaskLayerFusionLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EFACTIVITYIMAGEPICKER = 1;

  private static final int LAYOUT_LAYOUTNORMALRECYCLERVIEW = 2;

  private static final int LAYOUT_MASKLAYERFUSIONLOADING = 3;

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for missing keys, so 0 means
   * the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ef_activity_image_picker, LAYOUT_EFACTIVITYIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_recyclerview, LAYOUT_LAYOUTNORMALRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mask_layer_fusion_loading, LAYOUT_MASKLAYERFUSIONLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written into the layout identifies which variant was inflated; a view without one
      // cannot be matched, so it raises an error instead of giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EFACTIVITYIMAGEPICKER: {
          // Each layout has a single accepted tag, its _0 variant; any other tag value throws.
          if("layout/ef_activity_image_picker_0".equals(tag)) {
            return new EfActivityImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ef_activity_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORMALRECYCLERVIEW: {
          if("layout/layout_normal_recyclerview_0".equals(tag)) {
            return new LayoutNormalRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_normal_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_MASKLAYERFUSIONLOADING: {
          if("layout/mask_layer_fusion_loading_0".equals(tag)) {
            return new MaskLayerFusionLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mask_layer_fusion_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root layouts, a null or empty array gives null, and since the switch below has no
    // cases, a known layout with a tagged first view still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown or null tags map to 0, the same no-layout value used by the forward lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, and the returned list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elmetor.libframework.DataBinderMapperImpl());
    result.add(new com.elmetor.libprotocol.DataBinderMapperImpl());
    result.add(new com.elmetor.libres.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "stuName");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ef_activity_image_picker_0", R.layout.ef_activity_image_picker);
      sKeys.put("layout/layout_normal_recyclerview_0", R.layout.layout_normal_recyclerview);
      sKeys.put("layout/mask_layer_fusion_loading_0", R.layout.mask_layer_fusion_loading);
    }
  }
}
