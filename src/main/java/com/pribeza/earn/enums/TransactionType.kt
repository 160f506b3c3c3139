/*
 * Lists transaction filters, each carrying the string resource id for its label.
 */
package com.pribeza.earn.enums

import com.pribeza.earn.R

enum class TransactionType(val id:Int) {
    ALL(R.string.all),
    STAKE(R.string.stake),
    REDEEM(R.string.redeem),
    INTEREST(R.string.interest)
}
