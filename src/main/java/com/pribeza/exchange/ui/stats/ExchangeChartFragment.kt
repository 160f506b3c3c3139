/*
 * Shows one currency's market screen against the operating currency: a candlestick chart, the live
 * rate, the 24-hour summary, and an order book or trade list. If the currency is not released yet,
 * a countdown panel replaces all of that. Every feed is LiveData on the activity-scoped
 * ExchangeChartViewModel, and each observer drops emissions whose currency code differs from the
 * selected one. When the interval changes, live updates stop and the initial graph data is
 * reloaded. That initial load rebuilds the shared entries and timestamps lists and then restarts
 * live updates, and from then on each candle update either appends a candle or replaces the last
 * one. The chart's x values are list indices, so entries and timestamps must stay the same length
 * and in the same order.
 */
package com.pribeza.exchange.ui.stats

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.pribeza.exchange.R
import com.pribeza.exchange.adapters.FadeItemAnimator
import com.pribeza.exchange.adapters.OrderBookAdapter
import com.pribeza.exchange.adapters.TradesAdapter
import com.pribeza.exchange.base.AppConfig
import com.pribeza.exchange.bottomsheets.CurrencyListBottomSheet
import com.pribeza.exchange.bottomsheets.IntervalBottomSheet
import com.pribeza.exchange.databinding.FragmentCurrencyStatBinding
import com.pribeza.exchange.enums.OrderStatus
import com.pribeza.exchange.enums.TimeRange
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.ui.rates.ExchangeListActionListener
import com.pribeza.exchange.ui.rates.ExchangeListViewModel
import com.pribeza.exchange.ui.trade.CurrencyTradeFragment
import com.pribeza.exchange.utils.ImageUtils
import com.pribeza.exchange.utils.SpUtil
import com.pribeza.exchange.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlin.math.abs

class ExchangeChartFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter below throws outside
     * that window.
     */
    private var _binding: FragmentCurrencyStatBinding? = null
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance and its candle lists
     * outlive this fragment's view and are shared with anything else in the activity that asks for
     * it.
     */
    lateinit var viewModel: ExchangeChartViewModel
    private lateinit var listViewModel: ExchangeListViewModel
    private lateinit var actionListener: ExchangeListActionListener
    private var countDownTimer: CountDownTimer? = null
    /**
     * Runs on the main looper, so the delayed trade updates touch the adapter on the UI thread.
     */
    private val tradesHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the one trades update still waiting to run; each new emission cancels and replaces it.
     */
    private var pendingTradeRunnable: Runnable? = null
    private lateinit var orderBookAdapter: OrderBookAdapter
    private lateinit var tradesAdapter: TradesAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ExchangeListActionListener, because back navigation and
        // the jump to the trade screen go through it; any other host fails at attach time.
        if (context !is ExchangeListActionListener)
            throw RuntimeException("action listener not implemented")
        actionListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCurrencyStatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())[ExchangeChartViewModel::class.java]
        listViewModel = ViewModelProvider(requireActivity())[ExchangeListViewModel::class.java]

        // Adapters are created before the observers are registered, because the observers write
        // into the lateinit adapters; the chart is configured before data can reach it.
        handleFlavour()
        initAdapter()
        initView()
        setupChart()
        observeViewModel()
        initClickEvents()
    }

    private fun initTimer() {

        // Milliseconds left until release, for example a releaseTime 90,000 ms ahead gives a
        // 90-second countdown; both !! and the safe call mean this throws if no currency or no
        // releaseTime is set.
        val countDuration = (viewModel.selectedCurrency?.releaseTime!! - System.currentTimeMillis())

        // Cancels any earlier countdown, so switching currencies never leaves two timers running.
        countDownTimer?.cancel()

        countDownTimer = ReleaseCountDownTimer(countDuration,this).apply {
            start()
        }

    }

    private fun handleFlavour() {
        val userVip = SpUtil.getInt("user_vip", 0) > 5
        val ican = SpUtil.getBoolean("IS_ICAN", false)

        // The trade row is visible only when IS_ICAN is true and either user_vip is above 5 or the
        // build is a direct download. For example, IS_ICAN true, vip 3 and not a direct download
        // gives GONE.
        binding.llTrade.visibility = if (!ican || (!userVip && !AppConfig.isDirectDownload())) View.GONE else View.VISIBLE

    }

    private fun initClickEvents() {
        binding.ivBack.setOnClickListener {
            actionListener.back()
        }
        binding.tvBuy.setOnClickListener {
            // postValue delivers the trade type later on the main thread, while the jump happens
            // right away; the trade screen reads the type from the shared view model.
            viewModel.tradeType.postValue(TradeType.BUY)
            actionListener.jump(CurrencyTradeFragment.newInstance())
        }
        binding.tvSell.setOnClickListener {
            viewModel.tradeType.postValue(TradeType.SELL)
            actionListener.jump(CurrencyTradeFragment.newInstance())
        }
        binding.tv15m.setOnClickListener {
            // Posting a new interval fires the interval observer, which restyles the buttons and
            // reloads the chart.
            viewModel.interval.postValue(TimeRange.INT_15m)
        }
        binding.tv30m.setOnClickListener {
            viewModel.interval.postValue(TimeRange.INT_30m)
        }
        binding.tv1h.setOnClickListener {
            viewModel.interval.postValue(TimeRange.INT_1h)
        }
        binding.tv6h.setOnClickListener {
            viewModel.interval.postValue(TimeRange.INT_6h)
        }
        binding.tvExtraTime.setOnClickListener {
            // Intervals beyond the four fixed buttons come from this sheet and go through the same
            // interval LiveData.
            IntervalBottomSheet { interval ->
                viewModel.interval.postValue(interval)
            }.show(parentFragmentManager, "TimeSheet")
        }

        binding.tvOrderBook.setOnClickListener {
            viewModel.orderStatus.postValue(OrderStatus.ORDER_BOOK)
        }

        binding.tvTrades.setOnClickListener {
            viewModel.orderStatus.postValue(OrderStatus.TRADES)
        }

        binding.tvTitle.setOnClickListener {
            // Ignores rapid repeat taps so the sheet is not opened twice by one double tap.
            if (Utils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // The tag lookup keeps a second currency sheet from stacking on one that is already
            // showing.
            if (parentFragmentManager.findFragmentByTag("exchange-list") == null) {
                CurrencyListBottomSheet {
                    // After a new currency is picked, state is reset and the header redrawn. Buy
                    // and sell stay disabled until the first rate update for the new currency
                    // enables them again.
                    viewModel.resetState()
                    initView()
                    binding.tvBuy.isEnabled = false
                    binding.tvSell.isEnabled = false
                }.show(
                    parentFragmentManager, "exchange-list"
                )

            }
        }

    }

    private fun initAdapter() {
        orderBookAdapter = OrderBookAdapter()
        tradesAdapter = TradesAdapter()

        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvTradesList.layoutManager = LinearLayoutManager(requireActivity())

        binding.rvList.adapter = orderBookAdapter
        binding.rvTradesList.adapter = tradesAdapter

        binding.rvList.itemAnimator = FadeItemAnimator()
        binding.rvTradesList.itemAnimator = FadeItemAnimator()
    }

    private fun initView() {
        // Title is the selected code and the operating currency joined by a slash.
        binding.tvTitle.text =
            viewModel.selectedCurrency?.code + "/" + viewModel.operatingCurrency
        binding.tvCoinName24.text =
            getString(R.string.volume_currency, viewModel.selectedCurrency?.code)
        binding.tv24Operating.text =
            getString(R.string.volume_currency, viewModel.operatingCurrency)

        initRelease()
    }

    /**
     * The released branch calls handleFlavour again, because the unreleased branch forces the
     * trade row to GONE and that has to be undone.
     */
    fun initRelease() {
        if (viewModel.isReleased()) {
            binding.llRelease.visibility = View.GONE
            binding.llDetails.visibility = View.VISIBLE
            handleFlavour()
            return
        }

        binding.llRelease.visibility = View.VISIBLE
        binding.llDetails.visibility = View.GONE
        binding.llTrade.visibility = View.GONE

        // Not released yet: shows the coin icon and listing text, then starts the countdown to
        // releaseTime.
        ImageUtils.loadImage(viewModel.selectedCurrency?.symbol, binding.ivCoin)

        binding.tvCoinReleaseText.text = getString(R.string.coin_listing_in,viewModel.selectedCurrency?.code)

        initTimer()
    }

    private fun changeTime() {
        val interval: TimeRange? = viewModel.interval.value

        // Maps the four fixed intervals to their buttons; the selected one turns bold and black,
        // the others plain and gray.
        val map = mapOf(
            TimeRange.INT_15m to binding.tv15m,
            TimeRange.INT_30m to binding.tv30m,
            TimeRange.INT_1h to binding.tv1h,
            TimeRange.INT_6h to binding.tv6h
        )

        map.forEach { (validTime, textView) ->
            val isSelected = (validTime == interval)

            textView.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            textView.setTextColor(
                requireActivity().getColor(
                    if (isSelected) R.color.black else R.color.text_color_gray
                )
            )
        }

        // A non-null interval outside the four fixed ones counts as custom, and the extra button
        // then shows its label in bold. For example, INT_1h highlights tv1h, while the extra
        // button stays gray and reads the "more" string.
        val isCustomValue = interval != null && interval !in map.keys

        binding.tvExtraTime.apply {
            typeface =
                if (isCustomValue) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

            setTextColor(
                requireActivity().getColor(if (isCustomValue) R.color.black else R.color.text_color_gray)

            )

            text = if (isCustomValue) interval?.label.toString() else getString(R.string.more)
        }
    }

    private fun setupChart(): CandleStickChart {

        val chart: CandleStickChart = binding.candleStick

        // Zooming and dragging are horizontal only, and auto-scaling fits the y range to the
        // candles in view.
        with(chart) {
            description.isEnabled = false;
            legend.isEnabled = false;

            isScaleEnabled = true
            isScaleXEnabled = true
            isScaleYEnabled = false

            isDragEnabled = true
            isDragXEnabled = true
            isDragYEnabled = false

            isAutoScaleMinMaxEnabled = true

            axisLeft.apply {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
            }

            // Price labels are drawn only on the right axis, inside the chart. With zero top and
            // bottom space and setLabelCount(6, true), there are exactly six evenly spaced labels
            // from the visible minimum to the visible maximum.
            axisRight.apply {
                isEnabled = true
                setDrawLabels(true)
                setDrawAxisLine(true)
                setDrawGridLines(true)
                position = YAxis.YAxisLabelPosition.INSIDE_CHART
                spaceTop = 0f
                spaceBottom = 0f
                setLabelCount(6, true)
            }

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                isAvoidFirstLastClipping = true
                // Granularity 1 keeps x labels on whole indices, which TimeAxisValueFormatter
                // turns into candle times.
                granularity = 1f
                isGranularityEnabled = true
            }

            // Limits the view to between 5 and 50 candles wide.
            setVisibleXRangeMaximum(50f)
            setVisibleXRangeMinimum(5f)

            viewPortHandler.setMinimumScaleX(1f) // Default zoom level
            viewPortHandler.setMaximumScaleX(50f) // Maximum zoom

            // Posted so the zoom runs after layout, when the chart has a size. It zooms five times
            // horizontally, anchored at the left, and the gesture listener is attached after that
            // zoom.
            post {

                zoom(
                    100f / 20f,  // scaleX
                    1f,  // scaleY: Keep default
                    0f, 0f  // Start from left
                )

                setOnChartGestureListener(
                    ChartGestureListener(this)
                )
            }
        }

        return chart
    }

    private fun observeViewModel() {
        viewModel.orderStatus.observe(viewLifecycleOwner) {
            changeOrderStatus()
        }

        viewModel.rateUpdates.observe(viewLifecycleOwner) { rateUpdate ->
            if (!Objects.equals(rateUpdate.code, viewModel.selectedCurrency?.code))
                return@observe

            binding.tvRate.text = Utils.formatCurrencyWithSeparators(rateUpdate.rate)
            binding.tvRateSmall.text = "$" + Utils.formatCurrencyWithSeparators(rateUpdate.usdRate)

            // The rate text is green, black or red for a positive, zero or negative
            // diffWithPrevious; both diff fields are dereferenced with !!, so a null throws.
            if (rateUpdate.diffWithPrevious!! > 0)
                binding.tvRate.setTextColor(requireActivity().getColor(R.color.candle_green))
            else if (rateUpdate.diffWithPrevious == 0)
                binding.tvRate.setTextColor(requireActivity().getColor(R.color.black))
            else
                binding.tvRate.setTextColor(requireActivity().getColor(R.color.candle_red))

            // Zero counts as a rise. For example, 1.254 shows as " + 1.25%" in green and -0.4
            // shows as " - 0.40%" in red; String.format uses the default locale, so the decimal
            // mark can be a comma.
            if (rateUpdate.diffPercentage!! >= 0) {
                binding.tvRateDiff.setTextColor(requireActivity().getColor(R.color.candle_green))
                binding.tvRateDiff.text =
                    " + ${String.format("%.2f", abs(rateUpdate.diffPercentage!!))}%"

            } else {
                binding.tvRateDiff.setTextColor(requireActivity().getColor(R.color.candle_red))
                binding.tvRateDiff.text =
                    " - ${String.format("%.2f", abs(rateUpdate.diffPercentage!!))}%"
            }

            viewModel.lastRateUpdate = rateUpdate

            // The first matching rate enables trading and swaps the shimmer placeholder for the
            // real content.
            binding.tvBuy.isEnabled = true
            binding.tvSell.isEnabled = true
            binding.shimmer.root.visibility = View.GONE
            binding.llAll.visibility = View.VISIBLE
        }

        viewModel.graphDataList.observe(viewLifecycleOwner) { list ->

            if (list.isEmpty()) {
                binding.candleStick.clear()
                return@observe
            }

            viewModel.entries.clear()

            val timestamps = mutableListOf<Long>()
            // Candles are indexed, not timed. Three rows become x = 0, 1, 2, and timestamps[i]
            // holds the open time for x = i.
            val data = list.mapIndexed { index, entry ->
                timestamps.add(entry.openTime)
                CandleEntry(
                    index.toFloat(), entry.highPrice, entry.lowPrice, entry.openPrice,
                    entry.closePrice
                )
            }

            viewModel.entries.addAll(data)

            viewModel.timestamps.clear()
            viewModel.timestamps.addAll(timestamps)

            binding.candleStick.xAxis.valueFormatter =
                TimeAxisValueFormatter(viewModel.timestamps)

            binding.candleStick.data = CandleData(
                createDataSet(viewModel.entries)
            )

            binding.candleStick.apply {
                // Scrolls to the right end so the newest candle is in view.
                moveViewToX(viewModel.entries.size.toFloat())
            }
            binding.candleStick.invalidate()

            // Live updates start only after the shared lists are rebuilt, so candle updates below
            // always extend a loaded series.
            viewModel.startLiveUpdates()
        }

        viewModel.candleGraphUpdates.observe(viewLifecycleOwner) { chartData ->
            if (!Objects.equals(chartData.currency, viewModel.selectedCurrency?.code))
                return@observe

            // Updates are dropped until an interval is set, because the interval length decides
            // whether a candle is new.
            val interval = viewModel.interval.value ?: return@observe
            val intervalMillis = interval.durationMillis
            val newTime = chartData.openTime

            when {
                // Case 1: Very first candle
                viewModel.entries.isEmpty() -> {
                    viewModel.entries.add(
                        CandleEntry(
                            0f,
                            chartData.highPrice,
                            chartData.lowPrice,
                            chartData.openPrice,
                            chartData.closePrice
                        )
                    )
                    viewModel.timestamps.add(chartData.openTime)
                    viewModel.lastCandleTime = chartData.openTime
                }

                else -> {
                    val lastIndex = viewModel.entries.lastIndex
                    // A missing lastCandleTime counts as 0, so the next update is then always
                    // appended as a new candle.
                    val lastTs = viewModel.lastCandleTime ?: 0L
                    val lastCandle = viewModel.entries[lastIndex]

                    when {
                        // Case 2: New candle
                        newTime >= lastTs + intervalMillis -> {
                            viewModel.lastCandleTime = newTime
                            val newIndex = viewModel.entries.size.toFloat()
                            viewModel.entries.add(
                                CandleEntry(
                                    newIndex,
                                    chartData.highPrice,
                                    chartData.lowPrice,
                                    chartData.openPrice,
                                    chartData.closePrice
                                )
                            )
                            viewModel.timestamps.add(chartData.openTime)
                        }

                        // Case 3: same candle, check if updated then update
                        lastCandle.high == chartData.highPrice
                                && lastCandle.low == chartData.lowPrice
                                && lastCandle.open == chartData.openPrice
                                && lastCandle.close == chartData.closePrice -> return@observe

                        else -> {
                            // Same period with changed prices: the last candle is replaced and
                            // keeps its x, so its timestamp still matches.
                            viewModel.entries[lastIndex] = CandleEntry(
                                lastCandle.x,
                                chartData.highPrice,
                                chartData.lowPrice,
                                chartData.openPrice,
                                chartData.closePrice
                            )
                        }
                    }

                }

            }

            binding.candleStick.apply {

                // The data set and formatter are rebuilt from the shared lists on every change
                // that reaches here.
                xAxis.valueFormatter = TimeAxisValueFormatter(viewModel.timestamps)
                data = CandleData(createDataSet(viewModel.entries))

                notifyDataSetChanged()

                // The view follows new candles only when its right edge is within one index of the
                // last candle. For example, with xMax 99 and candles 40 to 90 in view, 90 < 98, so
                // the user's scroll position is kept.
                val lastVisibleX = lowestVisibleX + visibleXRange
                val totalX = data.xMax

                if (lastVisibleX >= totalX - 1) {
                    moveViewToX(viewModel.entries.size.toFloat())
                }

                invalidate()
            }


        }

        viewModel.marketSummaryUpdates.observe(viewLifecycleOwner) { marketSummary ->

            if (!Objects.equals(marketSummary.currency, viewModel.selectedCurrency?.code))
                return@observe

            binding.tvHigh24.text = Utils.formatCurrencyWithSuffix(marketSummary.highPrice)
            binding.tvLow24.text = Utils.formatCurrencyWithSuffix(marketSummary.lowPrice)
            binding.tvUsdt24.text = Utils.formatCurrencyWithSuffix(marketSummary.quoteVolume)
            binding.tvVolume24.text = Utils.formatCurrencyWithSuffix(marketSummary.currencyVolume)

        }

        viewModel.orderBookUpdates.observe(viewLifecycleOwner) { orderBook ->
            if (!Objects.equals(orderBook.currency, viewModel.selectedCurrency?.code))
                return@observe

            // Each order book emission replaces the adapter's contents as a whole.
            orderBookAdapter.setData(orderBook.orders)
        }

        viewModel.tradesUpdates.observe(viewLifecycleOwner) { trades ->
            if (!Objects.equals(trades.currency, viewModel.selectedCurrency?.code))
                return@observe

            // Debounces trades: every emission cancels the pending one and schedules itself 150 ms
            // later, so in a burst only the last update within 150 ms reaches the adapter.
            pendingTradeRunnable?.let {
                tradesHandler.removeCallbacks(it)
            }

            pendingTradeRunnable = Runnable {
                tradesAdapter.setData(trades)
            }

            tradesHandler.postDelayed(pendingTradeRunnable!!, 150)
        }

        viewModel.tradesList.observe(viewLifecycleOwner) { trades ->
            if (!Objects.equals(trades.currency, viewModel.selectedCurrency?.code))
                return@observe

            // The full trade list is applied in the reverse of its received order.
            val reversedList = trades.trades.reversed()
            tradesAdapter.setList(reversedList)
        }

        // LiveData delivers the current interval when this observer becomes active, so a fresh
        // view loads its chart here as well as on later changes.
        viewModel.interval.observe(viewLifecycleOwner) {
            changeTime()
            // Stops the stream before reloading, so updates tied to the old interval do not merge
            // into the new series.
            viewModel.stopLiveUpdates()
            viewModel.loadInitialGraphData()
        }
    }

    /**
     * Switches buttons, headers and lists between order book and trades; a null status leaves the
     * views unchanged.
     */
    private fun changeOrderStatus() {
        if (viewModel.orderStatus.value == OrderStatus.ORDER_BOOK) {
            binding.tvOrderBook.setBackgroundResource(R.drawable.bg_trade_type_selector)
            binding.tvTrades.setBackgroundResource(0)
            binding.llOrderBookTitles.visibility = View.VISIBLE
            binding.llTradesTitles.visibility = View.GONE
            binding.rvTradesList.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        } else if (viewModel.orderStatus.value == OrderStatus.TRADES) {
            binding.tvTrades.setBackgroundResource(R.drawable.bg_trade_type_selector)
            binding.tvOrderBook.setBackgroundResource(0)
            binding.llTradesTitles.visibility = View.VISIBLE
            binding.llOrderBookTitles.visibility = View.GONE
            binding.rvList.visibility = View.GONE
            binding.rvTradesList.visibility = View.VISIBLE
        }
    }

    /**
     * Green fills rising candles, red fills falling ones and gray is used when open equals close.
     * Shadows take the candle colour, and value labels are off.
     */
    private fun createDataSet(data: List<CandleEntry>): CandleDataSet {
        return CandleDataSet(data, "Market Data").apply {
            setDrawIcons(false)
            increasingColor = requireActivity().getColor(R.color.candle_green)
            increasingPaintStyle = Paint.Style.FILL
            decreasingColor = requireActivity().getColor(R.color.candle_red)
            decreasingPaintStyle = Paint.Style.FILL
            neutralColor = requireActivity().getColor(R.color.text_color_gray)
            shadowColorSameAsCandle = true
            setDrawValues(false)

            barSpace = 0.05f
            shadowWidth = 0.8f
        }
    }

    override fun onDestroyView() {
        // The countdown belongs to this view, so it is cancelled before the binding is released.
        countDownTimer?.cancel()
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        pendingTradeRunnable?.let { tradesHandler.removeCallbacks(it) }
        // removeCallbacksAndMessages(null) clears everything posted to this handler, including any
        // trades update still waiting.
        tradesHandler.removeCallbacksAndMessages(null)

        countDownTimer?.cancel()

        // The view model may never have been assigned if the view was never created, and the
        // isInitialized check avoids touching an unset lateinit.
        if (this::viewModel.isInitialized) {
            viewModel.stopLiveUpdates()
        }
        super.onDestroy()
    }

    /**
     * Turns an x index into the HH:mm of the matching candle's open time in the default locale; an
     * index outside the list gives an empty label.
     */
    class TimeAxisValueFormatter(private val timestamps: List<Long>) : ValueFormatter() {
        private val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()

            return if (index in timestamps.indices) {
                dateFormat.format(Date(timestamps[index]))
            } else ""
        }
    }


    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentCurrencyStatBinding
        get() = _binding!!

    companion object {
        fun newInstance() = ExchangeChartFragment()
    }
}
