/*
 * Fetches a config's paged machine list through Retrofit and publishes the outcome on two LiveData
 * streams. A success goes to machineList. A failure shows a toast and emits on extra. postValue
 * lets the callbacks publish from any thread.
 */
package com.pribeza.mine.ui.machine.views.machines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribeza.mine.dto.machine.MachinesDTO
import com.pribeza.mine.dto.simple.BasePageable
import com.pribeza.mine.http.HttpCallback
import com.pribeza.mine.http.MachineApi
import com.pribeza.mine.http.RetrofitProvider
import com.pribeza.mine.utils.ToastUtils

class MachineListRepository {

    private val _machineList = MutableLiveData<BasePageable<MachinesDTO>>()
    val machineList: LiveData<BasePageable<MachinesDTO>> = _machineList

    private val _extra = MutableLiveData<String>()
    val extra: LiveData<String> = _extra

    fun getMachineList(configId:Int) {
        RetrofitProvider.create(MachineApi::class.java)
            .getMachineList(configId)
            .enqueue(object : HttpCallback<BasePageable<MachinesDTO>>() {
                override fun onResult(result: BasePageable<MachinesDTO>?) {
                    _machineList.postValue(result!!)
                }

                override fun onError(error: String) {
                    ToastUtils.show(error)
                    // The empty string carries nothing; observers treat any emission as "request
                    // failed".
                    _extra.postValue("")
                }
            })
    }

}
