/*
 * Holds one shop's profile as parsed from JSON with Gson, where each property's SerializedName
 * gives the exact key it is read from and written to. Location, delivery, rating and opening-hours
 * data sit alongside optional dietary flags and the nested RestaurantType and ShopTimeDTO lists.
 * Every property is a mutable var, so the object can be changed after parsing.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses. A key absent from the JSON therefore keeps its default, such as 0.0 for
 * deliveryFee, an empty list for shopTimeDTOList or false for isOpen, while nullable fields stay
 * null. Data-class equality and hashCode cover all properties, including list contents, so
 * mutating a field changes both.
 */
data class ShopDetails(
    @SerializedName("area")
    var area: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("deliveryFee")
    var deliveryFee: Double = 0.0,
    @SerializedName("deliveryTime")
    var deliveryTime: String? = null,
    @SerializedName("distance")
    var distance: Double = 0.0,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("isAllergyFriendly")
    var isAllergyFriendly: Boolean? = null,
    @SerializedName("isBestRated")
    var isBestRated: Boolean? = null,
    @SerializedName("isFavourite")
    var isFavourite: Boolean? = null,
    @SerializedName("isGlutenFree")
    var isGlutenFree: Boolean? = null,
    @SerializedName("isVegan")
    var isVegan: Boolean? = null,
    @SerializedName("isVegetarian")
    var isVegetarian: Boolean? = null,
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,
    @SerializedName("prepareTimeMax")
    var prepareTimeMax: Int? = null,
    @SerializedName("prepareTimeMin")
    var prepareTimeMin: Int? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("rating")
    var rating: Double = 0.0,
    @SerializedName("restaurantTypeList")
    var restaurantTypeList: ArrayList<RestaurantType> = ArrayList(),
    @SerializedName("ratingCount")
    var ratingCount: Int = 0,
    @SerializedName("regionId")
    var regionId: Long = 0L,
    @SerializedName("shopAddress")
    var shopAddress: String? = null,
    @SerializedName("shopId")
    var shopId: Int? = null,
    @SerializedName("shopLogo")
    var shopLogo: String? = null,
    @SerializedName("shopName")
    var shopName: String? = null,
    @SerializedName("shopNotice")
    var shopNotice: String? = null,
    @SerializedName("shopPhoto")
    var shopPhoto: String? = null,
    @SerializedName("shopTypeId")
    var shopTypeId: Int? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("shopTimeDTOList")
    var shopTimeDTOList: ArrayList<ShopTimeDTO> = ArrayList(),
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("closeTime")
    var closeTime: String? = null,
    @SerializedName("isOpen")
    var isOpen: Boolean = false
)
