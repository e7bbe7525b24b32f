/*
 * Mutable holder for one light-effect row: an optional stored record, display text, flags and the
 * parameter lines shown for it.
 */
package com.elmetor.modmain.data

import com.elmetor.libdatabase.db.effectdb.UserLightEffect

class CollectData(val data: UserLightEffect?=null) {
    var iconID:Int?=null
    var title:String=""
    var nameplateTitle:String=""
    var isShowNameplate:Boolean=false
    var isSelect=false
    var cardColor=0xFFFFFF
    var isChecked=false

    val paramsDatas:MutableList<ParamsData> = ArrayList<ParamsData>()

    /**
     * Display strings appended in call order by this package's brightness, fan-mode and
     * pixel-colour formatters.
     */
    val params:MutableList<String> = ArrayList<String>()

    data class ParamsData(
        val paramsName: String = "",
        val paramsValue: String = "",

    )
}
