/*
 * Holds one ingredient record that Gson fills from the JSON keys named in the @SerializedName
 * annotations; every field may stay null.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class CustomizedIngredient(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("ingredientId")
    var ingredientId: Int? = null,
    @SerializedName("ingredientName")
    var ingredientName: String? = null,
    @SerializedName("ingredientPrice")
    var ingredientPrice: Int? = null,
    @SerializedName("opt")
    var opt: String? = null
)
