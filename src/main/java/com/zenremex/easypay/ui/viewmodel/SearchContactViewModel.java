/*
 * Searches local contacts, groups and messages for the text in the search box and refreshes three
 * result sections on every text change. The TextWatcher calls getShowData, which empties the three
 * lists the adapters were built on, hides all sections, then refills the lists and shows only the
 * sections that have matches. Tapping a contact, group or message opens the matching details or
 * chat screen and, for contacts and groups, closes this screen. The soft keyboard is shown in
 * onCreate and hidden in onDestroy.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ForwardContactAdapter;
import com.zenremex.easypay.adapter.ForwardGroupAdapter;
import com.zenremex.easypay.adapter.MessageSearchAdapter;
import com.zenremex.easypay.databinding.ActivitySearchContactBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.im.ui.activity.SingleChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.MessageSearchBean;
import com.zenremex.easypay.ui.activity.ShowMoreSearchMessageActivity;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageTable;

import java.util.ArrayList;
import java.util.List;

public class SearchContactViewModel extends BaseMVVMViewModel {

    private ActivitySearchContactBinding mBinding;
    /**
     * The adapters are built with these list objects, so getShowData clears and refills them
     * instead of assigning new lists.
     */
    private List<ContactTable> searchContactList = new ArrayList<>();
    private ForwardContactAdapter mContactAdapter;
    private List<GroupTable> searchGroupList = new ArrayList<>();
    private ForwardGroupAdapter mGroupAdapter;
    private MessageSearchAdapter mMessageAdapter;
    private List<MessageSearchBean> mSearchMessageList = new ArrayList<>();

    public SearchContactViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivitySearchContactBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.search);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });

        // Nested scrolling and focus are turned off for the contact and group lists; the message
        // list keeps its defaults.
        mBinding.lvContact.setNestedScrollingEnabled(false);
        mBinding.lvContact.setFocusable(false);
        mBinding.lvGroup.setNestedScrollingEnabled(false);
        mBinding.lvGroup.setFocusable(false);

        initContactAdapter();
        initGroupAdapter();
        initMessageAdapter();
        // The watcher is added only after all three adapters exist, because getShowData calls into
        // them.
        mBinding.etSearch.addTextChangedListener(watcher);
        SoftInputManager.showSoftKeyboard(mBinding.etSearch);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every change, including deleting down to an empty box, reruns the full search at
            // once on the calling thread.
            getShowData(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard that onCreate showed for etSearch.
        SoftInputManager.hideSoftKeyboard(mBinding.etSearch);
    }

    private void initContactAdapter() {
        mBinding.lvContact.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mContactAdapter = new ForwardContactAdapter(mActivity, searchContactList);
        mContactAdapter.setOnItemClick(position->{
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The contact is read from the adapter's own data list, and its jid goes through
            // formatNull before the details screen opens.
            ContactTable bean = mContactAdapter.getDataList().get(position);
            FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(bean.getContactJid()));
            mActivity.finish();
        });
        mBinding.lvContact.setAdapter(mContactAdapter);
    }

    private void initGroupAdapter() {
        mBinding.lvGroup.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mGroupAdapter = new ForwardGroupAdapter(mActivity, searchGroupList);
        mGroupAdapter.setOnItemClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            GroupTable item = mGroupAdapter.getDataList().get(position);
            Bundle bundle = new Bundle();
            // The group id is turned into a string and sent as both contactJid and groupId.
            bundle.putString("contactJid", "" + item.getGroupId());
            bundle.putString("groupId", "" + item.getGroupId());
            startActivity(GroupChatActivity.class, bundle);
            mActivity.finish();
        });

        mBinding.lvGroup.setAdapter(mGroupAdapter);
    }


    private void initMessageAdapter() {
        mBinding.lvMessage.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mMessageAdapter = new MessageSearchAdapter(mActivity, mSearchMessageList);
        mMessageAdapter.setOnItemClickListener(position->{
            if (Utils.isFastDoubleClick()) {
                return;
            }
            MessageSearchBean bean = mSearchMessageList.get(position);
            Bundle bundle = new Bundle();
            // When isOnly is true, a chat opens positioned by messageSearchId and
            // messageSearchTime: CHAT type goes to SingleChatActivity, and any other type to
            // GroupChatActivity with the jid used as groupId. When false, the whole bean is passed
            // to ShowMoreSearchMessageActivity. This listener does not finish the screen.
            if (bean.isOnly()) {
                if (bean.getMsgType().equals(MessageTable.MsgType.CHAT)) {
                    bundle.putString("contactJid", bean.getContactJid());
                    bundle.putString("nickname", bean.getNickName());
                    bundle.putString("avatarUrl", bean.getAvatar());
                    bundle.putString("messageSearchId", bean.getMessageId());
                    bundle.putLong("messageSearchTime", bean.getTime());
                    startActivity(SingleChatActivity.class, bundle);
                }
                else {
                    bundle.putString("contactJid", ""+bean.getContactJid());
                    bundle.putString("groupId", ""+bean.getContactJid());
                    bundle.putString("messageSearchId", bean.getMessageId());
                    bundle.putLong("messageSearchTime", bean.getTime());
                    startActivity(GroupChatActivity.class, bundle);
                }

            } else {
                bundle.putSerializable("messageSearchBean", bean);
                startActivity(ShowMoreSearchMessageActivity.class, bundle);
            }
        });
        mBinding.lvMessage.setAdapter(mMessageAdapter);
    }

    /**
     * Always clears all three lists and hides all three sections first, so results from the
     * previous keyword never remain.
     */
    private void getShowData(String keyword) {
        searchContactList.clear();
        searchGroupList.clear();
        mSearchMessageList.clear();
        mBinding.layoutContact.setVisibility(View.GONE);
        mBinding.layoutGroupChat.setVisibility(View.GONE);
        mBinding.layoutMessage.setVisibility(View.GONE);
        // An empty keyword stops here, leaving every section hidden, and no query runs.
        if (CommonUtils.isEmpty(keyword)) {
            return;
        }
        searchContactList.addAll(UserInfoUtils.searchUser(keyword));
        searchGroupList.addAll(GroupUtils.searchKeywordGroup(keyword));
        mSearchMessageList.addAll(MessageDbUtils.searchKeywordMessage(keyword));
        // A section is shown, given the keyword and refreshed only when its list has at least one
        // match.
        if (!CommonUtils.isEmpty(searchContactList)) {
            mBinding.layoutContact.setVisibility(View.VISIBLE);
            mContactAdapter.setKeyName(keyword);
            mContactAdapter.notifyDataSetChanged();
        }
        if (!CommonUtils.isEmpty(searchGroupList)) {
            mBinding.layoutGroupChat.setVisibility(View.VISIBLE);
            mGroupAdapter.setKeyName(keyword);
            mGroupAdapter.notifyDataSetChanged();
        }
        if (!CommonUtils.isEmpty(mSearchMessageList)) {
            mBinding.layoutMessage.setVisibility(View.VISIBLE);
            mMessageAdapter.setKeyword(keyword);
            mMessageAdapter.notifyDataSetChanged();
        }
    }
}
