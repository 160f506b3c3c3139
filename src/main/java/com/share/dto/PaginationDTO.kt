/*
 * Holds one page of items of type T with page counts and flags; every field has a default, such as
 * size 20 and number 0.
 */
package com.share.dto

data class PaginationDTO<T>(
    val content: List<T> = emptyList(),
    val pageable: Pageable? = null,
    val totalPages: Int = 0,
    val totalElements: Int = 0,
    val last: Boolean = false,
    val numberOfElements: Int = 0,
    val size: Int = 20,
    val number: Int = 0,
    val sort: Sort? = null,
    val first: Boolean = true,
    val empty: Boolean = false
)
