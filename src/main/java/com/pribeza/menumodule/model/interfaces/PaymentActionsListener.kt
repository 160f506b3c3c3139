/*
 * Payment screen callbacks to open a card-details URL and clear the back stack, plus the base
 * progress and login callbacks.
 */
package com.pribeza.menumodule.model.interfaces

interface PaymentActionsListener : BaseActionsListener {
    fun navigateToSubmitCardDetails(url: String)

    fun finishBackStack()
}
