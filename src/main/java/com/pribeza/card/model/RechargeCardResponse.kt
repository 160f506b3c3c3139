/*
 * Mutable pair of status and amount strings; both must be given at construction.
 */
package com.pribeza.card.model

data class RechargeCardResponse(
    var status: String,
    //充值金额
    var amount: String
)
