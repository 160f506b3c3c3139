/*
 * Upper-cases the step-two first name into adapter.stepTwoFirstNameInput, passing false where the
 * step-one watchers pass true to applyValidationError. It writes the same firstNameValidationError
 * flag as StepOneFirstNameWatcher, so whichever field was edited last decides that flag.
 */
package com.pribeza.card.ui.apply

import android.text.Editable
import android.text.TextWatcher

import java.util.Locale

class StepTwoFirstNameWatcher(
    private val holder: ApplyCardLayoutAdapter.StepTwoViewHolder,
    private val adapter: ApplyCardLayoutAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val upperCaseText = it.toString().uppercase(Locale.ROOT)

            // Rewriting the text re-enters afterTextChanged; only the already upper-case pass
            // stores and validates, so "anna" is saved once, as "ANNA".
            if (it.toString() != upperCaseText) {
                holder.firstName.setText(upperCaseText)
                holder.firstName.setSelection(upperCaseText.length)
            } else {
                adapter.stepTwoFirstNameInput = upperCaseText

                if (upperCaseText.isNotEmpty()) {
                    val isValid = adapter.validateNameWithRegex(upperCaseText)
                    adapter.firstNameValidationError = !isValid
                    adapter.applyValidationError(holder.firstName, adapter.firstNameValidationError, false)
                } else {
                    adapter.firstNameValidationError = false
                    adapter.applyValidationError(holder.firstName, false, false)
                }
            }
        }
    }
}
