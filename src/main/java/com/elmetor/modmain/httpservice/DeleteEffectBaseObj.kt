package com.elmetor.modmain.httpservice

import com.google.gson.reflect.TypeToken
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp

/**
 * Gson token that keeps FusionListBaseResp<Any> past type erasure for the delete-effect reply.
 */
class DeleteEffectBaseObj : TypeToken<FusionListBaseResp<Any>>()
