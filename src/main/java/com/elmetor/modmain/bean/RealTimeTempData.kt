/*
 * Mutable holder of one device's live fan mode, temperature, unit and overheating warning.
 */
package com.elmetor.modmain.bean

class RealTimeTempData {
    var deviceMac: String = ""
    var fanMode: Int = 0
    var tempUnitType: Int = 0
    var temp: Int = 0
    var isHighTempWarn: Boolean = false
}
