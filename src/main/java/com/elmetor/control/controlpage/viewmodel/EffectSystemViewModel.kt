/*
 * A caller sets isGroup, currentDevice or currentGroup, and sceneJson, then builds a payload with
 * sceneTypeData or oldSceneTypeData and passes it to sendData. sendData chooses the path from
 * sceneSpecialType and the target kind and hands the payload to the top-level senders on an IO
 * coroutine. The senders only frame and write and never change this state, but
 * sendEffectThroughMaster reads currentDevice when it runs instead of using sendData's snapshot.
 * saveLastSentData replaces currentDevice or currentGroup with the record it reloads, so later
 * sends use that record.
 */
package com.elmetor.control.controlpage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.bean.scene.Scene10Model
import com.elmetor.control.bean.scene.Scene11Model
import com.elmetor.control.bean.scene.Scene12Model
import com.elmetor.control.bean.scene.Scene13Model
import com.elmetor.control.bean.scene.Scene15Model
import com.elmetor.control.bean.scene.Scene16Model
import com.elmetor.control.bean.scene.Scene17Model
import com.elmetor.control.bean.scene.Scene18Model
import com.elmetor.control.bean.scene.Scene1Model
import com.elmetor.control.bean.scene.Scene2Model
import com.elmetor.control.bean.scene.Scene3Model
import com.elmetor.control.bean.scene.Scene4Model
import com.elmetor.control.bean.scene.Scene5Model
import com.elmetor.control.bean.scene.Scene6Model
import com.elmetor.control.bean.scene.Scene7Model
import com.elmetor.control.bean.scene.Scene8Model
import com.elmetor.control.bean.scene.Scene9Model
import com.elmetor.control.controlpage.contorlunit.EffectType
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libcommon.elmetor.control_bean.scene.Scene14Model
import com.elmetor.libdatabase.db.DBDeviceData
import com.elmetor.libdatabase.db.groupsdb.SoldafenDevice
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libnetwork.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the built-in effect pages (EffectSystemFragment1 and OldEffectSystemFragment) for one
 * device or one group, and the encoding of the chosen effect into the light's payload:
 * - new effects: effect number (sceneIdx + 1, EffectType.EFFECT_MODE_*) followed by the model's
 *   values in field order; a "min-max" range gives two values and a hue two bytes, low first.
 *   The length always equals EffectType.getDataLengthByRawEffectType.
 * - old effects (nine slots): slot number (sceneIdx + 1) and brightness.
 */
class EffectSystemViewModel : BaseViewModel() {
    /**
     * The effect being edited. sendData reads its sceneSpecialType to choose between old and new
     * sending, and saveLastSentData stores the whole object as JSON.
     */
    var sceneJson: SceneJson = SceneJson()
    /**
     * Target when isGroup is false. It is looked up again by MAC on save, and a null here makes
     * sendData send nothing.
     */
    var currentDevice: SoldafenDevice? = null
    /**
     * Target when isGroup is true. It is reloaded by groupId on save, and a null here makes
     * sendData send nothing.
     */
    var currentGroup: SoldafenGroup? = null
    var isGroup: Boolean = false

    /** Position of the chosen effect in the page's list. */
    val effectIndexLiveData: MutableLiveData<Int> = MutableLiveData()

