/*
 * Looks up firmware update metadata and downloads firmware files over HTTP with Retrofit.
 * getUpdateType turns the update mode that DeviceConfigInfoUtil holds for a light type into the
 * update-type string that getFirmwareInfo sends as a query parameter. Each request method builds
 * its own Retrofit instance and logging OkHttp client against the same base URL, creates a
 * FirmwareService proxy, and then either enqueues the call with the caller's Callback or, in
 * downloadFileSync, suspends until the response arrives. The object keeps no state between calls.
 */
package com.elmetor.modmain.httpservice.firmware

import android.util.Log

import com.blankj.utilcode.util.LogUtils
import com.elmetor.libdatabase.db.pagestatusdb.DeviceConfigInfoUtil
import com.elmetor.libnetwork.constant.serverUrl

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object FirmwareNetControl {

    /**
     * This is a getter, not a stored value, so serverUrl is evaluated again each time a Retrofit
     * instance is built.
     */
    private val FIRMWARE_BASE_URL get() = serverUrl("https://support.vendor.example/bluetoothlight/app/v1/home/devices/")

    private const val UPDATE_TYPE_OTA = "OTA"
    private const val UPDATE_TYPE_DFU = "DFU"
    fun getUpdateType(lightType: Int): String? {
        val mode = DeviceConfigInfoUtil.getFirmwareUpdateMode(lightType)

        // Mode 1 gives "DFU", 2 gives "OTA" and anything else gives null, which callers must
        // handle because getFirmwareInfo takes a non-null type.
        return when (mode) {
            1 -> UPDATE_TYPE_DFU
            2 -> UPDATE_TYPE_OTA
            else -> null
        }
    }

    fun getFirmwareInfo(
        deviceModel: String,
        updateType: String,
        callback: Callback<ResponseBody>
    ) {
        Log.e("TAG", "getFirmwareInfo--->33333projectName"+deviceModel+"--updateType--->"+updateType)
        val retrofit = Retrofit
            .Builder()
            .baseUrl(FIRMWARE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor {
                        // Logs the URL, every request header and the body's content type without
                        // reading the body, then logs the response code and message and passes the
                        // response back unchanged.
                        val request = it.request()
                        LogUtils.d(request.url())
                        for (name in request.headers().names()) {
                            LogUtils.e(name, request.header(name))
                        }
                        request.body()?.run { LogUtils.e(contentType()) }
                        val response = it.proceed(request)
                        LogUtils.d(response.code(), response.message(), response.toString())
                        response
                    }
                    .build()
            )
            .build()
        val service = retrofit.create(FirmwareService::class.java)

        // departmentType is always sent as 1, and the result reaches callback asynchronously
        // through Retrofit's callback executor.
        service.getFirmwareInfo(deviceModel, updateType, 1).enqueue(callback)
    }

    fun downloadFile(
        fileUrl: String,
        callback: Callback<ResponseBody>
    ) {
        val retrofit = Retrofit
            .Builder()
            .baseUrl(FIRMWARE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor {
                        val request = it.request()
                        LogUtils.d(request.url().host(), request.toString())
                        it.proceed(request)
                    }
                    .build()
            )
            .build()
        val service = retrofit.create(FirmwareService::class.java)

        // The absolute fileUrl replaces the base URL, and because the endpoint is @Streaming the
        // body is not buffered, so the callback has to read and close its stream.
        service.downloadFirmwareFile(fileUrl).enqueue(callback)
    }

    suspend fun downloadFileSync(url: String): Response<ResponseBody> {
        val retrofit = Retrofit
            .Builder()
            .baseUrl(FIRMWARE_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor {
                        val request = it.request()
                        LogUtils.d(request.url().host(), request.toString())
                        it.proceed(request)
                    }
                    .build()
            )
            .build()
        val service = retrofit.create(FirmwareService::class.java)

        // The endpoint is not streamed, so Retrofit reads the whole file into memory before
        // resuming; HTTP error codes come back inside the Response, while network failures are
        // thrown.
        return service.downloadFileSync(url)
    }
}
