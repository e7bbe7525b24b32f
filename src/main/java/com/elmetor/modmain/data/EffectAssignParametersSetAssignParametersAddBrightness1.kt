/*
 * Appends a localized brightness line ending in "%" to the row's parameter list, built from a
 * whole part and a fractional part.
 */
package com.elmetor.modmain.data

import android.content.Context
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfo
import com.elmetor.libres.R

internal class EffectAssignParametersSetAssignParametersAddBrightness1(
    private val deviceConfigInfo: DeviceConfigInfo?,
    private val context: Context,
    private val collectData:CollectData
) :
    Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        // intUnit 1: brightness is shown with one decimal digit
        val str = if (deviceConfigInfo != null && deviceConfigInfo.intUnit == 1) {
            // With p1=45 and p2=5 this yields "45.5".
            String.format("%d.%d", p1, p2)
        }else{
            // A null config or any other intUnit ignores p2.
            String.format("%d", p1)
        }

       collectData.params.add(context.getString(R.string.app_elmetor_control_brightness_s,str)+"%")
    }
}
