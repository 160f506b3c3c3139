/*
 * Passes a shop id and table name between Android components as a Parcelable, and CREATOR rebuilds
 * it through the Parcel constructor.
 */
package com.pribeza.menumodule.model.data

import android.os.Parcel
import android.os.Parcelable

data class QRResult(
    var shopId:Int?,
    var tableName:String,
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
       parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the value with its type, so a null shopId reads back as null; the Parcel
        // constructor must read the fields in this same order.
        parcel.writeValue(shopId)
        parcel.writeString(tableName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QRResult> {
        override fun createFromParcel(parcel: Parcel): QRResult {
            return QRResult(parcel)
        }

        override fun newArray(size: Int): Array<QRResult?> {
            return arrayOfNulls(size)
        }
    }

}
