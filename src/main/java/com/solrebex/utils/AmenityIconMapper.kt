/*
 * Turns an amenity code string into a drawable resource id for display, with a generic hotel icon
 * for any code it does not list.
 */
package com.solrebex.utils

import com.solrebex.R

object AmenityIconMapper {
    fun getIconForAmenity(code: String): Int {
        // Matching uses exact string equality, so a code with surrounding spaces or leading zeros
        // gets the default icon.
        return when (code) {
            "137" -> R.drawable.ic_bed
            "179", "261", "259" -> R.drawable.ic_wifi    // WiFi
            "54", "71" -> R.drawable.ic_bathtub
            "48" -> R.drawable.ic_gym       // Gym
            "228", "269" -> R.drawable.ic_card_black
            "42", "68" -> R.drawable.ic_parking // Parking
            "162", "165", "252" -> R.drawable.ic_restaurant
            "2006" -> R.drawable.ic_bed
            else -> R.drawable.ic_hotel       // Default fallback icon
        }
    }
}
