/*
 * Paging metadata where pageNumber defaults to 0 and every other field may be null.
 */
package com.solrebex.dto

data class Pageable(
    val pageNumber: Int = 0,
    val pageSize: Int? = null,
    val offset: Long? = null,
    val paged: Boolean? = null,
    val unpaged: Boolean? = null
)
