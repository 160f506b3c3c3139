/*
 * A thin ViewModel that owns a repository, exposes its LiveData directly and forwards list
 * requests.
 */
package com.pribeza.mine.ui.machine.views.machines

import androidx.lifecycle.ViewModel

class MachineListViewModel : ViewModel() {

    private val repository = MachineListRepository()
    val machineList = repository.machineList
    val extra = repository.extra

    fun getMachineList(configId:Int) = repository.getMachineList(configId)
}
