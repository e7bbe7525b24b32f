/*
 * Builds one Retrofit client for the scene endpoints and wraps each endpoint in a suspend function
 * that turns plain arguments into a JSON request body. The object's init runs once, on first use.
 * It adds the common headers to every request, logs each response body, and picks the test or
 * production base URL by build type. Each public method packs its fields into a JsonObject, always
 * with emailName, converts it with toJsonRequestBody and passes it to the matching SceneNetService
 * method. It returns the server's wrapper response unchanged.
 */
package com.elmetor.modmain.httpservice.scene

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmetor.libdatabase.db.groupsdb.SoldafenScene
import com.elmetor.libframework.helper.AppHelper
import com.elmetor.libnetwork.constant.serverUrl
import com.elmetor.modmain.httpservice.CommonParamUtil
import com.elmetor.modmain.httpservice.toUTF8String
import soldafen.nginx.annularlight.httpservice.toJsonRequestBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object SceneNetControl  {

    /**
     * Created once in init, and every public method calls through it.
     */
    private val service: SceneNetService
    init {

        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                var request = chain.request()
                // Headers are added before proceed, so every scene call carries them.
                request = CommonParamUtil.addCommonHeader(request)
                val response = chain.proceed(request)
                val responseBody = response.body()
                // Logging happens only when the response has a body.
                responseBody?.let {
                    val body = responseBody.toUTF8String()
                    LogUtils.e("场景响应Body$body")
                }
                // The response from the chain is passed on to Retrofit.
                response
            }
            .build()
        // The base path ends in "/scene/", so relative paths in SceneNetService such as "add" or
        // "delete/{sceneId}" resolve beneath it. The address is first passed through serverUrl.
        val retrofit = Retrofit.Builder()
            .baseUrl(serverUrl(if (AppHelper.isDebug()) "http://test-server.example:8020/tabletComputer/scene/" else "https://api-server.example/appserver/tabletComputer/scene/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        Log.e("SceneNetControl", "baseUrl--》${retrofit.baseUrl()} ")
        // Retrofit generates the implementation from the interface's annotations.
        service = retrofit.create(SceneNetService::class.java)

    }

    /**
     * 添加场景
     */
    @JvmStatic
    suspend fun addScene(emailName: String, sceneName: String): FusionSingleBaseResp<SceneSimpleJson> {
        // The body holds only sceneName and emailName, and the reply is read as SceneSimpleJson.
        val param = JsonObject()
        param.addProperty("sceneName", sceneName)
        param.addProperty("emailName", emailName)
        return service.addScene(param.toJsonRequestBody())
    }

    @JvmStatic
    suspend fun batchAddScene(emailName: String, list: List<SoldafenScene>): FusionListBaseResp<Any> {
        // Adds one reqList entry per scene, and localDataId carries the local sceneId. For
        // example, a scene with sceneId 5 and serverId 0 becomes {sceneName, localDataId: 5},
        // while serverId 12 also adds "sceneId": 12.
        val reqList = JsonArray()
        for (scene in list) {
            val aScene = JsonObject()
            aScene.addProperty("sceneName", scene.sceneName)
            aScene.addProperty("localDataId", scene.sceneId)
            // A serverId of 0 is treated as having no server id, so the key is left out.
            if (scene.serverId != 0) {
                aScene.addProperty("sceneId", scene.serverId)
            }
            reqList.add(aScene)
        }
        val param = JsonObject()
        param.add("reqList", reqList)
        param.addProperty("emailName", emailName)
        return service.batchAddScene(param.toJsonRequestBody())
    }


    /**
     * 修改场景
     */
    @JvmStatic
    suspend fun editScene(emailName: String,
        sceneId: Int,
        sceneName: String
    ): FusionSingleBaseResp<SceneSimpleJson> {
        val param = JsonObject()
        param.addProperty("sceneId", sceneId)
        param.addProperty("sceneName", sceneName)
        param.addProperty("emailName", emailName)
        return service.editScene(param.toJsonRequestBody())
    }

    @JvmStatic
    suspend fun batchEditScene(emailName: String, list: List<SoldafenScene>): FusionListBaseResp<Any> {
        // The list is built the same way as in batchAddScene, and only the endpoint differs.
        val reqList = JsonArray()
        for (scene in list) {
            val aScene = JsonObject()
            aScene.addProperty("sceneName", scene.sceneName)
            aScene.addProperty("localDataId", scene.sceneId)
            if (scene.serverId != 0) {
                aScene.addProperty("sceneId", scene.serverId)
            }
            reqList.add(aScene)
        }
        val param = JsonObject()
        param.add("reqList", reqList)
        param.addProperty("emailName", emailName)
        return service.batchEditScene(param.toJsonRequestBody())
    }



    /**
     * 获取场景列表
     */
    @JvmStatic
    suspend fun getSceneList(emailName: String, sceneId: Int?): FusionListBaseResp<Any> {
        val param = JsonObject()
        // When sceneId is null the key is omitted and only emailName is sent.
        sceneId?.let {
            param.addProperty("sceneId", sceneId)
        }
        param.addProperty("emailName", emailName)
        return service.getSceneList(param.toJsonRequestBody())
    }

    /**
     * 删除场景
     */
    @JvmStatic
    suspend fun deleteScene(emailName: String, sceneId: Int): FusionSingleBaseResp<Any> {
        val param = JsonObject()
        param.addProperty("emailName", emailName)
        // The id goes in the URL path as delete/{sceneId}, and the body carries only emailName.
        return service.deleteScene(sceneId, param.toJsonRequestBody())
    }

    @JvmStatic
    suspend fun batchDeleteScene(emailName: String, list: List<SoldafenScene>): FusionListBaseResp<Any> {
        val reqList = JsonArray()
        // Each entry holds only the scene's serverId, written as it is.
        for (scene in list) {
            val aScene = JsonObject()
            aScene.addProperty("sceneId", scene.serverId)
            reqList.add(aScene)
        }
        val param = JsonObject()
        param.add("reqList", reqList)
        param.addProperty("emailName", emailName)
        return service.batchDeleteScene(param.toJsonRequestBody())
    }


}
