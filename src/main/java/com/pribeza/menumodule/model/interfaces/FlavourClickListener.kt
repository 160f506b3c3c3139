/*
 * Callback for a tapped Option, where the Option may be null.
 */
package com.pribeza.menumodule.model.interfaces

import com.pribeza.menumodule.model.data.Option

interface FlavourClickListener {
    fun onOptionClick(option: Option?)
}
