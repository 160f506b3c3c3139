/*
 * Pairs each transaction type with a server-side string and a label resource, and resolves the
 * label through a Context.
 */
package com.pribeza.card.model.enums

import android.content.Context
import com.pribeza.card.R

/**
 * Unlike the sibling enums, the resource field is named stringRes; apiValue again equals each
 * constant's name.
 */
enum class TransactionType(val apiValue: String, val stringRes: Int) {
    DEBIT("DEBIT", R.string.debit),
    CREDIT("CREDIT", R.string.credit),
    REVERSAL("REVERSAL", R.string.reversal),
    /**
     * Shares R.string.frozen with CardStatus.FROZEN, so both show the same label text.
     */
    FROZEN("FROZEN", R.string.frozen),
    UNFROZEN("UNFROZEN", R.string.unfrozen),
    FEE_CONSUMPTION("FEE_CONSUMPTION", R.string.fee_consumption),
    OTHER("OTHER", R.string.other);

    fun getDisplayName(context: Context): String {
        return context.getString(stringRes)
    }
}
