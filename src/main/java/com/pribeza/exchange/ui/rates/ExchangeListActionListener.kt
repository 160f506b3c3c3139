/*
 * Declares the navigation callbacks that fragments ask their host activity to perform.
 */
package com.pribeza.exchange.ui.rates

import androidx.fragment.app.Fragment

interface ExchangeListActionListener {
    fun jump(fragment: Fragment)
    fun back()
}
