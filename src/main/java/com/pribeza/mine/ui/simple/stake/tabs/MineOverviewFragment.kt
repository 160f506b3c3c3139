/*
 * Fills the overview tab with the staking schedule from the activity-scoped MineViewModel's
 * details. Each emission is applied only when its currency matches the selected currency. Four
 * timestamps are then split into date and time texts, an APR list appears only for FLEXIBLE plans
 * that have interest entries, and onContentSizeChanged is called last so whoever set it can react
 * to the new content.
 */
package com.pribeza.mine.ui.simple.stake.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribeza.mine.databinding.FragmentMineOverviewBinding
import com.pribeza.mine.ui.simple.MineViewModel
import com.pribeza.mine.ui.simple.adapters.AprAdapter
import com.pribeza.mine.utils.DateTimeUtils

class MineOverviewFragment : Fragment() {

    private lateinit var binding: FragmentMineOverviewBinding
    private lateinit var viewModel: MineViewModel

    /**
     * Set from outside; invoked after each applied details update, because the texts and the APR
     * section's visibility may have changed the tab's size.
     */
    var onContentSizeChanged: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity())[MineViewModel::class.java]

        viewModel.details.observe(viewLifecycleOwner) {
            // Details whose currency differs from the selected one leave the tab untouched, and no
            // size callback fires for them.
            if (viewModel.selectedCurrency?.code == it.currency) {
                // getDateAndTime returns a pair: first goes to the date view, second to the time
                // view.
                val stDateTime = DateTimeUtils.getDateAndTime(it.stakingTime)
                val mtDateTime = DateTimeUtils.getDateAndTime(it.maturityTime)
                val iaoDateTime = DateTimeUtils.getDateAndTime(it.interestAccrueOn)
                val fidDateTime = DateTimeUtils.getDateAndTime(it.firstInterestDistributionOn)

                binding.tvStkDate.text = stDateTime.first
                binding.tvStkTime.text = stDateTime.second
                binding.tvMtDate.text = mtDateTime.first
                binding.tvMtTime.text = mtDateTime.second
                binding.tvIaoDate.text = iaoDateTime.first
                binding.tvIaoTime.text = iaoDateTime.second
                binding.tvFidDate.text = fidDateTime.first
                binding.tvFidTime.text = fidDateTime.second

                // The plan type comes from the view model's selected plan, not from the details;
                // any other type or an empty interest list hides the section, and each shown
                // update attaches a fresh AprAdapter.
                if (viewModel.selectedPlan?.maturityType == "FLEXIBLE"
                    && it.earnPlanInterestList.isNotEmpty()
                ) {
                    val adapter = AprAdapter()
                    binding.rvApr.layoutManager = LinearLayoutManager(context)
                    binding.rvApr.adapter = adapter
                    adapter.setData(it.earnPlanInterestList.toMutableList())
                    binding.llApr.visibility = View.VISIBLE
                } else {
                    binding.llApr.visibility = View.GONE
                }

                onContentSizeChanged?.invoke()
            }
        }
    }
}
