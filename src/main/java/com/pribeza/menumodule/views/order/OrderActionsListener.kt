/*
 * Callbacks through which order screens ask the host to navigate or toggle the progress indicator.
 */
package com.pribeza.menumodule.views.order

import com.pribeza.menumodule.model.data.Order

interface OrderActionsListener {
    fun navigateToHistoryFragment()
    fun onClickOrder(order: Order)
    fun navigateToPayment(order: Order)
    fun startProgressIndicator()
    fun stopProgressIndicator()
}
