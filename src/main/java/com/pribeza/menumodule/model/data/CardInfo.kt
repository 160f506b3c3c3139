/*
 * A saved bank card's number, icon and id as read by Gson, plus a mutable selected flag that
 * defaults to false.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("bankNum")
    val bankNum: String,
    @SerializedName("bankTypeIcon")
    val bankTypeIcon: String,
    @SerializedName("id")
    val id: Int,
    var selected: Boolean = false
)
