/*
 * Holds the data of one checkout (cart, shop, user, address, prices, timing and its food list),
 * with each property tied by Gson's SerializedName to a JSON key of the same spelling.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor; the Double price fields start at 0.0 and foodList as an empty list rather than
 * null.
 */
class Checkout(
    @SerializedName("cartId") var cartId: Int? = null,
    @SerializedName("currencySymbol") var currencySymbol: String? = null,
    @SerializedName("deliveryFee") var deliveryFee: String? = null,
    @SerializedName("deliveryTime") var deliveryTime: String? = null,
    @SerializedName("discountPrice") var discountPrice: Double = 0.0,
    @SerializedName("eatsShopId") var eatsShopId: Int? = null,
    @SerializedName("eatsUserId") var eatsUserId: String? = null,
    @SerializedName("estimatedTime") var estimatedTime: Int? = null,
    @SerializedName("specialMessage") var specialMessage: String? = null,
    @SerializedName("subTotalFoodItemCount") var subTotalFoodItemCount: Int? = null,
    @SerializedName("subTotalPrice") var subTotalPrice: Double = 0.0,
    @SerializedName("taxFee") var taxFee: Double = 0.0,
    @SerializedName("totalPrice") var totalPrice: Double = 0.0,
    @SerializedName("userAddressId") var userAddressId: Int? = null,
    @SerializedName("foodList") var foodList: ArrayList<Food> = arrayListOf()
)
