/*
 * Defines two parallel numbering schemes for lighting effects: app-side IDs such as FLASH and SDK
 * codes such as EFFECT_MODE_FLASH. Each scheme has its own length lookup, and the two lookups give
 * the same length for matching effects, e.g. FLICKER_H and EFFECT_MODE_FLICKER_H both give 6. The
 * SCENE lists hold SDK codes, and the size of each list equals the number in its name, so a caller
 * can pick the set of effects a device offers. Mode and color constants sit in the app-side range
 * but have no length entry.
 */
package com.elmetor.modmain.bean

import kotlin.jvm.JvmStatic

object EffectType {

    const val FLASH = 0x2710
    const val PAPARAZZI = 0x2711
    const val BAD_LIGHT = 0x2712
    const val BOOM = 0x2713
    const val ELECTROWE = 0x2714
    const val FLICKER_CT = 0x2715
    const val FLICKER_H = 0x2716
    const val PLUSE_CT = 0x2717
    const val PLUSE_H = 0x2718
    const val POLICE_CAR = 0x2719
    const val CANDLE = 0x271A
    const val LOOP_H = 0x271B
    const val LOOP_CT = 0x271C
    const val LOOP_B = 0x271D
    const val SCREEN = 0x271E
    const val FIREWORKS = 0x271F
    const val PARTY = 0x2720
    const val MUSIC = 0x2721

    /**
     * These mode IDs and the color IDs below have no case in getDataLength, so they map to 0.
     */
    const val MODE_MON = 0x2727
    const val MODE_CLOOR = 0x2728
    const val MODE_MIX = 0x2729

    /***
     * rawEffect  mode
     */
    const val COLOR_R = 0x2722
    const val COLOR_B = 0x2723
    const val COLOR_RB = 0x2724
    const val COLOR_WB = 0x2725
    const val COLOR_RWB = 0x2726

    /***
     * SdkEffect
     */
    const val EFFECT_MODE_FLASH = 0x0001 //FLASHING
    const val EFFECT_MODE_PAPARAZZI = 0x0002 //STROBE
    const val EFFECT_MODE_BAD_LIGHT = 0x0003 //FAULTY BULB
    const val EFFECT_MODE_BOOM = 0x0004 //GUNFIRE
    const val EFFECT_MODE_ELECTROWE = 0x0005 //WELDING
    const val EFFECT_MODE_FLICKER_CT = 0x0006 //CCT
    const val EFFECT_MODE_FLICKER_H = 0x0007 //HUE
    const val EFFECT_MODE_PLUSE_CT = 0x0008//CCT
    const val EFFECT_MODE_PLUSE_H = 0x0009 //HUE
    const val EFFECT_MODE_POLICE_CAR = 0x000A //POLICE CAR
    const val EFFECT_MODE_CANDLE = 0x000B //CANDLELIGHT
    const val EFFECT_MODE_LOOP_H = 0x000C //HUE LOOP
    const val EFFECT_MODE_LOOP_CT = 0x000D //CCT LOOP
    const val EFFECT_MODE_LOOP_B = 0x000E //BRI LOOP
    const val EFFECT_MODE_SCREEN = 0x000F //TV SCREEN
    const val EFFECT_MODE_FIREWORKS = 0x0010 //FIREWORKS
    const val EFFECT_MODE_PARTY = 0x0011 // PARTY
    const val EFFECT_MODE_MUSIC = 0x0012
    /**
     * These two codes are outside the 0x0001 to 0x0012 effect range and have no entry in the
     * length lookups, which return 0 for them.
     */
    const val EFFECT_MODE_OLD = 0x008b //半功率
    const val EFFECT_MODE_NEW = 0x0091 //全功率


    /**
     * Maps an app-side effect ID to its data length, e.g. PARTY gives 4 and MUSIC gives 2, and any
     * unlisted value, including SDK codes, gives 0. JvmStatic lets Java call it on EffectType
     * directly.
     */
    @JvmStatic
    fun getDataLength(effectType: Int) = when (effectType) {
        FLASH, POLICE_CAR, PARTY -> 4
        PAPARAZZI, BAD_LIGHT, FLICKER_CT, PLUSE_CT, LOOP_CT, FIREWORKS -> 5
        BOOM, ELECTROWE, FLICKER_H, PLUSE_H, SCREEN -> 6
        CANDLE, LOOP_H -> 7
        LOOP_B -> 8
        MUSIC -> 2
        else -> 0
    }

    @JvmStatic
    fun getDataLengthByRawEffectType(rawEffectType: Int): Int {
        return when (rawEffectType) {
            EFFECT_MODE_FLASH, EFFECT_MODE_POLICE_CAR, EFFECT_MODE_PARTY -> 4
            EFFECT_MODE_PAPARAZZI, EFFECT_MODE_BAD_LIGHT, EFFECT_MODE_FLICKER_CT,
            EFFECT_MODE_PLUSE_CT, EFFECT_MODE_LOOP_CT, EFFECT_MODE_FIREWORKS -> 5

            EFFECT_MODE_BOOM, EFFECT_MODE_ELECTROWE, EFFECT_MODE_FLICKER_H,
            EFFECT_MODE_PLUSE_H, EFFECT_MODE_SCREEN -> 6

            EFFECT_MODE_CANDLE, EFFECT_MODE_LOOP_H -> 7
            EFFECT_MODE_LOOP_B -> 8
            EFFECT_MODE_MUSIC -> 2
            else -> 0
        }
    }


