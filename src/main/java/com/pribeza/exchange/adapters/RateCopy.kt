/*
 * Displays a list of Currency rows in a RecyclerView, where each row shows either a price with its
 * percentage change or a countdown to a future release time. A ticker runnable is posted when the
 * adapter is attached and reposts itself each second. It refreshes the countdowns of visible rows
 * and, once a release time passes, clears it so the row switches to its price. setData replaces
 * the whole list and its display settings, while updatePrices merges a batch of changes through
 * DiffUtil. Payload binds refresh only the countdown, the price or the icon.
 */
package com.pribeza.exchange.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pribeza.exchange.R
import com.pribeza.exchange.databinding.RateListAdapterItemBinding
import com.pribeza.exchange.model.Currency
import com.pribeza.exchange.utils.Utils

class RateCopy : RecyclerView.Adapter<RateCopy.ViewHolder>() {

    /* -----------------------------------------------------------
     * DATA
     * ----------------------------------------------------------- */
    private var mList: MutableList<Currency> = ArrayList()
    /**
     * Must be set through setOnClickListener before any row is clicked, or the click handler
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClickListener: OnItemClickListener

    /**
     * Null until the first setData call; the value "HOT" turns on the badge for the first three
     * rows and keeps pending-release rows in updatePrices.
     */
    private var filter: String? = null
    private var setCurrencyIcon = false
    /**
     * When true, getItemCount caps the shown rows at maxLimit.
     */
    private var setMaxLimit = false
    private var maxLimit = 0

    init {
        // Stable ids let RecyclerView match views to rows by id rather than by position.
        setHasStableIds(true)
    }

    /**
     * The id follows the row's code, not its position, so a row keeps its id when it moves.
     */
    override fun getItemId(position: Int): Long =
        mList[position].code.hashCode().toLong()

