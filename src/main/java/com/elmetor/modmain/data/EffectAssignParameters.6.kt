package com.elmetor.modmain.data

import android.content.Context
import com.elmetor.libres.R

// Helper functions that tag a light's first parameter with its library name and icon, format a
// colour-temperature label, and return the display text for a cooling fan mode.
class EffectAssignParameters {
    /**
     * Each recognised library type sets the icon and appends "_" plus the localised library name
     * to params[0]. For example, with params[0] = "3200K" and TUNGSTEN_LAMP the result is "3200K_"
     * followed by the tungsten filament lamp string.
     */
    private fun typeLib(context: Context, collectData: CollectData, libType: String) {
        // An unrecognised libType leaves both iconID and params[0] as they were. Matching is exact
        // and case-sensitive, so the keys here must match the callers' spelling, "WRITE_DAY"
        // included.
        when (libType) {
            "WHITE_HALOGEN_LAMP" -> {
                collectData.iconID = R.mipmap.icon_elmetor_other_white_halogen_lamp_high
                // Each call appends again, so calling this twice on the same CollectData gives two
                // suffixes. params must also hold at least one element, or indexing 0 throws.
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
     * Null and 0 both fall back to the string-argument resource with the literal "0". Any other
     * value, negative ones included, goes through the integer resource.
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
     * Returns an empty string for any code outside 0x01 to 0x05, so callers get blank text rather
     * than an error for an unknown fan mode.
     */
    internal fun getFanModeStr(context: Context, fanMode: Int): String {
        var modeStr = ""
        // Codes 0x01 to 0x05 map to smart, fast, slow, off and medium in that order. Note that off
        // (0x04) comes before medium (0x05), so the values do not follow speed order.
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
