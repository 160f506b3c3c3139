/*
 * Keeps the step-two last name upper-case in adapter.stepTwoLastNameInput and updates
 * lastNameValidationError, a flag shared with StepOneLastNameWatcher. A null Editable is ignored,
 * an empty one clears the flag, and other text sets it to the negation of
 * adapter.validateNameWithRegex.
 */
package com.pribeza.card.ui.apply

import android.text.Editable
import android.text.TextWatcher

import java.util.Locale

class StepTwoLastNameWatcher(
    private val holder: ApplyCardLayoutAdapter.StepTwoViewHolder,
    private val adapter: ApplyCardLayoutAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val upperCaseText = it.toString().uppercase(Locale.ROOT)

            if (it.toString() != upperCaseText) {
                holder.lastName.setText(upperCaseText)
                // Moving the cursor to the end keeps typing in place after setText, which
                // otherwise leaves the cursor at the start.
                holder.lastName.setSelection(upperCaseText.length)
            } else {
                adapter.stepTwoLastNameInput = upperCaseText

                if (upperCaseText.isNotEmpty()) {
                    val isValid = adapter.validateNameWithRegex(upperCaseText)
                    adapter.lastNameValidationError = !isValid
                    adapter.applyValidationError(holder.lastName, adapter.lastNameValidationError, false)
                } else {
                    adapter.lastNameValidationError = false
                    adapter.applyValidationError(holder.lastName, false, false)
                }
            }
        }
    }
}
