/*
 * Holds one add-on as Gson reads it from or writes it to JSON, with each property bound to its
 * JSON key by @SerializedName; being Serializable, an instance can also go through Java
 * serialization.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; keys
 * missing from the JSON then leave prices and quantities at zero and the rest null.
 */
data class AddOn(
    @SerializedName("addOnId")
    var addOnId: Int? = null,
    @SerializedName("addOnPricePerUnit")
    var addOnPricePerUnit: Double = 0.0,
    @SerializedName("addOnSkuId")
    var addOnSkuId: Int? = null,
    @SerializedName("addOnSkuImage")
    var addOnSkuImage: String? = null,
    @SerializedName("addOnSkuName")
    var addOnSkuName: String? = null,
    @SerializedName("defaultAddOnQty")
    var defaultAddOnQty: Int = 0,

    @SerializedName("addOnName")
    var addOnName: String? = null,
    @SerializedName("addOnImg")
    var addOnImg: String? = null,
    @SerializedName("addOnPrice")
    var addOnPrice: Double = 0.0,
    @SerializedName("addOnQty")
    var addOnQty: Int = 0,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("orderFoodId")
    var orderFoodId: Int? = null,
    @SerializedName("unitPrice")
    var unitPrice: Double = 0.0,
) : Serializable
