/*
 * Selectable DIY entry with Int icon and name, unselected by default, parcelable.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DIYModelBean(var Icon :Int,var name:Int,var isSelect: Boolean=false): Parcelable
