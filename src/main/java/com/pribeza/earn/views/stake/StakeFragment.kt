/*
 * Runs the stake screen, where the user picks a term for the currency already selected in the
 * activity-shared EarnViewModel, enters an amount and confirms. initViews requests the plans. The
 * plans observer stores them on the selected currency, picks a plan (the given id when opened from
 * holdings, otherwise the first), fills the term list and requests that plan's details. The
 * details observer then fills in the balance, the minimum hint and the personal quota. Confirm
 * checks the amount against those details and calls stake or stakeMore, and a "stake_success"
 * value on errors opens the result sheet and clears the input.
 */
package com.pribeza.earn.views.stake

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribeza.earn.R
import com.pribeza.earn.adapters.TermListAdapter
import com.pribeza.earn.base.BaseFragment
import com.pribeza.earn.bottomsheets.MyHoldingsBottomSheet
import com.pribeza.earn.bottomsheets.StakeResultBottomSheet
import com.pribeza.earn.databinding.FragmentStakeBinding
import com.pribeza.earn.dialogs.AprDialog
import com.pribeza.earn.utils.CommonUtils
import com.pribeza.earn.utils.ToastUtils
import com.pribeza.earn.utils.UIUtils
import com.pribeza.earn.utils.Utils
import com.pribeza.earn.views.common.EarnViewModel
import com.pribeza.earn.views.home.EarnHomeActivity
import com.pribeza.earn.views.home.EarnHomeViewModel
import com.pribeza.earn.views.stake.tabs.OverviewFragment
import com.pribeza.earn.views.stake.tabs.ProductRulesFragment

class StakeFragment : BaseFragment() {
    private lateinit var binding: FragmentStakeBinding

    /**
     * Set from arguments in onCreate; when true, the plans observer selects the plan matching id
     * instead of the first one.
     */
    private var fromHoldings = false
    /**
     * Stays 0 when the fragment is built without arguments; it is only read when fromHoldings is
     * true.
     */
    private var id = 0L

    private lateinit var adapter: TermListAdapter
    private lateinit var viewModel: EarnViewModel
    private lateinit var stakeViewModel: StakeViewModel
    private lateinit var homeViewModel: EarnHomeViewModel

