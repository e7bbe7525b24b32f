/*
 * Turns lists of UserLightEffect into the "reqList" JSON array that EffectNetControl places in its
 * requests. Each method builds one JSON object per effect, in list order, holding only the fields
 * that operation sends. It then attaches the array to the caller's object, replacing any existing
 * "reqList". An empty list still yields the key with an empty array.
 */
package com.elmetor.modmain.httpservice.effect

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

object RequestEffectInfoUtil {

    /**
     * Add entries have no server id; instead, localDataId carries the local record id.
     */
    fun addInfoByAdd(obj: JsonObject, list: List<UserLightEffect>) {
        val reqList = JsonArray()
        list.forEach {
            val item = JsonObject()
            item.addProperty("effctlibName", it.effectName)
            item.addProperty("effectType", it.effectType)
            item.addProperty("effectString", it.effectString)
            // 置顶信息
            item.addProperty("effectTop", if (it.isEffectTop) 1 else 0)
            // topTime 为 0 时用 addTime 代替
            if (it.topTime == 0L && it.addTime != 0L) {
                it.topTime = it.addTime
            }
            // Both times are sent as "yyyy-MM-dd HH:mm:ss" strings formatted in the device's
            // default time zone.
            item.addProperty("topTime", TimeUtils.millis2String(it.topTime, "yyyy-MM-dd HH:mm:ss"))
            item.addProperty("addtime", TimeUtils.millis2String(it.addTime, "yyyy-MM-dd HH:mm:ss"))
            // 本地数据id
            item.addProperty("localDataId", it.id)
            // Only entries whose effectType is 50 carry dmxType and firstFrameImage.
            if (it.effectType == 50) {
                item.addProperty("dmxType", it.dmxType)
                item.addProperty("firstFrameImage", it.firstFrameImage)
            }
            reqList.add(item)
        }
        obj.add("reqList", reqList)
    }

    fun addInfoByEdit(obj: JsonObject, list: List<UserLightEffect>) {
        val reqList = JsonArray()
        list.forEach {
            val item = JsonObject()
            // 云端唯一id
            item.addProperty("effctlibid", it.serverId)
            item.addProperty("effctlibName", it.effectName)
            item.addProperty("effectType", it.effectType)
            item.addProperty("effectString", it.effectString)
            // 置顶信息
            item.addProperty("effectTop", if (it.isEffectTop) 1 else 0)
            // Unlike addInfoByAdd, this method sends a zero topTime as it is, with no addTime
            // fallback, and adds neither localDataId nor the dmx fields.
            item.addProperty("topTime", TimeUtils.millis2String(it.topTime, "yyyy-MM-dd HH:mm:ss"))
            item.addProperty("addtime", TimeUtils.millis2String(it.addTime, "yyyy-MM-dd HH:mm:ss"))
            reqList.add(item)
        }
        obj.add("reqList", reqList)
    }

    fun addInfoByDelete(obj: JsonObject, list: List<UserLightEffect>) {
        val reqList = JsonArray()
        list.forEach {
            val item = JsonObject()
            // 云端唯一id
            item.addProperty("effctlibid", it.serverId)
            reqList.add(item)
        }
        obj.add("reqList", reqList)
    }

    /**
     * Every entry repeats both the recipient (toEmail) and the sharer (fromEmail), on top of the
     * top-level "emailName" set by the caller.
     */
    fun addInfoByShare(obj: JsonObject, toEmail: String, fromEmail: String, list: List<UserLightEffect>) {
        val reqList = JsonArray()
        list.forEach {
            val item = JsonObject()
            // 云端唯一id
            item.addProperty("effctlibid", it.serverId)
            item.addProperty("effctlibName", it.effectName)
            item.addProperty("emailName", toEmail)
            item.addProperty("fromUser", fromEmail)
            reqList.add(item)
        }
        obj.add("reqList", reqList)
    }
}
