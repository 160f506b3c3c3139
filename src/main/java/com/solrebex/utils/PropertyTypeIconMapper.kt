package com.solrebex.utils

import com.solrebex.R

import java.util.Locale

object PropertyTypeIconMapper {

    /**
     * Returns the icon drawable for a numeric property type code.
     * @param code property type code as returned by the API (e.g. 20, 21, 30, 6)
     * @return drawable resource id
     */
    fun getIconForPropertyType(code: String): Int {
        // Blank or non-numeric codes, including "20 " with a trailing space, parse to null and get
        // the hotel icon.
        return when (code.toIntOrNull()) {
            20, 21 -> R.drawable.ic_hotel
            30 -> R.drawable.ic_resort
            6 -> R.drawable.ic_villa
            else -> R.drawable.ic_hotel // default to the hotel icon
        }
    }

    /**
     * Returns the icon drawable for a property type name.
     * @param name property type name, matched case-insensitively
     * @return drawable resource id
     */
    fun getIconForPropertyTypeName(name: String): Int {
        // Locale.ROOT avoids device-locale rules; a Turkish default would lowercase "INN" with a
        // dotless i and miss "inn".
        return when (name.lowercase(Locale.ROOT)) {
            "campground" -> R.drawable.ic_villa
            "resort" -> R.drawable.ic_resort
            "inn" -> R.drawable.ic_hotel
            "hotel" -> R.drawable.ic_hotel
            "villa" -> R.drawable.ic_villa
            "apartment" -> R.drawable.ic_apartment
            else -> R.drawable.ic_hotel // default to the hotel icon
        }
    }
}
