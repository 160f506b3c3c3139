/*
 * Runs a guided tour over four sample card-application layouts that are stacked in one root view.
 * A layout index picks which layout is visible, and a per-layout tooltip index picks which child
 * view a Tooltip highlights and with what text. onViewCreated shows layout 0 and starts tooltip 1.
 * Each tooltip's callbacks either step through the per-layout counts in totalTooltipStepsForStep,
 * moving to the next layout when a count runs out, or end the tour. Ending the tour records it as
 * viewed and hands over to the card list or the card fragment through the host's
 * CardActionListener.
 */
package com.pribeza.card.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.components.Tooltip
import com.pribeza.card.databinding.FragmentTooltipsTutorialBinding
import com.pribeza.card.util.SpUtil

class TooltipsTutorialFragment : Fragment() {

    /**
     * Index of the visible layout, from 0 to totalSteps - 1; it also indexes
     * totalTooltipStepsForStep, so both must keep the same length.
     */
    private var currentStep = 0
    private var totalSteps = 4 // apply card fragment, step 1,step2,step3

    private lateinit var binding: FragmentTooltipsTutorialBinding
    private lateinit var viewModel: CardViewModel
    private lateinit var listener: CardActionListener
    private var highlightTooltip: Tooltip? = null
    /**
     * One-based index of the tooltip within the current layout; it is reset to 1 each time a
     * layout starts.
     */
    private var currentTooltipStep = 1
    /**
     * Tooltip count per layout, in layout order; the sum (12) is reported as the tour's length,
     * and each entry must match the branches of the matching get...TooltipConfig method.
     */
    private var totalTooltipStepsForStep = arrayOf(1,6,4,1)
    private var totalTooltipSteps = 0

    /**
     * Guard read by startTooltipTutorial so that a tour already running is not restarted.
     */
    private var isTooltipActive = false

