/*
 * Callback for a transaction list request: success delivers the response, failure an error
 * message.
 */
package com.pribeza.card.ui

import com.pribeza.card.model.TransactionListResponse

interface TransactionCallback {
    fun onSuccess(transactions: TransactionListResponse)
    fun onError(error: String)
}
