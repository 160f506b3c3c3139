/*
 * Lists the calls a host activity must provide to the main-menu screens. These cover permission
 * checks and prompts, location lookup, and navigation to profile, favourites, basket, orders,
 * shops and check-in.
 */
package com.pribeza.menumodule.views.main

import com.pribeza.menumodule.model.data.Shop
import com.pribeza.menumodule.model.enums.PermissionType
import com.pribeza.menumodule.model.interfaces.BaseActionsListener

interface MainActionsListener : BaseActionsListener {

    fun onClickLocation()

    fun getLastAccessedLocation()

    fun checkNotificationPermission()

    /**
     * This is the only member here that returns a result: whether location permissions are
     * granted.
     */
    fun checkLocationPermissions(): Boolean

    fun showRequestPermission(permissionType: PermissionType, showCloseButton: Boolean)

    fun closePermissionRequestBottomSheet()

    fun navigateToLocationsActivity()

    fun navigateToProfile()

    fun navigateToFavorites()

    fun onClickBasket()

    fun onClickOrder()

    fun navigateToShopActivity(shop:Shop)
    fun navigateToCheckInActivity()


}