    companion object {
        fun newInstance(): TooltipsTutorialFragment {
            return TooltipsTutorialFragment()
        }

        /**
         * Records through SpUtil that the tour has been seen; it can be called without an
         * instance.
         */
        fun markTooltipAsViewed() {
            SpUtil.setTooltipViewed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTooltipsTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the card list read in navigateToAppropriateFragment is the
        // one shared by other fragments of that activity.
        viewModel = ViewModelProvider(requireActivity()).get(CardViewModel::class.java)

        // The layouts must be shown and totalTooltipSteps summed before the first tooltip is
        // built, because the tooltip anchors to a visible view and reports the total.
        setupStepLayouts()
        startTooltipTutorial()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement CardActionListener, otherwise attaching throws;
        // navigation later relies on the lateinit listener set here.
        if (context is CardActionListener) {
            listener = context
        } else {
            throw RuntimeException("Action Listener is not implemented")
        }
    }

    private fun setupStepLayouts() {
        hideToolbars()
        calculateTotalTooltipSteps()
        showCurrentStep()
    }

    private fun calculateTotalTooltipSteps() {
        totalTooltipSteps = totalTooltipStepsForStep.sum()
    }

    private fun hideToolbars() {
        // INVISIBLE rather than GONE hides the toolbars but keeps their space, so the rest of each
        // layout stays where it would be with a toolbar.
        binding.stepZeroLayout.toolbar.root.visibility = View.INVISIBLE
        binding.stepOneLayout.toolbar.root.visibility = View.INVISIBLE
        binding.stepTwoLayout.toolbar.root.visibility = View.INVISIBLE
        binding.stepThreeLayout.toolbar.root.visibility = View.INVISIBLE
    }

    private fun showCurrentStep() {
        // Every layout is hidden first so that exactly one is visible; a currentStep outside 0 to
        // 3 leaves all of them hidden.
        binding.stepZeroLayout.root.visibility = View.GONE
        binding.stepOneLayout.root.visibility = View.GONE
        binding.stepTwoLayout.root.visibility = View.GONE
        binding.stepThreeLayout.root.visibility = View.GONE

        when (currentStep) {
            0 -> {
                binding.stepZeroLayout.root.visibility = View.VISIBLE
                setDummyValuesForStepZero()
            }

            1 -> binding.stepOneLayout.root.visibility = View.VISIBLE
            2 -> {
                binding.stepTwoLayout.root.visibility = View.VISIBLE
                setDummyValuesForStepTwo()
            }

            3 -> binding.stepThreeLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Fills layout 0 with fixed sample fees and a card count of 0 and hides its lower fee card, so
     * the tour does not depend on real data.
     */
    private fun setDummyValuesForStepZero() {
        binding.stepZeroLayout.mcvFeesBottom.visibility = View.GONE
        binding.stepZeroLayout.tvCardOpenFeeTop.text = "10.0 USDT"
        binding.stepZeroLayout.tvMonthlyFeeTop.text = "0.0 USDT"

        binding.stepZeroLayout.tvCards.text = getString(R.string.cards)
        binding.stepZeroLayout.tvMyCards.text = getString(R.string.my_cards, 0)

        try {
            binding.stepZeroLayout.vpCards.setBackgroundResource(R.drawable.ic_eusd_card)
        } catch (_: Exception) {
            try {
                binding.stepZeroLayout.vpCards.setBackgroundResource(R.drawable.ic_eusd_card)
            } catch (_: Exception) {

            }
        }

    }

    /**
     * Fills the contact fields of layout 2 with fixed sample values.
     */
    private fun setDummyValuesForStepTwo() {
        binding.stepTwoLayout.tvEmailDisplay.text = "user@example.com"
        binding.stepTwoLayout.tvMobileDisplay.text = "+94 71 234 5678"
    }

    /**
     * Starts the current layout's tooltips from tooltip 1; callers must clear isTooltipActive
     * first, or the call does nothing.
     */
    private fun startTooltipTutorial() {
        if (isTooltipActive) return
        isTooltipActive = true
        currentTooltipStep = 1
        showTooltipStep(currentTooltipStep)
    }

    private fun stopCurrentTooltip() {
        isTooltipActive = false
        hideTutorialTooltip()
    }

    private fun showTooltipStep(step: Int) {
        // The previous tooltip is hidden before a new Tooltip is created, so only one is on
        // screen.
        hideTutorialTooltip()

        highlightTooltip = Tooltip(requireContext())

        val (view, text) = getTooltipStepConfig(step)

        // A target missing from the layout is skipped by moving straight to the next tooltip,
        // which may in turn move on to the next layout.
        if (view == null) {
            moveToNextTooltipStep()
            return
        }

        // Last tooltip of the last layout
        val isLastTooltip =
            currentStep == totalSteps - 1 && step == totalTooltipStepsForStep[currentStep]

        // True only for the first two tooltips of layout 1, the first-name and last-name rows.
        val isNextTooltipInSameLayout = currentStep == 1 && (step == 1 || step == 2)

        // Arguments, in order: text, position across all layouts, count in this layout, overall
        // count, the last-tooltip flag, the same-layout flag, then a callback that ends the tour
        // at once and one that advances it.
        val config = Tooltip.TooltipConfig(
            text,
            calculateCurrentTooltipStepAcrossAllLayouts(step),
            totalTooltipStepsForStep[currentStep],
            totalTooltipSteps,
            isLastTooltip,
            isNextTooltipInSameLayout,
            {
                // Ends the tour from any tooltip: clears the tooltip state, records the tour as
                // viewed, notifies the host and navigates away.
                hideTutorialTooltip()
                currentTooltipStep = 1
                isTooltipActive = false

                // Disabled tooltip view in the next time
                markTooltipAsViewed()
                (activity as? CardActivity)?.onTooltipTutorialCompleted()

                navigateToAppropriateFragment()
            },
            {

                // Check if this is the last tooltip of the entire tutorial
                if (isLastTooltip) {
                    // On the final tooltip, advancing ends the tour; otherwise the next tooltip or
                    // layout is shown.
                    navigateToAppropriateFragment()
                } else {
                    moveToNextTooltipStep()
                }
            }
        )

        highlightTooltip?.showInFragment(view, binding.rootContainer, config)
    }

    /**
     * Adds the counts of all earlier layouts to the local index; for example, layout 2 with
     * tooltip 3 gives 1 + 6 + 3 = 10 of 12.
     */
    private fun calculateCurrentTooltipStepAcrossAllLayouts(step: Int): Int {
        var tooltipCount = 0
        for (i in 0..<currentStep) {
            tooltipCount += totalTooltipStepsForStep[i];
        }
        return (tooltipCount + step)
    }

    /**
     * Chooses the anchor view and text for a tooltip of the current layout; a null view tells
     * showTooltipStep to skip that tooltip.
     */
    private fun getTooltipStepConfig(step: Int): Pair<View?, String> {
        val currentStepView = getCurrentStepView() ?: return Pair(null, "")

        return when (currentStep) {
            0 -> getCardFragmentTooltipConfig(step, currentStepView)
            1 -> getStepOneTooltipConfig(step, currentStepView)
            2 -> getStepTwoTooltipConfig(step, currentStepView)
            3 -> getStepThreeTooltipConfig(step, currentStepView)
            else -> Pair(null, "")
        }
    }

    private fun getCurrentStepView(): View? {
        return when (currentStep) {
            0 -> binding.stepZeroLayout.root
            1 -> binding.stepOneLayout.root
            2 -> binding.stepTwoLayout.root
            3 -> binding.stepThreeLayout.root
            else -> null
        }
    }

    /**
     * Both branches anchor to the apply-card view, so layout 0 shows the same tooltip for any
     * index.
     */
    private fun getCardFragmentTooltipConfig(step: Int, itemView: View): Pair<View?, String> {
        return when (step) {
            1 -> Pair(
                itemView.findViewById(R.id.mcv_apply_card),
                getString(R.string.apply_card_tooltip)
            )

            else -> Pair(
                itemView.findViewById(R.id.mcv_apply_card),
                getString(R.string.apply_card_tooltip)
            )
        }
    }

    /**
     * Indices 1 to 6 match the count of 6 for layout 1; any other index falls back to the gender
     * radio group.
     */
    private fun getStepOneTooltipConfig(step: Int, itemView: View): Pair<View?, String> {
        return when (step) {
            1 -> Pair(
                itemView.findViewById(R.id.ll_first_name),
                getString(R.string.please_enter_your_first_name)
            )

            2 -> Pair(
                itemView.findViewById(R.id.ll_last_name),
                getString(R.string.please_enter_your_last_name)
            )

            3 -> Pair(
                itemView.findViewById(R.id.ll_gender),
                getString(R.string.select_gender_tooltip)
            )

            4 -> Pair(
                itemView.findViewById(R.id.ll_country),
                getString(R.string.please_select_your_country)
            )

            5 -> Pair(
                itemView.findViewById(R.id.ll_document_type),
                getString(R.string.choose_document)
            )

            6 -> Pair(
                itemView.findViewById(R.id.layout_user_photo),
                getString(R.string.take_selfie_tooltip)
            )

            else -> Pair(
                itemView.findViewById(R.id.radioGroup1),
                getString(R.string.select_gender_tooltip)
            )
        }
    }

    /**
     * Indices 1 to 4 match layout 2's count of 4; any other index falls back to the email row.
     */
    private fun getStepTwoTooltipConfig(step: Int, itemView: View): Pair<View?, String> {
        return when (step) {
            1 -> Pair(
                itemView.findViewById(R.id.ll_email_container),
                getString(R.string.please_bind_your_email_address)
            )

            2 -> Pair(
                itemView.findViewById(R.id.ll_mobile_container),
                getString(R.string.please_bind_your_mobile_number)
            )

            3 -> Pair(
                itemView.findViewById(R.id.et_first_name),
                getString(R.string.please_enter_your_first_name)
            )

            4 -> Pair(
                itemView.findViewById(R.id.et_last_name),
                getString(R.string.please_enter_your_last_name)
            )

            else -> Pair(
                itemView.findViewById(R.id.ll_email_container),
                getString(R.string.please_bind_your_email_address)
            )
        }
    }

    /**
     * Every index anchors to the done view; only index 1 gets the apply text.
     */
    private fun getStepThreeTooltipConfig(step: Int, itemView: View): Pair<View?, String> {
        return when (step) {
            1 -> Pair(
                itemView.findViewById(R.id.mcv_done),
                getString(R.string.apply_virtual_card)
            )

            else -> Pair(itemView.findViewById(R.id.mcv_done), getString(R.string.done))
        }
    }

    /**
     * Advances within the layout while the index stays within its count; once past it, resets
     * state and either shows the next layout and restarts its tooltips or, on the last layout,
     * ends the tour.
     */
    private fun moveToNextTooltipStep() {
        currentTooltipStep++

        if (currentTooltipStep <= totalTooltipStepsForStep[currentStep]) {
            showTooltipStep(currentTooltipStep)
        } else {
            hideTutorialTooltip()
            currentTooltipStep = 1
            // Cleared here so that the startTooltipTutorial call below is not stopped by its
            // guard.
            isTooltipActive = false

            if (currentStep < totalSteps - 1) {
                // Example: after tooltip 6 of layout 1 the index becomes 7, which is over the
                // count of 6, so layout 2 is shown and its tooltip 1 starts.
                currentStep++
                showCurrentStep()
                if (!isTooltipActive) {
                    startTooltipTutorial()
                }
            } else {
                navigateToAppropriateFragment()
            }
        }
    }

    /**
     * Records the tour as viewed and notifies the host if it is a CardActivity. It then opens the
     * card list when the view model holds at least one card, and otherwise the card fragment; a
     * value not yet loaded counts as no cards.
     */
    private fun navigateToAppropriateFragment() {
        // Disable tooltip view next time
        markTooltipAsViewed()
        (activity as? CardActivity)?.onTooltipTutorialCompleted()

        val existingCards = viewModel.cards.value?.cards
        if (!existingCards.isNullOrEmpty()) {
            listener.navigate(MyCardsFragment.newInstance())
        } else {
            listener.navigate(CardFragment.newInstance())
        }
    }

    private fun hideTutorialTooltip() {
        highlightTooltip?.hide()
        // Cleared so that a later hide does nothing and each tooltip step starts from a fresh
        // instance.
        highlightTooltip = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any tooltip still shown and clears the active flag when the fragment is
        // destroyed.
        stopCurrentTooltip()
    }
}
