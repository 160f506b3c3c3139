/*
 * Supplies the three apply-card step fragments to a ViewPager2, building a new instance whenever
 * the pager requests a page.
 */
package com.pribeza.card.ui.apply

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ApplyCardPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    /**
     * Positions 0, 1 and 2 map to steps one to three; any other position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ApplyCardStepOneFragment.newInstance()
            1 -> ApplyCardStepTwoFragment.newInstance()
            2 -> ApplyCardStepThreeFragment.newInstance()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
