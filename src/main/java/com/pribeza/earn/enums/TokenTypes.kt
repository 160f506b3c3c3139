package com.pribeza.earn.enums

/**
 * Same kinds as MaturityType, plus ALL for an unfiltered list.
 */
enum class TokenTypes {
    //活期
    FLEXIBLE,

    //定期
    FIXED,

    //全部
    ALL,

}
