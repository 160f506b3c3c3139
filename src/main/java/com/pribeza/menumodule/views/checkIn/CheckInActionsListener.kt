/*
 * Lets check-in fragments ask their host to open a shop or manual entry.
 */
package com.pribeza.menumodule.views.checkIn

import com.pribeza.menumodule.model.data.QRResult

interface CheckInActionsListener {

    fun navigateToShop(qrResult: QRResult)

    fun navigateToManualCheckInFragment()
}
