/*
 * Holds one salutary entry with its icon, name and per-language SalutaryLang records; when built
 * in code, the list defaults to empty rather than null.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class Salutary (

  @SerializedName("icon"          ) var icon          : String?               = null,
  @SerializedName("salutaryId"    ) var salutaryId    : Int?                  = null,
  @SerializedName("salutaryLangs" ) var salutaryLangs : ArrayList<SalutaryLang> = arrayListOf(),
  @SerializedName("salutaryName"  ) var salutaryName  : String?               = null

)
