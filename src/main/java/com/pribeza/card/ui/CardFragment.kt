/*
 * Shows card products from suppliers in a swipeable pager, the fees of the supplier on screen, a
 * choice between a virtual-plus-physical card and a virtual-only card, two selector tiles and a
 * one-step tooltip tutorial. Data comes from the activity-scoped CardViewModel: the cards observer
 * stores the supplier list in currentCardData and hands the same list to CardsAdapter, so list
 * indexes match pager pages. A page change or an adapter callback leads to updateCardDetails. That
 * method fills the fee texts and calls the two radio helpers, which set isVirtualCardOnlySelected.
 * The apply tile reads the current page's supplier and that flag and passes both to the host
 * activity's CardActionListener, which onAttach requires the activity to implement.
 */
package com.pribeza.card.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayoutMediator
import com.pribeza.card.R
import com.pribeza.card.components.Tooltip
import com.pribeza.card.databinding.FragmentCardBinding
import com.pribeza.card.model.Card
import com.pribeza.card.model.CardFee
import com.pribeza.card.model.Supplier
import com.pribeza.card.model.enums.CardSupplier

/**
 * The fragment is its own adapter callback and click listener: both selector tiles and the toolbar
 * info icon go through onClick, which chooses by view id.
 */
class CardFragment : Fragment(), CardsAdapter.OnCardSelectedListener, View.OnClickListener {
    /**
     * Set in onAttach from the host context, which must implement CardActionListener, so it is
     * ready before any view callback runs.
     */
    private lateinit var listener: CardActionListener
    private lateinit var viewModel: CardViewModel
    /**
     * Empty until the first non-null emission from the cards observer; every lookup by page index
     * uses getOrNull or a size check because of this.
     */
    private var currentCardData: List<Supplier> = emptyList()
    /**
     * Copied from the supplier on screen on each page change and each adapter selection.
     */
    private var currentCardStrategy: Int = 0
    /**
     * Read by the apply tile. updateCardDetails resets it to false through
     * virtualCardAndPhysicalCardClicked each time the shown supplier changes.
     */
    private var isVirtualCardOnlySelected: Boolean = false
    /**
     * Holds the supplier name string; updateCardDetails compares it with "GSALARY" to pick the
     * instruction text.
     */
    private var currentSupplier: String = ""

    /**
     * Non-null exactly while a tooltip is on screen; the code treats null as "no tutorial
     * running".
     */
    private var highlightTooltip: Tooltip? = null
    /**
     * Step numbers start at 1, and skip, finish and restart all set it back to 1.
     */
    private var currentTooltipStep = 1
    /**
     * With a single step, tapping next on step 1 ends the tutorial.
     */
    private val totalTooltipSteps = 1

    private lateinit var adapter: CardsAdapter
    private lateinit var binding: FragmentCardBinding

