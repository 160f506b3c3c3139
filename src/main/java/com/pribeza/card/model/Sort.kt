/*
 * Holds three independent Boolean flags; nothing here ties sorted and unsorted together.
 */
package com.pribeza.card.model

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
