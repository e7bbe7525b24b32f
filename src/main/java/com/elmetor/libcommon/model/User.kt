/*
 * Holds a user's account and profile strings plus a nullable id, and moves them across a Parcel.
 * writeToParcel writes the id as a presence marker and value, then nine strings, and the nested
 * Creator reads them back in that same order, so adding or reordering a field means changing both
 * sides.
 */
package com.elmetor.libcommon.model

import android.os.Parcel
import android.os.Parcelable

data class User(
    val id: Int? = 0,
    val username: String?,
    var nickname: String?,
    val token: String?,
    var icon: String? = "",
    val email: String? = "",
    var password: String?,
    var signature: String?,
    var sex: String?,
    var birthday: String? = ""
) : Parcelable {

    /**
     * Display name is nickname unless it is null or empty, so nickname "" with username "bob"
     * gives "bob".
     */
    val name: String?
        get() = if (!nickname.isNullOrEmpty()) nickname else username

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The block writes 1 before the outer call writes id, giving 1 then id; a null id writes
        // only 0.
        parcel.writeInt(if (id == null) 0 else {
            parcel.writeInt(1)
            id
        })
        parcel.writeString(username)
        parcel.writeString(nickname)
        parcel.writeString(token)
        parcel.writeString(icon)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(signature)
        parcel.writeString(sex)
        parcel.writeString(birthday)
    }
}
