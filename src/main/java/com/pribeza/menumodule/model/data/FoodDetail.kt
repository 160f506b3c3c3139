/*
 * Holds the details of one food item as Gson reads it from JSON, with each property bound to the
 * key named in its SerializedName annotation. Besides the dish's own fields, it carries lists of
 * add-ons, ingredients, SKUs, salutaries, menu ids and per-language entries, plus the shop's id
 * and name.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * key missing from the JSON therefore keeps its default: lists start empty, price is 0.0,
 * eatsFoodType is a new EatsFoodType, and the rest are null. All properties are var, so callers
 * can change them after parsing.
 */
data class FoodDetail(
    @SerializedName("availability") var availability: Boolean? = null,
    @SerializedName("availableCount") var availableCount: Int? = null,
    @SerializedName("currencySymbol") var currencySymbol: String? = null,
    @SerializedName("eatsFoodSalutaries") var eatsFoodSalutaries: ArrayList<Salutary> = arrayListOf(),
    @SerializedName("eatsFoodType") var eatsFoodType: EatsFoodType? = EatsFoodType(),
    @SerializedName("foodAddOnList") var foodAddOnList: ArrayList<AddOn> = arrayListOf(),
    @SerializedName("foodDescription") var foodDescription: String? = null,
    @SerializedName("foodId") var foodId: Int? = null,
    @SerializedName("foodImage") var foodImage: String? = null,
    @SerializedName("foodMenuIdList") var foodMenuIdList: ArrayList<String> = arrayListOf(),
    @SerializedName("foodName") var foodName: String? = null,
    @SerializedName("foodTypeId") var foodTypeId: Int? = null,
    @SerializedName("ingredientList") var ingredientList: ArrayList<Ingredient> = arrayListOf(),
    @SerializedName("isCustomizable") var isCustomizable: Boolean? = null,
    @SerializedName("isHot") var isHot: Boolean? = null,
    @SerializedName("isSpicy") var isSpicy: Boolean? = null,
    @SerializedName("isSpicyLevelCustomizable") var isSpicyLevelCustomizable: Boolean? = null,
    @SerializedName("prepareTime") var prepareTime: Int? = null,
    @SerializedName("price") var price: Double = 0.0,
    @SerializedName("prodLangList") var prodLangList: ArrayList<ProdLang> = arrayListOf(),
    @SerializedName("rating") var rating: Int? = null,
    @SerializedName("shopId") var shopId: Int? = null,
    @SerializedName("shopName") var shopName: String? = null,
    @SerializedName("skuList") var skuList: ArrayList<Sku> = arrayListOf(),
    @SerializedName("specialInstruction") var specialInstruction: String? = null,
    @SerializedName("spicyLevel") var spicyLevel: String? = null
)
