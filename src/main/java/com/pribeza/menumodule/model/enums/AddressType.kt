/*
 * Address categories, each pairing a numeric code with a label string resource.
 */
package com.pribeza.menumodule.model.enums

import com.pribeza.menumodule.R

enum class AddressType(val type: Int, val addressTypeName: Int) {

    HOME(1, R.string.home),
    OFFICE(2, R.string.office),
    OTHER(3, R.string.other)

}
