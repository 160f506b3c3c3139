package com.pribeza.menumodule.model.interfaces

/**
 * Single no-argument callback for moving on to the next step.
 */
interface NextListener {
    fun onNext()
}
