/*
 * Pairs a list of OrderItem values with a Pageable value.
 */
package com.pribeza.exchange.model

data class OpenOrders(
        val content: List<OrderItem>,
        val pageable: Pageable
)
