/*
 * Static helpers read and write the local DBFlow tables for scenes, light groups, devices and user
 * light effects, and most of them are limited to the account whose email UserKV returns at call
 * time. Most deletions work in two tiers: a row whose realStatus is DataSyncStatus.ADD is removed
 * outright, while other rows are marked DELETED and then hidden by the "realStatus <> DELETED OR
 * realStatus IS NULL" filter that most reads apply. Scenes, groups and devices for which hasSync()
 * is true are matched by local or server ids, others by local ids only. Most edits move stored
 * rows to EDIT while ADD rows keep ADD. Device-type queries first read DeviceConfigInfo rows for a
 * classify or connection code and turn their lightType values into an OR filter on deviceType, and
 * channel numbers, unique names and group id strings are derived from these tables without any
 * stored state.
 */
package com.elmetor.libdatabase.db;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.elmetor.libcommon.userkv.AppKV;
import com.elmetor.libcommon.userkv.UserKV;
import com.elmetor.libcommon.util.StringUtilsExKt;
import com.elmetor.libcommon.view.proview.picker.effect.ReqSaveLightEffect;
import com.elmetor.libdatabase.db.effectdb.UserEffectDataBase;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect;
import com.elmetor.libdatabase.db.effectdb.UserLightEffect_Table;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice;
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice_Table;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup;
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup_Table;
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene;
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene_Table;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil;
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo_Table;
import com.elmetor.libframework.log.LogUtil;
import com.elmetor.libres.R;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class DBDeviceData {

    /**
     * Upper bound for the numbered suffix loops in getEffectUsefulName, getGroupUsefulName and
     * getSceneUsefulName; once every suffix up to it is taken, those methods fall back to a
     * timestamp name.
     */
    public final static int ID_MAX = 9999;
    /**
     * Both fields are read once when the class loads and no method reads them; the methods read
     * UserKV and AppKV on each call, so an account change is followed.
     */
    private static String EMAIL = UserKV.INSTANCE.getUserEmail();
    private static int SCENC_ID = AppKV.INSTANCE.getRemoutScencId();
    /**
     * Holds 19 type codes, added once by the static block below; the list is public and mutable,
     * so a caller that changes it changes it for every reader in the process.
     */
    public static List<Integer> mZYTypeList;

    static {
        mZYTypeList = new ArrayList<>();
        mZYTypeList.add(7);
        mZYTypeList.add(8);
        mZYTypeList.add(9);
        mZYTypeList.add(10);
        mZYTypeList.add(11);
        mZYTypeList.add(12);
        mZYTypeList.add(13);
        mZYTypeList.add(20);
        mZYTypeList.add(21);
        mZYTypeList.add(22);
        mZYTypeList.add(23);
        mZYTypeList.add(40);
        mZYTypeList.add(41);
        mZYTypeList.add(42);
        mZYTypeList.add(43);
        mZYTypeList.add(45);
        mZYTypeList.add(46);
        mZYTypeList.add(47);
        mZYTypeList.add(48);
    }

    /**
     * 获取所有Scene
     *
     * @return 所有Scene
     */
    public static List<SoldafenScene> getAllScene() {

        // Returns the account's scenes that are not marked deleted. The IS NULL branch is needed
        // because in SQL "NULL <> x" is not true, so a row with no realStatus would otherwise be
        // dropped; the same pair of conditions recurs through this class for that reason.
        return SQLite.select()
                .from(SoldafenScene.class)
                .where(SoldafenScene_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenScene_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenScene_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * @return demo
     */
    public static List<SoldafenScene> getDemoScene() {

        // Same filter as getAllScene, narrowed to sceneType 0; getNormalScene takes sceneType 1,
        // so together the two cover only those two type values.
        return SQLite.select()
                .from(SoldafenScene.class)
                .where(SoldafenScene_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenScene_Table.sceneType.eq(0))
                .and(OperatorGroup.clause().orAll(
                        SoldafenScene_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenScene_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 获取所有的普通Scene
     *
     * @return 所有普通Scene
     */
    public static List<SoldafenScene> getNormalScene() {

        // Scenes with sceneType 1. The channel number methods further down count positions within
        // this same sceneType 1 set, but they exclude rows whose realStatus is NULL, which this
        // query keeps.
        return SQLite.select()
                .from(SoldafenScene.class)
                .where(SoldafenScene_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenScene_Table.sceneType.eq(1))
                .and(OperatorGroup.clause().orAll(
                        SoldafenScene_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenScene_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 根据服务器sceneId获取scene
     */
    public static SoldafenScene getSceneByServerId(int serverId, DatabaseWrapper databaseWrapper) {

        // Looks up by server id alone, with no account or status filter, through the caller's
        // DatabaseWrapper so the read can take part in an open transaction; querySingle returns
        // the first matching row or null.
        return SQLite.select()
                .from(SoldafenScene.class)
                .where(SoldafenScene_Table.serverId.eq(serverId))
                .querySingle(databaseWrapper);
    }

    /**
     * Same lookup as the overload above, but on the database DBFlow picks for the model rather
     * than on a wrapper the caller holds.
     */
    public static SoldafenScene getSceneByServerId(int serverId) {
        return SQLite.select()
                .from(SoldafenScene.class)
                .where(SoldafenScene_Table.serverId.eq(serverId))
                .querySingle();
    }

    /**
     * 根据id获取Scene
     *
     * @param sceneId id
     * @return Scene
     */
    public static SoldafenScene getSceneBySceneId(int sceneId) {
        // Logs at error level on every call, so frequent callers fill the log.
        Log.e("DBDeviceData", "getSceneBySceneId: ----sceneId-->" + sceneId);

        // No realStatus filter here, so a scene already marked DELETED is still returned to
        // callers such as getGroupNumBySceneId.
        return SQLite.select()
                .from(SoldafenScene.class)
                .where(SoldafenScene_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenScene_Table.sceneId.eq(sceneId))
                .querySingle();

    }

    // groups

    /**
     * 获取该场景下的设备数量
     *
     * @param soldafenScene 场景
     * @return 获取该场景下的设备数量
     */
    public static int getDeviceNumByScene(SoldafenScene soldafenScene) {
        // A scene with hasSync() true is matched on serverSceneId only, otherwise on local
        // sceneId; devices linked to a synced scene only through sceneId are not counted here,
        // unlike getAllInfinityDevice, which accepts either id. The count is the size of the fully
        // loaded list, so each call reads every matching row.
        if (soldafenScene.hasSync()) {
            return SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList()
                    .size();
        } else {
            return SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList()
                    .size();
        }
    }

    /**
     * 获取该场景下所有灯组数量
     *
     * @param soldafenScene 场景
     * @return 获取该场景下的灯组数量
     */
    public static int getGroupNumByScene(SoldafenScene soldafenScene) {
        // Same branching as getDeviceNumByScene, applied to the group table: server scene id for a
        // synced scene, local scene id otherwise.
        if (soldafenScene.hasSync()) {
            return SQLite.select().from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .queryList()
                    .size();
        } else {
            return SQLite.select().from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .queryList()
                    .size();
        }
    }

    /**
     * 获取该场景下所有灯组数量
     *
     * @param sceneId 场景ID
     * @return 获取该场景下的灯组数量
     */
    public static int getGroupNumBySceneId(int sceneId) {
        // Returns 0 both when no scene has this id for the account and when the scene exists but
        // holds no groups, so the result alone cannot tell the two apart.
        SoldafenScene soldafenScene = getSceneBySceneId(sceneId);
        if (soldafenScene != null) {
            return getGroupNumByScene(soldafenScene);
        }
        return 0;
    }

    /**
     * 获取所有设备
     *
     * @return 所有设备
     */
    public static List<SoldafenDevice> getAllDevice() {
        // Opens the writable database of UserEffectDataBase and delegates to the overload that
        // takes that wrapper.
        DatabaseWrapper databaseWrapper = FlowManager.getWritableDatabase(UserEffectDataBase.class);
        return getAllDevice(databaseWrapper);
    }

    /**
     * 所有设备
     *
     * @param databaseWrapper databaseWrapper
     * @return 获取所有设备
     */
    public static List<SoldafenDevice> getAllDevice(DatabaseWrapper databaseWrapper) {
        // Every non-deleted device of the current account, across all scenes, read through the
        // given wrapper.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList(databaseWrapper);
    }

    /**
     * The inverse of getAllDevice: only rows already marked DELETED for the account. The orAll
     * holds a single condition, so it acts as a plain equality test and rows with NULL status are
     * not returned.
     */
    public static List<SoldafenDevice> getAllDeviceWithDeletedStatus() {
        DatabaseWrapper databaseWrapper = FlowManager.getWritableDatabase(UserEffectDataBase.class);
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.is(DataSyncStatus.DELETED.getCode())))
                .queryList(databaseWrapper);
    }

    /**
     * 通过设备mac获取设备集合
     */
    public static List<SoldafenDevice> getDeviceByMacList(List<String> deviceMaclist) {
        // Devices of the account whose MAC is in the given list; a MAC with no stored row simply
        // produces no entry, so the result can be shorter than the input.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.deviceMac.in(deviceMaclist))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * querySingle returns the first matching row or null; there is no scene filter, so if the same
     * MAC is stored under several scenes the row returned is whichever the database yields first.
     */
    public static SoldafenDevice getDeviceByMac(String mac) {
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .and(SoldafenDevice_Table.deviceMac.eq(mac))
                .querySingle();
    }

    /**
     * 获取所有戒指设备
     *
     * @return RingDevice as a List
     */
    public static List<SoldafenDevice> getAllRingDevice() {
        // Two-step type filter: read the config rows with deviceClassify 1, then OR one
        // "deviceType = lightType" term per row. The config table is not scoped by account, so the
        // same type set applies to every user.
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.deviceClassify.eq(1))
                .queryList();
        OperatorGroup orGroup = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            // Each term is OR-ed into one group, so a device matches if its type equals any
            // collected lightType value; a repeated lightType only repeats a term.
            orGroup.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }

        return SQLite.select().from(SoldafenDevice.class).where(orGroup)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 获取ring类设备，排除RGB18
     *
     * @return 获取ring类设备，排除RGB18
     */
    public static List<SoldafenDevice> getAllRingDeviceWithoutRGB18() {
        // Same as getAllRingDevice except that config rows whose lightType is 9 are left out
        // before the OR filter is built, so devices of that type are excluded from the result.
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.deviceClassify.eq(1))
                .and(DeviceConfigInfo_Table.lightType.notEq(9))
                .queryList();
        OperatorGroup orGroup = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            orGroup.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }

        return SQLite.select().from(SoldafenDevice.class).where(orGroup)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 获取所有LED类设备
     *
     * @return 获取所有LED类设备
     */
    public static List<SoldafenDevice> getAllLEDDevice() {
        // Devices whose type appears among config rows with deviceClassify 2, built the same
        // two-step way.
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.deviceClassify.eq(2))
                .queryList();
        OperatorGroup orGroup = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            orGroup.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }

        return SQLite.select().from(SoldafenDevice.class).where(orGroup)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 获取所有非GL的LED类设备
     *
     * @return 获取所有非GL的LED类设备
     */
    public static List<SoldafenDevice> getAllLEDDeviceWithoutGL() {
        // Config rows with lightType 4 or 33 are dropped before the OR filter is built;
        // getAllGlDevice selects exactly those two codes directly.
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.deviceClassify.eq(2))
                .and(DeviceConfigInfo_Table.lightType.notIn(4, 33))
                .queryList();
        OperatorGroup orGroup = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            orGroup.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }

        return SQLite.select().from(SoldafenDevice.class).where(orGroup)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 获取所有RGB类设备
     *
     * @return RGB类设备
     */
    public static List<SoldafenDevice> getAllRGBDevice() {
        // Devices whose type appears among config rows with deviceClassify 3.
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.deviceClassify.eq(3))
                .queryList();
        OperatorGroup orGroup = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            orGroup.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }

        return SQLite.select().from(SoldafenDevice.class).where(orGroup)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 获取所有的无限设备集合
     *
     * @return 获取所有的无限设备集合
     */
    public static List<SoldafenDevice> getAllRawInfinityDevice() {
        // Config rows with connectionType 1 supply the device types; the result is also limited to
        // the scene id AppKV reports as current, read on each call.
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.connectionType.eq(1))
                .queryList();
        OperatorGroup or = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            or.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }
        return SQLite.select().from(SoldafenDevice.class).where(or)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.sceneId.eq(AppKV.INSTANCE.getRemoutScencId()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * Same type and scene filter as getAllRawInfinityDevice plus a MAC match; true only when such
     * a non-deleted device exists in the current scene, so the same MAC stored only in another
     * scene gives false.
     */
    public static boolean haveInfinityDeviceByMac(String mac) {
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.connectionType.eq(1))
                .queryList();
        OperatorGroup or = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            or.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }
        SoldafenDevice device = SQLite.select().from(SoldafenDevice.class).where(or)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.deviceMac.eq(mac))
                .and(SoldafenDevice_Table.sceneId.eq(AppKV.INSTANCE.getRemoutScencId()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .querySingle();
        return device != null;
    }

    /**
     * Uses connectionType 2 config rows and, unlike the connectionType 1 queries above, applies no
     * scene filter, so devices from every scene of the account are returned.
     */
    public static List<SoldafenDevice> getAllOldDevice() {
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.connectionType.eq(2))
                .queryList();
        OperatorGroup or = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            or.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }

        return SQLite.select().from(SoldafenDevice.class).where(or)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 获取该场景下的无限设备列表
     *
     * @return 获取该场景下的无限设备列表
     */
    public static List<SoldafenDevice> getAllInfinityDevice(SoldafenScene soldafenScene) {

        // Type filter from connectionType 1 config rows, then a scene filter that depends on
        // hasSync(): a synced scene matches devices by either serverSceneId or local sceneId, an
        // unsynced one by local sceneId only.
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.connectionType.eq(1))
                .queryList();
        OperatorGroup or = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            or.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }
        // The either-id match picks up devices that carry only one of the two scene ids. Example:
        // a device saved with sceneId 3 and serverSceneId 0 still matches a synced scene whose
        // sceneId is 3 and serverId is 120.
        if (soldafenScene.hasSync()) {
            return SQLite.select().from(SoldafenDevice.class).where(or)
                    .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId()),
                            SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()))
                    )
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        } else {
            return SQLite.select().from(SoldafenDevice.class).where(or)
                    .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        }
    }

    /**
     * 获取当前场景下的所有灯
     *
     * @return 当前场景下的所有灯
     */
    public static List<SoldafenDevice> getAllDemoDevice() {
        // Delegates with the writable UserEffectDataBase wrapper.
        DatabaseWrapper databaseWrapper = FlowManager.getWritableDatabase(UserEffectDataBase.class);
        return getAllDemoDevice(databaseWrapper);
    }

    /**
     * 获取当前场景下的所有灯
     *
     * @return 当前场景下的所有灯
     */
    public static List<SoldafenDevice> getAllDemoDevice(DatabaseWrapper databaseWrapper) {
        // Devices of the account in the scene id AppKV reports as current, with no type filter;
        // the wrapper lets the read join a caller's transaction.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.sceneId.eq(AppKV.INSTANCE.getRemoutScencId()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList(databaseWrapper);
    }

    /**
     * Matches deviceType 4 or 33 directly rather than through config rows, across all scenes of
     * the account.
     */
    public static List<SoldafenDevice> getAllGlDevice() {
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.deviceType.in(4, 33))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 所有拍摄套装设备
     *
     * @return 所有拍摄套装设备
     */
    public static List<SoldafenDevice> getAllPhotographySuiteDevice() {
        // Devices whose type appears among config rows with deviceClassify 5.
        List<DeviceConfigInfo> list = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.deviceClassify.eq(5))
                .queryList();
        OperatorGroup orGroup = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : list) {
            orGroup.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }

        return SQLite.select().from(SoldafenDevice.class).where(orGroup)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * 根据灯组ID获取灯组内设备集合
     *
     * @param groupId 分组id
     * @return 灯组内设备
     */
    public static List<SoldafenDevice> getDevicesByGroupId(int groupId) {
        // Matches the single groupId column only; a device listed in this group only through its
        // groupIdList string is not returned, whereas getDevicesByGroupId2 checks the parsed id
        // list.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.groupId.eq(groupId))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();

    }

    /**
     * 获取没有分组的设备
     *
     * @param sceneId 场景ID
     * @return 获取没有分组的设备
     */
    public static List<SoldafenDevice> getNoGroupDevicesFromScene(int sceneId) {

        // Collects the devices of a scene that belong to none of that scene's current groups.
        List<SoldafenDevice> soldafenDeviceList = new ArrayList<>();
        List<SoldafenDevice> devicesList = getDeviceBySceneId(sceneId);
        List<SoldafenGroup> groupList = getGroupBySceneId(sceneId);
        List<Integer> groupIDList = new ArrayList<>();
        // Gathers the ids of the scene's non-deleted groups; the membership test below uses
        // List.contains, which scans the list, so the cost grows with devices times group ids.
        for (SoldafenGroup group : groupList) {

            groupIDList.add(group.getGroupId());
        }
        for (SoldafenDevice device : devicesList) {

            // A groupIdList that is exactly "0" marks a device with no group and is kept at once;
            // a list such as "0,5" falls through to the id check instead.
            if (device.getGroupIdList().equals("0")) {

                soldafenDeviceList.add(device);
                continue;
            }

            boolean flag = false;
            // The device is excluded if any of its ids names a group of this scene. Example: with
            // scene groups 3 and 5, ids [2, 7] keep the device and ids [2, 5] drop it; an id
            // naming a deleted group or one outside this scene does not count.
            for (int groupId : device.getGroupIdInts()) {
                if (groupIDList.contains(groupId)) {

                    flag = true;

                }
            }

            if (!flag) {
                soldafenDeviceList.add(device);
            }


        }
        return soldafenDeviceList;
    }

    /**
     * 根据灯组ID获取灯组内设备集合(新)
     *
     * @param groupId 分组id
     * @return 灯组内设备
     */
    public static List<SoldafenDevice> getDevicesByGroupId2(int groupId) {
        // Loads every non-deleted device of the account, then filters in memory, so the cost grows
        // with the total device count rather than the group size.
        List<SoldafenDevice> resList = new ArrayList<>();
        List<SoldafenDevice> allDevice = SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
        SoldafenGroup group = getGroupByGroupId(groupId);
        // An unknown or deleted groupId yields an empty list rather than null.
        if (group == null) {
            return resList;
        }
        for (int i = 0; i < allDevice.size(); i++) {
            SoldafenDevice soldafenDevice = allDevice.get(i);
            // Membership needs both the id in the parsed groupIdList and the same local sceneId as
            // the group; server ids are not consulted, so a device linked only through
            // serverGroupIdList or serverSceneId is not returned.
            boolean b = soldafenDevice.getGroupIdInts().contains(groupId) && soldafenDevice.getSceneId() == group.getSceneId();
            if (b) {

                resList.add(soldafenDevice);
            }
        }


        return resList;
    }

    /**
     * 根据灯组Id获取无线设备
     *
     * @param groupId 灯组ID
     */
    public static List<SoldafenDevice> getInfityDevicesByGroupId2(int groupId) {
        // Returns the group's devices whose config connection type equals the constant compared in
        // the loop below; groupId is expected to find a group, since the result of
        // getGroupByGroupId is used directly.
        List<SoldafenDevice> resList = new ArrayList<>();
        SoldafenGroup group = getGroupByGroupId(groupId);

        List<SoldafenDevice> allDevice;
        // Narrows the candidates by scene first: local sceneId for an unsynced group, either scene
        // id for a synced one; group membership is then checked per device in the loop.
        if (!group.hasSync()) {
            allDevice = SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenDevice_Table.sceneId.eq(group.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        } else {
            allDevice = SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.serverSceneId.eq(group.getServerSceneId()),
                            SoldafenDevice_Table.sceneId.eq(group.getSceneId()))
                    )
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        }
        for (int i = 0; i < allDevice.size(); i++) {
            SoldafenDevice soldafenDevice = allDevice.get(i);
            if (!group.hasSync()) {

                // For an unsynced group only the local id list counts;
                // DeviceConfigInfoUtil.getConfig is called once per candidate with its MAC to read
                // the connection type.
                boolean isAdd = soldafenDevice.getGroupIdInts().contains(group.getGroupId()) &&
                        DeviceConfigInfoUtil.getConfig(soldafenDevice.getDeviceMac()).getConnectionType() == DeviceConfigInfo.CONNECTION_TYPE_SOLDAFEN_INFINITY;

                if (isAdd) {
                    resList.add(soldafenDevice);
                }
            } else {

                // For a synced group a device belongs if its local id list holds the group id or
                // its server id list holds the group's server id, so rows with only one side
                // filled are still found.
                boolean isAdd = (soldafenDevice.getGroupIdInts().contains(group.getGroupId()) ||
                        soldafenDevice.getServerGroupIdInts().contains(group.getServerId())) &&
                        DeviceConfigInfoUtil.getConfig(soldafenDevice.getDeviceMac()).getConnectionType() == DeviceConfigInfo.CONNECTION_TYPE_SOLDAFEN_INFINITY;
                if (isAdd) {

                    resList.add(soldafenDevice);
                }
            }
        }

        return resList;
    }

    /**
     * 根据灯组Id获取蓝牙设备
     *
     * @param groupId 灯组ID
     */
    public static List<SoldafenDevice> getBlueDevicesByGroupId2(int groupId) {
        // Same selection as getInfityDevicesByGroupId2 with CONNECTION_TYPE_BLUETOOTH as the
        // required connection type.
        List<SoldafenDevice> resList = new ArrayList<>();
        SoldafenGroup group = getGroupByGroupId(groupId);

        List<SoldafenDevice> allDevice;
        if (!group.hasSync()) {
            allDevice = SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenDevice_Table.sceneId.eq(group.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        } else {
            allDevice = SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.serverSceneId.eq(group.getServerSceneId()),
                            SoldafenDevice_Table.sceneId.eq(group.getSceneId()))
                    )
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        }
        for (int i = 0; i < allDevice.size(); i++) {
            SoldafenDevice soldafenDevice = allDevice.get(i);
            if (!group.hasSync()) {

                boolean isAdd = soldafenDevice.getGroupIdInts().contains(group.getGroupId()) &&
                        DeviceConfigInfoUtil.getConfig(soldafenDevice.getDeviceMac()).getConnectionType() == DeviceConfigInfo.CONNECTION_TYPE_BLUETOOTH;

                if (isAdd) {
                    resList.add(soldafenDevice);
                }
            } else {

                boolean isAdd = (soldafenDevice.getGroupIdInts().contains(group.getGroupId()) ||
                        soldafenDevice.getServerGroupIdInts().contains(group.getServerId())) &&
                        DeviceConfigInfoUtil.getConfig(soldafenDevice.getDeviceMac()).getConnectionType() == DeviceConfigInfo.CONNECTION_TYPE_BLUETOOTH;
                if (isAdd) {

                    resList.add(soldafenDevice);
                }
            }
        }

        return resList;
    }

    /**
     * 获取场景下所有灯组内的设备
     *
     * @return 所有灯组内的设备
     */
    public static List<SoldafenDevice> getDevicesInGroups(int sceneId) {
        // Builds the list group by group, the getInfityDevicesByGroupId2 devices first and then
        // the bluetooth ones. Nothing is de-duplicated, so a device in two groups of the scene
        // appears twice, and devices whose connection type is neither of the two are absent.
        List<SoldafenDevice> resList = new ArrayList<>();
        for (SoldafenGroup group : getGroupBySceneId(sceneId)) {

            resList.addAll(getInfityDevicesByGroupId2(group.getGroupId()));
            resList.addAll(getBlueDevicesByGroupId2(group.getGroupId()));

        }
        return resList;
    }

    /**
     * Parses the comma string, then matches the primary groupId column against the ids; an empty
     * or non-numeric string gives an empty id list.
     */
    public static List<SoldafenDevice> getDevicesByGroupIdList(String groupIdList) {
        List<Integer> groupIdInts = getIntListGroupByStr(groupIdList);
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.groupId.in(groupIdInts))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    /**
     * Splits on commas and keeps only tokens made of ASCII digits. Example: "3,,a,12" gives [3,
     * 12], and " 4" with a space is dropped. A digit run too large for int makes Integer.parseInt
     * throw NumberFormatException; null or empty input returns an empty list.
     */
    public static List<Integer> getIntListGroupByStr(String groupIdListString) {
        List<Integer> groupIdList = new ArrayList<>();
        if (groupIdListString == null || groupIdListString.isEmpty()) {
            return groupIdList;
        }
        String[] groupStr = groupIdListString.split(",");
        for (int i = 0; i < groupStr.length; i++) {
            if (isNumeric(groupStr[i])) {
                groupIdList.add(Integer.parseInt(groupStr[i]));
            }
        }
        return groupIdList;
    }

    /**
     * Inverse of getIntListGroupByStr: [3, 12] becomes "3,12", a single element gives just that
     * number, and null or empty input gives "". A null element is written as "null", which
     * getIntListGroupByStr then drops.
     */
    public static String getGroupStrByIntList(List<Integer> groupIdList) {
        if (groupIdList == null || groupIdList.isEmpty()) {
            return "";
        }
        String groupStr = String.valueOf(groupIdList.get(0));
        for (int i = 1; i < groupIdList.size(); i++) {
            groupStr = groupStr + "," + String.valueOf(groupIdList.get(i));
        }
        return groupStr;
    }

    /**
     * String.matches needs the whole string to match, and \d without the Unicode flag means 0-9,
     * so "", "-1", "1.5" and " 7" are all false; null is handled before the call.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        return str.matches("\\d+");
    }

    /**
     * For a device with hasSync() true, all four ids must match (server group id, server scene id,
     * local scene id and local group id), so a row with only one side filled does not match;
     * otherwise local group and scene id suffice. There is no account filter, and only the
     * device's primary groupId is used, not its id lists.
     */
    public static SoldafenGroup getGroupByDevice(SoldafenDevice device) {
        if (device.hasSync()) {

            return SQLite.select()
                    .from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.serverId.eq(device.getServerGroupId()))
                    .and(SoldafenGroup_Table.serverSceneId.eq(device.getServerSceneId()))
                    .and(SoldafenGroup_Table.sceneId.eq(device.getSceneId()))
                    .and(SoldafenGroup_Table.groupId.eq(device.getGroupId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .querySingle();
        } else {
            return SQLite.select()
                    .from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.groupId.eq(device.getGroupId()))
                    .and(SoldafenGroup_Table.sceneId.eq(device.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .querySingle();
        }
    }

    /**
     * Matches the primary groupId column, unlike getDevicesByGroup2, which tests the parsed id
     * lists; for a synced group both the scene and the group may match by either local or server
     * id.
     */
    public static List<SoldafenDevice> getDevicesByGroup(SoldafenGroup soldafenGroup) {
        if (!soldafenGroup.hasSync()) {

            return SQLite.select()
                    .from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail())
                    )
                    .and(SoldafenDevice_Table.sceneId.eq(soldafenGroup.getSceneId()))
                    .and(SoldafenDevice_Table.groupId.eq(soldafenGroup.getGroupId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        } else {
            return SQLite.select()
                    .from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.serverSceneId.eq(soldafenGroup.getServerSceneId()),
                            SoldafenDevice_Table.sceneId.eq(soldafenGroup.getSceneId()))
                    )
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.serverGroupId.eq(soldafenGroup.getServerId()),
                            SoldafenDevice_Table.groupId.eq(soldafenGroup.getGroupId()))
                    )
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))

                    .queryList();
        }
    }

    /**
     * Loads the candidate devices of the group's scene and keeps those whose id lists contain the
     * group, so a device that lists this group but has another primary groupId is still returned.
     */
    public static List<SoldafenDevice> getDevicesByGroup2(SoldafenGroup group) {
        List<SoldafenDevice> resList = new ArrayList<>();
        List<SoldafenDevice> allDevice;
        if (!group.hasSync()) {
            allDevice = SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenDevice_Table.sceneId.eq(group.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();

        } else {
            allDevice = SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.serverSceneId.eq(group.getServerSceneId()),
                            SoldafenDevice_Table.sceneId.eq(group.getSceneId()))
                    )
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        }
        for (int i = 0; i < allDevice.size(); i++) {
            SoldafenDevice soldafenDevice = allDevice.get(i);
            if (!group.hasSync()) {
                boolean isAdd = soldafenDevice.getGroupIdInts().contains(group.getGroupId());

                if (isAdd) {
                    resList.add(soldafenDevice);
                }
            } else {
                boolean isAdd = soldafenDevice.getGroupIdInts().contains(group.getGroupId()) ||
                        soldafenDevice.getServerGroupIdInts().contains(group.getServerId());

                if (isAdd) {
                    resList.add(soldafenDevice);
                }
            }
        }

        return resList;
    }

    public static void deleteDeviceList(List<SoldafenDevice> soldafenDeviceList) {

        // Null or empty input is a no-op.
        if (soldafenDeviceList == null || soldafenDeviceList.isEmpty()) {
            return;
        }
        DatabaseWrapper databaseWrapper = FlowManager.getWritableDatabase(UserEffectDataBase.class);
        for (SoldafenDevice soldafenDevice : soldafenDeviceList) {
            // Looks each device up again by MAC with no status filter, so a row already marked
            // DELETED is found and simply stays DELETED; the passed objects are used only for
            // their MAC.
            SoldafenDevice device = SQLite.select()
                    .from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenDevice_Table.deviceMac.eq(soldafenDevice.getDeviceMac()))
                    .querySingle(databaseWrapper);
            if (device != null) {
                // A row still marked ADD is removed outright; any other status is rewritten to
                // DELETED and kept, so the read queries in this class hide it.
                if (device.getRealStatus() == DataSyncStatus.ADD.getCode()) {

                    device.delete(databaseWrapper);
                } else {
                    device.setRealStatus(DataSyncStatus.DELETED.getCode());
                    device.update(databaseWrapper);
                }
            }
        }
    }

    public static long getOnlineDeviceCount() {

        // Counts the account's rows with isCollect true; no realStatus clause is applied, so
        // deleted-marked rows count as well. count() runs in the database, so no rows are loaded.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.isCollect.eq(true))
                .count();
    }

    /**
     * 所有灯组实体
     *
     * @return 所有灯组实体
     */
    public static List<SoldafenGroup> getAllGroups() {
        // All non-deleted groups of the account across scenes, in the order the database returns
        // them.
        return SQLite.select().from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenGroup_Table.realStatus.isNull()))
                .queryList();
    }

    public static List<SoldafenGroup> getAllGroupsBySort() {
        // Same rows as getAllGroups, then the first group whose name passes isDefaultGroup is
        // moved to the front. Example: [A, Default, B] becomes [Default, A, B].
        List<SoldafenGroup> soldafenGroupList = SQLite.select().from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenGroup_Table.realStatus.isNull()))
                .queryList();
        if (soldafenGroupList.isEmpty()) {
            return soldafenGroupList;
        }
        for (int i = 0; i < soldafenGroupList.size(); i++) {
            SoldafenGroup soldafenGroup = soldafenGroupList.get(i);
            if (isDefaultGroup(soldafenGroup.getGroupName())) {
                // remove(Object) drops the first equal element and add(0, ...) reinserts it;
                // breaking right after means the shifted indices are never read again, and only
                // one default group is moved.
                soldafenGroupList.remove(soldafenGroup);
                soldafenGroupList.add(0, soldafenGroup);
                break;
            }
        }
        return soldafenGroupList;
    }

    public static SoldafenGroup getGroupByGroupId(int groupId) {

        // No account filter, so with several accounts stored locally the first non-deleted group
        // with this id is returned whichever account owns it; null when none.
        return SQLite.select().from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.groupId.eq(groupId))
                .and(OperatorGroup.clause().orAll(
                        SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenGroup_Table.realStatus.isNull()))
                .querySingle();
    }

    /**
     * @param databaseWrapper databaseWrapper
     */
    public static SoldafenGroup getDefaultGroup(DatabaseWrapper databaseWrapper) {

        // groupBy on groupName collapses rows that share a name into one per name, and the result
        // is sorted by name. There is no status filter, so a group marked DELETED can be returned
        // as the default.
        List<SoldafenGroup> soldafenGroupList = SQLite.select().from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .groupBy(SoldafenGroup_Table.groupName)
                .orderBy(OrderBy.fromProperty(SoldafenGroup_Table.groupName))
                .queryList(databaseWrapper);
        if (!soldafenGroupList.isEmpty()) {
            for (SoldafenGroup group : soldafenGroupList) {
                // The first group in name order for which isDefaultGroup is true is returned.
                if (isDefaultGroup(group)) {
                    return group;
                }
            }
        }
        // When no default group exists, a new one is saved with the account email and the
        // default-group string of the current resources; its scene, group id and status keep
        // whatever defaults the group class sets.
        SoldafenGroup newGroup = new SoldafenGroup();
        newGroup.setEmailName(UserKV.INSTANCE.getUserEmail());
        newGroup.setGroupName(StringUtils.getString(R.string.app_elmetor_default_group));
        newGroup.save(databaseWrapper);
        return newGroup;
    }

    /**
     * Uses the writable UserEffectDataBase wrapper; like the overload it delegates to, this call
     * may insert a row when no default group matches.
     */
    public static SoldafenGroup getDefaultGroup() {
        DatabaseWrapper databaseWrapper = FlowManager.getWritableDatabase(UserEffectDataBase.class);

        return getDefaultGroup(databaseWrapper);
    }

    /**
     * 是否默认灯组
     *
     * @param name name
     */
    public static boolean isDefaultGroup(String name) {
        // True when name is among the strings getAllLocaleStringById returns for the default-group
        // resource.
        return StringUtilsExKt.getAllLocaleStringById(R.string.app_elmetor_default_group)
                .contains(name);
    }

    /**
     * @param soldafenGroup soldafenGroup
     */
    public static boolean isDefaultGroup(SoldafenGroup soldafenGroup) {
        // Convenience overload that tests the group's name.
        return isDefaultGroup(soldafenGroup.getGroupName());
    }

    /**
     * @param groupId groupId
     */
    public static void deleteGroupByGroupId(int groupId) {
        // Same ADD-versus-mark rule as deleteDeviceList, scoped to the account and to groups not
        // already deleted; the group's devices are left untouched, so their id lists still name
        // this group.
        SoldafenGroup group = SQLite.select().from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenGroup_Table.groupId.eq(groupId))
                .and(OperatorGroup.clause().orAll(
                        SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenGroup_Table.realStatus.isNull()))
                .querySingle();
        if (group != null) {
            if (group.getRealStatus() == DataSyncStatus.ADD.getCode()) {
                group.delete();
            } else {
                group.setRealStatus(DataSyncStatus.DELETED.getCode());
                group.update();
            }
        }
    }

    public static int getCurrentChannelNum() {
        int num = 0;
        // Lists the account's sceneType 1 scenes ordered by sceneId ascending; "realStatus <>
        // DELETED" alone leaves out rows whose status is NULL, so positions here can differ from
        // those in getNormalScene's list.
        List<SoldafenScene> soldafenSceneList = SQLite.select().from(SoldafenScene.class)
                .where(SoldafenScene_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenScene_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                .and(SoldafenScene_Table.sceneType.eq(1))
                .orderBy(OrderBy.fromProperty(SoldafenScene_Table.sceneId).ascending())
                .queryList();
        if (!soldafenSceneList.isEmpty()) {

            for (int i = 0; i < soldafenSceneList.size(); i++) {
                SoldafenScene soldafenScene = soldafenSceneList.get(i);
                // The channel base is ten times the current scene's position. Example: scenes with
                // sceneId 4, 7 and 9 and a current id of 7 give index 1 and a result of 10; a
                // current id missing from the list returns 0, the same value as the first scene.
                if (soldafenScene.getSceneId() == AppKV.INSTANCE.getRemoutScencId()) {

                    return i * 10;
                }
            }
        }

        return num;
    }

    /**
     * Channel number of a device: ten times the position of its scene, plus the position of its
     * group plus one, or the bare scene base when the device has no group.
     */
    public static int getDeviceChannelNum(SoldafenDevice soldafenDevice) {
        int num = 0;
        // Same scene list as getCurrentChannelNum, but searched for the device's scene rather than
        // the current one.
        List<SoldafenScene> soldafenSceneList = SQLite.select().from(SoldafenScene.class)
                .where(SoldafenScene_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenScene_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                .and(SoldafenScene_Table.sceneType.eq(1))
                .orderBy(OrderBy.fromProperty(SoldafenScene_Table.sceneId).ascending())
                .queryList();
        if (!soldafenSceneList.isEmpty()) {

            for (int i = 0; i < soldafenSceneList.size(); i++) {
                SoldafenScene soldafenScene = soldafenSceneList.get(i);
                // A synced scene matches the device on either local or server scene id, an
                // unsynced one on local id only; the first match sets the base to i * 10, and with
                // no match the base stays 0.
                if (soldafenScene.hasSync()) {

                    if (soldafenScene.getSceneId() == soldafenDevice.getSceneId() || soldafenScene.getServerId() == soldafenDevice.getServerSceneId()) {

                        num = i * 10;
                        break;
                    }
                } else {

                    if (soldafenScene.getSceneId() == soldafenDevice.getSceneId()) {
                        num = i * 10;
                        break;
                    }
                }
            }
        }

        // groupId 0 is treated as no group here, so the device gets the bare scene base.
        if (soldafenDevice.getGroupId() == 0) {

            return num;
        }

        List<SoldafenGroup> soldafenGroupList;
        // A nonzero serverSceneId widens the group list to groups matching either scene id;
        // ordering by groupId ascending fixes each group's position.
        if (soldafenDevice.getServerSceneId() != 0) {

            soldafenGroupList = SQLite.select().from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.sceneId.eq(soldafenDevice.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenDevice.getServerSceneId()))
                    )
                    .and(SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                    .orderBy(OrderBy.fromProperty(SoldafenGroup_Table.groupId).ascending())
                    .queryList();
        } else {

            soldafenGroupList = SQLite.select().from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenGroup_Table.sceneId.eq(soldafenDevice.getSceneId()))
                    .and(SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                    .orderBy(OrderBy.fromProperty(SoldafenGroup_Table.groupId).ascending())
                    .queryList();
        }

        if (!soldafenGroupList.isEmpty()) {

            for (int i = 0; i < soldafenGroupList.size(); i++) {
                SoldafenGroup soldafenGroup = soldafenGroupList.get(i);
                if (soldafenGroup.hasSync()) {
                    // The group offset is its position plus one, which leaves the base itself for
                    // ungrouped devices. Example: base 20 and groups with ids 1, 4 and 6; a device
                    // in group 6 sits at index 2 and gets 20 + 3 = 23. If no group matches, the
                    // scene base is returned.
                    if (soldafenGroup.getGroupId() == soldafenDevice.getGroupId() || soldafenGroup.getServerId() == soldafenDevice.getServerGroupId()) {

                        num = num + i + 1;
                        break;
                    }
                } else {

                    if (soldafenGroup.getGroupId() == soldafenDevice.getGroupId()) {
                        num = num + i + 1;
                        break;
                    }
                }
            }
        }

        return num;
    }

    /**
     * 获取灯组的频道号
     *
     * @param soldafenGroup 灯组
     * @return 频道号
     */
    public static int getGroupChannelNum(SoldafenGroup soldafenGroup) {
        // Same two-level scheme as getDeviceChannelNum, applied to a group: ten times its scene's
        // position plus its own position plus one.
        int num = 0;
        List<SoldafenScene> soldafenSceneList = SQLite.select().from(SoldafenScene.class)
                .where(SoldafenScene_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenScene_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                .and(SoldafenScene_Table.sceneType.eq(1))
                .orderBy(OrderBy.fromProperty(SoldafenScene_Table.sceneId).ascending())
                .queryList();
        // The scene list is read before this check, but a null group still returns 0 without using
        // it.
        if (soldafenGroup == null) {
            return 0;
        }
        if (!soldafenSceneList.isEmpty()) {

            for (int i = 0; i < soldafenSceneList.size(); i++) {
                SoldafenScene soldafenScene = soldafenSceneList.get(i);
                if (soldafenScene.hasSync()) {

                    if (soldafenScene.getSceneId() == soldafenGroup.getSceneId() || soldafenScene.getServerId() == soldafenGroup.getServerSceneId()) {

                        num = i * 10;
                        break;
                    }
                } else {

                    if (soldafenScene.getSceneId() == soldafenGroup.getSceneId()) {
                        num = i * 10;
                        break;
                    }
                }
            }
        }

        List<SoldafenGroup> soldafenGroupList;

        // A nonzero serverSceneId includes groups matched by either scene id, ordered by groupId
        // so positions stay the same between calls while the set of groups is unchanged.
        if (soldafenGroup.getServerSceneId() != 0) {

            soldafenGroupList = SQLite.select().from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.sceneId.eq(soldafenGroup.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenGroup.getServerSceneId()))
                    )
                    .and(SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                    .orderBy(OrderBy.fromProperty(SoldafenGroup_Table.groupId).ascending())
                    .queryList();
        } else {

            soldafenGroupList = SQLite.select().from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenGroup_Table.sceneId.eq(soldafenGroup.getSceneId()))
                    .and(SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                    .orderBy(OrderBy.fromProperty(SoldafenGroup_Table.groupId).ascending())
                    .queryList();
        }

        if (!soldafenGroupList.isEmpty()) {

            for (int i = 0; i < soldafenGroupList.size(); i++) {
                SoldafenGroup group = soldafenGroupList.get(i);
                if (group.hasSync()) {

                    // For a synced entry either the local or the server group id identifies the
                    // group itself. Example: base 10 with the group second in the list gives 10 +
                    // 2 = 12; if it is not found, the bare scene base is returned.
                    if (group.getGroupId() == soldafenGroup.getGroupId() || group.getServerId() == soldafenGroup.getServerId()) {

                        num = num + i + 1;
                        break;
                    }
                } else {

                    if (group.getGroupId() == soldafenGroup.getGroupId()) {

                        num = num + i + 1;
                        break;
                    }
                }
            }
        }

        return num;
    }

    /**
     * 根据设备Mac更换分组
     */
    public static void updateDeviceGIdByDeviceMac(int groupId, int severGroupId, String deviceMac) {

        // Two updates split the rows by status: this one moves every row that is neither ADD nor
        // DELETED to EDIT with the new ids, and since "<>" is not true for NULL, rows with NULL
        // status are left for the second update.
        SQLite.update(SoldafenDevice.class)
                .set(SoldafenDevice_Table.groupId.eq(groupId),
                        SoldafenDevice_Table.serverGroupId.eq(severGroupId),
                        SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.getCode()))
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.deviceMac.eq(deviceMac))
                .and(SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.ADD.getCode()))
                .and(SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                .execute();

        // Rows in ADD or with NULL status get the new ids and are set to ADD, so a NULL row
        // becomes ADD. DELETED rows are changed by neither statement, and after the first update
        // no row matches both WHERE clauses, so each row is written at most once.
        SQLite.update(SoldafenDevice.class)
                .set(SoldafenDevice_Table.groupId.eq(groupId),
                        SoldafenDevice_Table.serverGroupId.eq(severGroupId),
                        SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.getCode()))
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.deviceMac.eq(deviceMac))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .execute();

    }

    public static void changeDevicePower(boolean open, List<String> macList) {
        // No account or status filter: every stored row with one of these MACs, in any account or
        // scene, gets the new switchPower value, and realStatus is not touched.
        SQLite.update(SoldafenDevice.class)
                .set(SoldafenDevice_Table.switchPower.eq(open))
                .where(SoldafenDevice_Table.deviceMac.in(macList))
                .execute();

    }

    public static void updateGroupStatus(int... groupIds) {
        // Copies the int varargs into a List<Integer> for the IN clause; with no arguments the
        // list is empty.
        List<Integer> groupIdsList = new ArrayList<>();
        for (int id : groupIds) {
            groupIdsList.add(id);

        }
        // Marks the listed groups EDIT unless they are ADD; there is no account filter, and rows
        // with NULL status fail the "<>" test and stay unchanged.
        SQLite.update(SoldafenGroup.class)
                .set(SoldafenGroup_Table.realStatus.eq(DataSyncStatus.EDIT.getCode()))
                .where(SoldafenGroup_Table.groupId.in(groupIdsList))
                .and(SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.ADD.getCode()))
                .execute();
    }

    public static void updateGroupUnfoldByGroupId(int groupId, boolean isUnfold) {
        // groupId 1 is updated without the account filter, so every stored group with id 1 gets
        // the new isUnfold value; other ids are limited to the current account. Neither branch
        // changes realStatus.
        if (groupId == 1) {
            SQLite.update(SoldafenGroup.class)
                    .set(SoldafenGroup_Table.isUnfold.eq(isUnfold))
                    .where(SoldafenGroup_Table.groupId.eq(groupId))
                    .execute();
        } else {
            SQLite.update(SoldafenGroup.class)
                    .set(SoldafenGroup_Table.isUnfold.eq(isUnfold))
                    .where(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(SoldafenGroup_Table.groupId.eq(groupId))
                    .execute();
        }

    }

    public static DeviceConfigInfo getDeviceConfigInfoByDeviceType(int deviceType) {
        // First config row whose lightType equals the given device type, or null.
        return SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.lightType.eq(deviceType))
                .querySingle();

    }

    public static List<UserLightEffect> getAllUserLightEffect() {
        // Non-deleted effects of the account with the highest topTime first; topTime is cast to
        // INTEGER so the sort is numeric even if the column holds text.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        UserLightEffect_Table.realStatus.isNull()))
                .orderBy(OrderBy.fromString("CAST(topTime as INTEGER) DESC"))
                .queryList();
    }

    public static List<UserLightEffect> getUserLightEffect(Integer... type) {
        // Copies the varargs into a mutable list for the IN clause.
        List<Integer> typeList = new ArrayList<>(Arrays.asList(type));

        // Rows with topTime > 0 and effectTop 1 come first, sorted by topTime descending; all
        // others follow, sorted by addTime descending. Example: pinned A (topTime 50) and B
        // (topTime 90), unpinned C (addTime 70) and D (addTime 10) give B, A, C, D.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.effectType.in(typeList))
                .and(OperatorGroup.clause().orAll(
                        UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        UserLightEffect_Table.realStatus.isNull()))
                .orderBy(OrderBy.fromString("    CASE WHEN (topTime > 0 AND effectTop == 1) THEN 1 ELSE 2 END ASC,\n    CASE WHEN (topTime > 0 AND effectTop == 1) THEN CAST(topTime as INTEGER) ELSE CAST(addTime as INTEGER) END DESC\n"))
                .queryList();
    }

    public static void updateUserLightEffects(List<UserLightEffect> list, Transaction.Success successCallback, Transaction.Error errorCallback) {
        // Null or empty input returns at once, and neither callback is invoked in that case.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Runs asynchronously: the method returns before any row is written, and the outcome is
        // reported only through the success or error callback.
        FlowManager.getDatabase(UserEffectDataBase.class).beginTransactionAsync(databaseWrapper -> {
            for (UserLightEffect effect : list) {
                // Rows still in ADD keep it; any other status is set to EDIT before the update.
                if (effect.getRealStatus() != DataSyncStatus.ADD.getCode()) {

                    effect.setRealStatus(DataSyncStatus.EDIT.getCode());
                }
                // update() writes the passed object's current field values through the
                // transaction's wrapper.
                effect.update(databaseWrapper);
            }
        }).success(successCallback)
                .error(errorCallback)
                .execute();
    }

    public static UserLightEffect getUserLightEffectById(int effectId) {
        // Account-scoped lookup by effect id that hides deleted rows; null when none matches.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.id.eq(effectId))
                .and(OperatorGroup.clause().orAll(
                        UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        UserLightEffect_Table.realStatus.isNull()))
                .querySingle();

    }

    public static void setAll24GDeviceOffline() {
        // Uses connectionType 1 config rows for the type filter and clears isCollect on every
        // matching device of the account, across scenes and statuses.
        List<DeviceConfigInfo> deviceConfigInfoList = SQLite.select().from(DeviceConfigInfo.class)
                .where(DeviceConfigInfo_Table.connectionType.eq(1))
                .queryList();
        OperatorGroup or = OperatorGroup.clause();
        for (DeviceConfigInfo deviceConfigInfo : deviceConfigInfoList) {
            or.or(SoldafenDevice_Table.deviceType.eq(deviceConfigInfo.getLightType()));
        }
        SQLite.update(SoldafenDevice.class)
                .set(SoldafenDevice_Table.isCollect.eq(false))
                .where(or)
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .execute();

    }

    public static void deleteEffect(List<Integer> list) {
        // Async transaction; ids are matched without an account filter. Failures are only logged
        // and the success callback is empty, so callers get no completion signal.
        FlowManager.getDatabase(UserEffectDataBase.class).beginTransactionAsync(databaseWrapper -> {
            List<UserLightEffect> userLightEffectList = SQLite.select().from(UserLightEffect.class)
                    .where(UserLightEffect_Table.id.in(list))
                    .queryList(databaseWrapper);
            for (UserLightEffect effect : userLightEffectList) {

                // ADD rows are removed and others marked DELETED, the same rule as
                // deleteDeviceList.
                if (effect.getRealStatus() == DataSyncStatus.ADD.getCode()) {
                    effect.delete(databaseWrapper);
                } else {

                    effect.setRealStatus(DataSyncStatus.DELETED.getCode());
                    effect.update(databaseWrapper);
                }
            }
        }).success(transaction -> {

        }).error((transaction, error) -> {
            LogUtils.e(error.getMessage());
        }).execute();
    }

    public static void deleteEffect(List<Integer> list, Transaction.Success successCallback, Transaction.Error errorCallback) {
        // Same deletion rule as the overload above, but completion and errors go to the caller's
        // callbacks.
        FlowManager.getDatabase(UserEffectDataBase.class).beginTransactionAsync(databaseWrapper -> {
            List<UserLightEffect> userLightEffectList = SQLite.select().from(UserLightEffect.class)
                    .where(UserLightEffect_Table.id.in(list))
                    .queryList(databaseWrapper);
            for (UserLightEffect effect : userLightEffectList) {

                if (effect.getRealStatus() == DataSyncStatus.ADD.getCode()) {
                    effect.delete(databaseWrapper);
                } else {

                    effect.setRealStatus(DataSyncStatus.DELETED.getCode());
                    effect.update(databaseWrapper);
                }
            }
        })
                .success(successCallback)
                .error(errorCallback)
                .execute();
    }

    public static void putEffectSelectionTop(List<Integer> list) {
        // Rewrites topTime for the chosen effects inside an async transaction; errors are only
        // logged.
        FlowManager.getDatabase(UserEffectDataBase.class).beginTransactionAsync(databaseWrapper -> {
            // Ordering by the current topTime first keeps the relative order of the chosen effects
            // after the rewrite.
            List<UserLightEffect> userLightEffectList = SQLite.select().from(UserLightEffect.class)
                    .where(UserLightEffect_Table.id.in(list))
                    .orderBy(OrderBy.fromString("CAST(topTime as INTEGER) DESC"))
                    .queryList(databaseWrapper);
            long nowTime = System.currentTimeMillis();
            for (int i=0 ;i<userLightEffectList.size();i++) {

                // Each effect gets nowTime minus its position, so the values are distinct and
                // decreasing. Example: nowTime 1000 and three effects give 1000, 999 and 998.
                // effectTop is not changed here, and getUserLightEffect pins only rows with
                // effectTop 1.
                userLightEffectList.get(i).setTopTime(nowTime - i);
                // ADD rows keep ADD; others become EDIT so the new topTime is written as an edit.
                if (userLightEffectList.get(i).getRealStatus() != DataSyncStatus.ADD.getCode()){

                    userLightEffectList.get(i).setRealStatus(DataSyncStatus.EDIT.getCode());

                }
                userLightEffectList.get(i).update(databaseWrapper);
            }

        }).success(transaction -> {

        }).error((transaction, error) -> {
            LogUtils.e(error.getMessage());
        }).execute();

    }

    public static String getCCTCollectNameLS(String pickerName, int brightness, int tmp, int gm) {

        // The name is "LS_" followed by pickerName; for example "Day" gives "LS_Day".
        String name = "LS_" + pickerName;
        return name;
    }

    public static String getCCTCollectNameSM() {
        // Always the constant "SM".
        String name = "SM";
        return name;
    }

    public static String getCCTCollectNameGel(int rbGear, String lbBigPrecision, String loBigPrecision) {
        String pre;
        String origin;
        // rbGear 0 picks the "CTB" prefix with lbBigPrecision; any other value picks "CTO" with
        // loBigPrecision. Example: rbGear 0 and "1/4" give "CTB_1/4".
        if (rbGear == 0) {
            pre = "CTB";
            origin = lbBigPrecision;
        } else {

            pre = "CTO";
            origin = loBigPrecision;
        }
        String name = pre + "_" + origin;
        return name;
    }

    public static String getEffectUsefulName(String originName) {

        // Tries originName_01 to _09, then _10 up to _9999, and returns the first unused name.
        // Example: if "Warm_01" exists, "Warm" gives "Warm_02". Each try is one query, so a
        // crowded prefix costs many reads.
        for (int i = 1; i <= ID_MAX; i++) {
            String name = originName + (i < 10 ? "_0" + i : "_" + i);
            if (isEffectNameAvailable(name)) {
                return name;
            }
        }
        // Fallback once every numbered suffix is taken.
        return getEffectUsefulNameWithTimestamp(originName);
    }

    public static String getEffectUsefulNameWithTimestamp(String originName) {

        // Appends the current time as yyyyMMddHHmmss with no separator, and returns null if even
        // that name exists, so callers must handle null.
        String name = originName + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss"));
        if (isEffectNameAvailable(name)) {
            return name;
        }
        return null;
    }

    public static boolean isEffectNameAvailable(String name) {
        // No realStatus filter: a name held by an effect marked DELETED still counts as taken.
        UserLightEffect effect = SQLite.select()
                .from(UserLightEffect.class)
                .where(UserLightEffect_Table.effectName.eq(name))
                .and(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .querySingle();
        return effect == null;
    }

    public static String getGroupUsefulName(String originName) {

        // i 0 tries the bare name; later tries add " (1)", " (2)" and so on. Example: with "Group"
        // and "Group (1)" taken, the result is "Group (2)".
        for (int i = 0; i <= ID_MAX; i++) {
            String str = i == 0 ? "" : "(" + i + ")";
            String name = StringUtils.isTrimEmpty(str) ? originName : originName + " " + str;
            if (isGroupNameAvailable(name)) {
                return name;
            }
        }
        return getGroupUsefulNameWithTimestamp(originName);
    }

    public static String getGroupUsefulNameWithTimestamp(String originName) {

        // Same timestamp fallback as for effects; null when the stamped name also exists.
        String name = originName + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss"));
        if (isGroupNameAvailable(name)) {
            return name;
        }
        return null;
    }

    public static boolean isGroupNameAvailable(String name) {
        // Checks every status, so a deleted group's name still blocks reuse.
        SoldafenGroup group = SQLite.select()
                .from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.groupName.eq(name))
                .and(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .querySingle();
        return group == null;
    }

    public static List<UserLightEffect> getAllEffects(int type) {

        // orderBy with false sorts addTime descending. The status test is "<>" alone, so rows
        // whose realStatus is NULL are excluded here, unlike getEffectsOrderByTime.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.effectType.eq(type))
                .and(UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                .and(UserLightEffect_Table.effectString.isNotNull())
                .orderBy(UserLightEffect_Table.addTime,false)
                .queryList();
    }

    public static List<UserLightEffect> getAllMapEffects() {

        // Effects of type 60, oldest first because true means ascending; NULL-status rows are
        // excluded as in getAllEffects.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.effectType.eq(60))
                .and(UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                .and(UserLightEffect_Table.effectString.isNotNull())
                .orderBy(UserLightEffect_Table.addTime,true)
                .queryList();
    }

    public static UserLightEffect getDL200Effect(int id) {

        // Lookup by id within the account with no status filter, so a deleted-marked effect is
        // still returned.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.id.is(id))
                .querySingle();
    }

    public static UserLightEffect getEffectByName(String name) {

        // First effect of the account with this exact name, deleted-marked rows included; null
        // when none.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.effectName.eq(name))
                .querySingle();
    }

    public static String getSceneUsefulName(String originName) {
        // Uses the current account's email and the writable UserEffectDataBase wrapper.
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(UserEffectDataBase.class);

        return getSceneUsefulName(originName, UserKV.INSTANCE.getUserEmail(), writableDatabase);
    }

    public static String getSceneUsefulName(String originName, String emailName) {
        // Checks names against the given account rather than the current one, on the writable
        // wrapper.
        DatabaseWrapper writableDatabase = FlowManager.getWritableDatabase(UserEffectDataBase.class);

        return getSceneUsefulName(originName, emailName, writableDatabase);
    }

    public static String getSceneUsefulName(String originName, String emailName, DatabaseWrapper databaseWrapper) {

        for (int i = 0; i <= ID_MAX; i++) {
            // i 0 tries the bare name; then " 01" to " 09" and " 10" up to " 9999". Example: with
            // "Studio" and "Studio 01" taken, the result is "Studio 02".
            String str = i == 0 ? "" : (i < 10 ? "0" + i : String.valueOf(i));
            String name = StringUtils.isTrimEmpty(str) ? originName : originName + " " + str;
            if (isSceneNameAvailable(name, emailName, databaseWrapper)) {
                return name;
            }
        }
        return getSceneUsefulNameWithTimestamp(originName, emailName, databaseWrapper);
    }

    public static String getSceneUsefulNameWithTimestamp(String originName, String emailName, DatabaseWrapper databaseWrapper) {

        // Unlike the group and effect versions, a space separates the name from the yyyyMMddHHmmss
        // stamp; null when even that name is taken.
        String name = originName + " " + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss"));
        if (isSceneNameAvailable(name, emailName, databaseWrapper)) {
            return name;
        }
        return null;
    }

    public static boolean isSceneNameAvailable(String name, String emailName, DatabaseWrapper databaseWrapper) {
        // Any stored scene with this name and email blocks the name, whatever its status, read
        // through the caller's wrapper.
        SoldafenScene soldafenScene = SQLite.select()
                .from(SoldafenScene.class)
                .where(SoldafenScene_Table.sceneName.eq(name))
                .and(SoldafenScene_Table.emailName.eq(emailName))
                .querySingle(databaseWrapper);
        return soldafenScene == null;
    }

    public static List<SoldafenDevice> getDeviceByScene(SoldafenScene soldafenScene) {
        // Synced scenes match devices by either serverSceneId or local sceneId, unsynced ones by
        // sceneId only; deleted-marked devices are hidden.
        if (soldafenScene.hasSync()) {

            return SQLite.select().from(SoldafenDevice.class)
                    .where(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId()),
                            SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()))
                    )
                    .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        } else {
            return SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList();
        }
    }

    public static List<SoldafenDevice> getDeviceBySceneId(int sceneId) {
        // Local sceneId only, with no server id fallback.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.sceneId.eq(sceneId))
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    public static SoldafenDevice getSceneDeviceByMac(String deviceMac) {
        // A non-deleted device of the account in the current AppKV scene with this MAC, or null.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.sceneId.eq(AppKV.INSTANCE.getRemoutScencId()))
                .and(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.deviceMac.eq(deviceMac))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .querySingle();
    }

    public static List<SoldafenGroup> getGroupByScene(SoldafenScene soldafenScene) {
        // Same either-id rule as getDeviceByScene, applied to groups.
        if (soldafenScene.hasSync()) {

            return SQLite.select().from(SoldafenGroup.class)
                    .where(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId()))
                    )
                    .and(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .queryList();
        } else {
            return SQLite.select().from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .queryList();
        }
    }

    public static List<SoldafenGroup> getGroupBySceneId(int sceneId) {
        // Local sceneId only; getNoGroupDevicesFromScene and getDevicesInGroups use this, so
        // groups linked only by server scene id are not seen there.
        return SQLite.select().from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.sceneId.eq(sceneId))
                .and(SoldafenGroup_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenGroup_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenGroup_Table.realStatus.isNull()))
                .queryList();
    }

    public static void addDeviceToSoldafenGroup(List<SoldafenDevice> deviceList, SoldafenGroup soldafenGroup) {
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        for (SoldafenDevice device : deviceList) {
            // Re-reads each device by MAC and edits the stored row, not the passed object; a MAC
            // with no non-deleted row is skipped.
            SoldafenDevice soldafenDevice = getDeviceByMac(device.getDeviceMac());
            if (soldafenDevice != null) {
                soldafenDevice.setGroupId(soldafenGroup.getGroupId());
                // The primary groupId is replaced, while the id string gets ",id" appended.
                // Example: "0" with group 5 becomes "0,5".
                soldafenDevice.setGroupIdList(soldafenDevice.getGroupIdList() + "," + soldafenGroup.getGroupId());
                // A device not yet on the server keeps its pending add; only an uploaded one is an edit.
                if (soldafenDevice.hasSync()) {
                    soldafenDevice.setRealStatus(DataSyncStatus.EDIT.getCode());
                }
                soldafenDevice.update();
            }
        }
    }

    public static void addDeviceToGroup(List<SoldafenDevice> deviceList, SoldafenGroup soldafenGroup) {
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        // Updates the passed objects' id lists first, then writes them with two updates keyed by
        // deviceId and split by status.
        for (SoldafenDevice soldafenDevice : deviceList) {
            // addGroupId and addServerGroupId change the passed device objects, and their
            // resulting lists are what the updates below write.
            soldafenDevice.addGroupId(soldafenGroup.getGroupId());
            soldafenDevice.addServerGroupId(soldafenGroup.getServerId());

            // NORMAL or EDIT rows get the group's ids and scene ids and are set to EDIT; the
            // device also moves to the group's scene because sceneId and serverSceneId are
            // overwritten.
            SQLite.update(SoldafenDevice.class)
                    .set(SoldafenDevice_Table.groupId.eq(soldafenGroup.getGroupId()),
                            SoldafenDevice_Table.groupIdList.eq(soldafenDevice.getGroupIdList()),
                            SoldafenDevice_Table.serverGroupId.eq(soldafenGroup.getServerId()),
                            SoldafenDevice_Table.serverGroupIdList.eq(soldafenDevice.getServerGroupIdList()),
                            SoldafenDevice_Table.sceneId.eq(soldafenGroup.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenGroup.getServerSceneId()),
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.getCode()))
                    .where(SoldafenDevice_Table.deviceId.eq(soldafenDevice.getDeviceId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .execute();

            // ADD or NULL rows get the same fields but keep their status; DELETED rows match
            // neither statement and stay as they are.
            SQLite.update(SoldafenDevice.class)
                    .set(SoldafenDevice_Table.groupId.eq(soldafenGroup.getGroupId()),
                            SoldafenDevice_Table.groupIdList.eq(soldafenDevice.getGroupIdList()),
                            SoldafenDevice_Table.serverGroupId.eq(soldafenGroup.getServerId()),
                            SoldafenDevice_Table.serverGroupIdList.eq(soldafenDevice.getServerGroupIdList()),
                            SoldafenDevice_Table.sceneId.eq(soldafenGroup.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenGroup.getServerSceneId()))
                    .where(SoldafenDevice_Table.deviceId.eq(soldafenDevice.getDeviceId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .execute();
        }
    }

    public static void removeDeviceFromGroup(List<SoldafenDevice> deviceList, SoldafenGroup soldafenGroup) {
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }

        // Picks the devices that belong to the group. && binds tighter than ||, so this reads
        // (same local scene and local list holds the group id) or (same server scene and server
        // list holds the server group id).
        List<Integer> deviceIdList = new ArrayList<>();
        for (SoldafenDevice device : deviceList) {
            boolean contain = device.getSceneId() == soldafenGroup.getSceneId() &&
                    device.getGroupIdInts().contains(soldafenGroup.getGroupId()) ||
                    device.getServerSceneId() == soldafenGroup.getServerSceneId() &&
                            device.getServerGroupIdInts().contains(soldafenGroup.getServerId());
            if (contain) {
                deviceIdList.add(device.getDeviceId());
            }
        }
        // Rows not in ADD are edited in place and marked EDIT; NULL-status rows fail the "<>" test
        // and are left for the second query.
        List<SoldafenDevice> devicesDoneList = SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.deviceId.in(deviceIdList))
                .and(SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.ADD.getCode()))
                .queryList();
        for (SoldafenDevice device : devicesDoneList) {

            // Both the local and server ids are removed, and update() writes the row read here,
            // not the caller's object.
            device.removeGroupId(soldafenGroup.getGroupId());
            device.removeServerGroupId(soldafenGroup.getServerId());
            device.setRealStatus(DataSyncStatus.EDIT.getCode());
            device.update();
        }

        // ADD or NULL rows lose the ids but keep their status.
        List<SoldafenDevice> devicesTodoList = SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.deviceId.in(deviceIdList))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
        for (SoldafenDevice device : devicesTodoList) {
            boolean b = false;
            // Skips a row whose MAC was already handled above; since the two queries split by
            // status, this only skips when another row with the same MAC was edited.
            for (SoldafenDevice deviceDone : devicesDoneList) {
                if (device.getDeviceMac().equals(deviceDone.getDeviceMac())) {
                    b = true;
                }
            }
            if (!b) {

                device.removeGroupId(soldafenGroup.getGroupId());
                device.removeServerGroupId(soldafenGroup.getServerId());
                device.update();
            }

        }
    }

    public static boolean getGroupLightPowerState(int groupId) {
        // True if any member device is both collected and powered; an empty or unknown group gives
        // false. Membership follows getDevicesByGroupId2, so only devices in the group's local
        // scene count.
        List<SoldafenDevice> disconnectDeviceList = getDevicesByGroupId2(groupId);
        for (SoldafenDevice device : disconnectDeviceList) {

            if (device.isCollect() && device.isSwitchPower()) {
                return true;
            }

        }
        return false;
    }

    public static List<SoldafenDevice> getSceneDeviceBySwitchPower(boolean switchPower) {
        // Current-scene devices with the given switchPower value; no status filter, so
        // deleted-marked devices are included.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.sceneId.eq(AppKV.INSTANCE.getRemoutScencId()))
                .and(SoldafenDevice_Table.switchPower.eq(switchPower))
                .queryList();
    }

    public static List<SoldafenDevice> getAllR360RelationLight() {
        // Devices of the current AppKV scene whose type is one of five fixed codes; each in()
        // holds a single value, so this is an OR of equality tests.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.deviceType.in(9),
                        SoldafenDevice_Table.deviceType.in(57),
                        SoldafenDevice_Table.deviceType.in(109),
                        SoldafenDevice_Table.deviceType.in(63),
                        SoldafenDevice_Table.deviceType.in(92)))

                .and(SoldafenDevice_Table.sceneId.eq(AppKV.INSTANCE.getRemoutScencId()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    public static void deleteLocalDataByAccount(String emailName) {
        // Hard-deletes the account's effects, scenes, groups and devices with no status check;
        // each statement runs on its own, so a failure midway leaves the earlier tables already
        // cleared. DeviceConfigInfo rows are not touched.
        DatabaseWrapper databaseWrapper = FlowManager.getWritableDatabase(UserEffectDataBase.class);
        //删除特效
        SQLite.delete()
                .from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(emailName))
                .execute(databaseWrapper);
        //删除场景
        SQLite.delete()
                .from(SoldafenScene.class)
                .where(SoldafenScene_Table.emailName.eq(emailName))
                .execute(databaseWrapper);
        //删除分组
        SQLite.delete()
                .from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.emailName.eq(emailName))
                .execute(databaseWrapper);
        //删除设备
        SQLite.delete()
                .from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(emailName))
                .execute(databaseWrapper);
    }

    public static List<UserLightEffect> getEffectsOrderByTime(int type) {
        // Same as getAllEffects but keeps rows whose realStatus is NULL.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.effectType.eq(type))
                .and(OperatorGroup.clause().orAll(
                        UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        UserLightEffect_Table.realStatus.isNull()))
                .and(UserLightEffect_Table.effectString.isNotNull())
                .orderBy(UserLightEffect_Table.addTime, false)
                .queryList();
    }

    public static void updateSceneId(SoldafenScene soldafenScene, DatabaseWrapper databaseWrapper) {
        // Only a synced scene is handled; for others nothing happens. Rows matching either scene
        // id get both ids, so rows known by one id receive the other. Example: scene 3 with
        // serverId 120; a device with sceneId 3 and serverSceneId 0 ends with 3 and 120. There is
        // no account filter.
        if (soldafenScene.hasSync()) {

            // ADD or NULL groups get both ids and keep their status.
            SQLite.update(SoldafenGroup.class)
                    .set(SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId()))
                    .where(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .execute(databaseWrapper);

            // NORMAL or EDIT groups get both ids and are marked EDIT; DELETED groups match neither
            // statement.
            SQLite.update(SoldafenGroup.class)
                    .set(SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId()),
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.EDIT.getCode()))
                    .where(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .execute(databaseWrapper);

            // Devices follow the same split: ADD or NULL rows keep their status here.
            SQLite.update(SoldafenDevice.class)
                    .set(SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId()))
                    .where(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .execute(databaseWrapper);

            // NORMAL or EDIT devices get both ids and are marked EDIT.
            SQLite.update(SoldafenDevice.class)
                    .set(SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId()),
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.getCode()))
                    .where(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .execute(databaseWrapper);

        }
    }

    public static void updateGroupId(SoldafenGroup soldafenGroup, DatabaseWrapper databaseWrapper) {
        // Only a synced group is handled. Devices whose lists hold either the local or the server
        // group id get both ids in their lists and as their primary ids; the reads use the default
        // database while the writes go through the given wrapper.
        if (soldafenGroup.hasSync()) {
            for (SoldafenDevice device : SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .queryList()) {
                // For ADD or NULL devices the status is left as it is.
                if (device.getGroupIdInts().contains(soldafenGroup.getGroupId()) || device.getServerGroupIdInts().contains(soldafenGroup.getServerId())) {

                    device.setGroupId(soldafenGroup.getGroupId());
                    device.addGroupId(soldafenGroup.getGroupId());
                    device.setServerGroupId(soldafenGroup.getServerId());
                    device.addServerGroupId(soldafenGroup.getServerId());
                    device.update(databaseWrapper);
                }

            }

            for (SoldafenDevice device : SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .queryList()) {
                // For NORMAL or EDIT devices the row is also marked EDIT.
                if (device.getGroupIdInts().contains(soldafenGroup.getGroupId()) || device.getServerGroupIdInts().contains(soldafenGroup.getServerId())) {

                    device.setGroupId(soldafenGroup.getGroupId());
                    device.addGroupId(soldafenGroup.getGroupId());
                    device.setServerGroupId(soldafenGroup.getServerId());
                    device.addServerGroupId(soldafenGroup.getServerId());
                    device.setRealStatus(DataSyncStatus.EDIT.getCode());
                    device.update(databaseWrapper);
                }

            }
        }

    }

    public static void deleteDirtySceneInfo(DatabaseWrapper databaseWrapper) {

        // Hard-deletes groups and devices whose sceneId is 0 or NULL, in every account and status,
        // without checking server scene ids.
        SQLite.delete(SoldafenGroup.class)
                .where(OperatorGroup.clause().orAll(
                        SoldafenGroup_Table.sceneId.eq(0),
                        SoldafenGroup_Table.sceneId.isNull()))
                .execute(databaseWrapper);
        SQLite.delete(SoldafenDevice.class)
                .where(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.sceneId.eq(0),
                        SoldafenDevice_Table.sceneId.isNull()))
                .execute(databaseWrapper);
    }

    /**
     * Removes a scene with its groups and devices, table by table, on the writable wrapper and
     * without a transaction.
     */
    public static void fullDeleteScene(SoldafenScene soldafenScene) {
        DatabaseWrapper databaseWrapper = FlowManager.getWritableDatabase(UserEffectDataBase.class);

        if (soldafenScene.hasSync()) {

            // Synced scene: ADD or NULL groups matching either scene id are deleted, then NORMAL
            // or EDIT ones are marked DELETED; the two conditions are disjoint, so their order
            // does not change the outcome.
            SQLite.delete(SoldafenGroup.class)
                    .where(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .execute(databaseWrapper);

            SQLite.update(SoldafenGroup.class)
                    .set(SoldafenGroup_Table.realStatus.eq(DataSyncStatus.DELETED.getCode()))
                    .where(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .execute(databaseWrapper);

            // Same split for the scene's devices: ADD or NULL rows are deleted, NORMAL or EDIT
            // rows are marked DELETED by the next statement.
            SQLite.delete(SoldafenDevice.class)
                    .where(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .execute(databaseWrapper);

            SQLite.update(SoldafenDevice.class)
                    .set(SoldafenDevice_Table.realStatus.eq(DataSyncStatus.DELETED.getCode()))
                    .where(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .execute(databaseWrapper);

            // Only NORMAL or EDIT scene rows are marked DELETED; this branch has no hard delete
            // for the scene row itself.
            SQLite.update(SoldafenScene.class)
                    .set(SoldafenScene_Table.realStatus.eq(DataSyncStatus.DELETED.getCode()))
                    .where(OperatorGroup.clause().orAll(
                            SoldafenScene_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenScene_Table.serverId.eq(soldafenScene.getServerId())))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenScene_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenScene_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .execute(databaseWrapper);

            // The re-reads below only feed a log line with the counts of remaining rows and the
            // scene; they do not change any data.
            List<SoldafenDevice> deviceList = SQLite.select().from(SoldafenDevice.class)
                    .where(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenDevice_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .queryList();
            List<SoldafenGroup> groupList = SQLite.select().from(SoldafenGroup.class)
                    .where(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenGroup_Table.serverSceneId.eq(soldafenScene.getServerId())))
                    .queryList();
            SoldafenScene scene = SQLite.select().from(SoldafenScene.class)
                    .where(OperatorGroup.clause().orAll(
                            SoldafenScene_Table.sceneId.eq(soldafenScene.getSceneId()),
                            SoldafenScene_Table.serverId.eq(soldafenScene.getServerId())))
                    .querySingle();
            LogUtil.INSTANCE.e(deviceList.size() + "---" + groupList.size() + "---" + scene);

        } else {

            // Unsynced scene: the same delete-or-mark split, matched by local sceneId only.
            SQLite.delete(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenGroup_Table.realStatus.isNull()))
                    .execute(databaseWrapper);

            SQLite.update(SoldafenGroup.class)
                    .set(SoldafenGroup_Table.realStatus.eq(DataSyncStatus.DELETED.getCode()))
                    .where(SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenGroup_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .execute(databaseWrapper);

            SQLite.delete(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenDevice_Table.realStatus.isNull()))
                    .execute(databaseWrapper);

            SQLite.update(SoldafenDevice.class)
                    .set(SoldafenDevice_Table.realStatus.eq(DataSyncStatus.DELETED.getCode()))
                    .where(SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.NORMAL.getCode()),
                            SoldafenDevice_Table.realStatus.eq(DataSyncStatus.EDIT.getCode())))
                    .execute(databaseWrapper);

            // Only an ADD or NULL scene row is deleted in this branch; a scene row in any other
            // status is left unchanged.
            SQLite.delete(SoldafenScene.class)
                    .where(SoldafenScene_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .and(OperatorGroup.clause().orAll(
                            SoldafenScene_Table.realStatus.eq(DataSyncStatus.ADD.getCode()),
                            SoldafenScene_Table.realStatus.isNull()))
                    .execute(databaseWrapper);

            // Diagnostic re-reads for the log line, as in the synced branch.
            List<SoldafenDevice> deviceList = SQLite.select().from(SoldafenDevice.class)
                    .where(SoldafenDevice_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .queryList();
            List<SoldafenGroup> groupList = SQLite.select().from(SoldafenGroup.class)
                    .where(SoldafenGroup_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .queryList();
            SoldafenScene scene = SQLite.select().from(SoldafenScene.class)
                    .where(SoldafenScene_Table.sceneId.eq(soldafenScene.getSceneId()))
                    .querySingle();
            LogUtil.INSTANCE.e(deviceList.size() + "---" + groupList.size() + "---" + scene);
        }

    }

    public static SoldafenGroup getLatestGroup(SoldafenGroup groupOld) {
        // Matches on email and name only and returns the first such row in any status, or null.
        return SQLite.select().from(SoldafenGroup.class)
                .where(SoldafenGroup_Table.emailName.eq(groupOld.getEmailName()))
                .and(SoldafenGroup_Table.groupName.eq(groupOld.getGroupName()))
                .querySingle();
    }

    public static List<UserLightEffect> getDMXUserLightEffect(int dmxType) {
        // Effects of type 50 with the given dmxType and a non-null effectString, highest numeric
        // topTime first.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.effectType.eq(50))
                .and(UserLightEffect_Table.dmxType.eq(dmxType))
                .and(UserLightEffect_Table.effectString.isNotNull())
                .and(OperatorGroup.clause().orAll(
                        UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        UserLightEffect_Table.realStatus.isNull()))
                .orderBy(OrderBy.fromString("CAST(topTime as INTEGER) DESC"))
                .queryList();
    }

    /**
     * 获取用户添加的DMX特效，本地文件不存在的标记为删除
     */
    public static List<UserLightEffect> getAllAddDmxEffects(Context context) {
        // Same base query as getDMXUserLightEffect without the dmxType filter.
        List<UserLightEffect> list = SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.userEmail.eq(UserKV.INSTANCE.getUserEmail()))
                .and(UserLightEffect_Table.effectType.eq(50))
                .and(UserLightEffect_Table.effectString.isNotNull())
                .and(OperatorGroup.clause().orAll(
                        UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        UserLightEffect_Table.realStatus.isNull()))
                .orderBy(OrderBy.fromString("CAST(topTime as INTEGER) DESC"))
                .queryList();
        Iterator<UserLightEffect> iterator = list.iterator();
        while (iterator.hasNext()) {
            UserLightEffect userEffect = iterator.next();
            // Entries whose effectString starts with "https:" are dropped from the returned list
            // only; their rows are not changed.
            if (userEffect.getEffectString().startsWith("https:")) {
                iterator.remove();
            } else if (userEffect.getEffectString().startsWith("/storage/emulated/")) {
                String filePath = FileUtil.getFileNameByUrl(userEffect.getEffectString());
                if (!FileUtil.isExist(context, filePath)) {
                    userEffect.setRealStatus(DataSyncStatus.DELETED.getCode());
                    userEffect.save();
                    iterator.remove();
                }
            }
        }
        return list;

    }

    public static List<UserLightEffect> getDmxSystemUserLightEffect() {
        // No account filter: type 50 effects with dmxType 1 from every account stored locally,
        // highest topTime first.
        return SQLite.select().from(UserLightEffect.class)
                .where(UserLightEffect_Table.effectType.eq(50))
                .and(UserLightEffect_Table.dmxType.eq(1))
                .and(UserLightEffect_Table.effectString.isNotNull())
                .and(OperatorGroup.clause().orAll(
                        UserLightEffect_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        UserLightEffect_Table.realStatus.isNull()))
                .orderBy(OrderBy.fromString("CAST(topTime as INTEGER) DESC"))
                .queryList();
    }

    public static List<SoldafenDevice> getAllDmxDevice() {

        // Non-deleted devices of the account whose type is 96 or 208.
        return SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.deviceType.in(96),
                        SoldafenDevice_Table.deviceType.in(208)))
                .and(OperatorGroup.clause().orAll(
                        SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()),
                        SoldafenDevice_Table.realStatus.isNull()))
                .queryList();
    }

    public static boolean belongToOtherScene(String mac) {
        // True when the account has this MAC in a scene other than the current AppKV one; rows
        // with NULL status fail the "<>" test and are not counted.
        SoldafenDevice soldafenDevice = SQLite.select().from(SoldafenDevice.class)
                .where(SoldafenDevice_Table.emailName.eq(UserKV.INSTANCE.getUserEmail()))
                .and(SoldafenDevice_Table.deviceMac.eq(mac))
                .and(SoldafenDevice_Table.sceneId.notEq(AppKV.INSTANCE.getRemoutScencId()))
                .and(SoldafenDevice_Table.realStatus.notEq(DataSyncStatus.DELETED.getCode()))
                .querySingle();
        return soldafenDevice != null;
    }

    /**
     * 转换老数据
     */
    public static ReqSaveLightEffect getConvertEffectPickerBeanToJson(String data) {

        // Blank input, or an exception from GsonUtils.fromJson, yields a new empty
        // ReqSaveLightEffect, so a malformed stored string is logged instead of propagating the
        // exception.
        ReqSaveLightEffect reqSaveLightEffect;
        if (!StringUtils.isTrimEmpty(data)) {

            try {
                reqSaveLightEffect = GsonUtils.fromJson(data, ReqSaveLightEffect.class);
            } catch (Exception e) {
                LogUtil.INSTANCE.e("老数据--》" + e);
                reqSaveLightEffect = new ReqSaveLightEffect();

            }

        } else {

            reqSaveLightEffect = new ReqSaveLightEffect();

        }

        return reqSaveLightEffect;


    }


}
