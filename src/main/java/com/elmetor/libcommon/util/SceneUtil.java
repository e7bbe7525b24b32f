/*
 * Supplies static defaults for the scene and DIY lighting screens: drawable and string resource
 * tables, methods that build default scene cards, actions and HSI colour lists, and permission
 * arrays chosen by Android API level. The list- and bean-building methods allocate new objects on
 * each call, except that getDIYMainBoardDef hands the one shared defHsiBean to every bean it
 * makes. The resource and permission arrays are single static instances that all callers share.
 * HSI-only colour lists can be turned into CircleSelectorView entries with
 * getColorForSegment(List), where each entry's id equals its position. Loading the class reads
 * DeviceServiceProvider once to set IS_SHOW_LIGHT_DECIMAL.
 */
package com.elmetor.libcommon.util;

import android.Manifest;
import android.os.Build;
import android.util.Log;

import com.elmetor.libcommon.model.device.DIYEffectModelBean;
import com.elmetor.libcommon.model.device.DeviceFavoriteColorBlockBean;
import com.elmetor.libcommon.model.scene.SceneCardBean;
import com.elmetor.libcommon.provider.DeviceServiceProvider;
import com.elmetor.libcommon.view.CircleSelectorView;
import com.elmetor.libres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static. Within each group of int arrays below (the three scene icon tables of 9,
 * the two effect tables of 8, the three DIY tables of 6), the same index picks the matching entry
 * in every table of the group. An entry added or moved in one table must be added or moved in the
 * others too.
 */
public class SceneUtil {
    public final static String TAG = "SceneUtil";
    /**
     * Model value given to every default bean that getDIYMainBoardDef builds.
     */
    public static final int defMainModel = 0;
    public static final String defMainColor = "#0080FF";

    public static boolean IS_OPEN_ENGINEERING_VERSION = false;
    //默认色温,K
    public final static String defCCT = "32";
    /**
     * Evaluated once, when the class is first loaded. A later change to the provider's setting is
     * not seen here unless this field is assigned again.
     */
    public static boolean IS_SHOW_LIGHT_DECIMAL = DeviceServiceProvider.INSTANCE.getEnableThousandth();//是否显示小数点
    public final static int mainLightRelativeBrightness = 100;
    //足光特效默认盘面显示个数
    public static final int defColorNum = 19;

    ///////////////////////////////常规场景///////////////////////////////

    //待选中场景图标图标
    public static int[] unSceneSelectImages = new int[]{
            R.mipmap.ic_black_scene_add_select,
            R.mipmap.ic_black_scene_gohome,
            R.mipmap.ic_black_scene_leaving_home,
            R.mipmap.ic_black_scene_game,
            R.mipmap.ic_black_scene_read,
            R.mipmap.ic_blcak_scene_sleep,
            R.mipmap.ic_black_scene_work,
            R.mipmap.ic_black_scene_party,
            R.mipmap.ic_black_scene_sport,
    };

    //已选中场景图标图标
    public static int[] sceneSelectImages = new int[]{
            R.mipmap.ic_black_scene_add_select,
            R.mipmap.ic_black_scene_gohome_select,
            R.mipmap.ic_black_scene_leaving_home_select,
            R.mipmap.ic_black_scene_game_select,
            R.mipmap.ic_black_scene_read_select,
            R.mipmap.ic_blcak_scene_sleep_select,
            R.mipmap.ic_black_scene_work_select,
            R.mipmap.ic_black_scene_party_select,
            R.mipmap.ic_black_scene_sport_select,
    };

    //场景按钮展示图标
    public static int[] sceneImages = new int[]{
            R.mipmap.ic_black_scene_add_select,
            R.mipmap.ic_scene_gohome_select,
            R.mipmap.ic_scene_leaving_home_select,
            R.mipmap.ic_scene_game_select,
            R.mipmap.ic_scene_read_select,
            R.mipmap.ic_scene_sleep_select,
            R.mipmap.ic_scene_work_select,
            R.mipmap.ic_scene_party_select,
            R.mipmap.ic_scene_sport_select,
    };

