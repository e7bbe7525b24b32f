/*
 * Retrofit interface declaring the heartBeat GET, which returns the raw response body.
 */
package com.elmetor.modmain.httpservice.heartbeat

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET

interface HeartbeatNetService {
  @GET("heartBeat")
  fun getHeartbeat(): Observable<ResponseBody>
}
