/*
 * Five plain constants, from EATS_ORDER to DRIVE_THROUGH, with no attached data.
 */
package com.pribeza.menumodule.model.enums

enum class ServiceType {

    EATS_ORDER,
    DINE_IN,
    SELF_PICK_UP,
    CARHOP,
    DRIVE_THROUGH

}
