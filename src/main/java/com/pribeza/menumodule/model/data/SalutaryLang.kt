/*
 * Holds one salutary's name in one languageCode, with salutaryId linking it to its Salutary; every
 * field is nullable.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class SalutaryLang (

  @SerializedName("languageCode" ) var languageCode : String? = null,
  @SerializedName("salutaryId"   ) var salutaryId   : Int?    = null,
  @SerializedName("salutaryLangId" ) var salutaryLangId : Int?    = null,
  @SerializedName("salutaryName" ) var salutaryName : String? = null

)
