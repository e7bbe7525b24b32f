/*
 * Builds a list of lamp presets limited to the device's colour-temperature bounds, tracks the
 * chosen preset, keeps the working values in cctJson, and saves and sends them over Bluetooth LE.
 * Callers set CCT_MIN and CCT_MAX before initLibData, and set cctJson.libType before getLibIndex,
 * so that saveLibList writes back into the matching preset. saveData stores cctJson as JSON on the
 * device or group record. The two sendData overloads choose a command format per device from the
 * command type that DeviceConfigInfoUtil reports. Every light write ends in sendDataToBle, which
 * queues it on an IO coroutine tied to the ViewModel; the fan-mode command is written directly
 * instead.
 */
package com.elmetor.control.controlpage.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Range
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.BleDeviceControl
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.elmetor.control_bean.LightSourceLibBean
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.bus.FlowBus
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State lives in public mutable fields that the screen sets directly, and isGroup decides whether
 * currentGroup or currentDevice is the target of every save and send.
 */
class LightSourceLibViewModel : BaseViewModel() {

    private val TAG = "LightSourceLibViewModel"

    /**
     * Target when isGroup is false; the single-device send paths unwrap it with !!, so it must be
     * set before they run.
     */
    var currentDevice: SoldafenDevice? = null
    /**
     * Target when isGroup is true; saveData replaces it with the record reloaded from the
     * database.
     */
    var currentGroup: SoldafenGroup? = null
    var isGroup = false

    /**
     * Working values edited on screen: saveLibList copies from it, saveData serializes it, and
     * sendData() reads brightness, cct, gm, dimmingCurveType and decimalBrightness from it.
     */
    var cctJson = CCTJson()
    /**
     * Inclusive bounds that initLibData uses once while it filters; changing them later does not
     * filter the list again.
     */
    var CCT_MIN = 25
    var CCT_MAX = 100
    /**
     * The caller sets these two flags to mark whether CCT, brightness or both changed; only type-0
     * devices in sendData() read them.
     */
    var isSetCCT = false
    var isSetINT = false
    /**
     * Filled by initLibData and afterwards indexed by libChooseIndex; the indices follow the
     * filtered order, not the full preset order.
     */
    val lightSourceLibList = mutableListOf<LightSourceLibBean>()
    /**
     * Starts at 2 and changes only when getLibIndex finds a matching type, so it can point at any
     * preset that survived filtering.
     */
    var libChooseIndex = 2

    /**
     * Appends 17 presets in ascending cctDefault order and then filters them against
     * CCT_MIN..CCT_MAX. Entries are added to whatever the list already holds, so calling this
     * twice without clearing the list leaves duplicates. With isUnit1000 each preset starts at
     * brightness 500 instead of 50, the same factor of ten that saveLibList applies.
     */
    fun initLibData(context: Context, isUnit1000: Boolean) {
        var int1 = 15
        var int2 = 21
        var cctDefault = 18
        var brightness = if (isUnit1000) 500 else 50
        var decimalBrightness = 50
        var lightChooseBean =
            LightSourceLibBean(
                "SUNRISE_SET",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_sunrise_sunset),
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_sunrise_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_sunrise_high,
                int1,
                int2,
                cctDefault,
                brightness,
                decimalBrightness
            )
        lightSourceLibList.add(lightChooseBean)


