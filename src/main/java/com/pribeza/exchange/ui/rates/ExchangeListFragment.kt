/*
 * Shows the rate list as three swipeable tabs, plus a menu that opens order sheets. The fragment
 * takes its host activity as the navigation listener and shares the activity-scoped view models
 * with it. Switching tabs writes a filter name into the list view model, and choosing a menu item
 * writes an order status there before a bottom sheet is shown. The view model is stopped both when
 * leaving via the back icon and when the fragment is destroyed.
 */
package com.pribeza.exchange.ui.rates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pribeza.exchange.R
import com.pribeza.exchange.adapters.ExchangePagerAdapter
import com.pribeza.exchange.bottomsheets.OpenOrdersBottomSheet
import com.pribeza.exchange.databinding.FragmentRatesListBinding
import com.pribeza.exchange.ui.stats.ExchangeChartViewModel
import com.pribeza.exchange.utils.Utils

class ExchangeListFragment : Fragment() {

    private lateinit var binding: FragmentRatesListBinding
    private lateinit var actionListener: ExchangeListActionListener
    private lateinit var viewModel: ExchangeListViewModel
    private lateinit var chartViewModel: ExchangeChartViewModel

    /**
     * Attaching to a host that does not implement the listener fails at once rather than at the
     * first navigation call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionListener =
            if (context is ExchangeListActionListener) {
                context
            } else {
                throw RuntimeException("action listener not implemented")
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRatesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because these are scoped to the activity, they are the same instances that
        // ExchangeListActivity holds.
        viewModel = ViewModelProvider(requireActivity())[ExchangeListViewModel::class.java]
        chartViewModel = ViewModelProvider(requireActivity())[ExchangeChartViewModel::class.java]
        initClickEvents()
        initTabs()
    }

    private fun initTabs() {
        val adapter = ExchangePagerAdapter(requireActivity())
        binding.viewPager.adapter = adapter
        // With three tabs, a limit of three keeps every page alive off screen instead of
        // rebuilding it on each swipe.
        binding.viewPager.offscreenPageLimit = 3

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.hot)
                1 -> tab.text = getString(R.string.gainer)
                else -> tab.text = getString(R.string.loser)
            }
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected position maps to a filter name: 0 to HOT, 1 to GAINER, 2 to LOSER,
                // and anything else to NONE.
                viewModel.filter = (
                    when (position) {
                        0 -> "HOT"
                        1 -> "GAINER"
                        2 -> "LOSER"
                        else -> "NONE"
                    }
                )
            }
        })
    }

    private fun initClickEvents() {
        binding.apply {
            ivBack.setOnClickListener {
                // The view model is stopped before the host pops this screen.
                viewModel.stop()
                actionListener.back()
            }

            menu.setOnClickListener {
                // The tap is ignored when Utils reports a fast double click, so repeated taps do
                // not stack popups.
                if (Utils.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                PopupMenu(it.context, it).run {
                    menuInflater.inflate(R.menu.menu_orders_history, menu)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.menu_orders -> {
                                // The status is stored in the shared view model before the sheet
                                // is shown. Orders and holdings use the same sheet class under
                                // different tags.
                                viewModel.orderStatus = "OPEN"
                                OpenOrdersBottomSheet().show(childFragmentManager, "orders")
                                true
                            }

                            R.id.menu_history -> {
                                viewModel.orderStatus = "HOLDINGS"
                                OpenOrdersBottomSheet().show(childFragmentManager, "holdings")
                                true
                            }

                            else ->
                                false
                        }
                    }
                    show()
                }
            }
        }
    }

    override fun onDestroy() {
        // viewModel is only assigned in onViewCreated, so a fragment destroyed before its view was
        // created would otherwise throw on the lateinit access.
        if (this::viewModel.isInitialized) {
            viewModel.stop()
        }
        super.onDestroy()
    }

    companion object {
        fun newInstance() = ExchangeListFragment()
    }
}
