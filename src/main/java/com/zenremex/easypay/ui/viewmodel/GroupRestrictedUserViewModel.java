/*
 * Lists a group's members, sorted alphabetically with letter header rows, so the user can pick one
 * and confirm setting or removing a mute restriction. onCreate reads the isRestrictedUser flag and
 * groupId from the intent. initData then loads members from the local store, turns them into
 * header and contact rows with handleContact, and wires the letter sidebar and single-selection
 * taps. A tap opens a confirm dialog whose callback sends the restrict request; on success the
 * local record is updated, an event is posted and the screen closes. Typing in the search box
 * filters members and carries selection state between the full row list and the filtered rows.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ContactAdapter;
import com.zenremex.easypay.adapter.GroupMemberContactAdapter;
import com.zenremex.easypay.databinding.ActivityGroupRestrictedUserBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.LetterView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.GroupTable;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupRestrictedUserViewModel extends BaseMVVMViewModel {
    private ActivityGroupRestrictedUserBinding mBinding;
    private GroupMemberContactAdapter mAdapter;
    /**
     * Full row list, headers and contacts, built from groupMemberList; the search watcher compares
     * against it and syncs selection flags through it.
     */
    private List<ContactBean> allContactTableList = new ArrayList<>();
    /**
     * Raw members from the store; searches filter this list and not the built rows.
     */
    private List<GroupMemberTable> groupMemberList = new ArrayList<>();
    private String groupId;
    /**
     * Picks which confirm dialog opens and is sent as the mute value; its negation is also passed
     * to the member query.
     */
    private boolean isRestrictedUser = false;

    public GroupRestrictedUserViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupRestrictedUserBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_member);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // getBoolean yields false when the key is absent.
        isRestrictedUser = mActivity.getIntent().getExtras().getBoolean("isRestrictedUser");
        groupId = mActivity.getIntent().getExtras().getString("groupId");
        initData();
        initEditText();
    }

    private void showSetRestrictedUser(String id, String name) {
        // The contact jid must parse as an int, or parseInt throws inside the dialog callback; the
        // mute value sent is the isRestrictedUser field, not a constant tied to this dialog.
        DialogUtils.showSetRestrictedUserDialog(mActivity, name, () -> updateRestrictedUsers(Integer.parseInt(id),isRestrictedUser));
    }

    private void showRemoveRestrictedUser(String id, String name) {
        // Sends the same isRestrictedUser value as showSetRestrictedUser; only the dialog shown
        // differs.
        DialogUtils.showRemoveRestrictedUserDialog(mActivity, name, () -> updateRestrictedUsers(Integer.parseInt(id),isRestrictedUser));
    }

    /**
     * groupId must parse as a long. The body is JSON with groupId, mute and userToMute.
     */
    private void updateRestrictedUsers(int toUserId, boolean mute) {
        showDialog();
        long groupNum = Long.parseLong(groupId);
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", CommonUtils.formatLong(groupNum));
        map.put("mute", mute);
        map.put("userToMute", CommonUtils.formatInt(toUserId));
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // The map is sent as a JSON body with an explicit UTF-8 content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).restrictUser(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void model) {
                // The local store is updated only after the server succeeds, so the local mute
                // flag follows the server. The "update_group_restricted" event lets listening
                // screens reload before this one closes.
                GroupMemberInfoUtils.updateRestrictedStatus(groupId, String.valueOf(toUserId), mute);
                RxBus.getDefault().post(new MsgEvent("update_group_restricted", ""));
                hideDialog();
                finishActivity();
            }

            @Override
            public void onError(String e) {
                // On error the screen stays open and shows the server's message, so the user can
                // pick again.
                MyToastUtils.show(e);
                hideDialog();
            }
        });
    }

    private void initData() {
        GroupTable groupTable = GroupUtils.getGroupTable(groupId);
        // The group's role is needed for the member query, so the screen closes before any adapter
        // or listener is set up.
        if (groupTable == null) {
            mActivity.finish();
            return;
        }
        mAdapter = new GroupMemberContactAdapter(mActivity, allContactTableList);
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.contactList.setLayoutManager(linearLayoutManager);
        mBinding.contactList.setAdapter(mAdapter);
        mBinding.letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String CharacterStr) {
                // The adapter maps the tapped letter to the position of its header row; the arrow
                // jumps to the top.
                linearLayoutManager.scrollToPositionWithOffset(mAdapter.getScrollPosition(CharacterStr), 0);
            }

            @Override
            public void clickArrow() {
                linearLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        // Single selection: every row on the current data list is cleared and only the tapped
        // position is marked.
        mAdapter.setOnItemClickListener((view, position) -> {
            List<ContactBean> contactTableList = mAdapter.getDataList();
            int size = contactTableList.size();
            for (int i = 0; i < size; i++) {
                ContactBean contactBean = contactTableList.get(i);
                contactBean.setSelect(false);
                if (i == position) {
                    contactBean.setSelect(true);
                }
            }
            mAdapter.notifyDataSetChanged();
            // The confirm dialog opens right after the tap; there is no separate confirm button.
            setOnItemClickListener();
        });
        groupMemberList = GroupMemberInfoUtils.queryRestrictedGroupMemberContactList(groupId,
                4, groupTable.getRole(),!isRestrictedUser);
        // With no members, the adapter keeps its empty list and no character list is set.
        if (CommonUtils.isEmpty(groupMemberList)) {
            return;
        }
        // Reassigns the field to the built rows; the adapter receives them through searchRefresh.
        allContactTableList = handleContact(groupMemberList);
        mAdapter.searchRefresh(allContactTableList);
    }

    /**
     * Checks the adapter's current rows first, since they always hold the row just tapped, even
     * while a filter is shown. It falls back to the full list.
     * Only the first selected member is used.
     */
    private void setOnItemClickListener() {
        List<ContactBean> selectContactList = new ArrayList<>();
        for (ContactBean contactBean : mAdapter.getDataList()) {
            if (contactBean.getSelect()) {
                selectContactList.add(contactBean);
            }
        }
        if (CommonUtils.isEmpty(selectContactList)) {
            List<ContactBean> searchContactList = allContactTableList;
            for (ContactBean contactBean : searchContactList) {
                // Only contact rows carry a GroupMemberTable; header rows are built with null
                // data, so this type check keeps them out.
                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean.getMType()) {
                    if (contactBean.getSelect()) {
                        selectContactList.add(contactBean);
                    }
                }
            }
        }
        if (CommonUtils.isEmpty(selectContactList)) {
            MyToastUtils.show(R.string.please_choice_group_member);
            return;
        }
        // On a contact row, the data bean is the GroupMemberTable stored when handleContact built
        // that row.
        GroupMemberTable groupMemberTable = (GroupMemberTable) selectContactList.get(0).getDataBean();

        if (isRestrictedUser) {
            showSetRestrictedUser(CommonUtils.formatNull(groupMemberTable.getContactJid()),selectContactList.get(0).getName());
        } else {
            showRemoveRestrictedUser(CommonUtils.formatNull(groupMemberTable.getContactJid()),selectContactList.get(0).getName());
        }
    }

    /**
     * Builds display rows in sorted key order and inserts a header before the first member of each
     * initial. As a side effect it replaces the adapter's character list, which the sidebar uses.
     * It runs for the full list and for every search, so the sidebar letters follow the latest
     * list.
     */
    private List<ContactBean> handleContact(List<GroupMemberTable> groupMemberTableList) {
        List<ContactBean> result = new ArrayList<>();
        List<String> slideList = new ArrayList<>();
        ArrayList<String> contactCopy = new ArrayList<>();
        Map<String, GroupMemberTable> contactsMap = new HashMap<>();
        for (GroupMemberTable groupMemberTable : groupMemberTableList) {
            // Appending "&" and the number id keeps two members with the same display name from
            // overwriting each other in the map: their keys differ after the "&".
            String mapKey = HanYuPinYin.getPingYin(GroupMemberInfoUtils.getGroupMemberShowName(groupMemberTable))
                    + "&" + groupMemberTable.getNumberId();
            contactsMap.put(mapKey, groupMemberTable);
            contactCopy.add(mapKey);
        }
        Collections.sort(contactCopy, new ContactComparator());
        for (String key : contactCopy) {
            // Locale.ENGLISH keeps uppercasing stable whatever the device locale is.
            String initial = ("" + key.charAt(0)).toUpperCase(Locale.ENGLISH);
            GroupMemberTable groupMemberTable = contactsMap.get(key);
            if (!slideList.contains(initial)) {
                // For a one-character String, hashCode equals that char's code, so this tests the
                // range 'A'..'Z'. For example, "M" gets its own header, while "3" or "_" fall
                // under "#".
                if (initial.hashCode() >= "A".hashCode() && initial.hashCode() <= "Z".hashCode()) {
                    slideList.add(initial);
                    result.add(new ContactBean(initial, null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    // The "#" header is added once, where the first non-letter key appears in
                    // sorted order.
                    if (!slideList.contains("#")) {
                        slideList.add("#");
                        result.add(new ContactBean("#", null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            result.add(new ContactBean(GroupMemberInfoUtils.getGroupMemberShowName(groupMemberTable), groupMemberTable,
                    ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
        mAdapter.setCharacterList(slideList);
        return result;
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<ContactBean> contacts = mAdapter.getDataList();
                // A size mismatch means a filtered list is showing. Its select and default flags
                // are copied to the matching full-list rows by contact jid, so choices made while
                // filtered survive the new query.
                if (contacts.size() != allContactTableList.size()) { // 筛选过的列表转为全部列表
                    for (ContactBean contactBean : contacts) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean.getMType()) {
                            GroupMemberTable table = (GroupMemberTable) contactBean.getDataBean();
                            String userId = CommonUtils.formatNull(table.getContactJid());
                            for (ContactBean contactBean2 : allContactTableList) {
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean2.getMType()) {
                                    GroupMemberTable table2 = (GroupMemberTable) contactBean2.getDataBean();
                                    if (CommonUtils.formatNull(table2.getContactJid()).equals(userId)) {
                                        contactBean2.setDefault(contactBean.getDefault());
                                        contactBean2.setSelect(contactBean.getSelect());
                                    }
                                }
                            }
                        }
                    }
                }
                String select = UIUtils.getStrEditView(mBinding.etSearch);
                List<GroupMemberTable> contactTableListCopy = new ArrayList<>();
                for (GroupMemberTable table : groupMemberList) {
                    String account = CommonUtils.formatNull(table.getAccount());
                    String nickname = CommonUtils.formatNull(table.getNickname());
                    // This is a case-sensitive substring match on account or nickname, not on
                    // pinyin; for example, "an" matches "Dan" but not "AN". An empty query matches
                    // every member and restores the full list.
                    if (account.contains(select) || nickname.contains(select)) {
                        contactTableListCopy.add(table);
                    }
                }
                // Rebuilding also resets the adapter's sidebar letters to only those in this
                // subset.
                List<ContactBean> searchContacts = handleContact(contactTableListCopy);

                // Flags flow back from the full list into the new rows, so a member already marked
                // stays marked in the filtered view. The match is a nested scan by contact jid.
                for (ContactBean contactBean : allContactTableList) {

                    if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean.getMType()) {
                        GroupMemberTable Table = (GroupMemberTable) contactBean.getDataBean();
                        String userId = CommonUtils.formatNull(Table.getContactJid());
                        for (ContactBean searchContactBean : searchContacts) {
                            if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == searchContactBean.getMType()) {
                                GroupMemberTable searchTable = (GroupMemberTable) searchContactBean.getDataBean();
                                if (CommonUtils.formatNull(searchTable.getContactJid()).equals(userId)) {
                                    searchContactBean.setDefault(contactBean.getDefault());
                                    searchContactBean.setSelect(contactBean.getSelect());
                                }
                            }
                        }
                    }
                }

                // The adapter shows the filtered rows while allContactTableList stays the full
                // list for the next size comparison.
                mAdapter.searchRefresh(searchContacts);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
