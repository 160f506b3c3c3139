/*
 * Shows the user's orders as two swipeable tabs, flexible and fixed, using a ViewPager2 linked to
 * a TabLayout. The EarnOrdersViewModel is scoped to the host activity, so any fragment in that
 * activity that asks for it gets the same instance. onViewCreated runs initViews before
 * setupViewPager because the page-change callback writes to viewModel. Each time a page is
 * selected, the callback sets the maturity type for that tab and then asks that tab's fragment to
 * reload.
 */
package com.pribeza.earn.views.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pribeza.earn.R
import com.pribeza.earn.base.BaseFragment
import com.pribeza.earn.databinding.FragmentEarnOrderBinding
import com.pribeza.earn.enums.MaturityType
import com.pribeza.earn.views.home.EarnHomeActivity

class EarnOrderFragment : BaseFragment() {
    private lateinit var binding: FragmentEarnOrderBinding
    private lateinit var viewModel: EarnOrdersViewModel

    companion object {
        fun newInstance() = EarnOrderFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEarnOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupViewPager()
    }

    private fun initViews() {
        binding.toolBar.tvContent.text = getString(R.string.orders)
        // Back handling assumes the host is EarnHomeActivity; any other host makes this cast
        // throw.
        binding.toolBar.ivBack.setOnClickListener {
            (requireActivity() as EarnHomeActivity).onBackPress()
        }
        // Scoping to requireActivity() rather than this keeps the filter state alive across this
        // fragment's view recreation and shares it with sibling fragments.
        viewModel = ViewModelProvider(requireActivity())[EarnOrdersViewModel::class.java]
    }

    private fun setupViewPager() {

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        // A new pair of page fragments is built on each call, and the adapter returns these exact
        // instances by position.
        val fragments = listOf(
            FlexibleOrdersFragment(),
            FixedOrdersFragment()
        )

        val titles = listOf(getString(R.string.flexible), getString(R.string.fixed))

        // Tying the adapter to childFragmentManager and the view lifecycle lets pages be saved and
        // restored with this fragment's view.
        val adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        viewPager.adapter = adapter
        viewPager.isUserInputEnabled = true

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 maps to FLEXIBLE and position 1 to FIXED, matching the order of
                // fragments and titles; FragmentStateAdapter tags its pages "f" plus the item id,
                // which defaults to the position. After state restore the manager may hold
                // restored pages instead of the new list entries, so the tag lookup comes first
                // and the list is the fallback.
                if(position == 0) {
                    viewModel.maturityType = MaturityType.FLEXIBLE
                    ((childFragmentManager.findFragmentByTag("f0") ?: fragments[0]) as FlexibleOrdersFragment).prepareForReload()
                } else if(position == 1){
                    viewModel.maturityType = MaturityType.FIXED
                    ((childFragmentManager.findFragmentByTag("f1") ?: fragments[1]) as FixedOrdersFragment).prepareForReload()
                }
            }
        })
    }

}
