/*
 * Holds three sort flags that default to unsorted and empty, not sorted.
 */
package com.share.dto

data class Sort(
    val unsorted: Boolean=true,
    val sorted: Boolean=false,
    val empty: Boolean=true,
)
