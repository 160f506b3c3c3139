/*
 * Holds one entry of a SKU's names and properties tagged by languageCode, mapped by Gson from the
 * JSON keys in its annotations.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null.
 */
data class SkuLang(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("languageCode")
    var languageCode: String? = null,
    @SerializedName("prodName")
    var prodName: String? = null,
    @SerializedName("properties")
    var properties: String? = null,
    @SerializedName("skuId")
    var skuId: Int? = null,
    @SerializedName("skuName")
    var skuName: String? = null
) : Serializable
