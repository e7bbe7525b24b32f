/*
 * Answers capability questions about lights and light groups by reading DeviceConfigInfo rows from
 * a local DBFlow database, keyed by the integer light type. initDeviceConfigInfo seeds or
 * refreshes those rows from the bundled DeviceConfigInfo.DEVICE_LIST, and the database lookups
 * depend on it having run. The image lookups and the fan-mode repair read the bundled list
 * directly. MAC-based overloads resolve a stored device through DBDeviceData and delegate to the
 * light-type version. Group methods collect the group's devices, turn their distinct types into an
 * OR clause and combine only configs flagged as group-capable; most single-device lookups fall
 * back to a fixed default or false when no row matches.
 */
package com.elmetor.libdatabase.db.pagestatusdb;

import android.util.Range;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elmetor.libcommon.device.DeviceSetName;
import com.elmetor.libdatabase.db.DBDeviceData;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libres.R;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * All members are static, so callers use the class directly and share the public constants and the
 * mutable UNIT_MODE_CCT flag.
 */
public class DeviceConfigInfoUtil {

    /**
     * Tri-state codes for colour-temperature controls; getGroupCCTState returns a value from this
     * set.
     */
    public static final int CCT_STATE_GONE = 0;
    public static final int CCT_STATE_DISABLE = 1;
    public static final int CCT_STATE_ENABLE = 2;

    /**
     * GM state codes; getGroupGMState only ever yields GM_STATE_GONE or GM_STATE_ENABLE.
     */
    public static final int GM_STATE_GONE = 0;
    @Deprecated
    public static final int GM_STATE_DISABLE = 1;
    public static final int GM_STATE_ENABLE = 2;

    /**
     * Gel codes held in the gelsClassify column; GELS_CLASSIFY_NONE is not a column value here but
     * the group result when no group-capable member reports LEE_20_ROSCO_20.
     */
    public static final int GELS_CLASSIFY_NONE = -1;
    public static final int GELS_CLASSIFY_NONSUPPORT = 0;
    public static final int GELS_CLASSIFY_LEE_20_ROSCO_20 = 1;

    /**
     * Pixel-effect codes used like the gel codes: PIXEL_EFFECT_CLASSIFY_NONE is the group result
     * when no group-capable member reports PIXEL_EFFECT_CLASSIFY_7.
     */
    public static final int PIXEL_EFFECT_CLASSIFY_NONE = -1;
    public static final int PIXEL_EFFECT_CLASSIFY_NONSUPPORT = 0;
    public static final int PIXEL_EFFECT_CLASSIFY_7 = 1;

    /**
     * Values compared against DeviceConfigInfo.getIntUnit; a single UNIT_100 member makes
     * getGroupIntTypeNum return false.
     */
    public static final int UNIT_100 = 0;
    public static final int UNIT_1000 = 1;

    public static boolean UNIT_MODE_CCT = true;

    /**
     * Scene codes held in the sceneClassify column; SCENE_CLASSIFY_DISABLE is only produced by
     * getGroupSceneClassify, for member mixes that match none of its rules.
     */
    public static final int SCENE_CLASSIFY_DISABLE = -1;
    public static final int SCENE_CLASSIFY_NONSUPPORT = 0;
    public static final int SCENE_CLASSIFY_9_EFFECT = 1;
    public static final int SCENE_CLASSIFY_17_EFFECT = 2;
    public static final int SCENE_CLASSIFY_18_EFFECT = 3;
    public static final int SCENE_CLASSIFY_10_EFFECT = 4;
    public static final int SCENE_CLASSIFY_12_EFFECT = 5;
    public static final int SCENE_CLASSIFY_13_EFFECT = 6;


