/*
 * Wraps a single mutable item count that starts at zero.
 */
package com.pribeza.menumodule.model.data

data class CartItemCount(
    var count : Int = 0
)
