/*
 * Holds one SKU record as Gson maps it from JSON, each property bound to the key in its
 * SerializedName annotation. Every constructor parameter has a default, so Kotlin emits a
 * no-argument constructor that Gson can use, and keys absent from the JSON keep those defaults.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets an instance go through Java serialization, which works only
 * because the SkuLang items held in skuLangList are Serializable too. Numeric fields start at zero
 * and the language list starts empty.
 */
data class Sku(
    @SerializedName("actualStocks")
    var actualStocks: Int = 0,
    @SerializedName("isDelete")
    var isDelete: Int  = 0,
    @SerializedName("modelId")
    var modelId: String? = null,
    @SerializedName("oriPrice")
    var oriPrice: Double = 0.0,
    @SerializedName("partyCode")
    var partyCode: String? = null,
    @SerializedName("pic")
    var pic: String? = null,
    @SerializedName("prepareTime")
    var prepareTime: Int? = null,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("prodId")
    var prodId: Int = 0,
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
    var skuId: Int = 0,
    @SerializedName("skuLangList")
    var skuLangList: ArrayList<SkuLang> = arrayListOf(),
    @SerializedName("skuName")
    var skuName: String? = null,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("stocks")
    var stocks: Int = 0,
    @SerializedName("updateTime")
    var updateTime: String? = null,
    @SerializedName("version")
    var version: Int = 0,
    @SerializedName("volume")
    var volume: Double = 0.0,
    @SerializedName("weight")
    var weight: Double = 0.0
) : Serializable
