/*
 * Wraps a single page number as an immutable value compared by content.
 */
package com.pribeza.earn.dto

data class Pageable(val pageNumber: Int)
