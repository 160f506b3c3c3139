/*
 * Mirrors a JSON group of Food items under a type name, with its id, shop id and availability.
 * isSelect is also mapped to JSON and defaults to false when constructed.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class FoodType(
    @SerializedName("eatsFoodList")
    var eatsFoodList: ArrayList<Food> = ArrayList(),
    @SerializedName("foodType")
    var foodType: String? = null,
    @SerializedName("foodTypeId")
    var foodTypeId: Int? = null,
    @SerializedName("isAvailable")
    var isAvailable: Boolean? = null,
    @SerializedName("shopId")
    var shopId: Int? = null,
    @SerializedName("isSelect")
    var isSelect: Boolean = false
)
