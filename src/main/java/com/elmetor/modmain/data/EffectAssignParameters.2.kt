package com.elmetor.modmain.data

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.libcommon.elmetor.control_bean.CCTJson
import com.elmetor.libcommon.elmetor.control_bean.ColorCoordinateDataBean
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libcommon.elmetor.control_bean.HSIJson
import com.elmetor.libcommon.elmetor.control_bean.RGBCWJson
import com.elmetor.libcommon.view.proview.picker.effect.ReqSaveLightEffect
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libframework.utils.ColorUtil
import com.elmetor.libframework.utils.ColorUtils
import com.elmetor.libres.R

/**
 * Builds the display rows for one saved assignment from its effectString JSON, keyed by pageType,
 * and sets its card colour. Rows are appended to collectData.params and nothing is cleared first,
 * so calling this twice on the same object duplicates every row. The same object is returned.
 */
object EffectAssignParameters {
    // Fills a CollectData's parameter list and card colour for the selected page type.
    fun setAssignParameters(
        context: Context,
        pageType: Int,
        collectData: CollectData,
        groupId: Int
    ): CollectData {
        val supportCCTRange = DeviceConfigInfoUtil.getGroupCCTRange(groupId)
        // The range bounds go through toString() before toInt(), so a bound that is not an integer
        // string throws here. The result is in units of 100 K, so 3200 becomes 32. These two
        // values are computed but not read again in this method.
        val minCCTRange =
            supportCCTRange.lower.toString().toInt() / 100
        val maxCCTRange =
            supportCCTRange.upper.toString().toInt() / 100

        // GM rows are shown only when the group's GM state equals exactly 2.
        val isHaveGM = DeviceConfigInfoUtil.getGroupGMState(groupId) == 2
        val isHaveHSIBreath = DeviceConfigInfoUtil.getGroupSupportHSI(groupId)

        // These lookups are called for their side effects only; their results are discarded.
        DeviceConfigInfoUtil.getGroupSceneClassify(groupId)

        DeviceConfigInfoUtil.getGroupSupportRGBCW(groupId)

        DeviceConfigInfoUtil.getGroupGELSClassify(groupId)

        DeviceConfigInfoUtil.getGroupPixelEffectClassify(groupId)

        val isHaveDC = DeviceConfigInfoUtil.getGroupSupportDC(groupId)

        val intTypeNum = DeviceConfigInfoUtil.getGroupIntTypeNum(groupId)

        // Integer-only groups show just the whole part, so 45 and 7 give "45". Other groups join
        // both parts with a dot, so they give "45.7". The decimal is printed as stored, with no
        // padding, so 45 and 5 give "45.5".
        val brightnessState: (Int, Int) -> String = { brightness, decimalBrightness ->  //亮度显示样式
            val value = if (intTypeNum) "$brightness" else "$brightness.$decimalBrightness"
            context.getString(R.string.app_elmetor_control_brightness_, value)
        }

        val assignColorData = collectData.data

        when (pageType) {
            1 -> {    //cct
                // Each branch assumes effectString parses into its bean. A null or empty
                // effectString, or JSON that does not match, can make scene null and throw at its
                // first use.
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, CCTJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_cct)
                    )
                )
                // The brightness row comes right after the model row in every branch except gel,
                // where it comes last.
                collectData.params.add(brightnessState.invoke(scene.brightness, scene.decimalBrightness))
                // A dimming-curve row appears only for types 1 to 3. Any other value leaves type
                // empty, and the row is skipped.
                if (isHaveDC) {    //DC功能
                    var type = ""
                    when (scene.dimmingCurveType) {
                        1 -> {
                            type = "${context.getString(R.string.dimmer_exponential)}"
                        }

                        2 -> {
                            type = "${context.getString(R.string.dimmer_logarithmic)}"
                        }

                        3 -> {
                            type = "${context.getString(R.string.dimmer_sigmoid)}"
                        }
                    }
                    if (type.isNotEmpty()) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_dimming_curve_,
                                type
                            )
                        )
                    }
                }
                collectData.params.add(
                    cctFormatJudgment(
                        context,
                        scene.cct
                    )
                )
                // The stored GM is offset by 50 for display, so 50 shows as 0 and 20 shows as -30.
                if (isHaveGM) {   //GM功能
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_gm_,
                            scene.gm - 50
                        )
                    )
                }
                // scene.cct is stored in units of 100 K, so 56 is converted as 5600 K. The card
                // colour changes only when exactly three components come back. Otherwise the
                // colour already on collectData is kept.
                val rgb = ColorUtil.colorTemperatureToRGB(scene.cct * 100) //色温转RGB
                if (rgb.size == 3) {
                    collectData.cardColor = Color.rgb(rgb[0], rgb[1], rgb[2])
                }
            }

            2 -> {   //hsi
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, HSIJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_, context.getString(
                            R.string.app_elmetor_control_title_hsi
                        )
                    )
                )
                collectData.params.add(
                    brightnessState.invoke(
                        scene.brightness,
                        scene.decimalBrightness
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_hue_,
                        scene.hue
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_sat_,
                        scene.saturation
                    )
                )
                // HSI cards always use full value (100), whatever the brightness, so the card
                // shows pure hue and saturation.
                collectData.cardColor =
                    ColorUtils.HSVToColor(scene.hue, scene.saturation, 100)
            }

            3 -> { //Scene
                // The scene and pixel pages delegate entirely, so none of the local flags except
                // GM are passed along.
                typeScene(context, collectData, isHaveGM)
            }

            4 -> {  //RGBCW
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, RGBCWJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_, context.getString(
                            R.string.app_elmetor_control_title_rgbcw
                        )
                    )
                )
                collectData.params.add(
                    brightnessState.invoke(
                        scene.brightness,
                        scene.decimalBrightness
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_rgb_red_,
                        scene.red
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_rgb_green_,
                        scene.green
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_rgb_blue_,
                        scene.blue
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_rgb_cold_light_,
                        scene.c
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_rgb_warm_light_,
                        scene.w
                    )
                )
                // Only the RGBCW page turns the nameplate on. The card colour ignores the cold and
                // warm channels.
                collectData.showNameplate = true
                collectData.nameplateTitle =
                    context.getString(R.string.app_elmetor_control_title_rgbcw)
                collectData.cardColor = Color.rgb(scene.red, scene.green, scene.blue)
            }

            5 -> {  //gel
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, GELSJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_, context.getString(
                            R.string.app_elmetor_control_title_gel
                        )
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_brand_,
                        scene.brand
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_color_number_,
                        scene.number
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_color_name_,
                        scene.name
                    )
                )
                collectData.params.add(brightnessState.invoke(scene.brightness, scene.decimalBrightness))
                // parseColor throws IllegalArgumentException if hexColor is not a colour string it
                // accepts, such as "#RRGGBB".
                collectData.cardColor = Color.parseColor(scene.hexColor)
            }

            6 -> {  //pixel
                typePixel(context, collectData)
            }

            14 -> {  //cct_lib
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, CCTJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_, context.getString(
                            R.string.app_elmetor_control_title_cct_lib
                        )
                    )
                )
                collectData.params.add(
                    brightnessState.invoke(
                        scene.brightness,
                        scene.decimalBrightness
                    )
                )
                collectData.params.add(
                    cctFormatJudgment(
                        context,
                        scene.cct
                    )
                )
                if (isHaveGM) {
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_gm_,
                            scene.gm - 50
                        )
                    )
                }
                // The cct_lib page sets no card colour here. Any colour has to come from typeLib.
                typeLib(context, collectData, scene.libType)
            }

            15 -> {  //cct_picker
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, CCTJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_, context.getString(
                            R.string.app_elmetor_control_title_cct_picker
                        )
                    )
                )
                collectData.params.add(
                    brightnessState.invoke(
                        scene.brightness,
                        scene.decimalBrightness
                    )
                )
                collectData.params.add(
                    cctFormatJudgment(
                        context,
                        scene.cct
                    )
                )
                if (isHaveGM) {
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_gm_,
                            scene.gm - 50
                        )
                    )
                }
                val rgb = ColorUtil.colorTemperatureToRGB(scene.cct * 100) //色温转RGB
                if (rgb.size == 3) {
                    collectData.cardColor = Color.rgb(rgb[0], rgb[1], rgb[2])
                }
            }

            16 -> {  //cct_gel
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, CCTJson::class.java)
                // ctbOrCtoType 0 means CTB, and every other value is treated as CTO. The same test
                // picks the name array below, so the model row and the gel-type row always agree.
                if (scene.ctbOrCtoType == 0) {    //ctb
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_, context.getString(
                                R.string.light_control_lamp_type_1
                            )
                        )
                    )
                } else {
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_, context.getString(
                                R.string.light_control_lamp_type_2
                            )
                        )
                    )
                }
                collectData.params.add(
                    brightnessState.invoke(
                        scene.brightness,
                        scene.decimalBrightness
                    )
                )
                if (scene.ctbOrCtoType == 0) {    //ctb
                    // ctbIndex and ctoIndex index the string arrays directly. An index outside the
                    // array throws ArrayIndexOutOfBoundsException.
                    val ctbArray =
                        context.resources.getStringArray(R.array.name_ctb_type)
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_cct_gel_type_,
                            ctbArray[scene.ctbIndex]
                        )
                    )
                } else {
                    val ctoArray =
                        context.resources.getStringArray(R.array.name_cto_type)
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_cct_gel_type_,
                            ctoArray[scene.ctoIndex]
                        )
                    )
                }
                if (isHaveGM) {
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_gm_,
                            scene.gm - 50
                        )
                    )
                }
                // The colour comes from scene.cct, not from the chosen gel index, so it follows
                // whatever cct was saved alongside the gel.
                val rgb = ColorUtil.colorTemperatureToRGB(scene.cct * 100) //色温转RGB
                if (rgb.size == 3) {
                    collectData.cardColor = Color.rgb(rgb[0], rgb[1], rgb[2])
                }
            }

            17 -> {  //rgb
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, HSIJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_, context.getString(
                            R.string.app_elmetor_control_title_rgb
                        )
                    )
                )
                collectData.params.add(
                    brightnessState.invoke(
                        scene.brightness,
                        scene.decimalBrightness
                    )
                )
                // Saturation is stored as 0–100 and scaled to 0–1 for Android's HSV. Value is
                // passed as 100f, above the usual 0–1 range. The same float array is built again
                // for the card colour below, so the RGB rows and the card stay in step.
                val rgb = ColorUtils.colorToRgb(
                    Color.HSVToColor(
                        floatArrayOf(
                            scene.hue.toFloat(),
                            scene.saturation / 100f,
                            100f
                        )
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_rgb_red_,
                        rgb[0]
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_rgb_green_,
                        rgb[1]
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_rgb_blue_,
                        rgb[2]
                    )
                )
                collectData.cardColor =
                    Color.HSVToColor(floatArrayOf(scene.hue.toFloat(), scene.saturation / 100f, 100f))
            }

            18 -> {  //hsi_picker
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, HSIJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_, context.getString(
                            R.string.app_elmetor_control_title_color_picker
                        )
                    )
                )
                collectData.params.add(
                    brightnessState.invoke(
                        scene.brightness,
                        scene.decimalBrightness
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_hue_,
                        scene.hue
                    )
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_sat_,
                        scene.saturation
                    )
                )
                collectData.cardColor =
                    ColorUtils.HSVToColor(scene.hue, scene.saturation, 100)
            }

            19 -> {  //effect_picker
                val scene =
                    GsonUtils.fromJson(
                        assignColorData?.effectString,
                        ReqSaveLightEffect::class.java
                    )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_, context.getString(
                            R.string.app_elmetor_control_title_effect_picker
                        )
                    )
                )
                // first() throws NoSuchElementException on an empty list. The ?. guards only a
                // null list. Only the first picked colour is used, and this page adds no
                // brightness row.
                scene.colorEffectPickDataList?.first()?.let {
                    if (scene.brightnessCycleModel == "CCT") {
                        // Here the stored colorTemperature is offset by 1000 K rather than scaled
                        // by 100, so 4600 is converted as 5600 K. This check accepts three or more
                        // components, unlike the exact-three checks above.
                        val rgb =
                            ColorUtil.colorTemperatureToRGB((it.colorTemperature + 1000)) //色温转RGB
                        if (rgb.size >= 3) {
                            collectData.cardColor = Color.rgb(rgb[0], rgb[1], rgb[2])
                        }
                    } else {
                        collectData.cardColor =
                            ColorUtils.HSVToColor(it.hue, it.saturation, it.brightness)
                    }
                }
            }
        }

        // Page type 30 is handled outside the when. Since it matches none of the branches there,
        // it is handled exactly once. The card colour is taken as stored, without conversion.
        if (pageType == 30) {
            val scene =
                GsonUtils.fromJson(assignColorData?.effectString, ColorCoordinateDataBean::class.java)
            collectData.params.add(
                context.getString(
                    R.string.app_elmetor_control_model_, context.getString(
                        R.string.app_elmetor_control_title_cloor_corrd
                    )
                )
            )
            collectData.params.add(
                brightnessState.invoke(
                    scene.brightness,
                    scene.decimalBrightness
                )
            )
            collectData.params.add(
                context.getString(
                    R.string.app_elmetor_control_x_coordinate_,
                    scene.xCoordinate
                )
            )
            collectData.params.add(
                context.getString(
                    R.string.app_elmetor_control_y_coordinate_,
                    scene.yCoordinate
                )
            )
            collectData.cardColor = scene.color
        }
        return collectData
    }

}
