/*
 * Push message body: a list of dispatch IDs, empty by default, and a status string.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class PushData(
    @SerializedName("dispatchIds")
    var dispatchIds: ArrayList<Int> = arrayListOf() ,
    @SerializedName("status")
    var status: String? = null
)
