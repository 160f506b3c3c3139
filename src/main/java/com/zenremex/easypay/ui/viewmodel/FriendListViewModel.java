/*
 * Drives a contact-picker screen: it reads mode flags and member lists from the launching intent,
 * loads contacts on a pool thread, groups them under letter headers and lets the user pick one or
 * several. The mode flags decide what a row tap or the confirm button does: open a transfer
 * screen, post an RxBus event, show a card-sharing popup, call the create-group or add-to-group
 * endpoint, or toggle a row's selection. Selection state lives on ContactBean rows in two lists,
 * the full allContactTableList and the adapter's shown (possibly filtered) list, and the search
 * watcher and click handler copy flags between them by contact jid. onCreate must fill the flags,
 * defaultMember and selectMember before initData runs, because handleContact reads them when it
 * builds rows.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ContactAdapter;
import com.zenremex.easypay.databinding.ActivityFriendListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.dialog.ForwardFriendListDialog;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.model.NewGroupChatBean;
import com.zenremex.easypay.ui.activity.TransferAccountActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FriendListViewModel extends BaseMVVMViewModel{
    private ActivityFriendListBinding mBinding;
    private ContactAdapter mAdapter;
    /**
     * Mode flags read from intent extras in onCreate; their combination picks the branch in the
     * confirm handler and in the row-click handler.
     */
    private boolean isShareCard = false;
    private boolean isCreateGroup = false;
    private boolean isSelectAddToGroup = false;
    private boolean isTransfer = false;
    private boolean isSelectFriendTransfer =false;
    private boolean isSelectFriend =false;
    private boolean isSelectRemindFriend =false;
    /**
     * Jids shown as already chosen; handleContact marks their rows as default, and the click
     * handler never toggles a default row.
     */
    private ArrayList<String> defaultMember = new ArrayList<>();
    /**
     * Jids whose rows start out selected when handleContact builds them.
     */
    private ArrayList<String> selectMember = new ArrayList<>();
    private String groupId;
    private ChatUtils.AuthorityType authorityType;
    /**
     * A contact whose jid equals this value is left out of the list by handleContact; it is also
     * passed on to the card-sharing dialog.
     */
    private String userCode;

    public FriendListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityFriendListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.select_contact);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setText(R.string.confirm_done);
        // Confirm button: gathers the selected rows and hands them to the action for the current
        // mode.
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            List<ContactBean> selectBean = new ArrayList<>();
            // Reads from allContactTableList rather than the shown list, so it relies on the click
            // handler having copied toggles made during a search back into the full list.
            for (ContactBean bean : allContactTableList) {
                if (bean.getSelect()) {
                    selectBean.add(bean);
                }
            }
            if (CommonUtils.isEmpty(selectBean)) {
                MyToastUtils.show(R.string.please_select_contact);
                return;
            }
            // In create-group mode the default members are appended after the empty check, so the
            // user must still pick at least one contact. Example: defaultMember = [A] and the user
            // picks B gives [B, A], size 2, which leads to createGroup instead of a single chat.
            if (!CommonUtils.isEmpty(defaultMember)) {
                if (isCreateGroup) {
                    for (ContactBean bean : allContactTableList) {
                        if (bean.getDefault()) {
                            selectBean.add(bean);
                        }
                    }
                }
            }
            // With exactly one contact in create-group mode, a one-to-one chat opens instead of
            // creating a group.
            if (selectBean.size() == 1 && isCreateGroup) {
                ContactTable dataBean = (ContactTable) selectBean.get(0).getDataBean();
                ChatUtils.jumpToSingleChat(mActivity, dataBean.getContactJid(), dataBean.getNickname(), dataBean.getAvatar());
                mActivity.finish();
            } else if (isSelectAddToGroup) {
                addToGroup(selectBean);
            } else if (isSelectFriend) {
                List<String> accounts = new ArrayList<>();
                String names = "";
                for (ContactBean bean : selectBean) {
                    ContactTable dataBean = (ContactTable) bean.getDataBean();
                    accounts.add(dataBean.getContactJid());
                    String show = UserInfoUtils.getUserShowName(dataBean.getContactJid());
                    names = CommonUtils.spliceWord(names, show);
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("ids", accounts);
                params.put("names", names);
                RxBus.getDefault().post(new MsgEvent("select_friends", params));
                mActivity.finish();
            } else {
                createGroup(selectBean);
            }
        });
        // getExtras() is dereferenced with no null check, so the activity must be started with an
        // extras bundle. A missing authority type falls back to friend.
        authorityType = (ChatUtils.AuthorityType) mActivity.getIntent().getExtras().getSerializable("authorityType");
        if (authorityType == null) {
            authorityType = ChatUtils.AuthorityType.friend;
        }
        isShareCard = mActivity.getIntent().getExtras().getBoolean("isShareCard");
        isCreateGroup = mActivity.getIntent().getExtras().getBoolean("isCreateGroup");
        isSelectAddToGroup = mActivity.getIntent().getExtras().getBoolean("isSelectAddToGroup");
        groupId = mActivity.getIntent().getExtras().getString("groupId");

        userCode = mActivity.getIntent().getExtras().getString("userCode");
        // In add-to-group mode the current members of groupId, taken from the local database,
        // become defaultMember. In every other mode the intent extra is used, and it may be
        // absent.
        if (isSelectAddToGroup) {
            List<GroupMemberTable> list = GroupMemberInfoUtils.queryGroupMemberContactList(groupId);
            if (!CommonUtils.isEmpty(list)) {
                for (GroupMemberTable item : list) {
                    defaultMember.add(CommonUtils.formatNull(item.getContactJid()));
                }
            }
        } else {
            defaultMember = (ArrayList<String>) mActivity.getIntent().getExtras().getSerializable("defaultMember");
        }
        isTransfer = mActivity.getIntent().getExtras().getBoolean("isTransfer");
        isSelectFriendTransfer = mActivity.getIntent().getExtras().getBoolean("isSelectFriendTransfer");
        isSelectFriend = mActivity.getIntent().getExtras().getBoolean("isSelectFriend");
        isSelectRemindFriend = mActivity.getIntent().getExtras().getBoolean("isSelectRemindFriend");
        // Replaced with a fresh list whenever CommonUtils.isEmpty reports it empty, so later
        // contains checks have a list to work on.
        selectMember = (ArrayList<String>)mActivity.getIntent().getSerializableExtra("selectMember");
        if (CommonUtils.isEmpty(selectMember)) {
            selectMember = new ArrayList<>();
        }
        // In these single-pick modes a row tap completes the action, so the confirm button is
        // hidden.
        if (isTransfer || isSelectRemindFriend || isSelectFriendTransfer) {
            mBinding.toolBar.tvRight.setVisibility(View.GONE);
        }
        initEditText();
        // Contacts are loaded by a pool task, not inline in onCreate; the adapter is set up and
        // refreshed on the UI thread.
        initAdapter();
        ThreadPool.newTask(this::initData);
    }

    /**
     * Builds the group name from the user's saved "nick_name" plus each picked nickname, separated
     * by ", ", and cut to 15 characters. Example: "Amy" with Bob, Carol and Dan gives "Amy, Bob,
     * Carol, Dan", which is cut to "Amy, Bob, Carol".
     */
    private void createGroup(List<ContactBean> arrayList) {
        showDialog();


        String groupName = SpUtil.getString("nick_name", "");
        List<Long> accounts = new ArrayList<>();

        for (ContactBean bean : arrayList) {
            ContactTable dataBean = (ContactTable) bean.getDataBean();

            if (!CommonUtils.isNull(groupName)) {
                groupName = groupName + ", " + dataBean.getNickname();
            } else {
                groupName = dataBean.getNickname();
            }

            // Jids are sent as numbers, converted with CommonUtils.formatLong, under "inviterIds".
            accounts.add(CommonUtils.formatLong(dataBean.getContactJid()));
        }

        if (groupName.length() > 15) {
            groupName = groupName.substring(0, 15);
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("inviterIds", accounts);
        hashMap.put("name", groupName);
        String json = new Gson().toJson(hashMap);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // The request is enqueued, so the result arrives in the callback. The progress dialog
        // shown at the start is hidden on both success and error.
        RetrofitProvider.getInstance().create(Api.class).createGroup(body).enqueue(new HttpCallback<NewGroupChatBean>() {
            @Override
            public void onResult(NewGroupChatBean groupChatBean) {
                // Subscribes the IM manager to the new group before opening GroupChatActivity,
                // passing the id under both "contactJid" and "groupId".
                String groupId = CommonUtils.formatNull(groupChatBean.getGroupId());
                ImManager.getInstance().subscribeGroup(groupId);
                Bundle bundle = new Bundle();
                bundle.putString("contactJid", groupId);
                bundle.putString("groupId", groupId);
                startActivity(GroupChatActivity.class, bundle);
                hideDialog();
                mActivity.finish();
            }

            @Override
            public void onError(String errMessage) {
                // On failure the screen stays open with the selection intact, so confirm can be
                // pressed again.
                MyToastUtils.show(errMessage);
                hideDialog();
            }
        });
    }

    @Override
    public void onPause() {
        // Hides the keyboard from the search field before the base class pauses.
        SoftInputManager.hideSoftKeyboard(mBinding.etSearch);
        super.onPause();
    }


    /**
     * Asks the server to add the picked contacts to groupId, with the logged-in user as inviter
     * and joinType 1.
     */
    private void addToGroup(List<ContactBean> arrayList) {
        showDialog();

        List<Long> idList = new ArrayList<>();
        for (ContactBean bean : arrayList) {
            ContactTable dataBean = (ContactTable) bean.getDataBean();
            idList.add(CommonUtils.formatLong(dataBean.getContactJid()));
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userIds", idList);
        hashMap.put("groupId", CommonUtils.formatLong(groupId));
        hashMap.put("joinType", 1);
        hashMap.put("inviterId", CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()));
        String json = new Gson().toJson(hashMap);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitProvider.getInstance().create(Api.class).pullPeopleGroup(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                hideDialog();
                // When the group reviews join requests and the current user is neither owner nor
                // administrator, a local notification message is created and posted as
                // "receive_new_msg". Otherwise "invited_success" is posted with the group id.
                if (GroupUtils.isJoinGroupReview(groupId) && !GroupUtils.isOwnerOrAdministrator(groupId)) {
                    MessageTable infoTable = MessageDbUtils.createMessage(MessageUtils.getMsgId(), groupId, ResUtils.getString(R.string.group_add_notice_hint_8), MessageTable.ViewType.NOTIFICATION, groupId);
                    RxBus.getDefault().post(new MsgEvent("receive_new_msg", infoTable));
                } else {
                    RxBus.getDefault().post(new MsgEvent("invited_success", groupId));
                }
                mActivity.finish();
            }

            @Override
            public void onError(String errMessage) {
                MyToastUtils.show(errMessage);
                hideDialog();
            }
        });
    }


    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the shown list differs in size from the full list, a filter is active.
                // Flags on the shown rows are then copied by jid into the full list before it is
                // filtered again, so toggles made during the earlier search are kept. This uses a
                // nested loop over shown rows times all rows.
                List<ContactBean> dataList = mAdapter.getDataList();
                if (dataList.size() != allContactTableList.size()) {

                    for (ContactBean bean : dataList) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean.getMType()) {
                            String accountId = CommonUtils.formatNull(((ContactTable) (bean.getDataBean())).getContactJid());
                            for (ContactBean bean1 : allContactTableList) {
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean1.getMType()) {
                                    if (CommonUtils.formatNull(((ContactTable) (bean1.getDataBean())).getContactJid()).equals(accountId)) {
                                        bean1.setDefault(bean.getDefault());
                                        bean1.setSelect(bean.getSelect());
                                    }
                                }
                            }
                        }

                    }
                }

                // Matching is a case-insensitive substring test on account and nickname. An empty
                // search string matches every contact, so clearing the box shows the whole list
                // again.
                String searchStr = UIUtils.getStrEditView(mBinding.etSearch).toLowerCase();

                List<ContactTable> searchList = new ArrayList<>();
                for (ContactTable dataBean : friendList) {
                    String account = CommonUtils.formatNull(dataBean.getAccount()).toLowerCase();
                    String nickname = CommonUtils.formatNull(dataBean.getNickname()).toLowerCase();
                    if (account.contains(searchStr.toLowerCase()) || nickname.contains(searchStr.toLowerCase())) {
                        searchList.add(dataBean);
                    }
                }
                // handleContact builds new row objects and resets the adapter's letter list to the
                // letters present in the results. The loop below then copies default and select
                // flags from the full list onto the matching new rows.
                List<ContactBean> temp = handleContact(searchList);

                for (ContactBean bean : allContactTableList) {
                    if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean.getMType()) {
                        String accountId = CommonUtils.formatNull(((ContactTable) (bean.getDataBean())).getContactJid());
                        for (ContactBean bean1 : temp) {
                            if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean1.getMType()) {
                                if (CommonUtils.formatNull(((ContactTable) (bean1.getDataBean())).getContactJid()).equals(accountId)) {
                                    bean1.setDefault(bean.getDefault());
                                    bean1.setSelect(bean.getSelect());
                                }
                            }
                        }
                    }

                }
                mAdapter.searchRefresh(temp);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Source contacts for rows and search. initData replaces it, and handleContact removes blocked
     * entries from it in place.
     */
    private List<ContactTable> friendList = new ArrayList<>();
    /**
     * Rows built from friendList, including header rows. They hold the flags the confirm handler
     * reads.
     */
    private List<ContactBean> allContactTableList = new ArrayList<>();

    /**
     * Runs on a pool thread and queries twice: first with the argument 100, then the full list.
     * Each result is handed to the UI thread and rebuilt there by setData. The second rebuild
     * creates new rows, so row flags come again only from defaultMember and selectMember.
     */
    private void initData() {
        List<ContactTable> firstList = UserInfoUtils.queryContactList(100, false);
        ThreadPool.newUITask(() -> {
            friendList = firstList;
            setData();
        });
        List<ContactTable> fullList = UserInfoUtils.queryContactList(false);
        ThreadPool.newUITask(() -> {
            friendList = fullList;
            setData();
        });
    }

    private void setData() {
        // The count is taken after handleContact removes blocked entries from friendList.
        allContactTableList = handleContact(friendList);
        // Sets the adapter's user count, then replaces its shown rows with the newly built full
        // list.
        mAdapter.setUserCount(friendList.size());
        mAdapter.searchRefresh(allContactTableList);
    }

    private void initAdapter() {
        // Starts with the still-empty row list; rows arrive later through setData.
        mAdapter = new ContactAdapter(mActivity, allContactTableList);
        // Multiple selection is turned on only for the modes that finish through the confirm
        // button.
        if (isCreateGroup || isSelectAddToGroup || isSelectFriend) {
            mAdapter.setMultiple(true);
        }
        mBinding.contactList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.contactList.setAdapter(mAdapter);
        // With no item animator, notifyItemChanged redraws the toggled row in place with no change
        // animation.
        mBinding.contactList.setItemAnimator(null);
        // Receives the tapped contact's ContactTable and its adapter position; the mode flags are
        // checked in this order, and only one branch runs.
        mAdapter.setOnItemClickListener((dataBean, position) -> {
            if (isSelectRemindFriend) {
                String userCode = CommonUtils.formatNull(dataBean.getContactJid());
                HashMap<String, Object> params = new HashMap<>();
                params.put("userCode", userCode);
                params.put("nick_name", UserInfoUtils.getUserShowName(dataBean));
                RxBus.getDefault().post(new MsgEvent("select_friends_remind", params));
                mActivity.finish();
            } else if (isTransfer) {
                Bundle bundle = new Bundle();
                bundle.putString("nick_name", UserInfoUtils.getUserShowName(dataBean));
                bundle.putInt("gender", dataBean.getGender());
                bundle.putString("avatar", dataBean.getAvatar());
                bundle.putString("userCode", dataBean.getContactJid());
                startActivity(TransferAccountActivity.class, bundle);
                mActivity.finish();
            } else if (isSelectFriendTransfer) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("nick_name", UserInfoUtils.getUserShowName(dataBean));
                params.put("gender", dataBean.getGender());
                params.put("avatar", dataBean.getAvatar());
                params.put("userCode", dataBean.getContactJid());
                params.put("real_name", dataBean.getRealName());
                RxBus.getDefault().post(new MsgEvent("select_friends_transfer", params));
                mActivity.finish();
            } else if (isShareCard) {
                // numberId is turned into a String by concatenation before it is passed to the
                // dialog.
                showCardDialog(dataBean.getContactJid(), dataBean.getNumberId() + "", dataBean.getNickname(), dataBean.getAvatar());
            } else {
                // Multi-select toggling works on the shown list; rows marked default keep their
                // state.
                List<ContactBean> list = mAdapter.getDataList();
                ContactBean contactBean = list.get(position);
                if (!contactBean.getDefault()) {
                    contactBean.setSelect(!contactBean.getSelect());
                    mAdapter.notifyItemChanged(position);
                }
                // Same by-jid copy into the full list as in the search watcher, so the confirm
                // handler sees a toggle made while a filter is active.
                if (list.size() != allContactTableList.size()) {

                    for (ContactBean bean : list) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean.getMType()) {
                            String accountId = CommonUtils.formatNull(((ContactTable) (bean.getDataBean())).getContactJid());
                            for (ContactBean bean1 : allContactTableList) {
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean1.getMType()) {
                                    if (CommonUtils.formatNull(((ContactTable) (bean1.getDataBean())).getContactJid()).equals(accountId)) {
                                        bean1.setDefault(bean.getDefault());
                                        bean1.setSelect(bean.getSelect());
                                    }
                                }
                            }
                        }

                    }
                }

            }

        });

        initSideBar();
    }

    /**
     * A sidebar letter scrolls to the first shown row whose name starts with that letter. Contact
     * rows are built with an empty name in handleContact, so the match falls on a header row.
     */
    private void initSideBar() {
        mBinding.sidebar.setSideBarLayout(str -> {
            List<ContactBean> shownList = mAdapter.getDataList();
            for (int i = 0; i < shownList.size(); i++) {
                if (HanYuPinYin.getNameFirstLetter(shownList.get(i).getName()).equals(str)) {
                    // Positions are offset by one from the index in the shown list.
                    mBinding.contactList.scrollToPosition(i+1);
                    break;
                }
            }
        });

        mBinding.contactList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the latest scroll state; -1 means no scroll has happened since the list
                // last went idle.
                mScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sidebar letter is updated only while a scroll is in progress. After the
                // update for an idle state, the flag goes back to -1, so later layout-only
                // onScrolled calls leave the sidebar alone.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int firstVisiblePosition = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    // Takes the letter from the first visible row of the adapter's shown list,
                    // which defaults to position 0 when the layout manager is not linear.
                    mBinding.sidebar.OnItemScrollUpdateText(HanYuPinYin.getNameFirstLetter(mAdapter.getDataList().get(firstVisiblePosition).getName()));
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });
    }

    private int mScrollState = -1;


    /**
     * Turns contacts into sorted rows with letter headers. Each contact is keyed by the pinyin of
     * its shortened show name, "&", and its numberId; the keys are sorted with ContactComparator
     * and walked in order, and a header row is inserted the first time each initial appears. It
     * also pushes the collected letters to the adapter.
     */
    private List<ContactBean> handleContact(List<ContactTable> arrayList) {
        List<String> nicks = new ArrayList<>();
        List<ContactBean> tableList = new ArrayList<>();
        Map<String, ContactTable> dataBeanMap = new HashMap<>();
        List<String> wordList = new ArrayList<>();
        // Walks backwards so that removing a blocked contact does not shift the index of items not
        // yet checked. This changes the caller's list.
        for (int i = arrayList.size() - 1; i >= 0; i--) {
            if (arrayList.get(i).isBeBlock()) {
                arrayList.remove(i);
            }
        }

        for (ContactTable dataBean : arrayList) {
            String nick = CommonUtils.formatNull(UserInfoUtils.getUserShowName(dataBean));
            nick = StringUtil.getStringSubstring(nick, 1);

            String name = HanYuPinYin.convertHanzi2Pinyin(nick, true) + "&" +
                    CommonUtils.formatNull(dataBean.getNumberId());
            // If two contacts produce the same key, the map keeps the later one while nicks holds
            // the key twice, so that contact gets two rows.
            dataBeanMap.put(name, dataBean);
            nicks.add(name);
        }

        Collections.sort(nicks, new ContactComparator());

        for (String name : nicks) {
            ContactTable dataBean = dataBeanMap.get(name);

            // Leaves out the contact whose jid equals userCode when userCode is set.
            if (!CommonUtils.isEmpty(userCode)) {
                if (dataBean.getContactJid().equals(userCode)) {
                    continue;
                }
            }

            // The header letter is the first character of the key, upper-cased with an English
            // locale.
            String s = "" + name.charAt(0);
            String str = String.valueOf(s.toUpperCase(Locale.ENGLISH));
            if (!wordList.contains(str)) {
                // A one-character String's hashCode equals its char value, so this checks that the
                // letter lies in 'A'..'Z'. Example: "B" gives 66, which lies in 65..90 and gets
                // its own header, while "1" gives 49 and goes under "#". The inner check adds "#"
                // only once.
                if (str.hashCode() >= "A".hashCode() && str.hashCode() <= "Z".hashCode()) {
                    wordList.add(str);
                    tableList.add(new ContactBean(str, null, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    //非字母开头的归入 # 分组
                    if (!wordList.contains("#")) {
                        wordList.add("#");
                        tableList.add(new ContactBean("#", null, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            ContactBean contactBean = new ContactBean("", dataBean, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            // Default and select flags come from the member lists, so rows built again after a
            // reload or search start from those lists.
            if (!CommonUtils.isNull(defaultMember)) {
                if (defaultMember.contains(dataBean.getContactJid())) {
                    contactBean.setDefault(true);
                }
            }
            if (!CommonUtils.isNull(selectMember)) {
                if (selectMember.contains(dataBean.getContactJid())) {
                    contactBean.setSelect(true);
                }
            }
            tableList.add(contactBean);
        }
        // Letters are in the order first met in the sorted keys; this runs on every call,
        // including search.
        mAdapter.setCharacterList(wordList);
        return tableList;
    }


    /**
     * Opens the forwarding dialog for the tapped contact through XPopup, passing this screen's own
     * userCode, groupId and authority name. The popup is destroyed when dismissed and does not
     * open the keyboard.
     */
    private void showCardDialog(String userCode, String numberId, String name, String url) {
        ForwardFriendListDialog friendListDialog = new ForwardFriendListDialog(mActivity, userCode, numberId, name, url, this.userCode, groupId, authorityType.name());
        new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(friendListDialog).show();
    }
}
