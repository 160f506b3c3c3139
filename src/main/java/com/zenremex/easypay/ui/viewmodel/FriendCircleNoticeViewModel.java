package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MyFriendCircleNoticeAdapter;
import com.zenremex.easypay.databinding.ActivityFriendCircleNoticeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.TimeLineDbUtils;
import com.zenremex.easypay.ui.activity.FriendCircleDetailsActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.TimeLineTable;
import com.lxj.xpopup.adapter.MenuModelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows friend-circle notices in two lists, unread on top and read below. Each list can open a
 * notice, mark it read or delete it.
 */
public class FriendCircleNoticeViewModel extends BaseMVVMViewModel {

    private ActivityFriendCircleNoticeBinding mBinding;

    private List<TimeLineTable> mNewList = new ArrayList<>();
    private List<TimeLineTable> mOldList = new ArrayList<>();
    private MyFriendCircleNoticeAdapter mNewAdapter;
    private MyFriendCircleNoticeAdapter mOldAdapter;

    public FriendCircleNoticeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (ActivityFriendCircleNoticeBinding) mActivity.mBinding;

        mBinding.toolBar.tvContent.setText(R.string.notice);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            // Ignores rapid repeat taps so the menu doesn't open twice.
            if (Utils.isFastDoubleClick()) return;

            showMoreDialog();
        });

        // Nested scrolling and focus are turned off on both lists so they scroll with the
        // surrounding page and don't take focus.
        mBinding.lvNew.setNestedScrollingEnabled(false);
        mBinding.lvNew.setFocusable(false);
        mBinding.lvList.setNestedScrollingEnabled(false);
        mBinding.lvList.setFocusable(false);

        // Adapters must exist before initList, which calls notifyDataSetChanged on both and would
        // fail on null adapters.
        initAdapter();
        initList();
    }

    /**
     * Reloads both sections from the database. The lists are cleared and refilled rather than
     * replaced, because the adapters were given these same instances.
     */
    private void initList() {
        mNewList.clear();
        mNewList.addAll(TimeLineDbUtils.getUnReadTimeLineNoticeList());
        mNewAdapter.notifyDataSetChanged();
        mOldList.clear();
        mOldList.addAll(TimeLineDbUtils.getReadTimeLineNoticeList());
        mOldAdapter.notifyDataSetChanged();
        // The old-notices section is hidden entirely when no read notices exist.
        if(CommonUtils.isEmpty(mOldList)){
            mBinding.layoutOld.setVisibility(View.GONE);
        }else{
            mBinding.layoutOld.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        mBinding.lvNew.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mNewAdapter = new MyFriendCircleNoticeAdapter(mActivity, mNewList);
        mNewAdapter.setOnItemClickListener(new MyFriendCircleNoticeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String id, String accountId, String friendId, long notifyTime, long postId, int position) {
                if (Utils.isFastDoubleClick())return;
                Bundle bundle = new Bundle();
                bundle.putLong("post_id", postId);
                startActivity(FriendCircleDetailsActivity.class, bundle);
                // The details screen opens first, then the notice is marked read and the lists
                // reload, so the item moves from the new section to the old one.
                TimeLineDbUtils.setTimeLineReadStatus(id, accountId, friendId, postId, notifyTime);
                initList();
                //更新消息数量
                RxBus.getDefault().post(new MsgEvent("refresh_time_line_notice", ""));
            }

            @Override
            public void onMoreClick(String id, String accountId, String friendId, long notifyTime, long postId, int position) {
                if (Utils.isFastDoubleClick())return;
                showUtilsDialog(false, id, accountId, friendId, postId, notifyTime, position);
            }
        });
        mBinding.lvNew.setAdapter(mNewAdapter);

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mOldAdapter = new MyFriendCircleNoticeAdapter(mActivity, mOldList);
        mOldAdapter.setOnItemClickListener(new MyFriendCircleNoticeAdapter.onItemClickListener() {
            @Override
            public void onItemClick(String id, String accountId, String friendId, long notifyTime, long postId, int position) {
                if (Utils.isFastDoubleClick())return;
                Bundle bundle = new Bundle();
                bundle.putLong("post_id", postId);
                startActivity(FriendCircleDetailsActivity.class, bundle);
            }

            @Override
            public void onMoreClick(String id, String accountId, String friendId, long notifyTime, long postId, int position) {
                if (Utils.isFastDoubleClick())return;
                showUtilsDialog(true, id, accountId, friendId, postId, notifyTime, position);
            }
        });
        mBinding.lvList.setAdapter(mOldAdapter);
    }

    private void showUtilsDialog(boolean read, String id, String accountId, String friendId, long postId, long notifyTime, int position) {
        List<MenuModelBean> data = new ArrayList<>();
        // Mark-as-read is offered only for unread notices. Delete is always offered.
        if (!read) {
            data.add(new MenuModelBean(ResUtils.getString(R.string.mark_read), MenuModelBean.ShowType.MARK_READ));
        }
        data.add(new MenuModelBean(ResUtils.getString(R.string.delete), MenuModelBean.ShowType.DELETE));

        DialogUtils.showBottomMenuDialog(mActivity, data, (postion, type) -> {
            switch (type) {
                case MARK_READ:
                    TimeLineDbUtils.setTimeLineReadStatus(id, accountId, friendId, postId, notifyTime);
                    initList();
                    //更新消息数量
                    RxBus.getDefault().post(new MsgEvent("refresh_time_line_notice", ""));
                    break;
                case DELETE:
                    if (read) {
                        TimeLineDbUtils.deleteTimeLine(id);
                        // Removes by the adapter position, so this assumes mOldList still matches
                        // what was shown when the menu opened. Only the list in memory changes;
                        // there is no reload.
                        mOldList.remove(position);
                        mOldAdapter.notifyDataSetChanged();
                        if (CommonUtils.isEmpty(mOldList)) mBinding.layoutOld.setVisibility(View.GONE);
                    } else {
                        TimeLineDbUtils.deleteTimeLine(id);
                        // Unlike the read branch, this also posts the refresh event, because an
                        // unread notice was removed.
                        mNewList.remove(position);
                        mNewAdapter.notifyDataSetChanged();
                        //更新消息数量
                        RxBus.getDefault().post(new MsgEvent("refresh_time_line_notice", ""));
                    }
                    break;
            }
        });
    }

    private void showMoreDialog() {
        List<MenuModelBean> data = new ArrayList<>();
        data.add(new MenuModelBean(ResUtils.getString(R.string.all_read), MenuModelBean.ShowType.ALL_READ));
        data.add(new MenuModelBean(ResUtils.getString(R.string.delete_all), MenuModelBean.ShowType.DELETE_ALL));

        DialogUtils.showBottomMenuDialog(mActivity, data, (position, type) -> {
            switch (type) {
                case ALL_READ:
                    // With no unread notices there is nothing to mark, so neither the database
                    // call nor the refresh event happens.
                    if(CommonUtils.isEmpty(mNewList)){
                        return;
                    }
                    TimeLineDbUtils.setTimeLineReadStatus(mNewList);
                    //更新消息数量
                    RxBus.getDefault().post(new MsgEvent("refresh_time_line_notice", ""));
                    initList();
                    break;
                case DELETE_ALL:
                    // After deleting everything, initList reloads two empty lists, which also
                    // hides the old section.
                    TimeLineDbUtils.deleteAll();
                    //更新消息数量
                    RxBus.getDefault().post(new MsgEvent("refresh_time_line_notice", ""));
                    initList();
                    break;
            }
        });
    }
}
