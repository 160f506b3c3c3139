/*
 * Paging details (page number, size and offset) with a nested Sort.
 */
package com.pribeza.exchange.model

data class Pageable(
    val pageNumber: Int,
    val paged: Boolean,
    val pageSize: Int,
    val unpaged: Boolean,
    val offset: Long,
    val sort: Sort
)
