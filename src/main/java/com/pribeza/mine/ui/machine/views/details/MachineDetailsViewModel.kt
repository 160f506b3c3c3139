/*
 * Thin ViewModel that owns one repository and re-exposes its two LiveData streams, so observers
 * see whatever a later getMachineById call posts.
 */
package com.pribeza.mine.ui.machine.views.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pribeza.mine.dto.machine.MachineDetailsDTO

class MachineDetailsViewModel : ViewModel() {
    private val repository = MachineDetailsRepository()

    val machineDetails: LiveData<MachineDetailsDTO> = repository.machineDetails
    val extra: LiveData<String> = repository.extra

    fun getMachineById(machineId: String) {
        repository.getMachineById(machineId)
    }
}
