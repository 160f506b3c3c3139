/*
 * Holds one menu food variant record as read from or written to JSON with Gson, each property
 * bound to its exact JSON key by @SerializedName so a Kotlin property can be renamed without
 * changing the key it maps to. Implementing java.io.Serializable lets an instance, together with
 * its add-on, custom-ingredient and language lists, travel through Java serialization as one
 * object.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * uses, so a key absent from the JSON keeps its default: an empty list for the three lists, 0.0
 * for price, purchasePrice, volume and weight, and null for the rest.
 */
data class FoodFlavour(
  @SerializedName("allergyNote")
  var allergyNote: String? = null,
  @SerializedName("cartFoodId")
  var cartFoodId: Int? = null,
  @SerializedName("eatsCartFoodAddOns")
  var eatsCartFoodAddOns: ArrayList<EatsCartFoodAddOns> = arrayListOf(),
  @SerializedName("eatsCartFoodCustomIngredients")
  var eatsCartFoodCustomIngredients: ArrayList<EatsCartFoodCustomIngredients> = arrayListOf(),
  @SerializedName("foodCount")
  var foodCount: Int? = null,
  @SerializedName("foodFlavourId")
  var foodFlavourId: Int? = null,
  @SerializedName("actualStocks")
  var actualStocks: Int? = null,
  @SerializedName("isDelete")
  var isDelete: Int? = null,
  @SerializedName("modelId")
  var modelId: String? = null,
  @SerializedName("oriPrice")
  var oriPrice: Int? = null,
  @SerializedName("partyCode")
  var partyCode: String? = null,
  @SerializedName("pic")
  var pic: String? = null,
  @SerializedName("prepareTime")
  var prepareTime: Int? = null,
  @SerializedName("price")
  var price: Double = 0.0,
  @SerializedName("prodId")
  var prodId: Int? = null,
  @SerializedName("prodName")
  var prodName: String? = null,
  @SerializedName("properties")
  var properties: String? = null,
  @SerializedName("propertiesIds")
  var propertiesIds: String? = null,
  @SerializedName("purchasePrice")
  var purchasePrice: Double = 0.0,
  @SerializedName("recTime")
  var recTime: String? = null,
  @SerializedName("skuId")
  var skuId: Int? = null,
  @SerializedName("skuLangList")
  var skuLangList: ArrayList<SkuLang> = arrayListOf(),
  @SerializedName("skuName")
  var skuName: String? = null,
  @SerializedName("status")
  var status: Int? = null,
  @SerializedName("stocks")
  var stocks: Int? = null,
  @SerializedName("updateTime")
  var updateTime: String? = null,
  @SerializedName("version")
  var version: Int? = null,
  @SerializedName("volume")
  var volume: Double = 0.0,
  @SerializedName("weight")
  var weight: Double = 0.0
) : Serializable
