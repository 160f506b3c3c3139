/*
 * Value holder counting bedrooms, beds and bathrooms; generated equality compares all three.
 */
package com.solrebex.dto

data class Room(val bedRooms: Int, val beds: Int, val bathRooms: Int)
