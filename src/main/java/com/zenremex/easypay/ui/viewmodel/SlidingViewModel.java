/*
 * Builds a pager of news fragments, one tab per category label. Categories are cached as JSON
 * under "classifyList" through SpUtil. On creation, if a cache exists the tabs render from it at
 * once; the server list is fetched anyway and written back to the cache. Fresh results trigger a
 * render only when there was no cache, so changed categories otherwise appear on a later open.
 * refresh() is the path from cache to screen: it parses the stored JSON into labelList and rebinds
 * the adapter and tab strip. The adapter creates a NewsFragment per page and reuses one
 * SubPresenter per label id.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.databinding.FragmentSlidingBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.ClassifyBean;
import com.zenremex.easypay.ui.fragment.NewsFragment;
import com.zenremex.easypay.ui.fragment.news.Label;
import com.zenremex.easypay.ui.fragment.news.SubPresenter;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SlidingViewModel extends BaseMVVMViewModel implements ViewPager.OnPageChangeListener {
    private FragmentSlidingBinding mBinding;

    private LessonPagerAdapter adapter;
    private List<Label> labelList = new ArrayList<>();
    /**
     * Keyed by page position; overwritten each time the adapter builds a page.
     */
    private SparseArrayCompat<Fragment> cachedFragments = new SparseArrayCompat<>();
    /**
     * Keyed by label id and kept across page rebuilds, so a page recreated by the state adapter
     * gets its earlier presenter back.
     */
    private SparseArrayCompat<SubPresenter> cachedPresenters = new SparseArrayCompat<>();


    public SlidingViewModel(BaseMVVMFragment f) {
        super(f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (FragmentSlidingBinding) mFragment.mBinding;

        adapter = new LessonPagerAdapter(mFragment.getChildFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        mBinding.viewPager.setOffscreenPageLimit(1);
        mBinding.viewPager.addOnPageChangeListener(this);
        queryNewsClassify();
    }

    private void queryNewsClassify() {

        // Stays true only when nothing is cached; this decides whether the network result must
        // render the tabs itself.
        boolean isNeedRefresh = true;
        String classifyList = SpUtil.getString("classifyList");
        if (!CommonUtils.isEmpty(classifyList)) {
            refresh();
            isNeedRefresh = false;
        }
        // Copied into a final local so the anonymous callback can read it.
        final boolean finalIsNeedRefresh = isNeedRefresh;
        RetrofitProvider.getInstance()
                .create(Api.class)
                .queryNewsClassify()
                .enqueue(new HttpCallback<List<ClassifyBean>>() {
                    @Override
                    public void onResult(List<ClassifyBean> classifyBeans) {
                        List<Label> classifyList = new ArrayList<>();
                        for (int i = 0; i < classifyBeans.size(); i++) {
                            ClassifyBean classifyBean = classifyBeans.get(i);
                            // The label id is the index in the server's order, so the presenter
                            // cache effectively follows position rather than the category code.
                            Label label = new Label(i, classifyBean.getCode(), classifyBean.getName());
                            classifyList.add(label);
                        }
                        if (!CommonUtils.isEmpty(classifyList)) {
                            SpUtil.putString("classifyList", new Gson().toJson(classifyList));
                            if (finalIsNeedRefresh) {
                                refresh();
                            }
                        } else {
                            // An empty reply clears the cache so the next open does not render
                            // stale categories; the tabs already shown are left as they are.
                            SpUtil.putString("classifyList", "");
                        }
                    }

                    @Override
                    public void onError(String errMsg) {
                        MyToastUtils.show(errMsg);
                    }
                });

    }

    public void refresh() {
        labelList.clear();
        // Gson returns null for an empty string, which the null check below turns into zero tabs.
        List<Label> classifyList = new Gson().fromJson(SpUtil.getString("classifyList"), new TypeToken<List<Label>>() {
        }.getType());
        if (!CommonUtils.isNull(classifyList)) {
            labelList.addAll(classifyList);
        }
        renderChannelTabs(labelList);
    }


    private void renderChannelTabs(List<Label> labels) {
        // When called from refresh() this assigns the same list object that was just filled.
        this.labelList = labels;
        adapter.notifyDataSetChanged();
        // Rebinds the tab strip to the pager after the page count changed.
        mBinding.slidingTab.setViewPager(mBinding.viewPager);
        // Jumps to the first tab without animation after every render.
        mBinding.viewPager.setCurrentItem(0, false);
    }

    public void hideLoading() {
    }

    @Override
    public void onPageSelected(int position) {
        if (labelList != null) {
            Label label = labelList.get(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    private class LessonPagerAdapter extends FragmentStatePagerAdapter {

        private LessonPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Label label = labelList.get(position);
            // Created with no arguments; the category code reaches the fragment through setTag
            // instead.
            NewsFragment newsFragment = (NewsFragment) Fragment.instantiate(mFragment.getActivity(), NewsFragment.class.getName(), null);
            newsFragment.setTag(label.getCode());
            cachedFragments.put(position, newsFragment);
            SubPresenter subPresenter = cachedPresenters.get(label.getId());
            if (subPresenter == null) {
                subPresenter = new SubPresenter();
                cachedPresenters.put(label.getId(), subPresenter);
            }
            newsFragment.setPresenter(subPresenter);
            return newsFragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            NewsFragment fragment = (NewsFragment) super.instantiateItem(container, position);
            return fragment;
        }

        @Override
        public int getCount() {
            return labelList == null ? 0 : labelList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return labelList.get(position).getName();
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so no fragment
         * stays at a position whose label changed.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
