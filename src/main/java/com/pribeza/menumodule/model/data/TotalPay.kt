package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class TotalPay(
    @SerializedName("totalPay")
    var totalPay: Double? = null
)
