package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class DeleteReason(
    @SerializedName("reasonId")
    var reasonId: Int? = null,
    @SerializedName("reason")
    var reason: String? = null
)
