/*
 * Holds one food type record that Gson maps from JSON; each field is nullable, so a missing key
 * leaves it null.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class EatsFoodType(
    @SerializedName("foodType")
    var foodType: String? = null,
    @SerializedName("foodTypeId")
    var foodTypeId: Int? = null,
    @SerializedName("isAvailable")
    var isAvailable: Boolean? = null,
    @SerializedName("isIndulgences")
    var isIndulgences: Boolean? = null,
    @SerializedName("shopId")
    var shopId: Int? = null
)
