/*
 * Links each transaction name to a string resource and turns it into display text through a
 * Context.
 */
package com.pribeza.card.model.enums

import android.content.Context
import com.pribeza.card.R

enum class TransactionName(val stringResId: Int) {
    DEPOSIT_FEE(R.string.transaction_deposit_fee),
    TOP_UP_FEE(R.string.transaction_top_up_fee),
    CARD_OPEN_FEE(R.string.transaction_card_open_fee),
    CARD_TRANSFER_FEE(R.string.transaction_card_transfer_fee),
    CARD_TRANSFER(R.string.transaction_card_transfer),
    MONTHLY_CARD_FEE(R.string.transaction_monthly_card_fee),
    TOP_UP(R.string.transaction_top_up),
    /**
     * The semicolon ends the constant list; Kotlin needs it because a function follows.
     */
    OTHER(R.string.other);

    /**
     * Looks up the stored resource id in the given Context, so the text follows that Context's
     * locale.
     */
    fun getDisplayName(context: Context): String {
        return context.getString(stringResId)
    }
}
