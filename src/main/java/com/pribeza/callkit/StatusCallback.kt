/*
 * Callback contract with a required onSuccess and two optional error hooks that do nothing by
 * default.
 */
package com.pribeza.callkit

interface StatusCallback<T> {
    fun onError(error: String?) {}
    fun onSuccess(result: T)
    fun onError() {}
}
