/*
 * Weekdays coded 1 (Monday) to 7 (Sunday), each with a name string resource, plus UNKNOWN at code
 * 0.
 */
package com.pribeza.menumodule.model.enums

import com.pribeza.menumodule.R

enum class Days(val type: Int, val day: Int) {

    MONDAY(1, R.string.monday),
    TUESDAY(2,R.string.tuesday),
    WEDNESDAY(3,R.string.wednesday),
    THURSDAY(4,R.string.thursday),
    FRIDAY(5,R.string.friday),
    SATURDAY(6,R.string.sturday),
    SUNDAY(7,R.string.sunday),
    UNKNOWN(0,R.string.unknown)

}
