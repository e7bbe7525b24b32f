/*
 * Turns a saved lighting assignment, held as a JSON string in collectData.data.effectString, into
 * display rows appended to collectData.params plus a card colour or icon on the same CollectData.
 * The pageType code picks both the JSON bean to parse and the rows to build. There are two entry
 * points: one takes an optional DeviceConfigInfo and routes brightness and fan rows through
 * CollectDataManager, and the other reads the group's capabilities from DeviceConfigInfoUtil and
 * formats brightness itself. Both hand scenes, pixel effects and CCT library lamps to shared
 * private helpers, and those helpers also use cctFormatJudgment and getFanModeStr. Rows are only
 * ever appended, and typeLib rewrites params[0], so the model row must be the first entry in the
 * list.
 */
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
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.google.gson.JsonParser
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.control.bean.scene.SceneOld1Model
import com.elmetor.control.bean.scene.SceneOld2Model
import com.elmetor.control.bean.scene.SceneOld3Model
import com.elmetor.control.bean.scene.SceneOld4Model
import com.elmetor.control.bean.scene.SceneOld5Model
import com.elmetor.control.bean.scene.SceneOld6Model
import com.elmetor.control.bean.scene.SceneOld7Model
import com.elmetor.control.bean.scene.SceneOld8Model
import com.elmetor.control.bean.scene.SceneOld9Model
import com.elmetor.control.view.PixelEffectType
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectColor
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectJson
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

/**
 * 解析数据js,在CollectData对象里设置相关参数与颜色
 */
class EffectAssignParameters {

    @JvmOverloads
    fun setAssignParameters(
        context: Context,
        pageType: Int,
        collectData: CollectData,
        deviceConfigInfo: DeviceConfigInfo? = null
    ): CollectData {
        // Every branch reads savedData?.effectString, so a null data object is passed on to the
        // JSON parser as a null string instead of ending the method here.
        val savedData = collectData.data

        // This lambda binds collectData, so each branch passes only the two numbers, and
        // CollectDataManager.addBrightness decides how they appear. Pages 3, 6, 17 and 19 never
        // call it, so none of them gets a brightness row from this method.
        val addBrightness = { brightness: Int, decimalBrightness: Int? ->
            CollectDataManager.addBrightness(
                brightness, decimalBrightness, collectData
            )
        }

        // The explicit Unit gives the lambda the type (Int?) -> Unit whatever
        // CollectDataManager.addFanMode returns. The possibly null deviceConfigInfo is forwarded
        // together with collectData, so the helper sees the same device information as the rest of
        // this method.
        val addFanMode = { fanMode: Int? ->
            CollectDataManager.addFanMode(fanMode, deviceConfigInfo, collectData)
            Unit
        }

        // Codes handled here are 1, 2, 3, 4, 5, 6, 14, 15, 16, 17, 18, 19 and 30. In every branch
        // that adds rows directly, the model row is added first. typeLib depends on that when it
        // edits params[0].
        when (pageType) {
            //===========Cct===============

            1 -> {
                // The stored cct is in units of 100 K. The card colour below multiplies it by 100,
                // so a stored 56 is converted as 5600.
                val effect =
                    GsonUtils.fromJson<CCTJson>(savedData?.effectString, CCTJson::class.java)
                // The model row is the app_elmetor_control_model_ format filled with the CCT
                // title. It goes in before anything else so that it stays the first row of this
                // call.
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_cct)
                    )
                )
                addBrightness.invoke(effect.brightness, effect.decimalBrightness)
                addFanMode.invoke(effect.fanMode)
                // The dimming-curve row needs a non-null deviceConfigInfo whose isSupportDC is
                // true. Codes 1 to 4 map to the four curve names. Any other code yields an empty
                // string, and the isNotEmpty check then drops the row instead of showing a blank
                // label.
                deviceConfigInfo?.let {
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
                // cctFormatJudgment turns a cct of 0 into the string form with "0", while any
                // other value uses the integer format, so a zero temperature still produces a row.
                collectData.params.add(
                    cctFormatJudgment(context, effect.cct)
                )
                // GM is stored with an offset of 50, so the row shows a signed value. For example,
                // gm 50 shows 0, gm 62 shows 12 and gm 38 shows -12. Without a deviceConfigInfo
                // that has isHaveGM, no GM row is added.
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
                // A stored cct of 56 is passed as 5600. cardColor is set only when exactly three
                // components come back, and otherwise keeps whatever value it already held.
                val rList =
                    ColorUtil.colorTemperatureToRGB(effect.cct.times(100))
                if (rList.size == 3) collectData.cardColor = Color.rgb(
                    rList[0].toInt(), rList[1].toInt(), rList[2].toInt()
                )
            }

            //===========CCT曲线光===============
            14 -> {
                // The CCT library page builds the same rows as page 1 except the dimming curve,
                // and it sets no cardColor. typeLib then appends the lamp name to the model row
                // and picks the lamp icon.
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
                // typeLib writes to params[0], which is this call's model row only when params was
                // empty on entry. With earlier rows present, the lamp name would be appended to
                // the first of those rows instead.
                typeLib(context, collectData, effect.libType)
            }
            //===========Picker===============
            15 -> {
                // The CCT picker page matches page 1 row for row, apart from its title and the
                // absent dimming-curve row, and it derives its card colour the same way from cct ×
                // 100.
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
                // Scenes receive only the GM flag, which is false when deviceConfigInfo is null.
                // typeScene formats brightness and fan rows itself, without CollectDataManager,
                // and sets iconID but not cardColor.
                typeScene(context, collectData, deviceConfigInfo?.isHaveGM ?: false)
            }
            //===========Pixel===============
            6 -> {
                // Pixel effects depend only on the stored JSON. Device capabilities play no part,
                // and typePixel sets iconID instead of cardColor.
                typePixel(context, collectData)
            }
            //===========HSI===============
            2 -> {
                // The HSI page shows hue and saturation rows. The card colour is built with a
                // fixed value of 100, so the preview does not follow the brightness.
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
                collectData.cardColor =
                    ColorUtils.HSVToColor(effect.hue, effect.saturation, 100)
            }

