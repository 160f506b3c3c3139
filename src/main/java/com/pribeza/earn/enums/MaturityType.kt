package com.pribeza.earn.enums

/**
 * Maturity kind of an earn product: flexible or fixed term.
 */
enum class MaturityType {
    //活期
    FLEXIBLE,

    //定期
    FIXED,
}
