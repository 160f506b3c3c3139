/*
 * Holds one food item's name and brief text in one language, tied to the food by foodId and marked
 * by languageCode.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class ProdLang(
    @SerializedName("brief")
    var brief: String? = null,
    @SerializedName("foodId")
    var foodId: Int? = null,
    @SerializedName("foodName")
    var foodName: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("languageCode")
    var languageCode: String? = null
)
