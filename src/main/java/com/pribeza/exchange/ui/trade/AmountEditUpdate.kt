/*
 * Recalculates the trade's total cost after the user edits the coin amount. It runs as a Runnable
 * built with the edited text and the owning CurrencyTradeFragment. It reads that fragment's
 * bindings, view models and text watchers directly, so it must run while the view binding is
 * alive.
 */
package com.pribeza.exchange.ui.trade

import android.text.Editable
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.utils.CommonUtils
import com.pribeza.exchange.utils.Utils

internal class AmountEditUpdate(private val text: Editable,private val fragment: CurrencyTradeFragment): Runnable {
    override fun run() {
        val query = text.toString()
        // An empty or zero amount resets the cost field and the estimate instead of computing
        // anything.
        if (CommonUtils.isEmpty(query) || CommonUtils.isZero(query)) {
            fragment.binding.etCost.text.clear()
            fragment.binding.tvEst.text = "--"
            return@run
        }
        // Marks the amount as the field the user drove, before any cost is written back.
        fragment.tradeViewModel.isAmountEdit = true
        val marketRateQuery = fragment.binding.etRate.text.toString()
        val itemQuery = fragment.binding.tvCoinAmount.text.toString()
        val per: Double? = marketRateQuery.toDoubleOrNull()
        val num: Double? = itemQuery.toDoubleOrNull()
        // Nothing is updated unless both the rate and the amount text parse as doubles. For
        // example, rate "2.5" and amount "4" give the string "10.0".
        if (per != null && num != null) {
            if (fragment.sellCost != null && fragment.buyAmount != null) {
                // BUY: Rate * Diff
                val buy = (per * num).toString()
                // SELL: Rate * Diff
                val sell = (per * num).toString()
                // Buy and sell use the same product, so the trade type only picks between equal
                // values here.
                val diff = if (fragment.viewModel.tradeType.value == TradeType.BUY) buy else sell
                val diffStr = fragment.binding.etCost.text.toString()
                if (diffStr != diff) {
                    // The cost watcher is detached while writing so this update does not fire a
                    // cost recalculation that rewrites the amount in a loop.
                    fragment.binding.etCost.removeTextChangedListener(fragment.costTextWatcher)
                    fragment.binding.etCost.setText(Utils.formatCurrency(diff.toDouble()))
                    fragment.binding.etCost.addTextChangedListener(fragment.costTextWatcher)
                }
                fragment.calculateEst()
            }
        }
    }
}
