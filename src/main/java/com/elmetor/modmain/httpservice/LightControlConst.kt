/*
 * Holds the string keys, defaults and lookup tables used by the light-control code, all as members
 * of the companion object of LightControlConst. Mode, level, setting and lamp names are plain
 * string tags that callers compare by text, and several constants reuse another constant's text.
 * The light-source table is picked once, when the companion initializes, from two tables by the
 * fixed flag isRGB1. DEFAULT_HSI_COLOR builds a fresh list of nine packed colours on each read, so
 * callers can change their copy freely.
 */
package com.elmetor.modmain.httpservice

import android.graphics.Color

import kotlin.collections.ArrayList
import kotlin.collections.HashMap

interface LightControlConst {
    companion object {

        /**
         * 色彩饱和度滑动条 参数显示间隔 1000ms
         */
        const val MAX_SHOW_HSV_PARAM_INTERVAL: Long = 1000

        /**
         * 色温滑动条 参数显示间隔 1000ms
         */
        const val MAX_SHOW_CCT_PARAM_INTERVAL: Long = 1000

        /**
         * Levels are kept as string tags rather than numeric fractions, so two levels are equal
         * only when their text matches.
         */
        const val LIGHT_LEVEL_NONE = "NONE" // 关灯
        const val LIGHT_LEVEL_HALF = "HALF" // 二分光
        const val LIGHT_LEVEL_ONE_EIGHTH = "EIGHTH" // 八分光
        const val LIGHT_LEVEL_QUARTER = "QUARTER" // 四分光
        const val LIGHT_LEVEL_THREE_QUARTER = "THREE_QUARTER" // 四分之三光
        const val LIGHT_LEVEL_ONE = "ONE" // 一分光


        //白光色温滑动条 白光模式-色温值 默认色温55
        const val DEFAULT_COLOR_TEMPERATURE = 55


        //白光色温滑动条 白光模式-绿红调 默认绿红调 50
        const val DEFAULT_GM = 50

        //白光色温滑动条白光模式亮度默认值
        const val DEFAULT_BRIGHTNESS = 50
        const val LIGHT_MODE_CCT =  "CCT" //白光模式

        const val LIGHT_MODE_HSI =  "HSI" //彩光模式

        const val LIGHT_MODE_LIGHT_EFFECT =  "LIGHT_EFFECT" //光效模式


        const val DEVICE_SETTING_COLORFUL_COLOR_PAPER = "COLOR_PAPER" //彩光色彩滑动条 RGB 色彩阵列

        const val DEVICE_SETTING_COLORFUL_COLOR_COORDINATE = "COLOR_COORDINATE" //彩光色彩滑动条 RGB 坐标系

        const val DEVICE_SETTING_COLORFUL_COLOR_PICKER = "COLOR_PICKER" //彩光色彩滑动条 RGB 指针

        const val DEVICE_SETTING_WHITE_LIGHT_CCT = "WHITE_LIGHT_CCT" //白光色温滑动条

        const val DEVICE_SETTING_LIGHT_EFFECT_SCENE = "LIGHT_EFFECT_SCENE" //光效场景

        /**
         * Shares the text "HSI" with LIGHT_MODE_HSI, so this setting key and the colour-light mode
         * compare equal.
         */
        const val DEVICE_SETTING_COLORFUL_LIGHT_HSI = LIGHT_MODE_HSI //彩灯

        const val DEVICE_SETTING_WHITE_LIGHT_COLOR_TEMPER_FILM = "COLOR_TEMPER_FILM"//白光灯(钨丝灯、镝灯)

        const val DEVICE_SETTING_WHITE_LIGHT_SOURCE_LIB = "LIGHT_SOURCE_LIB"//光源库

        const val DEVICE_SETTING_WHITE_LIGHT_SOURCE_MATCH = "LIGHT_SOURCE_MATCH"//光源匹配

        const val DEVICE_SETTING_COLORFUL_LIGHT_RGB = "RGB"  //彩光灯

        /**
         * Reuses TUNGSTEN_LAMP, so this film type is also a key of LIGHT_SOURCE_LIB_DATA_MAP. The
         * dysprosium type below has the text DYSPROSIUM_LAMP, which is a key in neither table, so
         * looking it up there gives null.
         */
        const val COLOR_TEMPER_FILM_LIGHT_TYPE_TUNGSTEN = LightControlConst.TUNGSTEN_LAMP //钨丝灯

        const val COLOR_TEMPER_FILM_LIGHT_TYPE_DYSPROSIUM = "DYSPROSIUM_LAMP" //镝灯



        const val WRITE_DAY = "WRITE_DAY"

        const val WARM_WHITE_HALOGEN_LAMP = "WARM_WHITE_HALOGEN_LAMP" //暖白光卤素灯

        const val TUNGSTEN_LAMP = "TUNGSTEN_LAMP" //钨丝灯

        const val STUDIO_LIGHT_LAMP = "STUDIO_LIGHT_LAMP" //影视灯/摄影灯

        const val MODELLING_LAMP = "MODELLING_LAMP"  //造型灯

        const val WHITE_HALOGEN_LAMP = "WHITE_HALOGEN_LAMP" //白光卤素灯

        const val HORIZON_LAMP = "HORIZON_LAMP" //地平线 灯

        const val DYSPROSIUM_LAMP_5600 = "5600_DYSPROSIUM_LAMP"

        const val DYSPROSIUM_DAYLIGHT_LAMP = "DYSPROSIUM_DAYLIGHT_LAMP"

        const val SUNLIGHT_LAMP = "SUNLIGHT_LAMP"

        const val XENON_SHORT_LAMP = "XENON_SHORT_LAMP"

        const val OVERCAST_SKY_LAMP = "OVERCAST_SKY_LAMP" //阴天 灯光

        const val MOONBEAMS_LAMP = "MOONBEAMS_LAMP" //月光 灯光

        const val BLUE_SKY_LAMP = "BLUE_SKY_LAMP" //晴天 灯光

        /**
         * Being a constant false, it makes LIGHT_SOURCE_LIB_DATA_MAP resolve to the RGB2 table.
         */
        val isRGB1 = false

        //光源名称与色温（最小值、最大值、默认值）对应表
        private val LIGHT_SOURCE_LIB_DATA_MAP_RGB1 = hashMapOf(
            TUNGSTEN_LAMP to intArrayOf(2900, 3600, 3300), //钨丝灯
            STUDIO_LIGHT_LAMP to intArrayOf(3100, 3700, 3400), //影视灯/摄影灯
            MODELLING_LAMP to intArrayOf(3200, 3800, 3500), //造型灯
            WHITE_HALOGEN_LAMP to intArrayOf(4000, 4600, 4300), //白光卤素灯
            HORIZON_LAMP to intArrayOf(4700, 5300, 5000), //地平线灯
            WRITE_DAY to intArrayOf(5200, 5800, 5500), //白天灯 白日灯
            DYSPROSIUM_LAMP_5600 to intArrayOf(5300, 5900, 5600), //5600k /镝灯
            DYSPROSIUM_DAYLIGHT_LAMP to intArrayOf(5700, 6300, 6000), //镝日光灯
            SUNLIGHT_LAMP to intArrayOf(5900, 6500, 6200), //阳光
            SUNLIGHT_LAMP to intArrayOf(6200, 6800, 6500), //阳光
        )
        /**
         * Each value is [minimum, maximum, default] colour temperature at indices 0, 1 and 2. For
         * example, HORIZON_LAMP gives a 4700 to 5300 range with 5000 as default, and for
         * BLUE_SKY_LAMP the default equals the maximum, 10000.
         */
        private val LIGHT_SOURCE_LIB_DATA_MAP_RGB2 = hashMapOf(
            WARM_WHITE_HALOGEN_LAMP to intArrayOf(2500, 3000, 2700),//暖白光卤素灯
            TUNGSTEN_LAMP to intArrayOf(2900, 3500, 3200),//钨丝灯
            STUDIO_LIGHT_LAMP to intArrayOf(3100, 3700, 3400),//影视灯/摄影灯
            MODELLING_LAMP to intArrayOf(3200, 3800, 3500),//造型灯
            WHITE_HALOGEN_LAMP to intArrayOf(4000, 4600, 4300),//白光卤素灯
            HORIZON_LAMP to intArrayOf(4700, 5300, 5000),//地平线灯
            WRITE_DAY to intArrayOf(5200, 5800, 5500),//白天灯 白日灯
            DYSPROSIUM_LAMP_5600 to intArrayOf(5300, 5900, 5600),//5600k /镝灯
            DYSPROSIUM_DAYLIGHT_LAMP to intArrayOf(5700, 6300, 6000),//镝日光灯
            XENON_SHORT_LAMP to intArrayOf(5900, 6500, 6200),//氙气短灯/短光灯
            SUNLIGHT_LAMP to intArrayOf(6200, 6800, 6500),//阳光
            OVERCAST_SKY_LAMP to intArrayOf(6700, 7300, 7000),//阴天 灯光
            MOONBEAMS_LAMP to intArrayOf(7700, 8300, 8000),//月光 灯光
            BLUE_SKY_LAMP to intArrayOf(9700, 10000, 10000),//晴天 灯光
        )



        /**
         * Evaluated once when the companion initializes. It exposes the same mutable HashMap
         * instance, so a put or remove by any caller changes what every other reader sees. A
         * lookup of TUNGSTEN_LAMP yields [2900, 3500, 3200].
         */
        val LIGHT_SOURCE_LIB_DATA_MAP: HashMap<String, IntArray> = if (isRGB1) {
            LIGHT_SOURCE_LIB_DATA_MAP_RGB1
        } else LIGHT_SOURCE_LIB_DATA_MAP_RGB2


        /**
         * Maps device code strings to model names. The map is read-only, and a code not listed
         * returns null from get.
         */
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
                "20220014" to "CB60B",
        )


        //HSI 彩光模式色彩默认色轮
        val DEFAULT_HSI_COLOR: ArrayList<Int>
            get() = arrayListOf(
                    Color.rgb(255, 0, 0),
                    Color.rgb(255, 168, 0),
                    Color.rgb(254, 253, 0),
                    Color.rgb(3, 255, 31),
                    Color.rgb(3, 255, 255),
                    Color.rgb(5, 168, 255),
                    Color.rgb(216, 215, 216),
                    Color.rgb(255, 217, 26),
                    Color.rgb(255, 64, 26)
            )


    }
}
