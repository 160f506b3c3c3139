/*
 * Shows a staking screen where the user picks a term plan of the currency already selected in the
 * shared MineViewModel, types an amount, accepts an agreement and submits a stake. Picking a plan
 * shows a shimmer placeholder and requests that plan's details; the details observer hides the
 * shimmer and fills in balance, minimum hint and quota. The amount is checked live on every edit
 * and checked again on confirm, which calls stake or stakeMore depending on the plan's maturity
 * type. A non-null stake result opens a result bottom sheet, and two tabs below show overview and
 * product rules in a ViewPager2 whose height is fitted to the current tab.
 */
package com.pribeza.mine.ui.simple.stake

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribeza.mine.R
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentMineStakeBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.simple.MineViewModel
import com.pribeza.mine.ui.simple.adapters.TermListAdapter
import com.pribeza.mine.ui.simple.bottomsheets.MineStakeResultBottomSheet
import com.pribeza.mine.ui.simple.stake.tabs.MineOverviewFragment
import com.pribeza.mine.ui.simple.stake.tabs.MineProductRulesFragment
import com.pribeza.mine.utils.CommonUtils
import com.pribeza.mine.utils.ToastUtils
import com.pribeza.mine.utils.UIUtils
import com.pribeza.mine.utils.Utils

/**
 * 赚取质押界面
 */
class MineStakeFragment : BaseFragment() {

    /**
     * Inflated in onCreateView; every other method reads views through it, so none may run before
     * onCreateView.
     */
    private lateinit var binding: FragmentMineStakeBinding
    /**
     * Bound in initViews by id lookup; showShimmer and hideShimmer swap it with the content and
     * bottom bar.
     */
    private lateinit var shimmerView: ShimmerFrameLayout
    private lateinit var adapter: TermListAdapter

    /**
     * Activity-scoped and assigned in initViews; initObservers and the click handlers read it, so
     * initViews must run before them.
     */
    private lateinit var viewModel: MineViewModel
    /**
     * Set in onAttach from the host activity.
     */
    private var listener: MineActionListener? = null

    companion object {
        fun newInstance() = MineStakeFragment()
    }

    /**
     * The layout is inflated without attaching to the container; the fragment framework attaches
     * the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMineStakeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViews calls adapter.setData, so the adapter must exist first, and
        // viewModel is assigned in initViews before observers and click handlers use it.
        initAdapter()
        initViews()
        setupViewPager()
        initClickEvents()
        initObservers()
        initAgreement()
    }

    /**
     * The host context must implement MineActionListener, otherwise attaching fails with a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MineActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement MineActionListener")
        }
    }

    private fun initAgreement() {
        val link = getString(R.string.agreement_link_mine)
        // The link text is inserted into the agreement sentence, then found again by indexOf to
        // know which characters become clickable.
        val text = getString(R.string.agreement_text, link)

        val spannableString = android.text.SpannableString(text)
        val startIndex = text.indexOf(link)
        val endIndex = startIndex + link.length

        val clickableSpan = object : android.text.style.ClickableSpan() {
            override fun onClick(widget: View) {
                com.pay.password.utils.Utils.jumpToUrl(requireActivity(), Utils.getEarnAgreementUrl(requireContext()))
            }

            // Removes the underline and paints the link in the theme color so it reads as styled
            // text, not a default link.
            override fun updateDrawState(ds: android.text.TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireActivity(), R.color.theme_color)
            }
        }

        spannableString.setSpan(clickableSpan, startIndex, endIndex, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvAgreement.text = spannableString
        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight hides the tap flash.
        binding.tvAgreement.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = android.graphics.Color.TRANSPARENT
    }

    private fun initObservers() {
        // Any error emission ends loading and progress; only the value "stake_success" also clears
        // the amount and the agreement checkbox.
        viewModel.errors.observe(viewLifecycleOwner) {
            hideShimmer()
            stopProgress()

            if (it == "stake_success") {
                clearValues()
            }
        }

        // A non-null stake result stops the progress dialog and opens the result sheet; closing it
        // reloads data via getData(null, null) and goes back.
        viewModel.stake.observe(viewLifecycleOwner) {
            if (it != null) {
                stopProgress()
                MineStakeResultBottomSheet {
                    viewModel.getData(null, null)
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }.show(childFragmentManager, "MineStakeResultBottomSheet")
            }
        }

        viewModel.details.observe(viewLifecycleOwner) {
            hideShimmer()
            // Details for a currency other than the selected one are ignored, so the labels keep
            // their previous values.
            if (viewModel.selectedCurrency?.code == it.currency) {
                binding.tvBalance.text = getString(
                    R.string.balance_formatter,
                    Utils.formatCurrencyWithSeparators(it.availableBalance),
                    viewModel.selectedCurrency?.code
                )
                binding.etAmount.hint = getString(
                    R.string.minimum_stake_formatter,
                    (it.minAmount).toString(),
                    viewModel.selectedCurrency?.code
                )
                binding.tvPersonalQuota.text = getString(
                    R.string.balance_formatter,
                    Utils.formatCurrencyWithSeparators(it.maxAmount),
                    viewModel.selectedCurrency?.code
                )
            }
        }
    }

    /**
     * Clearing the text fires the TextWatcher, and validateAmount then hides the error because the
     * input is blank.
     */
    private fun clearValues() {
        binding.etAmount.text?.clear()
        binding.checkbox.isChecked = false
    }

