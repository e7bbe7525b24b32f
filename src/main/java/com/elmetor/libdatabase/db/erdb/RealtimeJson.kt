/*
 * Holds real-time motion settings as integer codes and turns them into a RealtimeParam. toParam
 * copies the name, device MAC and creation timestamp, turns each code into a boolean, and builds
 * an ABParam from the two endpoint values.
 */
package com.elmetor.libdatabase.db.erdb

import kotlin.math.abs

data class RealtimeJson(
    var speed: Int = 100,
    var signWayTime: Int = 17,
    var bLoop: Int = 0,
    var runCurve: Int = 0,
    var abDiretion: Int = 0,
    var runState: Int = 0,
    var abMode: Int = 0,
    var aValue: Int = 0,
    var bValue: Int = 0
){
    fun toParam(name:String,deviceMac:String?,cTM:Long):RealtimeParam{
        val param = RealtimeParam()
        param.setName(name)
        param.setDeviceMac(deviceMac)
        param.setCreateTimestamp(cTM)
        param.setSpeed(speed)
        param.setRealtime(signWayTime)
        param.setAutoReturn((bLoop==1))
        // The mapping is inverted here: runCurve 0 turns ramp on, and any other value turns it
        // off.
        param.setRamp((runCurve==0))
        param.setBtoA((abDiretion==1))
        param.setStarted(runState==1)
        param.setAutoAB(abMode==0)
        // Reads isAutoAB back from param, so setAutoAB must run first. For example, aValue 30 and
        // bValue 100 pass 70 as the third argument.
        param.setAbParam(ABParam(this.aValue,this.bValue, abs(this.aValue - this.bValue),param.isAutoAB()))
        param.setPageStatus(false)
        return param
    }

}
