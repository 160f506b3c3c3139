/*
 * Every field is nullable, so readers must handle absent values, including nullable counts inside
 * the traveler map.
 */
package com.solrebex.dto

data class RequestedRoom(val index: Int?, val travelerDetails: Map<String, Int?>?, val numberOfRooms: Int?)
