/*
 * Compares two Currency snapshots for DiffUtil. Rows are matched by code, and contents count as
 * equal only when rate, diffPercentage and releaseTime all match. For matched rows whose contents
 * differ, getChangePayload returns a tag that lets the adapter do a partial rebind.
 */
package com.pribeza.exchange.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pribeza.exchange.model.Currency

class CurrencyDiffCallback(
    private val oldList: List<Currency>,
    private val newList: List<Currency>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // 检查是否为同一项（例如通过 code）
        return oldList[oldItemPosition].code == newList[newItemPosition].code
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // 检查内容是否变化
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        // 比较所有可能变化的字段
        return old.rate == new.rate &&
                old.diffPercentage == new.diffPercentage &&
                old.releaseTime == new.releaseTime
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // 返回更新类型，便于精细刷新
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        return when {
            // This branch is checked first, so releaseTime going from set to null is tagged even
            // when rate and diffPercentage did not change.
            old.releaseTime != null && new.releaseTime == null -> "PRICE_UPDATE"
            // A change only in releaseTime, for example null to set, matches neither branch and
            // falls through to null.
            old.rate != new.rate || old.diffPercentage != new.diffPercentage -> "PRICE_UPDATE"
            else -> null // 返回 null 会触发全量更新
        }
    }
}
