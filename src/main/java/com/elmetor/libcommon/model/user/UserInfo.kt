/*
 * Holds one user record, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the 24 fields in constructor order, and CREATOR reads them back
 * by position in that same order. Adding, removing or reordering a field means changing the
 * constructor, both lists and the one readInt together.
 */
package com.elmetor.libcommon.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin callers can build a partial record. The SerializedName
 * keys map capitalized JSON names onto camelCase properties.
 */
data class UserInfo(
    val AddDateTime: String = "",
    val AfterSuccessNotifySoldafenShop: String = "",
    val BindingField: String = "",
    val Birthday: String = "",
    val DesPwd: String = "",
    val ExtendField: String = "",
    @SerializedName("Gender") val gender: String = "secret",
    @SerializedName("HeadIcon") val headIcon: String = "",
    val ID: String = "",
    val LoginMethod: String = "",
    @SerializedName("NetWorkID") val netWorkID: String = "0",
    val NewPWD: String = "",
    @SerializedName("NickName") val nickName: String = "",
    val OldPWD: String = "",
    val UpdateTime: String = "",
    val UserID: String = "",
    val UserName: String = "",
    val countryId: String = "13",
    val countryName: String = "",
    val isLogin: Int = 0,
    val isValid: String = "",
    val jobId: String = "51",
    val jobName: String = "",
    val sourceType: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            // The arguments are positional, so each read fills whichever parameter sits at that
            // index. The !! holds for parcels written by writeToParcel, because every String it
            // writes comes from a non-null property. A parcel with a null string in any slot
            // throws here.
            override fun createFromParcel(parcel: Parcel) = with(parcel){
                UserInfo(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags are ignored. The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(AddDateTime)
            writeString(AfterSuccessNotifySoldafenShop)
            writeString(BindingField)
            writeString(Birthday)
            writeString(DesPwd)
            writeString(ExtendField)
            writeString(gender)
            writeString(headIcon)
            writeString(ID)
            writeString(LoginMethod)
            writeString(netWorkID)
            writeString(NewPWD)
            writeString(nickName)
            writeString(OldPWD)
            writeString(UpdateTime)
            writeString(UserID)
            writeString(UserName)
            writeString(countryId)
            writeString(countryName)
            // This is the only Int field, read back with readInt as the twentieth value.
            writeInt(isLogin)
            writeString(isValid)
            writeString(jobId)
            writeString(jobName)
            writeString(sourceType)
        }
    }
}
