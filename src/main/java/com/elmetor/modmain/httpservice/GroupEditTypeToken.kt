/*
 * Gives Gson the generic FusionListBaseResp<Any> type that group-edit replies parse into.
 */
package com.elmetor.modmain.httpservice

import com.google.gson.reflect.TypeToken
import com.elmetor.modmain.httpservice.scene.FusionListBaseResp

class GroupEditTypeToken : TypeToken<FusionListBaseResp<Any>>()
