/*
 * Shows and manages one card. It reads the card id, card number, physical-card flags and a logo
 * URL from the arguments, then asks the activity-scoped ManageCardViewModel for card, user and
 * transaction data, and redraws views from its LiveData observers. Sensitive actions (full card
 * details, freeze, PIN, delete) pass through authenticate, which chooses a biometric prompt or the
 * pay-password dialog and then calls executeAuthenticatedAction, with the password if one was
 * typed. A six-step tooltip tutorial walks through the action rows using highlightTooltip and
 * currentTooltipStep. Navigation and the progress indicator go through the host activity as
 * ManageCardActionListener.
 */
package com.pribeza.card.ui.manage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pribeza.card.R
import com.pribeza.card.components.Tooltip
import com.pribeza.card.databinding.BottomsheetCardDeleteBinding
import com.pribeza.card.databinding.BottomsheetCardDetailsBinding
import com.pribeza.card.databinding.FragmentCardDetailsBinding
import com.pribeza.card.model.Card
import com.pribeza.card.model.CardDetails
import com.pribeza.card.model.User
import com.pribeza.card.model.enums.AuthAction
import com.pribeza.card.ui.RecentActivityAdapter
import com.pribeza.card.util.ToastUtils
import com.pribeza.card.util.Utils
import com.pay.password.utils.PayUtils

/**
 * Registers itself as the click listener for every action row in initViews, so all taps arrive in
 * the single onClick dispatcher and are told apart by view id.
 */
class CardDetailsFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentCardDetailsBinding
    private lateinit var viewModel: ManageCardViewModel
    /**
     * -1 means no id was passed, and both onViewCreated and onResume then skip loadCardDetails.
     */
    private var cardId: Int = -1
    /**
     * Latest Card from the cardDetails observer. It stays null until the first emission, so a
     * VIEW_PIN result before then finds no "EUSD" supplier and does nothing.
     */
    private var card: Card? = null
    /**
     * Set from cardStatus "FROZEN" or from cardFrozen, and flipped on each freezeSuccess. Only
     * updateCardAlpha reads it; the freeze row text and icon follow viewModel.cardFrozen instead.
     */
    private var isFrozenState = false
    /**
     * When true, a tap on the card image opens CardActivationFragment instead of the details
     * sheet, and updateCardUI shows mcvActivate.
     */
    private var canActivateState = false
    private lateinit var recentActivityAdapter: RecentActivityAdapter
    /**
     * Holds the full number, expiry and cvv from cardInfo. initCardDetailsBottomsheetViews reads
     * it when the sheet is built.
     */
    private var currentCardInfo: CardDetails? = null
    /**
     * Set just before a CARD_DETAILS authentication, so only a cardInfo result asked for by a tap
     * opens the sheet. Any other cardInfo emission only updates the number text.
     */
    private var showCardDetailsBottomsheet: Boolean = false
    private var currentUserDetails: User? = null
    /**
     * Built again on every showCardDetailsBottomsheet call. Being lateinit, it must not be read
     * before the first call.
     */
    private lateinit var cardDetailsBottomSheet: BottomSheetDialog
    private var highlightTooltip: Tooltip? = null
    /**
     * One-based index into getTooltipStepConfig. Skipping, finishing and restarting reset it to 1,
     * but hiding the tooltip alone leaves it unchanged.
     */
    private var currentTooltipStep = 1
    /**
     * Must match the steps mapped in getTooltipStepConfig; moveToNextTooltipStep ends the tutorial
     * once the index passes this value.
     */
    private val totalTooltipSteps = 6
    private lateinit var cardPinBottomSheet: BottomSheetDialog
    private lateinit var deleteCardBottomSheet: BottomSheetDialog
    /**
     * Stays empty when no number was passed; the cardDetails observer then writes a last-four
     * label in its place.
     */
    private var cardNumber: String = ""
    private var physicalCardApplied = false
    /**
     * Passed unchanged to PhysicalCardDetailsFragment.
     */
    private var physicalCardFee = 0.0
    /**
     * When non-empty, it replaces the supplier-based card image in the cardDetails observer.
     */
    private var dealerLogoUrl: String? = null

    /**
     * Assigned in onAttach, which throws if the host does not implement the interface, so every
     * later callback can use it.
     */
    private lateinit var listener: ManageCardActionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, every field keeps its declared default, including cardId -1,
        // which turns off card loading.
        arguments?.let {
            cardId = it.getInt(CARD_ID, -1)
            cardNumber = it.getString(CARD_NUMBER) ?: ""
            physicalCardApplied = it.getBoolean(PHYSICAL_CARD_APPLIED)
            physicalCardFee = it.getDouble(PHYSICAL_CARD_FEE, 0.0)
            dealerLogoUrl = it.getString(DEALER_LOGO_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the activity, so other fragments of the same host share it.
        // LiveData hands its current value to each new observer, so results stored earlier can run
        // the handlers below as soon as they are registered.
        viewModel = ViewModelProvider(requireActivity()).get(ManageCardViewModel::class.java)

        // initViews must run first: the observers write into the adapter and the listeners it
        // creates, and recentActivityAdapter is lateinit.
        initViews()
        initObservers()

        // onResume makes the same call, so on first display the card details are requested twice.
        if (cardId != -1) {
            viewModel.loadCardDetails(cardId)
        }

        viewModel.getUserDetails()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a ManageCardActionListener fails here with a RuntimeException at
        // attach time.
        if (context is ManageCardActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement CardActionListener")
        }
    }

    override fun onPause() {
        super.onPause()
        // The activity's FLAG_SECURE is held only between onResume and onPause. Clearing the sheet flag here
        // means a result arriving after leaving the screen cannot pop the sheet.
        requireActivity().window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        // The tooltip is hidden but currentTooltipStep is kept, so a later tap on the info icon
        // resumes the tutorial from the same step.
        showCardDetailsBottomsheet = false
        // Removes the overlay so no tooltip stays anchored to a view that is no longer visible.
        hideTutorialTooltip()
    }

    /**
     * Reloads each time the screen returns, so changes made in pushed fragments reach the
     * observers again.
     */
    override fun onResume() {
        super.onResume()
        if (cardId != -1) {
            viewModel.loadCardDetails(cardId)
        }
        // Block screenshots and recent-apps previews while card data is on screen
        requireActivity().window.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_SECURE,
            android.view.WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Sets up the header, registers this fragment as the click target of each action view, and
     * attaches the recent-activity list.
     */
    private fun initViews() {
        binding.tvContent.text = getString(R.string.standard_card)
        binding.ivBack.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.ivRight.visibility = View.VISIBLE
        binding.ivRight.setImageResource(R.drawable.info_circle)
        binding.ivRight.setOnClickListener(this)
        binding.ivDelete.visibility = View.VISIBLE
        binding.ivDelete.setOnClickListener(this)
        binding.ivCard.setOnClickListener(this)
        binding.llCardDetails.setOnClickListener(this)
        binding.llFreezeCard.setOnClickListener(this)
        binding.llViewPin.setOnClickListener(this)
        binding.llCardControls.setOnClickListener(this)
        binding.llLimits.setOnClickListener(this)
        binding.llRequestPhysical.setOnClickListener(this)
        // A passed number is shown formatted at once. With none, the label waits for the
        // cardDetails or cardInfo observer.
        if (cardNumber.isNotEmpty()) {
            binding.tvCardDetails.text = Utils.formatCardNumber(cardNumber)
        }
        binding.rvRecentActivity.layoutManager = LinearLayoutManager(requireContext())
        recentActivityAdapter = RecentActivityAdapter()
        binding.rvRecentActivity.adapter = recentActivityAdapter
    }

    private fun initObservers() {
        // The freeze card view is disabled for as long as isLoading is true.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.mcvFreezeCard.isEnabled = !isLoading
        }
        // Flips the local flag instead of reading the server state, then redraws. The freeze text
        // and icon in updateCardFreezeUI still follow cardFrozen.
        viewModel.freezeSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                isFrozenState = !isFrozenState
                viewModel.clearMessages()
                listener.stopProgressIndicator()
                PayUtils.resetPayPasswordValues()
                updateCardUI()
            }
        }
        // An error only ends the progress indicator and clears messages; no text is shown here.
        viewModel.freezeError.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                viewModel.clearMessages()
                listener.stopProgressIndicator()
            }
        }
        // Gives the frozen state directly; it overwrites any value set by a toggle.
        viewModel.cardFrozen.observe(viewLifecycleOwner) { isFrozen ->
            isFrozenState = isFrozen
            updateCardUI()
        }
        viewModel.canActivatePhysical.observe(viewLifecycleOwner) { canActivate ->
            canActivateState = canActivate
            updateCardUI()
        }
        // Each emission also requests transactions for card.id, so the reload in onResume
        // refreshes the recent-activity list as well.
        viewModel.cardDetails.observe(viewLifecycleOwner) { card ->
            this.card = card
            isFrozenState = card.cardStatus == "FROZEN"
            canActivateState = card.canActivatePhysical
            updateCardUI()
            viewModel.loadTransactionsForCard(card.id)
            // Runs only when no number came in the arguments. For example, a card.number of
            // "4000001234" gives takeLast(4) = "1234" inside the virtual_card string.
            if (cardNumber.isEmpty() && card.number.isNotEmpty()) {
                val lastFourDigits = card.number.takeLast(4)
                binding.tvCardDetails.text = getString(R.string.virtual_card, lastFourDigits)
            }
            // canSetPin decides whether the PIN row is dimmed and disabled; with isClickable false
            // it never reaches onClick.
            if (card.canSetPin) {
                binding.mcvViewPin.alpha = 1f
                binding.llViewPin.isEnabled = true
                binding.llViewPin.isClickable = true
            } else {
                binding.mcvViewPin.alpha = 0.5f
                binding.llViewPin.isEnabled = false
                binding.llViewPin.isClickable = false
            }
            // With an empty supplier, the rows keep the visibility they had before, as set in the
            // layout or by an earlier emission.
            if (card.supplier.isNotEmpty()) {
                // Combined results: "EUSD" gets set_pin text, hidden controls, limits and physical
                // rows, and a hidden delete icon. "GSALARY" gets view_pin text with those rows
                // shown, but hidden freeze and delete. Any other supplier gets view_pin text and
                // every row shown.
                if (card.supplier == "EUSD") {
                    binding.tvPin.text = getString(R.string.set_pin, card.supplier)
                    binding.llCardControls.visibility = View.GONE
                    binding.llLimits.visibility = View.GONE
                    binding.llRequestPhysical.visibility = View.GONE
                } else {
                    binding.tvPin.text = getString(R.string.view_pin, card.supplier)
                    binding.llCardControls.visibility = View.VISIBLE
                    binding.llLimits.visibility = View.VISIBLE
                    binding.llRequestPhysical.visibility = View.VISIBLE
                }
                if (card.supplier == "GSALARY") {
                    binding.llFreezeCard.visibility = View.GONE
                    binding.ivDelete.visibility = View.GONE
                } else {
                    binding.llFreezeCard.visibility = View.VISIBLE
                    binding.ivDelete.visibility = View.VISIBLE
                }
                // This check runs after the GSALARY one, so it keeps ivDelete hidden for GSALARY
                // and EUSD cards and shows it for every other non-empty supplier.
                if (card.supplier == "EUSD" || card.supplier == "GSALARY") {
                    binding.ivDelete.visibility = View.GONE
                } else {
                    binding.ivDelete.visibility = View.VISIBLE
                }
            }
            // The dealer logo takes precedence. For a supplier not listed in the when, ivCard
            // keeps whatever image it already had.
            if (!dealerLogoUrl.isNullOrEmpty()) {
                Utils.run { binding.ivCard.loadImage(dealerLogoUrl) }
            } else {
                when (card.supplier) {
                    "GSALARY" -> binding.ivCard.setImageResource(R.drawable.ic_eusd_card)
                    "WHALE" -> binding.ivCard.setImageResource(R.drawable.ic_whale_card_bg)
                    "EUSD" -> binding.ivCard.setImageResource(R.drawable.ic_eusd_card_bg_old)
                }
            }
        }
        // Each result writes the full formatted number into tvCardDetails, replacing any last-four
        // label, whether or not the sheet is then opened.
        viewModel.cardInfo.observe(viewLifecycleOwner) { card ->
            listener.stopProgressIndicator()
            this.currentCardInfo = card
            binding.tvCardDetails.text = Utils.formatCardNumber(card.number)
            // The flag is cleared after showing, so a later re-emission of the same LiveData value
            // does not open the sheet again.
            if (showCardDetailsBottomsheet) {
                showCardDetailsBottomsheet()
                showCardDetailsBottomsheet = false
            }
            PayUtils.resetPayPasswordValues()
        }
        // Clearing the flag means a cardInfo result that arrives after this error does not pop the
        // sheet.
        viewModel.cardInfoError.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                listener.stopProgressIndicator()
                showCardDetailsBottomsheet = false
                viewModel.clearMessages()
            }
        }
        // The stored user supplies the cardholder name in the sheet and the country for the
        // physical card request.
        viewModel.userDetails.observe(viewLifecycleOwner) { user ->
            this.currentUserDetails = user
            listener.stopProgressIndicator()
        }
        viewModel.userError.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                viewModel.clearMessages()
            }
        }
        // Finishes the host activity, so the user leaves the whole manage-card flow.
        // deleteCardBottomSheet is already set here, because deletion can only start from that
        // sheet.
        viewModel.deleteSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                deleteCardBottomSheet.dismiss()
                requireActivity().finish()
                PayUtils.resetPayPasswordValues()
                listener.stopProgressIndicator()
            }
        }

        viewModel.deleteError.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                viewModel.clearMessages()
                listener.stopProgressIndicator()
            }
        }
        // tvSeeAll is hidden in both branches. An empty content list swaps the list for the
        // no-transactions placeholder.
        viewModel.transactions.observe(viewLifecycleOwner) { response ->
            recentActivityAdapter.setTransactions(response.content)
            if (response.content.isEmpty()) {
                binding.tvSeeAll.visibility = View.GONE
                binding.rvRecentActivity.visibility = View.GONE
                binding.llNoTransactions.visibility = View.VISIBLE
            } else {
                binding.tvSeeAll.visibility = View.GONE
                binding.llNoTransactions.visibility = View.GONE
                binding.rvRecentActivity.visibility = View.VISIBLE
            }
        }
    }

    /**
     * mcvActivate is only ever made visible here, never hidden, so once shown it stays until the
     * view is rebuilt.
     */
    private fun updateCardUI() {
        updateCardFreezeUI()
        if (canActivateState) {
            binding.mcvActivate.visibility = View.VISIBLE
        }
        // Runs after updateCardFreezeUI, so its alpha wins. For example, with cardFrozen false and
        // canActivateState true, the freeze UI sets 1.0 and this call then sets 0.5.
        updateCardAlpha()
    }

    /**
     * DELETE_CARD always asks for the pay password. Other actions try biometrics first and use the
     * password only when isBiometricAvailable returns false.
     */
    private fun authenticate(action: AuthAction) {
        if (action == AuthAction.DELETE_CARD) {
            authenticateWithPassword(action)
        } else {
            if (isBiometricAvailable()) {
                authenticateWithBiometric(action)
            } else {
                authenticateWithPassword(action)
            }
        }
    }

    /**
     * The prompt is tied to this fragment's lifecycle, and its callbacks run on the main thread
     * through the main executor.
     */
    private fun authenticateWithBiometric(action: AuthAction) {
        val promptInfo = createBiometricPromptInfo(action)
        val biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            createBiometricCallback(action)
        )
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * The entered password goes straight to executeAuthenticatedAction; biometric success passes
     * none.
     */
    private fun authenticateWithPassword(action: AuthAction) {
        val context = requireActivity()
        PayUtils.payPasswordWithoutBalance(context, binding.root) { password ->
            executeAuthenticatedAction(action, password)
        }
    }

    /**
     * All four actions share one subtitle. Because when is used as an expression here, every
     * AuthAction value needs a branch.
     */
    private fun createBiometricPromptInfo(action: AuthAction): BiometricPrompt.PromptInfo {
        val (title, subtitle) = when (action) {
            AuthAction.CARD_DETAILS -> Pair(
                getString(R.string.authenticate_to_view_card_details),
                getString(R.string.use_fingerprint_or_device_credentials)
            )

            AuthAction.FREEZE_CARD -> Pair(
                getString(R.string.authenticate_to_freeze_card),
                getString(R.string.use_fingerprint_or_device_credentials)
            )

            AuthAction.VIEW_PIN -> Pair(
                getString(R.string.authenticate_to_view_pin),
                getString(R.string.use_fingerprint_or_device_credentials)
            )

            AuthAction.DELETE_CARD -> Pair(
                getString(R.string.authenticate_to_delete_card),
                getString(R.string.use_fingerprint_or_device_credentials)
            )
        }

        // DEVICE_CREDENTIAL is among the allowed authenticators, so no negative button text is
        // set; AndroidX BiometricPrompt rejects that combination.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setAllowedAuthenticators(
                BIOMETRIC_WEAK or BIOMETRIC_STRONG or DEVICE_CREDENTIAL
            )
            .build()
    }

    /**
     * Success runs the action with a null password. Any error, including the user cancelling,
     * falls back to the pay-password dialog. onAuthenticationFailed is not overridden, so a single
     * rejected attempt leaves the prompt open.
     */
    private fun createBiometricCallback(action: AuthAction): BiometricPrompt.AuthenticationCallback {
        return object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                executeAuthenticatedAction(action)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                authenticateWithPassword(action)
            }
        }
    }

    /**
     * password is null after biometric success and holds the typed value after the password
     * dialog.
     */
    private fun executeAuthenticatedAction(action: AuthAction, password: String? = null) {
        when (action) {
            AuthAction.CARD_DETAILS -> {
                listener.startProgressIndicator()
                viewModel.getCardInfo(cardId, password)
            }

            AuthAction.FREEZE_CARD -> {
                performCardFreezeAction(password)
            }

            // For any supplier other than "EUSD", a successful VIEW_PIN authentication does
            // nothing.
            AuthAction.VIEW_PIN -> {
                if (card?.supplier == "EUSD") {
                    listener.navigate(SetCardPinFragment.newInstance(cardId))
                }
            }

            AuthAction.DELETE_CARD -> {
                listener.startProgressIndicator()
                // A null password becomes "" because deleteCard takes a non-null String. The
                // password path always gives a value.
                viewModel.deleteCard(cardId, password ?: "")
            }
        }
    }

    /**
     * Clears the pending sheet flag for CARD_DETAILS so no later cardInfo opens it, then picks the
     * toast by error code.
     */
    private fun handleAuthenticationError(
        action: AuthAction,
        errorCode: Int,
        errString: CharSequence
    ) {
        if (action == AuthAction.CARD_DETAILS) {
            showCardDetailsBottomsheet = false
        }
        handleBiometricError(errorCode, errString)
    }

    /**
     * Clears the sheet flag the same way for CARD_DETAILS and shows a generic failure toast.
     */
    private fun handleAuthenticationFailed(action: AuthAction) {
        if (action == AuthAction.CARD_DETAILS) {
            showCardDetailsBottomsheet = false
        }
        ToastUtils.show(getString(R.string.authentication_failed))
    }

    /**
     * Sets the frozen badge, the row text and the icon together, so they always agree. The ivCard
     * alpha set here is replaced right after by updateCardAlpha.
     */
    private fun updateCardFreezeUI() {
        // This reads viewModel.cardFrozen, not isFrozenState.
        if (viewModel.cardFrozen.value == true) {
            binding.ivCard.alpha = 0.5f
            binding.mcvFrozen.visibility = View.VISIBLE
            binding.tvFreezeCard.text = getString(R.string.unfreeze_card)
            binding.ivFreezeCard.setImageResource(R.drawable.ic_unfreeze)
        } else {
            binding.ivCard.alpha = 1.0f
            binding.mcvFrozen.visibility = View.GONE
            binding.tvFreezeCard.text = getString(R.string.freeze_card)
            binding.ivFreezeCard.setImageResource(R.drawable.ic_freeze)
        }
    }

    /**
     * Dims the card for either frozen or awaiting activation; full opacity needs both flags false.
     */
    private fun updateCardAlpha() {
        binding.ivCard.alpha = if (isFrozenState || canActivateState) {
            0.5f
        } else {
            1.0f
        }
    }

    /**
     * Height is capped at 45% of the screen, for example 1080 px on a 2400 px display. The
     * contents come from currentCardInfo and currentUserDetails as they stand when the sheet is
     * built.
     */
    private fun showCardDetailsBottomsheet() {
        cardDetailsBottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        cardDetailsBottomSheet.setContentView(R.layout.bottomsheet_card_details)
        cardDetailsBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        cardDetailsBottomSheet.behavior.maxHeight = (resources.displayMetrics.heightPixels * 0.45).toInt()
        // The sheet has a window of its own, which the activity's FLAG_SECURE does not cover.
        cardDetailsBottomSheet.window?.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_SECURE,
            android.view.WindowManager.LayoutParams.FLAG_SECURE
        )
        initCardDetailsBottomsheetViews()
        cardDetailsBottomSheet.show()
    }

    /**
     * Caps height at 30% of the screen, for example 720 px on a 2400 px display. No content is
     * bound.
     */
    private fun showPinBottomsheet() {
        cardPinBottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        cardPinBottomSheet.setContentView(R.layout.bottomsheet_card_pin)
        cardPinBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        cardPinBottomSheet.behavior.maxHeight = (resources.displayMetrics.heightPixels * 0.30).toInt()
        cardPinBottomSheet.show()
    }

    /**
     * Caps height at 33% of the screen, for example 792 px on 2400 px. The views are looked up
     * after setContentView and show, and the !! throws if the layout has no cardDetailsCard view.
     */
    private fun showDeleteCardBottomsheet() {
        deleteCardBottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        deleteCardBottomSheet.setContentView(R.layout.bottomsheet_card_delete)
        deleteCardBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        deleteCardBottomSheet.behavior.maxHeight = (resources.displayMetrics.heightPixels * 0.33).toInt()
        deleteCardBottomSheet.show()
        val layout = deleteCardBottomSheet.findViewById<View>(R.id.cardDetailsCard)
        val binding = BottomsheetCardDeleteBinding.bind(layout!!)
        binding.mcvCancel.setOnClickListener { deleteCardBottomSheet.dismiss() }
        // The confirm sheet closes before authentication starts. Deletion then waits for the
        // password, and the deleteSuccess observer closes the sheet again.
        binding.mcvDelete.setOnClickListener {
            deleteCardBottomSheet.dismiss()
            authenticate(AuthAction.DELETE_CARD)
        }
    }

    /**
     * With no currentCardInfo, the fields keep their layout text, but the copy buttons are still
     * bound and copy that text.
     */
    private fun initCardDetailsBottomsheetViews() {
        val layout = cardDetailsBottomSheet.findViewById<View>(R.id.cardDetailsCard)
        val binding = BottomsheetCardDetailsBinding.bind(layout!!)
        val cardInfo = currentCardInfo
        if (cardInfo != null) {
            val user = currentUserDetails
            // Joins the two names and trims them. For example, firstName "X" and an empty lastName
            // give "X " and then "X". A null user or two empty names give "".
            val cardholderName = if (user != null) {
                val firstName = user.firstName
                val lastName = user.lastName
                if (firstName.isNotEmpty() || lastName.isNotEmpty()) {
                    "$firstName $lastName".trim()
                } else ""
            } else ""
            binding.tvCardholderName.text = cardholderName
            binding.tvCardNo.text = Utils.formatCardNumber(cardInfo.number)
            // Month and year are joined with a slash exactly as stored, with no padding or
            // reformatting.
            binding.tvExpiryDate.text = "${cardInfo.expireMonth}/${cardInfo.expireYear}"
            binding.tvSecurityCode.text = cardInfo.cvv
        }
        binding.mcvCopyName.setOnClickListener { copyToClipboard(binding.tvCardholderName) }
        binding.mcvCopyCardNo.setOnClickListener { copyToClipboard(binding.tvCardNo) }
        binding.mcvCopyExpiryDate.setOnClickListener { copyToClipboard(binding.tvExpiryDate) }
        binding.mcvCopySecurityCode.setOnClickListener { copyToClipboard(binding.tvSecurityCode) }
    }

    /**
     * Copies whatever the text view currently shows, so the formatted number is copied with its
     * formatting.
     */
    private fun copyToClipboard(textView: TextView) {
        val clipboard = textView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", textView.text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show(requireActivity().getString(R.string.copied_to_clipboard))
    }

    /**
     * The direction depends on cardFrozen. A null value counts as not frozen, so the card gets
     * frozen.
     */
    private fun performCardFreezeAction(password: String? = null) {
        listener.startProgressIndicator()
        if (viewModel.cardFrozen.value == true) {
            viewModel.unfreezeCard(cardId, password)
        } else {
            viewModel.freezeCard(cardId, password)
        }
    }

    /**
     * Checks the same authenticator set the prompt uses, so the biometric path is taken only when
     * that prompt can run, for example when a biometric or screen lock is enrolled.
     */
    private fun isBiometricAvailable(): Boolean {
        val biometricManager = BiometricManager.from(requireContext())
        return biometricManager.canAuthenticate(
            BIOMETRIC_WEAK or BIOMETRIC_STRONG or DEVICE_CREDENTIAL
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Lockout errors get a dedicated toast, user cancel and negative button stay silent, and every
     * other code shows errString.
     */
    private fun handleBiometricError(errorCode: Int, errString: CharSequence) {
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT,
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                ToastUtils.show(getString(R.string.too_many_failed_attempts))
            }

            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_USER_CANCELED -> {
                return
            }

            else -> {
                ToastUtils.show(getString(R.string.auth_error, errString))
            }
        }
    }

    /**
     * Does nothing while a tooltip is showing. Otherwise it resumes at currentTooltipStep, which
     * may be past step 1 after onPause.
     */
    private fun showTooltip() {
        if (highlightTooltip != null) return
        showTooltipStep(currentTooltipStep)
    }

    /**
     * Hides any previous tooltip first, so only one Tooltip is attached at a time. Skip resets to
     * step 1, and next advances.
     */
    private fun showTooltipStep(step: Int) {
        hideTutorialTooltip()
        highlightTooltip = Tooltip(requireContext())
        val (targetView, text) = getTooltipStepConfig(step)
        val config = Tooltip.TooltipConfig(content = text, currentStep = step, totalSteps = totalTooltipSteps,
            onSkip = {
                hideTutorialTooltip()
                currentTooltipStep = 1
            },
            onNext = { moveToNextTooltipStep() }
        )
        highlightTooltip?.showInFragment(targetView, binding.root, config)
    }

    /**
     * Steps 1 to 6 map to the action rows in order. Any other value falls back to mcvCardDetails
     * with the step-1 text.
     */
    private fun getTooltipStepConfig(step: Int): Pair<View, String> {
        return when (step) {
            1 -> Pair(binding.llCardDetails, getString(R.string.tap_view_card_details))
            2 -> Pair(binding.llFreezeCard, getString(R.string.freeze_unfreeze_card))
            3 -> Pair(binding.llCardControls, getString(R.string.manage_card_controls))
            4 -> Pair(binding.llLimits, getString(R.string.set_spending_limits))
            5 -> Pair(binding.llRequestPhysical, getString(R.string.request_physical_card_tooltip))
            6 -> Pair(binding.llDeleteCard, getString(R.string.delete_card_tooltip))
            else -> Pair(binding.mcvCardDetails, getString(R.string.tap_view_card_details))
        }
    }

    /**
     * For example, at step 6 the index becomes 7, which is more than totalTooltipSteps, so the
     * tutorial ends and resets to 1.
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

    /**
     * Starts from step 1 even while a tooltip is showing; showTooltipStep hides the old one first.
     */
    private fun restartTooltips() {
        currentTooltipStep = 1
        showTooltipStep(1)
    }

    /**
     * Steps outside 1..totalTooltipSteps are ignored and the current state is left as it is.
     */
    private fun startTooltipFromStep(step: Int) {
        if (step in 1..totalTooltipSteps) {
            currentTooltipStep = step
            showTooltipStep(currentTooltipStep)
        }
    }

    /**
     * The tutorial counts as running exactly while a Tooltip instance is held.
     */
    private fun isTooltipInProgress(): Boolean {
        return highlightTooltip != null
    }

    private fun skipTooltips() {
        hideTutorialTooltip()
        currentTooltipStep = 1
    }

    /**
     * Public entry point. It ignores the request while a tooltip is showing. The first step is
     * posted to the view's queue, and nothing is shown if the view is gone.
     */
    fun startTooltipTutorial() {
        if (!isTooltipInProgress()) {
            currentTooltipStep = 1
            view?.post { showTooltipStep(currentTooltipStep) }
        }
    }

    /**
     * Public counterpart that hides the tooltip and resets the step to 1.
     */
    fun stopTooltipTutorial() {
        skipTooltips()
    }

    /**
     * Hides the current tooltip if any and drops the reference, which isTooltipInProgress relies
     * on.
     */
    private fun hideTutorialTooltip() {
        highlightTooltip?.hide()
        highlightTooltip = null
    }

    override fun onClick(v: View?) {
        // While the tutorial runs, tapping the highlighted view advances to the next step
        if (isTooltipInProgress()) {
            val (targetView) = getTooltipStepConfig(currentTooltipStep)
            // A tap on the highlighted view is used up by the tutorial, so that row's action does
            // not run. Taps elsewhere fall through to the normal handling.
            if (v == targetView) {
                moveToNextTooltipStep()
                return
            }
        }
        when (v?.id) {
            // A card that can be activated opens activation. Otherwise the tap behaves like the
            // card-details row.
            R.id.iv_card -> {
                if (canActivateState) {
                    listener.navigate(CardActivationFragment.newInstance(cardId, cardNumber))
                } else {
                    showCardDetailsBottomsheet = true
                    authenticate(AuthAction.CARD_DETAILS)
                }
            }

            R.id.iv_right -> {
                // Posted, then showTooltip starts the tutorial or resumes from the saved step.
                view?.post { showTooltip() }
            }

            R.id.ll_card_details -> {
                showCardDetailsBottomsheet = true
                authenticate(AuthAction.CARD_DETAILS)
            }

            // Whether this freezes or unfreezes is decided only after authentication, in
            // performCardFreezeAction.
            R.id.ll_freeze_card -> {
                authenticate(AuthAction.FREEZE_CARD)
            }

            R.id.ll_view_pin -> {
                authenticate(AuthAction.VIEW_PIN)
            }

            R.id.ll_card_controls -> {
                listener.navigate(CardControlsFragment.newInstance())
            }

            R.id.ll_limits -> {
                listener.navigate(CardLimitsFragment.newInstance())
            }

            // An existing application only shows a toast. Otherwise the user's country, null
            // before userDetails arrives, goes to the next screen with the fee.
            R.id.ll_request_physical -> {
                if (physicalCardApplied) {
                    ToastUtils.show(getString(R.string.physical_card_already_applied))
                } else {
                    val country = currentUserDetails?.country
                    listener.navigate(PhysicalCardDetailsFragment.newInstance(cardId, country, physicalCardFee))
                }
            }

            // Opens a confirm sheet first; authentication starts only from its delete button.
            R.id.iv_delete -> {
                showDeleteCardBottomsheet()
            }
        }
    }

    companion object {
        /**
         * Values are stored in the arguments, which onCreate reads back into the instance fields,
         * also when the fragment is re-created. cardCurrencyCode is not kept.
         */
        fun newInstance(cardId: Int = -1, cardNumber: String = "", physicalCardApplied: Boolean, physicalCardFee: Double = 0.0, cardCurrencyCode: String = "USD", dealerLogoUrl: String? = null): CardDetailsFragment {
            val fragment = CardDetailsFragment()
            fragment.arguments = Bundle().apply {
                putInt(CARD_ID, cardId)
                putString(CARD_NUMBER, cardNumber)
                putBoolean(PHYSICAL_CARD_APPLIED, physicalCardApplied)
                putDouble(PHYSICAL_CARD_FEE, physicalCardFee)
                putString(DEALER_LOGO_URL, dealerLogoUrl)
            }
            return fragment
        }

        /**
         * These keys are shared by newInstance and onCreate, so a key changed in one place must be
         * changed in the other.
         */
        private const val CARD_ID = "card_id"
        private const val CARD_NUMBER = "card_number"
        private const val PHYSICAL_CARD_APPLIED = "physical_card_applied"
        private const val PHYSICAL_CARD_FEE = "physical_card_fee"
        private const val DEALER_LOGO_URL = "dealer_logo_url"
    }
}
