/*
 * Holds one DIY light effect's settings, with an HSI color and a selection flag.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the nested color, into the Parcel.
 */
@Parcelize
data class DIYEffectModelBean(var mainLightEffect:Int, var name: Int, var isSelect: Boolean = false, var cct:Int ,var light: Int, var color:DeviceFavoriteColorBlockBean.ColorBlockBean.HsiBean):
    Parcelable
