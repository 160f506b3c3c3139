/*
 * Groups a food's add-ons with their total price, nested inside Food.foodAddOns.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FoodAddOns(
    @SerializedName("addOns")
    var addOns: ArrayList<AddOn> = arrayListOf(),
    @SerializedName("totalAddonPrice")
    var totalAddonPrice: Int? = null
) : Serializable
