/*
 * Reads the raw color resource as a JSON array of gel entries, parses it with Gson and splits the
 * entries by brand into a map keyed "LEE" and "ROSCO". The map is returned in a BaseResponse with
 * code "0". Entries of any other brand appear in neither list.
 */
package com.elmetor.control.controlpage.repository

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.elmetor.libcommon.elmetor.control_bean.GELSJson
import com.elmetor.libdatabase.R
import com.elmetor.libnetwork.response.BaseResponse

class GelRepository {
 companion object {

    fun colorJson(): BaseResponse<Map<String, List<GELSJson>>> {
        val colorJson =
            ResourceUtils.readRaw2String(R.raw.color)
        // The !! throws a NullPointerException if Gson returns null instead of a list.
        val dataBean: List<GELSJson> =
            GsonUtils.fromJson<List<GELSJson>>(
                colorJson,
                object : TypeToken<List<GELSJson>>() {}.type
            )!!

        val colorlisttbl = mutableListOf<GELSJson>()
        // Brand matching is exact and case-sensitive, so an entry with brand "Lee" lands in
        // neither list.
        for (gel in dataBean) {
            if (gel.brand == "LEE") {
                colorlisttbl.add(gel)
            }
        }
        val colorlistkw = mutableListOf<GELSJson>()
        for (gel in dataBean) {
            if (gel.brand == "ROSCO") {
                colorlistkw.add(gel)
            }
        }
        val map = mapOf("LEE" to colorlisttbl, "ROSCO" to colorlistkw)
        println("colorJson--lee:" + GsonUtils.toJson(colorlisttbl))
        println("colorJson--rosco:" + GsonUtils.toJson(colorlistkw))
        val data = BaseResponse<Map<String, List<GELSJson>>>("0", data = map)
        return data;
    }
}
}