    /**
     * Builds the new-effect payload for sceneIdx. A missing model is replaced by a default one, so
     * the effect alone fixes the length. Example: flicker H with brightness 50, hue 300,
     * saturation 100 and speed 5 gives [effect, 50, 44, 1, 100, 5], because 300 is 0x12C. An
     * unknown effect number gives just [effect].
     */
    fun sceneTypeData(sceneJson: SceneJson): IntArray {
        val effect = sceneJson.sceneIdx + 1
        val values: List<Int> = when (effect) {
            EffectType.EFFECT_MODE_FLASH -> (sceneJson.scene1Model ?: Scene1Model()).run {
                listOf(brightness, cct, speed)
            }
            EffectType.EFFECT_MODE_PAPARAZZI -> (sceneJson.scene2Model ?: Scene2Model()).run {
                listOf(brightness, cct, gm, speed)
            }
            EffectType.EFFECT_MODE_BAD_LIGHT -> (sceneJson.scene3Model ?: Scene3Model()).run {
                listOf(brightness, cct, gm, speed)
            }
            EffectType.EFFECT_MODE_BOOM -> (sceneJson.scene4Model ?: Scene4Model()).run {
                listOf(brightness, cct, gm, speed, ember)
            }
            EffectType.EFFECT_MODE_ELECTROWE -> (sceneJson.scene5Model ?: Scene5Model()).run {
                // A brightnessRange of "10-80" becomes 10 and 80, which are sent before cct, gm
                // and speed.
                range(brightnessRange) + listOf(cct, gm, speed)
            }
            EffectType.EFFECT_MODE_FLICKER_CT -> (sceneJson.scene6Model ?: Scene6Model()).run {
                listOf(brightness, cct, gm, speed)
            }
            EffectType.EFFECT_MODE_FLICKER_H -> (sceneJson.scene7Model ?: Scene7Model()).run {
                listOf(brightness) + hue(hue) + listOf(saturation, speed)
            }
            EffectType.EFFECT_MODE_PLUSE_CT -> (sceneJson.scene8Model ?: Scene8Model()).run {
                listOf(brightness, cct, gm, speed)
            }
            EffectType.EFFECT_MODE_PLUSE_H -> (sceneJson.scene9Model ?: Scene9Model()).run {
                listOf(brightness) + hue(hue) + listOf(saturation, speed)
            }
            EffectType.EFFECT_MODE_POLICE_CAR -> (sceneJson.scene10Model ?: Scene10Model()).run {
                listOf(brightness, colorType, speed)
            }
            EffectType.EFFECT_MODE_CANDLE -> (sceneJson.scene11Model ?: Scene11Model()).run {
                range(brightnessRange) + listOf(cct, gm, speed, ember)
            }
            EffectType.EFFECT_MODE_LOOP_H -> (sceneJson.scene12Model ?: Scene12Model()).run {
                // hueRange needs two numbers: "0-360" gives the hue bytes 0, 0 and 104, 1, because
                // 360 is 0x168. A single number throws IndexOutOfBoundsException at hues[1].
                val hues = range(hueRange)
                listOf(brightness) + hue(hues[0]) + hue(hues[1]) + listOf(speed)
            }
            EffectType.EFFECT_MODE_LOOP_CT -> (sceneJson.scene13Model ?: Scene13Model()).run {
                listOf(brightness) + range(cctRange) + listOf(speed)
            }
            // mode 1 runs on hue, 0 on CCT: the range and speed are those of the running mode
            EffectType.EFFECT_MODE_LOOP_B -> (sceneJson.scene14Model ?: Scene14Model()).run {
                val isHue = mode == 1
                // cct and both hue bytes are sent in either mode, which keeps seven values after
                // the effect number.
                listOf(mode) + range(if (isHue) brightnessRangeHue else brightnessRangeCct) +
                        listOf(cct) + hue(hue) + listOf(if (isHue) speedHue else speedCct)
            }
            EffectType.EFFECT_MODE_SCREEN -> (sceneJson.scene15Model ?: Scene15Model()).run {
                range(brightnessRange) + listOf(cct, gm, speed)
            }
            EffectType.EFFECT_MODE_FIREWORKS -> (sceneJson.scene16Model ?: Scene16Model()).run {
                listOf(brightness, colorType, speed, ember)
            }
            EffectType.EFFECT_MODE_PARTY -> (sceneJson.scene17Model ?: Scene17Model()).run {
                listOf(brightness, colorType, speed)
            }
            EffectType.EFFECT_MODE_MUSIC -> listOf((sceneJson.scene18Model ?: Scene18Model()).brightness)
            else -> emptyList()
        }
        // The effect number always comes first, even when values is empty.
        return (listOf(effect) + values).toIntArray()
    }

