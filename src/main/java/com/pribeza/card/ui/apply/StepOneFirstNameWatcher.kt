/*
 * Forces the first name typed in step one to upper case and stores it in adapter.firstNameInput
 * with its validation flag. afterTextChanged runs in two passes: an edit with lowercase letters is
 * rewritten, which, while this watcher is attached to holder.firstName, fires it again on text
 * that now matches.
 */
package com.pribeza.card.ui.apply

import android.text.Editable
import android.text.TextWatcher

import java.util.Locale

class StepOneFirstNameWatcher(
    private val holder: ApplyCardLayoutAdapter.StepOneViewHolder,
    private val adapter: ApplyCardLayoutAdapter
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Locale.ROOT keeps the mapping independent of the device language, so "i" becomes "I"
            // even under a Turkish locale.
            val upperCaseText = it.toString().uppercase(Locale.ROOT)

            if (it.toString() != upperCaseText) {
                holder.firstName.setText(upperCaseText)
                holder.firstName.setSelection(upperCaseText.length)
            } else {
                adapter.firstNameInput = upperCaseText

                if (upperCaseText.isNotEmpty()) {
                    val isValid = adapter.validateNameWithRegex(upperCaseText)
                    adapter.firstNameValidationError = !isValid
                    adapter.applyValidationError(holder.firstName, adapter.firstNameValidationError, true)
                } else {
                    adapter.firstNameValidationError = false
                    adapter.applyValidationError(holder.firstName, false, true)
                }
            }
        }
    }
}
