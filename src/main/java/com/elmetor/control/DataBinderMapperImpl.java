/*
 * Routes data binding requests for this module's layouts to their binding classes. getDataBinder
 * turns a layout resource id into a local case number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * reads the root view's tag to choose between the default layout and its sw720dp variant, and
 * builds the matching binding. getLayoutId runs the other way, from a tag string to the layout id
 * through InnerLayoutIdLookup, and convertBrIdToString turns BR ids back into names through
 * InnerBrLookup. collectDependencies supplies the mappers of nine library modules alongside this
 * one.
 */
package com.elmetor.control;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetor.control.databinding.ActivityMainControlBindingImpl;
import com.elmetor.control.databinding.DialogMusicfxColorMapBindingImpl;
import com.elmetor.control.databinding.FragmentCctBindingImpl;
import com.elmetor.control.databinding.FragmentCctBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentCctColorBindingImpl;
import com.elmetor.control.databinding.FragmentCctColorBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentColorCameraPickerBindingImpl;
import com.elmetor.control.databinding.FragmentColorCameraPickerBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentEffectCameraPickerBindingImpl;
import com.elmetor.control.databinding.FragmentEffectCameraPickerBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentEffectPixelBindingImpl;
import com.elmetor.control.databinding.FragmentGelBindingImpl;
import com.elmetor.control.databinding.FragmentHsiBindingImpl;
import com.elmetor.control.databinding.FragmentMusicfxControlBindingImpl;
import com.elmetor.control.databinding.FragmentMusicfxControlBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentRgbBindingImpl;
import com.elmetor.control.databinding.FragmentRgbBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentRgbcwBindingImpl;
import com.elmetor.control.databinding.FragmentRgbcwBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentSourceCameraPickerBindingImpl;
import com.elmetor.control.databinding.FragmentSourceCameraPickerBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentSourceLibBindingImpl;
import com.elmetor.control.databinding.FragmentSourceLibBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentSystemEffertBindingImpl;
import com.elmetor.control.databinding.FragmentSystemEffertBindingSw720dpImpl;
import com.elmetor.control.databinding.FragmentSystemOldEffertBindingImpl;
import com.elmetor.control.databinding.FragmentXyBindingImpl;
import com.elmetor.control.databinding.FragmentXyBindingSw720dpImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The two static tables and the switch in getDataBinder must stay in step. A layout listed in
 * InnerLayoutIdLookup but missing from INTERNAL_LAYOUT_ID_LOOKUP gets an id from getLayoutId, yet
 * getDataBinder returns null for that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers run from 1 to 17 and must stay positive and distinct.
     * INTERNAL_LAYOUT_ID_LOOKUP answers 0 for a layout id it does not hold, and getDataBinder
     * treats anything not above 0 as not belonging to this module.
     */
    private static final int LAYOUT_ACTIVITYMAINCONTROL = 1;

    private static final int LAYOUT_DIALOGMUSICFXCOLORMAP = 2;

    private static final int LAYOUT_FRAGMENTCCT = 3;

    private static final int LAYOUT_FRAGMENTCCTCOLOR = 4;

    private static final int LAYOUT_FRAGMENTCOLORCAMERAPICKER = 5;

    private static final int LAYOUT_FRAGMENTEFFECTCAMERAPICKER = 6;

    private static final int LAYOUT_FRAGMENTEFFECTPIXEL = 7;

    private static final int LAYOUT_FRAGMENTGEL = 8;

    private static final int LAYOUT_FRAGMENTHSI = 9;

    private static final int LAYOUT_FRAGMENTMUSICFXCONTROL = 10;

    private static final int LAYOUT_FRAGMENTRGB = 11;

    private static final int LAYOUT_FRAGMENTRGBCW = 12;

    private static final int LAYOUT_FRAGMENTSOURCECAMERAPICKER = 13;

    private static final int LAYOUT_FRAGMENTSOURCELIB = 14;

    private static final int LAYOUT_FRAGMENTSYSTEMEFFERT = 15;

    private static final int LAYOUT_FRAGMENTSYSTEMOLDEFFERT = 16;

    private static final int LAYOUT_FRAGMENTXY = 17;

    /**
     * Keys are layout resource ids and values are the local case numbers; the initial capacity of
     * 17 matches the seventeen entries put in the block below, so the array need not grow while
     * the class loads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each layout id is stored once even when the layout has an sw720dp variant, because both
        // variants share one resource id and are told apart only by the view tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.activity_main_control, LAYOUT_ACTIVITYMAINCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.dialog_musicfx_color_map, LAYOUT_DIALOGMUSICFXCOLORMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_cct, LAYOUT_FRAGMENTCCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_cct_color, LAYOUT_FRAGMENTCCTCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_color_camera_picker, LAYOUT_FRAGMENTCOLORCAMERAPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_effect_camera_picker, LAYOUT_FRAGMENTEFFECTCAMERAPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_effect_pixel, LAYOUT_FRAGMENTEFFECTPIXEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_gel, LAYOUT_FRAGMENTGEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_hsi, LAYOUT_FRAGMENTHSI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_musicfx_control, LAYOUT_FRAGMENTMUSICFXCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_rgb, LAYOUT_FRAGMENTRGB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_rgbcw, LAYOUT_FRAGMENTRGBCW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_source_camera_picker, LAYOUT_FRAGMENTSOURCECAMERAPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_source_lib, LAYOUT_FRAGMENTSOURCELIB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_system_effert, LAYOUT_FRAGMENTSYSTEMEFFERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_system_old_effert, LAYOUT_FRAGMENTSYSTEMOLDEFFERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(androidx.recyclerview.R.layout.fragment_xy, LAYOUT_FRAGMENTXY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the id of fragment_rgb yields 11 (LAYOUT_FRAGMENTRGB), while an id this
        // table lacks yields 0 and skips straight to the final null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag names the layout file the root view came from, such as
            // layout/fragment_rgb_0, and it is the only input that separates the default layout
            // from its sw720dp variant.
            final Object tag = view.getTag();
            // A missing tag is a hard failure rather than a null result, because a known layout id
            // with no tag cannot be matched to any binding class.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every value reachable here lies between 1 and 17, and each case either returns a
            // binding or throws, so no case falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAINCONTROL: {
                    // Layouts with a single variant accept exactly one tag; the test is
                    // String.equals against the tag object, so a tag that is not an equal String
                    // fails even if its text looks the same.
                    if("layout/activity_main_control_0".equals(tag)) {
                        return new ActivityMainControlBindingImpl(component, view);
                    }
                    // A known layout id paired with another layout's tag ends here, for instance
                    // fragment_gel's tag arriving with the activity_main_control id; the message
                    // includes the tag that was received.
                    throw new IllegalArgumentException("The tag for activity_main_control is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMUSICFXCOLORMAP: {
                    if("layout/dialog_musicfx_color_map_0".equals(tag)) {
                        return new DialogMusicfxColorMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_musicfx_color_map is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCCT: {
                    // For layouts with two variants, a tag from layout-sw720dp selects the
                    // Sw720dpImpl class and a tag from layout selects the plain Impl class; the
                    // two strings can never both match, so the order of the checks does not change
                    // the result.
                    if("layout-sw720dp/fragment_cct_0".equals(tag)) {
                        return new FragmentCctBindingSw720dpImpl(component, view);
                    }
                    if("layout/fragment_cct_0".equals(tag)) {
                        return new FragmentCctBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cct is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCCTCOLOR: {
                    if("layout/fragment_cct_color_0".equals(tag)) {
                        return new FragmentCctColorBindingImpl(component, view);
                    }
                    if("layout-sw720dp/fragment_cct_color_0".equals(tag)) {
                        return new FragmentCctColorBindingSw720dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_cct_color is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCOLORCAMERAPICKER: {
                    if("layout/fragment_color_camera_picker_0".equals(tag)) {
                        return new FragmentColorCameraPickerBindingImpl(component, view);
                    }
                    if("layout-sw720dp/fragment_color_camera_picker_0".equals(tag)) {
                        return new FragmentColorCameraPickerBindingSw720dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_color_camera_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEFFECTCAMERAPICKER: {
                    if("layout-sw720dp/fragment_effect_camera_picker_0".equals(tag)) {
                        return new FragmentEffectCameraPickerBindingSw720dpImpl(component, view);
                    }
                    if("layout/fragment_effect_camera_picker_0".equals(tag)) {
                        return new FragmentEffectCameraPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_effect_camera_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEFFECTPIXEL: {
                    if("layout/fragment_effect_pixel_0".equals(tag)) {
                        return new FragmentEffectPixelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_effect_pixel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGEL: {
                    if("layout/fragment_gel_0".equals(tag)) {
                        return new FragmentGelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHSI: {
                    if("layout/fragment_hsi_0".equals(tag)) {
                        return new FragmentHsiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hsi is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMUSICFXCONTROL: {
                    if("layout/fragment_musicfx_control_0".equals(tag)) {
                        return new FragmentMusicfxControlBindingImpl(component, view);
                    }
                    if("layout-sw720dp/fragment_musicfx_control_0".equals(tag)) {
                        return new FragmentMusicfxControlBindingSw720dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_musicfx_control is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRGB: {
                    if("layout-sw720dp/fragment_rgb_0".equals(tag)) {
                        return new FragmentRgbBindingSw720dpImpl(component, view);
                    }
                    if("layout/fragment_rgb_0".equals(tag)) {
                        return new FragmentRgbBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rgb is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRGBCW: {
                    if("layout/fragment_rgbcw_0".equals(tag)) {
                        return new FragmentRgbcwBindingImpl(component, view);
                    }
                    if("layout-sw720dp/fragment_rgbcw_0".equals(tag)) {
                        return new FragmentRgbcwBindingSw720dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rgbcw is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOURCECAMERAPICKER: {
                    if("layout/fragment_source_camera_picker_0".equals(tag)) {
                        return new FragmentSourceCameraPickerBindingImpl(component, view);
                    }
                    if("layout-sw720dp/fragment_source_camera_picker_0".equals(tag)) {
                        return new FragmentSourceCameraPickerBindingSw720dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_source_camera_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSOURCELIB: {
                    if("layout-sw720dp/fragment_source_lib_0".equals(tag)) {
                        return new FragmentSourceLibBindingSw720dpImpl(component, view);
                    }
                    if("layout/fragment_source_lib_0".equals(tag)) {
                        return new FragmentSourceLibBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_source_lib is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSYSTEMEFFERT: {
                    if("layout-sw720dp/fragment_system_effert_0".equals(tag)) {
                        return new FragmentSystemEffertBindingSw720dpImpl(component, view);
                    }
                    if("layout/fragment_system_effert_0".equals(tag)) {
                        return new FragmentSystemEffertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system_effert is invalid. Received: " + tag);
                }
                // fragment_system_old_effert has only the default variant, so unlike
                // fragment_system_effert above it accepts no sw720dp tag.
                case  LAYOUT_FRAGMENTSYSTEMOLDEFFERT: {
                    if("layout/fragment_system_old_effert_0".equals(tag)) {
                        return new FragmentSystemOldEffertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_system_old_effert is invalid. Received: " + tag);
                }
                // Traced: the fragment_xy id gives case 17; a tag of layout-sw720dp/fragment_xy_0
                // builds FragmentXyBindingSw720dpImpl, layout/fragment_xy_0 builds
                // FragmentXyBindingImpl, and any other tag throws.
                case  LAYOUT_FRAGMENTXY: {
                    if("layout-sw720dp/fragment_xy_0".equals(tag)) {
                        return new FragmentXyBindingSw720dpImpl(component, view);
                    }
                    if("layout/fragment_xy_0".equals(tag)) {
                        return new FragmentXyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_xy is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
        // id either returns a binding or throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] from
        // being read out of range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout id the first view must carry a tag, or this throws just as the
        // single-view overload does; no case builds a binding here, so every path that does not
        // throw ends in null.
        if(localizedLayoutId > 0) {
            // Only views[0] is read; tags on the other views are not checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map, the same value an unknown tag gets below.
        if (tag == null) {
            return 0;
        }
        // Both variants of a layout resolve to the same id: layout/fragment_rgb_0 and
        // layout-sw720dp/fragment_rgb_0 each give the fragment_rgb layout id. The Integer is
        // unboxed only after the null check, which avoids a NullPointerException for unknown tags.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it lacks, so 0 gives "_all", 1 gives "stuName"
        // and any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 9 equals the number of mappers added below; each call builds new mapper
        // instances rather than reusing earlier ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elmetor.libble.DataBinderMapperImpl());
        result.add(new com.elmetor.libcommon.DataBinderMapperImpl());
        result.add(new com.elmetor.libdatabase.DataBinderMapperImpl());
        result.add(new com.elmetor.libframework.DataBinderMapperImpl());
        result.add(new com.elmetor.libimageprocessing.DataBinderMapperImpl());
        result.add(new com.elmetor.libnetwork.DataBinderMapperImpl());
        result.add(new com.elmetor.libres.DataBinderMapperImpl());
        result.add(new com.elmetor.libstate.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse of BR, sized for its two constants. Keys must match BR's values, so a property added
     * to BR needs an entry here too, or convertBrIdToString returns null for it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "stuName");
        }
    }

    /**
     * Maps every accepted root-view tag to its layout resource id: 28 tags for 17 layouts, because
     * eleven layouts have both a layout and a layout-sw720dp tag and six have only the default
     * one.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 28 is only a sizing hint; with the default load factor of 0.75 the map
         * still grows once while its 28 entries go in, which affects load time alone.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

        static {
            // Tags here must be the same strings that getDataBinder compares against, or
            // getLayoutId and getDataBinder would disagree about which tags are valid.
            sKeys.put("layout/activity_main_control_0", androidx.recyclerview.R.layout.activity_main_control);
            sKeys.put("layout/dialog_musicfx_color_map_0", androidx.recyclerview.R.layout.dialog_musicfx_color_map);
            sKeys.put("layout-sw720dp/fragment_cct_0", androidx.recyclerview.R.layout.fragment_cct);
            sKeys.put("layout/fragment_cct_0", androidx.recyclerview.R.layout.fragment_cct);
            sKeys.put("layout/fragment_cct_color_0", androidx.recyclerview.R.layout.fragment_cct_color);
            sKeys.put("layout-sw720dp/fragment_cct_color_0", androidx.recyclerview.R.layout.fragment_cct_color);
            sKeys.put("layout/fragment_color_camera_picker_0", androidx.recyclerview.R.layout.fragment_color_camera_picker);
            sKeys.put("layout-sw720dp/fragment_color_camera_picker_0", androidx.recyclerview.R.layout.fragment_color_camera_picker);
            sKeys.put("layout-sw720dp/fragment_effect_camera_picker_0", androidx.recyclerview.R.layout.fragment_effect_camera_picker);
            sKeys.put("layout/fragment_effect_camera_picker_0", androidx.recyclerview.R.layout.fragment_effect_camera_picker);
            sKeys.put("layout/fragment_effect_pixel_0", androidx.recyclerview.R.layout.fragment_effect_pixel);
            sKeys.put("layout/fragment_gel_0", androidx.recyclerview.R.layout.fragment_gel);
            sKeys.put("layout/fragment_hsi_0", androidx.recyclerview.R.layout.fragment_hsi);
            sKeys.put("layout/fragment_musicfx_control_0", androidx.recyclerview.R.layout.fragment_musicfx_control);
            sKeys.put("layout-sw720dp/fragment_musicfx_control_0", androidx.recyclerview.R.layout.fragment_musicfx_control);
            sKeys.put("layout-sw720dp/fragment_rgb_0", androidx.recyclerview.R.layout.fragment_rgb);
            sKeys.put("layout/fragment_rgb_0", androidx.recyclerview.R.layout.fragment_rgb);
            sKeys.put("layout/fragment_rgbcw_0", androidx.recyclerview.R.layout.fragment_rgbcw);
            sKeys.put("layout-sw720dp/fragment_rgbcw_0", androidx.recyclerview.R.layout.fragment_rgbcw);
            sKeys.put("layout/fragment_source_camera_picker_0", androidx.recyclerview.R.layout.fragment_source_camera_picker);
            sKeys.put("layout-sw720dp/fragment_source_camera_picker_0", androidx.recyclerview.R.layout.fragment_source_camera_picker);
            sKeys.put("layout-sw720dp/fragment_source_lib_0", androidx.recyclerview.R.layout.fragment_source_lib);
            sKeys.put("layout/fragment_source_lib_0", androidx.recyclerview.R.layout.fragment_source_lib);
            sKeys.put("layout-sw720dp/fragment_system_effert_0", androidx.recyclerview.R.layout.fragment_system_effert);
            sKeys.put("layout/fragment_system_effert_0", androidx.recyclerview.R.layout.fragment_system_effert);
            sKeys.put("layout/fragment_system_old_effert_0", androidx.recyclerview.R.layout.fragment_system_old_effert);
            sKeys.put("layout-sw720dp/fragment_xy_0", androidx.recyclerview.R.layout.fragment_xy);
            sKeys.put("layout/fragment_xy_0", androidx.recyclerview.R.layout.fragment_xy);
        }
    }
}
