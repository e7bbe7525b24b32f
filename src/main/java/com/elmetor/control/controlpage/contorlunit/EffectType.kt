/*
 * Gives the payload length for each lighting effect under two numbering schemes: 10000-based
 * effect IDs and raw mode numbers 1–18. Each ID equals its raw number plus 9999, and the two
 * lookup methods give the same length for matching pairs. The scene lists hold raw mode numbers.
 */
package com.elmetor.control.controlpage.contorlunit

import kotlin.jvm.JvmStatic

/**
 * Each SCENE list is one mutable ArrayList shared by every caller, so a change made by one caller
 * is seen by all the others.
 */
object EffectType {

    /**
     * IDs 10000–10016 run in the same order as EFFECT_MODE_FLASH through EFFECT_MODE_PARTY (1–17).
     * MUSIC (10017) continues the pattern with raw 18.
     */
    const val FLASH = 10000
    const val PAPARAZZI = 10001
    const val BAD_LIGHT = 10002
    const val BOOM = 10003
    const val ELECTROWE = 10004
    const val FLICKER_CT = 10005
    const val FLICKER_H = 10006
    const val PLUSE_CT = 10007
    const val PLUSE_H = 10008
    const val POLICE_CAR = 10009
    const val CANDLE = 10010
    const val LOOP_H = 10011
    const val LOOP_CT = 10012
    const val LOOP_B = 10013
    const val SCREEN = 10014
    const val FIREWORKS = 10015
    const val PARTY = 10016

    /**
     * The number in each list's name equals its size. For example, SCENE_9_LIST has nine entries
     * and leaves out 7 and 9–13.
     */
    val SCENE_17_LIST = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17)
    val SCENE_18_LIST = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18)
    val SCENE_9_LIST = arrayListOf(1, 2, 3, 4, 5, 6, 8, 14, 15)
    val SCENE_10_LIST = arrayListOf(1, 2, 3, 4, 5, 6, 8, 14, 15, 16)
    val SCENE_12_LIST = arrayListOf(1, 2, 3, 4, 5, 6, 8, 11, 13, 14, 15, 16)
    val SCENE_13_LIST = arrayListOf(1, 2, 3, 4, 5, 6, 8, 11, 13, 14, 15, 16, 18)

    const val MUSIC = 10017

    const val MODE_MON = 10023
    const val MODE_CLOOR = 10024
    const val MODE_MIX = 10025

    /**
     * The COLOR and MODE IDs share the 10000 range, but getDataLength has no case for them, so it
     * returns 0 for them.
     */
    const val COLOR_R = 10018
    const val COLOR_B = 10019
    const val COLOR_RB = 10020
    const val COLOR_WB = 10021
    const val COLOR_RWB = 10022


    const val EFFECT_MODE_OLD = 139

    const val EFFECT_MODE_FLASH = 1
    const val EFFECT_MODE_PAPARAZZI = 2
    const val EFFECT_MODE_BAD_LIGHT = 3
    const val EFFECT_MODE_BOOM = 4
    const val EFFECT_MODE_ELECTROWE = 5
    const val EFFECT_MODE_FLICKER_CT = 6
    const val EFFECT_MODE_FLICKER_H = 7
    const val EFFECT_MODE_PLUSE_CT = 8
    const val EFFECT_MODE_PLUSE_H = 9
    const val EFFECT_MODE_POLICE_CAR = 10
    const val EFFECT_MODE_CANDLE = 11
    const val EFFECT_MODE_LOOP_H = 12
    const val EFFECT_MODE_LOOP_CT = 13
    const val EFFECT_MODE_LOOP_B = 14
    const val EFFECT_MODE_SCREEN = 15
    const val EFFECT_MODE_FIREWORKS = 16
    const val EFFECT_MODE_PARTY = 17
    const val EFFECT_MODE_MUSIC = 18

    const val EFFECT_MODE_NEW = 145

    /**
     * 返回效果类型对应的数据长度，未知类型返回 0
     */
    @JvmStatic
    fun getDataLength(effectType: Int): Int {

        // Lengths go by effect group. For example, PAPARAZZI (10001) falls in the 5 group and
        // LOOP_B (10013) returns 8.
        return when (effectType) {
            FLASH,
            POLICE_CAR,
            PARTY,
            -> 4

            PAPARAZZI,
            BAD_LIGHT,
            FLICKER_CT,
            PLUSE_CT,
            LOOP_CT,
            FIREWORKS,
            -> 5

            BOOM,
            ELECTROWE,
            FLICKER_H,
            PLUSE_H,
            SCREEN,
            -> 6

            CANDLE,
            LOOP_H,
            -> 7

            LOOP_B,
            -> 8

            MUSIC,
            -> 2

            else -> {
                // No listed effect has length 0, so 0 always means the effect is unknown.
                0
            }
        }
    }

    /**
     * 按原始效果编号返回数据长度，未知编号返回 0
     */
    @JvmStatic
    fun getDataLengthByRawEffectType(rawEffectType: Int): Int {
        // This mirrors getDataLength branch by branch. For example, raw 14 returns 8, the same as
        // 10013. EFFECT_MODE_OLD (139) and EFFECT_MODE_NEW (145) match no branch.
        return when (rawEffectType) {
            EFFECT_MODE_FLASH,
            EFFECT_MODE_POLICE_CAR,
            EFFECT_MODE_PARTY,
            -> 4

            EFFECT_MODE_PAPARAZZI,
            EFFECT_MODE_BAD_LIGHT,
            EFFECT_MODE_FLICKER_CT,
            EFFECT_MODE_PLUSE_CT,
            EFFECT_MODE_LOOP_CT,
            EFFECT_MODE_FIREWORKS,
            -> 5

            EFFECT_MODE_BOOM,
            EFFECT_MODE_ELECTROWE,
            EFFECT_MODE_FLICKER_H,
            EFFECT_MODE_PLUSE_H,
            EFFECT_MODE_SCREEN,
            -> 6

            EFFECT_MODE_CANDLE,
            EFFECT_MODE_LOOP_H,
            -> 7

            EFFECT_MODE_LOOP_B,
            -> 8

            EFFECT_MODE_MUSIC,
            -> 2

            else -> {
                // Add a new effect here and in getDataLength together, so the two lookups stay in
                // step.
                0
            }
        }
    }
}
