/*
 * Shows active mining positions, each row with coin, hourly earnings, principal, term, maturity
 * date and a live accrued-interest figure. submitList replaces the list and redraws every row.
 * Each holder's bind fills the fixed fields, then starts a once-a-second ticker that computes
 * interest on a background dispatcher and posts each value to the main thread. A holder keeps at
 * most one ticker: rebinding cancels the old one, and onViewRecycled cancels it when the row is
 * recycled.
 */
package com.pribeza.mine.ui.simple.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pribeza.mine.R
import com.pribeza.mine.databinding.ItemActiveMiningBinding
import com.pribeza.mine.dto.simple.ActiveMiningItem
import com.pribeza.mine.utils.ImageUtils
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ActiveMiningAdapter : RecyclerView.Adapter<ActiveMiningAdapter.ActiveMiningViewHolder>() {

    private val items = mutableListOf<ActiveMiningItem>()

    /**
     * Copies the entries into the adapter's own list, so rows only change when submitList is
     * called again.
     */
    fun submitList(list: List<ActiveMiningItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ActiveMiningViewHolder {
        val binding = ItemActiveMiningBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActiveMiningViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ActiveMiningViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    /**
     * Stops the ticker so a recycled holder stops writing interest for an item it no longer shows.
     */
    override fun onViewRecycled(holder: ActiveMiningViewHolder) {
        super.onViewRecycled(holder)
        holder.cancelTicker()
    }

    override fun getItemCount(): Int = items.size

    class ActiveMiningViewHolder(private val binding: ItemActiveMiningBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Handle to the running interest loop, replaced on each bind.
         */
        private var tickerJob: Job? = null

        /**
         * Interest counts only from the first whole hour after the start: whole hours up to the
         * last hour boundary before now, plus the fraction of the current hour. Example: start
         * 3700 and now 11000 give startLimit 7200 and endLimit 10800, so one full hour and 200
         * seconds, which is rate × (1 + 200/3600).
         */
        fun calculateInterest(
            startEpochSec: Long,
            nowEpochSec: Long,
            hourlyRate: Double,
        ): Double {
            if (nowEpochSec <= startEpochSec) return 0.0

            val hourInSec = 3600L
            val startLimit = (startEpochSec / hourInSec + 1) * hourInSec
            val endLimit = (nowEpochSec / hourInSec) * hourInSec

            // Still inside the start's own hour, so nothing has accrued yet.
            if (nowEpochSec < startLimit) return 0.0

            val fullHours = maxOf(0, ((endLimit - startLimit) / hourInSec).toInt())
            val remainingSeconds = nowEpochSec - endLimit

            return fullHours * hourlyRate + (remainingSeconds / 3600.0) * hourlyRate
        }

        private fun startInterestTicker(
            startTimeEpochSec: Long,   // 秒级
            hourlyInterest: Double,
            onTick: (Double) -> Unit
        ) {
            // Cancels any earlier loop so a rebound row is not written by two loops.
            tickerJob?.cancel()
            tickerJob = CoroutineScope(Dispatchers.Default).launch {
                while (isActive) {
                    val nowSec = System.currentTimeMillis() / 1000
                    val interest = calculateInterest(startTimeEpochSec, nowSec, hourlyInterest)
                    onTick(interest)
                    delay(1.seconds)
                }
            }
        }

        fun bind(item: ActiveMiningItem) {
            val  context = itemView.context
            val asset = item.asset
            val plan = item.plan

            // 币种图标
            ImageUtils.loadImage(asset.icon, binding.ivCoinIcon)

            // 币种名称
            binding.tvCoinName.text = asset.code

            // 每小时收益率
            binding.tvEarnings.text = "%.8f".format(plan.interestPerHour)
            binding.tvEarningsUnit.text = context.getString(
                R.string.earnings_unit_formatter,
                asset.code,
                "hr"
            )

            // 质押币数量（本金）
            binding.tvStakeAmount.text = plan.capitalAmount.toString()

            // 挖矿类型区间
            binding.tvMiningType.text = "${plan.maturityPeriod}Days"

            // maturityTime 格式化
            val sdf = SimpleDateFormat("yyyy-MM-dd    HH:mm:ss", Locale.getDefault())
            binding.tvMatureDate.text = sdf.format(Date(plan.maturityTime))

            // createTime is cut to seconds for calculateInterest, while maturityTime above goes
            // straight into Date, which takes milliseconds.
            val  startTimeEpochSec = plan.createTime/1000
            // 收益动画
            startInterestTicker(startTimeEpochSec, plan.interestPerHour) { dynamicValue ->
                // 切到 Main 线程更新 UI
                CoroutineScope(Dispatchers.Main).launch {
                    // Truncates rather than rounds to eight decimals, so the shown figure never
                    // exceeds the computed interest.
                    binding.tvInterest
                        .setTickerText(
                            java.math.BigDecimal
                                .valueOf(dynamicValue)
                                .setScale(8, RoundingMode.DOWN)
                                .toPlainString()
                        )
                }
            }
        }

        fun cancelTicker() {
            tickerJob?.cancel()
        }
    }
}
