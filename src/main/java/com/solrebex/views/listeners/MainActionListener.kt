/*
 * Declares the callbacks a host implements so screens can move between the booking-flow
 * destinations and the map view. It also declares start and stop calls for a progress indicator,
 * where starting takes a message to show.
 */
package com.solrebex.views.listeners

interface MainActionListener {
    // Booking flow navigation
    fun navigateToSearchFragment()
    fun navigateToBookingConfirmation()
    fun navigateToRoomDetails()
    fun navigateToGuestDetails()
    fun navigateToPayment()
    fun navigateToFlyHome()
    fun navigateToAddGuest()
    fun navigateToReviewBooking()
    fun navigateToBillingInformation()
    fun navigateToPaymentInformation()
    fun navigateToBookingOverview()
    fun navigateToBookingSummary()
    fun navigateToHotelDetails()

    // Progress indicator controls
    fun startProgressIndicator(message: String)
    fun stopProgressIndicator()

    fun navigateToMapView()
}
