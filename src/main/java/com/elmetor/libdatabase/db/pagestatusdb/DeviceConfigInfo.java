/*
 * Catalogue of per-model device capabilities plus the DBFlow model type that holds one record of
 * it. At class load a static block builds records through overloaded constructors, each longer
 * overload delegating to a shorter one before setting a few more fields. It tweaks some records
 * with setters, appends them to DEVICE_LIST, and then fills FAN_MODE_TYPE_MAP, keyed by the
 * fanModeType codes those records use. Two records are equal when their lightType matches, and
 * copy() pours one record's catalogue fields into another. getColorTemperatureRange() rebuilds the
 * cached Range from the min and max fields whenever they drift apart.
 */
package com.elmetor.libdatabase.db.pagestatusdb;

import android.util.Range;

import com.elmetor.libres.R;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Each instance is one mutable capability record: numeric codes taken from the constant families
 * below, a colour-temperature span, a set of feature flags and four image resource ids. Every
 * field has a public setter, and no setter checks its argument against the constant families, so
 * any int is accepted and stored as given. Extending DBFlow's BaseModel gives instances that
 * library's save, update and delete calls on top of the plain accessors declared here.
 */
public class DeviceConfigInfo extends BaseModel {
    /**
     * 设备类型
     */
    public final static int DEVICE_CLASSIFY_INVALID = 0;
    /**
     * 环形灯
     */
    public final static int DEVICE_CLASSIFY_RING_LIGHT = 1;
    /**
     * led视频灯
     */
    public final static int DEVICE_CLASSIFY_LED_VIDEO_LIGHT = 2;
    /**
     * RGB视频灯
     */
    public final static int DEVICE_CLASSIFY_RGB_VIDEO_LIGHT = 3;
    /**
     * WiFi灯
     */
    public final static int DEVICE_CLASSIFY_WIFI_LIGHT = 4;
    /**
     * 摄影套件
     */
    public final static int DEVICE_CLASSIFY_PHOTOGRAPHY_SUITE = 5;
    /**
     * 闪光灯
     */
    public final static int DEVICE_CLASSIFY_FLASH_LIGHT = 6;
    /**
     * 智能电池
     */
    public final static int DEVICE_CLASSIFY_INTELLIGENT_BATTERY = 7;

    /**
     * 连接类型
     */
    public final static int CONNECTION_TYPE_INVALID = 0;
    /**
     * Codes stored in connectionType. Every catalogue entry in the static block uses one of these
     * three, so CONNECTION_TYPE_INVALID only appears on instances made with the no-arg constructor
     * or given it later through setConnectionType.
     */
    public final static int CONNECTION_TYPE_SOLDAFEN_INFINITY = 1;
    public final static int CONNECTION_TYPE_BLUETOOTH = 2;
    public final static int CONNECTION_TYPE_WIFI = 3;

    /**
     * 场景类型
     */
    public final static int SCENE_CLASSIFY_NONSUPPORT = 0;
    /**
     * Codes stored in sceneClassify, running from 1 to 7 after SCENE_CLASSIFY_NONSUPPORT at 0. The
     * catalogue gives SCENE_CLASSIFY_NONSUPPORT to the entries whose command type is ER1, R360 or
     * FLASH, and to the battery-class entries, and one of these values to the rest.
     */
    public final static int SCENE_CLASSIFY_9_EFFECT = 1;
    public final static int SCENE_CLASSIFY_17_EFFECT = 2;
    public final static int SCENE_CLASSIFY_18_EFFECT = 3;
    public final static int SCENE_CLASSIFY_10_WHITE_EFFECT = 4;
    public final static int SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT = 5;
    public final static int SCENE_CLASSIFY_9_DOUBLE_CCT_EFFECT = 6;
    public final static int SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT = 7;

    /**
     * 命令类型：老设备
     */
    public static final int COMMAND_TYPE_OLD_DEVICE = 0;
    /**
     * 命令类型：新设备
     */
    public static final int COMMAND_TYPE_NEW_DEVICE = 1;
    /**
     * Codes 2 to 6 continue the two commented command types. In the catalogue, every entry on
     * CONNECTION_TYPE_SOLDAFEN_INFINITY uses COMMAND_TYPE_INFINITY_DEVICE, the single
     * CONNECTION_TYPE_WIFI entry uses code 3, and the entries with the ER1, R360 and FLASH codes
     * all pass 0 for both colour-temperature bounds.
     */
    public static final int COMMAND_TYPE_INFINITY_DEVICE = 2;
    public static final int COMMAND_TYPE_TUYA = 3;
    public static final int COMMAND_TYPE_ER1 = 4;
    public static final int COMMAND_TYPE_R360 = 5;
    public static final int COMMAND_TYPE_FLASH = 6;


    /**
     * set all light to 0-100
     */
    public static final int UNIT_100 = 0;
    /**
     * set all light to 0-1000
     */
    public static final int UNIT_1000 = 1;

    /**
     * 固件更新模式
     */
    public static final int FIRMWARE_UPDATE_MODE_NONSUPPORT = 0;
    /**
     * Codes stored in firmwareUpdateMode. The 14-argument constructor and the gels-only
     * 16-argument constructor leave it at NONSUPPORT; catalogue entries built through the
     * overloads that take a firmware mode pass DFU for lightTypes 8 and 85 and OTA for the others.
     */
    public static final int FIRMWARE_UPDATE_MODE_DFU = 1;
    public static final int FIRMWARE_UPDATE_MODE_OTA = 2;


    /**
     * 不支持色膜
     */
    public static final int GELS_CLASSIFY_NONSUPPORT = 0;
    /**
     * 20种色膜+20rosco特效
     */
    public static final int GELS_CLASSIFY_LEE_20_ROSCO_20 = 1;

    /**
     * 不支持像素
     */
    public static final int PIXEL_EFFECT_CLASSIFY_NONSUPPORT = 0;
    /**
     * 7种像素特效
     */
    public static final int PIXEL_EFFECT_CLASSIFY_7 = 1;

    /**
     * Kept apart from lightType: no catalogue constructor sets it, copy() leaves it alone, and
     * equals and hashCode ignore it, so it stays 0 until setId is called.
     */
    private int id = 0;

    /**
     * Holds one of the DEVICE_CLASSIFY_* codes. Every catalogue constructor overwrites this
     * default, so DEVICE_CLASSIFY_INVALID shows up only on instances from the no-arg constructor.
     */
    private int deviceClassify = DEVICE_CLASSIFY_INVALID;//所属设备
    private int connectionType = CONNECTION_TYPE_INVALID;//连接类型
    private int sceneClassify = SCENE_CLASSIFY_NONSUPPORT;//场景类型
    /**
     * The default COMMAND_TYPE_OLD_DEVICE is code 0, so an instance built with the no-arg
     * constructor reads as an old-style device rather than as an unset one; there is no separate
     * invalid command code.
     */
    private int commandType = COMMAND_TYPE_OLD_DEVICE;//命令类型
    /**
     * Cached Range built from the two bounds below. The bounds have their own setters that never
     * touch this field, so after setMinColorTemperature or setMaxColorTemperature it can lag them;
     * getColorTemperatureRange rebuilds it on demand, while toString prints whatever is stored
     * here, null included.
     */
    private Range<Integer> colorTemperatureRange = null;//色温范围
    /**
     * Lower bound of the span, paired with the upper bound on the next line. Equal bounds such as
     * 5600 and 5600, or 0 and 0, make isHaveCct() false, while 2500 and 10000 make it true. The
     * lower bound must not exceed the upper one, or building the Range throws.
     */
    private int minColorTemperature = 0;
    private int maxColorTemperature = 0;
    private boolean haveGM = false;//是否支持GM调节
    /**
     * Written only by the constructors that also take firmwareUpdateMode, or by its setter; the
     * 14-argument constructor leaves it false.
     */
    private boolean supportRGBCW = false;//是否支持RGBCW
    private boolean supportHSI = false;//是否支持HSI
    private boolean supportDC = false;//是否支持DC
    /**
     * Also becomes true as a side effect of setFanModeType with any non-zero type, so a catalogue
     * entry can end up with fan support without ever calling setSupportFanMode.
     */
    private boolean supportFanMode = false;//是否支持风扇
    /**
     * Code used as a key into FAN_MODE_TYPE_MAP. The catalogue sets values 1 to 6, each of which
     * the static block registers as a key; the default 0 has no entry in that map.
     */
    private int fanModeType = 0;//风扇风速档位
    /**
     * Only the 21-argument constructor and setSupportXY move this away from false; the catalogue
     * turns it on either way.
     */
    private boolean supportXY = false;//是否支持XY
    private boolean supportGroup = false;//是否支持组功能
    /**
     * Only the 19-argument constructor and setHaveEffectPicker write it. The overloads the
     * catalogue calls take no picker flag, which is why many entries are first built into a local,
     * flagged, and then added.
     */
    private boolean isHaveEffectPicker = false;//是否有光效Picker

    //设备类型id
    private int lightType = 0;

    //图标
    private int deviceLightImageId = 0;
    private int deviceDarkImageId = 0;
    /**
     * Group pair of R.mipmap ids, set next to the device pair in the base constructor. Many later
     * entries pass the device pair again here, so for them the group images are the same as the
     * device images.
     */
    private int groupLightImageId = 0;
    private int groupDarkImageId = 0;

    //固件更新模式
    private int firmwareUpdateMode = FIRMWARE_UPDATE_MODE_NONSUPPORT;

    //所支持色膜种类
    private int gelsClassify = GELS_CLASSIFY_NONSUPPORT;

    //所支持光效种类
    private int pixelEffectClassify = PIXEL_EFFECT_CLASSIFY_NONSUPPORT;//像素灯光效


    //设置档位数值信息
    private int intUnit = 0;
    //dmx支持
    private boolean supportDmxMode = false;


    /**
     * Filled once by the static block in insertion order, which is not lightType order: 65 is
     * added before 64, and 218 lands between 64 and 66. It is a public, mutable ArrayList, so
     * anything a caller adds, removes or changes through a setter is seen by every other reader.
     */
    public static final List<DeviceConfigInfo> DEVICE_LIST = new ArrayList<>();
    /**
     * Maps each fanModeType code to a set of integers. It is filled at the end of the static
     * block, after all of DEVICE_LIST; both fields are declared above the block so their empty
     * collections exist before it runs.
     */
    public static final HashMap<Integer, Set<Integer>> FAN_MODE_TYPE_MAP = new HashMap<>();

