/*
 * Appends a localized fan-mode line to the row's parameter list, with the mode text looked up
 * through the given EffectAssignParameters. Nothing is added unless the config exists, supports
 * fan mode and the mode is above zero.
 */
package com.elmetor.modmain.data

import android.content.Context
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.libres.R

internal class EffectAssignParametersSetAssignParametersAddFanMode1(
    private val deviceConfigInfo: DeviceConfigInfo?,
    private val collectData: CollectData,
    private val context: Context,
    private val parameters: EffectAssignParameters
) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (deviceConfigInfo!=null&&deviceConfigInfo.isSupportFanMode&& p1>0){
            collectData.params.add(
                context.getString(
                   R.string.app_elmetor_control_fan_model_,
                    parameters.getFanModeStr(context, p1)
            ))
        }
    }
}
