/*
 * Runs a three-step request for a physical card inside a ViewPager whose swiping is turned off, so
 * only code moves between pages. The adapter reports finished steps through onStepCompleted, and
 * goToStep advances; handleBackPress uses the same currentStep to move back. The submitted request
 * goes to an activity-scoped ManageCardViewModel, whose LiveData drive the host's progress
 * indicator and, on success, swap the pager for the card-on-the-way panel. The host activity must
 * implement ManageCardActionListener, or onAttach throws.
 */
package com.pribeza.card.ui.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentApplyPhysicalCardBinding
import com.pribeza.card.model.Country
import com.pay.password.utils.PayUtils

class ApplyPhysicalCardFragment : Fragment() {

    /**
     * -1 means no card was given, and initAdapter then passes an empty cardIds list.
     */
    private var cardId: Int = -1
    /**
     * Zero-based pager page; handleBackPress only acts on the values 0, 1 and 2.
     */
    private var currentStep: Int = 0
    private lateinit var adapter: PhysicalCardLayoutAdapter
    private lateinit var binding: FragmentApplyPhysicalCardBinding
    private var userCountry: Country? = null
    private lateinit var viewModel: ManageCardViewModel
    private lateinit var listener: ManageCardActionListener
    private var physicalCardFee: Double = 0.0

    companion object {
        fun newInstance(
            cardId: Int = -1,
            country: Country? = null,
            physicalCardFee: Double = 0.0
        ): ApplyPhysicalCardFragment {
            // Values go into the fragment arguments, which onCreate reads back into the fields, so
            // they are kept when the fragment is re-created.
            return ApplyPhysicalCardFragment().apply {
                arguments = Bundle().apply {
                    putInt(CARD_ID, cardId)
                    putSerializable(COUNTRY, country)
                    putDouble(PHYSICAL_CARD_FEE, physicalCardFee)
                }
            }
        }

        private const val CARD_ID = "card_id"
        private const val COUNTRY = "country"
        private const val PHYSICAL_CARD_FEE = "physical_card_fee"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cardId = it.getInt(CARD_ID, -1)
            // The safe cast leaves userCountry null if the stored value is missing or is not a
            // Country.
            @Suppress("DEPRECATION")
            userCountry = it.getSerializable(COUNTRY) as? Country
            physicalCardFee = it.getDouble(PHYSICAL_CARD_FEE, 0.0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplyPhysicalCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity and outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity())[ManageCardViewModel::class.java]

        // initAdapter must run before initViews, which hands the adapter to the pager and would
        // otherwise touch an uninitialized lateinit field.
        initAdapter()
        initViews()
        setupBackPressHandler()
        initObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ManageCardActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ManageCardActionListener")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Relies on onViewCreated having already built the adapter, since adapter is lateinit and
        // unguarded here.
        adapter.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the toolbar hidden when the fragment resumes after the flow has finished, matching
        // what finishFlow set.
        if (binding.clCardOnTheWay.visibility == View.VISIBLE) {
            binding.toolbar.root.visibility = View.GONE
        } else {
            binding.toolbar.root.visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        binding.toolbar.tvContent.text = getString(R.string.request_physical_card)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            handleBackPress()
        }

        binding.vpApplyLayout.visibility = View.VISIBLE
        binding.clCardOnTheWay.visibility = View.GONE
        // With user swiping disabled, pages change only through goToStep.
        binding.vpApplyLayout.isUserInputEnabled = false

        binding.mcvBackToHome.setOnClickListener {
            listener.navigateToCardHome()
        }

        binding.toolbar.root.visibility = View.VISIBLE

        binding.vpApplyLayout.adapter = adapter

        updateProgressIndicators()
    }

    private fun setupBackPressHandler() {
        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started, and system back goes through handleBackPress.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleBackPress()
            })
    }

    private fun initObservers() {
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                listener.startProgressIndicator()
            } else {
                listener.stopProgressIndicator()
            }
        }
        viewModel.physicalCardRequestSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                viewModel.clearMessages()
                finishFlow()
                PayUtils.resetPayPasswordValues()
            }
        }
        // An error is only cleared here; the fragment shows no message and stays on the current
        // step.
        viewModel.physicalCardRequestError.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage!!.isNotEmpty()) {
                viewModel.clearMessages()
            }
        }
    }

    fun handleBackPress() {
        // After the flow has finished, back leaves the fragment. Before that it steps back one
        // page, for example step 2 goes to 1, then 0, and only from 0 is the back stack popped.
        if (binding.clCardOnTheWay.visibility == View.VISIBLE) {
            binding.toolbar.root.visibility = View.VISIBLE
            requireActivity().supportFragmentManager.popBackStack()
        } else {
            when (currentStep) {
                0 ->
                    requireActivity().supportFragmentManager.popBackStack()

                1 ->
                    goToStep(0)

                2 ->
                    goToStep(1)
            }
        }
    }

    private fun initAdapter() {
        adapter = PhysicalCardLayoutAdapter(
            userCountry = userCountry,
            physicalCardFee = physicalCardFee,
            onStepCompleted = { step ->
                when (step) {
                    0 -> goToStep(1)
                    1 -> goToStep(2)
                }
            },
            onPhysicalCardRequest = { request ->
                viewModel.requestPhysicalCard(request)
            },
            cardIds = if (cardId != -1) listOf(cardId) else emptyList()
        )
        // Syncs the adapter with currentStep, which is 0 on a fresh instance.
        adapter.setCurrentStep(currentStep)
    }

    private fun goToStep(step: Int) {
        currentStep = step
        // The guard covers the adapter only; binding must already exist for the setCurrentItem
        // call below.
        if (::adapter.isInitialized) {
            adapter.setCurrentStep(currentStep)
            updateProgressIndicators()
        }
        // The second argument animates the page change.
        binding.vpApplyLayout.setCurrentItem(step, true)
    }

    private fun finishFlow() {
        binding.vpApplyLayout.visibility = View.GONE
        binding.clCardOnTheWay.visibility = View.VISIBLE
        binding.toolbar.root.visibility = View.GONE
    }

    private fun updateProgressIndicators() {
        // Makes this call do nothing until initAdapter has run.
        if (::adapter.isInitialized) {
            adapter.updateProgressForStep(currentStep)
        }
    }
}
