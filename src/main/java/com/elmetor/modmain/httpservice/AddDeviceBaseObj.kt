/*
 * Gson type token keeping the generic FusionListBaseResp<Any> type past erasure.
 */
package com.elmetor.modmain.httpservice

import com.google.gson.reflect.TypeToken
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp

class AddDeviceBaseObj : TypeToken<FusionListBaseResp<Any>>()
