/*
 * Holds timelapse settings as integer codes and turns them into a TimelapseParam. toParam copies
 * fps, video length, shutter speed and frame time directly, and turns runState, abMode and
 * abDiretion into booleans. The resulting param always has page status false.
 */
package com.elmetor.libdatabase.db.erdb

import kotlin.math.abs

data class TimelapseJson(
    var abDiretion: Int = 0,
    var runState: Int = 0,
    var abMode: Int = 0,
    var aValue: Int = 0,
    var bValue: Int = 0,
    var videoTime: Int = 1,
    var shutterSpeed: Int = 2,
    var frameTime: Int = 5,
    var fps: Int = 0,
    var shutterType: Int = 0
){
    fun toParam(name:String,deviceMac:String?,cTM:Long):TimelapseParam{
        val param = TimelapseParam()
        param.setName(name)
        param.setFps(fps)
        param.setTimeLength(videoTime)
        param.setShutterSpeed(shutterSpeed)
        param.setSingleFrameTime(frameTime)
        param.setStarted(runState==1)
        // abMode 0 selects automatic A/B, and any other value, such as 1, clears it.
        param.setAutoAB(abMode==0)
        param.setBtoA((abDiretion==1))
        // This depends on setAutoAB above having already run. For example, aValue 200 and bValue
        // 50 pass 150, the absolute difference.
        param.setAbParam(ABParam(this.aValue,this.bValue, abs(this.aValue - this.bValue),param.isAutoAB()))
        param.setDeviceMac(deviceMac)
        param.setPageStatus(false)
        param.setCreateTimestamp(cTM)
        return param
    }

}
