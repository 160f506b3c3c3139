/*
 * Shows the comments a user has received, with a tag row to filter by all, praise or bad, and a
 * list loaded ten at a time. onCreate reads the user and summary values from the intent, builds
 * the adapter and tags, then loads page 1. onRefresh and loadMore set page before calling getData,
 * and requestId lets only the newest request's reply reach initList. The selected tag sets
 * trueOrFalse, which each request sends as the filter.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import androidx.annotation.Nullable;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CEvaluationAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CEvaluateBean;
import com.zenremex.easypay.c2c.model.EvaluateListBean;
import com.zenremex.easypay.databinding.ActivityC2CEvaluationListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.easypay.view.tag.MyTagBaseAdapter;
import com.zenremex.easypay.view.tag.TagBean;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * trueOrFalse is null for all comments, true for praise and false for bad reviews. page starts at
 * 1, and requestId counts requests so that stale replies can be told apart.
 */
public class C2CEvaluationListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private C2CEvaluationAdapter mAdapter;
    private List<C2CEvaluateBean> mList = new ArrayList<>();
    private ActivityC2CEvaluationListBinding mBinding;
    private String userCode;
    private int page = 1;
    private int requestId;
    Boolean trueOrFalse ;

    public C2CEvaluationListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CEvaluationListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.comments_received);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        userCode = mActivity.getIntent().getStringExtra("userId");
        ImageLoaderUtils.loadHeadImage(mActivity, mActivity.getIntent().getStringExtra("avatarUrl"), mBinding.ivImage);
        mBinding.tvName.setText(mActivity.getIntent().getStringExtra("nickName"));
        String rate = mActivity.getIntent().getStringExtra("rate");
        // A rate that already has a percent sign is shown as it is; otherwise one is appended, so
        // 98 shows as 98%.
        if (rate.contains("%")){
            mBinding.tvRate.setText(rate);
        }else {
            mBinding.tvRate.setText(rate + "%");
        }

        // initAdapter must run before the first load, because initList writes to mAdapter and
        // plList.
        initAdapter();
        initProdCommData(mActivity.getIntent().getLongExtra("praiseCount", 0), mActivity.getIntent().getLongExtra("badCount", 0));
        onRefresh();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    private void getData() {
        // Each call takes a new id, and a reply whose id is no longer the latest is dropped. So if
        // the filter changes while an older page is loading, the old rows can't mix into the new
        // list.
        final int request = ++requestId;
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getEvaluate(userCode, page,10,trueOrFalse).enqueue(new C2CHttpCallback<EvaluateListBean>() {
            @Override
            public void onResult(@Nullable EvaluateListBean data) {
                if (request != requestId) return;
                initList(data);
                finishRefresh();
            }

            @Override
            public void onError(String msg) {
                if (request != requestId) return;
                // A failed load-more steps page back so the next load-more asks for the same page
                // again; a failure on page 1 leaves page at 1.
                if (page > 1) page--;
                MyToastUtils.show(msg);
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        if (mBinding.plList != null) {
            mBinding.plList.finishRefresh();
            mBinding.plList.finishLoadMore();
        }
    }

    private void initList(EvaluateListBean message) {
        // Page 1 replaces the rows and later pages append to them; an empty or missing page adds
        // nothing but still refreshes the adapter.
        if (this.page == 1) mList.clear();
        List<C2CEvaluateBean> pageList = message == null ? null : message.getRecords();
        if (!CommonUtils.isEmpty(pageList)) {
            mList.addAll(pageList);
        }
        mAdapter.notifyDataSetChanged();
        // A short or missing page means there is no more data, so load-more is turned off;
        // a full page turns it back on.
        mBinding.plList.setCanLoadMore(pageList != null && pageList.size() >= 10);
    }

    private void initProdCommData(long praise, long bad) {
        List<TagBean> list = new ArrayList<>();
        list.add(new TagBean(ResUtils.getString(R.string.all_media), true));
        // The praise and bad counts from the intent, defaulting to 0, are formatted into their
        // labels; the all tag starts checked.
        list.add(new TagBean(String.format(ResUtils.getString(R.string.praise_hint), praise), false));
        list.add(new TagBean(String.format(ResUtils.getString(R.string.bad_review_hint), bad), false));

        MyTagBaseAdapter simpleBaseAdapter = new MyTagBaseAdapter(mContext, list, R.layout.item_tag_evaualtion);
        mBinding.gvEvaluation.setItemClickListener(position -> {
            // Single selection: every tag is unchecked and only the tapped one is checked, then
            // the chosen filter reloads from page 1.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(false);
                if (i == position) {
                    list.get(i).setCheck(true);
                }
            }
            switch (position) {
                case 0 : trueOrFalse = null; break;
                case 1 : trueOrFalse = true; break;
                case 2 : trueOrFalse = false; break;
                default: break;
            }
            onRefresh();
            simpleBaseAdapter.notifyDataSetChanged();
        });
        mBinding.gvEvaluation.setAdapter(simpleBaseAdapter);
    }

    private void initAdapter() {
        mBinding.plList.setRefreshListener(this);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CEvaluationAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);

    }
}
