/*
 * Declares the scene endpoints as Retrofit suspend POST calls, and each one takes a ready-made
 * JSON RequestBody that SceneNetControl builds. Paths are relative to the base URL, and
 * deleteScene puts its id into the "delete/{sceneId}" path. Single add and edit return
 * FusionSingleBaseResp, and deleteScene does as well. Listing and batch calls return
 * FusionListBaseResp.
 */
package com.elmetor.modmain.httpservice.scene

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SceneNetService {

    /**
     * 列出场景
     */
    @POST("listScene")
    suspend fun getSceneList(@Body body : RequestBody): FusionListBaseResp<Any>

    /**
     * 单个添加场景
     */
    @POST("add")
    suspend fun addScene(@Body body : RequestBody): FusionSingleBaseResp<SceneSimpleJson>

    /**
     * 单个更新场景
     */
    @POST("edit")
    suspend fun editScene(@Body body : RequestBody): FusionSingleBaseResp<SceneSimpleJson>

    /**
     * 批量保存场景
     */
    @POST("batchSaveScene")
    suspend fun batchAddScene(@Body body : RequestBody): FusionListBaseResp<Any>

    /**
     * 批量更新场景
     */
    @POST("batchUpdateScene")
    suspend fun batchEditScene(@Body body : RequestBody): FusionListBaseResp<Any>

    /**
     * 删除场景
     */
    @POST("delete/{sceneId}")
    suspend fun deleteScene(@Path("sceneId") sceneId: Int,@Body body : RequestBody): FusionSingleBaseResp<Any>

    /**
     * 批量删除场景
     */
    @POST("batchDeleteScene")
    suspend fun batchDeleteScene(@Body body : RequestBody): FusionListBaseResp<Any>




}
