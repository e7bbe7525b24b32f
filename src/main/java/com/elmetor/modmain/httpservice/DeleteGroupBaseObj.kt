package com.elmetor.modmain.httpservice

import com.google.gson.reflect.TypeToken
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp

/**
 * desc : 删除分组对象
 */
class DeleteGroupBaseObj : TypeToken<FusionListBaseResp<Any>>()
