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
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.libframework.utils.ColorUtil
import com.elmetor.libframework.utils.ColorUtils
import com.elmetor.libres.R

/**
 * 解析数据js,在CollectData对象里设置相关参数与颜色
 */
class EffectAssignParameters {

    /**
     * Fills collectData.params with display lines and sets collectData.cardColor for the effect
     * stored in collectData.data, chosen by pageType. The same instance is mutated and returned,
     * and params are only ever appended, so calling this twice on one object duplicates every
     * line. An unlisted pageType returns collectData unchanged.
     */
    @JvmOverloads
    fun setAssignParameters(
        context: Context,
        pageType: Int,
        collectData: CollectData,
        deviceConfigInfo: DeviceConfigInfo? = null
    ): CollectData {
        // When data is null, effectString is null and fromJson yields null, so every branch below
        // that dereferences the parsed effect would throw; callers must pass collectData with
        // saved data for the listed page types.
        val savedData = collectData.data

        // Wraps CollectDataManager.addBrightness so each branch passes only the two brightness
        // fields; the call position decides where the brightness line sits in params.
        val addBrightness = { brightness: Int, decimalBrightness: Int? ->
            CollectDataManager.addBrightness(
                brightness, decimalBrightness, collectData
            )
        }

        // Returns Unit explicitly so the lambda's type stays () -> Unit whatever addFanMode
        // returns; deviceConfigInfo may be null here and is forwarded as is.
        val addFanMode = { fanMode: Int? ->
            CollectDataManager.addFanMode(fanMode, deviceConfigInfo, collectData)
            Unit
        }

        // Branch order in params is the display order: mode title first, then brightness and fan,
        // then mode-specific values.
        when (pageType) {
            //===========Cct===============

            1 -> {
                val effect =
                    GsonUtils.fromJson<CCTJson>(savedData?.effectString, CCTJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_cct)
                    )
                )
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                deviceConfigInfo?.let {
                    // The dimming-curve line is shown only when a device config exists and reports
                    // DC support; with no config it is skipped entirely.
                    if (it.isSupportDC) {
                        // 调光曲线类型: 1 指数, 2 对数, 3 S型, 4 线性
                        val dimmingCurve = when (effect.dimmingCurveType) {
                            1 -> {
                                context.getString(R.string.dimmer_exponential)
                            }

                            2 -> {
                                context.getString(R.string.dimmer_logarithmic)
                            }

                            3 -> {
                                context.getString(R.string.dimmer_sigmoid)
                            }

                            4 -> {
                                context.getString(R.string.dimmer_linear)
                            }

                            else -> ""
                        }
                        // Curve types outside 1..4 map to an empty string and add no line rather
                        // than an empty label.
                        if (dimmingCurve.isNotEmpty()) {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_dimming_curve_,
                                    dimmingCurve
                                )
                            )
                        }
                    }
                }
                collectData.params.add(
                    cctFormatJudgment(context, effect.cct)
                )
                // GM is stored offset by 50, so a stored 50 is shown as 0 and 40 as -10.
                deviceConfigInfo?.let {
                    if (it.isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_,
                                effect.gm - 50
                            )
                        )
                    }
                }
                // cct is stored in hundreds of kelvin, so a stored 56 is converted as 5600 K.
                val rList =
                    ColorUtil.colorTemperatureToRGB(effect.cct.times(100))
                // The card colour is set only when the conversion gives exactly three components;
                // otherwise the previous cardColor is kept.
                if (rList.size == 3) collectData.cardColor = Color.rgb(
                    rList[0].toInt(), rList[1].toInt(), rList[2].toInt()
                )
            }

            //===========CCT曲线光===============
            14 -> {
                val effect =
                    GsonUtils.fromJson<CCTJson>(savedData?.effectString, CCTJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_cct_lib)
                    )
                )
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                collectData.params.add(
                    cctFormatJudgment(context, effect.cct)
                )
                deviceConfigInfo?.let {
                    if (it.isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_,
                                effect.gm - 50
                            )
                        )
                    }
                }
                // The CCT library mode shows its library type instead of a colour from cct, so
                // cardColor is left to typeLib.
                typeLib(context, collectData, effect.libType)
            }
            //===========Picker===============
            15 -> {
                val effect =
                    GsonUtils.fromJson<CCTJson>(savedData?.effectString, CCTJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_cct_picker)
                    )
                )
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                collectData.params.add(
                    cctFormatJudgment(context, effect.cct)
                )
                deviceConfigInfo?.let {
                    if (it.isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_,
                                effect.gm - 50
                            )
                        )
                    }
                }
                val rList =
                    ColorUtil.colorTemperatureToRGB(effect.cct.times(100))
                if (rList.size == 3) collectData.cardColor = Color.rgb(
                    rList[0].toInt(), rList[1].toInt(), rList[2].toInt()
                )
            }
            //===========场景===============
            3 -> {
                // Scene mode reads its own data inside typeScene; a missing device config is
                // treated as having no GM.
                typeScene(context, collectData, deviceConfigInfo?.isHaveGM ?: false)
            }
            //===========Pixel===============
            6 -> {
                typePixel(context, collectData)
            }
            //===========HSI===============
            2 -> {
                val effect =
                    GsonUtils.fromJson<HSIJson>(savedData?.effectString, HSIJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_hsi)
                    )
                )
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                collectData.params.add(context.getString(R.string.app_elmetor_control_hue_, effect.hue))
                collectData.params.add(context.getString(R.string.app_elmetor_control_sat_, effect.saturation))
                // Card colour uses full value 100 so the preview shows hue and saturation
                // independent of brightness.
                collectData.cardColor =
                    ColorUtils.HSVToColor(effect.hue, effect.saturation, 100)
            }

            4 -> {
                val effect =
                    GsonUtils.fromJson<RGBCWJson>(savedData?.effectString, RGBCWJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_rgbcw)
                    )
                )
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_red_, effect.red))
                collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_green_, effect.green))
                collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_blue_, effect.blue))
                collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_cold_light_, effect.c))
                collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_warm_light_, effect.w))
                // Only the RGBCW mode turns the nameplate on, titled with the mode name.
                collectData.showNameplate = true
                collectData.nameplateTitle = context.getString(R.string.app_elmetor_control_title_rgbcw)
                // Cold and warm channels are listed but not mixed into the card colour, which uses
                // red, green and blue only.
                collectData.cardColor = Color.rgb(effect.red, effect.green, effect.blue)
            }

            5 -> {
                val effect =
                    GsonUtils.fromJson<GELSJson>(savedData?.effectString, GELSJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_gel)
                    )
                )
                // Gel mode lists brand, number and name before brightness, unlike the other modes
                // where brightness comes right after the title.
                collectData.params.add(context.getString(R.string.app_elmetor_control_brand_, effect.brand))
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_color_number_,
                        effect.number
                    )
                )
                collectData.params.add(context.getString(R.string.app_elmetor_control_color_name_, effect.name))
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                // Color.parseColor throws IllegalArgumentException if hexColor is not a recognised
                // colour string such as "#RRGGBB".
                collectData.cardColor = Color.parseColor(effect.hexColor)
            }

            //===========RGB===============
            17 -> {
                val effect =
                    GsonUtils.fromJson<HSIJson>(savedData?.effectString, HSIJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_rgb)
                    )
                )
                // RGB 全为 -1 时按色相/饱和度换算颜色
                if (effect.blue == -1 && effect.red == -1 && effect.green == -1) {
                    // Reached when red, green and blue are all -1: the colour is rebuilt from hue
                    // and saturation and its channels are listed instead.
                    val color = ColorUtils.HSVToColor(effect.hue, effect.saturation)
                    val rgbValues = ColorUtils.colorToRgb(color)
                    // This branch adds only fan mode and no brightness line, and the else branch
                    // adds neither.
                    addFanMode.invoke(effect.fanMode)
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_red_, rgbValues[0]))
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_green_, rgbValues[1]))
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_blue_, rgbValues[2]))
                    collectData.cardColor = color
                } else {
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_red_, effect.red))
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_green_, effect.green))
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_blue_, effect.blue))
                    // Values are passed to Color.rgb unchecked; it keeps only the low 8 bits of
                    // each, so out-of-range values give a wrong colour rather than an error.
                    collectData.cardColor = Color.rgb(effect.red, effect.green, effect.blue)
                }
            }

            //===========ColorCoord===============
            30 -> {
                val effect =
                    GsonUtils.fromJson<ColorCoordinateDataBean>(
                        savedData?.effectString,
                        ColorCoordinateDataBean::class.java
                    )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_cloor_corrd)
                    )
                )
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_x_coordinate_,
                        effect.xCoordinate
                    )
                )
                collectData.params.add(
                    context.getString(R.string.app_elmetor_control_y_coordinate_, effect.yCoordinate)
                )
                collectData.cardColor = Color.rgb(effect.r, effect.g, effect.b)
            }

            //===========CTO/CTB===============
            16 -> {
                val effect =
                    GsonUtils.fromJson<CCTJson>(savedData?.effectString, CCTJson::class.java)
                // ctbOrCtoType 0 means CTB; any other value is treated as CTO.
                if (effect.ctbOrCtoType == 0) {
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            context.getString(R.string.light_control_lamp_type_1)
                        )
                    )
                } else collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.light_control_lamp_type_2)
                    )
                )
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                if (effect.ctbOrCtoType == 0) {//CTB
                    // ctbIndex must be within the name_ctb_type array, or the lookup throws
                    // ArrayIndexOutOfBoundsException.
                    val ctbTypeStringArray = context.resources.getStringArray(R.array.name_ctb_type)
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_cct_gel_type_,
                            ctbTypeStringArray[effect.ctbIndex]
                        )
                    )
                } else {
                    // ctoIndex must be within the name_cto_type array, or the lookup throws
                    // ArrayIndexOutOfBoundsException.
                    val ctoTypeStringArray = context.resources.getStringArray(R.array.name_cto_type)
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_cct_gel_type_,
                            ctoTypeStringArray[effect.ctoIndex]
                        )
                    )
                }
                deviceConfigInfo?.let {
                    if (it.isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_,
                                effect.gm - 50
                            )
                        )
                    }
                }
                // The card colour comes from cct in hundreds of kelvin, not from the CTB or CTO
                // index.
                val rList =
                    ColorUtil.colorTemperatureToRGB(effect.cct.times(100))
                if (rList.size == 3) collectData.cardColor = Color.rgb(
                    rList[0].toInt(),
                    rList[1].toInt(),
                    rList[2].toInt()
                )
            }

            //===========ColorPicker===============
            18 -> {
                val effect = GsonUtils.fromJson<HSIJson>(
                    savedData?.effectString,
                    HSIJson::class.java
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_color_picker)
                    )
                )

                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)

                collectData.params.add(context.getString(R.string.app_elmetor_control_hue_, effect.hue))
                collectData.params.add(context.getString(R.string.app_elmetor_control_sat_, effect.saturation))

                collectData.cardColor =
                    ColorUtils.HSVToColor(effect.hue, effect.saturation, 100)
            }

            //===========EffectPicker===============
            19 -> {
                val param = GsonUtils.fromJson<ReqSaveLightEffect>(
                    savedData?.effectString,
                    ReqSaveLightEffect::class.java
                )
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_effect_picker)
                    )
                )
                // Effect picker adds no brightness line; brightness only feeds the HSI card
                // colour.
                val fanMode = param.fanMode
                addFanMode.invoke(fanMode)
                param.colorEffectPickDataList?.let {
                    // first() throws NoSuchElementException on an empty list; a null list skips
                    // colouring entirely and leaves cardColor as it was.
                    it.first()?.let {
                        // Only the exact string "HSI" uses hue and saturation; any other model,
                        // including null, uses colour temperature.
                        if (param.brightnessCycleModel == "HSI") {
                            collectData.cardColor = ColorUtils.HSVToColor(
                                it.hue, it.saturation, it.brightness
                            )
                        } else {
                            val rList = ColorUtil.colorTemperatureToRGB(it.colorTemperature * 100)
                            // Unlike the CCT branches this accepts three or more components and
                            // uses the first three.
                            if (rList.size >= 3) collectData.cardColor = Color.rgb(
                                rList[0].toInt(), rList[1].toInt(), rList[2].toInt()
                            )
                        }
                    }
                }
            }
        }
        // Returned for call chaining; it is the same object that was passed in.
        return collectData
    }
}
