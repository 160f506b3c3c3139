package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * The user's open carts, one per shop.
 */
data class BasketDetail(
    @SerializedName("carts")
    var carts: MutableList<Cart>? = null
)