        var int3 = 16
        var int4 = 22
        var cctDefault2 = 19
        var brightness2 = if (isUnit1000) 500 else 50
        var decimalBrightness2 = 50
        lightChooseBean =
            LightSourceLibBean(
                "CAND_LELIGHT",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_candlelight),
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_candlelight_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_candlelight_high,
                int3,
                int4,
                cctDefault2,
                brightness2,
                decimalBrightness2
            )
        lightSourceLibList.add(lightChooseBean)


        var int5 = 19
        var int6 = 25
        var cctDefault3 = 22
        var brightness3 = if (isUnit1000) 500 else 50
        var decimalBrightness3 = 50
        lightChooseBean =
            LightSourceLibBean(
                "HIGH_PRESSURESODIUM_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_high_pressure_sodium_lamp),
                com.elmetor.libres.R.mipmap.icon_elmetor_other_high_pressure_sodium_lamp_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_other_high_pressure_sodium_lamp_high,
                int5,
                int6,
                cctDefault3,
                brightness3,
                decimalBrightness3
            )
        lightSourceLibList.add(lightChooseBean)


        var int7 = 25
        var int8 = 30
        var cctDefault4 = 27
        var brightness4 = if (isUnit1000) 500 else 50
        var decimalBrightness4 = 50
        lightChooseBean =
            LightSourceLibBean(
                "WARM_WHITE_HALOGEN_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_luanbsusuludeng),
                com.elmetor.libres.R.mipmap.icon_elmetor_other_warm_white_halogen_lamp_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_other_warm_white_halogen_lamp_high,
                int7,
                int8,
                cctDefault4,
                brightness4,
                decimalBrightness4
            )
        lightSourceLibList.add(lightChooseBean)


        var int9 = 29
        var int10 = 35
        var cctDefault5 = 32
        var brightness5 = if (isUnit1000) 500 else 50
        var decimalBrightness5 = 50
        lightChooseBean =
            LightSourceLibBean(
                "TUNGSTEN_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_tungsten_filament_lamp),
                com.elmetor.libres.R.mipmap.icon_elmetor_light_tungsten_lamp_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_light_tungsten_lamp_high,
                int9,
                int10,
                cctDefault5,
                brightness5,
                decimalBrightness5
            )
        lightSourceLibList.add(lightChooseBean)


        var int11 = 30
        var int12 = 36
        var cctDefault6 = 33
        var brightness6 = if (isUnit1000) 500 else 50
        var decimalBrightness6 = 50
        lightChooseBean =
            LightSourceLibBean(
                "STUDIO_LIGHT_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_studio_lamp_bulb),
                com.elmetor.libres.R.mipmap.icon_elmetor_light_video_bulb_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_light_video_bulb_high,
                int11,
                int12,
                cctDefault6,
                brightness6,
                decimalBrightness6
            )
        lightSourceLibList.add(lightChooseBean)


        var int13 = 32
        var int14 = 38
        var cctDefault7 = 35
        var brightness7 = if (isUnit1000) 500 else 50
        var decimalBrightness7 = 50
        lightChooseBean =
            LightSourceLibBean(
                "MODELLING_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_modeling_lamp),
                com.elmetor.libres.R.mipmap.icon_elmetor_light_modeling_lamp_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_light_modeling_lamp_high,
                int13,
                int14,
                cctDefault7,
                brightness7,
                decimalBrightness7
            )
        lightSourceLibList.add(lightChooseBean)


        var int15 = 40
        var int16 = 46
        var cctDefault8 = 43
        var brightness8 = if (isUnit1000) 500 else 50
        var decimalBrightness8 = 50
        lightChooseBean =
            LightSourceLibBean(
                "WHITE_HALOGEN_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_white_halogen_lamp),
                com.elmetor.libres.R.mipmap.icon_elmetor_other_white_halogen_lamp_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_other_white_halogen_lamp_high,
                int15,
                int16,
                cctDefault8,
                brightness8,
                decimalBrightness8
            )
        lightSourceLibList.add(lightChooseBean)


        var int17 = 47
        var int18 = 53
        var cctDefault9 = 50
        var brightness9 = if (isUnit1000) 500 else 50
        var decimalBrightness9 = 50
        lightChooseBean =
            LightSourceLibBean(
                "HORIZON_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_horizon_daylight),
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_horizon_daylight_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_horizon_daylight_high,
                int17,
                int18,
                cctDefault9,
                brightness9,
                decimalBrightness9
            )
        lightSourceLibList.add(lightChooseBean)


        var int19 = 52
        var int20 = 58
        var cctDefault10 = 55
        var brightness10 = if (isUnit1000) 500 else 50
        var decimalBrightness10 = 50
        lightChooseBean =
            LightSourceLibBean(
                "WRITE_DAY",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_white_day_lamp),
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_daytime_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_daytime_high,
                int19,
                int20,
                cctDefault10,
                brightness10,
                decimalBrightness10
            )
        lightSourceLibList.add(lightChooseBean)


        var int21 = 53
        var int22 = 59
        var cctDefault11 = 56
        var brightness11 = if (isUnit1000) 500 else 50
        var decimalBrightness11 = 50
        lightChooseBean =
            LightSourceLibBean(
                "5600_DYSPROSIUM_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_5600_dysprosium_lamp),
                com.elmetor.libres.R.mipmap.icon_elmetor_light_dysprosium_lamp_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_light_dysprosium_lamp_high,
                int21,
                int22,
                cctDefault11,
                brightness11,
                decimalBrightness11
            )
        lightSourceLibList.add(lightChooseBean)


        var int23 = 57
        var int24 = 63
        var cctDefault12 = 60
        var brightness12 = if (isUnit1000) 500 else 50
        var decimalBrightness12 = 50
        lightChooseBean =
            LightSourceLibBean(
                "DYSPROSIUM_DAYLIGHT_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_daylight_dysprosium_lamp),
                com.elmetor.libres.R.mipmap.icon_elmetor_light_daylight_dysprosium_lamp_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_light_daylight_dysprosium_lamp_high,
                int23,
                int24,
                cctDefault12,
                brightness12,
                decimalBrightness12
            )
        lightSourceLibList.add(lightChooseBean)


        var int25 = 59
        var int26 = 65
        var cctDefault13 = 62
        var brightness13 = if (isUnit1000) 500 else 50
        var decimalBrightness13 = 50
        lightChooseBean =
            LightSourceLibBean(
                "XENON_SHORT_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_short_arc_xenon_lamp),
                com.elmetor.libres.R.mipmap.icon_elmetor_other_short_arc_xenon_lamp_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_other_short_arc_xenon_lamp_high,
                int25,
                int26,
                cctDefault13,
                brightness13,
                decimalBrightness13
            )
        lightSourceLibList.add(lightChooseBean)


        var int27 = 62
        var int28 = 68
        var cctDefault14 = 65
        var brightness14 = if (isUnit1000) 500 else 50
        var decimalBrightness14 = 50
        lightChooseBean =
            LightSourceLibBean(
                "SUNLIGHT_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_sunlight),
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_daylight_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_daylight_high,
                int27,
                int28,
                cctDefault14,
                brightness14,
                decimalBrightness14
            )
        lightSourceLibList.add(lightChooseBean)


        var int29 = 67
        var int30 = 73
        var cctDefault15 = 70
        var brightness15 = if (isUnit1000) 500 else 50
        var decimalBrightness15 = 50
        lightChooseBean =
            LightSourceLibBean(
                "OVERCAST_SKY_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_yintian),
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_overcast_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_overcast_high,
                int29,
                int30,
                cctDefault15,
                brightness15,
                decimalBrightness15
            )
        lightSourceLibList.add(lightChooseBean)


        var int31 = 77
        var int32 = 83
        var cctDefault16 = 80
        var brightness16 = if (isUnit1000) 500 else 50
        var decimalBrightness16 = 50
        lightChooseBean =
            LightSourceLibBean(
                "MOONBEAMS_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_yuguang),
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_moonlight_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_moonlight_high,
                int31,
                int32,
                cctDefault16,
                brightness16,
                decimalBrightness16
            )
        lightSourceLibList.add(lightChooseBean)


        var int33 = 97
        var int34 = 100
        var cctDefault17 = 100
        var brightness17 = if (isUnit1000) 500 else 50
        var decimalBrightness17 = 50
        lightChooseBean =
            LightSourceLibBean(
                "BLUE_SKY_LAMP",
                context.getString(com.elmetor.libres.R.string.app_elmetor_control_light_lib_lantian),
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_blue_sky_low,
                com.elmetor.libres.R.mipmap.icon_elmetor_brightness_blue_sky_high,
                int33,
                int34,
                cctDefault17,
                brightness17,
                decimalBrightness17
            )
        lightSourceLibList.add(lightChooseBean)


        // Drop entries whose default CCT is outside the device range and clamp the rest to it
        if (lightSourceLibList.isNotEmpty()) {
            // An explicit iterator is used so entries can be removed while the list is walked;
            // removing through the list itself inside a for loop would throw
            // ConcurrentModificationException.
            val libIterator = lightSourceLibList.iterator()
            while (libIterator.hasNext()) {
                val tempBean = libIterator.next()
                // Example: if CCT_MIN is 30, an entry with cctDefault 27 is removed, and an entry
                // with cctMin 25, cctMax 36 and cctDefault 33 is kept with its range narrowed to
                // 30..36.
                if (isDefaultCctIn(tempBean.cctDefault)) {
                    // Range.intersect throws IllegalArgumentException when the two ranges do not
                    // overlap, so this step relies on the bean's own range overlapping the bounds;
                    // only entries whose default already lies inside the bounds reach it.
                    val tempRange = getRealRange(tempBean)
                    tempBean.cctMin = tempRange.lower
                    tempBean.cctMax = tempRange.upper
                } else {
                    libIterator.remove()
                }
            }
        }
    }

    /**
     * Both ends are inclusive: with bounds 25..100, the values 25 and 100 pass and 24 fails.
     */
    private fun isDefaultCctIn(defaultCct: Int): Boolean {
        return defaultCct in CCT_MIN..CCT_MAX
    }

    /**
     * Returns the overlap of the bean's range with CCT_MIN..CCT_MAX. For example, cctMin 62 and
     * cctMax 68 with bounds 25..65 give 62..65. Range's constructor also requires cctMin to be no
     * greater than cctMax.
     */
    private fun getRealRange(tempBean: LightSourceLibBean): Range<Int> {
        val tempRange: Range<Int> = Range<Int>(tempBean.cctMin, tempBean.cctMax)
        return tempRange.intersect(CCT_MIN, CCT_MAX)
    }

    /**
     * Finds the first preset whose type equals cctJson.libType. Because forEachIndexed is inline,
     * the return leaves getLibIndex itself, so later entries are not checked; if nothing matches,
     * libChooseIndex keeps its previous value.
     */
    fun getLibIndex() {
        val type = cctJson.libType
        lightSourceLibList.forEachIndexed { index, lightSourceLibBean ->
            if (type == lightSourceLibBean.type) {
                libChooseIndex = index
                return
            }
        }
    }

    /**
     * Writes the current cctJson values into the selected preset in place, so the list shows them
     * the next time it is drawn. With isUnit1000, brightness 52 and decimalBrightness 3 are stored
     * as 523; otherwise only brightness is kept and the decimal part is dropped.
     */
    fun saveLibList(isUnit1000: Boolean) {
        // libChooseIndex must be a valid position in the current filtered list, otherwise this get
        // throws IndexOutOfBoundsException.
        val tempBean = lightSourceLibList[libChooseIndex]
        if (isUnit1000) {
            tempBean.brightness =
                cctJson.brightness * 10 + cctJson.decimalBrightness
        } else {
            tempBean.brightness = cctJson.brightness
        }
        tempBean.gm = cctJson.gm
        // cctDefault is overwritten with cctJson.cct as it stands; no clamping to CCT_MIN..CCT_MAX
        // happens here.
        tempBean.cctDefault = cctJson.cct
    }

    /**
     * Sets modeType 14 and stores cctJson as a JSON string on the database record of the current
     * target.
     */
    fun saveData() {
        if (isGroup) {
            // The group is reloaded by groupId so that update() runs on the stored record. If no
            // record is found, group is null, nothing is written and currentGroup becomes null.
            val group = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            group?.apply {
                modeType = 14
                lightLib = GsonUtils.toJson(cctJson)
                update()
            }
            currentGroup = group
        } else {
            // Device path: the record is looked up by MAC, its update() result is logged, and
            // currentDevice is replaced with the reloaded record.
            val device = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            device.modeType = 14
            device.lightLib = GsonUtils.toJson(cctJson)
            val saveResult = device.update()
            currentDevice = device
            Log.e(TAG, "saveData: 设备-->${device.deviceMac},数据保存 isSuc -> $saveResult")
        }
    }

    // Command 131 sets the colour temperature, 130 the brightness
    fun sendData() {
        var bytes: ByteArray? = null
        // The order is fixed: brightness, cct, gm, dimmingCurveType, decimalBrightness. Indices 0
        // and 1 feed the single-value commands, and the whole array feeds the five-value ones.
        val values = intArrayOf(
            cctJson.brightness,
            cctJson.cct,
            cctJson.gm,
            cctJson.dimmingCurveType,
            cctJson.decimalBrightness
        )
        Log.e(TAG, "sendData: int->${cctJson.brightness} , cct->${cctJson.cct} , gm->${cctJson.gm}")
        if (isGroup) {
            // Group devices are split by command type; any type other than 0, 1 or 2 is skipped,
            // and type 2 goes into soldafenDevices3.
            val devices = DBDeviceData.getDevicesByGroup2(currentGroup)
            val soldafenDevices0 = ArrayList<SoldafenDevice>()
            val soldafenDevices1 = ArrayList<SoldafenDevice>()
            val soldafenDevices3 = ArrayList<SoldafenDevice>()
            for (device in devices) {
                when (DeviceConfigInfoUtil.getCommandType(device.deviceType)) {
                    0 -> {
                        soldafenDevices0.add(device)
                    }
                    1 -> {
                        soldafenDevices1.add(device)
                    }
                    2 -> {
                        soldafenDevices3.add(device)
                    }
                }
            }
            if (soldafenDevices0.isNotEmpty()) {
                for (device in soldafenDevices0) {
                    // With both flags set, CCT is sent first and brightness follows 100 ms later
                    // on the main looper, so the two writes are not launched at the same moment.
                    // If neither flag is set, these devices receive nothing.
                    if (isSetCCT && isSetINT) {
                        bytes = BleDeviceControl.getInstance()
                            .setLightValue(131, 1, values[1])
                        sendDataToBle(device.deviceMac, bytes!!)
                        // Each device gets its own posted block, so with n devices the n CCT
                        // writes go out first and the n brightness writes about 100 ms later.
                        Handler(Looper.getMainLooper()).postDelayed({
                            bytes = BleDeviceControl.getInstance()
                                .setLightValue(130, 1, values[0])
                            sendDataToBle(device.deviceMac, bytes!!)
                        }, 100)
                    } else if (isSetCCT) {
                        bytes = BleDeviceControl.getInstance()
                            .setLightValue(131, 1, values[1])
                        sendDataToBle(device.deviceMac, bytes!!)
                    } else if (isSetINT) {
                        bytes = BleDeviceControl.getInstance()
                            .setLightValue(130, 1, values[0])
                        sendDataToBle(device.deviceMac, bytes!!)
                    }
                }
            }
            // Each type-1 device receives one command carrying all five values.
            if (soldafenDevices1.isNotEmpty()) {
                for (device in soldafenDevices1) {
                    bytes = BleDeviceControl.getInstance()
                        .setRGBLightValue(
                            135,
                            5,
                            values
                        )
                    sendDataToBle(device.deviceMac, bytes!!)
                }
            }
            // Type-2 devices are not addressed one by one. A single command carrying the current
            // channel from AppKV goes to the master device, once, however many type-2 devices the
            // group has.
            if (soldafenDevices3.isNotEmpty()) {
                bytes = BleDeviceControl.getInstance()
                    .setRGB1GroupLightValue(
                        147,
                        5,
                        135,
                        AppKV.getCurrentCH(),
                        values
                    )
                sendDataToBle(AppKV.getMasterDeviceMac(), bytes!!)
            }
        } else {
            // Single-device path; currentDevice is unwrapped with !!, so the target must be set.
            when (DeviceConfigInfoUtil.getCommandType(currentDevice!!.deviceType)) {
                0 -> {
                    val intArray = intArrayOf(cctJson.brightness, cctJson.cct)
                    if (isSetCCT && isSetINT) {
                        bytes = BleDeviceControl.getInstance()
                            .setLightValue(131, 1, intArray[1])
                        sendDataToBle(currentDevice!!.deviceMac, bytes!!)
                        Handler(Looper.getMainLooper()).postDelayed({
                            bytes = BleDeviceControl.getInstance()
                                .setLightValue(130, 1, intArray[0])
                            // currentDevice is read when the delayed block runs, 100 ms later, not
                            // when the block is posted.
                            sendDataToBle(currentDevice!!.deviceMac, bytes!!)
                        }, 100)
                    } else if (isSetCCT) {
                        bytes = BleDeviceControl.getInstance()
                            .setLightValue(131, 1, intArray[1])
                        sendDataToBle(currentDevice!!.deviceMac, bytes!!)
                    } else if (isSetINT) {
                        bytes = BleDeviceControl.getInstance()
                            .setLightValue(130, 1, intArray[0])
                        sendDataToBle(currentDevice!!.deviceMac, bytes!!)
                    }
                    // The flags are cleared only in this branch, so the next call sends only what
                    // changed since. The group path and the type-1 and type-2 branches leave them
                    // as they were.
                    isSetCCT = false
                    isSetINT = false
                }
                1 -> {
                    bytes = BleDeviceControl.getInstance()
                        .setRGBLightValue(
                            135,
                            5,
                            values
                        )
                    sendDataToBle(currentDevice!!.deviceMac, bytes!!)
                }
                // Type 2 wraps the values together with this device's MAC and sends them over the
                // master device's connection instead of the device's own.
                2 -> {
                    bytes =
                        BleDeviceControl.getInstance().setRGB1EffectValue(
                            144,
                            5,
                            135,
                            values,
                            currentDevice!!.deviceMac
                        )
                    sendDataToBle(AppKV.getMasterDeviceMac(), bytes!!)
                }
            }
        }
    }

    /**
     * Replays a saved effect. The values come from the JSON in effectString rather than from
     * cctJson, and the flags are ignored, so type-0 targets always receive both CCT and
     * brightness. Because this is a suspend function, the 100 ms gap is a coroutine delay that
     * pauses the caller between the two writes rather than a posted callback.
     */
    suspend fun sendData(userLightEffect: UserLightEffect) {
        var bytes: ByteArray? = null
        val tempCCTJson: CCTJson =
            GsonUtils.fromJson(userLightEffect.effectString, CCTJson::class.java)
        val values = intArrayOf(
            tempCCTJson.brightness,
            tempCCTJson.cct,
            tempCCTJson.gm,
            tempCCTJson.dimmingCurveType,
            tempCCTJson.decimalBrightness
        )
        Log.e(
            TAG,
            "sendData: int->${tempCCTJson.brightness} , cct->${tempCCTJson.cct} , gm->${tempCCTJson.gm}"
        )
        if (isGroup) {
            val devices = DBDeviceData.getDevicesByGroup2(currentGroup)
            val soldafenDevices0 = ArrayList<SoldafenDevice>()
            val soldafenDevices1 = ArrayList<SoldafenDevice>()
            val soldafenDevices3 = ArrayList<SoldafenDevice>()
            for (device in devices) {
                when (DeviceConfigInfoUtil.getCommandType(device.deviceType)) {
                    0 -> {
                        soldafenDevices0.add(device)
                    }
                    1 -> {
                        soldafenDevices1.add(device)
                    }
                    2 -> {
                        soldafenDevices3.add(device)
                    }
                }
            }
            // Devices are handled in turn: CCT, a 100 ms pause, brightness, then the next device.
            // Three type-0 devices therefore take about 300 ms before the type-1 devices are
            // reached.
            for (device in soldafenDevices0) {
                bytes = BleDeviceControl.getInstance()
                    .setLightValue(131, 1, values[1])
                sendDataToBle(device.deviceMac, bytes!!)
                delay(100)
                bytes = BleDeviceControl.getInstance()
                    .setLightValue(130, 1, values[0])
                sendDataToBle(device.deviceMac, bytes!!)
            }
            if (soldafenDevices1.isNotEmpty()) {
                for (device in soldafenDevices1) {
                    bytes = BleDeviceControl.getInstance()
                        .setRGBLightValue(
                            135,
                            5,
                            values
                        )
                    sendDataToBle(device.deviceMac, bytes!!)
                }
            }
            if (soldafenDevices3.isNotEmpty()) {
                bytes = BleDeviceControl.getInstance()
                    .setRGB1GroupLightValue(
                        147,
                        5,
                        135,
                        AppKV.getCurrentCH(),
                        values
                    )
                sendDataToBle(AppKV.getMasterDeviceMac(), bytes!!)
            }
        } else {
            when (DeviceConfigInfoUtil.getCommandType(currentDevice!!.deviceType)) {
                0 -> {
                    val intArray = intArrayOf(tempCCTJson.brightness, tempCCTJson.cct)
                    bytes = BleDeviceControl.getInstance()
                        .setLightValue(131, 1, intArray[1])
                    sendDataToBle(currentDevice!!.deviceMac, bytes!!)
                    delay(100)
                    bytes = BleDeviceControl.getInstance()
                        .setLightValue(130, 1, intArray[0])
                    sendDataToBle(currentDevice!!.deviceMac, bytes!!)
                }
                1 -> {
                    // The array built here has the same contents and order as values.
                    val intArray = intArrayOf(
                        tempCCTJson.brightness,
                        tempCCTJson.cct,
                        tempCCTJson.gm,
                        tempCCTJson.dimmingCurveType,
                        tempCCTJson.decimalBrightness
                    )
                    bytes = BleDeviceControl.getInstance()
                        .setRGBLightValue(
                            135,
                            5,
                            intArray
                        )
                    sendDataToBle(currentDevice!!.deviceMac, bytes!!)
                }
                2 -> {
                    val intArray = intArrayOf(
                        tempCCTJson.brightness,
                        tempCCTJson.cct,
                        tempCCTJson.gm,
                        tempCCTJson.dimmingCurveType,
                        tempCCTJson.decimalBrightness
                    )
                    bytes =
                        BleDeviceControl.getInstance().setRGB1EffectValue(
                            144,
                            5,
                            135,
                            intArray,
                            currentDevice!!.deviceMac
                        )
                    sendDataToBle(AppKV.getMasterDeviceMac(), bytes!!)
                }
            }
        }
    }

    /**
     * Only single-device targets with a fanMode above 0 get a fan command; for groups, or for
     * fanMode 0 or below, nothing is sent and nothing is posted.
     */
    suspend fun sendFanMode(userLightEffect: UserLightEffect) {
        val tempCCTJson: CCTJson =
            GsonUtils.fromJson(userLightEffect.effectString, CCTJson::class.java)
        if (!isGroup && tempCCTJson.fanMode > 0) {
            // Connection type 1 goes through the master device
            if (DeviceConfigInfoUtil.getConfig(AppKV.getCurrentDeviceMac()).connectionType == 1) {
                // The connection type is looked up for AppKV's current device MAC, while the
                // command is built for currentDevice's MAC. The write happens directly on the
                // caller's thread, not through sendDataToBle.
                val fanModeCommand = BleDeviceControl.getInstance()
                    .getFanModeCommand(currentDevice?.deviceMac, tempCCTJson.fanMode)
                BleConnections.getConnection(AppKV.getMasterDeviceMac())?.write(fanModeCommand!!)
            } else {
                val fanModeCommand = BleDeviceControl.getInstance()
                    .getFanModeCommand(currentDevice?.deviceMac, tempCCTJson.fanMode)
                BleConnections.getConnection(currentDevice?.deviceMac)?.write(fanModeCommand!!)
            }
            // The new fanMode is posted after either branch whether or not a connection was found,
            // so listeners on this bus key update even when nothing was written.
            FlowBus.with<Int>("bus_elmetor_refresh_fan_mode_ui").post(tempCCTJson.fanMode)
        }
    }

    /**
     * Fire-and-forget: the write is launched on Dispatchers.IO within viewModelScope and the
     * function returns at once, so callers never see the result. A MAC with no connection leaves
     * isSuc null, and that is only logged. Coroutines that have not finished are cancelled when
     * the ViewModel is cleared.
     */
    private fun sendDataToBle(deviceMac: String, arrayData: ByteArray) {
        viewModelScope.launch(Dispatchers.IO) {
            val isSuc = BleConnections.getConnection(deviceMac)?.writeNoResp(arrayData)
            Log.e(
                TAG,
                "sendDataToBle: 光源库控制页蓝牙发送-->$isSuc , 发送数据-->${ConvertUtils.bytes2HexString(arrayData)}"
            )
        }
    }
}
