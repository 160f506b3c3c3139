/*
 * Loads a news list for one category tag from the server into a pull-to-refresh list and opens an
 * article screen when a row is tapped. The tag comes from the constructor and can be replaced
 * through setTag, which fetches again at once. getData does nothing while the tag is empty. Each
 * fetch replaces mList as a whole, mapped into two row types by handleList, and stops the refresh
 * spinner whether the call succeeds or fails.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.NewsAdapter;
import com.zenremex.easypay.databinding.FragmentNewsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.NewsBean;
import com.zenremex.easypay.model.NewsModelBean;
import com.zenremex.easypay.ui.activity.ShowNewsActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener {

    private String tag;
    private FragmentNewsBinding mBinding;
    private NewsAdapter mAdapter;
    private List<NewsModelBean> mList = new ArrayList<>();

    public NewsFragmentViewModel(BaseMVVMFragment fragment, String title) {
        super(fragment);
        tag = title;
    }

    /**
     * Replacing the tag starts a new fetch straight away.
     */
    public void setTag(String title) {
        tag = title;
        getData();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentNewsBinding) mFragment.mBinding;
        // initAdapter runs before getData because the response handler notifies mAdapter.
        initAdapter();
        getData();
    }

    private void getData() {
        if (CommonUtils.isEmpty(tag)) {
            return;
        }
        RetrofitProvider.getInstance().create(Api.class).queryNewsList(tag).enqueue(new HttpCallback<List<NewsBean>>() {
            @Override
            public void onResult(List<NewsBean> data) {
                mList.clear();
                mList.addAll(handleList(data));
                mAdapter.notifyDataSetChanged();
                if (mBinding.plRefresh != null) {
                    mBinding.plRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                if (mBinding.plRefresh != null) {
                    mBinding.plRefresh.setRefreshing(false);
                }
            }
        });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new NewsAdapter(mFragment.getActivity(), mList);
        mAdapter.setOnItemClickListener(index -> {
            // Each row wraps a NewsBean, which is cast back here. The article screen receives its
            // title and url, plus the news string under backTo.
            NewsBean bean = (NewsBean) mList.get(index).getDataBean();
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.getTitle());
            bundle.putString("url", bean.getUrl());
            bundle.putString("backTo", ResUtils.getString(R.string.news));
            startActivity(ShowNewsActivity.class, bundle);
        });
        mBinding.lvList.setAdapter(mAdapter);
        // This object is the refresh listener. A pull calls onRefresh, which fetches again.
        mBinding.plRefresh.setOnRefreshListener(this);
    }

    private List<NewsModelBean> handleList(List<NewsBean> list) {
        List<NewsModelBean> modelBeans = new ArrayList<>();
        NewsModelBean newsModelBean;
        for (NewsBean bean : list) {
            int type;
            // A row gets the three-picture type only when its third thumbnail is non-empty, and
            // the single type otherwise. For example, an item with an empty thumbnail_pic_s03 gets
            // ITEM_TYPE_ONE.ordinal() as its view type.
            if (!CommonUtils.isEmpty(bean.getThumbnail_pic_s03()))
                type = NewsAdapter.ITEM_TYPE.ITEM_TYPE_THREE.ordinal();
            else
                type = NewsAdapter.ITEM_TYPE.ITEM_TYPE_ONE.ordinal();
            newsModelBean = new NewsModelBean("", bean, type);
            modelBeans.add(newsModelBean);
        }
        return modelBeans;
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
