/*
 * Shows the user's cards as a horizontally swiped ViewPager2 stack, along with the balance, top-up
 * button and recent transactions of the card on the visible page. Card lists arrive through two
 * LiveData observers on an activity-scoped CardViewModel. Each observer copies the list into
 * cardStack, resets to the first page, and either rebinds the existing CardAdapter or builds a new
 * one. Each page change writes the selected card back to the view model and asks it for that
 * card's transactions. Navigation goes through the host activity as a CardActionListener, and
 * pull-to-refresh and every resume re-request the visible card.
 */
package com.pribeza.card.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.pribeza.card.R
import com.pribeza.card.components.Tooltip
import com.pribeza.card.databinding.FragmentMyCardsBinding
import com.pribeza.card.model.Card
import com.pribeza.card.util.HapticUtil
import com.pribeza.card.util.Utils
import java.math.BigDecimal

class MyCardsFragment :
    Fragment(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        fun newInstance() = MyCardsFragment()
    }

    /**
     * Set in onCreateView; every other method reaches views through it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentMyCardsBinding
    /**
     * Stays null until the first non-empty list reaches setupStack.
     */
    private var cardAdapter: CardAdapter? = null
    /**
     * Marks that setupStack has run, so an unchanged list only needs notifyDataSetChanged instead
     * of a rebuilt adapter.
     */
    private var isAdapterInitialized = false
    /**
     * This same list instance is handed to CardAdapter, so clearing and refilling it in place
     * changes what the pager shows.
     */
    private val cardStack = mutableListOf<Card>()
    /**
     * Position of the visible page in cardStack. It is reset to 0 for each non-empty list and set
     * from onPageSelected, and readers check it against cardStack.size first.
     */
    private var currentTopIndex = 0
    /**
     * Assigned in onAttach from the host activity; being lateinit, any use before attach throws.
     */
    private lateinit var listener: CardActionListener
    private var dealerLogoUrl: String? = null
    /**
     * Guards cardStack in the observers, loadBalanceAndTransactions and onRefresh. These calls
     * nest on one thread, since an observer holds the lock while initMyCards calls
     * loadBalanceAndTransactions, which works because Java monitors are reentrant.
     */
    private val cardStackLock = Any()
    /**
     * Scoped to the activity in onViewCreated, so the cards, the selected card and the
     * transactions are shared with other fragments of that activity.
     */
    private lateinit var viewModel: CardViewModel
    /**
     * Non-null exactly while a tooltip is on screen; hideTutorialTooltip clears it.
     */
    private var highlightTooltip: Tooltip? = null

    private lateinit var recentActivityAdapter: RecentActivityAdapter
    /**
     * Set when the user starts dragging the pager and cleared after the next page change, so only
     * swipes made by the user give haptic feedback.
     */
    private var isUserInteraction = false
    /**
     * With totalTooltipSteps at 1, only step 1 is ever shown: moving on makes it 2, which exceeds
     * the total and ends the tutorial.
     */
    private var currentTooltipStep = 1
    private val totalTooltipSteps = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMyCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initObservers reads it and before any click or refresh can
        // arrive.
        viewModel =
            ViewModelProvider(
                requireActivity(),
            )[CardViewModel::class.java]

        initViews()
        // Runs before initObservers so the lateinit recentActivityAdapter exists before any
        // transactions are delivered.
        initAdapter()
        initObservers()
    }

    private fun initViews() {
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.toolbar.tvContent.text = getString(R.string.cards)
        binding.toolbar.ivRight.setImageResource(R.drawable.info_circle)
        // All the clickable views share this fragment's onClick, which tells them apart by view
        // id.
        binding.toolbar.ivRight.setOnClickListener(this)
        binding.mcvTopUp.setOnClickListener(this)
        binding.tvSeeAll.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        binding.mcvCards.setOnClickListener(this)
        binding.mcvMyCards.setOnClickListener(this)
    }

    private fun initAdapter() {
        binding.rvRecentActivity.layoutManager = LinearLayoutManager(requireContext())
        recentActivityAdapter = RecentActivityAdapter()
        binding.rvRecentActivity.adapter = recentActivityAdapter
    }

    private fun initObservers() {
        // Also keeps the dealer logo URL, which setupStack hands to a new adapter and
        // handleCardClick passes on.
        viewModel.cards.observe(viewLifecycleOwner, Observer { cardDetails ->
            // A failed request gives null: the cards shown stay.
            if (cardDetails == null) return@Observer
            dealerLogoUrl = cardDetails.dealerLogoUrl
            synchronized(cardStackLock) {
                // Compared before clearing, since afterwards cardStack would always equal the new
                // list. An equal list on a built adapter only rebinds its pages, while a changed
                // or first list rebuilds the adapter through setupStack.
                val isSame = cardStack == cardDetails.cards
                cardStack.clear()
                cardStack.addAll(cardDetails.cards)
                // Runs after the refill so initMyCards works on the new contents of cardStack.
                initMyCards(cardDetails.cards)
                // An empty list leaves the old adapter attached; initMyCards has already hidden
                // the card area and shown the empty state.
                if (cardStack.isNotEmpty()) {
                    if (isAdapterInitialized && isSame) {
                        cardAdapter?.notifyDataSetChanged()
                    } else {
                        setupStack()
                        isAdapterInitialized = true
                    }
                }
            }
            // Passing true asks for the my-cards state; see toggleCardSelection for which selector
            // that highlights.
            updateSelectorTexts(cardDetails.cards)
            toggleCardSelection(true)
        })

        // Same handling as the cards observer, but for a plain list, with no dealer logo URL and
        // no null check.
        viewModel.cardList.observe(viewLifecycleOwner,
            Observer { cards ->
                synchronized(cardStackLock) {
                    val isSame = cardStack == cards
                    cardStack.clear()
                    cardStack.addAll(cards)
                    initMyCards(cards)
                    if (cardStack.isNotEmpty()) {
                        if (isAdapterInitialized && isSame) {
                            cardAdapter?.notifyDataSetChanged()
                        } else {
                            setupStack()
                            isAdapterInitialized = true
                        }
                    }
                }
                updateSelectorTexts(cards)
                toggleCardSelection(true)
            },
        )

        // The see-all link and the list are shown only when this page of transactions has content;
        // otherwise the no-transactions message is shown.
        viewModel.transactions.observe(viewLifecycleOwner, Observer { response ->
            recentActivityAdapter.setTransactions(response.content)
            if (response.content.isEmpty()) {
                binding.tvSeeAll.visibility = View.GONE
                binding.rvRecentActivity.visibility = View.GONE
                binding.llNoTransactions.visibility = View.VISIBLE
            } else {
                binding.tvSeeAll.visibility = View.VISIBLE
                binding.llNoTransactions.visibility = View.GONE
                binding.rvRecentActivity.visibility = View.VISIBLE
            }
        })

        // Only false matters here: SwipeRefreshLayout turns its own spinner on when pulled, and
        // this turns it off once loading ends.
        viewModel.isRefreshing.observe(viewLifecycleOwner,
            Observer { isLoading ->
                if (!isLoading) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            },
        )
    }

    /**
     * The labels move with the count. With 3 cards, tvCards shows my_cards filled with "3" and
     * tvMyCards the plain cards string; with none, tvMyCards shows my_cards with "0".
     */
    private fun updateSelectorTexts(cards: List<Card>) {
        if (cards.isEmpty()) {
            binding.tvCards.text = getString(R.string.cards)
            binding.tvMyCards.text = getString(R.string.my_cards, "0")
        } else {
            binding.tvCards.text = getString(R.string.my_cards, "${cards.size}")
            binding.tvMyCards.text = getString(R.string.cards)
        }
    }

    /**
     * Because updateSelectorTexts moves the my-cards label, the highlight depends on whether the
     * view model's cards are empty. With isMyCard true, present cards highlight mcvCards and no
     * cards highlight mcvMyCards, so either way the selector carrying the my-cards label is
     * highlighted.
     */
    private fun toggleCardSelection(isMyCard: Boolean) {
        val cards = viewModel.cards.value
        if (cards == null || cards.cards.isNullOrEmpty()) {
            setCardSelection(binding.mcvMyCards, binding.tvMyCards, isMyCard)
            setCardSelection(binding.mcvCards, binding.tvCards, !isMyCard)
            return
        }
        if (isMyCard) {
            setCardSelection(binding.mcvCards, binding.tvCards, true)
            setCardSelection(binding.mcvMyCards, binding.tvMyCards, false)
        } else {
            setCardSelection(binding.mcvCards, binding.tvCards, false)
            setCardSelection(binding.mcvMyCards, binding.tvMyCards, true)
        }
    }

    /**
     * Selected gives a white background with app-colour text; unselected gives the grey background
     * with black text.
     */
    private fun setCardSelection(
        mcv: MaterialCardView,
        tv: TextView,
        isSelected: Boolean,
    ) {
        mcv.setCardBackgroundColor(
            requireContext().getColor(if (isSelected) R.color.white else R.color.color_ebebeb),
        )
        tv.setTextColor(
            requireContext().getColor(if (isSelected) R.color.app_color else R.color.global_black),
        )
    }

    /**
     * The button is disabled at half opacity when no card is visible or the visible card is
     * PENDING, INACTIVE, FROZEN or OTHER; any other status enables it.
     */
    private fun updateTopUpButtonState() {
        if (cardStack.isEmpty() || currentTopIndex >= cardStack.size) {
            binding.mcvTopUp.isEnabled = false
            binding.mcvTopUp.alpha = 0.5f
            return
        }

        val currentCard = cardStack[currentTopIndex]
        val isButtonEnabled =
            currentCard.cardStatus != "PENDING" &&
                currentCard.cardStatus != "INACTIVE" &&
                currentCard.cardStatus != "FROZEN" &&
                currentCard.cardStatus != "OTHER"

        binding.mcvTopUp.isEnabled = isButtonEnabled
        binding.mcvTopUp.alpha = if (isButtonEnabled) 1.0f else 0.5f
    }

    /**
     * Switches between the card area and the empty state, resets to the first page, then loads
     * that page's balance, transactions and button state.
     */
    private fun initMyCards(cardList: List<Card>) {
        if (cardList.isEmpty()) {
            binding.llCards.visibility = View.GONE
            binding.clNoCards.visibility = View.VISIBLE
        } else {
            binding.llCards.visibility = View.VISIBLE
            binding.clNoCards.visibility = View.GONE
            currentTopIndex = 0

            if (cardStack.isNotEmpty()) {
                // When the view model remembers a selected card, Utils.swapIndexes gets 0, the
                // index in cardList of the cardStack entry with that card's id, and cardStack.
                // This happens before the first page's data loads.
                if (viewModel.selectedCard != null) {
                    Utils.swapIndexes(
                        0,
                        cardList.indexOf(
                            cardStack.find { it.id == viewModel.selectedCard!!.id },
                        ),
                        cardStack,
                    )
                }
            }

            loadBalanceAndTransactions()
            updateTopUpButtonState()
        }
    }

    /**
     * Masks all but the last four characters, so "1234567812345678" gives "**** **** **** 5678".
     * Null, empty or shorter input gives four fully masked groups.
     */
    private fun formatCardNumber(number: String?): String =
        if (number.isNullOrEmpty() || number.length < 4) {
            "**** **** **** ****"
        } else {
            "**** **** **** ${number.takeLast(4)}"
        }

    /**
     * Returns without change when the index falls outside cardStack. The balance uses the default
     * locale, so 12.5 may show as "12.50" or "12,50".
     */
    private fun loadBalanceAndTransactions() {
        synchronized(cardStackLock) {
            if (cardStack.isEmpty() || currentTopIndex >= cardStack.size) return
            val card = cardStack[currentTopIndex]
            binding.tvAvailableBalanceAmount.text = String.format("%.2f", card.balance)
            viewModel.loadTransactionsForCard(card.id)
            updateTopUpButtonState()
        }
    }

    /**
     * Runs for the first list and for every changed one, each time building a new CardAdapter over
     * the shared cardStack and configuring the pager.
     */
    private fun setupStack() {
        cardAdapter =
            CardAdapter(
                cards = cardStack,
                dealerLogoUrl = dealerLogoUrl,
                onCardClick = { card -> handleCardClick(card) },
            )

        binding.cardViewPager.apply {
            adapter = cardAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps three pages bound on each side; with the 60 px side padding and clipping off,
            // neighbouring cards stay drawn at the edges.
            offscreenPageLimit = 3
            clipToPadding = false
            clipChildren = false
            setPadding(60, 0, 60, 0)

            // getChildAt(0) is the RecyclerView inside ViewPager2; its over-scroll glow is
            // switched off here.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            setPageTransformer(CardPageTransformer())

            // Returns false so the touch still reaches the pager. A new touch re-enables
            // pull-to-refresh after a drag switched it off.
            getChildAt(0)?.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.swipeRefreshLayout.isEnabled = true
                }
                false
            }

            registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                private var previousPosition = -1

                // Pull-to-refresh stays off while the pager is dragged, so a sideways swipe with
                // vertical drift starts no refresh. It comes back once the pager is idle.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            isUserInteraction = true
                            binding.swipeRefreshLayout.isEnabled = false
                        }
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            binding.swipeRefreshLayout.isEnabled = true
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // previousPosition, held per callback, stops a repeated selection of the same page
                // from reloading. Each new page becomes the view model's selectedCard and reloads
                // the balance, transactions and button state.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (previousPosition != position) {
                        currentTopIndex = position
                        viewModel.selectedCard = cardStack[currentTopIndex]
                        loadBalanceAndTransactions()
                        updateTopUpButtonState()
                        // Haptic feedback fires only after a drag; the flag is then reset for the
                        // next change.
                        if (isUserInteraction) {
                            HapticUtil.performClick()
                            isUserInteraction = false
                        }
                        previousPosition = position
                    }
                }
            })
        }
    }

    /**
     * Taps on INACTIVE, OTHER, DELETED or PENDING cards are ignored. Any other card opens the
     * detail screen through the listener, along with the dealer logo URL.
     */
    private fun handleCardClick(card: Card) {
        if (card.cardStatus == "INACTIVE" || card.cardStatus == "OTHER" || card.cardStatus == "DELETED" || card.cardStatus == "PENDING") {
            return
        }
        listener.navigateToCardDetails(card.id, card.number, card.physicalCardApplied, dealerLogoUrl)
    }

    /**
     * Ignores a second request while a tooltip is already visible.
     */
    private fun showTooltip() {
        if (highlightTooltip != null) return
        showTooltipStep(currentTooltipStep)
    }

    /**
     * Hides any earlier tooltip first so only one is shown, then anchors the step's message to its
     * target view inside binding.root.
     */
    private fun showTooltipStep(step: Int) {
        hideTutorialTooltip()
        highlightTooltip = Tooltip(requireContext())

        val (targetView, message) = getTooltipStepConfig(step)

        // Skip hides the tooltip and resets to step 1, while Next advances through
        // moveToNextTooltipStep.
        val config =
            Tooltip.TooltipConfig(
                content = message,
                currentStep = step,
                totalSteps = totalTooltipSteps,
                onSkip = {
                    hideTutorialTooltip()
                    currentTooltipStep = 1
                },
                onNext = {
                    moveToNextTooltipStep()
                },
            )

        highlightTooltip?.showInFragment(targetView, binding.root, config)
    }

    /**
     * Step 1 points at the top-up button, step 2 at the pager, and any other step at the whole
     * root.
     */
    private fun getTooltipStepConfig(step: Int): Pair<View, String> =
        when (step) {
            1 ->
                Pair(binding.mcvTopUp, getString(R.string.top_up_tooltip))

            2 ->
                Pair(binding.cardViewPager, getString(R.string.swipe_up_next_card))

            else ->
                Pair(binding.root, getString(R.string.other))
        }

    /**
     * With a total of 1, next on step 1 raises the step to 2, which fails the check, so the
     * tooltip hides and the step resets to 1.
     */
    private fun moveToNextTooltipStep() {
        currentTooltipStep++

        if (currentTooltipStep <= totalTooltipSteps) {
            showTooltipStep(currentTooltipStep)
        } else {
            hideTutorialTooltip()
            currentTooltipStep = 1
        }
    }

    private fun restartTooltips() {
        currentTooltipStep = 1
        showTooltipStep(currentTooltipStep)
    }

    /**
     * Steps outside 1..totalTooltipSteps are ignored; with a total of 1 only step 1 is accepted.
     */
    private fun startTooltipFromStep(step: Int) {
        if (step in 1..totalTooltipSteps) {
            currentTooltipStep = step
            showTooltipStep(step)
        }
    }

    private fun isTooltipInProgress(): Boolean = highlightTooltip != null

    private fun skipTooltips() {
        hideTutorialTooltip()
        currentTooltipStep = 1
    }

    /**
     * Public entry for the host, and does nothing while a tooltip is shown. The tooltip is posted
     * to a later pass of the main thread, and nothing is posted when the view is gone.
     */
    fun startTooltipTutorial() {
        if (!isTooltipInProgress()) {
            currentTooltipStep = 1
            view?.post {
                showTooltipStep(currentTooltipStep)
            }
        }
    }

    fun stopTooltipTutorial() {
        skipTooltips()
    }

    /**
     * Clearing the field is what isTooltipInProgress and showTooltip test.
     */
    private fun hideTutorialTooltip() {
        highlightTooltip?.hide()
        highlightTooltip = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The visible card is recorded as selected even when its status blocks navigation. A
            // missing minimum recharge amount is sent as BigDecimal "0.0".
            R.id.mcv_top_up -> {
                if (cardStack.isEmpty() || currentTopIndex >= cardStack.size) return
                val currentCard = cardStack[currentTopIndex]
                viewModel.selectedCard = currentCard
                if (currentCard.cardStatus != "PENDING" &&
                    currentCard.cardStatus != "INACTIVE" &&
                    currentCard.cardStatus != "OTHER"
                ) {
                    listener.navigateToCardRecharge(
                        currentCard.id,
                        currentCard.minRechargeAmount ?: BigDecimal(
                            0.0.toString(),
                        ),
                        currentCard.firstTopUpDone,
                    )
                }
            }

            // Posted so the tooltip is built after the click finishes; ignored while one is
            // already shown.
            R.id.iv_right -> {
                if (highlightTooltip == null) {
                    v.post { showTooltip() }
                }
            }

            // mcv_cards navigates only with no cards, and mcv_my_cards only with some. Given the
            // label swap in updateSelectorTexts, the selector that navigates is always the one
            // labelled with the plain cards string.
            R.id.mcv_cards -> {
                val cards = viewModel.cards.value
                if (cards == null || cards.cards.isNullOrEmpty()) {
                    toggleCardSelection(false)
                    listener.navigate(CardFragment.newInstance())
                }
            }

            R.id.mcv_my_cards -> {
                val cards = viewModel.cards.value
                if (cards == null || cards.cards.isNullOrEmpty()) {
                    return
                }
                toggleCardSelection(false)
                listener.navigate(CardFragment.newInstance())
            }

            R.id.tv_see_all -> {
                listener.navigateToAllTransactions()
            }
        }
    }

    /**
     * The host activity must implement CardActionListener; otherwise attaching throws a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CardActionListener) {
            listener = context
        } else {
            throw RuntimeException("Action Listener is not implemented")
        }
    }

    /**
     * Asks the view model to refresh the visible card. With no cards there is nothing to load, so
     * the spinner is stopped at once.
     */
    override fun onRefresh() {
        synchronized(cardStackLock) {
            if (cardStack.isNotEmpty()) {
                // Refreshes the card on the page currently shown.
                val currentCard = cardStack[currentTopIndex]
                viewModel.refreshCard(currentCard.id)
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Every resume refreshes as well; if cardStack is still empty by then, this only stops the
     * spinner.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }
}
