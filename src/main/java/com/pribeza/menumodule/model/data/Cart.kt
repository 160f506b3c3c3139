/*
 * Summarises one cart as Gson maps it from JSON: shop details, item count, total price and the
 * user's address as a nested Address object.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike BasketFoodDetail, totalPrice is a Double; every field is nullable and defaults to null.
 */
data class Cart(

    @SerializedName("cartId")
    var cartId: Int? = null,
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null,
    @SerializedName("eatsUserId")
    var eatsUserId: String? = null,
    @SerializedName("itemCount")
    var itemCount: Int? = null,
    @SerializedName("shopId")
    var shopId: Int? = null,
    @SerializedName("shopImage")
    var shopImage: String? = null,
    @SerializedName("shopName")
    var shopName: String? = null,
    @SerializedName("totalPrice")
    var totalPrice: Double? = null,
    @SerializedName("userAddress")
    var userAddress: Address? = null
)
