/*
 * Generic page of results where content defaults to an empty list and number to 0, while the
 * counts and the first, last and empty flags are nullable.
 */
package com.solrebex.dto

data class PaginationDTO<T>(
    val content: List<T> = emptyList(),
    val number: Int = 0,
    val pageable: Pageable? = null,
    val last: Boolean? = null,
    val totalPages: Int? = null,
    val totalElements: Int? = null,
    val size: Int? = null,
    val numberOfElements: Int? = null,
    val first: Boolean? = null,
    val empty: Boolean? = null
)
