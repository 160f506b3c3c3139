/*
 * Immutable asset fields: currency, order number, redeemable amount, pending interest data.
 */
package com.pribeza.mine.dto.simple

data class AssetInfoDTO(
    val currency: String,
    val estPendInterestAmt: Double,
    val estPndInterestTime: Long,
    val orderNumber: String,
    val redeemableAmount: Double
)
