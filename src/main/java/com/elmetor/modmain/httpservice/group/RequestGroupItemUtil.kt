/*
 * Turns local SoldafenGroup rows into the "reqList" array of a group request and stores it on the
 * JsonObject the caller passes in. Add and edit drop groups whose serverSceneId is 0: for three
 * groups with scene ids 2, 0 and 5, reqList gets two entries. Delete sends every group.
 */
package com.elmetor.modmain.httpservice.group

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup

/*
{
"emailName": ...,
//添加
"reqList": [
{
"groupName": "group1",
"sceneId":2,//服务器的,如果为0表明这条数据需要过滤掉
"localDataId": 1,
"groupType":1//类型
},
{
"groupName": "group2",
"sceneId":2,
"localDataId": 2,
"groupType":1
}
]
}
 */
object RequestGroupItemUtil {
    //添加

    /**
     * @param list 添加集合
     */
    fun addInfoByAdd(obj: JsonObject, list: List<SoldafenGroup>) {
        val array = JsonArray()
        list.forEach {
            //无对应场景，过滤
            if (it.serverSceneId == 0)
                // This returns from the lambda only, skipping this group while forEach moves on to
                // the next one.
                return@forEach
            array.add(JsonObject().apply {
                addProperty("groupName", it.groupName)
                addProperty("sceneId", it.serverSceneId)
                // The local database id goes out as localDataId; no server groupid is sent on add.
                addProperty("localDataId", it.groupId)
                addProperty("groupType", it.groupType)
            })
        }
        //进入请求
        obj.add("reqList", array)
    }

    /**
     * @param list 编辑集合
     */
    fun addInfoByEdit(obj: JsonObject, list: List<SoldafenGroup>) {
        val array = JsonArray()
        list.forEach {
            //无对应场景，过滤
            if (it.serverSceneId == 0)
                return@forEach
            array.add(JsonObject().apply {
                // Here groupid is the server id, while localDataId is still the local groupId.
                addProperty("groupid", it.serverId)
                addProperty("groupName", it.groupName)
                addProperty("localDataId", it.groupId)
                addProperty("sceneId", it.serverSceneId)
                addProperty("groupType", it.groupType)
            })
        }
        obj.add("reqList", array)
    }

    /**
     * @param list 删除集合
     */
    fun addInfoByDelete(obj: JsonObject, list: List<SoldafenGroup>) {
        val array = JsonArray()
        list.forEach {
            array.add(JsonObject().apply {
                addProperty("groupid", it.serverId)
            })
        }
        // JsonObject.add replaces any existing reqList on obj.
        obj.add("reqList", array)
    }
}
