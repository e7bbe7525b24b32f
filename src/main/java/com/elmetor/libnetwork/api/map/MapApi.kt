/*
 * Declares one Retrofit call that fetches the map centre type list.
 */
package com.elmetor.libnetwork.api.map

import com.elmetor.libcommon.elmetor.map.LightMapCenterTypeListBean
import com.elmetor.libnetwork.response.BaseResponse

import retrofit2.http.GET

interface MapApi {

    @GET(GET_MAP_CENTER_LIST)
    suspend fun getMapCenterTypeList(): BaseResponse<LightMapCenterTypeListBean>


    companion object {
        // Being const, the path can be used inside the @GET annotation.
        const val GET_MAP_CENTER_LIST = "tabletComputer/layout/listIconNavigation"
    }




}
