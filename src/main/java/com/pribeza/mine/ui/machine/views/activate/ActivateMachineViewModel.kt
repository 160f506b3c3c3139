/*
 * Sits between the activation screens and ActivateMiningRepository. It re-exposes the repository's
 * LiveData streams, keeps the chosen machine in selectedId and selectedMachine, and forwards
 * requests that use that selection. validateAmount checks a typed burn amount locally against the
 * last posted details and balance, so getDetails and getUserBalance must have delivered before it
 * can pass.
 */
package com.pribeza.mine.ui.machine.views.activate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.pribeza.mine.dto.machine.ConfigDTO
import com.pribeza.mine.dto.machine.MachineDetailsDTO
import com.pribeza.mine.dto.machine.UserBalanceDTO

class ActivateMachineViewModel : ViewModel() {
    private val repository: ActivateMiningRepository = ActivateMiningRepository()
    val config: LiveData<ConfigDTO> = repository.config
    val extra: LiveData<String> = repository.extra
    val buyMachine: LiveData<MachineDetailsDTO> = repository.buyMachine
    val details: LiveData<MachineDetailsDTO> = repository.details
    val burnDetails: LiveData<MachineDetailsDTO> = repository.burnDetails
    val userBalance: LiveData<UserBalanceDTO> = repository.userBalance

    /**
     * Empty until a caller sets it, and getDetails and activateMachine send whatever it holds.
     */
    var selectedId: String = ""
    var selectedMachine: MachineDetailsDTO? = null


    fun buyMachine(currencyCode: String, payPassword: String, configId: Int) {
        repository.buyMachine(currencyCode, payPassword, configId)
    }

    fun getDetails() {
        repository.getDetails(selectedId)
    }

    fun activateMachine(it: String, amount: String) {
        // Uses the selected machine's id when a machine is set and its id is non-null, and
        // otherwise falls back to selectedId.
        val id: String = if(selectedMachine != null) selectedMachine!!.id ?: selectedId else selectedId
        repository.activateMachine(
            it,
            amount,
            id
        )
    }

    /**
     * The checks run in a fixed order and the first failure wins: parse, balance present, minimum,
     * maximum, then balance. For example, "50" with minimum 10, maximum 100 and balance 30 passes
     * both limits and returns INSUFFICIENT_BALANCE, with params holding the balance text and
     * currencyCode. "abc" returns INVALID_AMOUNT before the balance is read. Once the amount
     * parses and a balance is present, details must already hold a value.
     */
    fun validateAmount(amount: String, currencyCode: String): ValidationResult {
        val value = amount.toDoubleOrNull() ?: return ValidationResult(ValidationError.INVALID_AMOUNT)
        val balance = userBalance.value?.balance ?: return ValidationResult(ValidationError.BALANCE_NOT_AVAILABLE)

        if(details.value!!.minBurnAmount != null) {
            if (value < details.value!!.minBurnAmount!!)
                return ValidationResult(ValidationError.AMOUNT_BELOW_MINIMUM, listOf(details.value!!.minBurnAmount.toString(), currencyCode))
        }

        if(details.value!!.maxBurnAmount != null) {
            if (value > details.value!!.maxBurnAmount!!)
                return ValidationResult(ValidationError.AMOUNT_EXCEEDS_MAXIMUM, listOf(details.value!!.maxBurnAmount.toString(), currencyCode))
        }

        if (value > balance)
            return ValidationResult(ValidationError.INSUFFICIENT_BALANCE, listOf(balance.toString(), currencyCode))

        return ValidationResult() // Sem erros
    }

    fun getUserBalance(currencyCode: String) {
        repository.getUserBalance(currencyCode)
    }

    data class ValidationResult(
        val error: ValidationError? = null,
        val params: List<String> = emptyList()
    )

    enum class ValidationError {
        INVALID_AMOUNT,
        BALANCE_NOT_AVAILABLE,
        AMOUNT_BELOW_MINIMUM,
        AMOUNT_EXCEEDS_MAXIMUM,
        INSUFFICIENT_BALANCE
    }

    fun clearValues() {
        repository.clearValues()
    }
}
