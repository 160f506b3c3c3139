/*
 * Paging parameters whose defaults describe the first page of twenty items, unsorted.
 */
package com.share.dto

/**
 * Nothing keeps paged and unpaged opposite, or offset equal to pageNumber times pageSize.
 */
data class Pageable(
    val pageNumber: Int = 0,
    val pageSize: Int = 20,
    val sort: Sort? = null,
    val offset: Int = 0,
    val unpaged: Boolean = false,
    val paged: Boolean = true
)
