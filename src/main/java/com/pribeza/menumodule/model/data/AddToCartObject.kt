/*
 * Gson-mapped model pairing a food flavour with a service type and shop id.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class AddToCartObject(
    @SerializedName("foodFlavour")
    var foodFlavour: FoodFlavour? = FoodFlavour(),
    @SerializedName("serviceType")
    var serviceType: String? = null,
    @SerializedName("shopId")
    var shopId: Int? = null
)
