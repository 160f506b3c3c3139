/*
 * Recalculates the coin amount after the user edits the total cost, mirroring the amount-to-cost
 * update. It runs as a Runnable holding the edited text and the owning CurrencyTradeFragment. It
 * reads and writes that fragment's bindings and watchers directly.
 */
package com.pribeza.exchange.ui.trade

import android.text.Editable
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.utils.CommonUtils
import com.pribeza.exchange.utils.Utils

internal class CostEditUpdate(private val text: Editable,private val fragment: CurrencyTradeFragment): Runnable {
    override fun run() {
        val query = text.toString()
        // An empty or zero cost clears the amount field and resets the estimate to "--".
        if (CommonUtils.isEmpty(query) || CommonUtils.isZero(query)) {
            fragment.binding.tvCoinAmount.text.clear()
            fragment.binding.tvEst.text = "--"
            return@run
        }
        // Records that the cost field drove this calculation.
        fragment.tradeViewModel.isCostEdit = true
        val itemQuery = fragment.binding.etCost.text.toString()
        val marketRateQuery = fragment.binding.etRate.text.toString()
        val num: Double? = itemQuery.toDoubleOrNull()
        val per: Double? = marketRateQuery.toDoubleOrNull()
        // A zero rate is rejected, since dividing a Double by 0.0 gives Infinity or NaN rather
        // than failing. For example, cost "10" and rate "2.5" give "4.0".
        if (num != null && per != null && per != 0.0) {
            if (fragment.buyCost != null && fragment.sellAmount != null) {
                // BUY: Diff / Rate
                val buy = (num / per).toString()

                // SELL: Diff / Rate
                val sell = (num / per).toString()
                // Both branches hold the same quotient, so the trade type changes nothing in the
                // result.
                val diff = if (fragment.viewModel.tradeType.value == TradeType.BUY) buy else sell
                val diffStr = fragment.binding.tvCoinAmount.text.toString()
                if (diffStr != diff) {
                    // The amount watcher is removed around setText so writing the derived amount
                    // does not start another amount-to-cost pass.
                    fragment.binding.tvCoinAmount.removeTextChangedListener(fragment.amountTextWatcher)
                    fragment.binding.tvCoinAmount.setText(Utils.formatCurrency(diff.toDouble()))
                    fragment.binding.tvCoinAmount.addTextChangedListener(fragment.amountTextWatcher)
                }
                fragment.calculateEstCost()
            }
        }
    }
}
