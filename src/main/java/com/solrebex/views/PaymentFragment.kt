/*
 * Shows a payment screen with a list of payment methods and a Pay Now button, and leaves
 * navigation to the hosting activity. onAttach takes the activity as MainActionListener before any
 * view exists. onCreateView inflates the binding, and onViewCreated then wires the buttons, the
 * RecyclerView adapter and a back-press callback tied to the view lifecycle. Pay Now reports
 * through the listener, while the toolbar back button goes through the dispatcher so the same back
 * handling applies.
 */
package com.solrebex.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrebex.adapters.PaymentMethodListAdapter
import com.solrebex.databinding.FragmentPaymentBinding
import com.solrebex.utils.Utils
import com.solrebex.views.listeners.MainActionListener

class PaymentFragment : Fragment() {
    companion object {
        fun newInstance() = PaymentFragment()
    }

    private lateinit var binding: FragmentPaymentBinding
    private lateinit var adapter: PaymentMethodListAdapter
    private lateinit var listener: MainActionListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.applyStatusBarTopMargin(binding.toolbar)
        initViews()
        initAdapters()
        setupBackPressHandler()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast turns a host that lacks the interface into a RuntimeException at attach
        // time. Because onAttach runs before onViewCreated, the listener is set before any click
        // handler can use it.
        listener = context as? MainActionListener ?: throw RuntimeException("$context must implement MainActionListener")
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.btnPayNow.setOnClickListener {
            // Rapid repeat taps, as reported by Utils.isFastDoubleClick(), are dropped so the
            // listener is not asked to navigate more than once.
            if(!Utils.isFastDoubleClick()) {
                listener.navigateToBookingConfirmation()
            }
        }
    }

    /**
     * Setup back press handler for this fragment
     */
    private fun setupBackPressHandler() {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack extra callbacks. It is created enabled, so back presses
        // pop the fragment back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().supportFragmentManager.popBackStack()
            }
        })
    }

    private fun initAdapters() {
        adapter = PaymentMethodListAdapter()
        // The adapter is built with no arguments, and no item data is passed to it here.
        binding.rvPaymentMethods.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPaymentMethods.adapter = adapter
    }

}
