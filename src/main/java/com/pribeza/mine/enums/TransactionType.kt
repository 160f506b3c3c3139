/*
 * Each constant's value equals its own name, e.g. BURN has value "BURN".
 */
package com.pribeza.mine.enums

enum class TransactionType(val value: String) {
    BURN("BURN"),
    MINING_REWARD("MINING_REWARD"),
    BURN_COMMISSION("BURN_COMMISSION")
}
