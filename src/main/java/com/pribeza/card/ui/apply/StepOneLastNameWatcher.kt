/*
 * Upper-cases the step-one last name and stores it in adapter.lastNameInput along with
 * lastNameValidationError. An edit such as "smith" is replaced by "SMITH" with the cursor at the
 * end; that change, seen again by this watcher when it is attached to holder.lastName, then takes
 * the store-and-validate branch.
 */
package com.pribeza.card.ui.apply

import android.text.Editable
import android.text.TextWatcher

import java.util.Locale

class StepOneLastNameWatcher(
    private val holder: ApplyCardLayoutAdapter.StepOneViewHolder,
    private val adapter: ApplyCardLayoutAdapter
) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val upperCaseText = it.toString().uppercase(Locale.ROOT)

            if (it.toString() != upperCaseText) {
                holder.lastName.setText(upperCaseText)
                holder.lastName.setSelection(upperCaseText.length)
            } else {
                adapter.lastNameInput = upperCaseText

                // Empty input clears the error instead of validating, so a blank field is never
                // flagged.
                if (upperCaseText.isNotEmpty()) {
                    val isValid = adapter.validateNameWithRegex(upperCaseText)
                    adapter.lastNameValidationError = !isValid
                    adapter.applyValidationError(holder.lastName, adapter.lastNameValidationError, true)
                } else {
                    adapter.lastNameValidationError = false
                    adapter.applyValidationError(holder.lastName, false, true)
                }
            }
        }
    }
}
