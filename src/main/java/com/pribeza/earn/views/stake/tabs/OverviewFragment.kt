/*
 * Fills the overview tab with the dates from the loaded plan details and, for flexible plans, with
 * a list of APR entries. It reads the activity-scoped StakeViewModel and EarnViewModel, so it
 * shares them with anything else in the activity that requests details or picks the currency and
 * plan. All rendering happens in the details observer. That observer ends by notifying the parent
 * through onContentSizeChanged.
 */
package com.pribeza.earn.views.stake.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribeza.earn.adapters.AprAdapter
import com.pribeza.earn.base.BaseFragment
import com.pribeza.earn.databinding.FragmentOverviewBinding
import com.pribeza.earn.utils.DateTimeUtils
import com.pribeza.earn.views.common.EarnViewModel
import com.pribeza.earn.views.stake.StakeViewModel

class OverviewFragment : BaseFragment() {

    private lateinit var binding: FragmentOverviewBinding
    private lateinit var stakeViewModel: StakeViewModel
    private lateinit var viewModel: EarnViewModel

    /**
     * Called after each rendered details update. Updates skipped by the currency check do not call
     * it.
     */
    var onContentSizeChanged: (() -> Unit)? = null  // Callback to notify size change

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModel
        stakeViewModel = ViewModelProvider(requireActivity()).get(StakeViewModel::class.java)
        // Both come from the activity, so a getDetails call made elsewhere in the activity reaches
        // this observer.
        viewModel = ViewModelProvider(requireActivity()).get(EarnViewModel::class.java)
        // Bound to the view lifecycle, so observation stops when the view is destroyed, and a
        // recreated view receives the latest details again.
        stakeViewModel.details.observe(viewLifecycleOwner) {

            val currency = viewModel.selectedCurrency
            // Details for any currency other than the selected one are ignored and the old text
            // stays. For example, a selected code A with details for B skips the whole block. With
            // no selected currency the left side is null.
            if (currency?.code == it.currency) {
                // Stake Date
                val (stakeDate, stakeTime) = DateTimeUtils.getDateAndTime(it.stakingTime)
                binding.tvStkDate.text = stakeDate
                binding.tvStkTime.text = stakeTime

                // Maturity Date
                val (mtDate, mtTime) = DateTimeUtils.getDateAndTime(it.maturityTime)
                binding.tvMtDate.text = mtDate
                binding.tvMtTime.text = mtTime

                // Interest Accrue on Date
                val (iaoDate, iaoTime) = DateTimeUtils.getDateAndTime(it.interestAccrueOn)
                binding.tvIaoDate.text = iaoDate
                binding.tvIaoTime.text = iaoTime

                // Interest Distribution on Date
                val (idDate, idTime) = DateTimeUtils.getDateAndTime(it.firstInterestDistributionOn)
                binding.tvFidDate.text = idDate
                binding.tvFidTime.text = idTime

                val plan = viewModel.selectedPlan
                // A null plan gives a null maturityType, so the APR block is hidden. A new adapter
                // and layout manager are created on each matching update.
                if (plan?.maturityType == "FLEXIBLE" && it.earnPlanInterestList.isNotEmpty()) {
                    val adapter = AprAdapter()
                    binding.rvApr.layoutManager = LinearLayoutManager(context)
                    binding.rvApr.adapter = adapter
                    adapter.setData(it.earnPlanInterestList.toMutableList())
                    binding.llApr.visibility = View.VISIBLE
                } else {
                    binding.llApr.visibility = View.GONE
                }

                // Notify parent about content size change
                onContentSizeChanged?.invoke()

            }
        }
    }


}
