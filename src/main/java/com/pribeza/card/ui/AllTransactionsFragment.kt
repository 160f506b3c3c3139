/*
 * Shows a paged list of transactions with four filters: card, type, status and date range. Filter
 * state is kept in nullable fields, where null means no filter. The state changes only through the
 * bottom sheets and the date picker that onClick opens, and each change runs applyFilters, which
 * restyles the filter chips and passes the values to the activity-scoped CardViewModel. The list
 * fills from the allTransactions observer. A page numbered 0 resets the list, and the
 * endless-scroll listener asks for the pages after it.
 */
package com.pribeza.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.MaterialDatePicker
import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentAllTransactionsBinding
import com.pribeza.card.listener.EndlessRecyclerViewScrollListener
import com.pribeza.card.model.enums.TransactionStatus
import com.pribeza.card.model.enums.TransactionType
import com.pribeza.card.util.Utils

class AllTransactionsFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: FragmentAllTransactionsBinding

    private lateinit var adapter: AllTransactionsAdapter
    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so other fragments of the
     * same activity get this same instance and its cards and transaction data; it must not be
     * touched before onViewCreated.
     */
    lateinit var viewModel: CardViewModel

    // Store filter state
    private var selectedCardId: Int? = null
    private var selectedStartTime: Long? = null
    private var selectedEndTime: Long? = null
    private var selectedStatus: TransactionStatus? = null
    private var selectedType: TransactionType? = null
    /**
     * Set to true by applyFilters when any of the five values above is non-null.
     */
    private var hasActiveFilters = false

    companion object {
        fun newInstance(): AllTransactionsFragment {
            return AllTransactionsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order of the init calls matters: viewModel must be assigned before the observers
     * subscribe to it, and the styling call paints all four chips in their inactive colours
     * because no filter is set yet.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(CardViewModel::class.java)

        initViews()
        initAdapter()
        initObservers()
        updateFilterStyling()

        // Load all transactions
        viewModel.loadAllTransactions(0)
    }

    private fun initViews() {

        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.tvContent.text = getString(R.string.all_transactions)

        binding.mcvCardEnding.setOnClickListener(this)
        binding.mcvType.setOnClickListener(this)
        binding.mcvStatus.setOnClickListener(this)
        binding.mcvDate.setOnClickListener(this)
    }

    /**
     * The same LinearLayoutManager is given to both the RecyclerView and the scroll listener, so
     * the listener measures the list the user is actually scrolling.
     */
    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvAllTransactions.setLayoutManager(layoutManager)
        adapter = AllTransactionsAdapter()

        // Opening the details screen needs CardActivity's navigate method, so a click does nothing
        // when this fragment is hosted by any other activity.
        adapter.setOnItemClickListener { transaction ->
            if (requireActivity() is CardActivity) {
                (requireActivity() as CardActivity).navigate(
                    TransactionDetailsFragment.newInstance(
                        transaction
                    )
                )
            }
        }

        binding.rvAllTransactions.adapter = adapter
        // onLoadMore receives the page index from EndlessRecyclerViewScrollListener and passes it
        // unchanged to the view model, which follows the same paging scheme as the first request
        // for page 0.
        binding.rvAllTransactions.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                // Load more transactions
                viewModel.loadAllTransactions(page)
            }
        })
    }

    /**
     * The page number in each emission decides the behaviour. Page 0 is a fresh result, for
     * example after a filter change, so the adapter is cleared before the new content is set. Any
     * later page has its content set without clearing first.
     */
    private fun initObservers() {
        viewModel.allTransactions.observe(viewLifecycleOwner) { transactions ->
            if (transactions.number == 0) {
                adapter.clearTransactions()
                adapter.setTransactions(transactions.content)
            } else {
                adapter.setTransactions(transactions.content)
            }

            // Show/hide empty state and RecyclerView visibility based on content
            if (transactions.content.isEmpty() && transactions.number == 0) {
                // No results found with current filters (on first page only)
                binding.rvAllTransactions.visibility = View.GONE
                binding.clNoTransactions.visibility = View.VISIBLE
            } else {
                // Has results or loading more pages
                binding.rvAllTransactions.visibility = View.VISIBLE
                binding.clNoTransactions.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a single-choice list in a bottom sheet. selectedPosition marks the current choice. A
     * tap passes both the index and its text to onItemSelected and then closes the sheet, so each
     * pick applies at once and no confirm step exists.
     */
    private fun showFilterBottomSheet(
        listItems: List<String>,
        title: String,
        selectedPosition: Int,
        onItemSelected: (position: Int, selectedItem: String) -> Unit
    ) {
        val bottomSheetDialog = BottomSheetDialog(this.requireContext())
        val view = layoutInflater.inflate(R.layout.bottomsheet_filter_transaction_type, null)
        val rv = view.findViewById<RecyclerView>(R.id.rv_filters)
        val tvTitle: TextView = view.findViewById(R.id.tv_filter_title)
        val adapter = TransactionFilterAdapter(
            items = listItems,
            selectedIndex = selectedPosition,
            onItemClick = { position ->
                onItemSelected(position, listItems[position])
                bottomSheetDialog.dismiss()
            }
        )

        tvTitle.text = title
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

    }

    /**
     * Each chip opens its own picker. Every picker writes its result to the matching selected
     * field and calls applyFilters, so the fields change only through these callbacks.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.mcvCardEnding.id -> {
                // Create a mapping of formatted card numbers to cards
                val cards = viewModel.cards.value?.cards ?: emptyList()
                // associateBy keeps the last card for any formatted number, so two cards that
                // format the same appear as one entry and map back to the later card. A card with
                // a null number is formatted from an empty string.
                val cardMap = cards.associateBy {
                    Utils.formatCardNumber(it.number ?: "")
                }
                val cardListItems = cardMap.keys.toMutableList()
                // The "All" entry is added only when there are at least two cards. With a single
                // card, position 0 is that card itself.
                if (cardListItems.size > 1) {
                    cardListItems.add(0, getString(R.string.all))
                }

                // Find selected position
                val selectedPos = if (selectedCardId != null) {
                    val selectedCard = viewModel.cards.value?.cards?.find { it.id == selectedCardId }
                    val formattedNumber = Utils.formatCardNumber(selectedCard?.number ?: "")
                    cardListItems.indexOf(formattedNumber)
                } else {
                    0 // First entry is selected by default
                }

                showFilterBottomSheet(
                    listItems = cardListItems,
                    title = getString(R.string.card_ending),
                    selectedPosition = selectedPos,
                    onItemSelected = { _, selectedFormattedCard ->
                        // Convert formatted card number back to card ID
                        selectedCardId = if (selectedFormattedCard == getString(R.string.all)) {
                            null // All cards
                        } else {
                            cardMap[selectedFormattedCard]?.id
                        }
                        applyFilters()
                    }
                )
            }

            binding.mcvType.id -> {
                val transactionTypeList = listOf(
                    getString(R.string.all),
                    getString(R.string.debit),
                    getString(R.string.credit),
                    getString(R.string.frozen),
                    getString(R.string.unfrozen),
                    getString(R.string.other)
                )

                // These indexes must match the order of transactionTypeList. Every type without
                // its own row, such as OTHER or REVERSAL, points at the last row.
                val selectedPos = when (selectedType) {
                    null -> 0
                    TransactionType.DEBIT -> 1
                    TransactionType.CREDIT -> 2
                    TransactionType.FROZEN -> 3
                    TransactionType.UNFROZEN -> 4
                    else -> 5
                }

                showFilterBottomSheet(
                    listItems = transactionTypeList,
                    title = getString(R.string.type),
                    selectedPosition = selectedPos,
                    onItemSelected = { _, string ->
                        selectedType = when (string) {
                            getString(R.string.all) -> null
                            getString(R.string.debit) -> TransactionType.DEBIT
                            getString(R.string.credit) -> TransactionType.CREDIT
                            getString(R.string.frozen) -> TransactionType.FROZEN
                            getString(R.string.unfrozen) -> TransactionType.UNFROZEN
                            getString(R.string.reversal) -> TransactionType.REVERSAL
                            getString(R.string.fee_consumption) -> TransactionType.FEE_CONSUMPTION
                            else -> TransactionType.OTHER
                        }
                        applyFilters()
                    }
                )
            }

            binding.mcvStatus.id -> {
                val statusList = listOf(
                    getString(R.string.all),
                    getString(R.string.pending),
                    getString(R.string.successful),
                    getString(R.string.failed),
                    getString(R.string.other)
                )

                // These indexes follow the order of statusList. Any status other than PENDING,
                // COMPLETED or FAILED marks the last row.
                val selectedPos = when (selectedStatus) {
                    null -> 0
                    TransactionStatus.PENDING -> 1
                    TransactionStatus.COMPLETED -> 2
                    TransactionStatus.FAILED -> 3
                    else -> 4
                }

                showFilterBottomSheet(
                    listItems = statusList,
                    title = getString(R.string.status),
                    selectedPosition = selectedPos,
                    onItemSelected = { _, string ->
                        selectedStatus = when (string) {
                            getString(R.string.all) -> null
                            getString(R.string.pending) -> TransactionStatus.PENDING
                            getString(R.string.successful) -> TransactionStatus.COMPLETED
                            getString(R.string.failed) -> TransactionStatus.FAILED
                            else -> TransactionStatus.OTHER
                        }
                        applyFilters()
                    }
                )
            }

            binding.mcvDate.id -> {
                val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                    .setTitleText(getString(R.string.select_date_range))
                    .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)

                // Restore previous selection if exists
                if (selectedStartTime != null && selectedEndTime != null) {
                    val timeZone = java.util.Calendar.getInstance().timeZone
                    val startOffset = timeZone.getOffset(selectedStartTime!!)

                    dateRangePicker.setSelection(
                        androidx.core.util.Pair(
                            selectedStartTime!! + startOffset,
                            selectedEndTime!! + startOffset
                        )
                    )
                }

                val picker = dateRangePicker.build()
                picker.show(
                    (context as androidx.appcompat.app.AppCompatActivity)
                        .supportFragmentManager,
                    "DATE_RANGE_PICKER"
                )

                // Inside apply, timeZone resolves to the Calendar's own zone, which is the device
                // default. Subtracting its offset is the reverse of the restore step above. The
                // end bound is built the same way, with its own offset.
                picker.addOnPositiveButtonClickListener { selection ->
                    val startDate = selection.first
                    val endDate = selection.second

                    // The picker's UTC values are moved to the same dates in the default time zone
                    // and widened to whole days, with the start at 00:00:00.000 and the end at
                    // 23:59:59.999. For a one-day range the bounds differ by 86,399,999 ms.
                    val startCalendar = java.util.Calendar.getInstance().apply {
                        timeInMillis = startDate - timeZone.getOffset(startDate)
                        set(java.util.Calendar.HOUR_OF_DAY, 0)
                        set(java.util.Calendar.MINUTE, 0)
                        set(java.util.Calendar.SECOND, 0)
                        set(java.util.Calendar.MILLISECOND, 0)
                    }

                    val endCalendar = java.util.Calendar.getInstance().apply {
                        timeInMillis = endDate - timeZone.getOffset(endDate)
                        set(java.util.Calendar.HOUR_OF_DAY, 23)
                        set(java.util.Calendar.MINUTE, 59)
                        set(java.util.Calendar.SECOND, 59)
                        set(java.util.Calendar.MILLISECOND, 999)
                    }

                    selectedStartTime = startCalendar.timeInMillis
                    selectedEndTime = endCalendar.timeInMillis

                    applyFilters()
                }
            }
        }
    }

    /**
     * The card ID, times and enum apiValue strings are handed to the view model on every change,
     * including when a filter is cleared back to null.
     */
    private fun applyFilters() {
        // Update filter state
        hasActiveFilters = selectedCardId != null || 
                          selectedStartTime != null || 
                          selectedEndTime != null || 
                          selectedStatus != null || 
                          selectedType != null

        // Update visual styling
        updateFilterStyling()

        // Apply filters via ViewModel
        viewModel.applyFilters(
            cardId = selectedCardId,
            startTime = selectedStartTime,
            endTime = selectedEndTime,
            status = selectedStatus?.apiValue,
            type = selectedType?.apiValue
        )
    }

    /**
     * A chip counts as active when its value is non-null. The date chip needs both bounds, and
     * both are always set together by the picker.
     */
    private fun updateFilterStyling() {
        // Update card ending filter
        updateFilterCardStyling(
            binding.mcvCardEnding,
            selectedCardId != null
        )

        // Update type filter
        updateFilterCardStyling(
            binding.mcvType,
            selectedType != null
        )

        // Update status filter
        updateFilterCardStyling(
            binding.mcvStatus,
            selectedStatus != null
        )

        // Update date filter
        updateFilterCardStyling(
            binding.mcvDate,
            selectedStartTime != null && selectedEndTime != null
        )
    }

    /**
     * The chip's first child is expected to be its label. When that child is not a TextView,
     * neither the background nor the text changes.
     */
    private fun updateFilterCardStyling(cardView: MaterialCardView, isActive: Boolean) {
        val textView = cardView.getChildAt(0) as? TextView
        if (textView != null) {
            if (isActive) {
                // Active filter: blue background, white text, white arrow
                cardView.setCardBackgroundColor(resources.getColor(R.color.color_1d80f5, null))
                textView.setTextColor(resources.getColor(android.R.color.white, null))
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_white, 0)
            } else {
                // Default state: white background, black text, black arrow
                cardView.setCardBackgroundColor(resources.getColor(android.R.color.white, null))
                textView.setTextColor(resources.getColor(R.color.global_black, null))
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown_black, 0)
            }
        }
    }
}
