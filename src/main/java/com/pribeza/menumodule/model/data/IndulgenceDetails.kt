/*
 * Defines the Gson-mapped container pairing a list of Indulgence records with count and flag
 * fields read from the same JSON object.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so records starts as an empty list and the other fields stay null
 * when their keys are missing.
 */
data class IndulgenceDetails(
    @SerializedName("current")
    var current: Int? = null,
    @SerializedName("hitCount")
    var hitCount: Boolean? = null,
    @SerializedName("optimizeCountSql")
    var optimizeCountSql: Boolean? = null,
    @SerializedName("pages")
    var pages: Int? = null,
    @SerializedName("records")
    var records: ArrayList<Indulgence> = arrayListOf(),
    @SerializedName("searchCount")
    var searchCount: Boolean? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("total")
    var total: Int? = null
)
