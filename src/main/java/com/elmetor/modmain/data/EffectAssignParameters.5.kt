package com.elmetor.modmain.data

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.elmetor.control.view.PixelEffectType
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectColor
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectJson
import com.elmetor.libdatabase.db.effectdb.UserLightEffect
import com.elmetor.libres.R

class EffectAssignParameters {

    enum class EffectType() {
        PIXEL, NORMAL, STUDIO
    }

    /**
     * This is the output of the parsing above. params is a list of display lines that the parser
     * appends to and never clears, so reusing the same instance will accumulate lines. iconID
     * stays 0 until a matching branch sets it.
     */
    class CollectData(
        var data: UserLightEffect? = null,
        var params: MutableList<String> = mutableListOf(),
        var iconID: Int = 0
    )

    /**
     * Builds a function that appends a "color mode" header and then one line per color. The header
     * is always added first, so the colors that follow are grouped under it. A null list adds the
     * "none" line instead. An empty, non-null list adds only the header, with no "none" line after
     * it.
     */
    private fun typePixelColorMode(context: Context): (List<PixelEffectColor>?, CollectData) -> Unit {
        return { list, collect ->
            collect.params.add(context.getString(R.string.app_elmetor_control_color_mode))
            if (list == null) {
                collect.params.add(context.getString(R.string.app_elmetor_control_none))
            } else {
                // Colors whose mode is neither 0 nor 1 add no line, so the number of color lines
                // can be smaller than the list size.
                list.forEach {
                    when (it.mode) {
                        0 -> {
                            // A cct of 56 is shown as "5600k", because the stored value is in
                            // units of 100 K.
                            collect.params.add(
                                context.getString(
                                    R.string.app_elmetor_control_color_cct_,
                                    "${it.cct * 100}k ${it.gm * 100 - 50}"
                                )
                            )
                        }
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
     * Fills collectData.params with display lines for a pixel effect and sets collectData.iconID,
     * both taken from the JSON in data.effectString. Lines are appended in the order they should
     * be shown, so changing the order of the add calls changes the order on screen. If pixelIdx +
     * 1 matches no PixelEffectType below, nothing is added and iconID keeps its previous value.
     */
    private fun typePixel(context: Context, collectData: CollectData) {
        // Each effect type keeps its settings in its own pixelNModel field. Each branch below
        // reads only the model that matches its type, and every other model field is ignored.
        val json = GsonUtils.fromJson(collectData.data?.effectString, PixelEffectJson::class.java)
        // The function is created once here and shared by every branch. It appends directly into
        // this CollectData's params.
        val colorModeFun = typePixelColorMode(context)
        collectData.apply {
            // pixelIdx is zero-based, the effect types start at 1
            when(json.pixelIdx + 1) {
                PixelEffectType.ColorReplacement.type -> {
                    // The model may be null. Every field below is read with ?., so a missing model
                    // still produces the full set of lines. In that case the values are formatted
                    // from null, and the direction falls back to left.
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
                    // The count falls back to 0 when the model or its list is null. The color mode
                    // lines below still get the null list and then show "none".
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
                    // Only a direction of exactly 1 means right. Any other value, including null,
                    // is shown as left.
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
                    // This choice between fast and gentle reads model.direction, the same field as
                    // the direction line above. A value of 1 gives fast, and anything else gives
                    // gentle.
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
                PixelEffectType.SingleColorMoving.type -> {
                    val model = json.pixel3Model
                    params.add(context.getString(
                        R.string.app_elmetor_control_model_,
                        context.getString(R.string.app_elmetor_control_effect_pixel_mode_single_color_moving)
                    ))
                    // Moving effects show color brightness and background brightness as two
                    // separate lines, not the single brightness line that the other types use.
                    params.add(context.getString(
                        R.string.app_elmetor_control_color_brightness_,
                        model?.colorBrightness
                    ))
                    params.add(context.getString(
                        R.string.app_elmetor_control_background_brightness_,
                        model?.backgroundBrightness
                    ))
                    val bgColor = model?.backgroundColor
                    // The background color is labelled by mode. 0 is shown as CCT plus
                    // green-magenta, where cct 56 and gm 60 give "5600k 10", so gm 50 reads as 0.
                    // 1 is shown as hue and saturation. 2 is shown as black. A null color or any
                    // other mode adds no background line at all.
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
                    // Only a way of 1 counts as two-way. Anything else, including a null model, is
                    // shown as single-way.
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

                    // This gathers the colors to list. Two-way always takes the left list and then
                    // the right list, whatever the direction. Single-way takes the left list when
                    // the direction is 1, and otherwise takes the right list. If the model is
                    // null, it ends up with an empty list, so only the color mode header is shown
                    // and no "none" line follows.
                    val fullList = mutableListOf<PixelEffectColor>()
                    if (model?.direction == 1) {
                        // Here model.way is read without ?. because the direction == 1 check above
                        // has already ruled out a null model.
                        if (model.way == 1) {
                            fullList.addAll(model.leftColorList)
                            // The right list falls back to empty, so a two-way effect with no
                            // right colors lists only its left colors.
                            fullList.addAll(model.rightColorList ?: mutableListOf())
                        } else {
                            fullList.addAll(model.leftColorList)
                        }
                    } else {
                        // When the direction is not 1, the model may still be null, so way and the
                        // right list are read with ?. on this path.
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
                    // Only a movement of 1 is shown as travel-through-time. Anything else,
                    // including null, is shown as bounce-back.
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
                // Two-color moving uses the same lines, in the same order, as single-color moving.
                // The differences are that it reads pixel4Model and uses its own label and icon.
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
                    // The left and right colors are combined the same way as for single-color
                    // moving. Two-way gives left then right, single-way with a direction of 1
                    // gives left, and any other single-way case gives right.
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
                // Three-color moving also follows the single-color moving layout. It reads
                // pixel5Model.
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

                    // The same left/right rule applies here. If the model is null, this list is
                    // empty and only the color mode header is added.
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
                // The colorful effect uses the same layout as color replacement, but without the
                // fast/gentle line that color alternate adds.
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
                // Fire shows its brightness range as the flame brightness. It has no color list
                // and no color count, so colorModeFun is never called for it.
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
                    // The flame color is labelled with the same mode rules as a background color,
                    // but under the flame color label. A null color or an unknown mode adds no
                    // flame line.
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
                    // The background color follows the flame color so that the two color lines
                    // appear together. A null color or an unknown mode here also adds no line.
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
                    // Fire reuses the direction label for orientation. Only 1 means vertical, and
                    // anything else, including a null model, is shown as horizontal.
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

}
