/*
 * Builds the same localized brightness text as the appending variant, but returns it, with the
 * decimal choice fixed when constructed.
 */
package com.elmetor.modmain.data

import android.content.Context
import com.elmetor.libres.R

internal class EffectAssignParametersSetAssignParametersGetBrightness1(
    private val isUnit1000: Boolean,
    private val context: Context
) :
    Function2<Int,Int,String>{
    override fun invoke(p1: Int, p2: Int): String {
        val str = if (isUnit1000) {
            // With 80 and 3 this gives "80.3"; when false, p2 is dropped and it gives "80".
            String.format("%d.%d", p1, p2)
        }else{
            String.format("%d", p1)
        }

        return context.getString(R.string.app_elmetor_control_brightness_s,str)+"%"

    }
}
