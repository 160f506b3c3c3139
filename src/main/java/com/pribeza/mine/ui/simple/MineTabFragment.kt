/*
 * Hosts two swipeable tabs, the machine mining home and the staking home, in a ViewPager2 under a
 * TabLayout. The host activity must implement MineActionListener, checked in onAttach, and the
 * toolbar's navigation button calls its back method. The binding is inflated in onCreateView, then
 * onViewCreated wires the toolbar before building the pager, its adapter and the tab mediator.
 */
package com.pribeza.mine.ui.simple

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribeza.mine.R
import com.pribeza.mine.base.BaseFragment
import com.pribeza.mine.databinding.FragmentMineTabBinding
import com.pribeza.mine.listeners.MineActionListener
import com.pribeza.mine.ui.machine.views.home.MineMachineHomeFragment

class MineTabFragment : BaseFragment() {

    private lateinit var binding: FragmentMineTabBinding
    private lateinit var listener: MineActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the fragment is attached to a context that is not a MineActionListener, so
        // listener is set before initViews can use it.
        if (context is MineActionListener) listener = context else
            throw RuntimeException("$context must implement MineActionListener")
    }

    companion object {
        fun newInstance(): MineTabFragment = MineTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupViewPager()
    }

    private fun initViews() {
        binding.apply {
            toolBar.toolbar.setNavigationOnClickListener { listener.back() }
        }
    }


    private fun setupViewPager() {
        val tabLayout = binding.tabLayout
        val viewPager = binding.vpMineHome
        // The title list drives getItemCount, so adding a tab needs both a title here and a branch
        // in createFragment, or the else branch throws.
        val tabTitles = listOf(getString(R.string.machine_mine), getString(R.string.stake_mine))

        // Passing this ties the page fragments to this fragment's childFragmentManager and
        // lifecycle; the adapter tags them "f" plus the item id, which by default is the position.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MineMachineHomeFragment()
                1 -> MiningHomeFragment()
                else -> throw IllegalStateException("Invalid position $position")
            }
        }
        // Swiping between pages stays enabled; the mediator below must be attached only after the
        // adapter is set, because attach throws while the pager has none.
        viewPager.isUserInputEnabled = true

        // Connect TabLayout and ViewPager2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()


        // On selection the pager jumps to the tab's page without a smooth scroll.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val currentTabPosition = tab.position
                viewPager.setCurrentItem(currentTabPosition, false)

                childFragmentManager.findFragmentByTag("f$currentTabPosition")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewPager.post {
            val initialFragmentTag = "f${viewPager.currentItem}"
            childFragmentManager.findFragmentByTag(initialFragmentTag)
        }

    }
}
