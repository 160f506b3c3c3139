/*
 * Shows a fixed list of ready-made Views as pager pages. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key, so isViewFromObject
 * matches a page by identity, and destroyItem detaches it again. The views are never recreated, so
 * each one keeps its state while it is off-screen.
 */
package com.zenremex.easypay.utils.emjoy;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class EmoModelViewAdapter extends PagerAdapter {

    private List<View> fragments;

    public EmoModelViewAdapter(List<View> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    /**
     * 判断是否由对象生成界面
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;

    }


    /**
     * 销毁一个page
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(fragments.get(position));

    }



    /**
     * 初始化一个page
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(fragments.get(position));
        return fragments.get(position);

    }


}
