/*
 * Gives a ViewPager2 three pages, one per entry in tabs. Every page is a new HomeRateListFragment
 * built without arguments, so the position does not change which data a page shows.
 */
package com.zenremex.easypay.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenremex.easypay.ui.fragment.HomeRateListFragment;

import java.util.Arrays;
import java.util.List;

public class ExchangePagerAdapter extends FragmentStateAdapter {
    /**
     * Only the size of this list is used here; it sets the page count to 3.
     */
    private final List<String> tabs = Arrays.asList("Hot", "Gainer", "Loser");

    public ExchangePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return HomeRateListFragment.Companion.newInstance();
    }
}
