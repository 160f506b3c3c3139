/*
 * Gson maps one page of shop results into this class: the JSON "records" array fills shops, and
 * the other fields carry paging data.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-argument constructor exists; pages and shops then stay 0
 * and empty when the JSON omits them.
 */
data class ShopPageDetails(
    @SerializedName("current")
    var current: Int? = null,
    @SerializedName("hitCount")
    var hitCount: Boolean? = null,
    @SerializedName("pages")
    var pages: Int = 0,
    @SerializedName("records")
    var shops: ArrayList<Shop> = arrayListOf(),
    @SerializedName("searchCount")
    var searchCount: Boolean? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("total")
    var total: Int? = null
)
