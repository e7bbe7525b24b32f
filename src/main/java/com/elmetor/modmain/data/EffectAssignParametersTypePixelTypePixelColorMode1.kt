/*
 * Appends one numbered colour line per pixel effect colour to the row passed in each call. Each
 * entry's mode chooses a temperature form, a hue-and-saturation form or the localized black label.
 */
package com.elmetor.modmain.data

import android.content.Context
import com.elmetor.libcommon.elmetor.control_bean.pixel.PixelEffectColor
import com.elmetor.libres.R

internal class EffectAssignParametersTypePixelTypePixelColorMode1(
    private val context: Context
) :
    Function2<ArrayList<PixelEffectColor>?,CollectData,Unit> {

        override fun invoke(p1: ArrayList<PixelEffectColor>?, collectData: CollectData) {
            val str = context.getString(R.string.light_control_color)
            // A null list adds nothing; the number shown is the index plus one.
            for (index in 0 until (p1?.size ?: 0)){
                val pixelEffectColor = p1?.get(index)
                // Null entries and modes other than 0, 1 and 2 add nothing but still use up a
                // number.
                when(pixelEffectColor?.mode){
                    0->{
                        // cct is printed multiplied by 100 and gm reduced by 50.
                        collectData.params.add(str+"${index+1}：${(pixelEffectColor.cct*100)}k ${(pixelEffectColor.gm-50)}")
                    }
                    1->{
                        collectData.params.add(str+"${index+1}：${(pixelEffectColor.hue)}° ${(pixelEffectColor.saturation)}%")
                    }
                    2->{
                        collectData.params.add(str+"${index+1}："+context.getString(R.string.app_elmetor_control_black))
                    }
                }
        }
    }
}
