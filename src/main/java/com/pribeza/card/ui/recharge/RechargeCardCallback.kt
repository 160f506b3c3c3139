/*
 * Result contract for a card recharge: a success response or an error message.
 */
package com.pribeza.card.ui.recharge

import com.pribeza.card.model.RechargeCardResponse

interface RechargeCardCallback {
    fun onSuccess(response: RechargeCardResponse)
    fun onError(error: String)
}
