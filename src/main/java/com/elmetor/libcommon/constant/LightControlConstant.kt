/*
 * Collects constants for light control: display intervals, default slider values, light-mode and
 * device-setting keys, a lamp-preset table and default HSI swatches. Everything sits in the
 * companion object of an interface, so callers read values as LightControlConstant.NAME without
 * implementing it. The preset string keys are also the keys of LIGHT_SOURCE_LIB_DATA_MAP, which
 * maps each to three Kelvin values, so a saved preset key leads straight to its numbers. Because
 * isRGB1 is false, the map is always built from the second list, where in most entries the third
 * value is the midpoint of the first two (2900 and 3500 give 3200).
 */
package com.elmetor.libcommon.constant

import android.graphics.Color

interface LightControlConstant {
    /**
     * The const vals are inlined at each call site, while the plain vals (isRGB1 and the maps) are
     * built once, when the companion is first loaded.
     */
    companion object {
        //  应用支持的最大CCT显示间隔ms
        const val MAX_SHOW_CCT_PARAM_INTERVAL = 1000L

        //  应用支持的最大HSV显示间隔ms
        const val MAX_SHOW_HSV_PARAM_INTERVAL = 1000L

        const val DEFAULT_COLOR_TEMPERATURE = 55

        const val DEFAULT_GM = 50

        const val DEFAULT_BRIGHTNESS = 50

        //  白光
        const val TUNGSTEN_LAMP = "TUNGSTEN_LAMP" //    钨丝灯 2900K\3600K\3300K
        const val STUDIO_LIGHT_LAMP = "STUDIO_LIGHT_LAMP" //    影棚灯 3100K\3700K\3400K
        const val MODELLING_LAMP = "MODELLING_LAMP" //    摄影灯 3200K\3800K\3500K
        const val WHITE_HALOGEN_LAMP = "WHITE_HALOGEN_LAMP"//    白光卤素灯 4000K\4600K\4300K
        const val HORIZON_LAMP = "HORIZON_LAMP"//    地平线灯 4700K\5300K\5000K
        const val WRITE_DAY = "WRITE_DAY" //    白天 5200K\5800K\5500K
        /**
         * The stored string begins with digits and differs from the constant's name, so matching
         * against saved data must use this value, not the name.
         */
        const val DYSPROSIUM_LAMP_5600 = "5600_DYSPROSIUM_LAMP" //    镝灯5600K 5300K\5900K\5600K
        const val DYSPROSIUM_DAYLIGHT_LAMP = "DYSPROSIUM_DAYLIGHT_LAMP" //    镝日光灯 5700K\6300K\6000K
        const val SUNLIGHT_LAMP = "SUNLIGHT_LAMP" //    阳光灯 6200K\6800K\6500K
        const val XENON_SHORT_LAMP = "XENON_SHORT_LAMP"  //    氙灯短 5900K\6500K\6200K
        const val OVERCAST_SKY_LAMP = "OVERCAST_SKY_LAMP"//    阴天灯 6700K\7300K\7000K
        const val MOONBEAMS_LAMP = "MOONBEAMS_LAMP"  //    月光灯 7700K\8300K\8000K
        const val BLUE_SKY_LAMP = "BLUE_SKY_LAMP" //    蓝天灯 9700K\10000K\10000K
        /**
         * Its Kelvin values (2500 to 3000) are the lowest of any preset even though it is declared
         * last, so declaration order is not temperature order.
         */
        const val WARM_WHITE_HALOGEN_LAMP = "WARM_WHITE_HALOGEN_LAMP" //    暖白光卤素灯 2500K\3000K\2700K


        //   光源库是否使用RGB1的数据
        val isRGB1 = false

        //  光源库中的数据源
        val LIGHT_SOURCE_LIB_DATA_MAP = if (isRGB1) hashMapOf(

            TUNGSTEN_LAMP to intArrayOf(2900, 3600, 3300),
            STUDIO_LIGHT_LAMP to intArrayOf(3100, 3700, 3400),
            MODELLING_LAMP to intArrayOf(3200, 3800, 3500),
            WHITE_HALOGEN_LAMP to intArrayOf(4000, 4600, 4300),
            HORIZON_LAMP to intArrayOf(4700, 5300, 5000),
            WRITE_DAY to intArrayOf(5200, 5800, 5500),
            DYSPROSIUM_LAMP_5600 to intArrayOf(5300, 5900, 5600),
            DYSPROSIUM_DAYLIGHT_LAMP to intArrayOf(5700, 6300, 6000),
            SUNLIGHT_LAMP to intArrayOf(5900, 6500, 6200),
            SUNLIGHT_LAMP to intArrayOf(6200, 6800, 6500),
        ) else hashMapOf(
            TUNGSTEN_LAMP to intArrayOf(2900, 3500, 3200),
            STUDIO_LIGHT_LAMP to intArrayOf(3100, 3700, 3400),
            MODELLING_LAMP to intArrayOf(3200, 3800, 3500),
            WHITE_HALOGEN_LAMP to intArrayOf(4000, 4600, 4300),
            HORIZON_LAMP to intArrayOf(4700, 5300, 5000),
            WRITE_DAY to intArrayOf(5200, 5800, 5500),
            DYSPROSIUM_LAMP_5600 to intArrayOf(5300, 5900, 5600),
            DYSPROSIUM_DAYLIGHT_LAMP to intArrayOf(5700, 6300, 6000),
            XENON_SHORT_LAMP to intArrayOf(5900, 6500, 6200),
            SUNLIGHT_LAMP to intArrayOf(6200, 6800, 6500),
            OVERCAST_SKY_LAMP to intArrayOf(6700, 7300, 7000),
            MOONBEAMS_LAMP to intArrayOf(7700, 8300, 8000),
            BLUE_SKY_LAMP to intArrayOf(9700, 10000, 10000),
            WARM_WHITE_HALOGEN_LAMP to intArrayOf(2500, 3000, 2700)
        )

        /**
         * Top-level light mode values; LIGHT_MODE_HSI and DEVICE_SETTING_COLORFUL_LIGHT_HSI below
         * both hold "HSI", so a bare string check cannot tell which constant produced it.
         */
        const val LIGHT_MODE_CCT = "CCT"
        const val LIGHT_MODE_HSI = "HSI"
        const val LIGHT_MODE_LIGHT_EFFECT = "LIGHT_EFFECT"

        //  设备设置 -- 白光模式 手动CCT
        const val DEVICE_SETTING_WHITE_LIGHT_CCT = "WHITE_LIGHT_CCT"

        //  设备设置 -- 白光模式 色温膜
        const val DEVICE_SETTING_WHITE_LIGHT_COLOR_TEMPER_FILM = "COLOR_TEMPER_FILM"

        //  设备设置 -- 彩光模式 RGB手动调节
        const val DEVICE_SETTING_COLORFUL_LIGHT_RGB = "RGB"

        //  设备设置 -- 彩光模式 HSI手动调节
        const val DEVICE_SETTING_COLORFUL_LIGHT_HSI = "HSI"

        //  设备设置 -- 彩光模式 效果场景
        const val DEVICE_SETTING_LIGHT_EFFECT_SCENE = "LIGHT_EFFECT_SCENE"


        //  设备设置 -- 白光模式 匹配色温
        const val DEVICE_SETTING_WHITE_LIGHT_SOURCE_MATCH = "LIGHT_SOURCE_MATCH"

        //  设备设置 -- 白光模式 光源库
        const val DEVICE_SETTING_WHITE_LIGHT_SOURCE_LIB = "LIGHT_SOURCE_LIB"

        //  设备设置 -- 彩光模式 照片取色
        const val DEVICE_SETTING_COLORFUL_COLOR_PICKER = "COLOR_PICKER"

        //  设备设置 -- 彩光模式 彩纸取色
        const val DEVICE_SETTING_COLORFUL_COLOR_PAPER = "COLOR_PAPER"

        //  设备设置 -- 彩光模式 坐标取色
        const val DEVICE_SETTING_COLORFUL_COLOR_COORDINATE = "COLOR_COORDINATE"

        //  新上线的设备信息
        val NEW_DEVICES_MAP = mapOf(
            "20200015" to "RGB1",
            "20210012" to "CB60 RGB",
            "20200049" to "RGB1200",
            "20210007" to "RGB C80",
            "20210018" to "BH-30S RGB",
            "20210037" to "CB200B",
            "20220057" to "SL90 Pro",
            "20210034" to "MS60B",
            "20210035" to "MS60C",
            "20220014" to "CB60B"
        )

        /**
         * The custom getter builds a fresh list on every read, so a caller may change its copy
         * without affecting what the next caller gets; each read allocates a new nine-entry list.
         */
        val DEFAULT_HSI_COLOR: ArrayList<Int>
            get() {
                val lightEffectList = arrayListOf<Int>()

                // Color.rgb sets alpha to 255, so every swatch is fully opaque; the nine entries
                // run from red through yellow, green, cyan and blue to a light grey and two warm
                // tones.
                lightEffectList.add(Color.rgb(255, 0, 0))
                lightEffectList.add(Color.rgb(255, 168, 0))
                lightEffectList.add(Color.rgb( 254, 253, 0))
                lightEffectList.add(Color.rgb(3, 255, 31))
                lightEffectList.add(Color.rgb(3, 255, 255))
                lightEffectList.add(Color.rgb(5, 168, 255))
                lightEffectList.add(Color.rgb(216, 215, 216))
                lightEffectList.add(Color.rgb(255, 217, 26))
                lightEffectList.add(Color.rgb(255, 64, 26))

                return lightEffectList
            }
    }
}
