/*
 * Deadline and penalty text may be null, but cancellable is a required Boolean.
 */
package com.solrebex.dto

data class Cancellation(
    val deadline: String?,
    val penaltyDescription: String?,
    val cancellable: Boolean
)
