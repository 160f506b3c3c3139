/*
 * Screen callbacks for showing or hiding progress and for prompting a login.
 */
package com.pribeza.menumodule.model.interfaces

interface BaseActionsListener {
    fun startProgressIndicator()
    fun stopProgressIndicator()
    fun showLoginConfirm()
}
