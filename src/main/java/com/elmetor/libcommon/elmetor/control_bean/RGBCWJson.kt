/*
 * Mutable light-control state; the no-argument constructor gives every field a fixed default, e.g.
 * brightness 50 and blue 250.
 */
package com.elmetor.libcommon.elmetor.control_bean

data class RGBCWJson(
    var brightness: Int,
    var red: Int,
    var green: Int,
    var blue: Int,
    var c: Int,
    var w: Int,
    var fanMode: Int,
    var decimalBrightness:Int,
    var isFromDemo: Boolean,
){
    constructor():this(50,0,127,250,0,0,0,0,false)
}
