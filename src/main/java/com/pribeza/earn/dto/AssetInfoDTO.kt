/*
 * Immutable value for one earn position; equality and copy come from data class.
 */
package com.pribeza.earn.dto

data class AssetInfoDTO(
    val currency: String,               //币种标识
    val estPendInterestAmt: Double,     //待发收益
    val estPndInterestTime: Long,       //预计下次发放收益时间
    val orderNumber: String,            //持仓标识
    val redeemableAmount: Double        //赎回份额（币种数量）
)