    companion object {
        private const val FROM_HOLDINGS = "from_holdings"
        private const val FROM_HOLDINGS_ID = "from_holdings_id"

        /**
         * Leaves arguments null, so onCreate keeps fromHoldings false and the first plan becomes
         * the default.
         */
        fun newInstance(): StakeFragment {
            return StakeFragment()
        }

        fun newInstance(
            fromHoldings: Boolean,
            id: Long
        ): StakeFragment {
            val fragment = StakeFragment()
            val args = Bundle()
            args.putBoolean(FROM_HOLDINGS, fromHoldings)
            args.putLong(FROM_HOLDINGS_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the view exists, so the plans observer already sees these values on its
        // first delivery.
        arguments?.let {
            fromHoldings = it.getBoolean(FROM_HOLDINGS, false)
            id = it.getLong(FROM_HOLDINGS_ID, 0)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStakeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViews assigns the lateinit view models, and the plans observer calls
        // adapter.setData, so initObservers must come after both initViews and initAdapter or it
        // throws an uninitialized-property error.
        initViews()
        setupViewPager()
        initAdapter()
        initClickEvents()
        initObservers()
        initAgreement()
    }

    /**
     * Agreement link
     */
    private fun initAgreement() {
        val agreementLink = getString(R.string.agreement_link)
        val mText = getString(R.string.agreement_text, agreementLink)
        val spannableString = SpannableString(mText)
        // get agreement index
        val agreementIndex = mText.indexOf(agreementLink)
        val agreementEnd = agreementIndex + agreementLink.length
        // set link style
        spannableString.setSpan(
            object : ClickableSpan() {
                // Opens the earn agreement URL from the current activity.
                override fun onClick(widget: View) {
                    com.pay.password.utils.Utils.jumpToUrl(
                        requireActivity(),
                        Utils.getEarnAgreementUrl(requireContext())
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Drops the default underline and draws the link in the theme colour instead
                    // of the default link colour.
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(requireActivity(), R.color.theme_color)
                }

            }
            , agreementIndex, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAgreement.text = spannableString
        // ClickableSpan taps only fire with LinkMovementMethod set; the transparent highlight
        // hides the press background.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    private fun initObservers() {

        // The errors LiveData also carries the success signal; only the exact string
        // "stake_success" is acted on here, and every other value is ignored by this fragment.
        stakeViewModel.errors.observe(viewLifecycleOwner) {
            if (it == "stake_success") {
                showResult()
                clearValues()
            }
        }

        // details
        stakeViewModel.details.observe(viewLifecycleOwner) {
            // only for the selected currency
            if (viewModel.selectedCurrency?.code == it.currency) {
                // available balance
                binding.tvBalance.text = getString(
                    R.string.balance_formatter,
                    Utils.formatCurrencyWithSeparators(it.availableBalance),
                    viewModel.selectedCurrency?.code
                )
                // hint
                binding.etAmount.hint = getString(
                    R.string.minimum_stake_formatter, it.minAmount.toString(),
                    viewModel.selectedCurrency?.code
                )
                // personal quota
                binding.tvPersonalQuota.text = getString(
                    R.string.balance_formatter,
                    Utils.formatCurrencyWithSeparators(it.maxAmount),
                    viewModel.selectedCurrency?.code
                )
            }
        }

        // A list whose first plan has another currency, such as a late response after switching
        // currency, is dropped; an empty list gives a null currency and is dropped unless the
        // selected code is null too.
        stakeViewModel.plans.observe(viewLifecycleOwner) {
            // ensure is the same currency
            if (viewModel.selectedCurrency?.code == it.firstOrNull()?.currency) {
                // plan list
                viewModel.selectedCurrency?.planList = it
                // When opened from holdings, the plan with the passed id is selected so the same
                // product is shown again.
                if (fromHoldings) {
                    viewModel.setSelectedPlan(id)
                } else {
                    // first plan as default
                    viewModel.selectFirstPlan()
                }
                // The !! assumes a currency is still selected, which the currency check above
                // already implies in practice.
                adapter.setData(viewModel.selectedCurrency!!.planList)
                // Starts the details request; its observer then fills in the balance, the minimum
                // hint and the quota for this plan.
                stakeViewModel.getDetails(viewModel.selectedPlan!!.id)
            }
        }
    }

    private fun showAPRDialog() {
        AprDialog(
            requireContext(), stakeViewModel.details.value!!.earnPlanInterestList
        ).show()
    }

    /**
     * Clearing the field fires afterTextChanged, so validateAmount sees blank text and removes any
     * error border.
     */
    private fun clearValues() {
        binding.etAmount.text.clear()
    }

    /**
     * Show result bottom sheet
     */
    private fun showResult() {
        // viewHoldings refreshes the asset list before opening the holdings sheet; addMoreOrders
        // leaves this screen through the activity's back handling.
        StakeResultBottomSheet(
            viewHoldings = {
                homeViewModel.getAssetList_2()
                MyHoldingsBottomSheet().show(childFragmentManager, "MyHoldingsBottomSheet")
            },
            addMoreOrders = {
                (requireActivity() as EarnHomeActivity).onBackPress()
            }
        ).show(childFragmentManager, "StakeResultBottomSheet")
    }


    /**
     * Initialize click event
     */
    private fun initClickEvents() {
        // Add TextWatcher to validate input
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, including the setText from the Max button and the clear after a
            // successful stake.
            override fun afterTextChanged(s: Editable?) {
                validateAmount()
            }
        })

        binding.btnConfirm.setOnClickListener {
            // Repeated taps are dropped so one confirm cannot send two stake requests.
            if (Utils.isFastDoubleClick()) return@setOnClickListener

            // get amount
            val amount = binding.etAmount.text.toString().replace(",", "")
            // min
            val min = stakeViewModel.details.value?.minAmount ?: return@setOnClickListener
            // max
            val max = stakeViewModel.details.value?.maxAmount ?: return@setOnClickListener
            // detail information
            val details = stakeViewModel.details.value ?: return@setOnClickListener

            // Commas are stripped first, because amounts are shown with separators, so "1,234.5"
            // is read as 1234.5. The tap is ignored until details have loaded.
            if (amount.isBlank() || amount.toDoubleOrNull() == null || CommonUtils.isZero(amount) || CommonUtils.isSpecialCharacter(
                    amount
                )
            ) {
                ToastUtils.show(getString(R.string.amount_can_not_be_empty))
                return@setOnClickListener
            }

            // should check the agreement
            if (!binding.checkbox.isChecked) {
                ToastUtils.show(getString(R.string.please_check_the_agreement))
                return@setOnClickListener
            }

            // Checks run in this order: invalid input, agreement, minimum, maximum. With min 10,
            // entering "5" shows the minimum toast only after the box is ticked.
            if (amount.toDouble() < min) {
                ToastUtils.show(
                    getString(
                        R.string.minimum_stake_formatter,
                        min.toString(),
                        viewModel.selectedCurrency?.code
                    )
                )
                return@setOnClickListener
            }

            // The confirm limit is maxAmount, the personal quota, while the live check in
            // validateAmount uses availableBalance.
            if (amount.toDouble() > max) {
                ToastUtils.show(
                    getString(
                        R.string.maximum_stake_formatter,
                        max.toString(),
                        viewModel.selectedCurrency?.code
                    )
                )
                return@setOnClickListener
            }

            // FIXED plans always start a new stake by plan id. FLEXIBLE plans add to the existing
            // order by its number when already subscribed. Any other maturity type sends nothing.
            if (viewModel.selectedPlan?.maturityType == "FIXED") {
                stakeViewModel.stake(amount.toDouble(), viewModel.selectedPlan!!.id)
            } else if (viewModel.selectedPlan?.maturityType == "FLEXIBLE") {
                // already subscribed
                if (details.alreadySubscribed) {
                    stakeViewModel.stakeMore(amount.toDouble(), details.orderNumber)
                } else {
                    stakeViewModel.stake(amount.toDouble(), viewModel.selectedPlan!!.id)
                }
            }
        }

        binding.tvMax.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            // Fills the field with the whole available balance; the resulting text change runs
            // validateAmount.
            binding.etAmount.setText(Utils.formatCurrency(stakeViewModel.details.value?.availableBalance))
        }
    }

    /**
     * Validate amount in real-time
     */
    private fun validateAmount() {
        // Separators are stripped the same way as on confirm, so "1,000" is checked as 1000.
        val amountText = binding.etAmount.text.toString().replace(",", "")
        // Without loaded details no check runs, and the current error state stays as it is.
        val details = stakeViewModel.details.value ?: return

        if (amountText.isBlank()) {
            clearAmountError()
            return
        }

        // Zero and special-character input only clear the error here; the confirm button reports
        // them with a toast.
        if (CommonUtils.isZero(amountText) || CommonUtils.isSpecialCharacter(amountText)) {
            clearAmountError()
            return
        }

        // Text such as "1.2." can pass the checks above but still fail to parse; that case clears
        // the error instead of crashing.
        val amount = try {
            amountText.toDouble()
        } catch (e: NumberFormatException) {
            clearAmountError()
            return
        }

        val min = details.minAmount
        // The live upper bound is the available balance. With balance 500 and min 10, entering 600
        // shows the exceeds-balance error, 5 shows the below-minimum error, and 200 clears any
        // error.
        val max = details.availableBalance
        // An empty code keeps the messages formattable when no currency is selected.
        val currencyCode = viewModel.selectedCurrency?.code ?: ""

        when {
            amount < min -> {
                val errorMessage = getString(
                    R.string.error_amount_less_than_min,
                    Utils.formatCurrencyWithSeparators(min),
                    currencyCode
                )
                showAmountError(errorMessage)
            }

            amount > max -> {
                val errorMessage = getString(
                    R.string.error_amount_exceeds_balance,
                    Utils.formatCurrencyWithSeparators(max),
                    currencyCode
                )
                showAmountError(errorMessage)
            }

            else -> {
                clearAmountError()
            }
        }
    }

    /**
     * Show error message and apply red border
     */
    private fun showAmountError(message: String) {
        // Paints the amount container with the error stroke and shows the message below it;
        // clearAmountError undoes both.
        val errorColor = resources.getColor(R.color.error_red, null)
        val strokeWidth = resources.getDimension(R.dimen.stroke_width_error)
        binding.llAmountContainer.setStroke(strokeWidth, errorColor)
        binding.tvAmountError.text = message
        binding.tvAmountError.visibility = android.view.View.VISIBLE
    }

    /**
     * Clear error message and remove red border
     */
    private fun clearAmountError() {
        // Remove border stroke
        binding.llAmountContainer.setStroke(0f, 0)
        // A zero stroke width removes the border set by showAmountError, and GONE collapses the
        // message row.
        binding.tvAmountError.visibility = android.view.View.GONE
    }

    /**
     * Initialize adapter
     */
    private fun initAdapter() {
        // Tapping a term requests that plan's details, which the details observer then shows.
        adapter = TermListAdapter(onClickListener = {
            stakeViewModel.getDetails(it.id)
        })
        // Terms scroll horizontally in a single row.
        binding.rvTerms.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvTerms.adapter = adapter
    }

    /**
     * Initialize views
     */
    private fun initViews() {
        binding.toolBar.tvContent.text = getString(R.string.stake)
        binding.toolBar.ivBack.setOnClickListener {
            (requireActivity() as EarnHomeActivity).onBackPress()
        }
        // All three view models are activity-scoped, so the selected currency and plan are shared
        // with the other screens of EarnHomeActivity.
        stakeViewModel = ViewModelProvider(requireActivity())[StakeViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[EarnViewModel::class.java]
        homeViewModel = ViewModelProvider(requireActivity())[EarnHomeViewModel::class.java]

        binding.tvCurrencyCode.text = viewModel.selectedCurrency?.code

        // The !! throws if no currency was selected before this screen opened; the result comes
        // back through the plans observer.
        stakeViewModel.getPlans(viewModel.selectedCurrency?.code!!)
    }

    private fun setupViewPager() {

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        // After recreation the child fragment manager may already hold these pages, so existing
        // instances are reused and new ones are created only when none exist.
        val synopsisFragment = childFragmentManager.fragments.filterIsInstance<OverviewFragment>().firstOrNull() ?: OverviewFragment()
        val itFragment = childFragmentManager.fragments.filterIsInstance<ProductRulesFragment>().firstOrNull() ?: ProductRulesFragment()

        // When the overview content changes size, the pager height is recomputed after the next
        // layout pass so the page is not clipped.
        synopsisFragment.onContentSizeChanged = {
            binding.viewPager.post {
                UIUtils.run { binding.viewPager.adjustHeight(synopsisFragment) }
            }
        }

        val fragments = listOf(synopsisFragment, itFragment)
        val titles = listOf(
            getString(R.string.overview),
            getString(R.string.product_rules)
        )
        // Returns the held instances instead of building new ones, so the size callback above
        // stays attached to the page on screen.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // enable swiping
        viewPager.isUserInputEnabled = true
        // Links tab titles to pager positions; index 0 is the overview and index 1 is the product
        // rules.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // update view pager current item
                val position = tab.position
                // Jumps without animation and re-measures, so the pager height fits the newly
                // selected page.
                viewPager.setCurrentItem(position, false)
                // adjust height
                UIUtils.run { viewPager.adjustHeight(fragments[position]) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Posted so the first height adjustment runs after the pager has been laid out.
        viewPager.post {
            UIUtils.run { viewPager.adjustHeight(fragments[viewPager.currentItem]) }
        }
    }
}
