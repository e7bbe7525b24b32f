/*
 * Holds one scene configuration as a record that Gson can map and Android can parcel. It carries
 * four scalar identifiers, one nullable slot per scene model in two groups (eighteen numbered,
 * nine old), and fan and GM settings. The JSON keys come from the SerializedName annotations,
 * several of them backed by the companion key constants. removeModel prunes the record so that,
 * within the group chosen by sceneSpecialType, only models whose own sceneIdx equals the record's
 * sceneIdx remain. writeToParcel writes only the scalar fields, and CREATOR routes parcels back
 * through the parcel constructor.
 */
package com.elmetor.libcommon.elmetor.control_bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elmetor.control.bean.scene.Scene10Model
import com.elmetor.control.bean.scene.Scene11Model
import com.elmetor.control.bean.scene.Scene12Model
import com.elmetor.control.bean.scene.Scene13Model
import com.elmetor.control.bean.scene.Scene15Model
import com.elmetor.control.bean.scene.Scene16Model
import com.elmetor.control.bean.scene.Scene17Model
import com.elmetor.control.bean.scene.Scene18Model
import com.elmetor.control.bean.scene.Scene1Model
import com.elmetor.control.bean.scene.Scene2Model
import com.elmetor.control.bean.scene.Scene3Model
import com.elmetor.control.bean.scene.Scene4Model
import com.elmetor.control.bean.scene.Scene5Model
import com.elmetor.control.bean.scene.Scene6Model
import com.elmetor.control.bean.scene.Scene7Model
import com.elmetor.control.bean.scene.Scene8Model
import com.elmetor.control.bean.scene.Scene9Model
import com.elmetor.control.bean.scene.SceneOld1Model
import com.elmetor.control.bean.scene.SceneOld2Model
import com.elmetor.control.bean.scene.SceneOld3Model
import com.elmetor.control.bean.scene.SceneOld4Model
import com.elmetor.control.bean.scene.SceneOld5Model
import com.elmetor.control.bean.scene.SceneOld6Model
import com.elmetor.control.bean.scene.SceneOld7Model
import com.elmetor.control.bean.scene.SceneOld8Model
import com.elmetor.control.bean.scene.SceneOld9Model
import com.elmetor.libcommon.elmetor.control_bean.scene.BaseSceneModel
import com.elmetor.libcommon.elmetor.control_bean.scene.Scene14Model

/**
 * Every field has a default, so a bare SceneJson() is an old-type scene at sceneIdx 0 with
 * prevRunIdx -1, collectNo "1", fanMode 0, supportGM true and no models. The JSON key for fanMode
 * is "fanModeIdx" and for supportGM is "isSupportGM", not the property names. isFromDemo has no
 * SerializedName, so Gson maps it under its field name unless a naming policy changes that.
 */
