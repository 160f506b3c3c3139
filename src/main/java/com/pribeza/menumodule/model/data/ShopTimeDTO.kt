/*
 * Gson maps one date's opening hours into this class, with start and close times kept as strings
 * and every field nullable.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class ShopTimeDTO (
    @SerializedName("closeTime")
    var closeTime : String? = null,
    @SerializedName("date")
    var date : Int? = null,
    @SerializedName("startTime")
    var startTime : String? = null
)
