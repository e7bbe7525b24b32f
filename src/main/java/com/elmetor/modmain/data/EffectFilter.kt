/*
 * Removes saved light effects that the current device or group cannot play. Each page type number
 * picks a predicate, and retainAll drops every effect the predicate rejects. Device predicates
 * read a DeviceConfigInfo, while group predicates read capabilities by group id through
 * DeviceConfigInfoUtil. The per-type check functions parse the effect's JSON string, compare its
 * fields with the device, and share the demo, fan, CCT range and GM rules.
 */
package com.elmetor.modmain.data

import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.CommandConstant
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.elmetor.control_bean.ColorCoordinateDataBean
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.elmetor.control_bean.HSIJson
import com.elmetor.libcommon.elmetor.control_bean.RGBCWJson
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectJson
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libcommon.view.proview.picker.effect.ReqSaveLightEffect
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.log.LogUtil

/**
 * 收藏过滤：按效果类型（pageType）只留下当前设备或分组能重现的收藏。设备按它的 DeviceConfigInfo，
 * 分组按组内设备的共同能力；演示模式下只留演示收藏，反之亦然。CCT 值以 100K 为单位（55 = 5500K）。
 */
object EffectFilter {

    /**
     * Logs at debug level, with the tag suffixed by the caller's label.
     */
    fun log(tag: String, msg: String) = LogUtil.d(msg, "EffectFilter $tag")

    /**
     * CCT 选项卡类型 0 (cct & gm) 带 GM 调节
     */
    fun isSupportGMEffect(cctViewType: Int) = cctViewType == 0

    /**
     * 设备的收藏过滤，在 list 上原地进行；没有设备配置时不过滤
     */
    fun filter(type: Int, list: MutableList<UserLightEffect>, deviceConfigInfo: DeviceConfigInfo?) {
        val info = deviceConfigInfo ?: return
        val predicate: (UserLightEffect) -> Boolean = when (type) {
            1 -> CctFilterPredicate(info)
            14 -> LibFilterPredicate(info)
            15 -> MatchFilterPredicate(info)
            16 -> CtoOrCtbFilterPredicate(info)
            2 -> HsiFilterPredicate(info)
            17 -> RgbFilterPredicate(info)
            18 -> ColorPickerFilterPredicate(info)
            19 -> ColorEffectPickerFilterPredicate(info)
            3 -> SceneFilterPredicate(info)
            4 -> RgbcwFilterPredicate(info)
            5 -> GelsFilterPredicate(info)
            6 -> PixelFilterPredicate(info)
            30 -> XyFilterPredicate(info)
            else -> return
        }
        // Keeps only the effects for which the predicate is true, changing the caller's list. An
        // unknown type returned earlier and left the list as it was.
        list.retainAll(predicate)
    }

    /**
     * 分组的收藏过滤，在 list 上原地进行
     */
    fun filterGroup(type: Int, groupId: Int, list: MutableList<UserLightEffect>) {
        // Group capabilities are gathered before the type is checked, so they are queried even for
        // a type that then leaves the list unchanged.
        val range = DeviceConfigInfoUtil.getGroupCCTRange(groupId)
        // Divided by 100 to match the effects' CCT unit, so a range of 2700..6500 K gives 27..65.
        val minCct = range.lower / 100
        val maxCct = range.upper / 100
        // Only GM state 2 counts as having GM.
        val haveGm = DeviceConfigInfoUtil.getGroupGMState(groupId) == 2
        val supportHsi = DeviceConfigInfoUtil.getGroupSupportHSI(groupId)
        val predicate: (UserLightEffect) -> Boolean = when (type) {
            1 -> GroupCctDcPredicate(minCct, maxCct, haveGm, DeviceConfigInfoUtil.getGroupSupportDC(groupId))
            14 -> GroupCctRangePredicate(minCct, maxCct)
            15 -> GroupCctGmPredicate(minCct, maxCct, haveGm)
            16 -> GroupCctSupportGmPredicate(minCct, maxCct, haveGm)
            2 -> GroupHsiPredicate(supportHsi)
            17, 18 -> GroupHsiJsonPredicate(supportHsi)
            19 -> GroupReqSavePredicate(supportHsi)
            3 -> GroupSceneIdPredicate(groupId)
            4 -> GroupRgbcwPredicate(DeviceConfigInfoUtil.getGroupSupportRGBCW(groupId))
            5 -> GroupGelsPredicate(DeviceConfigInfoUtil.getGroupGELSClassify(groupId))
            6 -> GroupPixelPredicate(DeviceConfigInfoUtil.getGroupPixelEffectClassify(groupId))
            30 -> GroupColorCoordinatePredicate
            else -> return
        }
        list.retainAll(predicate)
    }

    /**
     * Demo and real effects never mix. In demo mode only effects marked as from demo pass;
     * otherwise only unmarked ones pass.
     */
    private fun demoOk(isFromDemo: Boolean) = isFromDemo == AppKV.isDemoMode

    /** 带风扇模式的收藏只给支持风扇的设备 */
    private fun fanOk(fanMode: Int?, info: DeviceConfigInfo) = (fanMode ?: 0) == 0 || info.isSupportFanMode

    /**
     * Parses the stored JSON of a CCT-type effect; every CCT check below goes through it.
     */
    private fun cct(effect: UserLightEffect) = GsonUtils.fromJson(effect.effectString, CCTJson::class.java)

