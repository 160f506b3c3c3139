/*
 * Shows currencies in a RecyclerView, each row holding a price, a USD price and a percentage
 * change, or a countdown while the release time is still ahead. setData replaces the currencies
 * kept by code, updatePrices stores a new price list, and both rebuild the displayed list through
 * rebuildList and DiffUtil. A main-thread ticker sends a countdown payload to every row once a
 * second while the RecyclerView sits in a window. Payloads from the diff and the ticker route
 * partial binds to updatePrice, updateCountdown or loadHotDrawable, and an empty payload list gets
 * a full bind.
 */
package com.pribeza.exchange.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.RateListAdapterItemBinding
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.utils.Utils
import java.util.concurrent.TimeUnit

class RateListAdapter :
    ListAdapter<Currency, RateListAdapter.ViewHolder>(DIFF_CALLBACK) {


    /**
     * Bound to the main looper, so the ticker's notify calls run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * False after setData and true after updatePrices; it decides both the price merge and whether
     * the hot badge can show.
     */
    private var isPriceUpdateMode = false
    private var setCurrencyIcon = false
    private lateinit var onItemClickListener: OnItemClickListener
    private var filter: String? = null
    private var limitEnabled = false
    private var maxLimit = 999

    /**
     * Keyed by code, so a duplicate code in setData keeps the last entry; incoming prices are
     * applied only to codes present here.
     */
    private val currencyMap = mutableMapOf<String, Currency>()
    private var latestPriceList: List<Currency> = emptyList()

    /**
     * Reposts itself every 1000 ms until removeCallbacks, and each run rebinds only the countdown
     * views of all rows, not whole rows.
     */
    private val ticker = object : Runnable {
        override fun run() {
            notifyItemRangeChanged(0, itemCount, PAYLOAD_COUNTDOWN)
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Removing first means repeated calls from attach and rebuildList keep a single loop rather
     * than ticking twice per second.
     */
    private fun startTicker() {
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    /**
     * Pauses the ticker while the RecyclerView is out of a window and resumes it on return.
     */
    private val windowAttachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            startTicker()
        }

        override fun onViewDetachedFromWindow(v: View) {
            handler.removeCallbacks(ticker)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowAttachListener)
        // An already attached view fires no attach event, so the ticker is started here directly.
        if (recyclerView.isAttachedToWindow) startTicker()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowAttachListener)
        handler.removeCallbacks(ticker)
    }

    fun setData(
        list: List<Currency>,
        setCurrencyIcon: Boolean,
        setLimit: Boolean,
        maxLimit: Int,
        filter: String?
    ) {
        this.setCurrencyIcon = setCurrencyIcon
        this.limitEnabled = setLimit
        this.maxLimit = maxLimit
        this.filter = filter

        // Full reset
        isPriceUpdateMode = false
        currencyMap.clear()
        list.forEach { currencyMap[it.code] = it }
        // Cleared so prices from an earlier update are not merged into the new data.
        latestPriceList = emptyList()

        rebuildList()
    }

    /**
     * Prices whose code is not in currencyMap are dropped during the rebuild.
     */
    fun updatePrices(priceList: List<Currency>) {
        isPriceUpdateMode = true
        latestPriceList = priceList
        rebuildList()
    }

    /**
     * Example: the map holds A (release ahead), B (released) and C (null release time); without a
     * price update the list is [A]. With prices [B, A, D] the merge gives [B', A'], D is dropped,
     * A' is removed because A is unreleased, and the result is [A, B'] with A keeping its old
     * price.
     */
    private fun rebuildList() {
        val currentTime = System.currentTimeMillis()

        // Keep only currencies from currencyMap that are not released yet
        val activeCurrencies = currencyMap.values.filter {
            // A null release time counts as already released.
            it.releaseTime != null && it.releaseTime > currentTime
        }

        // Merge with updated prices only if in price update mode
        val merged = if (isPriceUpdateMode) {
            latestPriceList.mapNotNull { updated ->
                currencyMap[updated.code]?.copy(
                    rate = updated.rate,
                    usdRate = updated.usdRate,
                    diffPercentage = updated.diffPercentage
                )
            }
        } else emptyList()

        // Combine: unreleased + merged (or just unreleased if prices not touched)
        val combined = activeCurrencies + merged.filterNot { m -> activeCurrencies.any { it.code == m.code } }

        // With maxLimit 2 and five rows, only the first two are shown; a negative maxLimit makes
        // take throw IllegalArgumentException.
        val finalList = if (limitEnabled) combined.take(maxLimit) else combined

        // Rows moved into or out of the first three are not rebound by the diff, so the hot badge
        // is refreshed on every row once the list is in.
        submitList(finalList.toList()) {
            if (filter == "HOT") notifyItemRangeChanged(0, itemCount, PAYLOAD_HOT)
        }
        startTicker()
    }

    companion object {
        private const val PAYLOAD_COUNTDOWN = "payload_countdown"
        private const val PAYLOAD_PRICE = "payload_price"
        private const val PAYLOAD_HOT = "payload_hot"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Currency>() {
            // Rows are matched by code alone, so a code keeps its ViewHolder across reorders.
            override fun areItemsTheSame(oldItem: Currency, newItem: Currency): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: Currency, newItem: Currency): Boolean {
                return oldItem.rate == newItem.rate &&
                        oldItem.usdRate == newItem.usdRate &&
                        oldItem.diffPercentage == newItem.diffPercentage &&
                        oldItem.releaseTime == newItem.releaseTime &&
                        oldItem.symbol == newItem.symbol &&
                        oldItem.name == newItem.name
            }

            // Price takes precedence: if rate and releaseTime both change, only the price views
            // are rebound here and the countdown catches up on the next tick. A change only in
            // usdRate, symbol or name returns null, which gives the row a full bind.
            override fun getChangePayload(oldItem: Currency, newItem: Currency): Any? {
                return if (oldItem.rate != newItem.rate || oldItem.diffPercentage != newItem.diffPercentage) {
                    PAYLOAD_PRICE // Update price, percentage
                } else if (oldItem.releaseTime != newItem.releaseTime) {
                    PAYLOAD_COUNTDOWN // Update countdown only
                } else null
            }
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: Currency, position: Int)
    }


    // --- ViewHolder ---
    inner class ViewHolder(private val binding: RateListAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is used only for the hot badge; the click handler reads its own position
         * later.
         */
        fun fullBind(model: Currency, position: Int) {
            binding.tvCode.text = model.code

            updatePrice(model)
            updateCountdown(model)
            loadIcon(model)

            loadHotDrawable(position)

            // The listener must be set before any row is clicked, and the item and position are
            // read at click time.
            itemView.setOnClickListener {
                // Read at click time so a row moved since binding reports its current place;
                // NO_POSITION means the row is being removed.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(currentList[pos], pos)
                }
            }
        }

        /**
         * Example: diff 1.234 shows "+1.23%" on green, -0.5 shows "-0.50%" on red, and a null diff
         * shows "+0.00%" on green.
         */
        fun updatePrice(model: Currency) {
            binding.tvPrice.text = Utils.formatCurrencyWithSeparators(model.rate)
            binding.tvPriceSmall.text = "$" + Utils.formatCurrencyWithSeparators(model.usdRate)

            val diff = model.diffPercentage ?: 0.0
            val bgColor = if (diff >= 0) {
                itemView.context.getColor(R.color.candle_green)
            } else {
                itemView.context.getColor(R.color.candle_red)
            }

            binding.tvPercentage.text = if (diff >= 0) "+%.2f%%".format(diff)
            else "%.2f%%".format(diff)

            binding.llPercentage.setBackgroundColor(bgColor)
        }

        /**
         * Example: 90,061,000 ms left is 1 day, 25 hours, 1501 minutes and 90061 seconds, shown
         * after the modulo steps as 01, 01, 01, 01.
         */
        fun updateCountdown(model: Currency) {
            val currentTime = System.currentTimeMillis()
            if (model.releaseTime != null && model.releaseTime > currentTime) {
                val timeLeft = model.releaseTime - currentTime

                binding.llRelease.visibility = View.VISIBLE
                binding.tvPrice.visibility = View.GONE
                binding.tvPriceSmall.visibility = View.GONE
                binding.llPercentage.visibility = View.GONE

                binding.tvDays.text = "%02d".format(TimeUnit.MILLISECONDS.toDays(timeLeft))
                binding.tvHrs.text = "%02d".format(TimeUnit.MILLISECONDS.toHours(timeLeft) % 24)
                binding.tvMin.text = "%02d".format(TimeUnit.MILLISECONDS.toMinutes(timeLeft) % 60)
                binding.tvSecs.text = "%02d".format(TimeUnit.MILLISECONDS.toSeconds(timeLeft) % 60)
            } else {
                binding.llRelease.visibility = View.GONE
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPriceSmall.visibility = View.VISIBLE
                binding.llPercentage.visibility = View.VISIBLE

                binding.tvDays.text = "00"
                binding.tvHrs.text = "00"
                binding.tvMin.text = "00"
                binding.tvSecs.text = "00"
            }
        }

        private fun loadIcon(model: Currency) {
            // Hidden whenever icons are turned off in setData, whatever symbol the currency has.
            if (!setCurrencyIcon) {
                binding.ivCoin.visibility = View.GONE
                return
            }

            binding.ivCoin.visibility = View.VISIBLE
            if (model.symbol.isNullOrEmpty()) {
                binding.ivCoin.setImageResource(R.drawable.vc_default_currency)
            } else {
                Glide.with(binding.ivCoin.context)
                    .load(model.symbol)
                    .placeholder(R.drawable.vc_default_currency)
                    .into(binding.ivCoin)
            }
        }

        /**
         * The badge is cleared in every other case because recycled rows keep the drawable from
         * their last bind.
         */
        fun loadHotDrawable(position: Int) {
            if (filter == "HOT" && isPriceUpdateMode && position < 3) {
                binding.tvCode.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, itemView.context.getDrawable(R.drawable.vc_hot), null
                )
            } else {
                binding.tvCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.fullBind(model, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means the diff asked for a full rebind.
        if (payloads.isEmpty()) {
            val model = getItem(position)
            holder.fullBind(model, position)
        } else {
            // Several payloads can arrive together, such as a price change and a tick; each is
            // applied in turn and unknown ones are skipped.
            for (payload in payloads) {
                when (payload) {
                    PAYLOAD_PRICE -> {
                        val model = getItem(position)
                        holder.updatePrice(model)
                    }
                    PAYLOAD_COUNTDOWN -> {
                        val model = getItem(position)
                        holder.updateCountdown(model)
                    }
                    PAYLOAD_HOT -> holder.loadHotDrawable(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RateListAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The listener is lateinit, so a row clicked before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setOnClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
