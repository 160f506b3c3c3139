/*
 * Drives a spot-trading screen for one selected currency against an operating currency, with buy
 * and sell modes, limit and market orders, a live rate, an order book, and a paged list of the
 * user's orders. It reads shared state from an activity-scoped ExchangeChartViewModel: trade type,
 * limit type, selected currency, rate, order book and fee updates. It sends balance, order, paging
 * and cancel requests through a fragment-scoped CurrencyTradeViewModel. Input fields, the slider
 * and the rate steppers write into each other's EditTexts. Text watchers then recompute the
 * estimate and the max label. LiveData observers redraw the screen and reset paging whenever the
 * trade type, limit type or an order result changes.
 */
package com.pribeza.exchange.ui.trade

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.pribeza.exchange.R
import com.pribeza.exchange.adapters.OpenOrdersAdapter
import com.pribeza.exchange.adapters.OrderBookSeparateAdapter
import com.pribeza.exchange.bottomsheets.CurrencyListBottomSheet
import com.pribeza.exchange.bottomsheets.LimitTypeBottomSheet
import com.pribeza.exchange.databinding.FragmentCurrencyTradeBinding
import com.pribeza.exchange.enums.LimitType
import com.pribeza.exchange.enums.TradeType
import com.pribeza.exchange.ui.rates.ExchangeListActionListener
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel
import com.pribeza.exchange.utils.CommonUtils
import com.pribeza.exchange.utils.HapticsUtil
import com.pribeza.exchange.utils.ToastUtils
import com.pribeza.exchange.utils.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

class CurrencyTradeFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state; the currency and trade
         * settings come from the activity-scoped view model.
         */
        fun newInstance() = CurrencyTradeFragment()
    }

    /**
     * Bid and ask lists use the same adapter class; the boolean passed to setData in the order
     * book observer tells them apart.
     */
    private lateinit var bidAdapter: OrderBookSeparateAdapter
    private lateinit var askAdapter: OrderBookSeparateAdapter
    /**
     * The cancel callback only asks the view model to cancel; the list is reloaded by the
     * cancelOrder observer once that call reports back.
     */
    private lateinit var orderAdapter: OpenOrdersAdapter
    /**
     * Assigned in onCreateView and read by every init method, so none of them may run before the
     * view is inflated.
     */
    internal lateinit var binding: FragmentCurrencyTradeBinding
    internal lateinit var viewModel: ExchangeChartViewModel
    internal lateinit var tradeViewModel: CurrencyTradeViewModel
    /**
     * Fee factors stay null until the first feesUpdates emission. The market watcher returns early
     * while any is null, but calculateEst and calculateEstCost dereference them with !! and throw
     * instead.
     */
    internal var buyCost: Double? = null
    /**
     * buyAmount and sellAmount hold 1 plus the fee fraction, set alongside buyCost and sellCost in
     * the fees observer.
     */
    internal var buyAmount: Double? = null
    internal var sellCost: Double? = null
    internal var sellAmount: Double? = null
    private lateinit var actionListener: ExchangeListActionListener

    /**
     * Kept in fields so the cost watcher can detach the amount watcher while clearing its field,
     * and the reverse; null until initEditTexts runs.
     */
    internal var costTextWatcher: TextWatcher? = null
    internal var amountTextWatcher: TextWatcher? = null
    /**
     * Inflates without attaching to the container; the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         binding = FragmentCurrencyTradeBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Both view models must exist before the init calls, because initView already calls
     * tradeViewModel and reads viewModel. initAdapter must run before initObservers and
     * initTabView, whose callbacks call the lateinit orderAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so other screens hosted there see the same trade type, limit
        // type, currency and live data streams.
        viewModel = ViewModelProvider(requireActivity()).get(ExchangeChartViewModel::class.java)
        // Scoped to this fragment, so paging state and order results are discarded with it.
        tradeViewModel = ViewModelProvider(this)[CurrencyTradeViewModel::class.java]
        initView()
        initListeners()
        initEditTexts()
        initAdapter()
        initObservers()
        initClickEvents()
        initTabView()

    }

    private fun initTabView() {
        binding.bottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Any tab change restarts paging from page 0 and empties the list before fetching the
            // new status. Positions other than 0 and 1 only clear the list.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tradeViewModel.currentPage = 0
                orderAdapter.clearData()
                 when(tab?.position){
                    0 -> {
                        tradeViewModel.orderStatus =  "OPEN"
                        tradeViewModel.getOrders(viewModel.tradeType.value)
                    }
                    1 ->{
                        tradeViewModel.orderStatus = "HOLDINGS"
                        tradeViewModel.getOrders(viewModel.tradeType.value)
                    }
                }

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
    /**
     * The slider fills the amount field that matches the current mode with a percentage of the
     * available balance. Setting that text fires the field's watcher, which schedules the
     * estimate.
     */
    private fun initListeners() {
        binding.slider.addOnChangeListener { sliderValue ->
            val value =   sliderValue.toInt()
            val availableBalance = tradeViewModel.getAvailableBalance(
                viewModel.tradeType.value,
                viewModel.selectedCurrency?.code,
                viewModel.operatingCurrency
            )
            // Going through toString keeps the balance's decimal digits exactly instead of passing
            // through a double.
            val baseText = availableBalance.toString()
            val base = BigDecimal(baseText)
             // Division by 100 always ends, so exact BigDecimal division cannot throw. Example:
             // slider 50 with balance 200 gives 0.5 × 200 = 100.0, which stripTrailingZeros and
             // toPlainString render as "100".
             val percentage = BigDecimal(value)
                .divide(BigDecimal(100))
            val currentBalance = base.multiply(percentage).stripTrailingZeros()
            // Vibrates only at 25, 50, 75 and 100, not at 0 or between steps.
            if (value % 25 == 0 && value != 0)
                HapticsUtil.defaultVibration(requireActivity())

            // In BUY the balance is in the operating currency, so it goes to the cost field. In
            // SELL LIMIT it goes to the coin amount field. Market mode in either case uses
            // etCostMarket.
            if (viewModel.tradeType.value == TradeType.BUY){
                if (viewModel.limitType.value == LimitType.LIMIT)
                    binding.etCost.setText(currentBalance.toPlainString())
                else
                    binding.etCostMarket.setText(currentBalance.toPlainString())
            }else {
                if (viewModel.limitType.value == LimitType.LIMIT)
                    binding.tvCoinAmount.setText(currentBalance.toPlainString())
                else
                    binding.etCostMarket.setText(currentBalance.toPlainString())
            }
        }
        // Infinite scroll for the orders list: it loads the next page when the last child's bottom
        // is within 100 px of the viewport's bottom while scrolling down.
        binding.scrollView.setOnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollView as NestedScrollView
            val child = scrollView.getChildAt(scrollView.childCount - 1)
            // Example: child bottom 2000, view height 800 and scrollY 1150 give diff 50, which is
            // at most 100, so a load is triggered.
            val diff = (child.bottom - (scrollView.height + scrollY))
            if (diff <= 100) {
                if (scrollY > oldScrollY) {
                    // isLoadingMore stops repeated scroll events from starting overlapping page
                    // requests. The openOrders observer clears it when a page arrives.
                    if (!tradeViewModel.isLoadingMore) {

                        tradeViewModel.isLoadingMore = true
                        binding.loadMoreProgress.visibility = View.VISIBLE
                        binding.loadMoreProgress.isIndeterminate = true
                        tradeViewModel.getOrders(
                            viewModel.tradeType.value
                        )
                    }

                }
            }
        }

    }
    /**
     * Also called again after a currency is picked from the pair sheet, so it only sets labels and
     * requests balances; it does not fetch orders.
     */
    private fun initView() {
        // The spinner and isLoadingMore are set here and cleared by the openOrders observer, so
        // scrolling cannot start a second load meanwhile.
        binding.loadMoreProgress.visibility = View.VISIBLE
        binding.loadMoreProgress.isIndeterminate = true
        tradeViewModel.isLoadingMore = true
        tradeViewModel.getAssetList()
        binding.tvCurrencyPair.text = getString(
            R.string.currency_pair_usdt,
            viewModel.selectedCurrency?.code,
            viewModel.operatingCurrency
        )
        binding.tvCoinAmount.hint =
            getString(R.string.amount_currency_code, viewModel.selectedCurrency?.code)
        // Unlike the other labels, this one passes a fixed "USDT" rather than the operating
        // currency.
        binding.tvPrice.text = getString(R.string.price_usdt, "USDT")
    }
    /**
     * The main-thread handlers and the pending-runnable variables are captured by the watcher
     * closures. Each field keeps one pending estimate, and each keystroke replaces it.
     */
    private fun initEditTexts() {
        val costHandler = Handler(Looper.getMainLooper())
        val amountHandler = Handler(Looper.getMainLooper())
        var costRunnable: Runnable? = null
        var amountRunnable: Runnable? = null
        binding.etCost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Emptying the cost also empties the coin amount. The amount watcher is detached
                // first, so that clear does not run the amount branch back into etCost; it is then
                // re-attached.
                if (s.isNullOrEmpty()) {
                    binding.tvCoinAmount.removeTextChangedListener(amountTextWatcher)
                    binding.tvCoinAmount.text.clear()
                    binding.tvCoinAmount.addTextChangedListener(amountTextWatcher)
                    binding.tvEst.text = "--"
                } else {
                    // Debounce typing before recalculating the estimate
                    costRunnable?.let { costHandler.removeCallbacks(it) }
                    // With a 150 ms delay, only the last edit in a quick burst recalculates;
                    // earlier posts are removed above.
                    costRunnable = Runnable { calculateEstCost() }
                    costHandler.postDelayed(costRunnable!!, 150)
                }
            }
        }.also {
            costTextWatcher = it
        })
        binding.tvCoinAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the cost watcher: the cost watcher is detached while etCost is cleared,
                // so the two watchers do not trigger each other.
                if (s.isNullOrEmpty()) {
                    binding.etCost.removeTextChangedListener(costTextWatcher)
                    binding.etCost.text.clear()
                    binding.etCost.addTextChangedListener(costTextWatcher)
                    binding.tvEst.text = "--"
                } else {
                    // Debounce typing before recalculating the estimate
                    amountRunnable?.let { amountHandler.removeCallbacks(it) }
                    amountRunnable = Runnable { calculateEst() }
                    amountHandler.postDelayed(amountRunnable!!, 150)
                }
            }
        }.also {
            amountTextWatcher = it
        })
        binding.etRate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The buy/sell max depends on the rate, so any rate edit recomputes the max label
            // against the current balance.
            override fun afterTextChanged(s: Editable?) {
                setMaxValue(
                    tradeViewModel.getAvailableBalance(
                        viewModel.tradeType.value,
                        viewModel.selectedCurrency?.code,
                        viewModel.operatingCurrency
                    )
                )
            }
        })
        binding.etCostMarket.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Market-mode estimate: it runs immediately on every change, without the debounce used
            // by the limit fields.
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                // Empty or zero input shows "--" and skips the calculation.
                if (CommonUtils.isEmpty(value) || CommonUtils.isZero(value)) {
                    binding.tvEst.text = "--"
                    return
                }

                val cost = value.toDoubleOrNull()
                // tvRate is shown with grouping separators, so commas are stripped before parsing.
                val marketPrice = binding.tvRate.text.toString().replace(",", "").toDoubleOrNull()

                // Returns without touching tvEst until the fees have arrived and both the cost and
                // the shown market price parse; the previous estimate stays visible.
                if (cost == null || marketPrice == null || buyCost == null || sellCost == null)
                    return

                val netAmountAfterBuyFee = cost - (cost * buyCost!!)
                val netAmountAfterSellFee = cost - (cost * sellCost!!)

                // BUY divides by the market price and SELL multiplies by it. The result is
                // labelled in the coin code for BUY and in the operating currency for SELL.
                val estimatedQuantity = if (viewModel.tradeType.value == TradeType.BUY) {
                    // Buy: converted to the coin at the market price
                    netAmountAfterBuyFee / marketPrice
                } else
                    netAmountAfterSellFee * marketPrice
                if (viewModel.tradeType.value == TradeType.SELL)
                    binding.tvEst.text = "${Utils.formatCurrency(estimatedQuantity)} ${viewModel.operatingCurrency}"
                else
                    binding.tvEst.text = "${Utils.formatCurrency(estimatedQuantity)} ${viewModel.selectedCurrency?.code!!}"
            }
        })
    }
    /**
     * Requires tvCoinAmount to hold a parseable number and the fee factors to be set; each !!
     * throws otherwise. An etRate that does not parse leaves the estimate as it was. The debounced
     * callers only run this when the amount text is non-empty.
     */
    internal fun calculateEst() {

        // The rate is checked first: an unparseable rate returns before the amount's !! is
        // reached.
        val price = binding.etRate.text.toString().toDoubleOrNull() ?: return
        val sellQuantity = binding.tvCoinAmount.text.toString().toDoubleOrNull()!!
        val sellGrossTotal = price * sellQuantity
        val sellFee = sellGrossTotal * sellCost!!

        val buyQuantity = binding.tvCoinAmount.text.toString().toDoubleOrNull()!!
        val buyGrossCost = buyQuantity * buyCost!!
        val buyPrice = binding.etRate.text.toString().toDoubleOrNull() ?: return
        val buyQuantity2 = binding.tvCoinAmount.text.toString().toDoubleOrNull()!!
        val buyTotal = buyPrice * buyQuantity2
        val buyTotal2 = binding.tvCoinAmount.text.toString().toDoubleOrNull()!!

        // BUY uses only the amount and buyCost: amount − amount × buyCost. SELL uses price ×
        // amount − price × amount × sellCost. The rate affects only the SELL result.
        val estimatedFee = if (viewModel.tradeType.value == TradeType.BUY) {
            // Buy -> Fee = Quantity - (Quantity * buyCost)
            buyTotal2 - buyGrossCost
        } else {
            buyTotal - sellFee
        }

        // The unit follows the trade type: coin code for BUY, operating currency for SELL.
        if (viewModel.tradeType.value == TradeType.BUY)
            binding.tvEst.text = "${Utils.formatCurrency(estimatedFee)} ${viewModel.selectedCurrency?.code!!}"
        else
            binding.tvEst.text = "${Utils.formatCurrency(estimatedFee)} ${viewModel.operatingCurrency}"
    }
    /**
     * Requires etCost to parse and the fee factors to be set. For BUY, an etRate that does not
     * parse leaves the estimate as it was, and a rate of 0 yields Infinity rather than an exception.
     */
    internal fun calculateEstCost() {
        // Reads etCost several times; every read parses the same text, so the values are equal.
        val cost = binding.etCost.text.toString().toDoubleOrNull()!!
        val sellFeePercent = cost * sellCost!!
        val sellInitialCostPercent = binding.etCost.text.toString().toDoubleOrNull()!!
        val buyFeePercent = cost * buyCost!!
        val buyInitialCostPercent = binding.etCost.text.toString().toDoubleOrNull()!!

        // BUY yields (cost − cost × buyCost) / rate in the coin. SELL yields cost − cost ×
        // sellCost in the operating currency, and ignores the rate.
        val estimatedFeeValue = if (viewModel.tradeType.value == TradeType.BUY) {
            // Buy -> (Cost - (Cost * buyCost)) / rate
            (buyInitialCostPercent - buyFeePercent) / (binding.etRate.text.toString().toDoubleOrNull() ?: return)
        } else {
            // Sell -> Cost - (Cost * sellCost)
            sellInitialCostPercent - sellFeePercent
        }

        if (viewModel.tradeType.value == TradeType.BUY)
            binding.tvEst.text = "${Utils.formatCurrency(estimatedFeeValue)} ${viewModel.selectedCurrency?.code!!}"
        else
            binding.tvEst.text = "${Utils.formatCurrency(estimatedFeeValue)} ${viewModel.operatingCurrency}"
    }
    private fun initAdapter() {
        bidAdapter = OrderBookSeparateAdapter()
        askAdapter = OrderBookSeparateAdapter()
        orderAdapter = OpenOrdersAdapter { orderId -> tradeViewModel.cancelOrder(orderId) }
        // Each RecyclerView gets its own vertical LinearLayoutManager; one manager instance cannot
        // be shared between views.
        binding.rvBid.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvAsk.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvOrders.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvBid.adapter = bidAdapter
        binding.rvAsk.adapter = askAdapter
        binding.rvOrders.adapter = orderAdapter
    }
    /**
     * Clearing cost and amount fires their watchers with empty text, which also resets the paired
     * field and sets tvEst to "--".
     */
    private fun clearFields(){
        binding.slider.progress = 0
        binding.tvCoinAmount.text.clear()
        binding.etCost.text.clear()
        binding.etCostMarket.text.clear()
        binding.tvEst.text = "--"
    }
    /**
     * Registers every LiveData observer on viewLifecycleOwner, so callbacks stop when the view is
     * destroyed and resume on a new view.
     */
    private fun initObservers() {
        // Runs on each trade-type change, including the first delivery of an existing value. It
        // restyles the buy/sell controls, re-prefills the rate, clears inputs, and reloads
        // balances and page 0 of orders.
        viewModel.tradeType.observe(viewLifecycleOwner) { tradeType ->
            val isBuy = viewModel.tradeType.value == TradeType.BUY
            val context = requireActivity()
            binding.llBuy.setBackgroundResource(if (isBuy) R.drawable.bg_buy_selected else R.drawable.bg_buy_unselected)
            binding.llSell.setBackgroundResource(if (isBuy) R.drawable.bg_sell_unselected else R.drawable.bg_sell_selected)
            binding.tvAction.setBackgroundResource(if(isBuy) R.drawable.bg_buy else R.drawable.bg_sell)
            binding.tvAction.text =
                if (isBuy) getString(R.string.buy_currency_code, viewModel.selectedCurrency?.code) else getString(
                    R.string.sell_currency_code, viewModel.selectedCurrency?.code
                )
            binding.etCostMarket.hint = if (isBuy) getString(
                R.string.total_usdt, viewModel.operatingCurrency
            ) else getString(R.string.total_with_currency, viewModel.selectedCurrency?.code)
            binding.tvPriceCurrency.text = getString(R.string.price_usdt, viewModel.operatingCurrency)
            binding.etCost.hint = getString(R.string.total_usdt, viewModel.operatingCurrency)
            binding.tvBuy.setTextColor(
                context.getColor(
                    if (isBuy) R.color.white else R.color.black
                )
            )
            binding.tvSell.setTextColor(
                context.getColor(
                    if (isBuy) R.color.black else R.color.white
                )
            )
            val colorStateList =
                ColorStateList.valueOf(context.getColor(if (isBuy) R.color.candle_green else R.color.candle_red))
            val color = context.getColor(if (isBuy) R.color.candle_green else R.color.candle_red)
            binding.bottomTabLayout.tabRippleColor = null
            binding.bottomTabLayout.setSelectedTabIndicatorColor(color)

            // If the last rate received belongs to the selected currency, it pre-fills etRate now.
            // Otherwise the flag stays false, and the rateUpdates observer fills it on the next
            // matching update.
            if (viewModel.selectedCurrency?.code == viewModel.lastRateUpdate?.code){
                binding.etRate.setText(
                    Utils.formatCurrency(
                        viewModel.lastRateUpdate?.rate
                    )
                )
                // The flag limits prefill to once per setup, so later rate updates do not
                // overwrite a rate the user typed.
                viewModel.isSetLastRateUpdate = true
            }else{
                viewModel.isSetLastRateUpdate = false
            }

            binding.slider.apply {
                thumbTintList = colorStateList
                progressTintList = colorStateList
                elevation = 0f
                mileStoneColor(color)
            }
            // Clearing here means a half-entered order never carries across a buy/sell switch.
            clearFields()
            tradeViewModel.getAssetList()
            tradeViewModel.currentPage = 0
            orderAdapter.clearData()
            tradeViewModel.getOrders(viewModel.tradeType.value)

        }

        // Ignores updates for other currencies. The rate colour follows the sign of
        // diffWithPrevious: green up, red down, black unchanged. A null diffWithPrevious throws at
        // the !!.
        viewModel.rateUpdates.observe(viewLifecycleOwner) {
            if (it.code == viewModel.selectedCurrency?.code) {
                binding.tvRate.text = Utils.formatCurrencyWithSeparators(it.rate)
                binding.tvRateSmall.text = "$" + Utils.formatCurrencyWithSeparators(it.usdRate)
                if (it.diffWithPrevious!! > 0) binding.tvRate.setTextColor(
                    requireActivity().getColor(
                        R.color.candle_green
                    )
                )
                else if (it.diffWithPrevious!! < 0) binding.tvRate.setTextColor(
                    requireActivity().getColor(
                        R.color.candle_red
                    )
                )
                else binding.tvRate.setTextColor(
                    requireActivity().getColor(
                        R.color.black
                    )
                )
                // Stored even after the prefill, so a later trade-type switch can pre-fill etRate
                // from the newest rate.
                viewModel.lastRateUpdate = it

                if (!viewModel.isSetLastRateUpdate){
                    binding.etRate.setText(
                        Utils.formatCurrency(
                            viewModel.lastRateUpdate?.rate
                        )
                    )
                    viewModel.isSetLastRateUpdate = true
                }
            }
        }
        // Both adapters receive the full order list; the boolean selects the side. A null limit
        // type is passed as MARKET.
        viewModel.orderBookUpdates.observe(viewLifecycleOwner) {
            if (it.currency == viewModel.selectedCurrency?.code) {
                bidAdapter.setData(it.orders, true, viewModel.limitType.value ?: LimitType.MARKET)
                askAdapter.setData(it.orders, false, viewModel.limitType.value ?: LimitType.MARKET)
            }

        }
        // Turns fee percentages into factors. Example: a 0.1% fee, if it survives the
        // formatCurrency/parse round trip as 0.1, gives sellCost (100 − 0.1)/100 = 0.999 and
        // sellAmount 1.001. A null percentage or unparseable text throws.
        viewModel.feesUpdates.observe(viewLifecycleOwner) {
            sellCost = (100.0 - Utils.formatCurrency(it.sellFeePercent!!).toDoubleOrNull()!!) / 100.0
            sellAmount = (Utils.formatCurrency(it.sellFeePercent!!).toDoubleOrNull()!! + 100.0) / 100.0
            buyCost = (100.0 - Utils.formatCurrency(it.buyFeePercent!!).toDoubleOrNull()!!) / 100.0
            buyAmount = (Utils.formatCurrency(it.buyFeePercent!!).toDoubleOrNull()!! + 100.0) / 100.0
        }

        // Every page response hides the spinner and re-enables scroll loading. Only an empty first
        // page shows the "no open orders" view; any other response is handed to the adapter and
        // advances currentPage.
        tradeViewModel.openOrders.observe(viewLifecycleOwner) { data ->
            binding.loadMoreProgress.visibility = View.GONE
            binding.loadMoreProgress.isIndeterminate = false
            tradeViewModel.isLoadingMore = false
            if (tradeViewModel.currentPage == 0 && data.content.isEmpty()){
                 binding.noData.tvContent.text = getString(R.string.no_open_orders)
                 binding.noData.root.visibility = View.VISIBLE
                 binding.rvOrders.visibility = View.GONE
            }
            else{
                binding.noData.root.visibility = View.GONE
                binding.rvOrders.visibility = View.VISIBLE
            orderAdapter.setData(data.content.toMutableList())
            tradeViewModel.currentPage += 1
            }
        }
        // Balance fetches land here, and the available-balance label and max label are rebuilt
        // from them.
        tradeViewModel.assetsList.observe(viewLifecycleOwner) {
            setAvailableBalance()
        }
        // The label is the limit type's string resource, lowercased with the first letter
        // capitalised, e.g. "LIMIT" becomes "Limit".
        viewModel.limitType.observe(viewLifecycleOwner) {
            binding.tvLimit.text =
                getString(viewModel.limitType.value?.labelRes ?: 0).lowercase().replaceFirstChar { it.uppercase() }
            val balance = tradeViewModel.getAvailableBalance(
                viewModel.tradeType.value,
                viewModel.selectedCurrency?.code, viewModel.operatingCurrency
            )
            // The max depends on the limit type, because MARKET reads the rate from tvRate and
            // LIMIT from etRate. So it is recomputed before the fields are swapped and cleared.
            setMaxValue(balance)
            changeLimitType()
        }
        // Results arrive as strings on the errors stream and are matched by content.
        tradeViewModel.errors.observe(viewLifecycleOwner){
            // After a created order, it refreshes balances, restarts orders from page 0 and clears
            // inputs. A message containing "3" shows "Pending Approval" instead of the success
            // toast.
            if (it.toString().contains("CREATE_ORDER_SUCCESS")){
                tradeViewModel.getAssetList()
                tradeViewModel.currentPage = 0
                orderAdapter.clearData()
                tradeViewModel.getOrders(viewModel.tradeType.value)
                clearFields()
                if (it.toString().contains("3")) ToastUtils.show("Pending Approval")
                else ToastUtils.show("Order Created Successfully")
                // A second reload of page 0 is scheduled for 10 seconds later. The handler is not
                // tied to the view lifecycle.
                Handler(Looper.getMainLooper()).postDelayed({
                    orderAdapter.clearData()
                    tradeViewModel.currentPage = 0
                    tradeViewModel.getOrders(viewModel.tradeType.value)
                },10000)
            }
            // Detaches, then re-attaches both input watchers, so each field ends up with exactly
            // one instance of its watcher registered.
            if (it.toString() == "COST") {
                binding.tvCoinAmount.removeTextChangedListener(amountTextWatcher)
                binding.tvCoinAmount.addTextChangedListener(amountTextWatcher)

                binding.etCost.removeTextChangedListener(costTextWatcher)
                binding.etCost.addTextChangedListener(costTextWatcher)
            }
            // Hides the spinner when an order fetch reports through the errors stream.
            // isLoadingMore is left unchanged here.
            if (it.toString() == "GET_ORDERS"){
                binding.loadMoreProgress.visibility = View.GONE
                binding.loadMoreProgress.isIndeterminate = false
            }
        }
        // A completed cancel restarts the orders list from page 0 and refreshes balances, since
        // the cancelled amount may change them.
        tradeViewModel.cancelOrder.observe(viewLifecycleOwner) {
            tradeViewModel.currentPage = 0
            orderAdapter.clearData()
            tradeViewModel.getOrders(viewModel.tradeType.value)
            tradeViewModel.getAssetList()
        }
    }
    /**
     * LIMIT shows rate, coin amount and cost fields. MARKET hides them and shows the market price
     * and one total field. Both paths clear inputs.
     */
    private fun changeLimitType() {
        if (viewModel.limitType.value == LimitType.LIMIT){
            binding.llRate.visibility = View.VISIBLE
            binding.llCoinAmount.visibility = View.VISIBLE
            binding.etCost.visibility = View.VISIBLE
            binding.tvMarketPrice.visibility = View.GONE
            binding.etCostMarket.visibility = View.GONE
        } else{
            binding.llRate.visibility = View.GONE
            binding.llCoinAmount.visibility = View.GONE
            binding.etCost.visibility = View.GONE
            binding.tvMarketPrice.visibility = View.VISIBLE
            binding.etCostMarket.visibility = View.VISIBLE
        }
        clearFields()
    }
    /**
     * The balance is in the operating currency for BUY and in the selected coin for SELL, and the
     * label carries the matching unit.
     */
    private fun setAvailableBalance(){
        val balance = tradeViewModel.getAvailableBalance(
            viewModel.tradeType.value,
            viewModel.selectedCurrency?.code, viewModel.operatingCurrency
        )
        if (viewModel.tradeType.value == TradeType.BUY){
            // Uses BigDecimal equals against ZERO to choose "--"; equals also compares scale.
            if (balance == BigDecimal.ZERO)
                binding.tvAvailableBalance.text = "--" + viewModel.operatingCurrency
            else binding.tvAvailableBalance.text = getString(R.string.balance_usdt, Utils.formatCurrencyWithSeparators(balance),viewModel.operatingCurrency )
        }else
        {
            if (balance == BigDecimal.ZERO)
                binding.tvAvailableBalance.text = "--" + viewModel.selectedCurrency?.code
            else binding.tvAvailableBalance.text = "${Utils.formatCurrencyWithSeparators(balance)} ${viewModel.selectedCurrency?.code}"
        }
        setMaxValue(balance)
    }
    /**
     * Computes the largest order the balance allows. BUY gives a coin quantity, balance ÷ rate.
     * SELL gives an operating-currency value, balance × rate.
     */
    private fun setMaxValue(balance: BigDecimal) {
        val currencyCode = viewModel.selectedCurrency?.code ?: ""
        val isBuyTrade = viewModel.tradeType.value == TradeType.BUY
        val isMarketLimit = viewModel.limitType.value == LimitType.MARKET
        if (balance == BigDecimal.ZERO){
            // For a ZERO balance the unit shown is the coin code in BUY and the operating currency
            // in SELL, the reverse of the balance label.
            binding.tvMax.text = if (isBuyTrade) "--"+currencyCode else "--"+viewModel.operatingCurrency
            binding.tvMaxTitle.text = if (isBuyTrade) getString(R.string.max_buy) else getString(R.string.max_sell)
            return
        }
        // MARKET uses the displayed live rate and LIMIT the typed rate. Commas are removed, and
        // blank or unparseable text counts as ZERO.
        val rateValue: BigDecimal = if (isMarketLimit) {
            binding.tvRate.text?.toString()
        } else {
            binding.etRate.text?.toString()
        }?.replace(",", "")?.takeIf { it.isNotBlank() }?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        // Calculate max value
        if (isBuyTrade) {
            if (rateValue <= BigDecimal.ZERO) {
                binding.tvMax.text = "--$currencyCode"
            } else {
                // Rounds down to 8 decimals so the max never exceeds the balance. Example: balance
                // 1000 at rate 3 gives 333.33333333.
                val maxQuantity = balance.divide(rateValue, 8, RoundingMode.DOWN)
                val formattedMax = Utils.formatCurrencyWithSeparators(maxQuantity)
                binding.tvMax.text = "$formattedMax $currencyCode"
            }
            binding.tvMaxTitle.text = getString(R.string.max_buy)
        } else {
            // SELL: balance is in coin; max is its value in the operating currency
            val maxUSDT = balance * rateValue
            binding.tvMax.text = getString(
                R.string.balance_usdt,
                Utils.formatCurrencyWithSeparators(maxUSDT),
                viewModel.operatingCurrency
            )
            binding.tvMaxTitle.text = getString(R.string.max_sell)
        }
    }

    private fun initClickEvents() {
        // postValue delivers asynchronously on the main thread, and the tradeType observer does
        // the restyling and reloading.
        binding.llBuy.setOnClickListener {
            viewModel.tradeType.postValue(TradeType.BUY)
        }
        binding.llSell.setOnClickListener {
            viewModel.tradeType.postValue(TradeType.SELL)
        }
        binding.ivBack.setOnClickListener {
            // Ignores rapid repeat taps before calling back to the host activity.
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            actionListener.back()
        }
        binding.ivUsdtPlus.setOnClickListener {
            val current = binding.etRate.text.toString().toDoubleOrNull() ?: 0.0
            val newValue = current + 0.01
            binding.etRate.setText(String.format(Locale.US, "%.2f", newValue))
            binding.etRate.setSelection(binding.etRate.text.length)
        }
        binding.ivUsdtMinus.setOnClickListener {
            val current = binding.etRate.text.toString().toDoubleOrNull() ?: 0.0
            // Never goes below 0.01; an empty or zero rate also becomes "0.01".
            val newValue = (current - 0.01).coerceAtLeast(0.01)
            binding.etRate.setText(String.format(Locale.US, "%.2f", newValue))
            binding.etRate.setSelection(binding.etRate.text.length)
        }
        binding.ivCoinMinus.setOnClickListener {
            // Does nothing when the amount is empty or not positive. Otherwise it steps down by
            // 0.0001, never below zero, and writes four decimals, e.g. 0.0003 becomes "0.0002".
            var value = binding.tvCoinAmount.text.toString().toDoubleOrNull() ?: 0.0
            if (value <= 0.0) return@setOnClickListener
            value = (value - 0.0001).coerceAtLeast(0.0)
            // When the amount falls below one step, the cost is cleared first. Its watcher then
            // also empties the amount before the new text is written.
            if (value < 0.0001)
                binding.etCost.text.clear()
            val newValue = String.format(Locale.US, "%.4f", value)
            binding.tvCoinAmount.setText(newValue)
            binding.tvCoinAmount.setSelection(newValue.length)
        }
        binding.ivCoinPlus.setOnClickListener {
            val current = binding.tvCoinAmount.text.toString().toDoubleOrNull() ?: 0.0
            // An empty amount counts as 0, so the first tap writes "0.0001".
            val newValue = current + 0.0001
            binding.tvCoinAmount.setText(String.format(Locale.US, "%.4f", newValue))
            binding.tvCoinAmount.setSelection(binding.tvCoinAmount.text.length)
        }
        // Validates the inputs, maps the fields to order parameters for the current mode, and
        // calls createOrder. The result comes back through the errors stream.
        binding.tvAction.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener

            var coinQuantity = ""
            var totalUSDT = ""
            val tradeType = viewModel.tradeType.value
            val limitType = viewModel.limitType.value
            val costLimit = binding.etCost.text.toString()
            val costWithMarketPrice = binding.etCostMarket.text.toString()
            val quantityLimitPrice = binding.tvCoinAmount.text.toString()
            val marketPrice = binding.tvRate.text.toString().replace(",", "")
            val quantityMarketPrice = binding.etRate.text.toString()

            // An empty cost blocks LIMIT orders of either side, but only BUY orders in MARKET
            // mode. A MARKET SELL is sent with whatever etCostMarket holds.
            if (limitType == LimitType.LIMIT && costLimit.isEmpty()) {
                ToastUtils.show(getString(R.string.cost_cannot_be_empty))
                return@setOnClickListener
            }
            if (limitType == LimitType.MARKET && tradeType == TradeType.BUY && costWithMarketPrice.isEmpty()) {
                ToastUtils.show(getString(R.string.cost_cannot_be_empty))
                return@setOnClickListener
            }
            when {
                // In LIMIT mode the two fields swap roles by side: BUY sends the coin amount as
                // totalUSDT and the cost as coinQuantity, and SELL sends them the other way round.
                tradeType == TradeType.BUY && limitType == LimitType.LIMIT ->{
                    totalUSDT = quantityLimitPrice
                    coinQuantity = costLimit
                }
                tradeType == TradeType.SELL && limitType == LimitType.LIMIT ->{
                    totalUSDT = costLimit
                    coinQuantity = quantityLimitPrice
                }
                (tradeType == TradeType.BUY || tradeType == TradeType.SELL) && limitType == LimitType.MARKET ->{
                    totalUSDT = ""
                    coinQuantity = costWithMarketPrice
                }
            }
            // currency is the coin code when selling and the operating currency when buying;
            // currely is the opposite of the two.
            val currency = if (tradeType == TradeType.SELL) viewModel.selectedCurrency?.code?:"" else viewModel.operatingCurrency
            // Only LIMIT orders carry the typed rate, and isOpenMarketPrice is true exactly for
            // LIMIT. marketPrice is always sent, stripped of commas.
            val rate = if (limitType == LimitType.LIMIT) quantityMarketPrice else null
            val isOpenMarketPrice = limitType == LimitType.LIMIT
            val currely = if (tradeType == TradeType.SELL) viewModel.operatingCurrency else viewModel.selectedCurrency?.code?:""
            tradeViewModel.createOrder(
                totalUSDT,
                coinQuantity,
                currency,
                rate,
                isOpenMarketPrice,
                tradeType,
                marketPrice,
                currely
            )
        }
        binding.tvLimit.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            // The sheet posts the chosen limit type, and the limitType observer swaps the fields
            // and recomputes the max.
            LimitTypeBottomSheet { selected ->
                viewModel.limitType.postValue(selected)
            }.show(parentFragmentManager, "limit")
        }
        binding.tvCurrencyPair.setOnClickListener {
            // The tag check keeps a second currency sheet from opening while one is already shown.
            if (parentFragmentManager.findFragmentByTag("exchange-list") == null) {
                CurrencyListBottomSheet {
                    // After a pick, it resets the shared state, restarts the live streams for the
                    // new currency, and refreshes the labels. It then posts MARKET and BUY, so
                    // both observers run even if the values are unchanged, because postValue
                    // always dispatches.
                    viewModel.resetState()
                    viewModel.stopLiveUpdates()
                    viewModel.startLiveUpdates()
                    initView()
                    viewModel.limitType.postValue(LimitType.MARKET)
                    viewModel.tradeType.postValue(TradeType.BUY)
                }.show(parentFragmentManager, "exchange-list")
            }
        }
    }

    /**
     * The host activity must implement ExchangeListActionListener; otherwise attaching throws, so
     * the back button always has a target.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExchangeListActionListener)
            actionListener = context
        else
            throw RuntimeException("action listener not implemented")
    }

    /**
     * Stops the shared live updates and resets paging. Picking a currency from the pair sheet
     * restarts the live updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.stopLiveUpdates()
        tradeViewModel.currentPage = 0
    }

}