    /**
     * Inclusive and in hundreds of kelvin. With 2700..6500 K a stored 65 passes and 66 fails, and
     * integer division drops any remainder, so a 6550 K limit also gives 65.
     */
    private fun inRange(cct: Int, info: DeviceConfigInfo) =
        info.colorTemperatureRange.let { cct in it.lower / 100..it.upper / 100 }

    /** GM 只在选项卡的 GM 能力与设备不一致时，才要求收藏的 GM 标记与设备一致 */
    private fun gmOk(json: CCTJson, haveGm: Boolean) =
        isSupportGMEffect(json.cctViewType) == haveGm || json.isSupportGM == haveGm

    /**
     * Dimming curve: a device with DC accepts any curve, and one without DC accepts only the
     * not-supported marker. Example: on a device with GM, an effect saved from a non-GM tab
     * (cctViewType 1) passes the GM rule only if its isSupportGM is true.
     */
    fun cctFilter(effect: UserLightEffect, info: DeviceConfigInfo): Boolean {
        val json = cct(effect)
        val dcOk = info.isSupportDC || json.dimmingCurveType == CommandConstant.DIMMING_CURVE_TYPE_NOT_SUPPORT
        // The log evaluates the first four conditions a second time; fan mode is not logged.
        log("cctFilter ${effect.id}", "条件 ${inRange(json.cct, info)} $dcOk ${gmOk(json, info.isHaveGM)} ${demoOk(json.isFromDemo)}")
        return inRange(json.cct, info) && dcOk && gmOk(json, info.isHaveGM) && demoOk(json.isFromDemo) && fanOk(json.fanMode, info)
    }

    /**
     * Library effects check only range, demo and fan, with no DC or GM check.
     */
    fun libFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        cct(effect).let { inRange(it.cct, info) && demoOk(it.isFromDemo) && fanOk(it.fanMode, info) }

    /**
     * The CCT page rule without the dimming curve check.
     */
    fun matchFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        cct(effect).let { inRange(it.cct, info) && gmOk(it, info.isHaveGM) && demoOk(it.isFromDemo) && fanOk(it.fanMode, info) }

    /**
     * Stricter on GM than gmOk: the effect's GM flag must equal the device's, whatever the tab.
     */
    fun ctoOrCtbFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        cct(effect).let { inRange(it.cct, info) && it.isSupportGM == info.isHaveGM && demoOk(it.isFromDemo) && fanOk(it.fanMode, info) }

    /**
     * The parsed HSI values are read only for the demo and fan flags, so any device that supports
     * HSI accepts the effect.
     */
    fun hsiFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        GsonUtils.fromJson(effect.effectString, HSIJson::class.java).let { info.isSupportHSI && demoOk(it.isFromDemo) && fanOk(it.fanMode, info) }

    /**
     * RGB effects, like colour picker effects, are parsed as HSIJson and judged by the HSI rule.
     */
    fun rgbFilter(effect: UserLightEffect, info: DeviceConfigInfo) = hsiFilter(effect, info)

    fun colorPickerFilter(effect: UserLightEffect, info: DeviceConfigInfo) = hsiFilter(effect, info)

    /**
     * Needs the device's effect picker, and the JSON is read as a ReqSaveLightEffect.
     */
    fun colorEffectPickerFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        GsonUtils.fromJson(effect.effectString, ReqSaveLightEffect::class.java)
            .let { info.isHaveEffectPicker && demoOk(it.isFromDemo) && fanOk(it.fanMode, info) }

    fun rgbcwFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        GsonUtils.fromJson(effect.effectString, RGBCWJson::class.java).let { info.isSupportRGBCW && demoOk(it.isFromDemo) && fanOk(it.fanMode, info) }

    /**
     * Any non-zero GELS classification is enough; the classification value itself is not matched.
     */
    fun gelsFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        GsonUtils.fromJson(effect.effectString, GELSJson::class.java).let { info.gelsClassify != 0 && demoOk(it.isFromDemo) && fanOk(it.fanMode, info) }

    /**
     * The only device check that leaves out the fan rule.
     */
    fun pixelFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        GsonUtils.fromJson(effect.effectString, PixelEffectJson::class.java).let { info.pixelEffectClassify != 0 && demoOk(it.isFromDemo) }

    fun xyFilter(effect: UserLightEffect, info: DeviceConfigInfo) =
        GsonUtils.fromJson(effect.effectString, ColorCoordinateDataBean::class.java)
            .let { info.isSupportXY && demoOk(it.isFromDemo) && fanOk(it.fanMode, info) }

    /**
     * 场景收藏的场景类型要与设备（或分组，deviceConfigInfo 为 null 时）的场景分类一致
     */
    fun sceneFilter(effect: UserLightEffect, deviceConfigInfo: DeviceConfigInfo?, groupId: Int): Boolean {
        val json = GsonUtils.fromJson(effect.effectString, SceneJson::class.java)
        val classify = deviceConfigInfo?.sceneClassify ?: DeviceConfigInfoUtil.getGroupSceneClassify(groupId)
        // Unlike fanOk, a non-zero fan mode passes only with a device config that supports fans.
        // For a group, where the config is null, such an effect is always removed.
        val fanOk = json.fanMode == 0 || deviceConfigInfo?.isSupportFanMode == true
        return json.sceneSpecialType == classify && demoOk(json.isFromDemo) && fanOk
    }
}