    companion object {
        fun newInstance() = CardFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize ViewModel scoped to the activity
        viewModel = ViewModelProvider(requireActivity())[CardViewModel::class.java]
        // initViews creates the adapter before initObservers registers the observer that calls
        // adapter.setData; in the other order the lateinit adapter would not yet be set.
        initViews()
        initObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CardActionListener) {
            listener = context
        } else {
            // Fails fast on attach so that later calls through listener never reach an unset
            // lateinit.
            throw RuntimeException("Action Listener is not implemented")
        }
    }


    private fun initViews() {
        with(binding) {
            // Setup toolbar
            toolbar.ivBack.visibility = View.VISIBLE
            toolbar.ivBack.setOnClickListener {
                // Goes through the dispatcher, so any registered back callbacks run before the
                // default back behaviour.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            toolbar.tvContent.text = getString(R.string.cards)
            toolbar.ivRight.visibility = View.VISIBLE
            toolbar.ivRight.setImageResource(R.drawable.info_circle)
            // The icon's id is iv_right; onClick uses it to start the tooltip.
            toolbar.ivRight.setOnClickListener(this@CardFragment)
            mcvApplyCard.setOnClickListener {
                // Indexes currentCardData by the visible page; a tap before the list has loaded
                // does nothing.
                val selectedSupplier = currentCardData.getOrNull(vpCards.currentItem) ?: return@setOnClickListener
                listener.navigateToApplyCard(selectedSupplier, isVirtualCardOnlySelected)
            }
            mcvCards.setOnClickListener(this@CardFragment)
            mcvMyCards.setOnClickListener(this@CardFragment)
        }
        initAdapter()
    }

    private fun initAdapter() {
        adapter =
            CardsAdapter(this@CardFragment)
        // Keeps one page on each side of the current one built, so neighbouring cards are ready
        // when they peek in.
        binding.vpCards.setOffscreenPageLimit(1)

        val sidePaddingDp = 36
        val pageMarginDp = 8
        // Converts dp to pixels with the screen density, truncating: at density 3.0, 36 dp gives
        // 108 px of side padding and 8 dp gives 24 px between pages.
        val sidePaddingPx = (sidePaddingDp * resources.displayMetrics.density).toInt()
        val pageMarginPx = (pageMarginDp * resources.displayMetrics.density).toInt()

        (binding.vpCards[0] as RecyclerView).apply {
            setClipToPadding(false)
            setPadding(sidePaddingPx, 0, sidePaddingPx, 0)
        }
        binding.vpCards.setPageTransformer(MarginPageTransformer(pageMarginPx))

        with(binding) {
            vpCards.adapter = adapter
            vpCards.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Skips callbacks that arrive before data has loaded or for a position past
                    // the current list.
                    if (currentCardData.isNotEmpty() && position < currentCardData.size) {
                        val supplier =
                            currentCardData[position]
                        currentCardStrategy = supplier.cardStrategy
                        currentSupplier = supplier.supplier
                        val cardSupplier =
                            CardSupplier.valueOf(supplier.supplier)
                        updateCardDetails(
                            cardFee = supplier.cardFee[0],
                            cardStrategy = supplier.cardStrategy,
                            physicalCardAvailable = supplier.physicalCardAvailable,
                            virtualCardAvailable = supplier.virtualCardAvailable
                        )
                    }
                }
            })
            // The empty tab configuration gives one indicator per page with no text or icon.
            TabLayoutMediator(tlCardSlider, vpCards) { _, _ -> }.attach()
        }
    }

    private fun initObservers() {
        // Called again on each resume: the earlier observer goes first, so one update runs once.
        viewModel.cards.removeObservers(viewLifecycleOwner)
        viewModel.cards.observe(viewLifecycleOwner) {
            // A failed request gives null: the tiles stay as they are.
            if (it == null) return@observe
            // The supplier list is stored before the tiles are updated; toggleCardSelection then
            // reads the user's cards straight from viewModel.cards.value.
            initCardData(it.supplierFees)
            adapter.setDealerLogo(it.dealerLogoUrl)
            updateSelectorTexts(it.cards)
            // false selects the tile that shows the plain cards label, whichever tile that is
            // after updateSelectorTexts.
            toggleCardSelection(false)
        }
    }

    private fun updateSelectorTexts(cards: List<Card>) {
        // The two labels swap depending on whether the user has cards: with 3 cards, tvCards shows
        // my_cards formatted with "3" and tvMyCards shows cards; with none, tvCards shows cards
        // and tvMyCards shows my_cards with "0".
        if (cards.isNotEmpty()) {
            binding.tvCards.text = getString(R.string.my_cards, cards.size.toString())
            binding.tvMyCards.text = getString(R.string.cards)
        } else {
            binding.tvCards.text = getString(R.string.cards)
            binding.tvMyCards.text = getString(R.string.my_cards, "0")
        }
    }

    private fun toggleCardSelection(isMyCard: Boolean) {
        val cards = viewModel.cards.value?.cards
        // Because the labels swap, isMyCard selects mcvMyCards when the user has no cards and
        // mcvCards when they have some, so the highlight always follows the tile showing the
        // my_cards text.
        if (cards.isNullOrEmpty()) {
            setCardSelection(binding.mcvMyCards, binding.tvMyCards, isMyCard)
            setCardSelection(binding.mcvCards, binding.tvCards, !isMyCard)
        } else {
            if (isMyCard) {
                setCardSelection(binding.mcvCards, binding.tvCards, true)
                setCardSelection(binding.mcvMyCards, binding.tvMyCards, false)
            } else {
                setCardSelection(binding.mcvCards, binding.tvCards, false)
                setCardSelection(binding.mcvMyCards, binding.tvMyCards, true)
            }
        }
    }

    /**
     * Selected tiles get a white background and app_color text; the other gets color_ebebeb and
     * global_black.
     */
    private fun setCardSelection(mcv: MaterialCardView, tv: TextView, isSelected: Boolean) {
        mcv.setCardBackgroundColor(
            requireContext().getColor(
                if (isSelected) R.color.white
                else R.color.color_ebebeb
            )
        )
        tv.setTextColor(
            requireContext().getColor(
                if (isSelected) R.color.app_color
                else R.color.global_black
            )
        )
    }


    private fun initCardData(cardData: List<Supplier>) {
        currentCardData = cardData
        adapter.setData(cardData)
        // The indicator is hidden for zero or one supplier; nothing here makes it visible again if
        // a later list is longer.
        if (cardData.size < 2) {
            binding.tlCardSlider.visibility = View.GONE
        }
    }

    private fun showTooltip() {
        // Ignores a repeat request while a tooltip is already shown.
        if (highlightTooltip != null) return
        showTooltipStep(currentTooltipStep)
    }

    private fun showTooltipStep(step: Int) {
        // Hides any current tooltip before a new one is created, so only one is ever attached.
        hideTutorialTooltip()
        highlightTooltip = Tooltip(requireContext())

        val (view, text) = getTooltipStepConfig(step)

        highlightTooltip?.showInFragment(
            targetView = view,
            fragmentRootView = binding.root,
            config = Tooltip.TooltipConfig(
                content = text,
                currentStep = step,
                totalSteps = totalTooltipSteps,
                onSkip = {
                    hideTutorialTooltip()
                    currentTooltipStep = 1
                },
                onNext = {
                    moveToNextTooltipStep()
                }
            )
        )
    }

    @SuppressLint("StringFormatInvalid")
    private fun getTooltipStepConfig(step: Int): Pair<View, String> {
        // Step 1 points at the apply tile; any other step falls back to the root view with the
        // generic other string.
        return when (step) {
            1 -> binding.mcvApplyCard to getString(R.string.apply_card_tooltip)
            else -> binding.root to getString(R.string.other) // Fallback to root view
        }
    }

    private fun moveToNextTooltipStep() {
        // With totalTooltipSteps at 1, step 1 becomes 2, which is past the limit, so the tooltip
        // closes and the step resets to 1.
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

    private fun startTooltipFromStep(step: Int) {
        // Steps outside 1..totalTooltipSteps are ignored, and the current step is kept.
        if (step in 1..totalTooltipSteps) {
            currentTooltipStep = step
            showTooltipStep(step)
        }
    }

    private fun isTooltipInProgress(): Boolean {
        return highlightTooltip != null
    }

    private fun skipTooltips() {
        hideTutorialTooltip()
        currentTooltipStep = 1
    }

    /**
     * Public entry for the host. The post waits until the view has been laid out so the target
     * tile has a position, and when the view is gone nothing is shown.
     */
    fun startTooltipTutorial() {
        if (!isTooltipInProgress()) {
            currentTooltipStep = 1
            view?.post { showTooltipStep(currentTooltipStep) }
        }
    }

    fun stopTooltipTutorial() {
        skipTooltips()
    }

    private fun hideTutorialTooltip() {
        highlightTooltip?.hide()
        highlightTooltip = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // When the user has cards this tile shows the plain cards label, so the tap does
            // nothing; otherwise it highlights the tile and opens MyCardsFragment.
            R.id.mcv_my_cards -> {
                val cards = viewModel.cards.value?.cards
                if (!cards.isNullOrEmpty()) {
                    return
                }
                toggleCardSelection(true)
                listener.navigate(MyCardsFragment.newInstance())
            }
            R.id.mcv_cards -> {
                val cards = viewModel.cards.value?.cards
                // This tile opens MyCardsFragment only when it carries the my_cards label, that is
                // when the user has cards.
                if (!cards.isNullOrEmpty()) {
                    toggleCardSelection(true)
                    listener.navigate(MyCardsFragment.newInstance())
                }
            }
            R.id.iv_right -> {
                // Posted so the tooltip is laid out after the click has finished; showTooltip
                // checks highlightTooltip again when the post runs.
                if (highlightTooltip == null) v?.post {
                    showTooltip()
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onCardSelected(cardFee: CardFee, position: Int, supplier: CardSupplier, cardStrategy: Int) {
        currentCardStrategy = cardStrategy
        currentSupplier= supplier.name
        val currentSupplierData = currentCardData.firstOrNull { it.supplier== supplier.name }
        updateCardDetails(cardFee, cardStrategy, currentSupplierData?.physicalCardAvailable ?: true, currentSupplierData?.virtualCardAvailable ?: true)
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun updateCardDetails(cardFee: CardFee, cardStrategy: Int,  physicalCardAvailable: Boolean, virtualCardAvailable: Boolean) {
        with(binding) {
            // Each fee is joined with its currency: openFee 10 and currencyCode USD show as "10
            // USD". The bottom option shows physicalFee as its opening fee, and both options show
            // the same monthlyFee.
            tvCardOpenFeeTop.text = "${cardFee.openFee} ${cardFee.currencyCode}"
            tvCardOpenFeeBottom.text = "${cardFee.physicalFee} ${cardFee.currencyCode}"
            tvMonthlyFeeTop.text = "${cardFee.monthlyFee} ${cardFee.currencyCode}"
            tvMonthlyFeeBottom.text = "${cardFee.monthlyFee} ${cardFee.currencyCode}"

            // Resets the choice to virtual plus physical before the strategy branch sets the tile
            // layout.
            virtualCardAndPhysicalCardClicked()

            // Strategy 1 shows two selectable options with radio buttons; any other value shows
            // only the top tile, with no radio and no choice.
            if (cardStrategy == 1) {
                mcvFeesTop.setOnClickListener { virtualCardAndPhysicalCardClicked() }
                mcvFeesBottom.setOnClickListener { virtualCardOnlyClicked() }

                // Each option is shown only when the supplier offers that card type. Without a
                // physical card, the virtual-only option is the one selected.
                mcvFeesTop.isVisible = physicalCardAvailable
                mcvFeesBottom.isVisible = virtualCardAvailable

                if (isVirtualCardOnlySelected || !physicalCardAvailable) virtualCardOnlyClicked() else virtualCardAndPhysicalCardClicked()

                radioBtnTop.visibility = View.VISIBLE
                tvMcvFeesTopDesc.visibility = View.VISIBLE
                tvTitle.text = getString(R.string.note)
                // A supplier named "GSALARY" gets its own instruction text; all others share
                // card_instruction.
                tvDescription.text = if (currentSupplier=="GSALARY") getString(R.string.card_instruction_gsalary)
                else getString(R.string.card_instruction)
            } else {
                // The strokes are cleared so no tile looks selected, and isVirtualCardOnlySelected
                // stays false from the reset above.
                mcvFeesTop.strokeWidth = 0
                mcvFeesBottom.strokeWidth = 0
                mcvFeesTop.visibility = View.VISIBLE
                mcvFeesBottom.visibility = View.GONE
                radioBtnTop.visibility = View.GONE
                tvMcvFeesTopDesc.visibility = View.GONE
                tvTitle.text = getString(R.string.apply_for_a_physical_card)
                tvDescription.text = getString(R.string.after_opening_the_standard_virtual_card_you_can_apply_for_a_physical_card_by_submitting_your_real_name_authentication_information_you_will_need_to_pay_an_additional_card_production_fee_and_postage_fee)
            }
        }
    }

    private fun virtualCardOnlyClicked() {
        isVirtualCardOnlySelected = true
        binding.radioBtnBottom.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_radio_btn_checked
            )
        )
        binding.radioBtnTop.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_radio_btn_unchecked
            )
        )
        binding.mcvFeesTop.strokeWidth = 0
        // Stroke widths are raw pixels: the bottom option gets a 3 px outline and the top loses
        // its outline.
        binding.mcvFeesBottom.strokeWidth = 3
    }


    private fun virtualCardAndPhysicalCardClicked() {
        isVirtualCardOnlySelected = false
        binding.radioBtnBottom.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_radio_btn_unchecked
            )
        )
        binding.radioBtnTop.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_radio_btn_checked
            )
        )
        // The mirror of virtualCardOnlyClicked: the top option gets the checked icon and the 3 px
        // outline.
        binding.mcvFeesTop.strokeWidth = 3
        binding.mcvFeesBottom.strokeWidth = 0
    }

    override fun onResume() {
        super.onResume()
        // On the first resume this replaces the observer that onViewCreated registered, since
        // initObservers removes observers for viewLifecycleOwner first.
        initObservers()
    }
}
