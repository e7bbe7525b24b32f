/*
 * Holds one light effect as Gson reads it from the server and copies it into a local
 * UserLightEffect. toUserEffect parses the "yyyy-MM-dd HH:mm:ss" time strings into milliseconds,
 * normalizes the effect string and returns the instance it was given. It can therefore refresh an
 * existing record or, through the no-argument overload, fill a new one.
 */
package com.elmetor.modmain.httpservice.effect

import android.util.Log
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.annotations.SerializedName
import com.elmetor.libdatabase.db.FavEffectStringUtil
import com.elmetor.libdatabase.db.effectdb.UserLightEffect

class EffectItemObject {
    @SerializedName("effctlibid")
    var effectId: Long? = null

    @SerializedName("emailName")
    var emailName: String? = null

    @SerializedName("effctlibName")
    var effectName: String? = null

    @SerializedName("effectType")
    var effectType: Int? = null

    @SerializedName("addtime")
    var addTime: String? = null
    @SerializedName("effectString")
    var effectString: String? = null

    @SerializedName("effectTop")
    var effectTop: Int? = null

    @SerializedName("topTime")
    var topTime: String? = null

    /**
     * Accepts either key casing; toUserEffect reads neither this field nor localDataId.
     */
    @SerializedName(value = "createDateTime", alternate = ["CreateDateTime"])
    var createDateTime: String? = null

    @SerializedName("localDataId")
    var localDataId: Int? = null

    @SerializedName("firstFrameImage")
    var firstFrameImage: String? = null

    /**
     * Starts at 0 when the key is absent; toUserEffect needs it non-null.
     */
    @SerializedName("dmxType")
    var dmxType: Int? = 0

    @SerializedName("fromUser")
    var fromUser: String? = null

    //将服务器数据转换为userEffect类
    fun toUserEffect(effect: UserLightEffect): UserLightEffect {
        effect.apply {
            // Throws if the server omitted "effctlibid".
            serverId = this@EffectItemObject.effectId!!
            userEmail = this@EffectItemObject.emailName

            effectName = this@EffectItemObject.effectName

            //50为DMX类型
            if(this.effectType == 50){
                if(this.addTime == 0L){
                    this.addTime = TimeUtils.string2Millis(this@EffectItemObject.addTime,"yyyy-MM-dd HH:mm:ss")
                }
            }else{
                this.addTime = TimeUtils.string2Millis(this@EffectItemObject.addTime,"yyyy-MM-dd HH:mm:ss")
            }

            effectType = this@EffectItemObject.effectType?:0
            // For a DMX effect with an empty server string, the target's existing effectString is
            // kept and only logged.
            if(effectType == 50 && StringUtils.isEmpty(this@EffectItemObject.effectString)){
                Log.e("EffectItemObject", "toUserEffect: 当effect类型为DMX时，返回的effectString-->" + this@EffectItemObject.effectString )
            }else {
                this.effectString = this@EffectItemObject.effectString
            }
            // Full-width commas become ASCII ones, as "1，2" becomes "1,2", before the string goes
            // to FavEffectStringUtil.serverToLocal.
            if(!StringUtils.isTrimEmpty(effectString)){
                this.effectString = effectString.replace("，", ",")
                FavEffectStringUtil.serverToLocal(this)
            }
            // Pinned only when effectTop is exactly 1, and a missing or blank topTime becomes 0.
            this.isEffectTop = this@EffectItemObject.effectTop?.run { this == 1 }?:false
            this.topTime = this@EffectItemObject.topTime?.run { if (StringUtils.isTrimEmpty(this)) 0L else TimeUtils.string2Millis(this,"yyyy-MM-dd HH:mm:ss")}?:0L
            this.firstFrameImage = this@EffectItemObject.firstFrameImage
            dmxType = this@EffectItemObject.dmxType!!
            this.fromUser = this@EffectItemObject.fromUser
            return this
        }
    }

    //将服务器数据转换为userEffect类
    fun toUserEffect(): UserLightEffect {
        val effect = UserLightEffect()
        return toUserEffect(effect)
    }

    override fun toString(): String {
        return "EffectItemObject(effectId=$effectId, emailName=$emailName, effectName=$effectName, effectType=$effectType, addTime=$addTime, effectString=$effectString, effectTop=$effectTop, topTime=$topTime, createDateTime=$createDateTime, localDataId=$localDataId, firstFrameImage=$firstFrameImage, dmxType=$dmxType)"
    }
}
