/*
 * Enum of FLEXIBLE and FIXED; the Api methods take maturityType as a plain String instead.
 */
package com.pribeza.mine.enums

enum class MaturityType { FLEXIBLE, FIXED }
