/*
 * Enum with two constants, FROM and TO, and no other members.
 */
package com.pribeza.mine.enums

enum class FocusedField { FROM, TO }
