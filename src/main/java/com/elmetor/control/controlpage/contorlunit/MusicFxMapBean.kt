/*
 * Holds a music-effect mapping setting: a control mode, frequency, colour-temperature and hue
 * bounds as arrays, an optional CCT range and four counts. It is a plain class, so two instances
 * are equal only when they are the same object, and toString prints the array contents.
 */
package com.elmetor.control.controlpage.contorlunit

import android.util.Range

class MusicFxMapBean(
    var mControlMode: Int,
    var freMinAndMAX: IntArray,
    var cctRange: Range<Int>?,
    var cctMinAndMAX: IntArray,
    var huesMinAndMAX: IntArray,
    var HUE_NUM: Int,
    var CCT_NUM: Int,
    var GM_NUM: Int,
    var SAT_NUM: Int
) {
    /**
     * Four distinct mode codes from 1 to 4, declared as plain vals rather than compile-time
     * constants.
     */
    companion object {
        val CCT_SINGLE_MODE = 1
        val CCT_RANGE_MODE = 2
        val HSI_SINGLE_MODE = 3
        val HSI_RANGE_MODE = 4
    }


    /**
     * contentToString lists the array elements instead of the arrays' identity strings.
     */
    override fun toString(): String {
        return "MusicFxMapBean(mControlMode=$mControlMode, freMinAndMAX=${freMinAndMAX.contentToString()}, cctRange=$cctRange, cctMinAndMAX=${cctMinAndMAX.contentToString()}, huesMinAndMAX=${huesMinAndMAX.contentToString()}, HUE_NUM=$HUE_NUM, CCT_NUM=$CCT_NUM, GM_NUM=$GM_NUM, SAT_NUM=$SAT_NUM)"
    }
}
