/*
 * Mirrors a JSON object of excluded and included Ingredient lists with their nullable price
 * totals. The lists start empty rather than null. Being Serializable, it serializes fully only if
 * Ingredient is serializable too.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FoodCustomization(

	@SerializedName("excludedIngredients")
	var excludedIngredients: ArrayList<Ingredient> = ArrayList(),

	@SerializedName("includedIngredients")
	var includedIngredients: ArrayList<Ingredient> = ArrayList(),

	@SerializedName("totalExcludedPrice")
	var totalExcludedPrice: Int? = null,

	@SerializedName("totalIncludedPrice")
	var totalIncludedPrice: Int? = null
) : Serializable
