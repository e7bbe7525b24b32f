/*
 * Retrofit interface that POSTs a raw request body to "import" under the base URL and emits the
 * response body through an RxJava Observable.
 */
package com.elmetor.modmain.httpservice.mac;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MacService {
    @POST("import")
    Observable<ResponseBody> uploadMac(@Body RequestBody body);
}
