/*
 * Holds app-wide settings and the current selection state in one singleton. Properties delegated
 * to mmkvBool, mmkvString or mmkvInt are kept in the MMKV instance named by mmapID and read back
 * as their default until first written; the other fields live only in memory for the life of the
 * process. Explicit get and set functions give Java callers accessor forms over the same state,
 * with @JvmName on properties and functions so their JVM names do not collide. clearVariable
 * resets most in-memory selection fields, while clearAllKV wipes the persisted store.
 */
package com.elmetor.libcommon.userkv

import com.elmetor.libcommon.elmetor.AppUpdateItemObject
import com.elmetor.libframework.local.mmkv_ktx.MMKVOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * mmapID picks the MMKV instance that holds every delegated property below, keeping these keys
 * apart from other MMKVOwner stores.
 */
object AppKV : MMKVOwner(
    mmapID = "app_source",
) {

    /**
     * Kept only in memory: null at start and after a process restart until
     * setAppUpdateFromServerInfo stores a value.
     */
    private var appUpdateFromServerInfo: AppUpdateItemObject? = null

    /**
     * Each mmkv delegate returns its default until a value is written, and again after clearAllKV.
     */
    var firstTimeCloud by mmkvBool(default = true)
    var language by mmkvString(default = "zh")
    var isAgreement by mmkvBool(default = false)
    var isDemoScene by mmkvBool(default = true)
    var remoutScencId by mmkvInt(default = -1)
    @get:JvmName("masterDeviceMac") @set:JvmName("masterDeviceMac") var masterDeviceMac = "master_is_empty"
    var isGuestMode by mmkvBool(default = true)
    var isDemoMode by mmkvBool(default = false)

    /**
     * The setter swaps the whole AtomicInteger, so a caller still holding the old instance keeps
     * updating that one and no longer affects this field.
     */
    @get:JvmName("currentFanMode") @set:JvmName("currentFanMode") var currentFanMode = AtomicInteger(0)
    @get:JvmName("currentControlModel") @set:JvmName("currentControlModel") var currentControlModel = "control_device"

    @get:JvmName("currentGroupId") @set:JvmName("currentGroupId") var currentGroupId = -1
    @get:JvmName("currentGroupDeviceMac") @set:JvmName("currentGroupDeviceMac") var currentGroupDeviceMac = ""
    /**
     * The getter returns this same set, not a copy, so callers that add or remove ids change the
     * shared state directly.
     */
    @get:JvmName("groupExpandList") @set:JvmName("groupExpandList") var groupExpandList = mutableSetOf<Int>()

    @get:JvmName("currentDeviceMac") @set:JvmName("currentDeviceMac") var currentDeviceMac = ""

    @get:JvmName("currentMapDeviceMac") @set:JvmName("currentMapDeviceMac") var currentMapDeviceMac = ""
    @get:JvmName("currentMapGroupId") @set:JvmName("currentMapGroupId") var currentMapGroupId = -1
    @get:JvmName("currentCH") @set:JvmName("currentCH") var currentCH = -1

    /**
     * Same rule as groupExpandList: handed out as the live set and emptied in place by
     * clearVariable.
     */
    @get:JvmName("mapExpandList") @set:JvmName("mapExpandList") var mapExpandList = mutableSetOf<Int>()

    @get:JvmName("currentFragmentTag") @set:JvmName("currentFragmentTag") var currentFragmentTag : String? = null

    @get:JvmName("currentModeType") @set:JvmName("currentModeType") var currentModeType : Int? = null

    @get:JvmName("scanMode") @set:JvmName("scanMode") var scanMode = 0

    var isSavePwd by mmkvBool(false)
    var userPwd by mmkvString("")
    var userEmail by mmkvString("")
    var mapCenterType by mmkvString("")

    // The Java-style forms callers also use on the stored properties above
    @JvmName("isDemoModeOf") fun isDemoMode() = isDemoMode
    /**
     * The property JVM getters are already named isDemoMode and isDemoScene, so these same-named
     * functions take Of-suffixed JVM names; Kotlin callers still write isDemoMode().
     */
    @JvmName("isDemoSceneOf") fun isDemoScene() = isDemoScene
    /**
     * demoMode and demoScene have no storage of their own: both read and write the persisted
     * isDemoMode and isDemoScene keys.
     */
    var demoMode
        get() = isDemoMode
        @JvmName("demoModeOf") set(value) { isDemoMode = value }
    var demoScene
        get() = isDemoScene
        @JvmName("demoSceneOf") set(value) { isDemoScene = value }
    @JvmName("languageOf") fun getLanguage() = language
    @JvmName("remoutScencIdOf") fun getRemoutScencId() = remoutScencId
    /**
     * Both accessors share the JVM name remoutScencIdOf, which is legal because one takes an Int
     * and the other takes nothing.
     */
    @JvmName("remoutScencIdOf") fun setRemoutScencId(id: Int) { remoutScencId = id }
    /**
     * For a property named isAgreement Kotlin generates the JVM setter setAgreement, hence the
     * rename; userEmail and userPwd clash the same way with setUserEmail and setUserPwd.
     */
    @JvmName("agreementOf") fun setAgreement(agreement: Boolean) { isAgreement = agreement }
    @JvmName("userEmailOf") fun setUserEmail(email: String) { userEmail = email }
    @JvmName("userPwdOf") fun setUserPwd(pwd: String) { userPwd = pwd }

    /** Removes every stored value of this store; the in-memory state stays. */
    fun clearAllKV() = kv.clearAll()

    fun getAppUpdateFromServerInfo(): AppUpdateItemObject? {
        return appUpdateFromServerInfo
    }

    fun setAppUpdateFromServerInfo(appUpdateFromServerInfo: AppUpdateItemObject?) {
        this.appUpdateFromServerInfo = appUpdateFromServerInfo
    }

    fun getMasterDeviceMac(): String {
        return masterDeviceMac
    }

    fun setMasterDeviceMac(masterDeviceMac: String) {
        this.masterDeviceMac = masterDeviceMac
    }

    fun getCurrentFanMode(): AtomicInteger {
        return currentFanMode
    }

    fun setCurrentFanMode(currentFanMode: AtomicInteger) {
        this.currentFanMode = currentFanMode
    }

    fun getCurrentControlModel(): String {
        return currentControlModel
    }

    fun setCurrentControlModel(currentControlModel: String) {
        this.currentControlModel = currentControlModel
    }

    fun getCurrentGroupId(): Int {
        return currentGroupId
    }

    fun setCurrentGroupId(currentGroupId: Int) {
        this.currentGroupId = currentGroupId
    }

    fun getCurrentGroupDeviceMac(): String {
        return currentGroupDeviceMac
    }

    fun setCurrentGroupDeviceMac(currentGroupDeviceMac: String) {
        this.currentGroupDeviceMac = currentGroupDeviceMac
    }

    fun getGroupExpandList(): MutableSet<Int> {
        return groupExpandList
    }

    /**
     * Replaces the set, so references taken earlier through getGroupExpandList keep the old one.
     */
    fun setGroupExpandList(groupExpandList: MutableSet<Int>) {
        this.groupExpandList = groupExpandList
    }

    fun getCurrentDeviceMac(): String {
        return currentDeviceMac
    }

    fun setCurrentDeviceMac(currentDeviceMac: String) {
        this.currentDeviceMac = currentDeviceMac
    }

    fun getCurrentMapDeviceMac(): String {
        return currentMapDeviceMac
    }

    fun setCurrentMapDeviceMac(currentMapDeviceMac: String) {
        this.currentMapDeviceMac = currentMapDeviceMac
    }

    fun getCurrentMapGroupId(): Int {
        return currentMapGroupId
    }

    fun setCurrentMapGroupId(currentMapGroupId: Int) {
        this.currentMapGroupId = currentMapGroupId
    }

    fun getCurrentCH(): Int {
        return currentCH
    }

    fun setCurrentCH(currentCH: Int) {
        this.currentCH = currentCH
    }

    fun getMapExpandList(): MutableSet<Int> {
        return mapExpandList
    }

    fun setMapExpandList(mapExpandList: MutableSet<Int>) {
        this.mapExpandList = mapExpandList
    }

    fun getCurrentFragmentTag(): String? {
        return currentFragmentTag
    }

    fun setCurrentFragmentTag(currentFragmentTag: String?) {
        this.currentFragmentTag = currentFragmentTag
    }

    fun getCurrentModeType(): Int? {
        return currentModeType
    }

    fun setCurrentModeType(currentModeType: Int?) {
        this.currentModeType = currentModeType
    }

    fun getScanMode(): Int {
        return scanMode
    }

    fun setScanMode(scanMode: Int) {
        this.scanMode = scanMode
    }

    /**
     * Returns the selection fields to their starting values, e.g. currentGroupId and currentCH
     * back to -1 and scanMode to 0; masterDeviceMac, currentFanMode, currentModeType,
     * appUpdateFromServerInfo and every persisted key keep their values.
     */
    fun clearVariable() {
        currentControlModel = "control_device"
        currentGroupId = -1
        currentGroupDeviceMac = ""
        // Clears in place rather than assigning a new set, so any reference obtained earlier from
        // getGroupExpandList sees the empty set too.
        groupExpandList.clear()
        currentDeviceMac = ""
        currentMapDeviceMac = ""
        currentMapGroupId = -1
        currentCH = -1
        mapExpandList.clear()
        currentFragmentTag = null
        scanMode = 0
    }
}
