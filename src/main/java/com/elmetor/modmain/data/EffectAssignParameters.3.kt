package com.elmetor.modmain.data

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.elmetor.libcommon.elmetor.control_bean.SceneJson
import com.elmetor.libres.R

/**
 * Builds the readable parameter rows and the icon for a saved scene effect. It appends to
 * collectData.params in display order and sets collectData.iconID.
 */
class EffectAssignParameters {
    /**
     * Decodes the stored effect string and sends it to the old-model or the normal-model
     * formatter. Rows are only ever appended, so the caller controls whether the list starts
     * empty.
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
        // A sceneSpecialType of 1 selects the old-model layout. Every other value, including 0,
        // uses the normal extended-scene layout.
        if (sceneJson.sceneSpecialType == 1) {
            //老型号扩展场景
            typeOldSceneModel(context, collectData, sceneJson)
        } else {
            //普通型号扩展场景（背调）
            typeSceneModel(context, collectData, sceneJson, isHaveGM)
        }
    }

    /**
     * Adds the rows for one normal-model scene, chosen by sceneIdx. Most branches follow the same
     * order: model name, brightness, fan mode when fanMode > 0, colour value, GM when isHaveGM,
     * speed, then any extra rows. Keep that order when adding a scene so the lists line up.
     */
    private fun typeSceneModel(
        context: Context,
        collectData: CollectData,
        sceneJson: SceneJson,
        isHaveGM: Boolean,
    ) {
        // Adding 10000 moves sceneIdx 0..17 onto the labels 10000..10017. For example, sceneIdx 3
        // becomes 10003, the explosion scene. An index outside 0..17 matches no branch, so nothing
        // is appended and iconID keeps its previous value.
        when (sceneJson.sceneIdx + 10000) {
            10000 -> {//照片闪烁ct
                // This is a plain let, not ?.let, so the block runs even when scene1Model is null.
                // Each field is then read through ?. and passed to the format string as null
                // rather than throwing. The other scene branches behave the same way.
                sceneJson.scene1Model.let { scene1Model ->
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_model_,
                            (context.getString(R.string.control_scene_lighte_ffect) + "_" + context.getString(R.string.control_scene_flash))
                        )
                    )
                    // A single brightness value uses the brightness_ format. Scenes that store a
                    // range use brightness_s with brightnessRange instead.
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_brightness_, scene1Model?.brightness
                        )
                    )
                    // The fan row goes right after brightness. It is added only for a positive
                    // fanMode, so a missing key (-1) or 0 leaves it out.
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }
                    // The CCT text comes from cctFormatJudgment and not from a format string. This
                    // branch has no GM row, even when isHaveGM is true.
                    collectData.params.add(cctFormatJudgment(context, scene1Model?.cct))
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene1Model?.speed
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_flash_sel
                }
            }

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

                    // GM is shown centred on 50. A stored 50 shows as 0, 40 shows as -10, and 60
                    // shows as +10. A null model or gm counts as 0, so it shows -50. The row only
                    // appears when the device reports GM support.
                    if (isHaveGM) {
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
                    // The explosion scene adds an ember row after speed. Candle and fireworks do
                    // the same.
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_ember_, scene4Model?.ember
                        ))
                    collectData.iconID = R.drawable.icon_scene_boom_sel
                }
            }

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
                    // Welding stores a brightness range, so it uses the brightness_s format with
                    // brightnessRange instead of a single brightness.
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
                    // HSI scenes show hue and saturation in place of CCT and GM, so isHaveGM has
                    // no effect here.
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
                    // colorType 0..4 each map to one colour label. Any other value, or a null
                    // model, adds no colour row, and the speed row still follows.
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
                    // This scene shows a hue range string and has no CCT, GM or saturation row.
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
                    // cctRange is stored as two numbers in hundreds of kelvin joined by "-". For
                    // example, "32-56" splits into ["32", "56"] and is shown as "3200K - 5600K".
                    // dropLastWhile removes empty trailing pieces, so "32-56-" also gives two
                    // entries.
                    val range = scene13Model?.cctRange?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()
                    // A null model or null cctRange skips the CCT row completely, and the speed
                    // row is still added.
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
                    // mode 0 shows the CCT brightness range and CCT. mode 1 shows the HSI
                    // brightness range and hue. Any other mode adds neither block, so only the
                    // scene name, fan and speed rows remain. This is the only scene where a second
                    // model row comes before the fan row.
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
                    if (sceneJson.fanMode > 0) {//设置风扇模式信息
                        collectData.params.add(
                            context.getString(
                                R.string.app_elmetor_control_fan_model_,
                                getFanModeStr(context, sceneJson.fanMode)
                            )
                        )
                    }

                    // Both modes use speedHue for the speed row. There is no separate CCT speed
                    // here.
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene14Model?.speedHue
                        )
                    )
                    collectData.iconID = R.drawable.icon_scene_loopb_sel
                }
            }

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
                    // The TV scene stores a brightness range like welding and candle, but it keeps
                    // the CCT and GM rows like the single-brightness CT scenes.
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


                    // Fireworks and party use colorType 0..2 for single, multiple or mixed colour.
                    // These are different labels from the siren colours. An unmatched value adds
                    // no colour row.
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
                    // The party scene has no ember row. Only its speed follows the colour row.
                    collectData.params.add(
                        context.getString(
                            R.string.app_elmetor_control_scene_speed_, scene17Model?.speed
                        )
                    )

                    collectData.iconID = R.drawable.icon_scene_party_sel
                }
            }

            // The music scene only lists the model, brightness and the optional fan mode. It has
            // no colour, speed or ember rows.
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

}
