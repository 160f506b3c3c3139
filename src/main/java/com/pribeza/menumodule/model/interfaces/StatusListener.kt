/*
 * Outcome callback whose two error overloads default to doing nothing, so implementers override
 * only the ones they handle.
 */
package com.pribeza.menumodule.model.interfaces

interface StatusListener {
    fun onSuccess()
    fun onError(error: String) {}
    fun onError(error: Int) {}
}
