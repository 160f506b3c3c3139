/*
 * Describes one payment channel as read from JSON: its codes, name, image, currency and symbol,
 * amount limits, weight and whether it is enabled.
 */
package com.pribeza.menumodule.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var with a default, so a PayChannel can be built without arguments and
 * changed later. waitPayAmount is typed Any?, so its runtime type follows the JSON value.
 */
class PayChannel(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("payType")
    var payType: String? = null,
    @SerializedName("channelCode")
    var channelCode: String? = null,
    @SerializedName("channelName")
    var channelName: String? = null,
    @SerializedName("autoAddBank")
    var autoAddBank:Boolean = false,
    @SerializedName("minAmount")
    var minAmount: Double = 0.0,
    @SerializedName("maxAmount")
    var maxAmount: Double = 0.0,
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("weights")
    var weights: Int = 0,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("currencyUnit")
    var currencyUnit: String? = null,
    @SerializedName("waitPayAmount")
    var waitPayAmount: Any? = null,
    @SerializedName("symbol")
    var symbol: String? = null,
    @SerializedName("selected")
    var selected: Boolean = false,
)
