/*
 * Result callback: onSuccess delivers a Card list, onError a message.
 */
package com.pribeza.card.ui

import com.pribeza.card.model.Card

interface RefreshCardCallback { 
    fun onSuccess(cardList: List<Card>)
    fun onError(error: String)
}
