/*
 * Turns a Gson JsonObject into its JSON text and wraps it as an OkHttp request body typed
 * application/json with UTF-8.
 */
@file:JvmName("JsonObjectExKt")

package soldafen.nginx.annularlight.httpservice

import com.google.gson.JsonObject

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody

fun JsonObject.toJsonRequestBody(): RequestBody {
    // create is the one inherited from RequestBody and only reached through FormBody, so the JSON
    // text is sent as is, with no form encoding.
    return FormBody.create(
            MediaType.parse("application/json; charset=utf-8"), this.toString())
}
