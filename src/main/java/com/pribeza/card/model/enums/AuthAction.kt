/*
 * Lists four card actions as bare constants, with no attached data or methods.
 */
package com.pribeza.card.model.enums

enum class AuthAction {
    CARD_DETAILS,
    FREEZE_CARD,
    VIEW_PIN,
    DELETE_CARD
}
