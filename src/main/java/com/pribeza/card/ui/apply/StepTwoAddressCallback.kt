package com.pribeza.card.ui.apply

/**
 * Callback for the card address result.
 * When authNeeded is true and cardAuthStatus is "NotAuth", chains onAuthCardUser and keeps the button loading.
 * Otherwise resets the button state and completes the step.
 */
class StepTwoAddressCallback(
    private val authNeeded: Boolean,
    private val cardAuthStatus: String,
    private val adapter: ApplyCardLayoutAdapter,
    private val holder: ApplyCardLayoutAdapter.StepTwoViewHolder
) : AddCardAddressCallback {

    override fun onSuccess() {
        // On success with auth still pending, hand off to onAuthCardUser with the step-two names.
        // isStepTwoLoading stays set, so the button keeps its loading state while that flow runs.
        if (authNeeded && cardAuthStatus == "NotAuth") {
            // A null supplier and an empty supplier name both end in the error branch.
            val supplierName = adapter.supplier?.supplier ?: ""
            if (supplierName.isNotEmpty()) {
                adapter.onAuthCardUser(supplierName, adapter.stepTwoFirstNameInput, adapter.stepTwoLastNameInput)
            } else {
                // Re-enable After Error
                adapter.isStepTwoLoading = false
                adapter.updateStepTwoButtonState(holder)
                adapter.showError("Card supplier not available")
            }
        } else {
            //Re-enable After Success
            adapter.isStepTwoLoading = false
            adapter.updateStepTwoButtonState(holder)
            adapter.onStepCompleted(1)
        }
    }

    /**
     * Every exit except the auth hand-off clears the loading flag before refreshing the button.
     */
    override fun onError(error: String) {
        adapter.isStepTwoLoading = false
        adapter.updateStepTwoButtonState(holder)
        adapter.showError(error)
    }
}
