/*
 * Shows the screen for one kind of card limit, choosing the toolbar title, header and description
 * text from a limit type string passed in the arguments bundle. newInstance stores that string
 * under LIMIT_TYPE, and onCreate reads it back into limitType. The binding is inflated in
 * onCreateView, then onViewCreated runs initViews, which maps limitType to string resources. The
 * host context is checked in onAttach and must implement ManageCardActionListener.
 */
package com.pribeza.card.ui.manage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentUpdateLimitBinding

/**
 * A simple [Fragment] subclass.
 * Use the [UpdateLimitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class UpdateLimitFragment : Fragment() {
    /**
     * Set only in onCreate, and only when the arguments hold a string under LIMIT_TYPE; initViews
     * reads it, so the fragment must be created through newInstance or with an equivalent bundle.
     */
    private lateinit var limitType: String
    private lateinit var binding: FragmentUpdateLimitBinding
    private var listener: ManageCardActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString(LIMIT_TYPE)?.let { type ->
                limitType = type
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentUpdateLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws for any host that does not implement ManageCardActionListener, so attaching to
        // another kind of activity fails at attach time.
        listener = if (context is ManageCardActionListener) {
            context
        } else {
            throw RuntimeException("$context must implement CardActionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Initialize UI components
        binding.toolbar.ivBack.visibility = View.VISIBLE
        // Goes through the activity's back dispatcher, so any back callback the activity
        // registered runs just as it would for a system back press.
        binding.toolbar.ivBack.setOnClickListener {
            // Handle back button click
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Only "usdt", "atm" and "spending" match, compared exactly and case-sensitively; any
        // other value leaves the three text views with whatever the layout sets.
        when (limitType) {
            "usdt" -> {
                binding.toolbar.tvContent.text = getString(R.string.usdt_hold_limits)
                binding.tvUpdateLimitHeader.text = getString(R.string.enter_usdt_amount)
                binding.tvUpdateLimitDesc.text = getString(R.string.maximum_amount_your_card_can_hold_in_usdt_at_any_time)
            }
            "atm" -> {
                binding.toolbar.tvContent.text = getString(R.string.atm_withdrawal_limit)
                binding.tvUpdateLimitHeader.text = getString(R.string.enter_atm_withdrawal_amount)
                binding.tvUpdateLimitDesc.text = getString(R.string.maximum_amount_your_card_can_withdraw_in_atm_at_any_time)
            }
            "spending" -> {
                binding.toolbar.tvContent.text = getString(R.string.spending_limits)
                binding.tvUpdateLimitHeader.text = getString(R.string.enter_spending_limit)
                binding.tvUpdateLimitDesc.text = getString(R.string.maximum_amount_your_card_can_spend_at_any_time)
            }
        }
    }

    companion object {
        private const val LIMIT_TYPE = "limit_type"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment UpdateLimitFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            UpdateLimitFragment().apply {
                // The literal key equals LIMIT_TYPE, which is the key onCreate looks up.
                arguments = Bundle().apply {
                    putString("limit_type", param1)
                }
            }
    }
}
