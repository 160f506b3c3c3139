/*
 * View model for a contact-picker screen that chooses forward targets. It loads contacts off the
 * UI thread, turns them into letter-headed rows and lets the user tick contacts, which are
 * mirrored into mSelectList and shown in a horizontal strip of chosen targets. Selection flags
 * live in three places: the adapter's shown list (possibly filtered), allContactTableList and
 * mSelectList, and the handlers copy flags between them by contact jid. Confirming posts
 * mSelectList on RxBus under "forward_list" and finishes the screen. Groups picked in another
 * screen come back as a "forward_list_contact" event that replaces the selection and reloads the
 * rows.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ContactAdapter;
import com.zenremex.easypay.adapter.ForwardMultipleAdapter;
import com.zenremex.easypay.databinding.ActivityCreateNewChatBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.model.GroupDetailBean;
import com.zenremex.easypay.model.NewGroupChatBean;
import com.zenremex.easypay.model.SendFriendBean;
import com.zenremex.easypay.ui.activity.GroupListActivity;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.LetterView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.zenremex.easypay.im.utils.CommonUtils.formatLong;
import static com.zenremex.easypay.im.utils.CommonUtils.formatNull;
import static com.zenremex.easypay.im.utils.CommonUtils.isEmpty;
import static com.zenremex.easypay.im.utils.CommonUtils.isNull;

public class CreateNewChatViewModel extends BaseMVVMViewModel {

    /**
     * Taken from the activity in onCreate; it is null until then, so every other method must run
     * after onCreate.
     */
    private ActivityCreateNewChatBinding mBinding;

    private ContactAdapter mAdapter;

    private ForwardMultipleAdapter mForwardAdapter;

    private Disposable mSubscription;

    /**
     * Read from the intent extras; it is passed to the contact adapter and on to the group list
     * screen.
     */
    private boolean isMultiple = false;

    /**
     * Chosen targets, holding contact entries (CHAT) and group entries (GROUP). onCreate replaces
     * this list with the one from the intent, and ForwardMultipleAdapter is built on the same list
     * object.
     */
    private List<SendFriendBean> mSelectList = new ArrayList<>();

    /**
     * Rows for every contact, header rows included, as last built by setData. While a search is
     * active the adapter shows a separate filtered list, and flags are copied back into this one
     * by jid.
     */
    private List<ContactBean> allContactTableList = new ArrayList<>();

    /**
     * Raw contacts from the database, set only on the UI thread by initData.
     */
    private List<ContactTable> friendList = new ArrayList<>();

    public CreateNewChatViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (ActivityCreateNewChatBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.select_contact);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });

        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setText(R.string.confirm_done);
        // Counts both rows ticked in the full list and entries in mSelectList. Ticked contacts are
        // already added to mSelectList by synchronousContactToSelect, so only mSelectList is
        // forwarded.
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            List<ContactBean> mData = new ArrayList<>();
            for (ContactBean bean : allContactTableList) {
                if (bean.getSelect())
                    mData.add(bean);
            }
            if (isEmpty(mData) && isEmpty(mSelectList)) {
                MyToastUtils.show(R.string.please_select_contact);
                return;
            }
            sendSelectToUpper();
        });

        // Assumes the intent carries extras, because getExtras() is dereferenced directly.
        isMultiple = mActivity.getIntent().getExtras().getBoolean("isMultiple");
        mSelectList = (List<SendFriendBean>) mActivity.getIntent().getExtras().getSerializable("mSelectList");
        if (isMultiple) {
            mBinding.tvCreateNewChat.setText(R.string.choice_group_chat);
        }

        // The strip, the search watcher and the adapter are all set up before initData, because
        // initData's UI callbacks use mAdapter.
        initSelectContactRecyclerView();

        initEditText();

        initAdapter();

        initData();
    }

    /**
     * Builds a group name from the stored own nickname followed by each contact's nickname, joined
     * with ", ". For example, "Amy" with Bob and Carol gives "Amy, Bob, Carol", which is exactly
     * 15 chars and is kept; adding Dan would cut the name back to those first 15. The loading
     * dialog stays up after success until getGroupDetail finishes.
     */
    private void createGroup(List<ContactBean> mData) {
        showDialog();
        String groupName = SpUtil.getString("nick_name", "");
        List<Long> items = new ArrayList<>();
        for (ContactBean bean : mData) {
            ContactTable t = (ContactTable) bean.getDataBean();
            // When the stored nickname counts as null, the first contact's nickname starts the
            // name, so no leading separator appears.
            if (isNull(groupName)) {
                groupName = t.getNickname();
            } else {
                groupName = groupName + ", " + t.getNickname();
            }
            items.add(formatLong(t.getContactJid()));
        }
        // The 15-char cap counts UTF-16 chars, so the cut can fall anywhere inside a nickname.
        if (groupName.length() > 15) {
            groupName = groupName.substring(0, 15);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("inviterIds", items);
        map.put("name", groupName);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Sends {"inviterIds": [jids as longs], "name": groupName} as a JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class)
                .createGroup(body)
                .enqueue(new HttpCallback<NewGroupChatBean>() {
                    @Override
                    public void onResult(NewGroupChatBean bean) {
                        // The device subscribes to the new group's IM channel before fetching its
                        // details.
                        String groupId = formatNull(bean.getGroupId());
                        ImManager.getInstance().subscribeGroup(groupId);
                        getGroupDetail(groupId);
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    /**
     * Saves the fetched group locally, then replaces the whole selection with this single group
     * entry and forwards it at once. Any contacts picked before are dropped.
     */
    private void getGroupDetail(String groupId) {
        RetrofitProvider.getInstance().create(Api.class)
                .getGroupDetails(groupId)
                .enqueue(new HttpCallback<GroupDetailBean>() {
                    @Override
                    public void onResult(GroupDetailBean sendBean) {
                        GroupUtils.saveGroupInfo(sendBean);
                        SendFriendBean bean = new SendFriendBean();
                        bean.setName(sendBean.getName());
                        bean.setAvatar(sendBean.getHeadImgUrl());
                        bean.setContactJid(sendBean.getGroupId()+"");
                        bean.setChatType(MessageTable.MsgType.GROUP);
                        mSelectList.clear();
                        mSelectList.add(bean);
                        hideDialog();
                        sendSelectToUpper();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }


    /**
     * The event is posted before finishing. registerRxBus in this class also reacts to
     * "forward_list", so other screens listening on the bus can close as well.
     */
    private void sendSelectToUpper() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("forwardList", mSelectList);
        RxBus.getDefault().post(new MsgEvent("forward_list", map));
        mActivity.finish();
    }

    private void initEditText() {
        // Each keystroke first copies flags from the shown rows back into the full list when they
        // differ in size (a filtered view). It then filters friendList and rebuilds the rows, so
        // ticks survive narrowing and widening the search.
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                List<ContactBean> dataList = mAdapter.getDataList();
                if (dataList.size() != allContactTableList.size()) {
                    for (ContactBean datum : dataList) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == datum.getMType()) {
                            ContactTable table1 = (ContactTable) datum.getDataBean();
                            String user_id1 = formatNull(table1.getContactJid());
                            for (ContactBean bean : allContactTableList) {
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean.getMType()) {
                                    ContactTable table2 = (ContactTable) bean.getDataBean();
                                    String user_id2 = formatNull(table2.getContactJid());
                                    if (user_id2.equals(user_id1)) {
                                        bean.setDefault(datum.getDefault());
                                        bean.setSelect(datum.getSelect());
                                    }
                                }
                            }
                        }
                    }
                }

                // The match is a plain case-sensitive substring test on numberId or nickname, so
                // an empty filter keeps every contact.
                String filterStr = UIUtils.getStrEditView(mBinding.etSearch);
                List<ContactTable> filterDateList = new ArrayList<>();
                for (ContactTable contactTable : friendList) {
                    String numberId = formatNull(contactTable.getNumberId());
                    String nickname = formatNull(contactTable.getNickname());
                    if (numberId.contains(filterStr) ||
                            nickname.contains(filterStr)) {
                        filterDateList.add(contactTable);
                    }
                }
                // handleContact creates new ContactBean objects, and it also replaces the
                // adapter's letter index with the letters found in the filtered set. Flags
                // therefore have to be copied onto these new rows from the full list below.
                List<ContactBean> mData = handleContact(filterDateList);
                for (ContactBean datum : allContactTableList) {
                    if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == datum.getMType()) {
                        ContactTable table1 = (ContactTable) datum.getDataBean();
                        String user_id1 = formatNull(table1.getContactJid());
                        for (ContactBean bean : mData) {
                            if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean.getMType()) {
                                ContactTable table2 = (ContactTable) bean.getDataBean();
                                String user_id2 = formatNull(table2.getContactJid());
                                if (user_id2.equals(user_id1)) {
                                    bean.setDefault(datum.getDefault());
                                    bean.setSelect(datum.getSelect());
                                }
                            }
                        }
                    }
                }

                mAdapter.searchRefresh(mData);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Queries contacts twice on a background thread, first with the 100 argument and then with the
     * overload without it. Each result is handed to the UI thread, where it replaces friendList
     * and rebuilds the rows. The button update is queued after both list updates.
     */
    private void initData() {
        ThreadPool.newTask(() -> {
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
            ThreadPool.newUITask(this::changeSendButton);
        });
    }

    /**
     * Replaces the full row list and shows it unfiltered, so any current search text is not
     * reapplied. Ticks on the new rows come only from mSelectList, through handleContact.
     */
    private void setData() {
        mAdapter.setUserCount(friendList.size());
        allContactTableList = handleContact(friendList);
        mAdapter.searchRefresh(allContactTableList);
    }

    private void initAdapter() {
        // The adapter starts with the initially empty list; setData later supplies the real rows
        // through searchRefresh.
        mAdapter = new ContactAdapter(mActivity, allContactTableList);
        mAdapter.setMultiple(isMultiple);
        DefaultLinearLayoutManager mLayoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.contactList.setLayoutManager(mLayoutManager);
        mBinding.contactList.setAdapter(mAdapter);

        mBinding.letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String character) {
                // The adapter maps a letter to the row position of its header; the arrow scrolls
                // back to the top.
                mLayoutManager.scrollToPositionWithOffset(mAdapter.getScrollPosition(character), 0);
            }

            @Override
            public void clickArrow() {
                mLayoutManager.scrollToPositionWithOffset(0, 0);
            }

        });

        // Expects the clicked position to be a contact row, since header rows carry no
        // ContactTable. It toggles the row, copies every shown contact row's flags into the full
        // list by jid, then updates mSelectList.
        mAdapter.setOnItemClickListener((view, position) -> {
            List<ContactBean> mData = mAdapter.getDataList();
            ContactBean data = mData.get(position);
            boolean isSelect = !data.getSelect();
            data.setSelect(isSelect);
            mAdapter.notifyItemChanged(position);

            for (ContactBean datum : mData) {
                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == datum.getMType()) {
                    ContactTable table1 = (ContactTable) datum.getDataBean();
                    String user_id1 = formatNull(table1.getContactJid());
                    for (ContactBean bean : allContactTableList) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean.getMType()) {
                            ContactTable table2 = (ContactTable) bean.getDataBean();
                            String user_id2 = formatNull(table2.getContactJid());
                            if (user_id2.equals(user_id1)) {
                                bean.setDefault(datum.getDefault());
                                bean.setSelect(datum.getSelect());
                            }
                        }
                    }
                }
            }

            ContactTable table = (ContactTable) data.getDataBean();
            table.setSelect(isSelect);
            // This call clears the search box, which runs the text watcher and rebuilds the rows
            // from the full friendList.
            synchronousContactToSelect(table);
        });
    }

    /**
     * Keys each contact as pinyin of its shortened nickname plus "&" plus numberId, sorts the
     * keys, then emits one header row before the first key of each letter, followed by the contact
     * row. The key must be unique per contact, or the map returns the same contact for both rows.
     */
    private List<ContactBean> handleContact(List<ContactTable> mInfos) {
        List<String> mPinYinList = new ArrayList<>();
        List<ContactBean> mDataList = new ArrayList<>();
        List<String> mSearchList = new ArrayList<>();
        Map<String, ContactTable> mMaps = new HashMap<>();
        for (ContactTable info : mInfos) {
            String pinYinNickName = HanYuPinYin.convertHanzi2Pinyin(StringUtil.getStringSubstring(formatNull(info.getNickname()), 1), true);
            String key = pinYinNickName + "&" + formatNull(info.getNumberId());
            mMaps.put(key, info);
            mPinYinList.add(key);
        }

        Collections.sort(mPinYinList, new ContactComparator());

        String firstC;
        for (String pinYinNickName : mPinYinList) {
            // A key always contains "&", so charAt(0) is safe. An empty pinyin part makes the key
            // start with "&", and that contact falls under "#".
            firstC = ("" + pinYinNickName.charAt(0)).toUpperCase(Locale.ENGLISH);
            if (!mSearchList.contains(firstC)) {
                // For a one-char string, hashCode equals the char code, so this is a range check
                // on 'A'..'Z'. For example, "b&12" gets header "B", and "9&3" goes under the
                // single shared "#" header.
                if (firstC.hashCode() >= "A".hashCode() && firstC.hashCode() <= "Z".hashCode()) {
                    mSearchList.add(firstC);
                    ContactBean bean = new ContactBean(firstC, null, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal());
                    mDataList.add(bean);
                } else {
                    if (!mSearchList.contains("#")) {
                        mSearchList.add("#");
                        ContactBean bean = new ContactBean("#", null, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal());
                        mDataList.add(bean);
                    }
                }
            }
            ContactTable table = mMaps.get(pinYinNickName);
            ContactBean bean = new ContactBean("", table, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            // Re-ticks a contact row when mSelectList holds a CHAT entry with the same jid. Group
            // entries never tick a contact row.
            if (!isNull(mSelectList)) {
                for (SendFriendBean friendBean : mSelectList) {
                    if (friendBean.getChatType().equals(MessageTable.MsgType.CHAT)
                            && friendBean.getContactJid().equals(table.getContactJid())) {
                        bean.setSelect(true);
                    }
                }
            }
            mDataList.add(bean);
        }
        // Side effect: the adapter's letter index always matches the last list built, whether
        // filtered or full.
        mAdapter.setCharacterList(mSearchList);
        return mDataList;
    }

    /**
     * The label shows the number of selected targets; for example, 3 entries fill the select_send
     * format with "3". A non-empty selection also rebuilds the strip adapter each time.
     */
    private void changeSendButton() {
        int count = mSelectList.size();
        if (count == 0) {
            mBinding.toolBar.tvRight.setText(R.string.confirm_done);
        } else {
            String format = ResUtils.getString(R.string.select_send);
            mBinding.toolBar.tvRight.setText(String.format(format, "" + count));
            initSelectedRecyclerView();
        }
    }

    private void initSelectContactRecyclerView() {
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(DefaultLinearLayoutManager.HORIZONTAL);
        // Stacking from the end keeps the most recently added targets visible at the right.
        linearLayoutManager.setStackFromEnd(true);
        mBinding.gvChoice.setLayoutManager(linearLayoutManager);
        initSelectedRecyclerView();
    }

    /**
     * More than 5 targets caps the strip at 70% of the screen width, for example 756 px on a 1080
     * px screen, so it scrolls instead of pushing other views aside. Otherwise the strip wraps its
     * content.
     */
    private void initSelectedRecyclerView() {
        if (mSelectList.size() > 5) {
            int screenWidth = Utils.getScreenWidth(mContext);
            ViewGroup.LayoutParams layoutParams = mBinding.gvChoice.getLayoutParams();
            layoutParams.width = (int) (screenWidth * 0.70);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mBinding.gvChoice.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mBinding.gvChoice.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mBinding.gvChoice.setLayoutParams(layoutParams);
        }

        mForwardAdapter = new ForwardMultipleAdapter(mActivity, mSelectList);
        // The jid is read before removal. refreshForwardAdapter can rebuild this strip through
        // changeSendButton, and updateDataList then unticks the matching contact row.
        mForwardAdapter.setonDeleteClick(pos -> {
            String user_id = mSelectList.get(pos).getContactJid();
            mSelectList.remove(pos);
            refreshForwardAdapter();
            updateDataList(user_id);
        });
        mBinding.gvChoice.setAdapter(mForwardAdapter);
    }

    private void refreshForwardAdapter() {
        mForwardAdapter.notifyDataSetChanged();
        changeSendButton();
    }

    /**
     * Flips the flag of rows whose jid matches, rather than clearing it. It relies on the row
     * being ticked when its strip entry is deleted. The full list is updated first, then the shown
     * list, and only the last matching shown position is redrawn.
     */
    private void updateDataList(String userId) {
        for (int j = 0; j < allContactTableList.size(); j++) {
            ContactBean contactBean = allContactTableList.get(j);
            boolean isSelect = contactBean.getSelect();
            ContactTable table = (ContactTable) contactBean.getDataBean();
            if (table != null) {
                String user_id = formatNull(table.getContactJid());
                if (userId.equals(user_id)) {
                    contactBean.setSelect(!isSelect);
                }
            }
        }
        int position = -1;
        List<ContactBean> mData = mAdapter.getDataList();
        for (int i = 0; i < mData.size(); i++) {
            ContactBean data = mData.get(i);
            boolean isSelect = data.getSelect();
            ContactTable table = (ContactTable) data.getDataBean();
            if (table != null) {
                String user_id = formatNull(table.getContactJid());
                if (userId.equals(user_id)) {
                    data.setSelect(!isSelect);
                    position = i;
                }
            }
        }
        if (position > -1)
            mAdapter.notifyItemChanged(position);
    }

    /**
     * Keeps mSelectList in step with a contact's tick. Unticking removes the first CHAT entry with
     * that jid, and ticking appends a new entry built from the contact's fields. Then the strip
     * and the button are refreshed.
     */
    private void synchronousContactToSelect(ContactTable table) {
        if (!table.isSelect()) {
            String id = formatNull(table.getContactJid());
            int index = -1;
            for (int i = 0; i < mSelectList.size(); i++) {
                SendFriendBean bean = mSelectList.get(i);
                if (bean.getChatType().equals(MessageTable.MsgType.CHAT)
                        && id.equals(bean.getContactJid())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                mSelectList.remove(index);
            }
        } else {
            SendFriendBean bean = new SendFriendBean();
            bean.setChatType(MessageTable.MsgType.CHAT);
            bean.setContactJid(table.getContactJid());
            bean.setName(table.getNickname());
            bean.setAvatar(table.getAvatar());
            bean.setGender(table.getGender());
            mSelectList.add(bean);
        }
        refreshForwardAdapter();

        // Clearing the text runs onTextChanged, which copies flags back and shows the full list
        // again.
        mBinding.etSearch.setText("");
    }


    /**
     * Opens the group list in forward mode. The current selection is passed only in multiple mode,
     * so that screen can return a merged list as "forward_list_contact".
     */
    public BindingCommand selectGroup = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMultiple", isMultiple);
        if (isMultiple) {
            bundle.putSerializable("mSelectList", (Serializable) mSelectList);
        }
        bundle.putBoolean("isForward", true);
        startActivity(GroupListActivity.class, bundle);
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // "forward_list" closes this screen whenever any picker posts the final list, this one
        // included. "forward_list_contact" replaces the selection with the list from the other
        // screen, then re-queries contacts so ticks match and rebuilds the strip.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(messageEvent -> {
            String key = messageEvent.getBussinessKey();
            switch (key) {
                case "forward_list":
                    finishActivity();
                    break;
                case "forward_list_contact":
                    HashMap<String, Object> map = messageEvent.getBussinessMap();
                    mSelectList.clear();
                    List<SendFriendBean> list = (List<SendFriendBean>) map.get("forwardList");
                    mSelectList.addAll(list);
                    initData();
                    initSelectContactRecyclerView();
                    break;
            }
        });

        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Unsubscribes the same subscription that registerRxBus added, so events stop reaching a
        // finished screen.
        RxSubscriptions.remove(mSubscription);
    }
}
