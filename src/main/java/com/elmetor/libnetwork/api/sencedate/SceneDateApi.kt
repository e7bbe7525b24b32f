/*
 * Declares Retrofit suspend calls that list, add, update and delete scenes, one at a time or in
 * batches, all as POSTs. Paths come from DomainScene constants, which have no leading slash, so
 * they resolve under the base URL's path. Single calls send a SceneParam, and batch calls send a
 * SceneParamList.
 */
package com.elmetor.libnetwork.api.sencedate

import com.elmetor.libcommon.model.scene.SceneDateBean
import com.elmetor.libcommon.model.scene.SceneParam
import com.elmetor.libcommon.model.scene.SceneParamList
import com.elmetor.libnetwork.constant.DomainScene
import com.elmetor.libnetwork.response.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface SceneDateApi {
    // 查询场景
    @JvmSuppressWildcards
    @POST(DomainScene.GET_SCENE)
    suspend fun getSceneList(
        @Body request: Map<String, String>
    ): BaseResponse<List<SceneDateBean>>


    //保存场景（创建/增加）
    @POST(DomainScene.ADD_SCENE)
    suspend fun add(
        @Body request: SceneParam
    ): BaseResponse<SceneParam>

    //更新场景
    @POST(DomainScene.UPDATE_SCENE)
    suspend fun update(
        @Body request: SceneParam
    ): BaseResponse<SceneParam>

    //删除场景
    @POST(DomainScene.DELETE_SCENE)
    suspend fun delete(
        @Body request: SceneParam
    ): BaseResponse<Any>

    // 批量保存场景（增加）==》添加全部
    @POST(DomainScene.ADD_SCENE_ALL)
    suspend fun addSceneAll(
        @Body request: SceneParamList
    ): BaseResponse<SceneParamList>

    //批量删除场景
    @POST(DomainScene.DELETE_SCENE_ALL)
    suspend fun deleteSceneAll(
        @Body request: SceneParamList
    ): BaseResponse<Any>

    //批量更新场景（更新）
    @POST(DomainScene.UPDATE_SCENE_ALL)
    suspend fun updateSceneAll(
        @Body request: SceneParamList
    ): BaseResponse<SceneParamList>
}