    //特效未选中状态背景图片
    public static int[] unselectImages = new int[]{
            R.mipmap.ic_shandian,
            R.mipmap.ic_fireworks,
            R.mipmap.ic_party,
            R.mipmap.ic_sunshine,
            R.mipmap.icon_fire,
            R.mipmap.ic_call_the_police,
            R.mipmap.ic_star,
            R.mipmap.ic_heartbeat
    };

    //特效选中状态背景图片
    public static int[] selectImages = new int[]{
            R.mipmap.ic_shandian_on,
            R.mipmap.ic_fireworks_on,
            R.mipmap.ic_party_on,
            R.mipmap.ic_sunshine_on,
            R.mipmap.ic_fire_on,
            R.mipmap.ic_call_the_police_on,
            R.mipmap.ic_star_on,
            R.mipmap.ic_heartbeat_on
    };
    //DIY中特效按钮背景图片
    public static int[] unDiyModelIcon = new int[]{
            R.mipmap.icon_huxi_off,
            R.mipmap.icon_shanshuo_off,
            R.mipmap.icon_zhuizhu_off,
            R.mipmap.icon_liudong_off,
            R.mipmap.icon_lunhuan_off,
            R.mipmap.icon_kongbai_off
    };

    //选中DIY中的特效
    public static int[] diyModelIcon = new int[]{
            R.mipmap.icon_huxi_on,
            R.mipmap.icon_shanshuo_on,
            R.mipmap.icon_zhuizhu_on,
            R.mipmap.icon_liudong_on,
            R.mipmap.icon_lunhuan_on,
            R.mipmap.icon_kongbai_on
    };
    //DIY中的特效名称
    public static int[] diyModelName = new int[]{
            R.string.device_diy_effect_1,
            R.string.device_diy_effect_2,
            R.string.device_diy_effect_3,
            R.string.device_diy_effect_4,
            R.string.device_diy_effect_5,
            R.string.device_diy_effect_6
    };

    /**
     * Holds the three HSI parts (220, 75, 100) in the order the HsiBean constructor takes them. It
     * must stay above defHsiBean, because static fields initialize top to bottom and defHsiBean
     * reads it.
     */
    public static final float[] defColor = new float[]{220, 75, 100};
    /**
     * Built once at class load: hue 220 and saturation 75 are cast to int, and 100 stays a float.
     * The values are passed as primitives, so later writes into defColor do not reach this bean.
     */
    public static final DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean defHsiBean = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean((int) defColor[0], (int) defColor[1], defColor[2]);

    /**
     * 新建默认场景卡片.
     *
     * @return default scene
     */
    public static SceneCardBean loadDefSceneCard() {
        // Each call returns a new card, so a caller can edit it without affecting later calls.
        // Only the hex colour, icon type and icon index are set; every other field is left as the
        // SceneCardBean constructor leaves it.
        SceneCardBean sceneCardBean = new SceneCardBean();
        sceneCardBean.setHex("#E35650");
        sceneCardBean.setIconType(true);
        sceneCardBean.setIconIndex(1);
        return sceneCardBean;
    }

    /**
     * 新建默认设备动作.
     *
     * @return default device
     */
    public static SceneCardBean.Action loadDefDeviceAction() {
        SceneCardBean.Action exposeDevice = new SceneCardBean.Action();
        // Type 1 is the action that carries the light values below. loadDefSceneAction creates
        // type 2 and sets nothing else.
        exposeDevice.setType(1);
        exposeDevice.setOn(true);
        exposeDevice.setBriType(1);
        exposeDevice.setBrightness(100);
        exposeDevice.setDuration(5);
        // Start, end and steady brightness all hold 100. Changing one of these defaults leaves the
        // other two at 100 unless they are edited as well.
        exposeDevice.setBrightnessStart(100);
        exposeDevice.setBrightnessEnd(100);
        exposeDevice.setMode(1);
        // Hue 210 with saturation and lightness 100 is a separate default from defColor (220, 75,
        // 100); changing one does not change the other.
        exposeDevice.setHue(210);
        exposeDevice.setSaturation(100);
        exposeDevice.setLightness(100);
        // Temperature 32 is the same figure as the defCCT string and as the int 32 passed in
        // getDIYMainBoardDef. The three are not linked, so a new default must be edited in each
        // place.
        exposeDevice.setTemperature(32);
        exposeDevice.setEffectId(1);
        return exposeDevice;
    }

