/*
 * Wraps one page of order history as parsed by Gson. The page's Order objects sit in records, and
 * paging counters sit beside them.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * When the records key is absent, records stays an empty list rather than null. The paging fields
 * may still be null.
 */
data class OrderHistoryDetails (
    @SerializedName("current"     ) var current     : Int?             = null,
    @SerializedName("hitCount"    ) var hitCount    : Boolean?         = null,
    @SerializedName("pages"       ) var pages       : Int?             = null,
    @SerializedName("records"     ) var records     : ArrayList<Order> = arrayListOf(),
    @SerializedName("searchCount" ) var searchCount : Boolean?         = null,
    @SerializedName("size"        ) var size        : Int?             = null,
    @SerializedName("total"       ) var total       : Int?             = null
)
