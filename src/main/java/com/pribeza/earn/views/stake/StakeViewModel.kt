/*
 * Wraps one StakeRepository per ViewModel, exposes its streams unchanged and forwards each
 * request, so results come back through those streams. It also tracks whether the APR dialog has
 * been shown for the current details.
 */
package com.pribeza.earn.views.stake

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pribeza.earn.dto.EarnPlanDetailsDTO
import com.pribeza.earn.dto.PlanDTO
import com.pribeza.earn.dto.StakeSuccessDTO

class StakeViewModel : ViewModel() {

    val repository = StakeRepository()

    val details: LiveData<EarnPlanDetailsDTO> = repository.details
    val errors: LiveData<String> = repository.errors
    val stake: LiveData<StakeSuccessDTO> = repository.stake
    val plans: LiveData<List<PlanDTO>> = repository.plans
    /**
     * Public and mutable, so callers set it to true once they show the dialog.
     */
    var aprDialogShown = false

    fun getDetails(id: Long) {
        // Each new details request clears the flag, so shouldShowAprDialog returns true again
        // until a caller sets it.
        aprDialogShown = false
        repository.getDetails(id)
    }


    fun shouldShowAprDialog(): Boolean {
        return !aprDialogShown
    }


    fun stake(amount: Double, id: Long) {
        repository.stake(amount, id)
    }

    fun clearValues() {
        repository.clearValues()
    }


    fun stakeMore(amount: Double, id: String) {
        repository.stakeMore(amount, id)
    }


    fun getPlans(currency: String) {
        repository.getPlans(currency)
    }
}
