/*
 * Result callback: onSuccess without data, or onError with a message.
 */
package com.pribeza.card.ui

interface PhysicalCardActivationCallback { 
    fun onSuccess()
    fun onError(error: String)
}
