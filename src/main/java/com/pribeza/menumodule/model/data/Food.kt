/*
 * Models one menu food item together with its cart state as a Gson-mapped data class. The same
 * type carries menu fields (name, price, skuList) and cart fields (cartId, cartFoodId,
 * foodItemCount, foodUnitPrice), plus nested add-on, customization and flavour objects.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Food(
    @SerializedName("currencySymbol")
    var currencySymbol: String? = null,
    @SerializedName("foodCountInCart")
    var foodCountInCart: Int = 0,
    @SerializedName("foodDescription")
    var foodDescription: String? = null,
    @SerializedName("foodId")
    var foodId: Int? = null,
    @SerializedName("foodImage")
    var foodImage: String? = null,
    @SerializedName("foodName")
    var foodName: String? = null,
    @SerializedName("foodTypeId")
    var foodTypeId: Int? = null,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("shopId")
    var shopId: Int? = null,
    @SerializedName("skuList")
    var skuList: ArrayList<Sku> = arrayListOf(),
    @SerializedName("allergyNote")
    var allergyNote: String? = null,
    @SerializedName("cartFoodId")
    var cartFoodId: Int? = null,
    @SerializedName("cartId")
    var cartId: Int? = null,
    @SerializedName("foodAddOns")
    var foodAddOns: FoodAddOns? = FoodAddOns(),
    @SerializedName("foodAvailability")
    var foodAvailability: Boolean? = null,
    @SerializedName("foodCustomization")
    var foodCustomization: FoodCustomization? = FoodCustomization(),
    @SerializedName("foodFlavour")
    var foodFlavour: FoodFlavour? = FoodFlavour(),
    @SerializedName("foodItemCount")
    var foodItemCount: Int = 0,
    @SerializedName("foodUnitPrice")
    var foodUnitPrice: Double = 0.0,
    @SerializedName("isCustomized")
    var isCustomized: Boolean? = null,
    var isClicked: Boolean = true
) : Serializable
