/*
 * Generic page wrapper holding items of type T, page number and metadata.
 */
package com.pribeza.earn.dto

data class BasePageable<T>(
    val content: List<T>,
    val number: Int,
    val pageable: Pageable
)
