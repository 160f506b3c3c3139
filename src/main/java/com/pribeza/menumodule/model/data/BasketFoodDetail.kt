/*
 * Holds one shop's basket as Gson maps it from JSON: cart, shop and user ids, a currency symbol,
 * the food list and subtotals, with all fields mutable.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; foodList
 * starts as an empty list rather than null.
 */
data class BasketFoodDetail(

    @SerializedName("cartId")
    var cartId: Int? = null,
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null,
    @SerializedName("eatsShopId")
    var eatsShopId: Int? = null,
    @SerializedName("eatsShopName")
    var eatsShopName: String? = null,
    @SerializedName("eatsUserId")
    var eatsUserId: String? = null,
    @SerializedName("foodList")
    var foodList: ArrayList<Food> = arrayListOf(),
    @SerializedName("subTotalFoodItemCount")
    var subTotalFoodItemCount: Int? = null,
    @SerializedName("subTotalPrice")
    var subTotalPrice: Int? = null
)
