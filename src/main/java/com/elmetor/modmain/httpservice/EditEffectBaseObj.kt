/*
 * Gson type token that EditEffectObserver uses for FusionListBaseResp<Any> replies.
 */
package com.elmetor.modmain.httpservice

import com.google.gson.reflect.TypeToken
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp

class EditEffectBaseObj : TypeToken<FusionListBaseResp<Any>>()