    fun setOnClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /* -----------------------------------------------------------
     * LIFECYCLE
     * ----------------------------------------------------------- */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        recyclerView = rv
        // Starts the one-second loop; posting delays the first tick until the current message has
        // been handled.
        rv.post(ticker)
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        // Drops any queued tick; with recyclerView cleared, a tick that still runs returns without
        // reposting.
        rv.removeCallbacks(ticker)
        recyclerView = null
    }

    /* -----------------------------------------------------------
     * COUNTDOWN
     * ----------------------------------------------------------- */
    private val ticker = object : Runnable {
        override fun run() {
            val rv = recyclerView ?: return
            // Returning here skips the repost, which ends the loop.
            val lm = rv.layoutManager as? LinearLayoutManager ?: return

            // With no visible rows both calls give NO_POSITION (-1), so getOrNull(-1) is null and
            // the loop body is skipped.
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastVisibleItemPosition()
            val now = System.currentTimeMillis()

            for (pos in first..last) {
                val item = mList.getOrNull(pos) ?: continue
                val release = item.releaseTime ?: continue

                // A future release only needs its digits redrawn, so the "TICK" payload routes to
                // updateCountdownOnly; e.g. a release 5 s away ticks about five times before being
                // cleared.
                if (release > now) {
                    notifyItemChanged(pos, "TICK")
                } else {
                    // Release time has passed: clear it so the item shows its price
                    mList[pos] = item.copy(releaseTime = null)
                    // A full rebind is needed here because bind must swap the countdown layout for
                    // the price layout.
                    notifyItemChanged(pos)
                }
            }

            // Each tick schedules the next, so the loop runs until it is detached.
            rv.postDelayed(this, 1_000)
        }
    }

    /* -----------------------------------------------------------
     * ADAPTER CORE
     * ----------------------------------------------------------- */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = RateListAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * With setMaxLimit, maxLimit 10 and 25 rows gives 10; with 4 rows it gives 4.
     */
    override fun getItemCount(): Int =
        if (setMaxLimit) minOf(maxLimit, mList.size) else mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads can be merged, so the checks run in order: "TICK" wins over "PRICE_UPDATE",
        // which wins over "ICON_UPDATE". Any other payload, or none, falls back to a full bind.
        when {
            payloads.contains("TICK") ->
                holder.updateCountdownOnly()

            payloads.contains("PRICE_UPDATE") ->
                holder.updatePriceOnly(mList[position])

            payloads.contains("ICON_UPDATE") ->
                holder.updateIconOnly(mList[position])

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /* -----------------------------------------------------------
     * PUBLIC DATA SETTERS
     * ----------------------------------------------------------- */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        list: List<Currency>,
        maxLimit: Int,
        setCurrencyIcon: Boolean,
        setMaxLimit: Boolean,
        filter: String
    ) {
        // Read before it is overwritten so the scroll check below can compare old and new filters;
        // on the first call it is null, so that call always scrolls.
        val prevFilter = this.filter
        // 1. Update the local state variables
        this.mList = list.toMutableList()
        this.maxLimit = maxLimit
        this.setCurrencyIcon = setCurrencyIcon
        this.setMaxLimit = setMaxLimit
        this.filter = filter

        // 2. Notify the adapter that data has fundamentally changed
        notifyDataSetChanged()

        if (prevFilter != filter) {
            // Posted so the scroll runs after the full refresh has been queued; it happens only
            // when the filter changes.
            recyclerView?.post {
                recyclerView?.scrollToPosition(0)
            }
        }
    }

    fun updatePrices(priceChangeList: List<Currency>) {
        val now = System.currentTimeMillis()

        // Changes whose code is not already in the list are dropped, so updatePrices never adds
        // new codes.
        val existing = mList.associateBy { it.code }
        val updatedCodes = priceChangeList.map { it.code }.toSet()

        val updated = priceChangeList.mapNotNull { change ->
            val old = existing[change.code] ?: return@mapNotNull null
            // Price fields come from the change, while symbol and name stay from the existing row
            // and any releaseTime is cleared.
            change.copy(symbol = old.symbol, name = old.name, releaseTime = null)
        }

        // In the "HOT" filter, rows still waiting for release that got no change are kept and
        // ordered by earliest release; all other unchanged rows are removed.
        val missingHot =
            if (filter == "HOT") {
                existing.values
                    .filter { it.releaseTime != null && it.releaseTime > now && it.code !in updatedCodes }
                    .sortedBy { it.releaseTime }
            } else emptyList()

        val finalList = (missingHot + updated).toMutableList()
        // Read while mList still holds the old rows, so it counts the rows shown before the
        // update.
        val oldCount = itemCount
        val newCount = if (setMaxLimit) minOf(maxLimit, finalList.size) else finalList.size
        // Codes of the rows that had the hot badge, used below to find rows that gained or lost
        // it.
        val oldTop = mList.take(3).map { it.code }
        // The diff must be computed against the old mList before it is replaced, then dispatched
        // after, so positions line up. Only the rows that are shown take part in the diff.
        val diff = DiffUtil.calculateDiff(
            CurrencyDiffCallback(
                mList.take(oldCount).toMutableList(),
                finalList.take(newCount).toMutableList()
            )
        )

        mList = finalList
        diff.dispatchUpdatesTo(this)

        // Rows that entered or left the first three are rebound so the hot badge follows them.
        if (filter == "HOT") {
            for (i in 0 until itemCount) {
                // For example, a row now at index 1 whose code was not in oldTop gains the badge,
                // and an old top code now at index 5 loses it.
                if ((i < 3) != (mList[i].code in oldTop)) notifyItemChanged(i)
            }
        }
    }

    /* -----------------------------------------------------------
     * VIEW HOLDER
     * ----------------------------------------------------------- */
    inner class ViewHolder(
        private val binding: RateListAdapterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /* ---------- FULL BIND ---------- */
        fun bind(model: Currency) {
            setCurrencyInfo(model)

            // A release time that has already passed shows the price at once, without waiting for
            // the ticker to clear it.
            if (model.releaseTime != null && model.releaseTime > System.currentTimeMillis()) {
                showReleaseLayout()
                updateCountdown(model.releaseTime)
            } else {
                showNormalPrice(model)
            }

            itemView.setOnClickListener {
                // The position is read at click time because rows move after binding; clicks
                // during removal (NO_POSITION) are ignored.
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(mList[pos], pos)
                }
            }
        }

        /* ---------- MICRO UPDATES ---------- */
        fun updatePriceOnly(model: Currency) {
            showNormalPrice(model)

        }

        fun updateIconOnly(model: Currency) {
            setCurrencyInfo(model)

        }

        fun updateCountdownOnly() {
            // The row is read from mList at tick time rather than from a captured model, since the
            // ticker may have replaced it.
            val pos = adapterPosition
            if (pos == RecyclerView.NO_POSITION) return

            val release = mList[pos].releaseTime ?: return
            updateCountdown(release)
        }

        /* ---------- HELPERS ---------- */
        fun setCurrencyInfo(model: Currency) {
            binding.tvCode.text = model.code

            if (setCurrencyIcon) {
                binding.ivCoin.visibility = View.VISIBLE

                // Cancels any request left from the row this view last showed, so a recycled view
                // does not show a stale icon.
                Glide.with(binding.ivCoin.context).clear(binding.ivCoin)

                val icon = model.symbol
                if (!icon.isNullOrEmpty()) {
                    binding.ivCoin.tag = icon
                    Glide.with(binding.ivCoin.context)
                        .load(icon)
                        .placeholder(R.drawable.vc_default_currency)
                        .error(R.drawable.vc_default_currency)
                        .into(binding.ivCoin)
                } else {
                    binding.ivCoin.setImageResource(R.drawable.vc_default_currency)
                    binding.ivCoin.tag = null
                }
            } else {
                Glide.with(binding.ivCoin.context).clear(binding.ivCoin)
                binding.ivCoin.visibility = View.GONE
            }
            // Uses the position at bind time, which is why updatePrices rebinds rows that cross
            // the top-three boundary.
            if (adapterPosition < 3 && filter == "HOT") {
                binding.tvCode.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    itemView.context.getDrawable(R.drawable.vc_hot),
                    null
                )
            } else {
                binding.tvCode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        private fun showReleaseLayout() {
            binding.llRelease.visibility = View.VISIBLE
            binding.llPercentage.visibility = View.GONE
            binding.tvPrice.visibility = View.GONE
            binding.tvPriceSmall.visibility = View.GONE
        }

        private fun showNormalPrice(model: Currency) {
            binding.llRelease.visibility = View.GONE
            binding.llPercentage.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPriceSmall.visibility = View.VISIBLE

            updatePriceTextOnly(model)
        }

        private fun updatePriceTextOnly(model: Currency) {
            binding.tvPrice.text =
                Utils.formatCurrencyWithSeparators(model.rate)

            binding.tvPriceSmall.text =
                "$" + Utils.formatCurrencyWithSeparators(model.rate)

            // A missing percentage counts as 0, which shows green and "+0.00%".
            val percentage = model.diffPercentage ?: 0.0
            val colorRes =
                if (percentage >= 0) R.color.candle_green else R.color.candle_red

            binding.llPercentage.setBackgroundColor(
                itemView.context.getColor(colorRes)
            )

            binding.tvPercentage.text =
                if (percentage >= 0)
                    // String.format uses the default locale, so the decimal separator can vary;
                    // e.g. 1.234 becomes "+1.23%" and -0.5 becomes "-0.50%".
                    String.format("+%.2f%%", percentage)
                else
                    String.format("%.2f%%", percentage)
        }

        private fun updateCountdown(releaseTime: Long) {
            val diff = releaseTime - System.currentTimeMillis()
            // An expired time leaves the old digits; the ticker then clears the release and
            // rebinds the row.
            if (diff <= 0) return

            // For diff 90_061_000 ms this gives days 1, hours 1, minutes 1 and seconds 1. Days are
            // not wrapped, so they can exceed two digits.
            val seconds = (diff / 1000) % 60
            val minutes = (diff / 60_000) % 60
            val hours = (diff / 3_600_000) % 24
            val days = diff / 86_400_000

            binding.tvDays.text = String.format("%02d", days)
            binding.tvHrs.text = String.format("%02d", hours)
            binding.tvMin.text = String.format("%02d", minutes)
            binding.tvSecs.text = String.format("%02d", seconds)
        }

    }

    /* -----------------------------------------------------------
     * CLICK INTERFACE
     * ----------------------------------------------------------- */
    interface OnItemClickListener {
        /**
         * Gets the row and its adapter position as they were at the moment of the click.
         */
        fun onItemClick(item: Currency, position: Int)
    }
}
