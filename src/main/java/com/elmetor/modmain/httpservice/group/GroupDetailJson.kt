package com.elmetor.modmain.httpservice.group

import com.google.gson.annotations.SerializedName

/**
 * 直接返回数组
 * {
"list": [
{}...
]
}
 */
data class GroupDetailJson (
    @SerializedName("list")
    var list : List<GroupItemObject>
)
