/*
 * Holds a successful stake reply, returned by both Api.stake and Api.stakeMore.
 */
package com.pribeza.mine.dto.simple

/**
 * Every field has a default, so a missing field becomes zero or an empty string.
 */
data class StakeSuccessDTO (
    val amount:                      Double  = 0.0,
    val currency:                    String  = "",
    val firstInterestDistributionOn: Long    = 0L,
    val interestAccrueOn:            Long    = 0L,
    val maturityTime:                Long    = 0L,
    val orderNumber:                 String  = "",
    val status:                      String  = ""
)
