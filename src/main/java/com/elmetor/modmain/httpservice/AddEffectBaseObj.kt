package com.elmetor.modmain.httpservice

import com.google.gson.reflect.TypeToken
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp

/**
 * desc 新增云特效
 */
class AddEffectBaseObj : TypeToken<FusionListBaseResp<Any>>()
