/*
 * Three delivery handoff choices, each built from a numeric code and a string resource.
 */
package com.pribeza.menumodule.model.enums

import com.pribeza.menumodule.R

enum class DeliveryOption(type: Int, option: Int) {

    MEET_AT_MY_DOOR(1, R.string.meet_at_my_door),
    RING_THE_BELL(2, R.string.ring_the_bell),
    LEAVE_AT_MY_DOOR(3, R.string.leave_at_door)

}
