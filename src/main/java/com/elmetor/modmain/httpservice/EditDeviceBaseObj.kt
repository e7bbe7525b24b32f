/*
 * Gson type token that EditDeviceObserver uses to parse FusionListBaseResp<Any> replies.
 */
package com.elmetor.modmain.httpservice

import com.google.gson.reflect.TypeToken
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp

class EditDeviceBaseObj : TypeToken<FusionListBaseResp<Any>>()
