/*
 * Backs a ViewPager2 with one page per tab title. Each position gets a CurrencyListFragment from
 * newInstance, and the position is not passed to it.
 */
package com.pribeza.exchange.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribeza.exchange.ui.rates.CurrencyListFragment

class ExchangePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Here these titles only set the page count, which is three.
     */
    private val tabs = listOf("Hot", "Gainer", "Loser")
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        return CurrencyListFragment.newInstance()
    }
}
