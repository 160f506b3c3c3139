/*
 * Splits an ordered list of chat action kinds into pager pages. The first eight entries go on the
 * first page and everything after them goes on an optional second page, each as a
 * ChatMoreKeyboardFragment. A click listener set later is stored here and pushed down to every
 * page fragment already built.
 */
package com.zenremex.easypay.im.keyboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChatMoreKeyboardAdapter extends FragmentStatePagerAdapter {

    public static int FIRST_PAGE = 0;
    public static int SECOND_PAGE = 1;

    private List<Fragment> fragments = new ArrayList<>();
    private onSelectClickListener onSelectClickListener;

    public ChatMoreKeyboardAdapter(FragmentManager fm, String type, List<ChatMoreKeyboardBean.ShowType> showList) {
        super(fm);

        /*第一页*/
        List<ChatMoreKeyboardBean.ShowType> page_1 = new ArrayList<>();
        for (int i = 0; i <showList.size(); i++) {
            // Stops once index 7 has been added, so the first page holds at most eight entries. An
            // empty list still produces a first page, with no items on it.
            if (i > 7)
                break;
            page_1.add(showList.get(i));
        }
        ChatMoreKeyboardFragment fragment = ChatMoreKeyboardFragment.newInstance(FIRST_PAGE, type, page_1);
        fragments.add(fragment);

        /*第二页*/
        if (showList.size() > 8) {
            List<ChatMoreKeyboardBean.ShowType> page_2 = new ArrayList<>();
            // Takes every entry from index 8 on, with no upper limit. For example, 12 entries give
            // 8 on page one and 4 on page two.
            for (int i = 8; i < showList.size(); i++) {
                page_2.add(showList.get(i));
            }
            fragment = ChatMoreKeyboardFragment.newInstance(SECOND_PAGE, type, page_2);
            fragments.add(fragment);
        }


    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    /**
     * Reaches only the fragments built in the constructor. The cast holds because the constructor
     * adds nothing but ChatMoreKeyboardFragment instances.
     */
    public void setOnSelectClickListener(ChatMoreKeyboardAdapter.onSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
        for (Fragment fragment : fragments) {
            ((ChatMoreKeyboardFragment) fragment).setSelectClick(onSelectClickListener);
        }
    }

    public interface onSelectClickListener {
        void onItemClick(ChatMoreKeyboardBean.ShowType showType);
    }
}
