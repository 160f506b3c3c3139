/*
 * Three sort-state flags, held as the sort field of Pageable.
 */
package com.pribeza.exchange.model

data class Sort(
    val unsorted: Boolean,
    val sorted: Boolean,
    val empty: Boolean
)
