/*
 * Holds one record parsed from JSON, with each property bound to the same-named JSON key through
 * Gson's SerializedName. It also implements Serializable, so a whole instance, including both
 * nested lists, can go through Java serialization.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * and keys missing from the JSON keep these defaults. For example, a missing rating stays 0.0 and
 * a missing restaurantTypeList stays an empty list. Java serialization writes both lists together
 * with their elements, so RestaurantType and ShopTimeDTO must also be Serializable for it to
 * succeed.
 */
data class Shop(
    @SerializedName("available") var available: Boolean? = null,
    @SerializedName("deleted") var deleted: Boolean? = null,
    @SerializedName("deliveryFee") var deliveryFee: Double = 0.0,
    @SerializedName("deliveryTime") var deliveryTime: String? = null,
    @SerializedName("isBestRated") var isBestRated: Boolean? = null,
    @SerializedName("isFavourite") var isFavourite: Boolean = false,
    @SerializedName("prepareTimeMax") var prepareTimeMax: Int? = null,
    @SerializedName("prepareTimeMin") var prepareTimeMin: Int? = null,
    @SerializedName("rating") var rating: Double = 0.0,
    @SerializedName("ratingCount") var ratingCount: Int = 0,
    @SerializedName("regionId") var regionId: Long? = 0,
    @SerializedName("restaurantTypeList") var restaurantTypeList: ArrayList<RestaurantType> = arrayListOf(),
    @SerializedName("shopId") var shopId: Int? = null,
    @SerializedName("shopLogo") var shopLogo: String? = null,
    @SerializedName("shopName") var shopName: String? = null,
    @SerializedName("shopPhoto") var shopPhoto: String? = null,
    @SerializedName("closeTime") var closeTime: String? = null,
    @SerializedName("isOpen") var isOpen: Boolean? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("distance") var distance: Double = 0.0,
    @SerializedName("nextOpenDay") var nextOpenDay: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("userFavResId") var userFavResId: Int? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("shopTimeDTOList") var shopTimeDTOList: ArrayList<ShopTimeDTO> = arrayListOf(),
) : Serializable
