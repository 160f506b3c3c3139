/*
 * Holds one restaurant type mapped by Gson from the JSON keys in SerializedName, with every field
 * nullable and null by default; Serializable allows Java serialization of the object.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RestaurantType (

  @SerializedName("image"            ) var image            : String?  = null,
  @SerializedName("isAvailable"      ) var isAvailable      : Boolean? = null,
  @SerializedName("isHot"            ) var isHot            : Boolean? = null,
  @SerializedName("restaurantTypeId" ) var restaurantTypeId : Int?     = null,
  @SerializedName("typeDescription"  ) var typeDescription  : String?  = null

):Serializable
