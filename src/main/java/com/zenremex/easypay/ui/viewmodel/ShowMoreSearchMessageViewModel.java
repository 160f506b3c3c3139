/*
 * Lists the messages from one contact or group that match a search keyword, paged from the local
 * message database. onCreate reads a MessageSearchBean extra for the contact id, message type and
 * keyword, sets the toolbar title and a chat button, then loads the first page through onRefresh.
 * Pull-to-refresh resets the page and loadMore advances it; both feed getData, which adds query
 * results to the list the adapter shows. Tapping a result opens the single or group chat at that
 * message and closes this screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MessageSearchAdapter;
import com.zenremex.easypay.databinding.ActivityShowMoreSearchMessageBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.im.ui.activity.SingleChatActivity;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.model.MessageSearchBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.objectbox.MessageTable;

import java.util.ArrayList;
import java.util.List;

public class ShowMoreSearchMessageViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private List<MessageSearchBean> mSearchMessageList = new ArrayList<>();
    private MessageSearchAdapter mAdapter;
    private ActivityShowMoreSearchMessageBinding mBinding;
    /**
     * When the extra is absent this stays null, contactJid, msgType and keyword stay null, and no
     * chat button is set up.
     */
    private MessageSearchBean bean;
    private String contactJid;
    private String keyword;
    private MessageTable.MsgType msgType;
    /**
     * Zero-based page index; getData passes page * 10 as the query offset, so page 2 starts at
     * offset 20.
     */
    private int page = 0;

    public ShowMoreSearchMessageViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowMoreSearchMessageBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        bean = (MessageSearchBean) mActivity.getIntent().getSerializableExtra("messageSearchBean");
        // Built before the bean is read because setKeyword is called on the adapter.
        initAdapter();
        if (bean != null) {
            mBinding.toolBar.tvContent.setText(bean.getNickName());
            contactJid = bean.getContactJid();
            msgType = bean.getMsgType();
            keyword = bean.getKeyword();
            mAdapter.setKeyword(keyword);
            mBinding.toolBar.tvRight.setText(R.string.chat);
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    jumpToChatOrGroup();
                }
            });
        }
        mBinding.plList.setRefreshListener(this);
        onRefresh();
    }

    private void jumpToChatOrGroup() {
        Bundle bundle = new Bundle();
        // CHAT opens a one-to-one chat through ChatUtils; any other type is opened as a group,
        // with the contact id used as both contactJid and groupId.
        if (bean.getMsgType().equals(MessageTable.MsgType.CHAT)) {
            ChatUtils.jumpToSingleChat(mActivity, bean.getContactJid(), bean.getNickName(), bean.getAvatar());
        } else {
            bundle.putString("contactJid", "" + bean.getContactJid());
            bundle.putString("groupId", "" + bean.getContactJid());
            startActivity(GroupChatActivity.class, bundle);
        }
        // Finishing leaves the opened chat on top instead of returning to this list.
        mActivity.finish();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes getData clear the list before adding.
        page = 0;
        getData();
    }

    @Override
    public void loadMore() {
        page += 1;
        getData();
    }

    private void getData() {
        // Only the first page clears, so later pages append after the earlier results.
        if (page == 0) {
            mSearchMessageList.clear();
        }
        // The database query runs on the calling thread and returns its rows directly, so the
        // adapter is notified right after.
        mSearchMessageList.addAll(MessageDbUtils.searchKeywordMessageWithTargetContactJid(keyword, contactJid, msgType, page * 10));
        mAdapter.notifyDataSetChanged();
        // Stops both the refresh and the load-more indicators, whichever one started this load.
        finishRefresh();
    }

    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MessageSearchAdapter(mActivity, mSearchMessageList);
        // position indexes mSearchMessageList directly, since the adapter was given that same
        // list.
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            MessageSearchBean messageSearchBean = mSearchMessageList.get(position);
            Bundle bundle = new Bundle();
            if (messageSearchBean.getMsgType().equals(MessageTable.MsgType.CHAT)) {
                bundle.putString("contactJid", messageSearchBean.getContactJid());
                bundle.putString("nickname", messageSearchBean.getNickName());
                bundle.putString("avatarUrl", messageSearchBean.getAvatar());
                // Carries the matched message's id and time along with the contact, for both the
                // single and the group chat screen.
                bundle.putString("messageSearchId", messageSearchBean.getMessageId());
                bundle.putLong("messageSearchTime", messageSearchBean.getTime());
                startActivity(SingleChatActivity.class, bundle);
            } else {
                bundle.putString("contactJid", "" + messageSearchBean.getContactJid());
                bundle.putString("groupId", "" + messageSearchBean.getContactJid());
                bundle.putString("messageSearchId", messageSearchBean.getMessageId());
                bundle.putLong("messageSearchTime", messageSearchBean.getTime());
                startActivity(GroupChatActivity.class, bundle);
            }
            // Closes the search list once a chat has been opened.
            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mAdapter);
    }
}
