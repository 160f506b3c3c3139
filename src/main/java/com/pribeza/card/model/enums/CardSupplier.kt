/*
 * Lists three card suppliers as bare constants, with no attached data or methods.
 */
package com.pribeza.card.model.enums

enum class CardSupplier {
    WHALE,
    GSALARY,
    EUSD
}
