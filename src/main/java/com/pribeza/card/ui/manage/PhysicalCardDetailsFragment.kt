/*
 * Shows the physical-card order screen: a toolbar with back navigation, the one-time order fee,
 * and an order tile. onAttach takes the host activity as a ManageCardActionListener, onCreate
 * unpacks the card id, country and fee, and onCreateView and onViewCreated inflate the binding and
 * wire the views. Tapping the tile passes the same three values on to ApplyPhysicalCardFragment
 * through the listener.
 */
package com.pribeza.card.ui.manage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentPhysicalCardDetailsBinding
import com.pribeza.card.model.Country

/**
 * newInstance puts the arguments in a Bundle that onCreate reads back into plain fields, also when
 * the fragment is re-created. When they are not supplied, the defaults are -1, null and 0.0.
 */
class PhysicalCardDetailsFragment : Fragment(), View.OnClickListener {

    //region Variables
    companion object {
        fun newInstance(
            cardId: Int = -1,
            country: Country? = null,
            physicalCardFee: Double = 0.0
        ): PhysicalCardDetailsFragment {
            return PhysicalCardDetailsFragment().apply {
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

    /**
     * Usable only from onCreateView onward; reading it earlier throws.
     */
    private lateinit var binding: FragmentPhysicalCardDetailsBinding

    private var cardId = -1
    private var userCountry: Country? = null
    private var physicalCardFee = 0.0
    /**
     * Set in onAttach, which runs before any click can reach onClick.
     */
    private lateinit var listener: ManageCardActionListener
    //endregion

    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cardId = it.getInt(CARD_ID, -1)
            @Suppress("DEPRECATION")
            userCountry = it.getSerializable(COUNTRY) as? Country
            physicalCardFee = it.getDouble(PHYSICAL_CARD_FEE, 0.0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhysicalCardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; otherwise the fragment fails at once when
        // attached, rather than later on the first click.
        if (context is ManageCardActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ManageCardActionListener")
        }
    }

    //endregion

    //region Methods
    private fun initViews() {
        // Initialize views and set up click listeners
        binding.toolbar.tvContent.text = getString(R.string.request_physical_card)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        binding.toolbar.ivBack.setOnClickListener {
            // Going through the dispatcher runs any registered back callbacks before the default
            // back behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.tvOrderFee.text =
            getString(R.string.one_time_order_fee, physicalCardFee.toString())
        binding.mcvOrder.setOnClickListener(this)
    }


    //endregion

    //region Click Handlers
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            binding.mcvOrder.id -> {
                // Handle card order button click
                listener.navigate(ApplyPhysicalCardFragment.newInstance(cardId, userCountry, physicalCardFee))

            }
        }
    }
    //endregion
}
