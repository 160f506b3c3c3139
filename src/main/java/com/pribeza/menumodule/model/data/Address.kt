package com.pribeza.menumodule.model.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A delivery address of the menu user. Coordinates are kept as strings, as the server sends them.
 */
data class Address(
    @SerializedName("address") var address: String?,
    @SerializedName("addressTitle") var addressTitle: String?,
    @SerializedName("addressType") var addressTypeId: Int?,
    @SerializedName("buildingName") var buildingName: String?,
    @SerializedName("isDefaultAddress") var isDefaultAddress: Boolean,
    @SerializedName("latitude") var latitude: String?,
    @SerializedName("longitude") var longitude: String?,
    @SerializedName("postalCode") var postalCode: String?,
    @SerializedName("specialMessage") var specialMessage: String?,
    @SerializedName("streetNumber") var streetNumber: String?,
    @SerializedName("userAddressId") var userAddressId: String?
) : Parcelable {

    fun getAddressType(): Int? = addressTypeId

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressTitle)
        parcel.writeValue(addressTypeId)
        parcel.writeString(buildingName)
        parcel.writeByte(if (isDefaultAddress) 1 else 0)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(postalCode)
        parcel.writeString(specialMessage)
        parcel.writeString(streetNumber)
        parcel.writeString(userAddressId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
