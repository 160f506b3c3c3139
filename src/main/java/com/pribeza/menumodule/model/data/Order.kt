/*
 * Holds one order as parsed from JSON by Gson. Each property is bound to the JSON key named in its
 * SerializedName, so renaming a Kotlin property leaves the JSON mapping unchanged.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor that Gson
 * can use. Any key missing from the JSON leaves its property null, so callers must null-check each
 * field before using it.
 */
data class Order(
    @SerializedName("createdDate") var createdDate : Long?= null,
    @SerializedName("currencySymbol") var currencySymbol : String?= null,
    @SerializedName("deliveryAddress") var deliveryAddress : String? = null,
    @SerializedName("itemCount") var itemCount : Int?         = null,
    @SerializedName("orderId") var orderId : Int?        = null,
    @SerializedName("orderNumber") var orderNumber : String? = null,
    @SerializedName("orderStatus") var orderStatus : Int?         = null,
    @SerializedName("refundReason") var refundReason : String? = null,
    @SerializedName("rejectReason") var rejectReason : String? = null,
    @SerializedName("serviceType") var serviceType : String? = null,
    @SerializedName("shopId") var shopId : Int?       = null,
    @SerializedName("shopImage") var shopImage : String? = null,
    @SerializedName("shopName") var shopName : String? = null,
    @SerializedName("tableName") var tableName : String? = null,
    @SerializedName("totalPrice") var totalPrice : Double?       = null,
    @SerializedName("estimatedTime") var estimatedTime : String? = null,
    @SerializedName("orderDeliveredTime") var orderDeliveredTime : Long? = null,
    @SerializedName("updatedTime"  ) var updatedTime   : Long? = null
)
