/*
 * Shows the card limits screen, with three rows that each open UpdateLimitFragment for one limit
 * type. The host activity is captured in onAttach and must implement ManageCardActionListener, so
 * clicks can route navigation through it. Row clicks share this fragment's onClick, which maps the
 * view id to the key "usdt", "atm" or "spending". The toolbar back arrow goes through the
 * activity's back dispatcher.
 */
package com.pribeza.card.ui.manage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pribeza.card.R
import com.pribeza.card.databinding.FragmentCardLimitsBinding

class CardLimitsFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentCardLimitsBinding
    private lateinit var listener: ManageCardActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardLimitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * The host must be a ManageCardActionListener, or attaching fails with a RuntimeException.
     * This means the fragment works only inside an activity such as ManageCardActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ManageCardActionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement CardActionListener")
        }
    }

    private fun initViews() {
        binding.toolbar.tvContent.text = getString(R.string.limits)
        binding.toolbar.ivBack.visibility = View.VISIBLE
        // Routing through the dispatcher lets the activity's registered back callback decide what
        // happens. In ManageCardActivity this fragment takes the default branch, which pops the
        // back stack.
        binding.toolbar.ivBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.llUsdt.setOnClickListener(this)
        binding.llAtm.setOnClickListener(this)
        binding.llSpending.setOnClickListener(this)
    }

    /**
     * A null view or an unmatched id does nothing. Each matched row pushes a new
     * UpdateLimitFragment through the listener, so it lands on the host's back stack.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ll_usdt -> {
                listener.navigate(UpdateLimitFragment.newInstance("usdt"))
            }
            R.id.ll_atm -> {
                listener.navigate(UpdateLimitFragment.newInstance("atm"))
            }
            R.id.ll_spending -> {
                listener.navigate(UpdateLimitFragment.newInstance("spending"))
            }
        }


    }
    companion object {
        fun newInstance(): CardLimitsFragment {
            return CardLimitsFragment()
        }
    }

}
