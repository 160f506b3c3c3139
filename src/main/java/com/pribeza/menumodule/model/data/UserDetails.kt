package com.pribeza.menumodule.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The menu user's profile. The verify flags stay null when the server leaves them out.
 */
data class UserDetails(
    @SerializedName("firstName") var firstName: String?,
    @SerializedName("lastName") var lastName: String?,
    @SerializedName("mobile") var mobile: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("pic") var pic: String?,
    @SerializedName("mobileVerify") var mobileVerify: Boolean?,
    @SerializedName("emailVerify") var emailVerify: Boolean?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(pic)
        parcel.writeValue(mobileVerify)
        parcel.writeValue(emailVerify)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: Parcel): UserDetails {
            return UserDetails(parcel)
        }

        override fun newArray(size: Int): Array<UserDetails?> {
            return arrayOfNulls(size)
        }
    }
}