    public static void initDeviceConfigInfo() {
        // The work runs asynchronously on DBFlow's transaction queue, so a query made right after
        // this call returns may still see the previous rows. A failure is only logged with its
        // message and is not reported to the caller.
        FlowManager.getDatabase(ConfigInfoDataBase.class).beginTransactionAsync(databaseWrapper -> {
            for (DeviceConfigInfo info : DeviceConfigInfo.DEVICE_LIST) {
                // Rows are matched by lightType. Each bundled entry either refreshes the existing
                // row in place through copy and update or is inserted as a new row. Rows whose
                // type is absent from the bundled list are left untouched.
                DeviceConfigInfo i = SQLite.select().from(DeviceConfigInfo.class).where(DeviceConfigInfo_Table.lightType.eq(info.getLightType())).querySingle();
                if (i != null) {
                    i.copy(info);
                    i.update(databaseWrapper);
                } else {
                    info.save(databaseWrapper);
                }
            }
        }).error((transaction1, error) -> LogUtils.e(error.getMessage())).execute();
    }


    public static boolean isRealLEDLight(int lightType) {
        return false;
    }

    /**
     * A light type with no config row falls back to classify 3; classify 1 is the value the
     * ring-light checks below test for.
     */
    public static int getDeviceClassify(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        if (config == null) {
            return 3;
        }
        return config.getDeviceClassify();
    }

    public static boolean isRealRingLight(int lightType) {
        // Loads every row with deviceClassify 1 and scans it for the type. The result is true
        // exactly when some row with this lightType has classify 1, and false when no such row
        // exists.
        List<DeviceConfigInfo> ringLightList = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.deviceClassify.eq(1))
                .queryList();
        if (ringLightList.isEmpty()) {
            return false;
        }
        for (DeviceConfigInfo info : ringLightList) {
            if (info.getLightType() == lightType) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRealRingLight(String mac) {
        // A null, empty or whitespace-only MAC returns false before any database lookup. A MAC
        // with no stored device also returns false.
        if (mac == null || StringUtils.isTrimEmpty(mac)) {
            return false;
        }
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device != null) {
            return isRealRingLight(device.getDeviceType());
        } else {
            return false;
        }
    }

    public static Range<Integer> getDeviceCCTRange(int lightType) {
        // Returns null when no config row exists for the type. The MAC variant and the type-0
        // variant below substitute 3200 to 5600 instead.
        DeviceConfigInfo config = getConfig(lightType);
        if (config != null)
            return config.getColorTemperatureRange();
        else
            return null;
    }

    public static Range<Integer> getDeviceCCTRange(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        // Only an unknown MAC gets the 3200–5600 default. A known device whose type has no config
        // row still returns null through the int overload.
        if (device == null) {
            return new Range<>(3200, 5600);
        } else {
            return getDeviceCCTRange(device.getDeviceType());
        }
    }

    public static Range<Integer> getDeviceCCTRangeForType(int deviceType) {
        // Type 0 is mapped straight to the default range and is never looked up.
        if (deviceType == 0)
            return new Range<>(3200, 5600);
        else {
            return getDeviceCCTRange(deviceType);
        }
    }

    /**
     * 色温范围　取交集
     */
    public static Range<Integer> getGroupCCTRange(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        // An empty group, and a group whose types yield no group-capable configs, both get the
        // 3200–5600 default.
        if (deviceList.isEmpty()) {
            return new Range<>(3200, 5600);
        }
        List<DeviceConfigInfo> list = getConfigListByGroup(deviceList);
        if (!list.isEmpty()) {
            // Narrows the first member's range by each later one. For example, 2700–6500 and
            // 3200–5600 give 3200–5600. android.util.Range.intersect throws
            // IllegalArgumentException when two ranges are disjoint. Members with no row or with
            // supportGroup false do not narrow the range.
            Range<Integer> range = list.get(0).getColorTemperatureRange();
            for (int i = 1; i < list.size(); ++i) {
                range = range.intersect(list.get(i).getColorTemperatureRange());
            }
            return range;
        } else {
            return new Range<>(3200, 5600);
        }
    }

    public static int getGroupCCTState(int groupId) {
        return CCT_STATE_GONE;
    }

    public static boolean haveCCT(int lightType) {
        // True only when a config row exists and its CCT flag is set; an unknown type counts as
        // lacking CCT.
        DeviceConfigInfo config = getConfig(lightType);
        return config != null && config.isHaveCct();
    }

