/*
 * Single-method callback that hands over a received URL string.
 */
package com.pribeza.card.ui.apply

interface UrlCallback {
    fun onUrlReceived(url: String)
}
