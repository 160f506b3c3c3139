/*
 * Serializable pair of an add-on id and its quantity; addOnQty is non-null and defaults to zero.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EatsCartFoodAddOns(
    @SerializedName("addOnId")
    var addOnId: Int? = null,
    @SerializedName("addOnQty")
    var addOnQty: Int = 0
) : Serializable
