/*
 * Single-method error callback, usable as a Kotlin lambda and typed by its error payload.
 */
package com.pribeza.menumodule.model.interfaces

fun interface OnMyErrorListener<T> {
    fun onError(error: T)
}
