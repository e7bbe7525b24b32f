/*
 * Defines Parcelable data classes for a tree of scene effects: a top-level list of
 * DeviceSceneEffect, each holding EffectData entries, each holding Effect records that carry
 * HsiDTO colour values. Each class writes its fields to a Parcel and reads them back in its
 * secondary constructor, strictly in the same order. Nested objects are written inline by calling
 * the child's writeToParcel and read back through the child's CREATOR, so a change to any class's
 * field order changes the byte layout of every class that contains it. Lists are written as a
 * count followed by the items.
 */
package com.elmetor.libcommon.model.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceSceneEffectListBean(
    val list: List<DeviceSceneEffect>?
) : Parcelable {
    data class DeviceSceneEffect(
        var effectTypeName: String,
        var effectData: List<EffectData>,
        var isSelect: Boolean = false
    ) : Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them; the !! throws if the parcel
         * held a null string where effectTypeName was expected.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<EffectData>(size).apply {
                    // Each EffectData consumes its own bytes from the shared parcel position, so
                    // the next read after the loop starts right after the last item.
                    repeat(size) { add(EffectData.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(effectTypeName)
            parcel.writeInt(effectData.size)
            for (data in effectData) {
                data.writeToParcel(parcel, flags)
            }
            // Booleans are stored as an int, and the reader treats any nonzero value as true.
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeviceSceneEffect> {
            override fun createFromParcel(parcel: Parcel): DeviceSceneEffect {
                return DeviceSceneEffect(parcel)
            }

            override fun newArray(size: Int): Array<DeviceSceneEffect?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Effect(
        var effectMode: Int,
        var effectMethod: Int,
        var effectValue: Int,
        var color: List<HsiDTO>,
        var mainLightEffect: Int,
        var mainLightCct: String,
        var mainLightHsi: HsiDTO,
        var mainLightRelativeBrightness: Int
    ) : Parcelable {

        /**
         * Layout is three ints, a count and that many HsiDTO, an int, a string, one inline HsiDTO,
         * and a final int. For example, two colours give the count 2 followed by two int-int-float
         * triples.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let { size ->
                ArrayList<HsiDTO>(size).apply {
                    repeat(size) { add(HsiDTO.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt(),
            parcel.readString()!!,
            HsiDTO.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(effectMode)
            parcel.writeInt(effectMethod)
            parcel.writeInt(effectValue)
            parcel.writeInt(color.size)
            for (dto in color) {
                dto.writeToParcel(parcel, flags)
            }
            parcel.writeInt(mainLightEffect)
            parcel.writeString(mainLightCct)
            // Written with no presence flag, matching the direct createFromParcel call in the
            // constructor.
            mainLightHsi.writeToParcel(parcel, flags)
            parcel.writeInt(mainLightRelativeBrightness)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Effect> {
            override fun createFromParcel(parcel: Parcel): Effect {
                return Effect(parcel)
            }

            override fun newArray(size: Int): Array<Effect?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EffectData(
        var effectId: Long,
        var effectType: String,
        var effectName: String,
        var icon: String,
        var selectedIcon: String,
        var effect: List<Effect>,
        var isSelect: Boolean = false
    ) : Parcelable {

        /**
         * Reads the long id, then four strings, then the count-prefixed Effect list and the
         * selection flag; each !! throws if its string was null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { size ->
                ArrayList<Effect>(size).apply {
                    repeat(size) { add(Effect.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readInt() != 0
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(effectId)
            parcel.writeString(effectType)
            parcel.writeString(effectName)
            parcel.writeString(icon)
            parcel.writeString(selectedIcon)
            // The count must come before the items so the reader knows how many Effect records to
            // pull before it reads the trailing flag.
            parcel.writeInt(effect.size)
            for (item in effect) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (isSelect) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EffectData> {
            override fun createFromParcel(parcel: Parcel): EffectData {
                return EffectData(parcel)
            }

            override fun newArray(size: Int): Array<EffectData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HsiDTO(
        var hue: Int,
        var saturation: Int,
        var lightness: Float
    ) : Parcelable {

        /**
         * Fixed layout of two ints and a float, with no prefix, so parents can embed it directly.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(hue)
            parcel.writeInt(saturation)
            parcel.writeFloat(lightness)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HsiDTO> {
            override fun createFromParcel(parcel: Parcel): HsiDTO {
                return HsiDTO(parcel)
            }

            override fun newArray(size: Int): Array<HsiDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A leading 0 marks a null list; otherwise 1 is followed by the size and the items.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // This reads the size only after the marker was 1. For two scenes the stream is 1, 2,
            // then the two scenes' fields one after the other.
            parcel.readInt().let { size ->
                ArrayList<DeviceSceneEffect>(size).apply {
                    repeat(size) { add(DeviceSceneEffect.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable property is copied to a local, so the null check and the loop below use the
        // same value.
        val list = this.list
        if (list == null) {
            // Only the marker is written for a null list, so a null list and an empty list stay
            // distinguishable: 0 versus 1 followed by a size of 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (effect in list) {
                effect.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild a Parcelable, so each class exposes
     * its creator under that name.
     */
    companion object CREATOR : Parcelable.Creator<DeviceSceneEffectListBean> {
        override fun createFromParcel(parcel: Parcel): DeviceSceneEffectListBean {
            return DeviceSceneEffectListBean(parcel)
        }

        override fun newArray(size: Int): Array<DeviceSceneEffectListBean?> {
            return arrayOfNulls(size)
        }
    }
}