    /**
     * Builds the two-value old payload: slot sceneIdx + 1 and that slot's brightness. A missing
     * slot model, or a sceneIdx outside 0–8, falls back to brightness 50, so sceneIdx 4 with no
     * sceneOld5Model gives [5, 50].
     */
    fun oldSceneTypeData(sceneJson: SceneJson): IntArray {
        val brightness = when (sceneJson.sceneIdx) {
            0 -> sceneJson.sceneOld1Model?.brightness
            1 -> sceneJson.sceneOld2Model?.brightness
            2 -> sceneJson.sceneOld3Model?.brightness
            3 -> sceneJson.sceneOld4Model?.brightness
            4 -> sceneJson.sceneOld5Model?.brightness
            5 -> sceneJson.sceneOld6Model?.brightness
            6 -> sceneJson.sceneOld7Model?.brightness
            7 -> sceneJson.sceneOld8Model?.brightness
            8 -> sceneJson.sceneOld9Model?.brightness
            else -> null
        } ?: 50
        return intArrayOf(sceneJson.sceneIdx + 1, brightness)
    }

    /**
     * Splits on "-" and parses each trimmed part, so "20 - 90" gives [20, 90]. A negative number
     * or any other text can't be parsed and throws NumberFormatException.
     */
    private fun range(text: String): List<Int> = text.split("-").map { it.trim().toInt() }

    /**
     * Low byte first, then the rest shifted down: 300 gives [44, 1]. Both parts fit in a byte
     * while hue is between 0 and 65535.
     */
    private fun hue(hue: Int): List<Int> = listOf(hue and 0xFF, hue shr 8)

    /** Stores sceneJson on the device or group record as its current mode (mode type 3). */
    fun saveLastSentData() {
        if (isGroup) {
            // Reloads the stored group by id so the update writes that record. A null currentGroup
            // or a failed lookup skips every write below.
            val group = currentGroup?.let { DBDeviceData.getGroupByGroupId(it.groupId) }
            group?.modeType = 3
            group?.scene = GsonUtils.toJson(sceneJson)
            group?.update()
            // Assigned even when the lookup failed, so afterwards currentGroup may be null, and
            // sendData then sends nothing to the group.
            currentGroup = group
        } else {
            // Looks the device up again by MAC; a null currentDevice passes a null MAC. A null
            // result skips the writes below and leaves currentDevice null.
            val device = DBDeviceData.getDeviceByMac(currentDevice?.deviceMac)
            device?.modeType = 3
            device?.scene = GsonUtils.toJson(sceneJson)
            device?.update()
            currentDevice = device
        }
    }

    /**
     * Sends one payload from sceneTypeData or oldSceneTypeData. Old effects go as 0x88 to each
     * light itself. New effects go to a group as one channel command through the master (for its
     * 2.4G lights) and as 0x8B to each of its Bluetooth lights; to one light as 0x8B, or wrapped
     * with its MAC through the master when it is reached through the master (connectionType 1).
     * The writes run on viewModelScope, so this returns at once (Java callers pass no
     * continuation).
     */
    suspend fun sendData(data: IntArray) {
        // Read before launching, so changing sceneJson later can't switch a send that has already
        // started between old and new.
        val old = sceneJson.sceneSpecialType == SceneJson.SCENE_SPECIAL_TYPE_OLD
        // Copied into locals so the coroutine uses the targets as they were at call time, even if
        // saveLastSentData replaces them.
        val group = currentGroup
        val device = currentDevice
        viewModelScope.launch(Dispatchers.IO) {
            // isGroup, unlike the targets, is read when the coroutine runs. isGroup with a null
            // group, or a device target that is null, sends nothing.
            if (isGroup && group != null) {
                if (old) {
                    DBDeviceData.getDevicesByGroupId2(group.groupId).forEach { sendOldEffect(it, data) }
                } else {
                    // Sent once, not per light, and only when getInfityDevicesByGroupId2 finds at
                    // least one light in the group.
                    if (DBDeviceData.getInfityDevicesByGroupId2(group.groupId).isNotEmpty()) {
                        sendGroupEffectThroughMaster(data)
                    }
                    // The Bluetooth lights are written one by one after the master command;
                    // sendEffect skips a light with no open connection.
                    DBDeviceData.getBlueDevicesByGroupId2(group.groupId).forEach { sendEffect(it, data) }
                }
            } else if (!isGroup && device != null) {
                if (old) {
                    sendOldEffect(device, data)
                } else if (DeviceConfigInfoUtil.getConfig(device.deviceMac).connectionType == 1) {
                    sendEffectThroughMaster(data)
                } else {
                    sendEffect(device, data)
                }
            }
        }
    }
}
