package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 *  与Indulgence相关的数据类
 */
data class Indulgence(
    @SerializedName("countInCart")
    var countInCart: Int? = null,
    @SerializedName("foodFlavourId")
    var foodFlavourId: Int? = null,
    @SerializedName("foodFlavourName")
    var foodFlavourName: String? = null,
    @SerializedName("foodId")
    var foodId: Int? = null,
    @SerializedName("foodName")
    var foodName: String? = null,
    @SerializedName("foodPrice")
    var foodPrice: Double = 0.0,
    @SerializedName("pic")
    var pic: String? = null
)