data class SceneJson(

    @SerializedName(value = KEY_COLLECT_NO)
    var collectNo: String = "1",
    @SerializedName(value = KEY_SCENE_SPECIAL_TYPE)
    var sceneSpecialType : Int = SCENE_SPECIAL_TYPE_OLD,
    @SerializedName(value = KEY_SCENE_IDX)
    var sceneIdx: Int = 0,
    @SerializedName(value = KEY_PREV_RUN_IDX)
    var prevRunIdx: Int = -1,
    @SerializedName(value = "scene1Model")
    var scene1Model: Scene1Model? = null,
    @SerializedName(value = "scene2Model")
    var scene2Model: Scene2Model? = null,
    @SerializedName(value = "scene3Model")
    var scene3Model: Scene3Model? = null,
    @SerializedName(value = "scene4Model")
    var scene4Model: Scene4Model? = null,
    @SerializedName(value = "scene5Model")
    var scene5Model: Scene5Model? = null,
    @SerializedName(value = "scene6Model")
    var scene6Model: Scene6Model? = null,
    @SerializedName(value = "scene7Model")
    var scene7Model: Scene7Model? = null,
    @SerializedName(value = "scene8Model")
    var scene8Model: Scene8Model? = null,
    @SerializedName(value = "scene9Model")
    var scene9Model: Scene9Model? = null,
    @SerializedName(value = "scene10Model")
    var scene10Model: Scene10Model? = null,
    @SerializedName(value = "scene11Model")
    var scene11Model: Scene11Model? = null,
    @SerializedName(value = "scene12Model")
    var scene12Model: Scene12Model? = null,
    @SerializedName(value = "scene13Model")
    var scene13Model: Scene13Model? = null,
    @SerializedName(value = "scene14Model")
    var scene14Model: Scene14Model? = null,
    @SerializedName(value = "scene15Model")
    var scene15Model: Scene15Model? = null,
    @SerializedName(value = "scene16Model")
    var scene16Model: Scene16Model? = null,
    @SerializedName(value = "scene17Model")
    var scene17Model: Scene17Model? = null,
    @SerializedName(value = "scene18Model")
    var scene18Model: Scene18Model? = null,
    @SerializedName(value = "sceneOld1Model")
    var sceneOld1Model: SceneOld1Model? = null,
    @SerializedName(value = "sceneOld2Model")
    var sceneOld2Model: SceneOld2Model? = null,
    @SerializedName(value = "sceneOld3Model")
    var sceneOld3Model: SceneOld3Model? = null,
    @SerializedName(value = "sceneOld4Model")
    var sceneOld4Model: SceneOld4Model? = null,
    @SerializedName(value = "sceneOld5Model")
    var sceneOld5Model: SceneOld5Model? = null,
    @SerializedName(value = "sceneOld6Model")
    var sceneOld6Model: SceneOld6Model? = null,
    @SerializedName(value = "sceneOld7Model")
    var sceneOld7Model: SceneOld7Model? = null,
    @SerializedName(value = "sceneOld8Model")
    var sceneOld8Model: SceneOld8Model? = null,
    @SerializedName(value = "sceneOld9Model")
    var sceneOld9Model: SceneOld9Model? = null,
    @SerializedName(value = KEY_FAN_MOD_IDX)
    var fanMode: Int = 0,
    @SerializedName(value = KEY_SUPPORT_GM)
    var supportGM: Boolean = true,

    var isFromDemo: Boolean = false,

    ): Parcelable{

    // Each KEY_ constant is the string used in a SerializedName annotation above, so changing one
    // renames the JSON key for its field.
    companion object{
        const val KEY_COLLECT_NO = "collectNo"
        const val KEY_SCENE_SPECIAL_TYPE = "sceneSpecialType"
        const val KEY_FAN_MOD_IDX = "fanModeIdx"
        const val KEY_SUPPORT_GM = "isSupportGM"
        const val KEY_SCENE_IDX = "sceneIdx"
        const val KEY_PREV_RUN_IDX = "prevRunIdx"

        /**
         * The sceneSpecialType values run from 1 to 7. Within this class only
         * SCENE_SPECIAL_TYPE_OLD changes behaviour, by sending removeModel to the sceneOld group.
         * Every other value, including any outside this set, selects the numbered group.
         */
        const val SCENE_SPECIAL_TYPE_OLD = 1

        const val SCENE_SPECIAL_TYPE_17 = 2

        const val SCENE_SPECIAL_TYPE_18 = 3

        const val SCENE_SPECIAL_TYPE_10_WHITE = 4

        const val SCENE_SPECIAL_TYPE_12_DOUBLE_CCT = 5

        const val SCENE_SPECIAL_TYPE_9_WHITE = 6

        const val SCENE_SPECIAL_TYPE_13_DOUBLE_CCT = 7

    }



    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        TODO("scene1Model"),
        TODO("scene2Model"),
        TODO("scene3Model"),
        TODO("scene4Model"),
        TODO("scene5Model"),
        TODO("scene6Model"),
        TODO("scene7Model"),
        TODO("scene8Model"),
        TODO("scene9Model"),
        TODO("scene10Model"),
        TODO("scene11Model"),
        TODO("scene12Model"),
        TODO("scene13Model"),
        TODO("scene14Model"),
        TODO("scene15Model"),
        TODO("scene16Model"),
        TODO("scene17Model"),
        TODO("scene18Model"),
        TODO("sceneOld1Model"),
        TODO("sceneOld2Model"),
        TODO("sceneOld3Model"),
        TODO("sceneOld4Model"),
        TODO("sceneOld5Model"),
        TODO("sceneOld6Model"),
        TODO("sceneOld7Model"),
        TODO("sceneOld8Model"),
        TODO("sceneOld9Model"),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )


    // Clears every model in the active group whose sceneIdx differs from the record's sceneIdx,
    // and leaves the inactive group untouched. Example: with sceneSpecialType 1 and sceneIdx 3, if
    // only sceneOld4Model has sceneIdx 3, it survives and the other eight old slots become null,
    // while scene1Model to scene18Model keep whatever they held. If no model matches, the whole
    // group ends up null. If two models share the matching sceneIdx, both stay.
    fun removeModel() {
        if (sceneSpecialType == SCENE_SPECIAL_TYPE_OLD) {
            // The list is a snapshot of the current references, so assigning null to a property
            // during the loop does not change the elements still to be visited.
            val modeList = mutableListOf<BaseSceneModel?>(
                sceneOld1Model, sceneOld2Model, sceneOld3Model, sceneOld4Model, sceneOld5Model,
                sceneOld6Model, sceneOld7Model, sceneOld8Model, sceneOld9Model
            )
            modeList.forEachIndexed { index, baseSceneModel ->

                //如果不是id相同的都进行清除
                if (baseSceneModel == null || baseSceneModel.sceneIdx != sceneIdx) {
                    // The index maps back to the property at the same position in modeList, so the
                    // list order and these branches must stay aligned or the wrong slot is
                    // cleared.
                    when (index) {
                        0 -> sceneOld1Model = null
                        1 -> sceneOld2Model = null
                        2 -> sceneOld3Model = null
                        3 -> sceneOld4Model = null
                        4 -> sceneOld5Model = null
                        5 -> sceneOld6Model = null
                        6 -> sceneOld7Model = null
                        7 -> sceneOld8Model = null
                        8 -> sceneOld9Model = null
                    }

                }
            }
        } else {
            // The same snapshot approach covers the eighteen numbered slots and is used for every
            // sceneSpecialType other than SCENE_SPECIAL_TYPE_OLD.
            val modeList = mutableListOf<BaseSceneModel?>(
                scene1Model, scene2Model, scene3Model, scene4Model, scene5Model, scene6Model,
                scene7Model, scene8Model, scene9Model, scene10Model,
                scene11Model, scene12Model, scene13Model, scene14Model,
                scene15Model, scene16Model, scene17Model, scene18Model
            )
            modeList.forEachIndexed { index, baseSceneModel ->

                //如果不是id相同的都进行清除
                if (baseSceneModel == null || baseSceneModel.sceneIdx != sceneIdx) {
                    // Indexes 0 to 17 follow the list order scene1Model to scene18Model. Adding a
                    // slot needs both a list entry and a branch here, because an index with no
                    // branch falls through the when and is never cleared.
                    when (index) {
                        0 -> scene1Model = null
                        1 -> scene2Model = null
                        2 -> scene3Model = null
                        3 -> scene4Model = null
                        4 -> scene5Model = null
                        5 -> scene6Model = null
                        6 -> scene7Model = null
                        7 -> scene8Model = null
                        8 -> scene9Model = null
                        9 -> scene10Model = null
                        10 -> scene11Model = null
                        11 -> scene12Model = null
                        12 -> scene13Model = null
                        13 -> scene14Model = null
                        14 -> scene15Model = null
                        15 -> scene16Model = null
                        16 -> scene17Model = null
                        17 -> scene18Model = null
                    }

                }
            }
        }
    }


    // Write order must match the read order in the Parcel constructor. The sequence is collectNo,
    // sceneSpecialType, sceneIdx, prevRunIdx, fanMode, supportGM, isFromDemo. Booleans travel as
    // one byte each, 1 for true and 0 for false.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectNo)
        parcel.writeInt(sceneSpecialType)
        parcel.writeInt(sceneIdx)
        parcel.writeInt(prevRunIdx)

        parcel.writeInt(fanMode)
        parcel.writeByte(if (supportGM) 1 else 0)
        parcel.writeByte(if (isFromDemo) 1 else 0)
    }

    // Returns 0, which declares no special objects such as file descriptors in the flattened form.
    override fun describeContents(): Int {
        return 0
    }

    // createFromParcel passes the parcel straight to the secondary constructor, so reconstruction
    // follows whatever that constructor reads.
    object CREATOR : Parcelable.Creator<SceneJson> {
        override fun createFromParcel(parcel: Parcel) = SceneJson(parcel)

         /**
          * Allocates size slots, all null, for the caller to fill.
          */
         override fun newArray(size: Int): Array<SceneJson?> = arrayOfNulls(size)

    }
}
