/*
 * Groups an original price with its handling fee, tax and total in one currency.
 */
package com.solrebex.dto

data class PricingDetails(val originalPrice: Double, val handlingFee: Double, val tax: Double, val totalPrice: Double, val currencyCode: String)
