package com.elmetor.modmain.httpservice.group

import com.google.gson.annotations.SerializedName
import com.elmetor.libdatabase.db.groupsdb.SoldafenGroup

/*
{
"groupid": 2, //群组id
"groupName": "2", //群组名
"devicesMac": "123456,654321,654321", //设备的mac地址 集合
"createDateTime": "2019-11-06 18:34:01", //创建时间
"localDataId": 0, //本地数据库id
"sceneId":2//服务器上面的sceid
}
 */
class GroupItemObject {
    /**
     * Server name "groupid" is all lowercase, unlike the Kotlin property.
     */
    @SerializedName("groupid")
    var groupId: Int? = 0

    @SerializedName("emailName")
    var emailName: String? = null

    @SerializedName("devicesMac")
    var devicesMac: String? = null

    @SerializedName("groupName")
    var groupName: String? = null

    @SerializedName("createDateTime")
    var createDateTime: String? = null
    /**
     * 可能为Null!
     */
    @SerializedName("localDataId")
    var localDataId: Int? = 0

    @SerializedName("sceneId")
    var sceneId: Int? = 0

    @SerializedName("groupType")
    var groupType: Int? = 0

    /**
     * Fills a fresh SoldafenGroup. Only server id, scene id, email, name and type are copied;
     * devicesMac, createDateTime and localDataId are not.
     */
    fun toSoldafenGroup() = toSoldafenGroup(SoldafenGroup())

    /**
     * Mutates and returns the same group passed in. If the JSON holds an explicit null for
     * groupid, sceneId or groupType, the !! below throws a NullPointerException.
     */
    fun toSoldafenGroup(group: SoldafenGroup):SoldafenGroup {
        group.serverId = groupId!!
        group.serverSceneId = sceneId!!
        group.emailName = emailName
        group.groupName = groupName
        group.groupType = groupType!!
        return group
    }
    override fun toString(): String {
        return "GroupItemObject(groupId=$groupId, emailName=$emailName, devicesMac=$devicesMac, groupName=$groupName, createDateTime=$createDateTime, localDataId=$localDataId, sceneId=$sceneId, groupType=$groupType)"
    }


}
