/*
 * Declares the navigation calls that card screens make on their host, here CardActivity, to switch
 * fragments or open the apply, details, recharge and transactions screens.
 */
package com.pribeza.card.ui

import androidx.fragment.app.Fragment
import com.pribeza.card.model.Supplier
import java.math.BigDecimal

interface CardActionListener {
    fun navigateToApplyCard(
        supplier: Supplier,
        isVirtualCardOnlySelected: Boolean
    )
    fun navigateToAllTransactions()
    fun navigate(fragment: Fragment)
    fun navigateToCardDetails(
        cardId: Int, cardNumber: String,
        physicalCardApplied: Boolean,
        dealerLogoUrl: String?
    )
    fun navigateToCardRecharge(
        cardId: Int,
        minRechargeAmount: BigDecimal,
        firstTopUpDone: Boolean
    )
}
