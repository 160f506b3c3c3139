/*
 * A thin ViewModel that forwards transfer and reset calls to its own MachineTransferRepository. It
 * exposes that repository's transferState unchanged, so the state lives as long as this ViewModel.
 */
package com.pribeza.mine.ui.machine.views.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class MachineTransferViewModel: ViewModel() {
    private val repository = MachineTransferRepository()

    val transferState: LiveData<TransferState> = repository.transferState

    fun transferMiningMachine(machineId: String, payPassword: String, toNumberId: Int) {
        return repository.transferMiningMachine(machineId, payPassword, toNumberId);
    }

    fun resetState() {
        repository.resetState()
    }
}
