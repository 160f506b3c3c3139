/*
 * Navigation requests that the profile fragment hands to its hosting activity, which implements
 * them.
 */
package com.pribeza.menumodule.views.profile

interface ProfileActionsListener {

    fun onFavouritesClicked()
    fun navigateToPrivacyPolicy()
    fun navigateToEditProfile()
    fun navigateToOrderHistory()
    fun navigateToAdditionalSettings()
}