            // The RGBCW page writes five channel rows and is the only page here that turns on the
            // nameplate and sets its title.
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
                collectData.isShowNameplate = true
                collectData.nameplateTitle = context.getString(R.string.app_elmetor_control_title_rgbcw)
                // Only red, green and blue feed the card colour, so the cold (c) and warm (w)
                // channels do not affect it. Color.rgb packs 0xFF000000 | red<<16 | green<<8 |
                // blue, so red 255, green 128 and blue 0 give 0xFFFF8000.
                collectData.cardColor = Color.rgb(effect.red, effect.green, effect.blue)
            }

            // On the gel page, brand, colour number and colour name come before brightness and
            // fan, unlike the other pages, where brightness directly follows the model row.
            5 -> {
                val effect =
                    GsonUtils.fromJson<GELSJson>(savedData?.effectString, GELSJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_title_gel)
                    )
                )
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
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for text it does not recognise. That exception would
                // leave this method with the rows added so far still in params.
                collectData.cardColor = Color.parseColor(effect.hexColor)
            }

            //===========RGB===============
            17 -> {
                // The RGB page reuses HSIJson, which carries both explicit channels and
                // hue/saturation. Neither branch adds a brightness row.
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
                    // When all three channels are -1, the colour is derived from hue and
                    // saturation, and the rows show that colour's own components, so the numbers
                    // and cardColor agree. Only this branch reports the fan mode.
                    val color = ColorUtils.HSVToColor(effect.hue, effect.saturation)
                    val rgbValues = ColorUtils.colorToRgb(color)
                    addFanMode.invoke(effect.fanMode)
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_red_, rgbValues[0]))
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_green_, rgbValues[1]))
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_blue_, rgbValues[2]))
                    collectData.cardColor = color
                } else {
                    // Explicit channels are shown as stored and packed directly into cardColor,
                    // and no fan row is added on this path.
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_red_, effect.red))
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_green_, effect.green))
                    collectData.params.add(context.getString(R.string.app_elmetor_control_rgb_blue_, effect.blue))
                    collectData.cardColor = Color.rgb(effect.red, effect.green, effect.blue)
                }
            }

            //===========ColorCoord===============
            30 -> {
                // The colour-coordinate page shows x and y coordinate rows. Its card colour comes
                // from the stored r, g and b fields rather than being computed from the
                // coordinates.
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
                // A ctbOrCtoType of 0 means CTB and any other value means CTO. The same test is
                // made twice, once for the model label and once for which index and string array
                // are used, so the two always agree.
                val effect =
                    GsonUtils.fromJson<CCTJson>(savedData?.effectString, CCTJson::class.java)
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
                    // ctbIndex is used directly as a position in the name_ctb_type array, so 2
                    // picks the third name. An index outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    val ctbTypeStringArray = context.resources.getStringArray(R.array.name_ctb_type)
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_cct_gel_type_,
                            ctbTypeStringArray[effect.ctbIndex]
                        )
                    )
                } else {
                    // On the CTO side only ctoIndex is read, and ctbIndex is ignored whatever it
                    // holds.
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
                // The card colour comes from the stored cct whichever of CTB or CTO was chosen.
                // For example, 32 is converted as 3200 and applied only when exactly three
                // components return.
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
                // Apart from the title, the colour-picker page builds the same rows and card
                // colour as page 2.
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
                // The effect-picker page parses ReqSaveLightEffect. It adds a fan row but no
                // brightness row, and it takes its card colour from the first entry of
                // colorEffectPickDataList.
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
                val fanMode = param.fanMode
                addFanMode.invoke(fanMode)
                // A null list skips the colour step. An empty list makes first() throw
                // NoSuchElementException, and a null first element leaves cardColor untouched.
                param.colorEffectPickDataList?.let {
                    it.first()?.let {
                        // Only the exact string "HSI" takes the HSV path, which uses the entry's
                        // own brightness. Any other model name, including null, takes the
                        // colour-temperature path with colorTemperature × 100, so a stored 56
                        // becomes 5600.
                        if (param.brightnessCycleModel == "HSI") {
                            collectData.cardColor = ColorUtils.HSVToColor(
                                it.hue, it.saturation, it.brightness
                            )
                        } else {
                            val rList = ColorUtil.colorTemperatureToRGB(it.colorTemperature * 100)
                            if (rList.size >= 3) collectData.cardColor = Color.rgb(
                                rList[0].toInt(), rList[1].toInt(), rList[2].toInt()
                            )
                        }
                    }
                }
            }
        }
        // The same instance that came in is returned, with its params, cardColor and other fields
        // changed in place.
        return collectData
    }

    /**
     * Builds the display rows for one saved assignment from its effectString JSON, keyed by pageType,
     * and sets its card colour. Rows are appended to collectData.params and nothing is cleared first,
     * so calling this twice on the same object duplicates every row. The same object is returned.
     */
    // Fills a CollectData's parameter list and card colour for the selected page type.
    fun setAssignParameters(
        context: Context,
        pageType: Int,
        collectData: CollectData,
        groupId: Int
    ): CollectData {
        // Second entry point. Group capabilities are looked up by groupId from
        // DeviceConfigInfoUtil before parsing, because several of them decide which rows appear.
        val supportCCTRange = DeviceConfigInfoUtil.getGroupCCTRange(groupId)
        val minCCTRange =
            supportCCTRange.lower.toString().toInt() / 100
        val maxCCTRange =
            supportCCTRange.upper.toString().toInt() / 100

        // Only a GM state code of exactly 2 enables the GM rows. Any other code, such as 0 or 1,
        // hides them for every page and for scenes.
        val isHaveGM = DeviceConfigInfoUtil.getGroupGMState(groupId) == 2
        val isHaveHSIBreath = DeviceConfigInfoUtil.getGroupSupportHSI(groupId)

        DeviceConfigInfoUtil.getGroupSceneClassify(groupId)

        DeviceConfigInfoUtil.getGroupSupportRGBCW(groupId)

        DeviceConfigInfoUtil.getGroupGELSClassify(groupId)

        DeviceConfigInfoUtil.getGroupPixelEffectClassify(groupId)

        // isHaveDC controls the dimming-curve row on page 1, the only page in this method that
        // reads it.
        val isHaveDC = DeviceConfigInfoUtil.getGroupSupportDC(groupId)

        // intTypeNum chooses between whole and decimal brightness in brightnessState.
        val intTypeNum = DeviceConfigInfoUtil.getGroupIntTypeNum(groupId)

        // When intTypeNum is true, brightness 80 with decimal 5 shows as "80". When it is false,
        // the parts are joined as text, giving "80.5", and a decimal of 25 gives "80.25".
        val brightnessState: (Int, Int) -> String = { brightness, decimalBrightness ->  //亮度显示样式
            val value = if (intTypeNum) "$brightness" else "$brightness.$decimalBrightness"
            context.getString(R.string.app_elmetor_control_brightness_, value)
        }

        // Every branch parses assignColorData?.effectString. Unlike the first entry point, this
        // method adds no fan rows outside scenes, which report fan mode through typeSceneModel.
        val assignColorData = collectData.data

        // Page 30 has no branch in this when and is handled by the separate check after it, so it
        // is never processed twice.
        when (pageType) {
            1 -> {    //cct
                // The CCT page here follows the first method's page 1, but brightness comes from
                // brightnessState and the dimming-curve rule differs.
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, CCTJson::class.java)
                collectData.params.add(
                    context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_cct)
                    )
                )
                collectData.params.add(brightnessState.invoke(scene.brightness, scene.decimalBrightness))
                // Only codes 1 to 3 set a curve name here. Code 4 and any other value leave type
                // empty, so no dimming-curve row is added.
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
                if (isHaveGM) {   //GM功能
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_gm_,
                            scene.gm - 50
                        )
                    )
                }
                // A stored cct of 56 is converted as 5600 K. Here the components go to Color.rgb
                // without a toInt call, and cardColor changes only when exactly three come back.
                val rgb = ColorUtil.colorTemperatureToRGB(scene.cct * 100) //色温转RGB
                if (rgb.size == 3) {
                    collectData.cardColor = Color.rgb(rgb[0], rgb[1], rgb[2])
                }
            }

            // The HSI page builds model, brightness, hue and saturation rows, and its card colour
            // uses a fixed value of 100.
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
                collectData.cardColor =
                    ColorUtils.HSVToColor(scene.hue, scene.saturation, 100)
            }

            // Scenes use the group's GM flag, so GM rows in scenes follow the same state code 2
            // rule as the pages here.
            3 -> { //Scene
                typeScene(context, collectData, isHaveGM)
            }

            // The RGBCW page matches the first method's page 4: five channel rows, the nameplate
            // set, and a card colour from red, green and blue only.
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
                collectData.isShowNameplate = true
                collectData.nameplateTitle =
                    context.getString(R.string.app_elmetor_control_title_rgbcw)
                collectData.cardColor = Color.rgb(scene.red, scene.green, scene.blue)
            }

            // On the gel page, brightness follows the brand, number and name rows.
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
                // parseColor throws IllegalArgumentException for an unrecognised hexColor, after
                // the four rows above have already been appended.
                collectData.cardColor = Color.parseColor(scene.hexColor)
            }

            6 -> {  //pixel
                typePixel(context, collectData)
            }

            // The CCT library page adds model, brightness, CCT and optional GM rows, then calls
            // typeLib. No cardColor is set.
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
                // typeLib appends the lamp name to params[0], which must be this call's model row,
                // so params is expected to be empty before this method runs.
                typeLib(context, collectData, scene.libType)
            }

            // The CCT picker page is page 1 without the dimming-curve check.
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

            // ctbOrCtoType 0 selects the CTB label and the CTB name array, and any other value
            // selects CTO. The chosen index must lie inside its array.
            16 -> {  //cct_gel
                val scene =
                    GsonUtils.fromJson(assignColorData?.effectString, CCTJson::class.java)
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
                val rgb = ColorUtil.colorTemperatureToRGB(scene.cct * 100) //色温转RGB
                if (rgb.size == 3) {
                    collectData.cardColor = Color.rgb(rgb[0], rgb[1], rgb[2])
                }
            }

            // The RGB page here always derives the colour from hue and saturation and never reads
            // stored red, green or blue. Saturation is scaled to a fraction, so 80 becomes 0.8f,
            // and the same float array is built again for cardColor.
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

            // Apart from its title, the colour-picker page repeats page 2.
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

            // The effect-picker page adds only the model row, and its card colour comes from the
            // first picked entry.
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
                // A null list skips the colour step and a null first entry does too, while an
                // empty list throws NoSuchElementException from first().
                scene.colorEffectPickDataList?.first()?.let {
                    if (scene.brightnessCycleModel == "CCT") {
                        // The stored colorTemperature is in units of 100 K, so 56 is converted
                        // as 5600 K. This check accepts three or more
                        // components, unlike the exact-three checks above.
                        val rgb =
                            ColorUtil.colorTemperatureToRGB((it.colorTemperature * 100)) //色温转RGB
                        if (rgb.size >= 3) {
                            collectData.cardColor = Color.rgb(rgb[0], rgb[1], rgb[2])
                        }
                    } else {
                        // Here only "CCT" takes the temperature path, so the choice is the reverse
                        // of the first method: a model such as null or an unknown string gets an
                        // HSV colour in this method.
                        collectData.cardColor =
                            ColorUtils.HSVToColor(it.hue, it.saturation, it.brightness)
                    }
                }
            }
        }

        // Page 30 shows model, brightness and the x and y rows. Its card colour is taken from the
        // bean's color field rather than being packed from separate channels.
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
        // The same CollectData instance is returned after being filled in place.
        return collectData
    }


    /**
     * Parses effectString as SceneJson, then reads fanMode again from the raw JSON object so that
     * a missing key becomes -1. The scene-detail builders add a fan row only for values above 0,
     * so -1 hides it. The scene is then sent to the old or new builder.
     */
    private fun typeScene(
        context: Context,
        collectData: CollectData,
        isHaveGM: Boolean,
    ) {
        //解析场景数据
        val sceneJson = GsonUtils.fromJson(collectData.data?.effectString, SceneJson::class.java)
        //风扇参数
        sceneJson.fanMode = JsonParser.parseString(collectData.data?.effectString).asJsonObject.get("fanMode")?.asInt?:-1
        // Scenes marked SCENE_SPECIAL_TYPE_OLD go to the old builder, which shows only a label and
        // brightness. All others go to the full builder together with the GM flag.
        if (sceneJson.sceneSpecialType == SceneJson.SCENE_SPECIAL_TYPE_OLD) {
            //老型号扩展场景
            typeOldSceneModel(context, collectData, sceneJson)
        } else {
            //普通型号扩展场景（背调）
            typeSceneModel(context, collectData, sceneJson, isHaveGM)
        }
    }

    /**
     * Builds rows for the newer scene set. sceneIdx is shifted by 10000, so case 10000 is index 0
     * and 10017 is index 17, and any index outside 0 to 17 adds nothing. Each case adds a
     * "<effect>_<scene>" label, a brightness or brightness-range row, a fan row when fanMode > 0,
     * the scene's own values and usually speed, then sets iconID.
     */
    private fun typeSceneModel(
        context: Context,
        collectData: CollectData,
        sceneJson: SceneJson,
        isHaveGM: Boolean,
    ) {
        // For example, sceneIdx 4 becomes 10004 and selects the fifth case, which shows a
        // brightness range.
        when (sceneJson.sceneIdx + 10000) {
            10000 -> {//照片闪烁ct
                // The plain let runs even when scene1Model is null, and its nullable fields are
                // then passed straight to getString. Index 0 adds no GM row even when isHaveGM is
                // true.
                sceneJson.scene1Model.let { scene1Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(R.string.control_scene_flash))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene1Model?.brightness
                        )
                    )
                    // fanMode must be above 0, so both the -1 default and 0 are hidden.
                    // getFanModeStr maps 1 to 5, and any larger code still adds a fan row but with
                    // empty mode text.
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene1Model?.cct))
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene1Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_flash_sel
                }
            }

            // Index 1 adds a GM row after CCT when the group or device supports GM.
            10001 -> {//狗仔ct
                sceneJson.scene2Model.let { scene2Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_paparazzi
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene2Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene2Model?.cct))

                    if (isHaveGM) {
                        // A null model or null gm counts as 0, so the row shows 0 − 50 = −50. A gm
                        // of 50 shows 0.
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_, (scene2Model?.gm ?: 0) - 50
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene2Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_paparazzi_sel
                }
            }

            // Index 2 has the same shape as index 1: brightness, fan, CCT, optional GM, speed.
            10002 -> {//光线不足ct
                sceneJson.scene3Model.let { scene3Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_bad_light
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene3Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene3Model?.cct))

                    if (isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_, (scene3Model?.gm ?: 0) - 50
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene3Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_badlight_sel
                }
            }

            // Index 3 adds an ember row after speed, in addition to the rows index 1 shows.
            10003 -> {//爆炸cl
                sceneJson.scene4Model.let { scene4Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_boom
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene4Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene4Model?.cct))

                    if (isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_, (scene4Model?.gm ?: 0) - 50
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene4Model?.speed
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_ember_, scene4Model?.ember
                        ))
                    collectData.iconID = R.drawable.icon_scene_boom_sel
                }
            }

            // Index 4 shows brightnessRange through the brightness_s format, which takes text,
            // instead of a single brightness value.
            10004 -> {//电焊cl
                sceneJson.scene5Model.let { scene5Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_electrowe
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_s, scene5Model?.brightnessRange
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene5Model?.cct))

                    if (isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_, (scene5Model?.gm ?: 0) - 50
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene5Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_electricwelding_sel
                }
            }

            // Index 5 repeats the index 1 layout with its own label and icon.
            10005 -> {//色温闪光ct
                sceneJson.scene6Model.let { scene6Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_flicker_ct
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene6Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene6Model?.cct))

                    if (isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_, (scene6Model?.gm ?: 0) - 50
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene6Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_flickerct_sel
                }
            }

            // Index 6 shows hue and saturation rows in place of CCT and GM, so isHaveGM has no
            // effect on it.
            10006 -> {//彩色闪光hsi
                sceneJson.scene7Model.let { scene7Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_flicker_h
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene7Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_hue_,
                            scene7Model?.hue
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_sat_,
                            scene7Model?.saturation
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene7Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_flickerh_sel
                }
            }

            // Index 7 repeats the index 1 layout: brightness, fan, CCT, optional GM, speed.
            10007 -> {//动感色温ct
                sceneJson.scene8Model.let { scene8Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_plush_ct
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene8Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene8Model?.cct))

                    if (isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_, (scene8Model?.gm ?: 0) - 50
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene8Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_pulsect_nor
                }
            }

            // Index 8 shows hue and saturation like index 6, with no GM row.
            10008 -> {//动感hsi
                sceneJson.scene9Model.let { scene9Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_plush_h
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene9Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_hue_,
                            scene9Model?.hue
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_sat_,
                            scene9Model?.saturation
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene9Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_pulseh_sel
                }
            }

            // Index 9 replaces colour values with a named colour choice taken from colorType.
            10009 -> {//警笛cl
                sceneJson.scene10Model.let { scene10Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_police_car
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene10Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    // colorType 0 to 4 map to red, blue, red-blue, white-blue and red-white-blue.
                    // Any other value, or a null model, adds no colour row, and speed follows
                    // directly.
                    when (scene10Model?.colorType) {
                        0 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_color_red)
                                )
                            )
                        }

                        1 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_color_blue)
                                )
                            )
                        }

                        2 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_color_red_blue)
                                )
                            )
                        }

                        3 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_color_white_blue)
                                )
                            )
                        }

                        4 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_color_red_white_blue)
                                )
                            )
                        }
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene10Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_policecar_sel
                }
            }

            // Index 10 shows a brightness range, CCT, optional GM, speed and an ember row.
            10010 -> {//蜡烛cl
                sceneJson.scene11Model.let { scene11Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_candle
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_s, scene11Model?.brightnessRange
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene11Model?.cct))

                    if (isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_, (scene11Model?.gm ?: 0) - 50
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene11Model?.speed
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_ember_, scene11Model?.ember
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_candle_sel
                }
            }

            // Index 11 shows hueRange through a format that takes text, with no CCT or GM rows.
            10011 -> {//彩光HSI
                sceneJson.scene12Model.let { scene12Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_loop_h
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene12Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_control_hue_s, scene12Model?.hueRange
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene12Model?.speed
                        )
                    )
                    collectData.iconID =
                        R.drawable.icon_tone_highlight_2
                }
            }

            // Index 12 shows a colour-temperature range built from cctRange instead of a single
            // CCT.
            10012 -> {//彩光cct
                sceneJson.scene13Model.let { scene13Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_loop_ct
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene13Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    // cctRange is split on "-", and trailing empty pieces are dropped. So "27-65"
                    // and "27-65-" both give ["27", "65"], which is shown as "2700K - 6500K" by
                    // appending "00K" to each piece.
                    val range = scene13Model?.cctRange?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                    // A null cctRange skips the row. A non-null range with only one piece, such as
                    // "27", throws ArrayIndexOutOfBoundsException when range[1] is read.
                    if (range != null) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_cct_s,
                                "${range[0]}00K - ${range[1]}00K"
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene13Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_loopct_sel
                }
            }

            // Index 13 adds a second model row that names the sub-mode, so this scene has two
            // model-format rows.
            10013 -> {//彩光HSI+CCT
                sceneJson.scene14Model.let { scene14Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_loop_b
                            ))
                        )
                    )
                    // Mode 0 adds the CCT sub-mode with brightnessRangeCct and CCT. Mode 1 adds
                    // the HSI sub-mode with brightnessRangeHue and hue. Any other mode, or a null
                    // model, adds neither.
                    when (scene14Model?.mode) {
                        0 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_model_,
                                    context.getString(R.string.control_scene_cct)
                                )
                            )
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_brightness_s,
                                    scene14Model?.brightnessRangeCct
                                )
                            )
                            collectData.params.add(cctFormatJudgment(context, scene14Model?.cct))
                        }

                        1 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_model_,
                                    context.getString(R.string.control_scene_hsi)
                                )
                            )
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_brightness_s,
                                    scene14Model?.brightnessRangeHue
                                )
                            )
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_hue_,
                                    scene14Model?.hue
                                )
                            )
                        }
                    }
                    // Here the fan row comes after the sub-mode rows, not right after brightness
                    // as in the other cases.
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }

                    // speedHue supplies the speed row for both sub-modes, including CCT.
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene14Model?.speedHue
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_loopb_sel
                }
            }

            // Index 14 shows brightnessRange, then fan, CCT, optional GM and speed.
            10014 -> {//TV
                sceneJson.scene15Model.let { scene15Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.TV_Screen
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_s, scene15Model?.brightnessRange
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    collectData.params.add(cctFormatJudgment(context, scene15Model?.cct))
                    if (isHaveGM) {
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_gm_, (scene15Model?.gm ?: 0) - 50
                            )
                        )
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene15Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_screen_sel
                }
            }

            // Index 15 shows brightness, fan, a colour-mode row from colorType, speed and ember.
            10015 -> {//烟火
                sceneJson.scene16Model.let { scene16Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_fireworks
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene16Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }


                    // colorType 0, 1 and 2 map to the single, more and mixing labels. Any other
                    // value adds no colour row.
                    when (scene16Model?.colorType) {
                        0 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_mode_single)
                                )
                            )
                        }

                        1 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_mode_more)
                                )
                            )
                        }

                        2 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_mode_mixing)
                                )
                            )
                        }
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene16Model?.speed
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_ember_, scene16Model?.ember
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_fireworks_sel
                }
            }

            // Index 16 uses the same colour-mode mapping as index 15 but adds no ember row.
            10016 -> {//派对
                sceneJson.scene17Model.let { scene17Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.control_scene_party
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene17Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }


                    when (scene17Model?.colorType) {
                        0 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_mode_single)
                                )
                            )
                        }

                        1 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_mode_more)
                                )
                            )
                        }

                        2 -> {
                            collectData.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_scene_color_,
                                    context.getString(R.string.control_mode_mixing)
                                )
                            )
                        }
                    }
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene17Model?.speed
                        )
                    )

                    collectData.iconID = R.drawable.icon_scene_party_sel
                }
            }

            // Index 17 adds only label, brightness and the optional fan row, with no speed row.
            10017 -> {//音乐
                sceneJson.scene18Model.let { scene18Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(
                                R.string.device_mode_music
                            ))
                        )
                    )
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_,
                            scene18Model?.brightness
                        )
                    )
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }

                    collectData.iconID = R.drawable.icon_scene_music_sel
                }
            }
        }
    }


    /**
     * Turns a SceneJson into the display rows of a CollectData; each handled index appends exactly two
     * entries to params, the mode label first and the brightness second, so code reading params by
     * position depends on that order.
     */
    // Maps each old-style scene index onto its display label, brightness and icon.
    private fun typeOldSceneModel(context: Context,collectData: CollectData,sceneJson: SceneJson) {
        // Old scenes use sceneIdx directly, with no offset, for indexes 0 to 8. Any other index
        // adds nothing and leaves iconID unchanged. The fanMode that typeScene set is not read on
        // this path.
        when(sceneJson.sceneIdx) {
            // Indexes 0, 1 and 2 produce the same label and icon. They differ only in which of the
            // three models supplies brightness.
            0->{
                val sceneOld1Model: SceneOld1Model? = sceneJson.sceneOld1Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_police_car)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld1Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_policecar_sel
            }
            1->{
                val sceneOld2Model: SceneOld2Model? = sceneJson.sceneOld2Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_police_car)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld2Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_policecar_sel
            }
            2->{
                val sceneOld3Model: SceneOld3Model? = sceneJson.sceneOld3Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_police_car)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld3Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_policecar_sel
            }
            // Index 3 pairs the fireworks label with the party icon, and index 5 pairs the candle
            // label with the same party icon.
            3->{
                val sceneOld4Model: SceneOld4Model? = sceneJson.sceneOld4Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_fireworks)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld4Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_party_sel
            }
            4->{
                val sceneOld5Model: SceneOld5Model? = sceneJson.sceneOld5Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_party)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld5Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_party_sel
            }
            5->{
                val sceneOld6Model: SceneOld6Model? = sceneJson.sceneOld6Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_candle)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld6Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_party_sel
            }
            6->{
                val sceneOld7Model: SceneOld7Model? = sceneJson.sceneOld7Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_flash)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld7Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_flash_sel
            }
            // Indexes 6, 7 and 8 all use the flash icon, though their labels differ.
            7->{
                val sceneOld8Model: SceneOld8Model? = sceneJson.sceneOld8Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.control_scene_paparazzi)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld8Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_flash_sel
            }
            8->{
                val sceneOld9Model: SceneOld9Model? = sceneJson.sceneOld9Model
                collectData.params.add(context.getString(R.string.app_elmetor_control_model_, context.getString(R.string.TV_Screen)))
                collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_,sceneOld9Model?.brightness))
                collectData.iconID=R.drawable.icon_scene_flash_sel
            }
            else->{

            }
        }
    }


    enum class EffectType() {
        PIXEL, NORMAL, STUDIO
    }


    /**
     * Returns a lambda that captures context, so typePixel builds it once and applies it to any
     * colour list. The header row is always added. A null list adds a "none" row after it, and an
     * empty list adds nothing more.
     */
    private fun typePixelColorMode(context: Context): (List<PixelEffectColor>?, CollectData) -> Unit {
        return { list, collect ->
            collect.params.add(context.getString(R.string.app_elmetor_control_color_mode))
            if (list == null) {
                collect.params.add(context.getString(R.string.app_elmetor_control_none))
            } else {
                list.forEach {
                    when (it.mode) {
                        // Mode 0 shows colour temperature and signed GM. For example, cct 56 with
                        // gm 55 gives "5600k 5".
                        0 -> {
                            collect.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_color_cct_,
                                    "${it.cct * 100}k ${it.gm - 50}"
                                )
                            )
                        }
                        // Mode 1 shows hue in degrees and saturation in percent, such as "120°
                        // 80%". Entries of any other mode add no row.
                        1 -> {
                            collect.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_color_hsi_,
                                    "${it.hue}\u00b0 ${it.saturation}%"
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses effectString as PixelEffectJson and appends rows for the one effect that pixelIdx
     * selects, then sets its icon. No cardColor is set for pixel effects.
     */
    private fun typePixel(context: Context, collectData: CollectData) {
        val json = GsonUtils.fromJson(collectData.data?.effectString, PixelEffectJson::class.java)
        val colorModeFun = typePixelColorMode(context)
        // Inside apply, params and iconID refer to collectData, and this passed to colorModeFun is
        // collectData itself.
        collectData.apply {
            // pixelIdx is zero-based, the effect types start at 1
            when(json.pixelIdx + 1) {
                // The branches compare against PixelEffectType values in order, and the first
                // equal value wins. If no value matches, nothing is appended and iconID is left
                // unchanged.
                PixelEffectType.ColorReplacement.type -> {
                    val model = json.pixel1Model
                    params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            context.getString(R.string.app_elmetor_group_streamer_color_replacement)
                        )
                    )
                    params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_,
                            model?.brightness
                        )
                    )
                    // The count falls back to 0 when the model or its list is null, and the
                    // colour-mode rows that follow then show "none".
                    params.add(
                        context.getString(
                            R.string.app_elmetor_control_color_count_,
                            model?.colorList?.size ?: 0
                        )
                    )
                    colorModeFun(model?.colorList, this)
                    params.add(
                        context.getString(
                            R.string.app_elmetor_control_movement_speed_,
                            model?.speed
                        )
                    )
                    // Only direction 1 reads as right. Any other value, including a null model,
                    // reads as left.
                    if (model?.direction == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_right)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_left)
                            )
                        )
                    }
                    iconID = R.mipmap.icon_elmetor_pixel_effects_color_replacement
                }
                // Colour alternate adds the same rows as colour replacement, plus a transition row
                // at the end.
                PixelEffectType.ColorAlternate.type -> {

                    val model = json.pixel2Model
                    params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            context.getString(R.string.app_elmetor_control_effect_pixel_mode_color_alternate)
                        )
                    )
                    params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_,
                            model?.brightness
                        )
                    )
                    params.add(
                        context.getString(
                            R.string.app_elmetor_control_color_count_,
                            model?.colorList?.size ?: 0
                        )
                    )
                    colorModeFun(model?.colorList, this)
                    params.add(
                        context.getString(
                            R.string.app_elmetor_control_movement_speed_,
                            model?.speed
                        )
                    )
                    if (model?.direction == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_right)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_left)
                            )
                        )
                    }
                    if (model?.direction == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_over_,
                                context.getString(R.string.app_elmetor_control_over_fast)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_over_,
                                context.getString(R.string.app_elmetor_control_over_gentle)
                            )
                        )
                    }

                    iconID = R.mipmap.icon_elmetor_pixel_effects_color_alternate
                }
                // Single-colour moving shows separate colour and background brightness, a
                // background colour and the travel mode. It has no colour-count row, and its
                // colours come from the left and right lists combined below.
                PixelEffectType.SingleColorMoving.type -> {
                    val model = json.pixel3Model
                    params.add(context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_effect_pixel_mode_single_color_moving)
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_color_brightness_,
                        model?.colorBrightness
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_background_brightness_,
                        model?.backgroundBrightness
                    ))
                    val bgColor = model?.backgroundColor
                    // Background mode 0 shows temperature and GM, so cct 32 with gm 45 gives
                    // "3200k -5". Mode 1 shows hue and saturation, and mode 2 shows black. Any
                    // other mode, or a null colour, adds no row.
                    when(bgColor?.mode) {
                        0 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                "${bgColor.cct * 100}k ${bgColor.gm - 50}"
                            ))
                        }
                        1 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                "${bgColor.hue}° ${bgColor.saturation}%"
                            ))
                        }
                        2 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                context.getString(R.string.app_elmetor_control_black)
                            ))
                        }
                    }
                    // way 1 is shown as two-way, and any other value, including a null model, as
                    // single-way.
                    if (model?.way == 1) {
                        params.add(context.getString(
                            R.string.app_elmetor_control_move_,
                            context.getString(R.string.app_elmetor_control_move_two_way)
                        ))
                    } else {
                        params.add(context.getString(
                            R.string.app_elmetor_control_move_,
                            context.getString(R.string.app_elmetor_control_move_single_way)
                        ))
                    }

                    // The listed colours depend on direction and way. Two-way uses left followed
                    // by right, so 2 left and 3 right list 5 entries. Single-way uses left when
                    // direction is 1 and right otherwise.
                    val fullList = mutableListOf<PixelEffectColor>()
                    // Inside this branch the model is known to be non-null, so its fields are read
                    // directly. A null rightColorList counts as empty.
                    if (model?.direction == 1) {
                        if (model.way == 1) {
                            fullList.addAll(model.leftColorList)
                            fullList.addAll(model.rightColorList ?: mutableListOf())
                        } else {
                            fullList.addAll(model.leftColorList)
                        }
                    } else {
                        if (model?.way == 1) {
                            fullList.addAll(model.leftColorList)
                            fullList.addAll(model.rightColorList ?: mutableListOf())
                        } else {
                            // When direction is not 1 and way is not 1, only the right list is
                            // used. A null model gives an empty list, so only the colour-mode
                            // header row appears.
                            fullList.addAll(model?.rightColorList ?: mutableListOf())
                        }
                    }
                    colorModeFun(fullList, this)
                    params.add(context.getString(
                        R.string.app_elmetor_control_movement_speed_,
                        model?.speed
                    ))
                    if (model?.direction == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_right)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_left)
                            )
                        )
                    }
                    // movement 1 selects the travel-through-time label, and any other value
                    // selects bounce back.
                    if (model?.movement == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_effect_,
                                context.getString(R.string.app_elmetor_control_effect_travel_through_time)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_effect_,
                                context.getString(R.string.app_elmetor_control_effect_bounce_back)
                            )
                        )
                    }
                    iconID = R.mipmap.icon_elmetor_pixel_effects_single_color_moving
                }
                // Two-colour moving builds exactly the rows of single-colour moving from
                // pixel4Model, and only the label and icon differ.
                PixelEffectType.TwoColorMoving.type -> {
                    val model = json.pixel4Model
                    params.add(context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_effect_pixel_mode_two_color_moving)
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_color_brightness_,
                        model?.colorBrightness
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_background_brightness_,
                        model?.backgroundBrightness
                    ))
                    val bgColor = model?.backgroundColor
                    when(bgColor?.mode) {
                        0 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                "${bgColor.cct * 100}k ${bgColor.gm - 50}"
                            ))
                        }
                        1 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                "${bgColor.hue}° ${bgColor.saturation}%"
                            ))
                        }
                        2 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                context.getString(R.string.app_elmetor_control_black)
                            ))
                        }
                    }
                    if (model?.way == 1) {
                        params.add(context.getString(
                            R.string.app_elmetor_control_move_,
                            context.getString(R.string.app_elmetor_control_move_two_way)
                        ))
                    } else {
                        params.add(context.getString(
                            R.string.app_elmetor_control_move_,
                            context.getString(R.string.app_elmetor_control_move_single_way)
                        ))
                    }
                    // The same left/right selection as single-colour moving: two-way lists left
                    // then right, and single-way picks one side by direction.
                    val fullList = mutableListOf<PixelEffectColor>()
                    if (model?.direction == 1) {
                        if (model.way == 1) {
                            fullList.addAll(model.leftColorList)
                            fullList.addAll(model.rightColorList ?: mutableListOf())
                        } else {
                            fullList.addAll(model.leftColorList)
                        }
                    } else {
                        if (model?.way == 1) {
                            fullList.addAll(model.leftColorList)
                            fullList.addAll(model.rightColorList ?: mutableListOf())
                        } else {
                            fullList.addAll(model?.rightColorList ?: mutableListOf())
                        }
                    }
                    colorModeFun(fullList, this)
                    params.add(context.getString(
                        R.string.app_elmetor_control_movement_speed_,
                        model?.speed
                    ))
                    if (model?.direction == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_right)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_left)
                            )
                        )
                    }
                    if (model?.movement == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_effect_,
                                context.getString(R.string.app_elmetor_control_effect_travel_through_time)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_effect_,
                                context.getString(R.string.app_elmetor_control_effect_bounce_back)
                            )
                        )
                    }
                    iconID = R.mipmap.icon_elmetor_pixel_effects_two_color_moving
                }
                // Three-colour moving repeats the single-colour layout with pixel5Model, its own
                // label and its own icon.
                PixelEffectType.ThreeColorMoving.type -> {
                    val model = json.pixel5Model
                    params.add(context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_effect_pixel_mode_three_color_moving)
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_color_brightness_,
                        model?.colorBrightness
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_background_brightness_,
                        model?.backgroundBrightness
                    ))
                    val bgColor = model?.backgroundColor
                    when(bgColor?.mode) {
                        0 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                "${bgColor.cct * 100}k ${bgColor.gm - 50}"
                            ))
                        }
                        1 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                "${bgColor.hue}° ${bgColor.saturation}%"
                            ))
                        }
                        2 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                context.getString(R.string.app_elmetor_control_black)
                            ))
                        }
                    }
                    if (model?.way == 1) {
                        params.add(context.getString(
                            R.string.app_elmetor_control_move_,
                            context.getString(R.string.app_elmetor_control_move_two_way)
                        ))
                    } else {
                        params.add(context.getString(
                            R.string.app_elmetor_control_move_,
                            context.getString(R.string.app_elmetor_control_move_single_way)
                        ))
                    }

                    // Colours are chosen from the left and right lists by the same direction and
                    // way rules as the other moving effects.
                    val fullList = mutableListOf<PixelEffectColor>()
                    if (model?.direction == 1) {
                        if (model.way == 1) {
                            fullList.addAll(model.leftColorList)
                            fullList.addAll(model.rightColorList ?: mutableListOf())
                        } else {
                            fullList.addAll(model.leftColorList)
                        }
                    } else {
                        if (model?.way == 1) {
                            fullList.addAll(model.leftColorList)
                            fullList.addAll(model.rightColorList ?: mutableListOf())
                        } else {
                            fullList.addAll(model?.rightColorList ?: mutableListOf())
                        }
                    }
                    colorModeFun(fullList, this)
                    params.add(context.getString(
                        R.string.app_elmetor_control_movement_speed_,
                        model?.speed
                    ))
                    if (model?.direction == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_right)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_left)
                            )
                        )
                    }
                    if (model?.movement == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_effect_,
                                context.getString(R.string.app_elmetor_control_effect_travel_through_time)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_effect_,
                                context.getString(R.string.app_elmetor_control_effect_bounce_back)
                            )
                        )
                    }
                    iconID = R.mipmap.icon_elmetor_pixel_effects_three_color_moving
                }
                // Colourful follows the colour-replacement layout: brightness, count, colours,
                // speed and direction, with pixel6Model.
                PixelEffectType.Colorful.type -> {
                    val model = json.pixel6Model
                    params.add(context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_effect_pixel_mode_colorful)
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_brightness_,
                        model?.brightness
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_color_count_,
                        model?.colorList?.size ?: 0
                    ))
                    colorModeFun(model?.colorList, this)
                    params.add(context.getString(
                        R.string.app_elmetor_control_movement_speed_,
                        model?.speed
                    ))
                    if (model?.direction == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_right)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_direction_left)
                            )
                        )
                    }
                    iconID = R.mipmap.icon_elmetor_pixel_effects_colorful
                }
                // Fire shows a flame brightness range, background brightness, flame and background
                // colours, speed and orientation. It has no colour list, so colorModeFun is not
                // used.
                PixelEffectType.Fire.type -> {
                    val model = json.pixel7Model
                    params.add(context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_effect_pixel_mode_fire)
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_flame_brightness_,
                        model?.brightnessRange
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_background_brightness_,
                        model?.backgroundBrightness
                    ))
                    // The flame colour uses the same mode mapping as background colours: 0 for
                    // temperature and GM, 1 for hue and saturation, 2 for black, and no row
                    // otherwise.
                    val fireColor = model?.fireColor
                    when(fireColor?.mode) {
                        0 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_flame_color_,
                                "${fireColor.cct * 100}k ${fireColor.gm - 50}"
                            ))
                        }
                        1 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_flame_color_,
                                "${fireColor.hue}° ${fireColor.saturation}%"
                            ))
                        }
                        2 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_flame_color_,
                                context.getString(R.string.app_elmetor_control_black)
                            ))
                        }
                    }
                    val bgColor = model?.backgroundColor
                    when(bgColor?.mode) {
                        0 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                "${bgColor.cct * 100}k ${bgColor.gm - 50}"
                            ))
                        }
                        1 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                "${bgColor.hue}° ${bgColor.saturation}%"
                            ))
                        }
                        2 -> {
                            params.add(context.getString(
                                R.string.app_elmetor_control_background_color_,
                                context.getString(R.string.app_elmetor_control_black)
                            ))
                        }
                    }

                    params.add(context.getString(
                        R.string.app_elmetor_control_movement_speed_,
                        model?.speed
                    ))
                    // Orientation is shown under the direction label. A value of 1 means vertical,
                    // and any other value means horizontal.
                    if (model?.orientation == 1) {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_orientation_vertical)
                            )
                        )
                    } else {
                        params.add(
                            context.getString(
                                R.string.app_elmetor_control_direction_,
                                context.getString(R.string.app_elmetor_control_pixel_effects_orientation_horizontal)
                            )
                        )
                    }
                    iconID = R.mipmap.icon_elmetor_pixel_effects_fire
                }
            }
        }
    }


    // Helper functions that tag a light's first parameter with its library name and icon, format a
    // colour-temperature label, and return the display text for a cooling fan mode.
    private fun typeLib(context: Context, collectData: CollectData, libType: String) {
        // Each known libType string sets a lamp icon and appends "_" plus the lamp name to the
        // first row. For example, "TUNGSTEN_LAMP" turns the model row into "<model row>_<tungsten
        // name>". An unknown string changes nothing.
        when (libType) {
            "WHITE_HALOGEN_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_other_white_halogen_lamp_high
                // params must hold at least one row, or this index access throws
                // IndexOutOfBoundsException. Whatever row is first gets the suffix.
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_white_halogen_lamp)
            }
            "DYSPROSIUM_DAYLIGHT_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_light_daylight_dysprosium_lamp_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_daylight_dysprosium_lamp)
            }
            "STUDIO_LIGHT_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_light_video_bulb_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_studio_lamp_bulb)
            }
            "OVERCAST_SKY_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_brightness_overcast_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_yintian)
            }
            "BLUE_SKY_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_brightness_blue_sky_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_lantian)
            }
            "TUNGSTEN_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_light_tungsten_lamp_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_tungsten_filament_lamp)
            }
            "WARM_WHITE_HALOGEN_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_other_warm_white_halogen_lamp_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_luanbsusuludeng)
            }
            "5600_DYSPROSIUM_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_light_dysprosium_lamp_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_5600_dysprosium_lamp)
            }
            "HORIZON_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_brightness_horizon_daylight_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_horizon_daylight)
            }
            "MOONBEAMS_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_brightness_moonlight_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_yuguang)
            }
            "XENON_SHORT_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_other_short_arc_xenon_lamp_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_short_arc_xenon_lamp)
            }
            "WRITE_DAY" -> {
                collectData.iconID = R.mipmap.icon_elmetor_brightness_daytime_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_white_day_lamp)
            }
            "SUNLIGHT_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_brightness_daylight_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_sunlight)
            }
            "MODELLING_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_light_modeling_lamp_high
                collectData.params[0] =
                    collectData.params[0] + "_" +
                            context.getString(R.string.app_elmetor_control_light_lib_modeling_lamp)
            }
        }
    }

    /**
     * A null or zero cct uses the string format with "0". Any other value uses the integer format,
     * so a stored 56 is passed as 56 and not multiplied here.
     */
    private fun cctFormatJudgment(context: Context, cct: Int?): String {
        return if (cct == null || cct == 0) {
            context.getString(
                R.string.app_elmetor_control_cct_s,
                "0"
            )
        } else context.getString(
            R.string.app_elmetor_control_cct_,
            cct.toInt()
        )
    }

    /**
     * Codes 0x01 to 0x05 map to the smart, fast, slow, off and medium fan labels. Any other code
     * returns an empty string, which callers still put into a fan row.
     */
    internal fun getFanModeStr(context: Context, fanMode: Int): String {
        var modeStr = ""
        when (fanMode) {
            0x01 ->
                modeStr = context.resources.getString(R.string.cooling_fan_mode_smart_dt)
            0x02 ->
                modeStr = context.resources.getString(R.string.cooling_fan_mode_fast_dt)
            0x03 ->
                modeStr = context.resources.getString(R.string.cooling_fan_mode_slow_dt)
            0x04 ->
                modeStr = context.resources.getString(R.string.cooling_fan_mode_off_dt)
            0x05 ->
                modeStr = context.resources.getString(R.string.cooling_fan_mode_med_dt)
        }
        return modeStr
    }
}