    private fun initClickEvents() {
        // 实时输入校验
        binding.etAmount.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs validateAmount after every edit, including programmatic ones from the MAX
            // button and clearValues.
            override fun afterTextChanged(s: Editable?) {
                validateAmount()
            }
        })

        binding.btnConfirm.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            // Thousands separators are stripped before parsing, so "1,250.5" is read as 1250.5.
            val amount = binding.etAmount.text.toString().replace(",", "")
            // Before details arrive both bounds fall back to 0.0, so any positive amount reaches
            // the maximum-stake toast.
            val minAmount = viewModel.details.value?.minAmount as Double? ?: 0.0
            val maxAmount = viewModel.details.value?.maxAmount as Double? ?: 0.0
            val detailDto = viewModel.details.value

            // Checks run in order: empty, zero or special characters first, then the agreement
            // checkbox, then min and max; only the first failing check shows a toast.
            if (amount.isBlank() || CommonUtils.isZero(amount) || CommonUtils.isSpecialCharacter(amount)) {
                ToastUtils.show(getString(R.string.amount_can_not_be_empty))
            } else if (!binding.checkbox.isChecked) {
                ToastUtils.show(getString(R.string.please_check_the_agreement))
            } else if (amount.toDouble() < minAmount) {
                ToastUtils.show(
                    getString(
                        R.string.minimum_stake_formatter,
                        minAmount.toString(),
                        viewModel.selectedCurrency?.code
                    )
                )
            } else if (amount.toDouble() > maxAmount) {
                ToastUtils.show(
                    getString(
                        R.string.maximum_stake_formatter,
                        maxAmount.toString(),
                        viewModel.selectedCurrency?.code
                    )
                )
            } else {
                startProgress("")
                // FIXED plans always open a new stake with the plan id; FLEXIBLE plans add to the
                // existing order when details report alreadySubscribed, otherwise they open a new
                // stake too.
                if (viewModel.selectedPlan?.maturityType == "FIXED") {
                    // 定期产品：直接新开仓
                    viewModel.stake(amount.toDouble(), viewModel.selectedPlan!!.id)
                } else if (viewModel.selectedPlan?.maturityType == "FLEXIBLE") {
                    // 活期产品：已质押时加仓，否则新开仓
                    if (detailDto?.alreadySubscribed == true) {
                        // 已质押，执行「加仓」
                        viewModel.stakeMore(amount.toDouble(), detailDto.orderNumber)
                    } else {
                        // 未质押，执行「新开仓」
                        viewModel.stake(amount.toDouble(), viewModel.selectedPlan!!.id)
                    }
                }
            }
        }

        // 一键填入可用余额
        binding.tvMax.setOnClickListener {
            if (Utils.isFastDoubleClick()) return@setOnClickListener
            // Fills the field with the formatted available balance; the separators it adds are
            // removed again before parsing.
            binding.etAmount.setText(Utils.formatCurrencyWithSeparators(viewModel.details.value?.availableBalance))
        }
    }

    /**
     * Shows the inline error under the field without blocking input; it returns early when details
     * have not loaded yet.
     */
    private fun validateAmount() {
        val amount = binding.etAmount.text.toString().replace(",", "")
        val detailDto = viewModel.details.value ?: return

        // 空值或非法字符时隐藏错误
        if (amount.isBlank() || CommonUtils.isZero(amount) || CommonUtils.isSpecialCharacter(amount)) {
            clearAmountError()
            return
        }

        try {
            val numAmount = amount.toDouble()
            val minAmount = detailDto.minAmount
            // The live upper bound is the available balance, while the confirm button checks
            // against maxAmount. With balance 500 and input 600 the exceeds-balance error shows.
            val maxAmount = detailDto.availableBalance
            val currencyCode = viewModel.selectedCurrency?.code ?: ""

            if (numAmount < minAmount) {
                val errorMsg = getString(
                    R.string.error_amount_less_than_min,
                    Utils.formatCurrencyWithSeparators(minAmount),
                    currencyCode
                )
                showAmountError(errorMsg)
            } else if (numAmount > maxAmount) {
                val errorMsg = getString(
                    R.string.error_amount_exceeds_balance,
                    Utils.formatCurrencyWithSeparators(maxAmount),
                    currencyCode
                )
                showAmountError(errorMsg)
            } else {
                clearAmountError()
            }
        } catch (e: NumberFormatException) {
            clearAmountError()
        }
    }

    /**
     * Draws an error-colored stroke around the amount container and shows the message text below
     * it.
     */
    private fun showAmountError(message: String) {
        binding.llAmountContainer.setStroke(
            resources.getDimension(R.dimen.stroke_width_error),
            resources.getColor(R.color.error_red, null)
        )
        binding.tvAmountError.text = message
        binding.tvAmountError.visibility = View.VISIBLE
    }

    private fun clearAmountError() {
        // A zero width and color remove the error stroke.
        binding.llAmountContainer.setStroke(0f, 0)
        binding.tvAmountError.visibility = View.GONE
    }

    private fun initAdapter() {
        // Tapping a term shows the shimmer and requests that term's details; the details observer
        // later hides the shimmer.
        adapter = TermListAdapter {
            showShimmer()
            viewModel.getDetails(it.id)
        }
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTerms.layoutManager = layoutManager
        binding.rvTerms.adapter = adapter
    }

    private fun initViews() {
        shimmerView = binding.root.findViewById(R.id.shimmer_view)
        binding.toolBar.toolbar.title = getString(R.string.stake)
        binding.toolBar.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel = ViewModelProvider(requireActivity()).get(MineViewModel::class.java)

        binding.tvCurrencyCode.text = viewModel.selectedCurrency?.code
        // planList may be null, which the isNullOrEmpty check covers. selectFirstPlan must run
        // before selectedPlan!! is read for the first details request.
        viewModel.selectedCurrency?.planList.let { planList ->
            if (!planList.isNullOrEmpty()) {
                viewModel.selectFirstPlan()
                adapter.setData(planList)
                showShimmer()
                viewModel.getDetails(viewModel.selectedPlan!!.id)
            }
        }
    }

    private fun setupViewPager() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        val fragments = listOf(
            (childFragmentManager.fragments.filterIsInstance<MineOverviewFragment>().firstOrNull() ?: MineOverviewFragment()).apply {
                onContentSizeChanged = {
                    this@MineStakeFragment.binding.viewPager.post {
                        UIUtils.run { this@MineStakeFragment.binding.viewPager.adjustHeight(this@apply) }
                    }
                }
            },
            childFragmentManager.fragments.filterIsInstance<MineProductRulesFragment>().firstOrNull() ?: MineProductRulesFragment()
        )
        val titles = listOf(getString(R.string.overview), getString(R.string.product_rules))

        // The adapter returns the pre-built instances from the list instead of creating new
        // fragments per position.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        viewPager.isUserInputEnabled = true
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switches pages without a smooth scroll, then refits the pager height to the
                // newly selected tab's fragment.
                viewPager.setCurrentItem(tab.position, false)
                UIUtils.run { viewPager.adjustHeight(fragments[tab.position]) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Fits the height for the initial page once the first layout has run.
        viewPager.post {
            UIUtils.run { viewPager.adjustHeight(fragments[viewPager.currentItem]) }
        }
    }

    /**
     * While loading, the scroll content and the bottom action bar are hidden so the user cannot
     * confirm against stale details.
     */
    private fun showShimmer() {
        shimmerView.visibility = View.VISIBLE
        shimmerView.startShimmer()
        binding.contentScrollView.visibility = View.GONE
        binding.bottomActionLayout.visibility = View.GONE
    }

    private fun hideShimmer() {
        shimmerView.stopShimmer()
        shimmerView.visibility = View.GONE
        binding.contentScrollView.visibility = View.VISIBLE
        binding.bottomActionLayout.visibility = View.VISIBLE
    }
}
