/*
 * Outcomes of a machine transfer: idle, succeeded, or failed with the callback's error message.
 */
package com.pribeza.mine.ui.machine.views.transfer

sealed class TransferState {
    object Idle : TransferState()
    object Success : TransferState()
    data class Error(val message: String) : TransferState()
}
