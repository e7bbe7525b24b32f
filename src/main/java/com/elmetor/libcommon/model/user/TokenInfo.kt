/*
 * Carries access-token details as plain strings and implements Parcelable so a TokenInfo can be
 * passed between Android components. writeToParcel and Creator.createFromParcel must handle the
 * eight fields in the same order.
 */
package com.elmetor.libcommon.model.user

import android.os.Parcel
import android.os.Parcelable

data class TokenInfo(
    val ID:String = "",
    val Email:String = "",
    val ClientId:String = "",
    val AccessToken:String = "",
    val ExpiresIn:String = "",
    val TokenType:String = "",
    val IsValid:String = "",
    val CreateDateTime:String = ""

):Parcelable{
    /**
     * A Parcel is read back in sequence, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.ID)
        out.writeString(this.Email)
        out.writeString(this.ClientId)
        out.writeString(this.AccessToken)
        out.writeString(this.ExpiresIn)
        out.writeString(this.TokenType)
        out.writeString(this.IsValid)
        out.writeString(this.CreateDateTime)
    }

    override fun describeContents(): Int =  0

    class Creator : Parcelable.Creator<TokenInfo> {
        /**
         * Every field is non-null when written, so the !! assertions hold for parcels produced by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TokenInfo {
            return TokenInfo(
                ID = parcel.readString()!!,
                Email = parcel.readString()!!,
                ClientId = parcel.readString()!!,
                AccessToken = parcel.readString()!!,
                ExpiresIn = parcel.readString()!!,
                TokenType = parcel.readString()!!,
                IsValid = parcel.readString()!!,
                CreateDateTime = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TokenInfo?> =  arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenInfo> = Creator()
    }
}
