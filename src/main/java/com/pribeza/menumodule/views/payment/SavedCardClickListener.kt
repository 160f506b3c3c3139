/*
 * Receives the saved card a user tapped in SavedCardsAdapter.
 */
package com.pribeza.menumodule.views.payment

import com.pribeza.menumodule.model.data.CardInfo

interface SavedCardClickListener {
    fun onClickCard(cardInfo: CardInfo)
}
