/*
 * Declares Retrofit suspend calls for scenes: list, fetch one, save or edit, delete, trigger, and
 * fetching an upload STS token. Each returns the parsed BaseResponse wrapper. Every path starts
 * with "/", so Retrofit resolves it from the host root and ignores any path in the base URL.
 */
package com.elmetor.libnetwork.api.scene

import com.elmetor.libcommon.model.scene.CallBackBean
import com.elmetor.libcommon.model.scene.OssBaseMsgBean
import com.elmetor.libcommon.model.scene.SceneCardBean
import com.elmetor.libcommon.model.scene.SceneListBean
import com.elmetor.libnetwork.response.BaseResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SceneApi {

    @GET("/neewerprohome/app/scene/list")
    suspend fun getSceneList(): BaseResponse<SceneListBean>

    @GET("/neewerprohome/app/scene/get/{sceneId}")
    suspend fun getSceneDetail(@Path("sceneId") sceneId: Int): BaseResponse<SceneCardBean>

    @POST("/neewerprohome/app/scene/save")
    suspend fun saveAndEditScene(@Body request: HashMap<String, Any>): BaseResponse<SceneCardBean>

    /**
     * Delete and trigger are POSTs that carry the scene id only in the path and send no body.
     */
    @POST("/neewerprohome/app/scene/delete/{sceneId}")
    suspend fun getSceneDel(@Path("sceneId") sceneId: Int): BaseResponse<CallBackBean>

    @POST("/neewerprohome/app/scene/trigger/{sceneId}")
    suspend fun getSceneAction(@Path("sceneId") sceneId: Int): BaseResponse<CallBackBean>

    @GET("/neewerprohome/app/user/upload/getStsToken")
    suspend fun getSceneStsToken(): BaseResponse<OssBaseMsgBean>


}
