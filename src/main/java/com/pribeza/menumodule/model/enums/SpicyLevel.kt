/*
 * Four spice intensities from LOW_SPICY up to EXTREME_SPICY, whose ordinals follow that order.
 */
package com.pribeza.menumodule.model.enums

enum class SpicyLevel {

    LOW_SPICY,
    MEDIUM_SPICY,
    HIGH_SPICY,
    EXTREME_SPICY

}
