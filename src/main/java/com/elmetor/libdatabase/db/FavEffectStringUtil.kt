/*
 * Converts light effect and scene data from a server into local JSON strings. serverToLocal
 * rewrites a UserLightEffect's effectString in place. For the XY type, it parses the string as
 * ColorCoordiateIOSJson and serializes it again as a ColorCoordinateDataBean. For every other
 * type, it only renames the fanModeIdx key to fanMode. handleServerSceneJson copies the flat
 * values of a SceneDataBean into the scene model chosen by special type and index, attaches it to
 * the SceneJson and returns that SceneJson as JSON. The object keeps no state between calls, and
 * results are written into the arguments.
 */
package com.elmetor.libdatabase.db

import android.graphics.Color
import android.util.Log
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
import com.elmetor.control.bean.scene.SceneOld1Model
import com.elmetor.control.bean.scene.SceneOld2Model
import com.elmetor.control.bean.scene.SceneOld3Model
import com.elmetor.control.bean.scene.SceneOld4Model
import com.elmetor.control.bean.scene.SceneOld5Model
import com.elmetor.control.bean.scene.SceneOld6Model
import com.elmetor.control.bean.scene.SceneOld7Model
import com.elmetor.control.bean.scene.SceneOld8Model
import com.elmetor.control.bean.scene.SceneOld9Model
import com.elmetor.libcommon.elmetor.control_bean.ColorCoordiateIOSJson
import com.elmetor.libcommon.elmetor.control_bean.ColorCoordinateDataBean
import com.elmetor.libcommon.elmetor.control_bean.SceneDataBean
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libcommon.elmetor.control_bean.scene.Scene14Model
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FavEffectStringUtil {
    /**
     * Effect type codes compared with UserLightEffect.effectType. The values are not contiguous
     * and are not declared in ascending order, and TYPE_XY is the only one this object checks.
     */
    const val TYPE_NONE: Int = 0
    const val TYPE_CCT: Int = 1
    const val TYPE_HSI: Int = 2
    const val TYPE_SCENE: Int = 3
    const val TYPE_RGBCW: Int = 4
    const val TYPE_GELS: Int = 5
    const val TYPE_PIXEL: Int = 6
    const val TYPE_ER1_MANUAL: Int = 7
    const val TYPE_ER1_80CM_REALTIME: Int = 8
    const val TYPE_ER1_80CM_TIMELAPSE: Int = 9
    const val TYPE_ER1_100CM_REALTIME: Int = 10
    const val TYPE_ER1_100CM_TIMELAPSE: Int = 11
    const val TYPE_ER1_120CM_REALTIME: Int = 12
    const val TYPE_ER1_120CM_TIMELAPSE: Int = 13
    const val TYPE_LIB: Int = 14
    const val TYPE_MATCH: Int = 15
    const val TYPE_CTO_OR_CTB: Int = 16
    const val TYPE_RGB: Int = 17
    const val TYPE_COLOR_PICKER: Int = 18
    const val TYPE_COLOREFFECT_PICKER: Int = 19
    const val TYPE_DL200_MANUAL: Int = 20
    const val TYPE_DL200_REALTIME: Int = 21
    const val TYPE_DL200_TIMELAPSE: Int = 22
    const val TYPE_DL200_TIMELAPSE_SHOOT_HISTORY: Int = 23
    const val TYPE_MUSIC_FX: Int = 24
    const val TYPE_GM16_REALTIME: Int = 31
    const val TYPE_GM16_TIMELAPSE: Int = 32
    const val TYPE_GM16_TIMELAPSE_SHOOT_HISTORY: Int = 33
    const val TYPE_DL300_MANUAL: Int = 40
    const val TYPE_DL300_REALTIME: Int = 41
    const val TYPE_DL300_TIMELAPSE: Int = 42
    const val TYPE_DL300_TIMELAPSE_SHOOT_HISTORY: Int = 43
    const val TYPE_DL400_MANUAL: Int = 45
    const val TYPE_DL400_REALTIME: Int = 46
    const val TYPE_DL400_TIMELAPSE: Int = 47
    const val TYPE_DL400_TIMELAPSE_SHOOT_HISTORY: Int = 48
    const val TYPE_LIGHT_MAP: Int = 60
    const val TYPE_DMX: Int = 50
    const val TYPE_XY: Int = 30


    /**
     * Returns nothing, so callers read the result back from effect.effectString. The XY branch
     * also renames fanModeIdx, inside the converter and before parsing, so both paths apply the
     * rename.
     */
    fun serverToLocal(effect: UserLightEffect) {
        Log.e("FavEffectStringUtil", "device---marlow--->effect.type--" + effect.effectType)
        // XY strings are parsed and rebuilt rather than edited as text, so their stored layout
        // changes to that of ColorCoordinateDataBean.
        if (effect.effectType == TYPE_XY) {
            effect.effectString =
                convertToColorCoordinateDataBeanString(effect.effectString )
        } else {
            // This is a plain substring replace, so every occurrence is renamed, including text
            // inside longer keys or inside values that contain fanModeIdx.
            if (effect.effectString .contains("fanModeIdx")) {
                effect.effectString = effect.effectString.replace("fanModeIdx", "fanMode")

            }
        }
    }

    /**
     * Returns an empty string for null input. No exception from the parse is caught here, so
     * malformed JSON fails in serverToLocal's caller.
     */
    private fun convertToColorCoordinateDataBeanString(src: String?): String {
        if (src == null) return ""
        // The rename happens before parsing so a payload that still uses fanModeIdx fills the
        // fanMode field of the parsed object.
        val json: ColorCoordiateIOSJson =
            GsonUtils.fromJson(
                if (src.contains("fanModeIdx")) src.replace(
                    "fanModeIdx",
                    "fanMode"
                ) else src, ColorCoordiateIOSJson::class.java
            )
        // Only the fields set below are copied, and any other field of the bean keeps its default.
        val bean = ColorCoordinateDataBean()
        bean.brightness = json.brightness
        // Round coordinates to four decimals; fixed symbols keep the result parseable in any locale
        val format = DecimalFormat("00.0000", DecimalFormatSymbols(Locale.US))
        // With pattern 00.0000, a value of 0.312713 formats to "00.3127" and parses back to
        // 0.3127f. The leading zero does not affect toFloat, and the US symbols keep the decimal
        // point a dot whatever the device locale.
        bean.xCoordinate = format.format(json.xCoordinate).toFloat()
        bean.yCoordinate = format.format(json.yCoordinate).toFloat()
        bean.decimalBrightness = json.decimalBrightness
        bean.fanMode = json.fanMode
        bean.r = json.r
        bean.g = json.g
        bean.b = json.b
        // The packed colour is computed from the three channels, so it always agrees with r, g and
        // b and has full alpha. For example, 255, 0, 0 gives 0xFFFF0000.
        bean.color = Color.rgb(json.r, json.g, json.b)
        // The output string carries the bean's field names, not those of the input JSON.
        return GsonUtils.toJson(bean)
    }

    /**
     * Chooses the model by sceneSpecialType first and then by sceneIdx. It writes exactly one
     * model field on sceneJson, plus supportGM, and then serializes the whole sceneJson, so model
     * fields already set on it remain in the output.
     */
    fun handleServerSceneJson(sceneJson: SceneJson, sceneDataBean: SceneDataBean): String {
        // Any special type other than 1 to 5 changes nothing, and the incoming sceneJson is
        // serialized as it is.
        when (sceneJson.sceneSpecialType) {
            1 -> {
                // supportGM is cleared first, and no branch of type 1 sets it again, because these
                // models take only a brightness.
                sceneJson.supportGM = false
                when (sceneJson.sceneIdx) {
                    // For type 1, sceneIdx n from 0 to 8 selects SceneOld(n+1)Model, and each
                    // stores INT_NUM as brightness. An index outside that range adds no model but
                    // still leaves supportGM false.
                    0 -> {
                        val scene1Model = SceneOld1Model()
                        scene1Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld1Model = scene1Model
                    }

                    1 -> {
                        val scene2Model = SceneOld2Model()
                        scene2Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld2Model = scene2Model
                    }

                    2 -> {
                        val scene3Model = SceneOld3Model()
                        scene3Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld3Model = scene3Model
                    }

                    3 -> {
                        val scene4Model = SceneOld4Model()
                        scene4Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld4Model = scene4Model
                    }

                    4 -> {
                        val scene5Model = SceneOld5Model()
                        scene5Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld5Model = scene5Model
                    }

                    5 -> {
                        val scene6Model = SceneOld6Model()
                        scene6Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld6Model = scene6Model
                    }

                    6 -> {
                        val scene7Model = SceneOld7Model()
                        scene7Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld7Model = scene7Model
                    }

                    7 -> {
                        val scene8Model = SceneOld8Model()
                        scene8Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld8Model = scene8Model
                    }

                    8 -> {
                        val scene9Model = SceneOld9Model()
                        scene9Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.sceneOld9Model = scene9Model
                    }

                    else -> {}
                }
            }

            // Types 2 to 5 share one mapping. supportGM starts false and is turned on only by
            // branches whose model has a gm value.
            2, 3, 4, 5 -> {
                sceneJson.supportGM = false
                when (sceneJson.sceneIdx) {
                    // For these types, sceneIdx n from 0 to 17 selects Scene(n+1)Model, so index 0
                    // uses Scene1Model and index 17 uses Scene18Model.
                    0 -> {
                        val scene1Model = Scene1Model()
                        scene1Model.brightness = sceneDataBean.INT_NUM
                        scene1Model.cct = sceneDataBean.CCT_NUM
                        scene1Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene1Model = scene1Model
                    }

                    1 -> {
                        val scene2Model = Scene2Model()
                        scene2Model.brightness = sceneDataBean.INT_NUM
                        scene2Model.cct = sceneDataBean.CCT_NUM
                        scene2Model.gm = sceneDataBean.GM_NUM
                        scene2Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene2Model = scene2Model
                        // A GM_NUM of -1 leaves supportGM false; for example, GM_NUM 5 sets it
                        // true. The same rule repeats in every branch that copies gm.
                        sceneJson.supportGM = scene2Model.gm != -1
                    }

                    2 -> {
                        val scene3Model = Scene3Model()
                        scene3Model.brightness = sceneDataBean.INT_NUM
                        scene3Model.cct = sceneDataBean.CCT_NUM
                        scene3Model.gm = sceneDataBean.GM_NUM
                        scene3Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene3Model = scene3Model
                        sceneJson.supportGM = scene3Model.gm != -1
                    }

                    3 -> {
                        val scene4Model = Scene4Model()
                        scene4Model.brightness = sceneDataBean.INT_NUM
                        scene4Model.cct = sceneDataBean.CCT_NUM
                        scene4Model.gm = sceneDataBean.GM_NUM
                        scene4Model.speed = sceneDataBean.RATE_NUM
                        scene4Model.ember = sceneDataBean.EMBER_NUM
                        sceneJson.scene4Model = scene4Model
                        sceneJson.supportGM = scene4Model.gm != -1
                    }

                    4 -> {
                        val scene5Model = Scene5Model()
                        // The range is written as "min-max" text from elements 0 and 1 of
                        // getIntMinAndMAX. For example, 20 and 80 give "20-80".
                        scene5Model.brightnessRange =
                            sceneDataBean.getIntMinAndMAX()[0].toString() + "-" + sceneDataBean.getIntMinAndMAX()[1]
                        scene5Model.cct = sceneDataBean.CCT_NUM
                        scene5Model.gm = sceneDataBean.GM_NUM
                        scene5Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene5Model = scene5Model
                        sceneJson.supportGM = scene5Model.gm != -1
                    }

                    5 -> {
                        val scene6Model = Scene6Model()
                        scene6Model.brightness = sceneDataBean.INT_NUM
                        scene6Model.cct = sceneDataBean.CCT_NUM
                        scene6Model.gm = sceneDataBean.GM_NUM
                        scene6Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene6Model = scene6Model
                        sceneJson.supportGM = scene6Model.gm != -1
                    }

                    // Hue and saturation scenes set no gm, so supportGM stays false for index 6
                    // and index 8.
                    6 -> {
                        val scene7Model = Scene7Model()
                        scene7Model.brightness = sceneDataBean.INT_NUM
                        scene7Model.hue = sceneDataBean.HUE_NUM
                        scene7Model.saturation = sceneDataBean.SAT_NUM
                        scene7Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene7Model = scene7Model
                    }

                    7 -> {
                        val scene8Model = Scene8Model()
                        scene8Model.brightness = sceneDataBean.INT_NUM
                        scene8Model.cct = sceneDataBean.CCT_NUM
                        scene8Model.gm = sceneDataBean.GM_NUM
                        scene8Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene8Model = scene8Model
                        sceneJson.supportGM = scene8Model.gm != -1
                    }

                    8 -> {
                        val scene9Model = Scene9Model()
                        scene9Model.brightness = sceneDataBean.INT_NUM
                        scene9Model.hue = sceneDataBean.HUE_NUM
                        scene9Model.saturation = sceneDataBean.SAT_NUM
                        scene9Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene9Model = scene9Model
                    }

                    // Index 9 takes colorType from COLOR_NUM, while indices 15 and 16 take it from
                    // MODE_NUM. Keep these sources distinct when editing.
                    9 -> {
                        val scene10Model = Scene10Model()
                        scene10Model.brightness = sceneDataBean.INT_NUM
                        scene10Model.colorType = sceneDataBean.COLOR_NUM
                        scene10Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene10Model = scene10Model
                    }

                    10 -> {
                        val scene11Model = Scene11Model()
                        scene11Model.brightnessRange =
                            sceneDataBean.getIntMinAndMAX()[0].toString() + "-" + sceneDataBean.getIntMinAndMAX()[1]
                        scene11Model.cct = sceneDataBean.CCT_NUM
                        scene11Model.gm = sceneDataBean.GM_NUM
                        scene11Model.speed = sceneDataBean.RATE_NUM
                        scene11Model.ember = sceneDataBean.EMBER_NUM
                        sceneJson.scene11Model = scene11Model
                        sceneJson.supportGM = scene11Model.gm != -1
                    }

                    11 -> {
                        val scene12Model = Scene12Model()
                        scene12Model.brightness = sceneDataBean.INT_NUM
                        // The hue range uses the same "min-max" text form, built from
                        // getHuesMinAndMAX. For example, 0 and 360 give "0-360".
                        scene12Model.hueRange =
                            sceneDataBean.getHuesMinAndMAX()[0].toString() + "-" + sceneDataBean.getHuesMinAndMAX()[1]
                        scene12Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene12Model = scene12Model
                    }

                    12 -> {
                        val scene13Model = Scene13Model()
                        scene13Model.brightness = sceneDataBean.INT_NUM
                        scene13Model.cctRange =
                            sceneDataBean.getCctMinAndMAX()[0].toString() + "-" + sceneDataBean.getCctMinAndMAX()[1]
                        scene13Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene13Model = scene13Model
                    }

                    // Scene14Model holds a CCT half and a hue half, chosen by mode from
                    // CCT_HSI_NUM. Both halves receive the same brightness range from
                    // getIntMinAndMAX and the same speed from RATE_NUM.
                    13 -> {
                        val scene14Model = Scene14Model()
                        scene14Model.mode = sceneDataBean.CCT_HSI_NUM
                        scene14Model.brightnessRangeCct =
                            sceneDataBean.getIntMinAndMAX()[0].toString() + "-" + sceneDataBean.getIntMinAndMAX()[1]
                        scene14Model.cct = sceneDataBean.CCT_NUM
                        scene14Model.speedCct = sceneDataBean.RATE_NUM
                        scene14Model.brightnessRangeHue =
                            sceneDataBean.getIntMinAndMAX()[0].toString() + "-" + sceneDataBean.getIntMinAndMAX()[1]
                        scene14Model.hue = sceneDataBean.HUE_NUM
                        scene14Model.speedHue = sceneDataBean.RATE_NUM
                        sceneJson.scene14Model = scene14Model
                    }

                    // Apart from the model field it writes, this branch copies the same values as
                    // index 4.
                    14 -> {
                        val scene15Model = Scene15Model()
                        scene15Model.brightnessRange =
                            sceneDataBean.getIntMinAndMAX()[0].toString() + "-" + sceneDataBean.getIntMinAndMAX()[1]
                        scene15Model.cct = sceneDataBean.CCT_NUM
                        scene15Model.gm = sceneDataBean.GM_NUM
                        scene15Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene15Model = scene15Model
                        sceneJson.supportGM = scene15Model.gm != -1
                    }

                    15 -> {
                        val scene16Model = Scene16Model()
                        scene16Model.brightness = sceneDataBean.INT_NUM
                        scene16Model.colorType = sceneDataBean.MODE_NUM
                        scene16Model.speed = sceneDataBean.RATE_NUM
                        scene16Model.ember = sceneDataBean.EMBER_NUM
                        sceneJson.scene16Model = scene16Model
                    }

                    16 -> {
                        val scene17Model = Scene17Model()
                        scene17Model.brightness = sceneDataBean.INT_NUM
                        scene17Model.colorType = sceneDataBean.MODE_NUM
                        scene17Model.speed = sceneDataBean.RATE_NUM
                        sceneJson.scene17Model = scene17Model
                    }

                    // The last index stores only a brightness, so supportGM stays false.
                    17 -> {
                        val scene18Model = Scene18Model()
                        scene18Model.brightness = sceneDataBean.INT_NUM
                        sceneJson.scene18Model = scene18Model
                    }

                    else -> {}
                }
            }

            else -> {}
        }

        // The result is always the full SceneJson, so callers get valid JSON even when no branch
        // matched.
        return GsonUtils.toJson(sceneJson)
    }
}
