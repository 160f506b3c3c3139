/*
 * Holds the order filters (date range, maturity type, transaction type and focused field) and
 * turns them into a repository request when getOrders is called. orders and errors forward the
 * repository's LiveData, so observers receive the outcome of every request, whichever caller made
 * it.
 */
package com.pribeza.earn.views.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pribeza.earn.dto.BasePageable
import com.pribeza.earn.dto.OrderDTO
import com.pribeza.earn.enums.FocusedField
import com.pribeza.earn.enums.MaturityType
import com.pribeza.earn.enums.TransactionType
import java.util.Calendar

class EarnOrdersViewModel: ViewModel() {
    private val repository = EarnOrdersRepository()

    val orders: LiveData<BasePageable<OrderDTO>> get() = repository.orders
    val errors: LiveData<String> get() = repository.errors

    /**
     * The default range runs from epoch 0 to the moment of construction, covering all past orders
     * until one of the date methods changes it.
     */
    var fromTimestamp: Long = 0
    var toTimestamp: Long = System.currentTimeMillis()
    var maturityType = MaturityType.FLEXIBLE
    var focusedField = FocusedField.FROM
    var transactionType = TransactionType.ALL


    /**
     * Each call reads the current filters, so the filters must be set before calling.
     */
    fun getOrders(page: Int = 0) {
        repository.getOrders(
            maturityType = maturityType.name,
            timeFrom = fromTimestamp,
            timeTo = toTimestamp,
            page = page,
            transactionType = transactionTypeName()
        )
    }

    // ALL is sent as no filter
    private fun transactionTypeName(): String? {
        return if (transactionType == TransactionType.ALL) null else transactionType.name
    }

    fun updateDateRange(from: Calendar, to: Calendar) {
        // The range is stored without checking that from is before to.
        fromTimestamp = from.timeInMillis
        toTimestamp = to.timeInMillis
    }

    fun resetToLast7Days() {
        val toCal = Calendar.getInstance()
        val fromCal = Calendar.getInstance().apply {
            // from starts at the same instant as to and then moves back seven calendar days, so
            // the 15th at 10:00 gives the 8th at 10:00.
            timeInMillis = toCal.timeInMillis
            add(Calendar.DAY_OF_MONTH, -7)
        }
        fromTimestamp = fromCal.timeInMillis
        toTimestamp = toCal.timeInMillis
    }

    fun updateTransactionType(type: TransactionType) {
        transactionType = type
    }

}
