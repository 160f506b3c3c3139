/*
 * Shows the users invited by the user whose code and title arrive in the intent, 10 per page, with
 * pull-to-refresh and load more. A separate count request appends the total to the toolbar title.
 * Tapping an entry opens this same screen for that invited user, so the user can step down one
 * level of invites at a time. The page field follows the same reset, increment and rollback cycle
 * as the other paged lists.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.adapter.MyInviteAdapter;
import com.zenremex.easypay.databinding.ActivityMyInviteBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.InvitedBean;
import com.zenremex.easypay.model.InvitedCountBean;
import com.zenremex.easypay.model.InvitedListBean;
import com.zenremex.easypay.ui.activity.MyInviteActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyInviteViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityMyInviteBinding mBinding;
    private MyInviteAdapter mAdapter;
    private List<InvitedListBean> mList = new ArrayList<>();
    private int page = 0;
    private String userCode;
    private String userName;

    public MyInviteViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyInviteBinding) mActivity.mBinding;
        userName = mActivity.getIntent().getStringExtra("title");
        userCode = mActivity.getIntent().getStringExtra("userCode");
        // For anyone other than the logged-in user, the title comes from
        // UserInfoUtils.getUserShowName, which is given the intent title as its second argument.
        if (!LoginUserUtils.isLoginUser(userCode)) {
            userName = UserInfoUtils.getUserShowName(userCode, userName);
        }
        mBinding.toolBar.tvContent.setText(userName);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        onRefresh();
        // The count request is separate from the list request, so the plain title stays until the
        // count arrives, and an error only shows a toast.
        getInviteCount();
    }

    private void getInviteCount() {
        RetrofitProvider.getInstance().create(Api.class)
                .getInvitedCount(userCode)
                .enqueue(new HttpCallback<InvitedCountBean>() {
                    @Override
                    public void onResult(InvitedCountBean result) {
                        // Example: userName "Guest" and a count of 5 give "Guest(5)"; a null
                        // userName prints as "null" through %s.
                        mBinding.toolBar.tvContent.setText(String.format("%s(%d)", userName, result.getCount()));
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    @Override
    public void onRefresh() {
        page = 0;
        // Load more is enabled again here because initList only ever turns it off.
        mBinding.plList.setCanLoadMore(true);
        getData();
    }

    @Override
    public void loadMore() {
        // Raised before the request; onError lowers it again if the request fails, but not below
        // 0.
        page++;
        getData();
    }

    private void getData() {
        RetrofitProvider.getInstance().create(Api.class)
                .getInvitedList(userCode, page, 10)
                .enqueue(new HttpCallback<InvitedBean>() {
                    @Override
                    public void onResult(InvitedBean result) {
                        initList(result);
                        finishRefresh();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        if (page > 0) {
                            page--;
                        }
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        // Both calls are made because this one callback ends either kind of load.
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    private void initList(InvitedBean bean) {
        // Page 0 replaces the rows; later pages are appended.
        if (page == 0) {
            mList.clear();
        }
        List<InvitedListBean> content = bean.getContent();
        if (!CommonUtils.isEmpty(content)) {
            mList.addAll(content);
        }
        mAdapter.notifyDataSetChanged();
        // Once the server marks the last page, load more stays off until the next onRefresh.
        if (bean.isLast()) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MyInviteAdapter(mActivity, mList);
        mAdapter.setOnItemClick(position -> {
            //防止双击
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The keys "userCode" and "title" match what onCreate reads, and formatNull is applied
            // to the id and nickname before they go into the bundle.
            bundle.putString("userCode", CommonUtils.formatNull(mList.get(position).getId()));
            bundle.putString("title", CommonUtils.formatNull(mList.get(position).getNickname()));
            startActivity(MyInviteActivity.class, bundle);
        });
        mBinding.lvList.setAdapter(mAdapter);
    }
}
