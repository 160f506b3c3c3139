/*
 * Shows the current user's blacklist, first from local storage and then refreshed from the server.
 * onCreate fills the list from storage right away, then requests up to 10000 blocked users in one
 * call. initList saves each returned user on a pool thread, then calls initData to reload storage
 * into mList. mList is shared by the adapter and the click handler, and initData changes it only
 * inside a UI-thread task.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BlackListAdapter;
import com.zenremex.easypay.databinding.ActivityMyBlackListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.BlockUserBean;
import com.zenremex.easypay.model.BlockUserListBean;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.objectbox.ContactTable;

import java.util.ArrayList;
import java.util.List;

public class MyBlackListViewModel extends BaseMVVMViewModel {

    private ActivityMyBlackListBinding mBinding;
    private BlackListAdapter mAdapter;
    /**
     * Handed to the adapter in initAdapter and read by the click handler; initData clears and
     * refills this same instance.
     */
    private List<ContactTable> mList = new ArrayList<>();

    public MyBlackListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyBlackListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.blacklist);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        initAdapter();
        // initAdapter must run first, because the UI task queued by initData notifies mAdapter;
        // loading storage before the request shows any saved entries without waiting for the
        // network.
        initData();
        getBlackUserList();
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new BlackListAdapter(mActivity, mList);
        mAdapter.setOnItemClick(new BlackListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes mList, the same list the adapter was built with, so the
                // tapped row gives the user id to open.
                FriendsUtils.jumpToFriendDetails(mActivity, mList.get(position).getUserId());
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void getBlackUserList() {
        // Page 0 with size 10000 asks for the whole blacklist, up to 10000 entries, in a single
        // request.
        RetrofitProvider.getInstance().create(Api.class).blockUserList(0,10000)
                .enqueue(new HttpCallback<BlockUserListBean>() {
                    @Override
                    public void onResult(BlockUserListBean result) {
                        // initList only queues work on the thread pool, so hideDialog runs before
                        // the server entries are saved and shown.
                        initList(result);
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    private void initList(BlockUserListBean bean) {
        ThreadPool.newTask(() -> {
            List<BlockUserBean> content = bean.getContent();
            if (!CommonUtils.isEmpty(content)) {
                // Each server entry is written to storage; if CommonUtils.isEmpty reports the
                // content empty, nothing is saved, but initData still reloads what is stored.
                content.forEach(UserInfoUtils::saveBlackUser);
            }
            initData();
        });
    }

    /**
     * Rebuilds mList from storage; mList is refilled and the adapter notified on the UI thread.
     */
    private void initData() {
        // The storage read runs on the calling thread: the UI thread when called from onCreate, a
        // pool thread when called from initList.
        List<ContactTable> blackList = UserInfoUtils.getBlackList();
        ThreadPool.newUITask(() -> {
            mList.clear();
            mList.addAll(blackList);
            mAdapter.notifyDataSetChanged();
        });
    }
}
