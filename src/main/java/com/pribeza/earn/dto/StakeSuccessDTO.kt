/*
 * Holds a successful stake response; every parameter has a default, so the class can also be built
 * with no arguments.
 */
package com.pribeza.earn.dto

 class StakeSuccessDTO(
    val amount: Double=0.0,
    val currency: String="",
    val firstInterestDistributionOn: Long=0,
    val interestAccrueOn: Long=0,
    val maturityTime: Long=0,
    val orderNumber: String="",
    val status: String=""
)
