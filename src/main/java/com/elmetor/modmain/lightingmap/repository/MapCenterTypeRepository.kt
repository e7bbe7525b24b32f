/*
 * Fetches the map center type list from mapApi through BaseRepository.requestResponse and returns
 * a nullable LightMapCenterTypeListBean.
 */
package com.elmetor.modmain.lightingmap.repository

import com.elmetor.libcommon.elmetor.map.LightMapCenterTypeListBean
import com.elmetor.libnetwork.manager.ApiManager
import com.elmetor.libnetwork.repository.BaseRepository

class MapCenterTypeRepository : BaseRepository() {

    suspend fun getMapCenterType(): LightMapCenterTypeListBean? {
        return requestResponse {
            ApiManager.mapApi.getMapCenterTypeList()
        }
    }
}
