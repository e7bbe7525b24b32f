/*
 * Link entry with an id, a name and a url; the id defaults to -1.
 */
package com.elmetor.user.model

data class UrlInfo(
    val id : Int = -1,
    val name : String = "",
    val url : String = "",
)
