/*
 * Assembles a Retrofit client for MacService whose base URL comes from serverUrl applied to
 * UPLOAD_URL. The client uses Gson conversion, RxJava2 call adapting and an OkHttp interceptor
 * that logs each request and its response. uploadMac then wraps the caller's string in a UTF-8
 * JSON request body and logs that body's metadata. Everything is built fresh on each call, and no
 * client or service instance is kept between calls.
 */
package com.elmetor.modmain.httpservice.mac;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MacControl {
    public static final String UPLOAD_URL = "http://203.0.113.10:80/bluetoothlight/web/devices/";
    public static void uploadMac(String macString,Observer<ResponseBody> observer){
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(com.elmetor.libnetwork.constant.DomainKt.serverUrl(UPLOAD_URL));
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The interceptor logs the URL, method, each header name with its value, and the body
        // content type when a body exists. It then proceeds with the request unchanged and returns
        // the response exactly as received.
        OkHttpClient.Builder mBuilder= new OkHttpClient.Builder().addInterceptor(chain -> {
            //发送请求前获取请求头等信息
            Request request = chain.request();
            LogUtils.e(request.url(),request.method());
            Headers headers = request.headers();
            for (String key : headers.names()) {
                LogUtils.e(key, request.header(key));
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                LogUtils.e(requestBody.contentType());
            }
            //请求->响应
            Response response = chain.proceed(request);
            //获取到响应信息
            LogUtils.e(response.code(), response.message(), response.toString());
            return response;
        });
       OkHttpClient okHttpClient = mBuilder.build();
        builder.client(okHttpClient);
        Retrofit retrofit = builder.build();
        MacService macService = retrofit.create(MacService.class);

        // The charset in the media type makes the string encode as UTF-8, so a body of "{}" logs a
        // content length of 2 bytes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), macString);
        try {
            LogUtils.e(body.contentType().toString(), body.contentLength(), body.isDuplex(), body.isOneShot());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
