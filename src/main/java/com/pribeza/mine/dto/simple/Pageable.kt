/*
 * Wraps one page number; equality compares that Int alone.
 */
package com.pribeza.mine.dto.simple

data class Pageable (
    val pageNumber:Int
)
