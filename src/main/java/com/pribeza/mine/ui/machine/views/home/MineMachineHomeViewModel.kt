/*
 * Drives the mining home screen. It forwards load and guider requests to its repository and, from
 * creation until it is cleared, runs a once-per-second loop. The loop derives today's earnings, a
 * radial progress and an ROI percentage from the latest home details and from a rate set through
 * updateIcanRate. Because the loop reads homeDetails.value, nothing is computed until details have
 * arrived, and onCleared cancels the loop.
 */
package com.pribeza.mine.ui.machine.views.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribeza.mine.dto.machine.HomeMachineDetailsDTO
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MineMachineHomeViewModel : ViewModel() {
    private val repository = MineMachineHomeRepository()
    internal val homeDetails: LiveData<HomeMachineDetailsDTO> = repository.homeDetails
    internal val extra: LiveData<String> = repository.extra

    private val _radialProgress = MutableLiveData<Float>()
    val radialProgress: LiveData<Float> = _radialProgress

    private val _roi = MutableLiveData<Double>()
    val roi: LiveData<Double> = _roi

    private val _todayMinedValue = MutableLiveData<Double>()
    val todayMinedValue: LiveData<Double> = _todayMinedValue

    private var updateJob: Job? = null
    /**
     * Stays at 0.0 until updateIcanRate is called, so progress and ROI stay zero before then.
     */
    private var currentIcanRate: Double = 0.0

    init {
        startEarningsUpdate()
    }

    fun getHomeDetails() = homeDetails
    fun getExtra() = extra

    fun loadHomeDetails(configId: Int) {
            repository.getHomeDetails(configId)
    }

    fun guiderUpdate(referralId: Int){
        repository.updateGuider(referralId)
    }

    fun updateIcanRate(rate: Double) {
        currentIcanRate = rate
    }

    private fun startEarningsUpdate() {
        // Cancelling any previous job keeps only a single loop running.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            while (isActive) {
                homeDetails.value?.let { details ->
                    // Today's earnings - Always calculate and update
                    val hoursSinceUTCMidnight = getHoursSinceUTCMidnight()
                    // Example: a totalHourlyRate of 2.0 at 06:30 UTC gives 2.0 * 6.5 = 13.0.
                    val todayEarnings = details.totalHourlyRate * hoursSinceUTCMidnight
                    _todayMinedValue.postValue(todayEarnings)

                    val burned = details.totalBurned.toDouble()
                    // The check avoids dividing by zero. For example, a reward of 50 at a rate of
                    // 0.2 with 100 burned gives a progress of 0.1, and the ROI below is the same
                    // ratio times 100, giving 10.0.
                    val progress = if (burned != 0.0) (details.totalMiningReward * currentIcanRate / details.totalBurned).toFloat() else 0f
                    _radialProgress.postValue(progress)
                    
                    val roiValue = if (burned != 0.0) (details.totalMiningReward * currentIcanRate / details.totalBurned) * 100 else 0.0
                    _roi.postValue(roiValue)
                }
                delay(1000) // Update every second
            }
        }
    }

    private fun getHoursSinceUTCMidnight(): Double {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)
        val seconds = calendar.get(Calendar.SECOND)
        val milliseconds = calendar.get(Calendar.MILLISECOND)
        // Returns fractional hours since midnight UTC, from 0 up to just under 24. For example,
        // 06:30:00.000 gives 6.5.
        return hours + (minutes / 60.0) + (seconds / 3600.0) + (milliseconds / 3600000.0)
    }

    override fun onCleared() {
        super.onCleared()
        updateJob?.cancel()
    }
}
