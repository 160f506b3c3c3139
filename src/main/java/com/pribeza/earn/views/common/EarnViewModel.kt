/*
 * Holds the currency chosen in the earn screens and tracks the chosen plan through each plan's own
 * isSelected flag; the setters clear the flag on every plan that does not match. selectedCurrency
 * must be set before selectedPlan, getNestedPlanList or selectFirstPlan, which require its plan
 * list to be non-null.
 */
package com.pribeza.earn.views.common

import androidx.lifecycle.ViewModel
import com.pribeza.earn.dto.EarnListDTO
import com.pribeza.earn.dto.PlanDTO

class EarnViewModel : ViewModel() {

    var selectedCurrency: EarnListDTO? = null

    /** Get the selected plan */
    val selectedPlan: PlanDTO? get() {
        return selectedCurrency?.planList!!.firstOrNull { it.isSelected == true }
    }

    fun getNestedPlanList(): List<PlanDTO> {
        val planList = selectedCurrency?.planList!!
        // Joins each plan's interest entries into one list, kept in plan order.
        val nestedList = planList.flatMap { it.earnPlanInterestResDTOList }

        return nestedList
    }

    fun selectFirstPlan() {
        val planList = selectedCurrency?.planList!!
        if (planList.isEmpty()) return

        // Reset all selected
        planList.forEach { it.isSelected = false }

        // Select first
        planList[0].isSelected = true
    }

    /** Update selected plan (match by id) */
    fun setSelectedPlan(id: Long) {
        selectedCurrency?.planList?.forEach {
            it.isSelected = (it.id == id)
        }
    }

    /** Update selected plan (match by orderNumber + id) */
    fun setSelectedPlan(id: Long, orderNumber: String) {
        selectedCurrency?.planList?.forEach {
            it.isSelected = (it.id == id && it.orderNumber == orderNumber)
        }
    }

}
