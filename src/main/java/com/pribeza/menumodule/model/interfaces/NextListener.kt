package com.pribeza.menumodule.model.interfaces

/**
 * Single no-argument callback for moving on to the next step.
 */
interface NextListener {
    fun onNext()

    /** The step could not be reached; the error text says why. By default nothing waits on it. */
    fun onFailed(error: String) {}
}
