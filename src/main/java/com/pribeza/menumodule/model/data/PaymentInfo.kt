/*
 * Carries the payment URL read from the JSON key payUrl.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @SerializedName("payUrl") var payUrl: String? = null,
)