    /**
     * All 18 SDK effect codes in order from EFFECT_MODE_FLASH to EFFECT_MODE_MUSIC. The lists are
     * mutable ArrayLists held by the object, so one caller's change is seen by all.
     */
    val SCENE_18_LIST = arrayListOf(
        EFFECT_MODE_FLASH, EFFECT_MODE_PAPARAZZI,
        EFFECT_MODE_BAD_LIGHT, EFFECT_MODE_BOOM,
        EFFECT_MODE_ELECTROWE, EFFECT_MODE_FLICKER_CT,
        EFFECT_MODE_FLICKER_H, EFFECT_MODE_PLUSE_CT,
        EFFECT_MODE_PLUSE_H, EFFECT_MODE_POLICE_CAR,
        EFFECT_MODE_CANDLE, EFFECT_MODE_LOOP_H,
        EFFECT_MODE_LOOP_CT, EFFECT_MODE_LOOP_B,
        EFFECT_MODE_SCREEN, EFFECT_MODE_FIREWORKS,
        EFFECT_MODE_PARTY, EFFECT_MODE_MUSIC
    )

    /**
     * The same order as SCENE_18_LIST without EFFECT_MODE_MUSIC, giving 17 codes.
     */
    val SCENE_17_LIST = arrayListOf(
        EFFECT_MODE_FLASH, EFFECT_MODE_PAPARAZZI,
        EFFECT_MODE_BAD_LIGHT, EFFECT_MODE_BOOM,
        EFFECT_MODE_ELECTROWE, EFFECT_MODE_FLICKER_CT,
        EFFECT_MODE_FLICKER_H, EFFECT_MODE_PLUSE_CT,
        EFFECT_MODE_PLUSE_H, EFFECT_MODE_POLICE_CAR,
        EFFECT_MODE_CANDLE, EFFECT_MODE_LOOP_H,
        EFFECT_MODE_LOOP_CT, EFFECT_MODE_LOOP_B,
        EFFECT_MODE_SCREEN, EFFECT_MODE_FIREWORKS,
        EFFECT_MODE_PARTY
    )

    /**
     * A 9-code subset that leaves out the hue, police car, candle, loop hue, loop CCT, fireworks,
     * party and music effects.
     */
    val SCENE_9_LIST = arrayListOf(
        EFFECT_MODE_FLASH, EFFECT_MODE_PAPARAZZI,
        EFFECT_MODE_BAD_LIGHT, EFFECT_MODE_BOOM,
        EFFECT_MODE_ELECTROWE, EFFECT_MODE_FLICKER_CT,
        EFFECT_MODE_PLUSE_CT, EFFECT_MODE_LOOP_B,
        EFFECT_MODE_SCREEN
    )

    /**
     * SCENE_9_LIST plus EFFECT_MODE_FIREWORKS, giving 10 codes.
     */
    val SCENE_10_LIST = arrayListOf(
        EFFECT_MODE_FLASH, EFFECT_MODE_PAPARAZZI,
        EFFECT_MODE_BAD_LIGHT, EFFECT_MODE_BOOM,
        EFFECT_MODE_ELECTROWE, EFFECT_MODE_FLICKER_CT,
        EFFECT_MODE_PLUSE_CT, EFFECT_MODE_LOOP_B,
        EFFECT_MODE_SCREEN, EFFECT_MODE_FIREWORKS
    )

    /**
     * The SCENE_10_LIST codes with candle and CCT loop added before LOOP_B, giving 12 codes.
     */
    val SCENE_12_LIST = arrayListOf(
        EFFECT_MODE_FLASH, EFFECT_MODE_PAPARAZZI,
        EFFECT_MODE_BAD_LIGHT, EFFECT_MODE_BOOM,
        EFFECT_MODE_ELECTROWE, EFFECT_MODE_FLICKER_CT,
        EFFECT_MODE_PLUSE_CT, EFFECT_MODE_CANDLE,
        EFFECT_MODE_LOOP_CT, EFFECT_MODE_LOOP_B,
        EFFECT_MODE_SCREEN, EFFECT_MODE_FIREWORKS
    )


    /**
     * SCENE_12_LIST with EFFECT_MODE_MUSIC appended, giving 13 codes.
     */
    val SCENE_13_LIST = arrayListOf(
        EFFECT_MODE_FLASH, EFFECT_MODE_PAPARAZZI,
        EFFECT_MODE_BAD_LIGHT, EFFECT_MODE_BOOM,
        EFFECT_MODE_ELECTROWE, EFFECT_MODE_FLICKER_CT,
        EFFECT_MODE_PLUSE_CT, EFFECT_MODE_CANDLE,
        EFFECT_MODE_LOOP_CT, EFFECT_MODE_LOOP_B,
        EFFECT_MODE_SCREEN, EFFECT_MODE_FIREWORKS,
        EFFECT_MODE_MUSIC
    )


}
