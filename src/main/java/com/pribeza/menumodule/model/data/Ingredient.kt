/*
 * Holds one ingredient record, with each property bound by Gson to the JSON key of the same name,
 * and `Serializable` so it can be passed through Java serialization. Almost every field is
 * nullable, so an absent key yields null.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. If Gson uses
 * it, keys missing from the JSON keep their defaults; for example, `isAbleToInclude` stays true.
 */
data class Ingredient(
    @SerializedName("description") var description: String? = null,
    @SerializedName("excludePrice") var excludePrice: Int? = null,
    @SerializedName("excludeQty") var excludeQty: Int? = null,
    @SerializedName("includePrice") var includePrice: Int? = null,
    @SerializedName("includeQty") var includeQty: Int? = null,
    @SerializedName("ingredientId") var ingredientId: Int? = null,
    @SerializedName("ingredientName") var ingredientName: String? = null,
    @SerializedName("isAbleToExclude") var isAbleToExclude: Boolean? = null,
    @SerializedName("isAbleToInclude") var isAbleToInclude: Boolean = true,
    @SerializedName("isAddon") var isAddon: Boolean? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("ingredientPrice") var ingredientPrice: Int? = null,
    @SerializedName("opt") var opt: String? = null
) : Serializable
