/*
 * Navigation callbacks that location screens call on their host activity, on top of the shared
 * BaseActionsListener callbacks.
 */
package com.pribeza.menumodule.views.locations

import com.pribeza.menumodule.model.data.Address
import com.pribeza.menumodule.model.interfaces.BaseActionsListener

interface LocationActionsListener : BaseActionsListener {
    fun navigateToEditLocation(position: Int)
    fun goToEditLocation(isNearByAddress: Boolean, address: Address?)
    fun goToEditDeliveryLocation(address: Address?)
    fun goToCurrentLocation()
}
