/*
 * Serializable pair of an ingredient id and its opt string, mapped to JSON keys by Gson.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EatsCartFoodCustomIngredients(
    @SerializedName("ingredientId")
    var ingredientId: Int? = null,
    @SerializedName("opt")
    var opt: String? = null
) : Serializable