    public static boolean haveGM(int lightType) {
        // True only when a config row exists and its GM flag is set; the MAC overload below
        // returns false for an unknown device.
        DeviceConfigInfo config = getConfig(lightType);
        return config != null && config.isHaveGM();
    }

    public static boolean haveGM(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return false;
        } else {
            return haveGM(device.getDeviceType());
        }
    }

    public static int getGroupGMState(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        if (deviceList.isEmpty()) {
            return GM_STATE_GONE;
        }
        int enableState = 0;
        int disableState = 0;
        // Counts the group-capable configs with GM and those without. Devices whose type has no
        // row, or whose row has supportGroup false, are not counted, so they can never block GM.
        List<DeviceConfigInfo> list = getConfigListByGroup(deviceList);
        for (DeviceConfigInfo info : list) {
            if (info.isHaveGM()) {
                enableState++;
            } else {
                disableState++;
            }
        }
        // For example, counts of 2 and 0 give ENABLE, and counts of 2 and 1 give GONE. Counts of 0
        // and 0, meaning no usable configs, also give GONE.
        if (enableState > 0 && disableState == 0) {
            return GM_STATE_ENABLE;
        } else {
            return GM_STATE_GONE;
        }
    }

    public static boolean getGroupSupportDC(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        // Deduplicates member types so each becomes one lightType = type term in the OR clause.
        Set<Integer> set = new HashSet<>();
        for (SoldafenDevice device : deviceList) {
            set.add(device.getDeviceType());
        }
        OperatorGroup group = OperatorGroup.clause();

        for (Integer type : set) {
            group.or(DeviceConfigInfo_Table.lightType.eq(type));
        }
        // Looks for group-capable configs among these types that lack DC, and reports support when
        // none are found. Types with no row, or with supportGroup false, therefore never block the
        // result.
        boolean b = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .and(DeviceConfigInfo_Table.supportDC.eq(false))
                .queryList().isEmpty();
        return b;
    }

    public static boolean haveRingLightByGroup(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        if (deviceList.isEmpty()) {
            return false;
        }
        // Returns true as soon as one group-capable member config has deviceClassify 1. An empty
        // group returns false without a config query.
        List<DeviceConfigInfo> list = getConfigListByGroup(deviceList);
        for (DeviceConfigInfo info : list) {
            if (info.getDeviceClassify() == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean supportCctSelectByGroup(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        if (deviceList.isEmpty()) {
            return false;
        }
        boolean canSelect = true;
        List<DeviceConfigInfo> list = getConfigListByGroup(deviceList);
        // Every group-capable member config must have deviceClassify 1, and the first other value
        // returns false at once. If the group has devices but none maps to a group-capable config,
        // the loop is skipped and the result is true.
        for (DeviceConfigInfo info : list) {
            if (info.getDeviceClassify() != 1) {
                return false;
            }
        }
        return canSelect;
    }

    public static boolean supportRGBCW(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        return config != null && config.isSupportRGBCW();
    }

    public static boolean supportRGBCW(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return false;
        } else {
            return supportRGBCW(device.getDeviceType());
        }
    }

    /**
     * RGBCW 支持情况
     */
    public static boolean getGroupSupportRGBCW(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        Set<Integer> set = new HashSet<>();
        for (SoldafenDevice device : deviceList) {
            set.add(device.getDeviceType());
        }
        OperatorGroup group = OperatorGroup.clause();
        for (Integer type : set) {
            group.or(DeviceConfigInfo_Table.lightType.eq(type));
        }
        // Uses the same rule as getGroupSupportDC on the RGBCW column. The result is true unless
        // some group-capable member type has supportRGBCW false.
        boolean b = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .and(DeviceConfigInfo_Table.supportRGBCW.eq(false))
                .queryList().isEmpty();
        return b;
    }

    /**
     * XY 颜色支持情况
     */
    public static boolean getGroupSupportXY(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        Set<Integer> set = new HashSet<>();
        for (SoldafenDevice device : deviceList) {
            set.add(device.getDeviceType());
        }
        OperatorGroup group = OperatorGroup.clause();
        for (Integer type : set) {
            group.or(DeviceConfigInfo_Table.lightType.eq(type));
        }
        // Uses the same rule as getGroupSupportDC on the XY column. The result is true unless some
        // group-capable member type has supportXY false.
        boolean b = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .and(DeviceConfigInfo_Table.supportXY.eq(false))
                .queryList().isEmpty();
        return b;
    }

    public static boolean supportHSI(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return false;
        } else {
            return supportHSI(device.getDeviceType());
        }
    }

    public static boolean supportHSI(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        return config != null && config.isSupportHSI();
    }

    public static boolean supportEffcetPicker(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        return config != null && config.isHaveEffectPicker();
    }

    public static boolean supportDmxMode(int lightType) {
        // Decided from a fixed pair of light types in code rather than from the config table.
        // Giving DMX mode to another type therefore requires changing this expression.
        return lightType == 96
                || lightType == 208;
    }

    public static boolean supportDC(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        return config != null && config.isSupportDC();
    }

    public static boolean supportDC(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return false;
        }
        return supportDC(device.getDeviceType());
    }

    public static boolean supportFanMode(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        return config != null && config.isSupportFanMode();
    }

    public static int getFanModeType(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        // Repairs a stored row that supports fan mode but has fanModeType 0. The value is taken
        // from the bundled DEVICE_LIST entry of the same type and written back with save, so later
        // calls read it directly.
        if (config != null && config.isSupportFanMode() && config.getFanModeType() == 0) {
            int fanModeType = 0;
            // The loop has no break, so if several bundled entries share the type, the last one's
            // fanModeType wins.
            for (DeviceConfigInfo info : DeviceConfigInfo.DEVICE_LIST) {
                if (info.getLightType() == config.getLightType()) {
                    fanModeType = info.getFanModeType();
                }
            }
            if (fanModeType != 0) {
                config.setFanModeType(fanModeType);
                config.save();
            }
        }
        // Falls back to 1 when no row exists or the stored value is still 0. A type without fan
        // mode whose column is 0 also gets 1.
        return config != null && config.getFanModeType() != 0 ? config.getFanModeType() : 1;
    }

    /**
     * HSI 模式取交集
     */
    public static boolean getGroupSupportHSI(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        Set<Integer> set = new HashSet<>();
        for (SoldafenDevice device : deviceList) {
            set.add(device.getDeviceType());
        }
        OperatorGroup group = OperatorGroup.clause();
        for (Integer type : set) {
            group.or(DeviceConfigInfo_Table.lightType.eq(type));
        }
        // Uses the same rule as getGroupSupportDC on the HSI column. The result is true unless
        // some group-capable member type has supportHSI false.
        return SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .and(DeviceConfigInfo_Table.supportHSI.eq(false))
                .queryList().isEmpty();
    }

    /**
     * 音效模式  取交集
     */
    public static int getSceneClassify(int lightType) {
        // Unknown light types, and unknown MACs in the overload below, map to
        // SCENE_CLASSIFY_NONSUPPORT.
        DeviceConfigInfo config = getConfig(lightType);
        if (config == null) {
            return SCENE_CLASSIFY_NONSUPPORT;
        }
        return config.getSceneClassify();
    }

    public static int getSceneClassify(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return SCENE_CLASSIFY_NONSUPPORT;
        } else {
            return getSceneClassify(device.getDeviceType());
        }
    }

    public static int getGroupSceneClassify(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        Set<Integer> set = new HashSet<>();
        for (SoldafenDevice device : deviceList) {
            set.add(device.getDeviceType());
        }
        // One OR clause over the member types is reused by every query below. Each query returns
        // the group-capable configs whose sceneClassify equals one code, and the branches then
        // decide from which of these lists are empty.
        OperatorGroup group = OperatorGroup.clause();
        for (Integer type : set) {
            group.or(DeviceConfigInfo_Table.lightType.eq(type));
        }
        List<DeviceConfigInfo> effect0Device = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.sceneClassify.eq(SCENE_CLASSIFY_NONSUPPORT))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        List<DeviceConfigInfo> effect9Device = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.sceneClassify.eq(SCENE_CLASSIFY_9_EFFECT))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        List<DeviceConfigInfo> effect17Device = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.sceneClassify.eq(SCENE_CLASSIFY_17_EFFECT))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        List<DeviceConfigInfo> effect18Device = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.sceneClassify.eq(SCENE_CLASSIFY_18_EFFECT))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();

        List<DeviceConfigInfo> effect10Device = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.sceneClassify.eq(SCENE_CLASSIFY_10_EFFECT))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        List<DeviceConfigInfo> effect12Device = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.sceneClassify.eq(SCENE_CLASSIFY_12_EFFECT))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        List<DeviceConfigInfo> effect13Device = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.sceneClassify.eq(7))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        LogUtils.d(effect0Device.size(), effect9Device.size(), effect17Device.size(), effect18Device.size(), effect10Device.size(), effect12Device.size());
        // The branches are tested in order and the first match wins. A group of only 9-effect
        // members gives SCENE_CLASSIFY_9_EFFECT. 17-effect members may be mixed with 18-effect
        // members and still give SCENE_CLASSIFY_17_EFFECT.
        if (!effect9Device.isEmpty()
                && effect0Device.isEmpty()
                && effect17Device.isEmpty()
                && effect18Device.isEmpty()
                && effect10Device.isEmpty()
                && effect12Device.isEmpty()
                && effect13Device.isEmpty()) {
            return SCENE_CLASSIFY_9_EFFECT;
        } else if (!effect17Device.isEmpty()
                && effect0Device.isEmpty()
                && effect9Device.isEmpty()
                && effect10Device.isEmpty()
                && effect12Device.isEmpty()
                && effect13Device.isEmpty()) {
            return SCENE_CLASSIFY_17_EFFECT;
        } else if (effect0Device.isEmpty()
                && effect9Device.isEmpty()
                && !effect10Device.isEmpty()) {
            // Reached whenever 10-effect members exist and no NONSUPPORT or 9-effect members do,
            // even alongside 17-, 18- or 12-effect members. For example, a group with 10-effect
            // and 12-effect members gets SCENE_CLASSIFY_10_EFFECT.
            return SCENE_CLASSIFY_10_EFFECT;
        } else if (effect17Device.isEmpty()
                && !effect18Device.isEmpty()
                && effect0Device.isEmpty()
                && effect9Device.isEmpty()
                && effect10Device.isEmpty()
                && effect12Device.isEmpty()
                && effect13Device.isEmpty()) {
            // Reached only when 18-effect members stand alone. A mix of 18-effect and 17-effect
            // members has already been answered by the 17-effect branch above.
            return SCENE_CLASSIFY_18_EFFECT;
        } else if (effect0Device.isEmpty()
                && effect9Device.isEmpty()
                && !effect12Device.isEmpty()) {
            // Reached for 12-effect members without NONSUPPORT, 9-effect or 10-effect members. For
            // example, 12-effect plus 18-effect gives SCENE_CLASSIFY_12_EFFECT.
            return SCENE_CLASSIFY_12_EFFECT;
        } else if (effect0Device.isEmpty()
                && effect9Device.isEmpty()
                && effect10Device.isEmpty()
                && effect12Device.isEmpty()
                && effect17Device.isEmpty()
                && !effect13Device.isEmpty()) {
            return SCENE_CLASSIFY_13_EFFECT;
        } else if (effect0Device.isEmpty()
                && effect9Device.isEmpty()
                && effect10Device.isEmpty()
                && effect12Device.isEmpty()
                && !effect13Device.isEmpty()) {
            return SCENE_CLASSIFY_12_EFFECT;
        } else if (!effect0Device.isEmpty() && effect9Device.isEmpty() && effect17Device.isEmpty() && effect18Device.isEmpty() && effect10Device.isEmpty() && effect12Device.isEmpty()) {
            // NONSUPPORT needs at least one group-capable NONSUPPORT member and empty 9-, 17-,
            // 18-, 10- and 12-effect lists. Any other mix, such as 9-effect with 18-effect, falls
            // through every branch to SCENE_CLASSIFY_DISABLE.
            return SCENE_CLASSIFY_NONSUPPORT;
        } else {
            return SCENE_CLASSIFY_DISABLE;
        }
    }

    /**
     * 滤色片 是否支持
     */
    public static int getGELSClassify(int lightType) {
        // A light type with no config row is reported as GELS_CLASSIFY_NONSUPPORT, and so is an
        // unknown MAC in the overload below.
        DeviceConfigInfo config = getConfig(lightType);
        if (config == null) {
            return GELS_CLASSIFY_NONSUPPORT;
        }
        return config.getGelsClassify();
    }

    public static int getGELSClassify(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return GELS_CLASSIFY_NONSUPPORT;
        } else {
            return getGELSClassify(device.getDeviceType());
        }
    }

    public static int getGroupGELSClassify(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        Set<Integer> set = new HashSet<>();
        for (SoldafenDevice device : deviceList) {
            set.add(device.getDeviceType());
        }
        OperatorGroup group = OperatorGroup.clause();
        for (Integer type : set) {
            group.or(DeviceConfigInfo_Table.lightType.eq(type));
        }
        List<DeviceConfigInfo> nonGelsDevice = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.gelsClassify.eq(GELS_CLASSIFY_NONSUPPORT))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        List<DeviceConfigInfo> gelsDevice = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.gelsClassify.eq(GELS_CLASSIFY_LEE_20_ROSCO_20))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        LogUtils.d(nonGelsDevice.size(), gelsDevice.size());
        // There are three outcomes over group-capable members. At least one gels member and no
        // NONSUPPORT member gives LEE_20_ROSCO_20, no gels member gives NONE (-1), and a mix gives
        // NONSUPPORT (0). Rows with any other gelsClassify value fall into neither list.
        if (!gelsDevice.isEmpty() && nonGelsDevice.isEmpty()) {
            return GELS_CLASSIFY_LEE_20_ROSCO_20;
        } else if (gelsDevice.isEmpty()) {
            return GELS_CLASSIFY_NONE;
        } else {
            return GELS_CLASSIFY_NONSUPPORT;
        }
    }

    /**
     * 像素灯效果处理
     */
    public static int getPixelEffectClassify(int lightType) {
        // A light type with no config row is reported as PIXEL_EFFECT_CLASSIFY_NONSUPPORT, and so
        // is an unknown MAC in the overload below.
        DeviceConfigInfo config = getConfig(lightType);
        if (config == null) {
            return PIXEL_EFFECT_CLASSIFY_NONSUPPORT;
        }
        return config.getPixelEffectClassify();
    }

    public static int getPixelEffectClassify(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return PIXEL_EFFECT_CLASSIFY_NONSUPPORT;
        } else {
            return getPixelEffectClassify(device.getDeviceType());
        }
    }

    public static boolean isHaveEffectPicker(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return false;
        } else {
            // Resolves the MAC to its stored device type and reads that config's effect-picker
            // flag, returning false when either lookup misses.
            return getEffectPickerType(device.getDeviceType());
        }
    }

    public static boolean getEffectPickerType(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        if (config == null) {
            return false;
        }
        return config.isHaveEffectPicker();
    }

    public static int getGroupPixelEffectClassify(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        Set<Integer> set = new HashSet<>();
        for (SoldafenDevice device : deviceList) {
            set.add(device.getDeviceType());
        }
        OperatorGroup group = OperatorGroup.clause();
        for (Integer type : set) {
            group.or(DeviceConfigInfo_Table.lightType.eq(type));
        }
        List<DeviceConfigInfo> nonGelsDevice = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.pixelEffectClassify.eq(PIXEL_EFFECT_CLASSIFY_NONSUPPORT))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        List<DeviceConfigInfo> gelsDevice = SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.pixelEffectClassify.eq(PIXEL_EFFECT_CLASSIFY_7))
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
        LogUtils.d(nonGelsDevice.size(), gelsDevice.size());
        // Mirrors the gel rule. At least one PIXEL_EFFECT_CLASSIFY_7 member and no NONSUPPORT
        // member gives 7, no such member gives NONE, and a mix gives NONSUPPORT.
        if (!gelsDevice.isEmpty() && nonGelsDevice.isEmpty()) {
            return PIXEL_EFFECT_CLASSIFY_7;
        } else if (gelsDevice.isEmpty()) {
            return PIXEL_EFFECT_CLASSIFY_NONE;
        } else {
            return PIXEL_EFFECT_CLASSIFY_NONSUPPORT;
        }
    }

    /**
     * 是否支持 音乐
     */
    public static boolean getGroupSupportMusicFx(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        // Every member type must pass DeviceSetName.isSupportMusicFx; the config table and its
        // supportGroup flag are not consulted. An empty group returns true.
        for (SoldafenDevice device : deviceList) {
            if (!DeviceSetName.isSupportMusicFx(device.getDeviceType())) {
                return false;
            }
        }
        return true;
    }

    public static boolean getGroupNotSupportRGB(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        // A single flagged member type is enough to return true; an empty group returns false.
        for (SoldafenDevice device : deviceList) {
            if (DeviceSetName.isNotSupportRGB(device.getDeviceType())) {
                return true;
            }
        }
        return false;
    }

    public static boolean getGroupNotSupportPicker(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        // A single member type flagged by DeviceSetName.isNotSupportPicker returns true; an empty
        // group returns false.
        for (SoldafenDevice device : deviceList) {
            if (DeviceSetName.isNotSupportPicker(device.getDeviceType())) {
                return true;
            }
        }
        return false;
    }

    public static boolean supportXY(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return false;
        } else {
            return supportXY(device.getDeviceType());
        }
    }

    public static boolean supportXY(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        return config != null && config.isSupportXY();
    }

    public static int getConnectionType(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        if (config == null) {
            // A light type with no config row defaults to connection type 1.
            return 1;
        }
        return config.getConnectionType();
    }

    public static int getCommandType(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        // A light type with no config row defaults to command type 0.
        if (config == null) {
            return 0;
        }
        return config.getCommandType();
    }

    public static boolean supportGroup(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        // Types without a config row are treated as unable to join groups.
        if (config == null) {
            return false;
        }
        return config.isSupportGroup();
    }

    public static int getDeviceLightImageId(int lightType) {
        // Reads the bundled DEVICE_LIST rather than the database, so an icon is available even
        // before initDeviceConfigInfo has finished. The first matching entry wins, and unknown
        // types get the default icon.
        int imageId = R.mipmap.icon_elmetor_device1;
        for (DeviceConfigInfo info : DeviceConfigInfo.DEVICE_LIST) {
            if (info.getLightType() == lightType) {
                imageId = info.getDeviceLightImageId();
                break;
            }
        }
        return imageId;
    }

    public static int getDeviceDarkImageId(int lightType) {
        // Uses the same lookup as the light icon, but falls back to the dark default icon.
        int imageId = R.mipmap.icon_elmetor_device1_d;
        for (DeviceConfigInfo info : DeviceConfigInfo.DEVICE_LIST) {
            if (info.getLightType() == lightType) {
                imageId = info.getDeviceDarkImageId();
                break;
            }
        }
        return imageId;
    }

    public static int getFirmwareUpdateMode(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        if (config == null) {
            // A light type with no config row defaults to firmware update mode 0.
            return 0;
        }
        return config.getFirmwareUpdateMode();
    }

    public static DeviceConfigInfo getConfig(int lightType) {
        // querySingle returns the first row with this lightType, or null when there is none. The
        // type-based lookups above all rely on this method.
        return SQLite.select().from(DeviceConfigInfo.class).where(DeviceConfigInfo_Table.lightType.eq(lightType)).querySingle();
    }

    public static boolean isSupportFanMode(String mac) {
        // Goes through getConfig(String), which returns null for a MAC with no stored device, so
        // an unknown MAC yields false.
        DeviceConfigInfo config = getConfig(mac);
        return config != null && config.isSupportFanMode();
    }

    public static DeviceConfigInfo getConfig(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return null;
        } else {
            return getConfig(device.getDeviceType());
        }
    }

    public static List<DeviceConfigInfo> getConfigListByGroup(List<SoldafenDevice> deviceList) {
        // Deduplicates the device types before building the OR clause. Configs with supportGroup
        // false, and types with no row, are left out, so callers only ever see group-capable
        // configs.
        Set<Integer> set = new HashSet<>();
        for (SoldafenDevice device : deviceList) {
            set.add(device.getDeviceType());
        }
        OperatorGroup group = OperatorGroup.clause();
        for (Integer type : set) {
            group.or(DeviceConfigInfo_Table.lightType.eq(type));
        }
        return SQLite.select().from(DeviceConfigInfo.class)
                .where(group)
                .and(DeviceConfigInfo_Table.supportGroup.eq(true))
                .queryList();
    }

    private static List<SoldafenDevice> getGroupDeviceListById(int groupId) {
        // Every group method reads its member devices through this single point.
        return DBDeviceData.getDevicesByGroupId2(groupId);
    }

    public static boolean haveRing(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            return false;
        } else {
            return haveCCT(device.getDeviceType());
        }
    }

    public static boolean getGroupHaveRing(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        if (deviceList.isEmpty()) {
            return false;
        }
        boolean haveRing = false;
        List<DeviceConfigInfo> list = getConfigListByGroup(deviceList);
        // Applies the same test as haveRingLightByGroup: the result is true as soon as one
        // group-capable member config has deviceClassify 1.
        for (DeviceConfigInfo info : list) {
            if (info.getDeviceClassify() == 1) {
                return true;
            }
        }
        return haveRing;
    }

    public static int intType(String mac) {
        SoldafenDevice device = DBDeviceData.getDeviceByMac(mac);
        if (device == null) {
            // An unknown MAC yields 0, the same value as UNIT_100.
            return 0;
        } else {
            return intTypeNum(device.getDeviceType());
        }
    }

    public static int intTypeNum(int lightType) {
        DeviceConfigInfo config = getConfig(lightType);
        if (config != null) {
            // The stored intUnit is returned as is; a light type without a row yields 0, which
            // equals UNIT_100.
            return config.getIntUnit();
        } else {
            return 0;
        }
    }

    public static boolean getGroupIntTypeNum(int groupId) {
        List<SoldafenDevice> deviceList = getGroupDeviceListById(groupId);
        // An empty group is reported as false before any config query.
        if (deviceList.isEmpty()) {
            return false;
        }
        boolean intTypeNum = true;
        List<DeviceConfigInfo> list = getConfigListByGroup(deviceList);
        // The first group-capable config with UNIT_100 makes the result false. Otherwise it stays
        // true, including when no member has a group-capable config.
        for (DeviceConfigInfo info : list) {
            if (info.getIntUnit() == UNIT_100) {
                intTypeNum = false;
                break;
            }
        }
        return intTypeNum;
    }

    public static String getGmNum(int gmNum) {
        // Centres the value on 50 and returns its magnitude as text, paired with getGmNumUnit for
        // the sign. For example, 30 gives "20", 50 gives "0" and 75 gives "25".
        gmNum = gmNum - 50;
        if (gmNum > 0) {
            return gmNum + "";
        } else if (gmNum == 0) {
            return 0 + "";
        } else {
            gmNum = -gmNum;
            return gmNum + "";
        }
    }

    public static String getGmNumUnit(int gmNum) {
        // Returns the sign for the same offset from 50. For example, 30 gives "-", 75 gives "+",
        // and exactly 50 gives no sign.
        gmNum = gmNum - 50;
        if (gmNum > 0) {
            return "+";
        } else if (gmNum == 0) {
            return "";
        } else {
            return "-";
        }
    }

}
