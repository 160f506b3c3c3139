/*
 * Holds one page of transactions together with paging fields giving its index, size, sort and
 * overall counts.
 */
package com.pribeza.card.model

data class TransactionListResponse(
    val content: List<Transaction>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val size: Int,
    val sort: Sort,
    val totalElements: Int,
    val totalPages: Int
)