    /**
     * 新建默认场景动作.
     *
     * @return default action
     */
    public static SceneCardBean.Action loadDefSceneAction() {
        SceneCardBean.Action exposeDevice = new SceneCardBean.Action();
        // Only the type is set. Every other field stays as the Action constructor leaves it,
        // unlike loadDefDeviceAction, which fills in the light values.
        exposeDevice.setType(2);
        return exposeDevice;
    }

    /**
     * 获取圆形滑块对象列表.
     *
     * @return 圆形滑块颜色对象列表
     */
    public static List<CircleSelectorView.ColorBean> getColorForSegment(int size) {
        // Builds the same 19 colours as getColorForSegment(), inline, so the result has the same
        // contents as getColorForSegment(getColorForSegment()). Its length equals defColorNum.
        List<CircleSelectorView.ColorBean> segments = new ArrayList<>();
        List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colors = new ArrayList<>();

        // These 19 values and their order repeat those in getColorForSegment(). Keep the two lists
        // identical, or the two overloads return different palettes.
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color1 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(350, 38, 76);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color2 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(0, 100, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color3 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(359, 62, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color4 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(0, 51, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color5 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(1, 40, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color6 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(359, 28, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color7 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(0, 17, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color8 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 18, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color9 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 29, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color10 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(192, 40, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color11 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 50, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color12 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 61, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color13 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 72, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color14 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 100, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color15 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 70, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color16 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 55, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color17 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 40, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color18 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 25, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color19 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 10, 100);

        colors.add(color1);
        colors.add(color2);
        colors.add(color3);
        colors.add(color4);
        colors.add(color5);
        colors.add(color6);
        colors.add(color7);
        colors.add(color8);
        colors.add(color9);
        colors.add(color10);
        colors.add(color11);
        colors.add(color12);
        colors.add(color13);
        colors.add(color14);
        colors.add(color15);
        colors.add(color16);
        colors.add(color17);
        colors.add(color18);
        colors.add(color19);

        // The loop index becomes each ColorBean's id, so the ids run from 0 to 18 in list order.
        // The third argument is false for every entry.
        for (int i = 0; i < colors.size(); i++) {
            segments.add(new CircleSelectorView.ColorBean(i, colors.get(i), false));
        }
        return segments;
    }

    /**
     * 获取足光特效颜色列表..
     *
     * @return 颜色HSI列表
     */
    public static List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> getColorForSegment() {
        // Each call creates a new list with new beans, so a caller can change or reorder the
        // result without affecting later calls.
        List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colors = new ArrayList<>();

        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color1 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(350, 38, 76);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color2 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(0, 100, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color3 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(359, 62, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color4 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(0, 51, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color5 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(1, 40, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color6 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(359, 28, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color7 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(0, 17, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color8 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 18, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color9 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 29, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color10 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(192, 40, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color11 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 50, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color12 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 61, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color13 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(193, 72, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color14 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 100, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color15 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 70, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color16 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 55, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color17 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 40, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color18 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 25, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean color19 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(120, 10, 100);

        colors.add(color1);
        colors.add(color2);
        colors.add(color3);
        colors.add(color4);
        colors.add(color5);
        colors.add(color6);
        colors.add(color7);
        colors.add(color8);
        colors.add(color9);
        colors.add(color10);
        colors.add(color11);
        colors.add(color12);
        colors.add(color13);
        colors.add(color14);
        colors.add(color15);
        colors.add(color16);
        colors.add(color17);
        colors.add(color18);
        colors.add(color19);

        return colors;
    }

    /**
     * 获取场景颜色dialog默认颜色
     *
     * @return 颜色块列表
     */
    public static List<DeviceFavoriteColorBlockBean.ColorBlockBean> getSceneDefColorDialog() {
        // Builds eight preset blocks. Each has id -1 and the name 预设; only the three numbers after
        // the empty string differ between entries, and every other argument is the same for all
        // eight.
        List<DeviceFavoriteColorBlockBean.ColorBlockBean> colors = new ArrayList<>();
        DeviceFavoriteColorBlockBean.ColorBlockBean color1 = new DeviceFavoriteColorBlockBean.ColorBlockBean(-1, "预设", 2, 32, "", 360, 73, 100, null, null, false);
        DeviceFavoriteColorBlockBean.ColorBlockBean color2 = new DeviceFavoriteColorBlockBean.ColorBlockBean(-1, "预设", 2, 32, "", 41, 98, 100, null, null, false);
        DeviceFavoriteColorBlockBean.ColorBlockBean color3 = new DeviceFavoriteColorBlockBean.ColorBlockBean(-1, "预设", 2, 32, "", 63, 84, 100, null, null, false);
        DeviceFavoriteColorBlockBean.ColorBlockBean color4 = new DeviceFavoriteColorBlockBean.ColorBlockBean(-1, "预设", 2, 32, "", 86, 98, 100, null, null, false);
        DeviceFavoriteColorBlockBean.ColorBlockBean color5 = new DeviceFavoriteColorBlockBean.ColorBlockBean(-1, "预设", 2, 32, "", 148, 99, 100, null, null, false);
        DeviceFavoriteColorBlockBean.ColorBlockBean color6 = new DeviceFavoriteColorBlockBean.ColorBlockBean(-1, "预设", 2, 32, "", 177, 94, 100, null, null, false);
        DeviceFavoriteColorBlockBean.ColorBlockBean color7 = new DeviceFavoriteColorBlockBean.ColorBlockBean(-1, "预设", 2, 32, "", 234, 80, 100, null, null, false);
        DeviceFavoriteColorBlockBean.ColorBlockBean color8 = new DeviceFavoriteColorBlockBean.ColorBlockBean(-1, "预设", 2, 32, "", 309, 71, 100, null, null, false);
        colors.add(color1);
        colors.add(color2);
        colors.add(color3);
        colors.add(color4);
        colors.add(color5);
        colors.add(color6);
        colors.add(color7);
        colors.add(color8);
        return colors;
    }

    /**
     * 获取圆形滑块对象列表.
     *
     * @return 圆形滑块颜色对象列表
     */
    public static List<CircleSelectorView.ColorBean> getColorForSegment(List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colors) {
        // Accepts a list of any size: an empty list gives an empty result, and a null list throws
        // NullPointerException at colors.size(). The same bean references are passed on, and each
        // id is the bean's position; for example, the third colour gets id 2.
        List<CircleSelectorView.ColorBean> segments = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            segments.add(new CircleSelectorView.ColorBean(i, colors.get(i), false));
        }
        return segments;
    }

    /**
     * 获取创建DIY页面默认颜色列表...
     *
     * @return 颜色HSI列表
     */
    public static List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> getDIYCreateDefColor() {
        // Builds eight colours. The last two, (0, 63, 100) and (180, 64, 100), repeat the first
        // two as separate objects, so editing one does not change its twin.
        List<DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean> colors = new ArrayList<>();
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiBean = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(0, 63, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiBean1 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(180, 64, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiBean2 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(60, 77, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiBean3 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(130, 94, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiBean4 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(210, 60, 83);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiBean5 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(231, 100, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiBean6 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(0, 63, 100);
        DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean hsiBean7 = new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(180, 64, 100);
        colors.add(hsiBean);
        colors.add(hsiBean1);
        colors.add(hsiBean2);
        colors.add(hsiBean3);
        colors.add(hsiBean4);
        colors.add(hsiBean5);
        colors.add(hsiBean6);
        colors.add(hsiBean7);
        return colors;
    }

    /**
     * 获取添加DIY颜色item.
     *
     * @return 添加按钮占位颜色
     */
    public static DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean getAddDIYHSIColorBean() {
        // A value of -1 in all three parts differs from every real colour this class builds. Each
        // call returns a new bean.
        return new DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean(-1, -1, -1);
    }


    /**
     * 获取外露灯默认特效列表.
     *
     * @return 特效列表
     */
    public static List<DIYEffectModelBean> getDIYMainBoardDef() {
        List<DIYEffectModelBean> effectModelBeans = new ArrayList<>();
        // The four names are in the same order as the table in getMainBoardEffectTv, so entry i of
        // this list and getMainBoardEffectTv(i) name the same effect.
        int[] imagesBg = {R.string.device_diy_effect_follow,
                R.string.scene_function_model_white,
                R.string.device_diy_effect_colorful,
                R.string.device_diy_no_light,
        };

        for (int image : imagesBg) {
            // All four beans get defMainModel 0, false, 32, 50 and the same defHsiBean reference;
            // only the name resource differs between them.
            DIYEffectModelBean diyEffectModelBean = new DIYEffectModelBean(defMainModel, image, false, 32, 50, defHsiBean);
            effectModelBeans.add(diyEffectModelBean);
        }
        return effectModelBeans;
    }

    /**
     * 获取外露灯特效名称.
     *
     * @return 特效名称资源id
     */
    public static int getMainBoardEffectTv(int index) {
        int[] imagesBg = {R.string.device_diy_effect_follow,
                R.string.scene_function_model_white,
                R.string.device_diy_effect_colorful,
                R.string.device_diy_no_light,
        };
        // Valid indexes are 0 to 3. Any other value, including a negative one, throws
        // ArrayIndexOutOfBoundsException, because nothing clamps it.
        return imagesBg[index];
    }

    /**
     * Photo set for API 33 and higher, where READ_MEDIA_IMAGES exists. getScenePermission returns
     * these arrays themselves, so every caller shares the same instance.
     */
    public static String[] scenePhotoPermission = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES
    };
    public static String[] sceneCameraPermission = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
    };
    /**
     * Sets for API 29 and below, where both read and write access to external storage are
     * requested.
     */
    public static String[] scenePhotoAndroid10Permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static String[] sceneCameraAndroid10Permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };
    /**
     * Sets for API 30 to 32: read access to external storage only, plus CAMERA on the camera path.
     */
    public static String[] scenePhotoAndroid11Permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    public static String[] sceneCameraAndroid11Permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * 根据场景页面的请求类型获取权限.
     *
     * @param type 权限类型
     * @return 权限集合
     */
    public static String[] getScenePermission(int type) {
        // Logs the SDK level at error priority on every call, before a set is chosen.
        Log.e(TAG, "getScenePermission: " + Build.VERSION.SDK_INT);
        // The condition includes TIRAMISU, so API 33 and higher use the media-image permission
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//android 13以上
            // Type 0 selects the photo set. Any other value, not only 1, gets the camera set.
            if (type == 0) {
                return scenePhotoPermission;
            } else {
                return sceneCameraPermission;
            }
        } else {
            if (type == 0) {
                // Q is API 29, so this test is true for 30, 31 and 32. For example, SDK 30 with
                // type 0 returns scenePhotoAndroid11Permission, while SDK 29 returns the set that
                // also asks for write access.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {//android 11以上
                    return scenePhotoAndroid11Permission;
                }
                return scenePhotoAndroid10Permission;
            } else {
                //相机权限
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {//android 11以上
                    // Same split as the photo path: SDK 31 with type 1 gets read storage plus
                    // CAMERA, while SDK 28 also gets write storage.
                    return sceneCameraAndroid11Permission;
                }
                return sceneCameraAndroid10Permission;
            }
        }
    }

    public static String[] deviceMusicPermission = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * DIY音频权限.
     *
     * @return 权限集合
     */
    public static String[] getMusicPermission() {
        // Returns the shared static array itself, so every caller receives the same instance.
        return deviceMusicPermission;
    }
}