    static {
        // Built with the 14-argument constructor, so firmwareUpdateMode stays NONSUPPORT,
        // supportRGBCW stays false, gels and pixel effects stay NONSUPPORT and intUnit stays 0,
        // which equals UNIT_100. With bounds 3200 and 5600 the range is [3200, 5600] and
        // isHaveCct() is true.
        DEVICE_LIST.add(new DeviceConfigInfo(1, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                3200, 5600, COMMAND_TYPE_OLD_DEVICE, false, false, true, R.mipmap.device1,
                R.mipmap.device1_d, R.mipmap.img_srp16_srp18_groups_hig, R.mipmap.img_srp16_srp18_groups_dis));
        DEVICE_LIST.add(new DeviceConfigInfo(2, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                3200, 5600, COMMAND_TYPE_OLD_DEVICE, false, false, true, R.mipmap.nl140,
                R.mipmap.nl140_d, R.mipmap.img_nl140_groups_hig, R.mipmap.img_nl140_groups_dis));
        // Insertion order, not lightType order, decides list position: this lightType 29 sits
        // between 2 and 3. supportHSI is true while haveGM is false, and the span is again [3200,
        // 5600].
        DEVICE_LIST.add(new DeviceConfigInfo(29, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_9_EFFECT,
                3200, 5600, COMMAND_TYPE_NEW_DEVICE, false, true, true, R.mipmap.rgb_p280,
                R.mipmap.rgb_p280_d, R.mipmap.img_p280_groups_hig, R.mipmap.img_p280_groups_dis));
        DEVICE_LIST.add(new DeviceConfigInfo(3, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_9_EFFECT,
                3200, 5600, COMMAND_TYPE_NEW_DEVICE, false, true, true, R.mipmap.device2,
                R.mipmap.device2_d, R.mipmap.img_rgb480530660_groups_hig, R.mipmap.img_rgb480530660_groups_dis));
        // Same 14-argument shape as its neighbours but with bounds 2900 and 7000, so
        // getColorTemperatureRange() returns [2900, 7000] and isHaveCct() is true.
        DEVICE_LIST.add(new DeviceConfigInfo(4, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                2900, 7000, COMMAND_TYPE_OLD_DEVICE, false, false, true, R.mipmap.device3,
                R.mipmap.device3_d, R.mipmap.img_gl1_groups_hig, R.mipmap.img_gl1_groups_dis));
        DEVICE_LIST.add(new DeviceConfigInfo(5, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_9_EFFECT,
                3200, 5600, COMMAND_TYPE_NEW_DEVICE, false, true, true, R.mipmap.rgb176, R.mipmap.rgb176_d,
                R.mipmap.img_rgb176_groups_hig, R.mipmap.img_rgb176_groups_dis));
        // Upper bound 8500 widens this entry past the 3200 to 5600 span shared by several
        // neighbours, giving [3200, 8500].
        DEVICE_LIST.add(new DeviceConfigInfo(6, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_9_EFFECT,
                3200, 8500, COMMAND_TYPE_NEW_DEVICE, false, true, true, R.mipmap.sl80,
                R.mipmap.sl80_d, R.mipmap.img_sl7080_groups_hig, R.mipmap.img_sl7080_groups_dis));
        DEVICE_LIST.add(new DeviceConfigInfo(7, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                3200, 5600, COMMAND_TYPE_OLD_DEVICE, false, false, true, R.mipmap.device_snl,
                R.mipmap.device_snl_d, R.mipmap.img_snl_groups_hig, R.mipmap.img_snl_groups_dis));
        // First entry built through the 16-argument firmware overload, passing
        // FIRMWARE_UPDATE_MODE_DFU with supportRGBCW false and haveGM true. The picker flag is not
        // a parameter of that overload, so the object is held in a local until setHaveEffectPicker
        // has run.
        DeviceConfigInfo info8 = new DeviceConfigInfo(8, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                3200, 5600, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.rgb1,
                R.mipmap.rgb1_d, R.mipmap.img_rgb1_groups_hig, R.mipmap.img_rgb1_groups_dis, FIRMWARE_UPDATE_MODE_DFU, false);
        info8.setHaveEffectPicker(true);
        DEVICE_LIST.add(info8);
        DEVICE_LIST.add(new DeviceConfigInfo(9, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_9_EFFECT,
                3200, 5600, COMMAND_TYPE_NEW_DEVICE, false, true, true, R.mipmap.rgb18,
                R.mipmap.rgb18_d, R.mipmap.img_rgb18_groups_hig, R.mipmap.img_rgb18_groups_dis));
        // The only CONNECTION_TYPE_WIFI entry and the only one with command type 3. supportGroup
        // is false here, and it reuses the four image ids of lightType 1.
        DEVICE_LIST.add(new DeviceConfigInfo(10, DEVICE_CLASSIFY_WIFI_LIGHT, CONNECTION_TYPE_WIFI, SCENE_CLASSIFY_NONSUPPORT,
                3200, 5600, COMMAND_TYPE_TUYA, false, false, false, R.mipmap.device1,
                R.mipmap.device1_d, R.mipmap.img_srp16_srp18_groups_hig, R.mipmap.img_srp16_srp18_groups_dis));
        DEVICE_LIST.add(new DeviceConfigInfo(11, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_9_EFFECT,
                3200, 5600, COMMAND_TYPE_NEW_DEVICE, false, true, true, R.mipmap.rgb190, R.mipmap.rgb190_d,
                R.mipmap.img_rgb190_groups_hig, R.mipmap.img_rgb190_groups_dis));
        DEVICE_LIST.add(new DeviceConfigInfo(12, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_9_EFFECT,
                3200, 5600, COMMAND_TYPE_NEW_DEVICE, false, true, true, R.mipmap.rgb960, R.mipmap.rgb960_d,
                R.mipmap.img_rgb96013201920_groups_hig, R.mipmap.img_rgb96013201920_groups_dis));
        DEVICE_LIST.add(new DeviceConfigInfo(13, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                3200, 5600, COMMAND_TYPE_OLD_DEVICE, false, false, true, R.mipmap.snl960, R.mipmap.snl960_d,
                R.mipmap.img_snl96013201920_groups_hig, R.mipmap.img_snl96013201920_groups_dis));


        // Bounds 2500 and 10000 give the span [2500, 10000], with OTA firmware mode and
        // supportRGBCW false. No setter follows, so the picker flag keeps its default false.
        DEVICE_LIST.add(new DeviceConfigInfo(14, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.img_sl90_home_devices_hig,
                R.mipmap.img_sl90_home_devices_dis, R.mipmap.img_sl90_groups_hig, R.mipmap.img_sl90_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(15, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.img_rgb140_home_devices_hig,
                R.mipmap.img_rgb140_home_devices_dis, R.mipmap.img_rgb140_groups_hig, R.mipmap.img_rgb140_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // A Bluetooth entry with COMMAND_TYPE_NEW_DEVICE that still takes the OTA firmware mode,
        // so firmware mode is chosen per entry rather than derived from the connection or command
        // type.
        DEVICE_LIST.add(new DeviceConfigInfo(16, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 8500, COMMAND_TYPE_NEW_DEVICE, true, true, true, R.mipmap.rgb168, R.mipmap.rgb168_d,
                R.mipmap.img_rgb168arc_groups_hig, R.mipmap.img_rgb168arc_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Equal bounds of 5600 give the one-point range [5600, 5600] and make isHaveCct() return
        // false even though supportHSI is true; supportGroup is false.
        DEVICE_LIST.add(new DeviceConfigInfo(17, DEVICE_CLASSIFY_PHOTOGRAPHY_SUITE, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                5600, 5600, COMMAND_TYPE_NEW_DEVICE, false, true, false, R.mipmap.zk_ry,
                R.mipmap.zk_ry_d, R.mipmap.img_zk_ry_groups_hig, R.mipmap.img_zk_ry_groups_dis));
        DeviceConfigInfo info18 = new DeviceConfigInfo(18, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 8500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.img_rgb1200_home_devices_hig,
                R.mipmap.img_rgb1200_home_devices_dis, R.mipmap.img_rgb1200_group_devices_hig, R.mipmap.img_rgb1200_group_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        // The picker is the only change after construction; every other field comes straight from
        // the 16-argument overload.
        info18.setHaveEffectPicker(true);
        DEVICE_LIST.add(info18);
        //124RGB
        DEVICE_LIST.add(new DeviceConfigInfo(19, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true, R.mipmap.cl124rgb,
                R.mipmap.cl124rgb_d, R.mipmap.img_cl124rgb_hig, R.mipmap.img_cl124rgb_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Reuses the image ids of lightType 5 but with a wider span of [2500, 10000], haveGM true
        // and the OTA firmware mode.
        DEVICE_LIST.add(new DeviceConfigInfo(20, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true, R.mipmap.rgb176,
                R.mipmap.rgb176_d, R.mipmap.img_rgb176_groups_hig, R.mipmap.img_rgb176_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(21, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 8500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.img_rgb_c80_home_devices_hig,
                R.mipmap.img_rgb_c80_home_devices_dis, R.mipmap.img_rgb_c80_groups_hig, R.mipmap.img_rgb_c80_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Bounds 2700 and 6500 give [2700, 6500]; the entry goes in directly, so its picker flag
        // stays false.
        DEVICE_LIST.add(new DeviceConfigInfo(22, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.img_cb60rgb_home_devices_hig,
                R.mipmap.img_cb60rgb_home_devices_dis, R.mipmap.img_cb60rgb_groups_hig, R.mipmap.img_cb60rgb_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        //ER1
        DEVICE_LIST.add(new DeviceConfigInfo(23, DEVICE_CLASSIFY_PHOTOGRAPHY_SUITE, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_ER1, false, false, false, R.mipmap.img_er1_home_devices_hig,
                R.mipmap.img_er1_home_devices_dis, R.mipmap.img_er1_home_devices_hig, R.mipmap.img_er1_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, false));
        // Equal bounds of 5600 make isHaveCct() false while supportHSI stays true and haveGM
        // false. The same image pair fills both the device and the group slots.
        DEVICE_LIST.add(new DeviceConfigInfo(24, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                5600, 5600, COMMAND_TYPE_INFINITY_DEVICE, false, true, true,
                R.mipmap.img_aoppo_150d_home_devices_hig, R.mipmap.img_aoppo_150d_home_devices_dis,
                R.mipmap.img_aoppo_150d_home_devices_hig, R.mipmap.img_aoppo_150d_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // First catalogue entry to pass true for supportRGBCW; the picker flag is set just below
        // before the object is added.
        DeviceConfigInfo info25 = new DeviceConfigInfo(25, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_ms60c_home_devices_hig, R.mipmap.img_ms60c_home_devices_dis,
                R.mipmap.img_ms60c_groups_hig, R.mipmap.img_ms60c_groups_dis, FIRMWARE_UPDATE_MODE_OTA, true);
        info25.setHaveEffectPicker(true);
        DEVICE_LIST.add(info25);
        DeviceConfigInfo info26 = new DeviceConfigInfo(26, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_bh30s_rgb_home_devices_hig, R.mipmap.img_bh30s_rgb_home_devices_dis,
                R.mipmap.img_bh30s_rgb_groups_hig, R.mipmap.img_bh30s_rgb_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info26.setHaveEffectPicker(true);
        DEVICE_LIST.add(info26);
        // Uses SCENE_CLASSIFY_10_WHITE_EFFECT with equal bounds of 5600, so isHaveCct() is false;
        // haveGM and supportHSI are both false.
        DEVICE_LIST.add(new DeviceConfigInfo(27, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_10_WHITE_EFFECT,
                5600, 5600, COMMAND_TYPE_NEW_DEVICE, false, false, true, R.mipmap.img_x2_home_devices_hig,
                R.mipmap.img_x2_home_devices_dis, R.mipmap.img_x2_groups_hig, R.mipmap.img_x2_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Double-CCT scene class with a real span of [2700, 6500], so isHaveCct() is true while
        // supportHSI and haveGM are both false.
        DeviceConfigInfo info28 = new DeviceConfigInfo(28, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_cb200b_home_devices_hig, R.mipmap.img_cb200b_home_devices_dis,
                R.mipmap.img_cb200b_groups_hig, R.mipmap.img_cb200b_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info28.setHaveEffectPicker(true);
        DEVICE_LIST.add(info28);
        DEVICE_LIST.add(new DeviceConfigInfo(29, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_9_EFFECT,
                3200, 5600, COMMAND_TYPE_NEW_DEVICE, false, true, true, R.mipmap.rgb_p280, R.mipmap.rgb_p280_d,
                R.mipmap.img_p280_groups_hig, R.mipmap.img_p280_groups_dis));
        DeviceConfigInfo info30 = new DeviceConfigInfo(30, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_ms60b_home_devices_hig, R.mipmap.img_ms60b_home_devices_dis, R.mipmap.img_ms60b_groups_hig, R.mipmap.img_ms60b_groups_dis,
                FIRMWARE_UPDATE_MODE_OTA, false);
        info30.setHaveEffectPicker(true);
        DEVICE_LIST.add(info30);
        DeviceConfigInfo info31 = new DeviceConfigInfo(31, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_cb60_bi_home_devices_hig, R.mipmap.img_cb60_bi_home_devices_dis,
                R.mipmap.img_cb60_bi_group_hig, R.mipmap.img_cb60_bi_group_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info31.setHaveEffectPicker(true);
        DEVICE_LIST.add(info31);
        // First entry to use the 18-argument overload, which chains to the 16-argument one and
        // then stores the non-zero gels code and PIXEL_EFFECT_CLASSIFY_7. supportRGBCW is true as
        // well.
        DeviceConfigInfo info32 = new DeviceConfigInfo(32, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_tl60_rgb_home_devices_hig, R.mipmap.img_tl60_rgb_home_devices_dis,
                R.mipmap.img_tl60_rgb_group_hig, R.mipmap.img_tl60_rgb_group_dis, FIRMWARE_UPDATE_MODE_OTA, true,
                GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_7);
        info32.setHaveEffectPicker(true);
        DEVICE_LIST.add(info32);
        // Same capability arguments as lightType 4 except that it goes through the firmware
        // overload, so firmwareUpdateMode is OTA instead of NONSUPPORT.
        DEVICE_LIST.add(new DeviceConfigInfo(33, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                2900, 7000, COMMAND_TYPE_OLD_DEVICE, false, false, true, R.mipmap.device3, R.mipmap.device3_d,
                R.mipmap.img_gl1_groups_hig, R.mipmap.img_gl1_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Same constructor arguments as lightType 14, but the local lets setHaveEffectPicker(true)
        // run before the add.
        DeviceConfigInfo info34 = new DeviceConfigInfo(34, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_sl90_home_devices_hig, R.mipmap.img_sl90_home_devices_dis,
                R.mipmap.img_sl90_groups_hig, R.mipmap.img_sl90_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info34.setHaveEffectPicker(true);
        DEVICE_LIST.add(info34);
        // Zero bounds build the range [0, 0], which the Range class accepts since lower equals
        // upper; isHaveCct() is false and no colour flags are set.
        DEVICE_LIST.add(new DeviceConfigInfo(35, DEVICE_CLASSIFY_PHOTOGRAPHY_SUITE, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_ER1, false, false, false,
                R.mipmap.img_dl200_home_devices_hig, R.mipmap.img_dl200_home_devices_dis,
                R.mipmap.img_dl200_home_devices_hig, R.mipmap.img_dl200_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(36, DEVICE_CLASSIFY_PHOTOGRAPHY_SUITE, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_ER1, false, false, false,
                R.mipmap.img_gm16_home_devices_hig, R.mipmap.img_gm16_home_devices_dis,
                R.mipmap.img_gm16_home_devices_hig, R.mipmap.img_gm16_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DeviceConfigInfo info37 = new DeviceConfigInfo(37, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_fs150b_home_devices_hig, R.mipmap.img_fs150b_home_devices_dis,
                R.mipmap.img_fs150b_groups_hig, R.mipmap.img_fs150b_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        // DC support is turned on through the setter because this 16-argument overload has no DC
        // parameter.
        info37.setSupportDC(true);
        DEVICE_LIST.add(info37);
        DeviceConfigInfo info38 = new DeviceConfigInfo(38, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_ms150b_home_devices_hig, R.mipmap.img_ms150b_home_devices_dis,
                R.mipmap.img_ms150b_groups_hig, R.mipmap.img_ms150b_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        // Turning fan support on and then setting type 1 leaves supportFanMode true;
        // setFanModeType(1) alone would have done the same, since a non-zero type forces the flag.
        info38.setSupportFanMode(true);
        info38.setFanModeType(1);
        info38.setHaveEffectPicker(true);
        DEVICE_LIST.add(info38);
        // Bluetooth entry with COMMAND_TYPE_NEW_DEVICE but the 18-effect scene class and span
        // [2900, 7000]; supportRGBCW is false.
        DEVICE_LIST.add(new DeviceConfigInfo(39, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_gl1c_home_devices_hig, R.mipmap.img_gl1c_home_devices_dis,
                R.mipmap.img_gl1c_groups_hig, R.mipmap.img_gl1c_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(40, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 8500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_rgb62_home_devices_hig, R.mipmap.img_rgb62_home_devices_dis,
                R.mipmap.img_rgb62_groups_hig, R.mipmap.img_sl90_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(41, DEVICE_CLASSIFY_PHOTOGRAPHY_SUITE, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_ER1, false, false, false,
                R.mipmap.img_dl300_home_devices_hig, R.mipmap.img_dl300_home_devices_dis,
                R.mipmap.img_dl300_home_devices_hig, R.mipmap.img_dl300_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Same constructor arguments as lightType 26, flagged with the picker before being added.
        DeviceConfigInfo info42 = new DeviceConfigInfo(42, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_bh30s_rgb_home_devices_hig, R.mipmap.img_bh30s_rgb_home_devices_dis,
                R.mipmap.img_bh30s_rgb_groups_hig, R.mipmap.img_bh30s_rgb_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info42.setHaveEffectPicker(true);
        DEVICE_LIST.add(info42);
        DeviceConfigInfo info43 = new DeviceConfigInfo(43, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 8500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_rgb1200_home_devices_hig, R.mipmap.img_rgb1200_home_devices_dis,
                R.mipmap.img_rgb1200_group_devices_hig, R.mipmap.img_rgb1200_group_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info43.setHaveEffectPicker(true);
        DEVICE_LIST.add(info43);
        // Bounds 2700 and 6500 with image ids shared by both slots; no setter follows, so the
        // picker stays false.
        DEVICE_LIST.add(new DeviceConfigInfo(44, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_t100c_home_devices_hig, R.mipmap.img_t100c_home_devices_dis, R.mipmap.img_t100c_home_devices_hig, R.mipmap.img_t100c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(45, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_a19c_home_devices_hig, R.mipmap.img_a19c_home_devices_dis, R.mipmap.img_a19c_home_devices_hig, R.mipmap.img_a19c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, false));
        // Identical arguments to lightType 45; only the lightType differs, and that alone is what
        // equals and hashCode compare.
        DEVICE_LIST.add(new DeviceConfigInfo(46, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_a19c_home_devices_hig, R.mipmap.img_a19c_home_devices_dis, R.mipmap.img_a19c_home_devices_hig, R.mipmap.img_a19c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, false));
        DeviceConfigInfo info47 = new DeviceConfigInfo(47, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_cb200b_home_devices_hig, R.mipmap.img_cb200b_home_devices_dis,
                R.mipmap.img_cb200b_groups_hig, R.mipmap.img_cb200b_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info47.setHaveEffectPicker(true);
        DEVICE_LIST.add(info47);
        // COMMAND_TYPE_R360 entry with zero bounds, so the range is [0, 0], isHaveCct() is false
        // and every colour flag is false.
        DEVICE_LIST.add(new DeviceConfigInfo(48, DEVICE_CLASSIFY_PHOTOGRAPHY_SUITE, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_R360, false, false, false,
                R.mipmap.img_r360_home_devices_hig, R.mipmap.img_r360_home_devices_dis,
                R.mipmap.img_r360_home_devices_hig, R.mipmap.img_r360_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DeviceConfigInfo info49 = new DeviceConfigInfo(49, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_cb60rgb_home_devices_hig, R.mipmap.img_cb60rgb_home_devices_dis,
                R.mipmap.img_cb60rgb_groups_hig, R.mipmap.img_cb60rgb_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info49.setHaveEffectPicker(true);
        DEVICE_LIST.add(info49);
        // The 18-argument overload stores the non-zero gels code and PIXEL_EFFECT_CLASSIFY_7; the
        // two setters below add the picker and XY support.
        DeviceConfigInfo info50 = new DeviceConfigInfo(50, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_tl120_rgb_home_devices_hig, R.mipmap.img_tl120_rgb_home_devices_dis,
                R.mipmap.img_tl120_rgb_home_devices_hig, R.mipmap.img_tl120_rgb_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, true,
                GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_7);
        info50.setHaveEffectPicker(true);
        info50.setSupportXY(true);
        DEVICE_LIST.add(info50);

        // A ring-light entry on COMMAND_TYPE_NEW_DEVICE that reuses the image ids of lightType 1,
        // with the double-CCT scene class and span [2900, 7000].
        DEVICE_LIST.add(new DeviceConfigInfo(51, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, false, false, true, R.mipmap.device1,
                R.mipmap.device1_d, R.mipmap.img_srp16_srp18_groups_hig, R.mipmap.img_srp16_srp18_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(52, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, false, false, true,
                R.mipmap.img_rl45b_home_devices_hig, R.mipmap.img_rl45b_home_devices_dis,
                R.mipmap.img_rl45b_home_devices_hig, R.mipmap.img_rl45b_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // White-effect entry with equal bounds of 5600, so isHaveCct() is false; DC support is
        // added by the setter below.
        DeviceConfigInfo info53 = new DeviceConfigInfo(53, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_10_WHITE_EFFECT,
                5600, 5600, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_fs150b_home_devices_hig, R.mipmap.img_fs150b_home_devices_dis,
                R.mipmap.img_fs150b_home_devices_hig, R.mipmap.img_fs150b_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info53.setSupportDC(true);
        DEVICE_LIST.add(info53);
        DeviceConfigInfo info54 = new DeviceConfigInfo(54, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_10_WHITE_EFFECT,
                5600, 5600, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_fs150b_home_devices_hig, R.mipmap.img_fs150b_home_devices_dis,
                R.mipmap.img_fs150b_home_devices_hig, R.mipmap.img_fs150b_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info54.setSupportDC(true);
        DEVICE_LIST.add(info54);
        DeviceConfigInfo info55 = new DeviceConfigInfo(55, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_fs150b_home_devices_hig, R.mipmap.img_fs150b_home_devices_dis,
                R.mipmap.img_fs150b_home_devices_hig, R.mipmap.img_fs150b_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info55.setSupportDC(true);
        DEVICE_LIST.add(info55);
        // Same capability arguments and image ids as lightType 19 under another lightType.
        DEVICE_LIST.add(new DeviceConfigInfo(56, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.cl124rgb, R.mipmap.cl124rgb_d, R.mipmap.img_cl124rgb_hig, R.mipmap.img_cl124rgb_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Ring-light entry with span [2500, 10000], haveGM true and supportHSI true; no setter
        // follows.
        DEVICE_LIST.add(new DeviceConfigInfo(57, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.rgb18, R.mipmap.rgb18_d, R.mipmap.img_rgb18_groups_hig, R.mipmap.img_rgb18_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));

        // Same arguments as lightType 32, including gels and the 7 pixel effects, plus the picker
        // flag set below.
        DeviceConfigInfo info59 = new DeviceConfigInfo(59, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_tl60_rgb_home_devices_hig, R.mipmap.img_tl60_rgb_home_devices_dis,
                R.mipmap.img_tl60_rgb_group_hig, R.mipmap.img_tl60_rgb_group_dis, FIRMWARE_UPDATE_MODE_OTA, true,
                GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_7);
        info59.setHaveEffectPicker(true);
        DEVICE_LIST.add(info59);
        // The 21-argument overload passes true for supportDC, supportFanMode and supportXY, after
        // the 18-argument chain has stored the gels code and no pixel effects.
        DeviceConfigInfo info60 = new DeviceConfigInfo(60, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_pl60c_home_devices_hig, R.mipmap.img_pl60c_home_devices_dis,
                R.mipmap.img_pl60c_groups_hig, R.mipmap.img_pl60c_groups_dis, FIRMWARE_UPDATE_MODE_OTA, true,
                GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        info60.setHaveEffectPicker(true);
        // supportFanMode is already true from the constructor, so setFanModeType(2) changes only
        // the type, which keys group2 in FAN_MODE_TYPE_MAP.
        info60.setFanModeType(2);
        DEVICE_LIST.add(info60);
        DEVICE_LIST.add(new DeviceConfigInfo(61, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_bh40c_home_devices_hig, R.mipmap.img_bh40c_home_devices_dis, R.mipmap.img_bh40c_home_devices_hig, R.mipmap.img_bh40c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, false));
        // The 18-argument overload sets the non-zero gels code while passing
        // PIXEL_EFFECT_CLASSIFY_NONSUPPORT, so gels and pixel effects can be chosen independently.
        DeviceConfigInfo info62 = new DeviceConfigInfo(62, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 8500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_gr18c_home_devices_hig, R.mipmap.img_gr18c_home_devices_dis, R.mipmap.img_gr18c_home_devices_hig, R.mipmap.img_gr18c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT);
        info62.setHaveEffectPicker(true);
        DEVICE_LIST.add(info62);
        // Ring-light entry with span [2500, 10000]; the same image pair fills both slots.
        DEVICE_LIST.add(new DeviceConfigInfo(63, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_rp19c_home_devices_hig, R.mipmap.img_rp19c_home_devices_dis, R.mipmap.img_rp19c_home_devices_hig, R.mipmap.img_rp19c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, false));
        // Added before lightType 64, so a scan of DEVICE_LIST meets 65 first.
        DEVICE_LIST.add(new DeviceConfigInfo(65, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 8500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.vl67_light, R.mipmap.vl67_low, R.mipmap.vl67_light, R.mipmap.vl67_low, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(64, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 8500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.tl97_light, R.mipmap.tl97_low, R.mipmap.tl97_light, R.mipmap.tl97_low, FIRMWARE_UPDATE_MODE_OTA, false));
        // Shares every argument except lightType with the lightType 64 entry above.
        DEVICE_LIST.add(new DeviceConfigInfo(218, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 8500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.tl97_light, R.mipmap.tl97_low, R.mipmap.tl97_light, R.mipmap.tl97_low, FIRMWARE_UPDATE_MODE_OTA, false));
        DeviceConfigInfo info66 = new DeviceConfigInfo(66, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.hs60b_light, R.mipmap.hs60b_light_low, R.mipmap.hs60b_light, R.mipmap.hs60b_light_low, FIRMWARE_UPDATE_MODE_OTA, false);
        // Only the picker flag is set after construction; DC and fan support stay false.
        info66.setHaveEffectPicker(true);
        DEVICE_LIST.add(info66);
        // Bluetooth entry with the double-CCT scene class and span [2900, 7000]; haveGM and
        // supportHSI are false.
        DEVICE_LIST.add(new DeviceConfigInfo(67, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, false, false, true,
                R.mipmap.device_tl40_height, R.mipmap.device_tl40_low, R.mipmap.device_tl40_height, R.mipmap.device_tl40_low,
                FIRMWARE_UPDATE_MODE_OTA, false));
        // COMMAND_TYPE_FLASH entry with zero bounds, so the range is [0, 0] and isHaveCct() is
        // false; supportGroup is false.
        DEVICE_LIST.add(new DeviceConfigInfo(68, DEVICE_CLASSIFY_FLASH_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_FLASH, false, false, false, R.mipmap.q200_100, R.mipmap.q200_40, R.mipmap.q200_100, R.mipmap.q200_40,
                FIRMWARE_UPDATE_MODE_OTA, false));
        // Bluetooth entry with span [2500, 8500] and haveGM true; the picker stays false since no
        // setter follows.
        DEVICE_LIST.add(new DeviceConfigInfo(69, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2500, 8500, COMMAND_TYPE_NEW_DEVICE, true, true, true, R.mipmap.device_tl21c_on,
                R.mipmap.device_tl21c_off, R.mipmap.device_tl21c_on, R.mipmap.device_tl21c_off, FIRMWARE_UPDATE_MODE_OTA, false));
        // Same constructor arguments as lightType 25, including supportRGBCW true, with the picker
        // set below.
        DeviceConfigInfo info70 = new DeviceConfigInfo(70, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_ms60c_home_devices_hig, R.mipmap.img_ms60c_home_devices_dis,
                R.mipmap.img_ms60c_groups_hig, R.mipmap.img_ms60c_groups_dis, FIRMWARE_UPDATE_MODE_OTA, true);
        info70.setHaveEffectPicker(true);
        DEVICE_LIST.add(info70);
        // Same constructor arguments as lightType 18, flagged with the picker.
        DeviceConfigInfo info71 = new DeviceConfigInfo(71, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 8500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_rgb1200_home_devices_hig, R.mipmap.img_rgb1200_home_devices_dis,
                R.mipmap.img_rgb1200_group_devices_hig, R.mipmap.img_rgb1200_group_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info71.setHaveEffectPicker(true);
        DEVICE_LIST.add(info71);
        // Same capability arguments and image ids as lightType 51 under another lightType.
        DEVICE_LIST.add(new DeviceConfigInfo(72, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, false, false, true, R.mipmap.device1,
                R.mipmap.device1_d, R.mipmap.img_srp16_srp18_groups_hig, R.mipmap.img_srp16_srp18_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        DeviceConfigInfo info73 = new DeviceConfigInfo(73, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.device_ms150c_light, R.mipmap.device_ms150c_low, R.mipmap.device_ms150c_light, R.mipmap.device_ms150c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        // Fan support, type 4, the picker and the non-zero gels code are all applied through
        // setters because this 16-argument overload takes none of them.
        info73.setSupportFanMode(true);
        info73.setFanModeType(4);
        info73.setHaveEffectPicker(true);
        info73.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info73);
        // Span [2500, 7500] with supportRGBCW true; fan type 3 and the gels code follow as
        // setters.
        DeviceConfigInfo info74 = new DeviceConfigInfo(74, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.cb200c_light, R.mipmap.cb200c_low, R.mipmap.cb200c_light, R.mipmap.cb200c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info74.setSupportFanMode(true);
        info74.setFanModeType(3);
        info74.setHaveEffectPicker(true);
        info74.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info74);
        // The 21-argument overload passes supportDC true, supportFanMode true and supportXY false,
        // after storing the non-zero gels code and no pixel effects.
        DeviceConfigInfo info75 = new DeviceConfigInfo(75, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.device_fs150c_light, R.mipmap.device_fs150c_low, R.mipmap.device_fs150c_light, R.mipmap.device_fs150c_low,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, false);
        // supportFanMode is already true, so this only sets the type to 6, which keys group6 in
        // FAN_MODE_TYPE_MAP.
        info75.setFanModeType(6);
        DEVICE_LIST.add(info75);
        // Ring-light entry with span [2500, 10000], haveGM and supportHSI both true.
        DEVICE_LIST.add(new DeviceConfigInfo(76, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true, R.mipmap.device_srp18c_light,
                R.mipmap.device_srp18c_low, R.mipmap.device_srp18c_light, R.mipmap.device_srp18c_low, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(77, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, false, false, true,
                R.mipmap.img_rl45b_home_devices_hig, R.mipmap.img_rl45b_home_devices_dis,
                R.mipmap.img_rl45b_home_devices_hig, R.mipmap.img_rl45b_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // White-effect entry with equal bounds of 5600, so isHaveCct() is false.
        DeviceConfigInfo info78 = new DeviceConfigInfo(78, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_10_WHITE_EFFECT,
                5600, 5600, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.ms60_light, R.mipmap.ms60_low, R.mipmap.ms60_light, R.mipmap.ms60_low, FIRMWARE_UPDATE_MODE_OTA, false);
        // fanModeType is still 0 here, so no earlier setFanModeType forced the flag on, and it
        // ends false, the same as its default.
        info78.setSupportFanMode(false);
        DEVICE_LIST.add(info78);
        DeviceConfigInfo info79 = new DeviceConfigInfo(79, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_10_WHITE_EFFECT,
                5600, 5600, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.ms150_light, R.mipmap.ms150_low, R.mipmap.ms150_light, R.mipmap.ms150_low, FIRMWARE_UPDATE_MODE_OTA, false);
        // Fan support plus type 1; the type alone would also have turned the flag on.
        info79.setSupportFanMode(true);
        info79.setFanModeType(1);
        DEVICE_LIST.add(info79);
        DeviceConfigInfo info58 = new DeviceConfigInfo(58, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true, R.mipmap.as600b_light_4_3,
                R.mipmap.as600b_low_4_3, R.mipmap.as600b_light_4_3, R.mipmap.as600b_low_4_3, FIRMWARE_UPDATE_MODE_OTA, false);
        info58.setSupportDC(true);
        // UNIT_1000 is code 1 and replaces the default 0, which equals UNIT_100.
        info58.setIntUnit(UNIT_1000);
        info58.setSupportFanMode(true);
        info58.setFanModeType(5);
        DEVICE_LIST.add(info58);

        // Span [2500, 7500] with supportRGBCW true; the setters below add DC, UNIT_1000, fan type
        // 5, XY, the picker and the non-zero gels code.
        DeviceConfigInfo info214 = new DeviceConfigInfo(214, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.as600c_light_4_3,
                R.mipmap.as600c_low_4_3, R.mipmap.as600c_light_4_3, R.mipmap.as600c_low_4_3, FIRMWARE_UPDATE_MODE_OTA, true);
        info214.setSupportDC(true);
        info214.setIntUnit(UNIT_1000);
        info214.setSupportFanMode(true);
        info214.setFanModeType(5);
        info214.setSupportXY(true);
        info214.setHaveEffectPicker(true);
        info214.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info214);
        // White-effect entry with equal bounds of 5600; lightType 81 below is built from identical
        // arguments apart from its lightType.
        DEVICE_LIST.add(new DeviceConfigInfo(80, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_10_WHITE_EFFECT,
                5600, 5600, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_cb200_home_devices_hig, R.mipmap.img_cb200_home_devices_dis,
                R.mipmap.img_cb200_home_devices_hig, R.mipmap.img_cb200_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));

        DEVICE_LIST.add(new DeviceConfigInfo(81, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_10_WHITE_EFFECT,
                5600, 5600, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_cb200_home_devices_hig, R.mipmap.img_cb200_home_devices_dis,
                R.mipmap.img_cb200_home_devices_hig, R.mipmap.img_cb200_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));

        // Same capability arguments and setters as lightType 74 but with another image pair.
        DeviceConfigInfo info82 = new DeviceConfigInfo(82, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.device_cb300c_light, R.mipmap.device_cb300c_low, R.mipmap.device_cb300c_light, R.mipmap.device_cb300c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info82.setSupportFanMode(true);
        info82.setFanModeType(3);
        info82.setHaveEffectPicker(true);
        info82.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info82);
        DeviceConfigInfo info225 = new DeviceConfigInfo(225, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.device_cb300c_light, R.mipmap.device_cb300c_low, R.mipmap.device_cb300c_light, R.mipmap.device_cb300c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info225.setSupportFanMode(true);
        info225.setFanModeType(3);
        info225.setHaveEffectPicker(true);
        info225.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info225);
        // Same arguments and setters as lightType 82; only lightType distinguishes the two for
        // equals and hashCode.
        DeviceConfigInfo info233 = new DeviceConfigInfo(233, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.device_cb300c_light, R.mipmap.device_cb300c_low, R.mipmap.device_cb300c_light, R.mipmap.device_cb300c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info233.setSupportFanMode(true);
        info233.setFanModeType(3);
        info233.setHaveEffectPicker(true);
        info233.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info233);
        DeviceConfigInfo info233Second = new DeviceConfigInfo(233, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.device_cb300c_light, R.mipmap.device_cb300c_low, R.mipmap.device_cb300c_light, R.mipmap.device_cb300c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info233Second.setSupportFanMode(true);
        info233Second.setFanModeType(3);
        info233Second.setHaveEffectPicker(true);
        info233Second.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info233Second);
        // Added before lightType 83, again showing that list order does not follow lightType.
        DEVICE_LIST.add(new DeviceConfigInfo(84, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true, R.mipmap.icon_cb120b_light,
                R.mipmap.icon_cb120b_low, R.mipmap.icon_cb120b_light, R.mipmap.icon_cb120b_low, FIRMWARE_UPDATE_MODE_OTA, false));
        // 21-argument overload with DC, fan support and XY all true; the setters below add the
        // picker, UNIT_1000 and fan type 5.
        DeviceConfigInfo info83 = new DeviceConfigInfo(83, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_ap150c_home_devices_hig, R.mipmap.img_ap150c_home_devices_dis,
                R.mipmap.img_ap150c_home_devices_hig, R.mipmap.img_ap150c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        info83.setHaveEffectPicker(true);
        info83.setIntUnit(UNIT_1000);
        info83.setFanModeType(5);
        DEVICE_LIST.add(info83);
        // The second entry, after lightType 8, that passes FIRMWARE_UPDATE_MODE_DFU; its span is
        // [2500, 10000] instead of [3200, 5600].
        DeviceConfigInfo info85 = new DeviceConfigInfo(85, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.rgb1,
                R.mipmap.rgb1_d, R.mipmap.img_rgb1_groups_hig, R.mipmap.img_rgb1_groups_dis, FIRMWARE_UPDATE_MODE_DFU, false);
        info85.setHaveEffectPicker(true);
        DEVICE_LIST.add(info85);
        // Same capability arguments and image ids as lightType 67 under another lightType.
        DEVICE_LIST.add(new DeviceConfigInfo(86, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, false, false, true,
                R.mipmap.device_tl40_height, R.mipmap.device_tl40_low, R.mipmap.device_tl40_height, R.mipmap.device_tl40_low,
                FIRMWARE_UPDATE_MODE_OTA, false));
        // Same capability arguments and image ids as lightType 44 under another lightType.
        DEVICE_LIST.add(new DeviceConfigInfo(87, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_t100c_home_devices_hig, R.mipmap.img_t100c_home_devices_dis,
                R.mipmap.img_t100c_home_devices_hig, R.mipmap.img_t100c_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Same constructor arguments as lightType 18, flagged with the picker.
        DeviceConfigInfo info88 = new DeviceConfigInfo(88, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 8500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_rgb1200_home_devices_hig, R.mipmap.img_rgb1200_home_devices_dis,
                R.mipmap.img_rgb1200_group_devices_hig, R.mipmap.img_rgb1200_group_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info88.setHaveEffectPicker(true);
        DEVICE_LIST.add(info88);
        //BH20C
        DEVICE_LIST.add(new DeviceConfigInfo(90, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_bh20c_home_devices_hig, R.mipmap.img_bh20c_home_devices_dis,
                R.mipmap.img_bh20c_home_devices_hig, R.mipmap.img_bh20c_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, true));
        // Added after lightType 90, again out of lightType order.
        DEVICE_LIST.add(new DeviceConfigInfo(89, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_a19c_home_devices_hig, R.mipmap.img_a19c_home_devices_dis,
                R.mipmap.img_a19c_home_devices_hig, R.mipmap.img_a19c_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));

        //dl400
        DEVICE_LIST.add(new DeviceConfigInfo(93, DEVICE_CLASSIFY_PHOTOGRAPHY_SUITE, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_ER1, false, false, false,
                R.mipmap.img_dl400_home_devices_hig, R.mipmap.img_dl400_home_devices_dis,
                R.mipmap.img_dl400_home_devices_hig, R.mipmap.img_dl400_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));

        //98c
        DeviceConfigInfo info96 = new DeviceConfigInfo(96, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.icon_tl98c_high, R.mipmap.icon_tl98c_low, R.mipmap.icon_tl98c_high, R.mipmap.icon_tl98c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        // Along with the picker, DMX support is turned on through setSupportDmxMode, since no
        // constructor takes a DMX flag.
        info96.setHaveEffectPicker(true);
        // First catalogue entry with DMX support; copy() carries the flag across, and equals
        // ignores it.
        info96.setSupportDmxMode(true);
        DEVICE_LIST.add(info96);

        // Matches lightType 39 apart from supportRGBCW, which is true here.
        DEVICE_LIST.add(new DeviceConfigInfo(97, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_gl1c_home_devices_hig, R.mipmap.img_gl1c_home_devices_dis,
                R.mipmap.img_gl1c_groups_hig, R.mipmap.img_gl1c_groups_dis, FIRMWARE_UPDATE_MODE_OTA, true));

        //rl45c
        DeviceConfigInfo info94 = new DeviceConfigInfo(94, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.device_rl45c_light, R.mipmap.device_rl45c_low, R.mipmap.device_rl45c_light, R.mipmap.device_rl45c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        // The gels code is set without a picker flag or fan support, so getGelsClassify() is
        // non-zero while isHaveEffectPicker() stays false.
        info94.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info94);

        //rp19c
        DEVICE_LIST.add(new DeviceConfigInfo(92, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_rp19c_home_devices_hig, R.mipmap.img_rp19c_home_devices_dis,
                R.mipmap.img_rp19c_home_devices_hig, R.mipmap.img_rp19c_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        //hs60c
        DeviceConfigInfo info91 = new DeviceConfigInfo(91, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true, R.mipmap.hs60c_light,
                R.mipmap.hs60c_low, R.mipmap.hs60c_light, R.mipmap.hs60c_low, FIRMWARE_UPDATE_MODE_OTA, true);
        // The picker flag is already false by default, so this leaves it unchanged while the next
        // two setters turn on DC and XY.
        info91.setHaveEffectPicker(false);
        info91.setSupportDC(true);
        info91.setSupportXY(true);
        DEVICE_LIST.add(info91);

        //TL60RGB
        DeviceConfigInfo info95 = new DeviceConfigInfo(95, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_tl60_rgb_home_devices_hig, R.mipmap.img_tl60_rgb_home_devices_dis,
                R.mipmap.img_tl60_rgb_group_hig, R.mipmap.img_tl60_rgb_group_dis, FIRMWARE_UPDATE_MODE_OTA, true,
                GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_7, false, false, true);
        // The 21-argument overload passes false for supportDC and supportFanMode and true for
        // supportXY, then PIXEL_EFFECT_CLASSIFY_7 from the 18-argument step stays in place.
        info95.setHaveEffectPicker(true);
        DEVICE_LIST.add(info95);

        //MS150C
        DeviceConfigInfo info98 = new DeviceConfigInfo(98, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.device_ms150c_light, R.mipmap.device_ms150c_low, R.mipmap.device_ms150c_light, R.mipmap.device_ms150c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        // Fan support with type 4, the picker and the gels code are applied through setters after
        // the 16-argument overload.
        info98.setSupportFanMode(true);
        info98.setFanModeType(4);
        info98.setHaveEffectPicker(true);
        info98.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info98);
        // Same arguments and setters as lightType 98 under another lightType.
        DeviceConfigInfo info216 = new DeviceConfigInfo(216, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.device_ms150c_light, R.mipmap.device_ms150c_low, R.mipmap.device_ms150c_light, R.mipmap.device_ms150c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info216.setSupportFanMode(true);
        info216.setFanModeType(4);
        info216.setHaveEffectPicker(true);
        info216.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info216);

        // White-effect entry with equal bounds of 5600, so isHaveCct() is false.
        DEVICE_LIST.add(new DeviceConfigInfo(99, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_10_WHITE_EFFECT,
                5600, 5600, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.img_cb200_home_devices_hig, R.mipmap.img_cb200_home_devices_dis,
                R.mipmap.img_cb200_home_devices_hig, R.mipmap.img_cb200_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        //vl67b
        DEVICE_LIST.add(new DeviceConfigInfo(100, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2500, 8500, COMMAND_TYPE_NEW_DEVICE, false, false, true,
                R.mipmap.vl67b_light, R.mipmap.vl67b_low, R.mipmap.vl67b_light, R.mipmap.vl67b_low, FIRMWARE_UPDATE_MODE_OTA, false));
        // Same arguments as lightType 32; the setters below add the picker and XY support.
        DeviceConfigInfo info101 = new DeviceConfigInfo(101, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_tl60_rgb_home_devices_hig, R.mipmap.img_tl60_rgb_home_devices_dis,
                R.mipmap.img_tl60_rgb_group_hig, R.mipmap.img_tl60_rgb_group_dis, FIRMWARE_UPDATE_MODE_OTA, true,
                GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_7);
        info101.setHaveEffectPicker(true);
        info101.setSupportXY(true);
        DEVICE_LIST.add(info101);
        //AP100C
        DeviceConfigInfo info102 = new DeviceConfigInfo(102, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_ap100c_home_devices_hig, R.mipmap.img_ap100c_home_devices_dis,
                R.mipmap.img_ap100c_home_devices_hig, R.mipmap.img_ap100c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        // The constructor already set DC, fan support and XY; these setters add the picker,
        // UNIT_1000 and fan type 5.
        info102.setHaveEffectPicker(true);
        info102.setIntUnit(UNIT_1000);
        info102.setFanModeType(5);
        DEVICE_LIST.add(info102);
        //cb200b
        DeviceConfigInfo info103 = new DeviceConfigInfo(103, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.img_cb200b_home_devices_hig, R.mipmap.img_cb200b_home_devices_dis,
                R.mipmap.img_cb200b_groups_hig, R.mipmap.img_cb200b_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        // This entry passes haveGM true but supportHSI false; the picker, fan support and fan type
        // 6 follow.
        info103.setHaveEffectPicker(true);
        info103.setSupportFanMode(true);
        info103.setFanModeType(6);
        DEVICE_LIST.add(info103);
        //rb12
        DEVICE_LIST.add(new DeviceConfigInfo(104, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, false, false, true,
                R.mipmap.app_device_rb12b_light, R.mipmap.app_device_rb12b_low,
                R.mipmap.app_device_rb12b_light, R.mipmap.app_device_rb12b_low, FIRMWARE_UPDATE_MODE_OTA, false));
        // 200c
        DeviceConfigInfo info105 = new DeviceConfigInfo(105, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_hs200c_home_devices_hig, R.mipmap.img_hs200c_home_devices_dis,
                R.mipmap.img_hs200c_home_devices_hig, R.mipmap.img_hs200c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        // The constructor set DC, fan support and XY; fan type 4 is added through the setter.
        info105.setHaveEffectPicker(true);
        info105.setFanModeType(4);
        DEVICE_LIST.add(info105);
        DeviceConfigInfo info220 = new DeviceConfigInfo(220, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_hs200c_home_devices_hig, R.mipmap.img_hs200c_home_devices_dis,
                R.mipmap.img_hs200c_home_devices_hig, R.mipmap.img_hs200c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        info220.setHaveEffectPicker(true);
        info220.setFanModeType(4);
        DEVICE_LIST.add(info220);

        DeviceConfigInfo info106 = new DeviceConfigInfo(106, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_hb80c_home_devices_hig, R.mipmap.img_hb80c_home_devices_dis,
                R.mipmap.img_hb80c_home_devices_hig, R.mipmap.img_hb80c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, false, true);
        // The 21-argument call above passed supportFanMode false and no setter changes
        // fanModeType, so it stays 0, which has no key in FAN_MODE_TYPE_MAP.
        info106.setHaveEffectPicker(true);
        DEVICE_LIST.add(info106);
        DeviceConfigInfo info223 = new DeviceConfigInfo(223, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_hb80c_home_devices_hig, R.mipmap.img_hb80c_home_devices_dis,
                R.mipmap.img_hb80c_home_devices_hig, R.mipmap.img_hb80c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, false, true);
        // Same arguments as lightType 106, flagged with the picker before being added.
        info223.setHaveEffectPicker(true);
        DEVICE_LIST.add(info223);

        DeviceConfigInfo info107 = new DeviceConfigInfo(107, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_fs300c_home_devices_hig, R.mipmap.img_fs300c_home_devices_dis,
                R.mipmap.img_fs300c_home_devices_hig, R.mipmap.img_fs300c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        // supportFanMode is already true from the constructor, so only the type changes, to 4.
        info107.setFanModeType(4);
        info107.setHaveEffectPicker(true);
        DEVICE_LIST.add(info107);
        // 21-argument entry with DC and XY true but fan support false; no setter follows, so the
        // picker stays false.
        DEVICE_LIST.add(new DeviceConfigInfo(108, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_fl100c_home_devices_hig, R.mipmap.img_fl100c_home_devices_dis,
                R.mipmap.img_fl100c_home_devices_hig, R.mipmap.img_fl100c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, false, true));
        // Second COMMAND_TYPE_FLASH entry, again with zero bounds and no colour flags.
        DEVICE_LIST.add(new DeviceConfigInfo(114, DEVICE_CLASSIFY_FLASH_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_FLASH, false, false, false,
                R.mipmap.icon_device_q6_light, R.mipmap.icon_device_q6_low,
                R.mipmap.icon_device_q6_light, R.mipmap.icon_device_q6_low, FIRMWARE_UPDATE_MODE_OTA, false));
        // Same capability arguments and image ids as lightType 57 under another lightType.
        DEVICE_LIST.add(new DeviceConfigInfo(109, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.rgb18, R.mipmap.rgb18_d, R.mipmap.img_rgb18_groups_hig, R.mipmap.img_rgb18_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false));
        // Same arguments as lightType 97, including supportRGBCW true.
        DEVICE_LIST.add(new DeviceConfigInfo(111, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_gl1c_home_devices_hig, R.mipmap.img_gl1c_home_devices_dis,
                R.mipmap.img_gl1c_groups_hig, R.mipmap.img_gl1c_groups_dis, FIRMWARE_UPDATE_MODE_OTA, true));
        // Same capability arguments and image ids as lightType 90 under another lightType.
        DEVICE_LIST.add(new DeviceConfigInfo(112, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_bh20c_home_devices_hig, R.mipmap.img_bh20c_home_devices_dis,
                R.mipmap.img_bh20c_home_devices_hig, R.mipmap.img_bh20c_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, true));
        // Battery-class entry on COMMAND_TYPE_OLD_DEVICE with zero bounds, yet built through the
        // firmware overload, so it has OTA firmware mode and supportGroup false.
        DEVICE_LIST.add(new DeviceConfigInfo(113, DEVICE_CLASSIFY_INTELLIGENT_BATTERY, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_OLD_DEVICE, false, false, false,
                R.mipmap.img_ps99ep_home_devices_hig, R.mipmap.img_ps99ep_home_devices_dis,
                R.mipmap.img_ps99ep_home_devices_hig, R.mipmap.img_ps99ep_home_devices_dis, FIRMWARE_UPDATE_MODE_OTA, false));


        DeviceConfigInfo info110 = new DeviceConfigInfo(110, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true, R.mipmap.as600b_light_4_3,
                R.mipmap.as600b_low_4_3, R.mipmap.as600b_light_4_3, R.mipmap.as600b_low_4_3, FIRMWARE_UPDATE_MODE_OTA, false);
        // Same setter sequence as lightType 58: DC, UNIT_1000, fan support and fan type 5.
        info110.setSupportDC(true);
        info110.setIntUnit(UNIT_1000);
        info110.setSupportFanMode(true);
        info110.setFanModeType(5);
        DEVICE_LIST.add(info110);
        // Same arguments as lightType 32 and flagged with the picker; XY stays false here.
        DeviceConfigInfo info115 = new DeviceConfigInfo(115, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_tl60_rgb_home_devices_hig, R.mipmap.img_tl60_rgb_home_devices_dis,
                R.mipmap.img_tl60_rgb_group_hig, R.mipmap.img_tl60_rgb_group_dis, FIRMWARE_UPDATE_MODE_OTA, true,
                GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_7);
        info115.setHaveEffectPicker(true);
        DEVICE_LIST.add(info115);
        DeviceConfigInfo info116 = new DeviceConfigInfo(116, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT,
                2500, 8500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.pl60b_light, R.mipmap.pl60b_low, R.mipmap.pl60b_light, R.mipmap.pl60b_low, FIRMWARE_UPDATE_MODE_OTA, false);
        // The first entries on SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT take DC, fan support, the
        // picker, UNIT_1000 and fan type 5 through setters.
        info116.setSupportDC(true);
        info116.setSupportFanMode(true);
        info116.setHaveEffectPicker(true);
        info116.setIntUnit(UNIT_1000);
        info116.setFanModeType(5);
        DEVICE_LIST.add(info116);
        // Same setters as lightType 116 with another image pair.
        DeviceConfigInfo info117 = new DeviceConfigInfo(117, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT,
                2500, 8500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.ap100b_light, R.mipmap.ap100b_low, R.mipmap.ap100b_light, R.mipmap.ap100b_low, FIRMWARE_UPDATE_MODE_OTA, false);
        info117.setSupportDC(true);
        info117.setSupportFanMode(true);
        info117.setHaveEffectPicker(true);
        info117.setIntUnit(UNIT_1000);
        info117.setFanModeType(5);
        DEVICE_LIST.add(info117);
        // Same setters again, with span [2500, 8500].
        DeviceConfigInfo info118 = new DeviceConfigInfo(118, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT,
                2500, 8500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.ap150b_light, R.mipmap.ap150b_low, R.mipmap.ap150b_light, R.mipmap.ap150b_low, FIRMWARE_UPDATE_MODE_OTA, false);
        info118.setSupportDC(true);
        info118.setSupportFanMode(true);
        info118.setHaveEffectPicker(true);
        info118.setIntUnit(UNIT_1000);
        info118.setFanModeType(5);
        DEVICE_LIST.add(info118);
        // Same arguments as lightType 60; fan type 2 follows below.
        DeviceConfigInfo info119 = new DeviceConfigInfo(119, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_pl60c_home_devices_hig, R.mipmap.img_pl60c_home_devices_dis,
                R.mipmap.img_pl60c_groups_hig, R.mipmap.img_pl60c_groups_dis, FIRMWARE_UPDATE_MODE_OTA, true,
                GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        info119.setHaveEffectPicker(true);
        info119.setFanModeType(2);
        DEVICE_LIST.add(info119);

        //hs200b
        DeviceConfigInfo info200 = new DeviceConfigInfo(200, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.hs200b_light, R.mipmap.hs200b_low, R.mipmap.hs200b_light, R.mipmap.hs200b_low, FIRMWARE_UPDATE_MODE_OTA, false);
        // DC, the picker, fan support and fan type 4 are all applied after the 16-argument
        // constructor.
        info200.setSupportDC(true);
        info200.setHaveEffectPicker(true);
        info200.setSupportFanMode(true);
        info200.setFanModeType(4);
        DEVICE_LIST.add(info200);

        // Same arguments and setters as lightType 200 under another lightType.
        DeviceConfigInfo info222 = new DeviceConfigInfo(222, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.hs200b_light, R.mipmap.hs200b_low, R.mipmap.hs200b_light, R.mipmap.hs200b_low, FIRMWARE_UPDATE_MODE_OTA, false);
        info222.setSupportDC(true);
        info222.setHaveEffectPicker(true);
        info222.setSupportFanMode(true);
        info222.setFanModeType(4);
        DEVICE_LIST.add(info222);


        //201
        DEVICE_LIST.add(new DeviceConfigInfo(201, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true, R.mipmap.icon_cb120b_light,
                R.mipmap.icon_cb120b_low, R.mipmap.icon_cb120b_light, R.mipmap.icon_cb120b_low, FIRMWARE_UPDATE_MODE_OTA, false));

        //202
        DeviceConfigInfo info202 = new DeviceConfigInfo(202, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_sl90_home_devices_hig, R.mipmap.img_sl90_home_devices_dis,
                R.mipmap.img_sl90_groups_hig, R.mipmap.img_sl90_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info202.setHaveEffectPicker(true);
        DEVICE_LIST.add(info202);
        //203
        DeviceConfigInfo info203 = new DeviceConfigInfo(203, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.img_cb200b_home_devices_hig, R.mipmap.img_cb200b_home_devices_dis,
                R.mipmap.img_cb200b_groups_hig, R.mipmap.img_cb200b_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info203.setHaveEffectPicker(true);
        info203.setSupportFanMode(true);
        info203.setFanModeType(6);
        DEVICE_LIST.add(info203);
        //204
        DeviceConfigInfo info204 = new DeviceConfigInfo(204, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_ap150c_home_devices_hig, R.mipmap.img_ap150c_home_devices_dis,
                R.mipmap.img_ap150c_home_devices_hig, R.mipmap.img_ap150c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        info204.setHaveEffectPicker(true);
        info204.setIntUnit(UNIT_1000);
        info204.setFanModeType(5);
        DEVICE_LIST.add(info204);
        //205
        DeviceConfigInfo info205 = new DeviceConfigInfo(205, DEVICE_CLASSIFY_RING_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2900, 7000, COMMAND_TYPE_NEW_DEVICE, false, false, true,
                R.mipmap.rh100b_light, R.mipmap.rh100b_low, R.mipmap.rh100b_light, R.mipmap.rh100b_low, FIRMWARE_UPDATE_MODE_OTA, false);
        info205.setFanModeType(6);
        DEVICE_LIST.add(info205);
        //206
        DeviceConfigInfo info206 = new DeviceConfigInfo(206, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.hb80b_light, R.mipmap.hb80b_low, R.mipmap.hb80b_light, R.mipmap.hb80b_low, FIRMWARE_UPDATE_MODE_OTA, false);
        // DC and the picker are set; with no fan setter, fanModeType stays 0 and supportFanMode
        // false.
        info206.setSupportDC(true);
        info206.setHaveEffectPicker(true);
        DEVICE_LIST.add(info206);
        DeviceConfigInfo info228 = new DeviceConfigInfo(228, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_13_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, false, false, true,
                R.mipmap.hb80b_light, R.mipmap.hb80b_low, R.mipmap.hb80b_light, R.mipmap.hb80b_low, FIRMWARE_UPDATE_MODE_OTA, false);
        // Same arguments and setters as lightType 206 under another lightType.
        info228.setSupportDC(true);
        info228.setHaveEffectPicker(true);
        DEVICE_LIST.add(info228);
        //207
        DeviceConfigInfo info207 = new DeviceConfigInfo(207, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.img_cb200b_home_devices_hig, R.mipmap.img_cb200b_home_devices_dis,
                R.mipmap.img_cb200b_groups_hig, R.mipmap.img_cb200b_groups_dis, FIRMWARE_UPDATE_MODE_OTA, false);
        info207.setHaveEffectPicker(true);
        info207.setSupportFanMode(true);
        info207.setFanModeType(6);
        DEVICE_LIST.add(info207);
        //208
        DeviceConfigInfo info208 = new DeviceConfigInfo(208, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_18_EFFECT,
                2700, 6500, COMMAND_TYPE_NEW_DEVICE, true, true, true,
                R.mipmap.img_hs60c_pro_home_devices_hig, R.mipmap.img_hs60c_pro_home_devices_dis,
                R.mipmap.img_hs60c_pro_groups_hig, R.mipmap.img_hs60c_pro_groups_dis, FIRMWARE_UPDATE_MODE_OTA, true);
        // Bluetooth entry with COMMAND_TYPE_NEW_DEVICE that still gets XY, DC and DMX support, so
        // these flags do not depend on the connection type.
        info208.setSupportXY(true);
        info208.setSupportDC(true);
        info208.setSupportDmxMode(true);
        DEVICE_LIST.add(info208);
        //209
        DeviceConfigInfo info209 = new DeviceConfigInfo(209, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_fs600c_home_devices_hig, R.mipmap.img_fs600c_home_devices_dis,
                R.mipmap.img_fs600c_home_devices_hig, R.mipmap.img_fs600c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        // The constructor set DC, fan support and XY; the picker, UNIT_1000 and fan type 5 follow.
        info209.setHaveEffectPicker(true);
        info209.setIntUnit(UNIT_1000);
        info209.setFanModeType(5);
        DEVICE_LIST.add(info209);

        DeviceConfigInfo info226 = new DeviceConfigInfo(226, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_fs600c_home_devices_hig, R.mipmap.img_fs600c_home_devices_dis,
                R.mipmap.img_fs600c_home_devices_hig, R.mipmap.img_fs600c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        info226.setHaveEffectPicker(true);
        info226.setIntUnit(UNIT_1000);
        info226.setFanModeType(5);
        DEVICE_LIST.add(info226);

        //210
        DeviceConfigInfo info210 = new DeviceConfigInfo(210, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_fs300c_home_devices_hig, R.mipmap.img_fs300c_home_devices_dis,
                R.mipmap.img_fs300c_home_devices_hig, R.mipmap.img_fs300c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true, GELS_CLASSIFY_LEE_20_ROSCO_20, PIXEL_EFFECT_CLASSIFY_NONSUPPORT, true, true, true);
        // The constructor already set fan support, so the type change to 4 leaves the flag true.
        info210.setFanModeType(4);
        info210.setHaveEffectPicker(true);
        DEVICE_LIST.add(info210);
        //211
        DeviceConfigInfo info211 = new DeviceConfigInfo(211, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.cb200c_light, R.mipmap.cb200c_low, R.mipmap.cb200c_light, R.mipmap.cb200c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        // Same setter sequence as lightType 74 for another lightType.
        info211.setSupportFanMode(true);
        info211.setFanModeType(3);
        info211.setHaveEffectPicker(true);
        info211.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info211);
        //215
        DeviceConfigInfo info215 = new DeviceConfigInfo(215, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                2500, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.img_af200c_home_devices_hig, R.mipmap.img_af200c_home_devices_dis,
                R.mipmap.img_af200c_home_devices_hig, R.mipmap.img_af200c_home_devices_dis,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info215.setSupportDC(true);
        // UNIT_100 is 0, the value intUnit already holds, so this call leaves the field unchanged
        // while still documenting the unit.
        info215.setIntUnit(UNIT_100);
        info215.setSupportXY(true);
        info215.setHaveEffectPicker(true);
        info215.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info215);
        // The same image id fills all four slots, so device and group images look the same in both
        // states.
        DEVICE_LIST.add(new DeviceConfigInfo(212, DEVICE_CLASSIFY_INTELLIGENT_BATTERY, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_OLD_DEVICE, false, false, false,
                R.mipmap.img_ps150s_home_devices_hig, R.mipmap.img_ps150s_home_devices_hig,
                R.mipmap.img_ps150s_home_devices_hig, R.mipmap.img_ps150s_home_devices_hig, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(213, DEVICE_CLASSIFY_INTELLIGENT_BATTERY, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_OLD_DEVICE, false, false, false,
                R.mipmap.img_ps150s_home_devices_hig, R.mipmap.img_ps150s_home_devices_hig,
                R.mipmap.img_ps150s_home_devices_hig, R.mipmap.img_ps150s_home_devices_hig, FIRMWARE_UPDATE_MODE_OTA, false));

        // Bounds 1800 and 10000 give the widest span in the catalogue, [1800, 10000], so
        // isHaveCct() is true.
        DeviceConfigInfo info217 = new DeviceConfigInfo(217, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                1800, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.ap300c_light_4_3, R.mipmap.ap300c_low_4_3, R.mipmap.ap300c_light_4_3, R.mipmap.ap300c_low_4_3,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info217.setSupportDC(true);
        info217.setIntUnit(UNIT_1000);
        info217.setSupportXY(true);
        info217.setHaveEffectPicker(true);
        info217.setFanModeType(5);
        info217.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info217);
        // Same arguments and setters as lightType 217 under another lightType.
        DeviceConfigInfo info219 = new DeviceConfigInfo(219, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_18_EFFECT,
                1800, 10000, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.ap300c_light_4_3, R.mipmap.ap300c_low_4_3, R.mipmap.ap300c_light_4_3, R.mipmap.ap300c_low_4_3,
                FIRMWARE_UPDATE_MODE_OTA, true);
        info219.setSupportDC(true);
        info219.setIntUnit(UNIT_1000);
        info219.setSupportXY(true);
        info219.setHaveEffectPicker(true);
        info219.setFanModeType(5);
        info219.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info219);
        DEVICE_LIST.add(new DeviceConfigInfo(212, DEVICE_CLASSIFY_INTELLIGENT_BATTERY, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_OLD_DEVICE, false, false, false,
                R.mipmap.img_ps150s_home_devices_hig, R.mipmap.img_ps150s_home_devices_hig,
                R.mipmap.img_ps150s_home_devices_hig, R.mipmap.img_ps150s_home_devices_hig, FIRMWARE_UPDATE_MODE_OTA, false));
        DEVICE_LIST.add(new DeviceConfigInfo(213, DEVICE_CLASSIFY_INTELLIGENT_BATTERY, CONNECTION_TYPE_BLUETOOTH, SCENE_CLASSIFY_NONSUPPORT,
                0, 0, COMMAND_TYPE_OLD_DEVICE, false, false, false,
                R.mipmap.img_ps150s_home_devices_hig, R.mipmap.img_ps150s_home_devices_hig,
                R.mipmap.img_ps150s_home_devices_hig, R.mipmap.img_ps150s_home_devices_hig, FIRMWARE_UPDATE_MODE_OTA, false));

        DeviceConfigInfo info221 = new DeviceConfigInfo(221, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.fs600b_light_4_3, R.mipmap.fs600b_low_4_3, R.mipmap.fs600b_light_4_3, R.mipmap.fs600b_low_4_3,
                FIRMWARE_UPDATE_MODE_OTA, false);
        // haveGM is true while supportHSI is false; the setters add DC, UNIT_1000, the picker and
        // fan type 5, which also turns fan support on.
        info221.setSupportDC(true);
        info221.setIntUnit(UNIT_1000);
        info221.setHaveEffectPicker(true);
        info221.setFanModeType(5);
        DEVICE_LIST.add(info221);
        DeviceConfigInfo info227 = new DeviceConfigInfo(227, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.fs600b_light_4_3, R.mipmap.fs600b_low_4_3, R.mipmap.fs600b_light_4_3, R.mipmap.fs600b_low_4_3,
                FIRMWARE_UPDATE_MODE_OTA, false);
        // Same setters as lightType 221 under another lightType.
        info227.setSupportDC(true);
        info227.setIntUnit(UNIT_1000);
        info227.setHaveEffectPicker(true);
        info227.setFanModeType(5);
        DEVICE_LIST.add(info227);
        DeviceConfigInfo info224 = new DeviceConfigInfo(224, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.fs300b_light_4_3, R.mipmap.fs300b_low_4_3, R.mipmap.fs300b_light_4_3, R.mipmap.fs300b_low_4_3,
                FIRMWARE_UPDATE_MODE_OTA, false);
        info224.setSupportDC(true);
        // Sets UNIT_100, the default 0, while the other setters add DC, the picker and fan type 5.
        info224.setIntUnit(UNIT_100);
        info224.setHaveEffectPicker(true);
        info224.setFanModeType(5);
        DEVICE_LIST.add(info224);

        DeviceConfigInfo info229 = new DeviceConfigInfo(229, DEVICE_CLASSIFY_RGB_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_17_EFFECT,
                2500, 7500, COMMAND_TYPE_INFINITY_DEVICE, true, true, true,
                R.mipmap.fs230c_light, R.mipmap.fs230c_low, R.mipmap.fs230c_light, R.mipmap.fs230c_low,
                FIRMWARE_UPDATE_MODE_OTA, true);
        // XY, DC, fan support with type 3, the picker and the gels code all come from setters
        // after the 16-argument constructor.
        info229.setSupportXY(true);
        info229.setSupportDC(true);
        info229.setSupportFanMode(true);
        info229.setFanModeType(3);
        info229.setHaveEffectPicker(true);
        info229.setGelsClassify(GELS_CLASSIFY_LEE_20_ROSCO_20);
        DEVICE_LIST.add(info229);


        DeviceConfigInfo info230 = new DeviceConfigInfo(230, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.fs60b_light_4_3, R.mipmap.fs60b_low_4_3, R.mipmap.fs60b_light_4_3, R.mipmap.fs60b_low_4_3,
                FIRMWARE_UPDATE_MODE_OTA, false);
        // Unlike lightType 231 below, no setSupportDC call follows, so DC support stays false
        // here.
        info230.setIntUnit(UNIT_100);
        info230.setHaveEffectPicker(true);
        DEVICE_LIST.add(info230);

        DeviceConfigInfo info231 = new DeviceConfigInfo(231, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.fs100b_light_4_3, R.mipmap.fs100b_low_4_3, R.mipmap.fs100b_light_4_3, R.mipmap.fs100b_low_4_3,
                FIRMWARE_UPDATE_MODE_OTA, false);
        // DC is on and the unit stays 0; with no fan setter, fanModeType stays 0.
        info231.setSupportDC(true);
        info231.setIntUnit(UNIT_100);
        info231.setHaveEffectPicker(true);
        DEVICE_LIST.add(info231);

        DeviceConfigInfo info232 = new DeviceConfigInfo(232, DEVICE_CLASSIFY_LED_VIDEO_LIGHT, CONNECTION_TYPE_SOLDAFEN_INFINITY, SCENE_CLASSIFY_12_DOUBLE_CCT_EFFECT,
                2700, 6500, COMMAND_TYPE_INFINITY_DEVICE, true, false, true,
                R.mipmap.as1200b_light_4_3, R.mipmap.as1200b_low_4_3, R.mipmap.as1200b_light_4_3, R.mipmap.as1200b_low_4_3,
                FIRMWARE_UPDATE_MODE_OTA, false);
        // DC, UNIT_1000, the picker, fan support and fan type 5 through setters.
        info232.setSupportDC(true);
        info232.setIntUnit(UNIT_1000);
        info232.setHaveEffectPicker(true);
        info232.setSupportFanMode(true);
        info232.setFanModeType(5);
        DEVICE_LIST.add(info232);

        // The map was created empty by its field initializer, so this clear() leaves it empty
        // before the six keys go in.
        FAN_MODE_TYPE_MAP.clear();

        // Arrays.asList feeds the HashSet, which keeps no order and drops repeats; the members are
        // plain Integers whose meaning is left to the callers.
        HashSet<Integer> group1 = new HashSet<>(Arrays.asList(1, 2, 3, 4));
        FAN_MODE_TYPE_MAP.put(1, group1);

        // The order 1, 5, 4 in the list has no effect, because a HashSet iterates in its own
        // order.
        HashSet<Integer> group2 = new HashSet<>(Arrays.asList(1, 5, 4));
        FAN_MODE_TYPE_MAP.put(2, group2);

        HashSet<Integer> group3 = new HashSet<>(Arrays.asList(1, 2, 4));
        FAN_MODE_TYPE_MAP.put(3, group3);

        HashSet<Integer> group4 = new HashSet<>(Arrays.asList(1, 2, 3));
        FAN_MODE_TYPE_MAP.put(4, group4);

        HashSet<Integer> group5 = new HashSet<>(Arrays.asList(1, 2, 5, 4));
        FAN_MODE_TYPE_MAP.put(5, group5);

        // Key 6 closes the range 1 to 6, which covers every fanModeType value the catalogue sets.
        HashSet<Integer> group6 = new HashSet<>(Arrays.asList(1, 4));
        FAN_MODE_TYPE_MAP.put(6, group6);

    }

    /**
     * Leaves every field at its declared default: codes 0, flags false, image ids 0 and
     * colorTemperatureRange null until getColorTemperatureRange() rebuilds it as [0, 0].
     */
    public DeviceConfigInfo() {

    }

    /**
     * Base of the constructor chain; every other overload delegates here first. It does not set
     * supportRGBCW, firmwareUpdateMode, gels, pixel effects, DC, fan, XY, picker, unit or DMX, so
     * those keep their defaults unless a longer overload or a setter writes them.
     */
    public DeviceConfigInfo(int lightType, int deviceClassify, int connectionType, int sceneClassify, int minCCTValue, int maxCCTValue, int commandType,
                            boolean haveGM, boolean supportHSI, boolean supportGroup, int deviceLightImageId, int deviceDarkImageId, int groupLightImageId, int groupDarkImageId) {
        this.lightType = lightType;

        this.deviceClassify = deviceClassify;
        this.connectionType = connectionType;
        this.sceneClassify = sceneClassify;
        this.minColorTemperature = minCCTValue;
        this.maxColorTemperature = maxCCTValue;
        // Built eagerly so the cache matches the bounds from the start; android.util.Range throws
        // IllegalArgumentException when minCCTValue is greater than maxCCTValue, so the bounds
        // must come in ascending or equal order.
        this.colorTemperatureRange = new Range<>(minCCTValue, maxCCTValue);
        this.commandType = commandType;
        this.haveGM = haveGM;
        this.supportHSI = supportHSI;
        this.supportGroup = supportGroup;

        //设备图片
        this.deviceLightImageId = deviceLightImageId;
        this.deviceDarkImageId = deviceDarkImageId;
        this.groupLightImageId = groupLightImageId;
        this.groupDarkImageId = groupDarkImageId;
    }

    /**
     * Adds gels and pixel-effect codes on top of the base constructor while firmwareUpdateMode
     * stays NONSUPPORT and supportRGBCW stays false.
     */
    public DeviceConfigInfo(int lightType, int deviceClassify, int connectionType, int sceneClassify, int minCCTValue, int maxCCTValue, int commandType,
                            boolean haveGM, boolean supportHSI, boolean supportGroup, int deviceLightImageId, int deviceDarkImageId, int groupLightImageId, int groupDarkImageId,
                            int gelsClassify, int pixelEffectClassify) {
        this(lightType, deviceClassify, connectionType, sceneClassify, minCCTValue, maxCCTValue, commandType,
                haveGM, supportHSI, supportGroup, deviceLightImageId, deviceDarkImageId, groupLightImageId, groupDarkImageId);
        this.gelsClassify = gelsClassify;
        this.pixelEffectClassify = pixelEffectClassify;
    }

    /**
     * Adds firmware mode and RGBCW support after the base constructor has set everything else.
     */
    public DeviceConfigInfo(int lightType, int deviceClassify, int connectionType, int sceneClassify, int minCCTValue, int maxCCTValue, int commandType,
                            boolean haveGM, boolean supportHSI, boolean supportGroup, int deviceLightImageId, int deviceDarkImageId, int groupLightImageId, int groupDarkImageId, int firmwareUpdateMode, boolean supportRGBCW) {
        this(lightType, deviceClassify, connectionType, sceneClassify, minCCTValue, maxCCTValue, commandType,
                haveGM, supportHSI, supportGroup, deviceLightImageId, deviceDarkImageId, groupLightImageId, groupDarkImageId);
        this.firmwareUpdateMode = firmwareUpdateMode;
        this.supportRGBCW = supportRGBCW;
    }

    /**
     * Chains through the firmware overload and then stores the gels and pixel codes; the catalogue
     * uses it for entries such as lightType 32.
     */
    public DeviceConfigInfo(int lightType, int deviceClassify, int connectionType, int sceneClassify, int minCCTValue, int maxCCTValue, int commandType,
                            boolean haveGM, boolean supportHSI, boolean supportGroup, int deviceLightImageId, int deviceDarkImageId, int groupLightImageId, int groupDarkImageId, int firmwareUpdateMode, boolean supportRGBCW,
                            int gelsClassify, int pixelEffectClassify) {
        this(lightType, deviceClassify, connectionType, sceneClassify, minCCTValue, maxCCTValue, commandType,
                haveGM, supportHSI, supportGroup, deviceLightImageId, deviceDarkImageId, groupLightImageId, groupDarkImageId, firmwareUpdateMode, supportRGBCW);
        this.gelsClassify = gelsClassify;
        this.pixelEffectClassify = pixelEffectClassify;
    }

    /**
     * The only constructor that takes a picker flag; it writes the flag before gelsClassify and
     * pixelEffectClassify, and the order does not matter since the three are independent fields.
     */
    public DeviceConfigInfo(int lightType, int deviceClassify, int connectionType, int sceneClassify, int minCCTValue, int maxCCTValue, int commandType,
                            boolean haveGM, boolean supportHSI, boolean supportGroup, int deviceLightImageId, int deviceDarkImageId, int groupLightImageId, int groupDarkImageId, int firmwareUpdateMode, boolean supportRGBCW,
                            int gelsClassify, int pixelEffectClassify, boolean isHaveEffectPicker) {
        this(lightType, deviceClassify, connectionType, sceneClassify, minCCTValue, maxCCTValue, commandType,
                haveGM, supportHSI, supportGroup, deviceLightImageId, deviceDarkImageId, groupLightImageId, groupDarkImageId, firmwareUpdateMode, supportRGBCW);
        this.isHaveEffectPicker = isHaveEffectPicker;
        this.gelsClassify = gelsClassify;
        this.pixelEffectClassify = pixelEffectClassify;
    }

    /**
     * Longest overload: after the 18-argument chain it sets DC, fan support and XY in the order
     * given, without touching fanModeType, so callers add a fan type through setFanModeType.
     */
    public DeviceConfigInfo(int lightType, int deviceClassify, int connectionType, int sceneClassify, int minCCTValue, int maxCCTValue, int commandType,
                            boolean haveGM, boolean supportHSI, boolean supportGroup, int deviceLightImageId, int deviceDarkImageId, int groupLightImageId, int groupDarkImageId, int firmwareUpdateMode, boolean supportRGBCW, int gelsClassify, int pixelEffectClassify,
                            boolean supportDC, boolean supportFanMode, boolean supportXY) {
        this(lightType, deviceClassify, connectionType, sceneClassify, minCCTValue, maxCCTValue, commandType,
                haveGM, supportHSI, supportGroup, deviceLightImageId, deviceDarkImageId, groupLightImageId, groupDarkImageId, firmwareUpdateMode, supportRGBCW, gelsClassify, pixelEffectClassify);
        this.supportDC = supportDC;
        this.supportFanMode = supportFanMode;
        this.supportXY = supportXY;
    }

    public int getDeviceClassify() {
        return deviceClassify;
    }

    public void setDeviceClassify(int deviceClassify) {
        this.deviceClassify = deviceClassify;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(int connectionType) {
        this.connectionType = connectionType;
    }

    public int getSceneClassify() {
        return sceneClassify;
    }

    public void setSceneClassify(int sceneClassify) {
        this.sceneClassify = sceneClassify;
    }

    public int getCommandType() {
        return commandType;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public int getMinColorTemperature() {
        return minColorTemperature;
    }

    /**
     * Changes only the lower bound; the cached Range is left as it was until
     * getColorTemperatureRange() notices the mismatch.
     */
    public void setMinColorTemperature(int minColorTemperature) {
        this.minColorTemperature = minColorTemperature;
    }

    public int getMaxColorTemperature() {
        return maxColorTemperature;
    }

    /**
     * Like the lower-bound setter, this leaves the cached Range stale until the getter rebuilds
     * it.
     */
    public void setMaxColorTemperature(int maxColorTemperature) {
        this.maxColorTemperature = maxColorTemperature;
    }

    /**
     * Returns a Range that always matches the current bounds: it rebuilds the cache when it is
     * null or when either end differs, and otherwise hands back the same object, so repeated calls
     * with unchanged bounds do not allocate.
     */
    public Range<Integer> getColorTemperatureRange() {
        // getLower() and getUpper() return Integer, and comparing with an int unboxes them, so
        // this is a numeric test; with min 2700 and max 6500 against a cached [2500, 10000], the
        // lower ends differ and the Range is rebuilt.
        if (null == colorTemperatureRange || colorTemperatureRange.getLower() != minColorTemperature || colorTemperatureRange.getUpper() != maxColorTemperature) {
            // Throws IllegalArgumentException if the setters left the minimum above the maximum,
            // for example min 7000 with max 5600.
            colorTemperatureRange = new Range<>(minColorTemperature, maxColorTemperature);
        }
        return colorTemperatureRange;
    }

    public boolean isHaveGM() {
        return haveGM;
    }

    public void setHaveGM(boolean haveGM) {
        this.haveGM = haveGM;
    }

    public boolean isSupportHSI() {
        return supportHSI;
    }

    public void setSupportHSI(boolean supportHSI) {
        this.supportHSI = supportHSI;
    }

    public boolean isSupportDC() {
        return supportDC;
    }

    public void setSupportDC(boolean supportDC) {
        this.supportDC = supportDC;
    }

    public boolean isSupportFanMode() {
        return supportFanMode;
    }

    public void setSupportFanMode(boolean supportFanMode) {
        this.supportFanMode = supportFanMode;
    }

    public int getFanModeType() {
        return fanModeType;
    }

    /**
     * A non-zero type forces supportFanMode on; passing 0 stores 0 and leaves the flag as it was,
     * so clearing fan support also needs setSupportFanMode(false).
     */
    public void setFanModeType(int fanModeType) {
        this.fanModeType = fanModeType;
        if (fanModeType != 0) {
            this.supportFanMode = true;
        }
    }

    public boolean isSupportRGBCW() {
        return supportRGBCW;
    }

    public void setSupportRGBCW(boolean supportRGBCW) {
        this.supportRGBCW = supportRGBCW;
    }

    public boolean isSupportXY() {
        return supportXY;
    }

    public void setSupportXY(boolean supportXY) {
        this.supportXY = supportXY;
    }

    public boolean isSupportGroup() {
        return supportGroup;
    }

    public void setSupportGroup(boolean supportGroup) {
        this.supportGroup = supportGroup;
    }

    public int getLightType() {
        return lightType;
    }

    public void setLightType(int lightType) {
        this.lightType = lightType;
    }

    /**
     * Returns the separate id field, which no catalogue constructor sets and copy() leaves alone.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceLightImageId() {
        return deviceLightImageId;
    }

    public void setDeviceLightImageId(int deviceLightImageId) {
        this.deviceLightImageId = deviceLightImageId;
    }

    public int getDeviceDarkImageId() {
        return deviceDarkImageId;
    }

    public void setDeviceDarkImageId(int deviceDarkImageId) {
        this.deviceDarkImageId = deviceDarkImageId;
    }

    public int getGroupLightImageId() {
        return groupLightImageId;
    }

    public void setGroupLightImageId(int groupLightImageId) {
        this.groupLightImageId = groupLightImageId;
    }

    public int getGroupDarkImageId() {
        return groupDarkImageId;
    }

    public void setGroupDarkImageId(int groupDarkImageId) {
        this.groupDarkImageId = groupDarkImageId;
    }

    public int getFirmwareUpdateMode() {
        return firmwareUpdateMode;
    }

    public void setFirmwareUpdateMode(int firmwareUpdateMode) {
        this.firmwareUpdateMode = firmwareUpdateMode;
    }

    /**
     * Strictly less-than: bounds 2500 and 10000 give true, while 5600 and 5600 or 0 and 0 give
     * false, so single-point and zero spans count as having no adjustable colour temperature.
     */
    public boolean isHaveCct() {
        return minColorTemperature < maxColorTemperature;
    }

    public int getGelsClassify() {
        return gelsClassify;
    }

    public void setGelsClassify(int gelsClassify) {
        this.gelsClassify = gelsClassify;
    }

    public int getPixelEffectClassify() {
        return pixelEffectClassify;
    }

    public void setPixelEffectClassify(int pixelEffectClassify) {
        this.pixelEffectClassify = pixelEffectClassify;
    }

    public boolean isHaveEffectPicker() {
        return isHaveEffectPicker;
    }

    /**
     * The only setter for the picker flag apart from the 19-argument constructor.
     */
    public void setHaveEffectPicker(boolean haveEffectPicker) {
        isHaveEffectPicker = haveEffectPicker;
    }

    public int getIntUnit() {
        return intUnit;
    }

    /**
     * Stores the unit code as given; 0 matches UNIT_100 and 1 matches UNIT_1000.
     */
    public void setIntUnit(int intUnit) {
        this.intUnit = intUnit;
    }

    public boolean isSupportDmxMode() {
        return supportDmxMode;
    }

    public void setSupportDmxMode(boolean supportDmxMode) {
        this.supportDmxMode = supportDmxMode;
    }

    /**
     * copy() copies the catalogue fields onto this instance but leaves id unchanged.
     */
    public void copy(DeviceConfigInfo info) {
        // Copies field by field through the setters; the cached Range is not copied, so it stays
        // stale until getColorTemperatureRange() compares it with the new bounds and rebuilds it.
        setDeviceClassify(info.getDeviceClassify());
        setConnectionType(info.getConnectionType());
        setSceneClassify(info.getSceneClassify());
        setCommandType(info.getCommandType());
        setMinColorTemperature(info.getMinColorTemperature());
        setMaxColorTemperature(info.getMaxColorTemperature());
        setHaveGM(info.isHaveGM());
        setSupportRGBCW(info.isSupportRGBCW());
        setSupportHSI(info.isSupportHSI());
        setSupportDC(info.isSupportDC());
        // Must run before setSupportFanMode: a non-zero type forces the flag true here, and the
        // next line then overwrites it with the source's own flag, so the copied flag always wins.
        setFanModeType(info.getFanModeType());
        setSupportFanMode(info.isSupportFanMode());
        setSupportXY(info.isSupportXY());
        setSupportGroup(info.isSupportGroup());
        // After this line the target equals the source under equals and hashCode, since those
        // compare lightType alone.
        setLightType(info.getLightType());
        setDeviceLightImageId(info.getDeviceLightImageId());
        setDeviceDarkImageId(info.getDeviceDarkImageId());
        setGroupLightImageId(info.getGroupLightImageId());
        setGroupDarkImageId(info.getGroupDarkImageId());
        setFirmwareUpdateMode(info.getFirmwareUpdateMode());
        setGelsClassify(info.getGelsClassify());
        setPixelEffectClassify(info.getPixelEffectClassify());
        // Reads the source's private field directly, which Java allows inside the same class,
        // instead of calling isHaveEffectPicker().
        setHaveEffectPicker(info.isHaveEffectPicker);
        setIntUnit(info.getIntUnit());
        setSupportDmxMode(info.isSupportDmxMode());
    }

    @Override
    public String toString() {
        // Prints the stored colorTemperatureRange field rather than calling the getter, so it can
        // show null or an older span while the min and max fields beside it show the current
        // bounds.
        return "DeviceConfigInfo{" +
                "id=" + id +
                ", deviceClassify=" + deviceClassify +
                ", connectionType=" + connectionType +
                ", sceneClassify=" + sceneClassify +
                ", commandType=" + commandType +
                ", colorTemperatureRange=" + colorTemperatureRange +
                ", minColorTemperature=" + minColorTemperature +
                ", maxColorTemperature=" + maxColorTemperature +
                ", haveGM=" + haveGM +
                ", supportRGBCW=" + supportRGBCW +
                ", supportHSI=" + supportHSI +
                ", supportDC=" + supportDC +
                ", supportFanMode=" + supportFanMode +
                ", fanModeType=" + fanModeType +
                ", supportXY=" + supportXY +
                ", supportGroup=" + supportGroup +
                ", isHaveEffectPicker=" + isHaveEffectPicker +
                ", lightType=" + lightType +
                ", deviceLightImageId=" + deviceLightImageId +
                ", deviceDarkImageId=" + deviceDarkImageId +
                ", groupLightImageId=" + groupLightImageId +
                ", groupDarkImageId=" + groupDarkImageId +
                ", firmwareUpdateMode=" + firmwareUpdateMode +
                ", gelsClassify=" + gelsClassify +
                ", pixelEffectClassify=" + pixelEffectClassify +
                ", intUnit=" + intUnit +
                ", supportDmxMode=" + supportDmxMode +
                '}';
    }

    @Override
    public boolean equals(Object other) {
        // Requires the exact same runtime class, so an instance of a subclass is never equal to a
        // plain DeviceConfigInfo even with the same lightType.
        if (other != null && this.getClass() == other.getClass()) {
            DeviceConfigInfo otherBle = (DeviceConfigInfo) other;
            // Identity rests on lightType alone; two records with the same lightType but different
            // flags, images or ids compare equal.
            return this.lightType == otherBle.lightType;
        }

        return false;
    }

    /**
     * Matches equals by hashing lightType alone; Objects.hash(8) computes 31 * 1 + 8 = 39. It is
     * final, so subclasses cannot break that pairing.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(lightType);
    }
}
