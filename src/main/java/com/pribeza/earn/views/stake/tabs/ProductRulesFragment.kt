/*
 * Shows three staking milestones (staking time, interest accrual start and first interest
 * distribution) as separate date and time text fields. The values come from the details LiveData
 * of an activity-scoped StakeViewModel. The binding is inflated in onCreateView and is written
 * only inside the observer registered afterwards in onViewCreated.
 */
package com.pribeza.earn.views.stake.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pribeza.earn.databinding.FragmentProductRulesBinding
import com.pribeza.earn.utils.DateTimeUtils
import com.pribeza.earn.views.stake.StakeViewModel

class ProductRulesFragment : Fragment() {
    private lateinit var binding: FragmentProductRulesBinding
    private lateinit var stakeViewModel: StakeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductRulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to requireActivity shares one StakeViewModel with other fragments of the host
        // activity, so details published there reach this tab.
        stakeViewModel = ViewModelProvider(requireActivity())[StakeViewModel::class.java]
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so
        // stale bindings are not written after the view goes away.
        stakeViewModel.details.observe(viewLifecycleOwner) { data ->
            val (stkDate, stkTime) = DateTimeUtils.getDateAndTime(data.stakingTime)
            val (iaoDate, iaoTime) = DateTimeUtils.getDateAndTime(data.interestAccrueOn)
            val (fidDate, fidTime) = DateTimeUtils.getDateAndTime(data.firstInterestDistributionOn)

            binding.tvStkDate.setText(stkDate)
            binding.tvStkTime.setText(stkTime)

            binding.tvIaoDate.setText(iaoDate)
            binding.tvIaoTime.setText(iaoTime)

            binding.tvFidDate.setText(fidDate)
            binding.tvFidTime.setText(fidTime)
        }
    }
}
