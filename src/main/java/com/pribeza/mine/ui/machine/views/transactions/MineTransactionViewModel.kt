package com.pribeza.mine.ui.machine.views.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.pribeza.mine.dto.machine.MineTransactionDTO
import com.pribeza.mine.dto.simple.BasePageable

import java.util.Calendar

/**
 * The stored date range lives as long as this ViewModel, so it survives configuration changes.
 */
class MineTransactionViewModel : ViewModel() {
    private val repository = MineTransactionRepository()
    val transactions = repository.transactions
    val extra = repository.extra

    /** Date range as millisecond timestamps; 0 means no bound. */
    var fromTimestamp: Long = 0L
    var toTimestamp: Long = 0L

    /**
     * Loads the given page of transactions.
     * Date range values are read from the stored timestamp fields.
     */
    fun getTransactions(selectedId: String?, page: Int, type: String? = null) {
        // Values of 0 or below become null, so the request carries no bound; the 0L defaults send
        // neither from nor to.
        val from = if (fromTimestamp > 0L) fromTimestamp else null
        val to   = if (toTimestamp   > 0L) toTimestamp   else null
        repository.getTransactions(selectedId, page, type, from, to)
    }

    /** Call this when the user picks a new date range. */
    fun updateDateRange(from: Calendar, to: Calendar) {
        fromTimestamp = from.timeInMillis
        toTimestamp   = to.timeInMillis
    }
}
