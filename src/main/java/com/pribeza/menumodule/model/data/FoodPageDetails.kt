/*
 * Mirrors one JSON page of Food records along with its paging values. Each JSON key matches its
 * property name. Every field is nullable except records, which defaults to an empty list, so
 * callers can iterate it without a null check.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class FoodPageDetails(
    @SerializedName("current")
    var current: Int? = null,
    @SerializedName("hitCount")
    var hitCount: Boolean? = null,
    @SerializedName("optimizeCountSql")
    var optimizeCountSql: Boolean? = null,
    @SerializedName("pages")
    var pages: Int? = null,
    @SerializedName("records")
    var records: ArrayList<Food> = ArrayList(),
    @SerializedName("searchCount")
    var searchCount: Boolean? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("total")
    var total: Int? = null
)
