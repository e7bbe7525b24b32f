/*
 * Moves a nullable list of map-center type entries through Android Parcels; each entry has a
 * serial number, names in eight languages and three icon strings. Writing and reading share one
 * nested order: the list flag and count, then for each entry its number, its IconName strings and
 * its icons. Each writeToParcel must stay in step with its Parcel constructor, or every later
 * field is read from the wrong position.
 */
package com.elmetor.libcommon.elmetor.map

import android.os.Parcel
import android.os.Parcelable

data class LightMapCenterTypeListBean constructor(
    var list: List<LightMapCenterTypeView>?
) : Parcelable {

    // The list is written as a presence flag, then its size, then the elements.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag: Int ->
            if (flag == 0) {
                // A flag of 0 restores null, so a null list and an empty list stay distinct: an
                // empty list writes flag 1 and count 0.
                null
            } else {
                val count: Int = parcel.readInt()
                mutableListOf<LightMapCenterTypeView>().apply {
                    for (index in 0 until count) {
                        // Each element is read in place through the nested creator, which consumes
                        // exactly the fields its writeToParcel wrote; elements carry no length
                        // prefix of their own.
                        add(LightMapCenterTypeView.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.let { list: List<LightMapCenterTypeView>? ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                val size: Int = list.size
                parcel.writeInt(size)
                for (index in 0 until size) {
                    // Elements are written inline with no flag of their own, which works because
                    // the element type is non-null.
                    list[index].writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LightMapCenterTypeListBean> {
        override fun createFromParcel(parcel: Parcel): LightMapCenterTypeListBean {
            return LightMapCenterTypeListBean(parcel)
        }

        override fun newArray(size: Int): Array<LightMapCenterTypeListBean?> {
            return arrayOfNulls(size)
        }
    }

    data class LightMapCenterTypeView constructor(
        var serialNumber: Int,
        var iconName: IconName,
        var icon: String,
        var selectedIcon: String,
        var bigIcon: String
    ) : Parcelable {

        /**
         * The !! on each string throws at read time if the parcel holds a null there; the fields
         * are non-null, so writeToParcel never writes one.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            IconName.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(serialNumber)
            // The IconName goes between the serial number and the icons, matching where the
            // constructor above calls IconName's creator.
            iconName.writeToParcel(parcel, flags)
            parcel.writeString(icon)
            parcel.writeString(selectedIcon)
            parcel.writeString(bigIcon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LightMapCenterTypeView> {
            override fun createFromParcel(parcel: Parcel): LightMapCenterTypeView {
                return LightMapCenterTypeView(parcel)
            }

            override fun newArray(size: Int): Array<LightMapCenterTypeView?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class IconName constructor(
        var de: String,
        var ja: String,
        var en: String,
        var it: String,
        var fr: String,
        var zh: String,
        var nl: String,
        var es: String
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * The eight strings go out in constructor order, de through es; swapping two here without
         * the constructor would silently swap languages on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(de)
            parcel.writeString(ja)
            parcel.writeString(en)
            parcel.writeString(it)
            parcel.writeString(fr)
            parcel.writeString(zh)
            parcel.writeString(nl)
            parcel.writeString(es)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IconName> {
            override fun createFromParcel(parcel: Parcel): IconName {
                return IconName(parcel)
            }

            override fun newArray(size: Int): Array<IconName?> {
                return arrayOfNulls(size)
            }
        }
    }
}
