/*
 * Lets the user pick one group member and, after a confirming dialog, make them owner, make them a
 * manager or set them back to plain member, depending on the isTransfer and isSetAdministrator
 * extras. onCreate reads the extras, then initData loads the members from the local database,
 * groups them under letter headers through handleContact and hands them to the adapter; the search
 * box rebuilds a filtered grouped list the same way. A row click selects a single row, and
 * setOnItemClickListener turns that row into the matching dialog, whose confirm calls
 * updateGroupRole. allContactTableList holds the selection state that searches keep copying to and
 * from the filtered rows.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ContactAdapter;
import com.zenremex.easypay.adapter.GroupMemberContactAdapter;
import com.zenremex.easypay.databinding.ActivityGroupRoleChangeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.model.GroupMemberBean;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.LoginUserUtils;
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

public class GroupRoleChangeViewModel extends BaseMVVMViewModel {

    private ActivityGroupRoleChangeBinding mBinding;
    /**
     * Full grouped list, header rows included, and the reference copy of each row's select and
     * default flags that search results are synced against. It starts as an empty list that the
     * adapter is built with, and is replaced once members load.
     */
    private List<ContactBean> allContactTableList = new ArrayList<>();
    /**
     * Raw members from the local database that the search filters; if the query returns nothing it
     * stays empty, and every search then shows no rows.
     */
    private List<GroupMemberTable> groupMemberList = new ArrayList<>();
    private GroupMemberContactAdapter mAdapter;
    /**
     * isTransfer is checked before isSetAdministrator in every branch, so it wins if both extras
     * are true; with neither, the screen sets the chosen member back to plain member.
     */
    private boolean isTransfer = false;
    private boolean isSetAdministrator = false;
    private String groupId;

    public GroupRoleChangeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupRoleChangeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_member);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // getExtras() must not be null, and a missing boolean key reads as false. The extras are
        // read before initData because it picks the member query type from them.
        isSetAdministrator = mActivity.getIntent().getExtras().getBoolean("isSetAdministrator");
        isTransfer = mActivity.getIntent().getExtras().getBoolean("isTransfer");
        groupId = mActivity.getIntent().getExtras().getString("groupId");
        // initData must run before initEditText because the watcher reads mAdapter, which initData
        // only creates when the group is found locally.
        initData();
        initEditText();
    }

    /**
     * Each of the three dialogs uses the member's display name as its title and, on confirm, calls
     * updateGroupRole with that member's contactJid and one of the role strings Owner, Manager or
     * Member.
     */
    private void showTransferDialog(String userCode,String title){
        DialogUtils.showTransferGroupDialog(mActivity, title, () -> {
            updateGroupRole(userCode,"Owner");
        });
    }

    private void showSetAdministratorDialog(String userCode,String title){
        DialogUtils.showSetAdminDialog(mActivity, title, () -> {
            updateGroupRole(userCode,"Manager");
        });
    }

    private void showRemoveAdministratorDialog(String userCode,String title){
        DialogUtils.showRemoveAdminDialog(mActivity, title, () -> {
            updateGroupRole(userCode,"Member");
        });
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the adapter's row count differs from the full list, the adapter is taken to
                // be showing an earlier filtered result. That result's default and select flags
                // are first written back to the matching rows of allContactTableList, matched by
                // contactJid, with header rows skipped.
                List<ContactBean> allAdapterList = mAdapter.getDataList();
                if (allAdapterList.size() != allContactTableList.size()) {
                    for (ContactBean contactBean : allAdapterList) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactBean.getMType()) {
                            String contactJid = CommonUtils.formatNull(((GroupMemberTable) contactBean.getDataBean()).getContactJid());
                            for (ContactBean allContactTable : allContactTableList) {
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == allContactTable.getMType()
                                        && CommonUtils.formatNull(((GroupMemberTable)allContactTable.getDataBean()).getContactJid()).equals(contactJid)) {
                                    allContactTable.setDefault(contactBean.getDefault());
                                    allContactTable.setSelect(contactBean.getSelect());
                                }
                            }
                        }
                    }
                }
                // Matching is a case-sensitive substring test on account or nickname, both passed
                // through formatNull. An empty search matches every member and so gives back the
                // full list.
                String search = UIUtils.getStrEditView(mBinding.etSearch);
                List<GroupMemberTable> searchList = new ArrayList<>();
                for (GroupMemberTable userInfo : groupMemberList) {
                    String account = CommonUtils.formatNull(userInfo.getAccount());
                    String nickname = CommonUtils.formatNull(userInfo.getNickname());
                    //判断搜索内容是否包含在user帐号和名字中
                    if (account.contains(search) ||
                            nickname.contains(search)) {//含有搜索内容时，添加数据到SearchList中
                        searchList.add(userInfo);
                    }
                }
                // handleContact also replaces the adapter's letter index with the letters present
                // in the filtered set.
                List<ContactBean> searchContactTableList = handleContact(searchList);
                // Rows fresh from handleContact carry no state, so the flags are copied in from
                // the full list by contactJid; a selection made before or during the search
                // therefore stays visible.
                for (ContactBean allContactTable : allContactTableList) {
                    if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == allContactTable.getMType()) {
                        String contactJid = CommonUtils.formatNull(((GroupMemberTable) allContactTable.getDataBean()).getContactJid());
                        for (ContactBean searchContactTable : searchContactTableList) {
                            if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == searchContactTable.getMType()
                                    && CommonUtils.formatNull(((GroupMemberTable)searchContactTable.getDataBean()).getContactJid()).equals(contactJid)) {
                                searchContactTable.setDefault(allContactTable.getDefault());
                                searchContactTable.setSelect(allContactTable.getSelect());
                            }
                        }
                    }
                }
                mAdapter.searchRefresh(searchContactTableList);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void initData() {
        GroupTable groupTable = GroupUtils.getGroupTable(groupId);
        if(groupTable==null){
            mActivity.finish();
            return;
        }
        // The member query type follows the same transfer-first priority. It is passed together
        // with the current user's role in this group and the login user code.
        int canChatType;
        if (isTransfer) {
            canChatType = 3;
        } else if (isSetAdministrator) {
            canChatType = 4;
        } else {
            canChatType = 5;
        }
        // The adapter is built on the current, still empty list; searchRefresh further down
        // supplies the real rows.
        mAdapter = new GroupMemberContactAdapter(mActivity, allContactTableList);
        DefaultLinearLayoutManager mLayoutManagerHead = new DefaultLinearLayoutManager(mActivity);
        mBinding.contactList.setLayoutManager(mLayoutManagerHead);
        mBinding.contactList.setAdapter(mAdapter);

        //右侧A-Z字母触摸后，列表滚动事件
        mBinding.letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String character) {
                // getScrollPosition maps a letter from the side index to a row position in the
                // adapter, and the arrow jumps back to the top.
                mLayoutManagerHead.scrollToPositionWithOffset(mAdapter.getScrollPosition(character), 0);
            }

            @Override
            public void clickArrow() {
                mLayoutManagerHead.scrollToPositionWithOffset(0, 0);
            }
        });

        //点击事件
        mAdapter.setOnItemClickListener((o, position) -> {
            // A row picked before a search stays selected in the full list, so it is cleared too.
            for (ContactBean contactBean : allContactTableList) {
                contactBean.setSelect(false);
            }
            // After the full list is cleared, only the clicked position in the shown list is set,
            // so setOnItemClickListener finds that single row.
            List<ContactBean> list = mAdapter.getDataList();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ContactBean contactBean = list.get(i);
                contactBean.setSelect(false);
                if (i == position) {
                    contactBean.setSelect(true);
                }
            }
            mAdapter.notifyDataSetChanged();
            setOnItemClickListener();
        });
        // With no members returned, the method stops here and the adapter keeps its empty list.
        groupMemberList = GroupMemberInfoUtils.queryGroupMemberContactList(groupId, canChatType, groupTable.getRole(), LoginUserUtils.getLoginUserCode());
        if (CommonUtils.isEmpty(groupMemberList)) {
            return;
        }
        allContactTableList = handleContact(groupMemberList);
        mAdapter.searchRefresh(allContactTableList);
    }

    /**
     * Looks for the selected row in the full list first, which holds it when no search has run. If
     * none is found, it falls back to contact rows of the shown list, which is where a click
     * during a search lands. Only the first selected row is used; with none, a toast asks the user
     * to choose a member.
     */
    private void setOnItemClickListener() {
        List<ContactBean> selectContactTableList = new ArrayList<>();
        for (ContactBean contactTable : allContactTableList) {
            if (contactTable.getSelect()) {
                selectContactTableList.add(contactTable);
            }
        }
        if (CommonUtils.isEmpty(selectContactTableList)) {
            for (ContactBean contactTable : mAdapter.getDataList()) {
                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == contactTable.getMType() && contactTable.getSelect()) {
                    selectContactTableList.add(contactTable);
                }
            }
        }
        if (CommonUtils.isEmpty(selectContactTableList)) {
            MyToastUtils.show(R.string.please_choice_group_member);
            return;
        }
        GroupMemberTable selectUserInfo = (GroupMemberTable) selectContactTableList.get(0).getDataBean();
        if (isTransfer) {
            showTransferDialog(CommonUtils.formatNull(selectUserInfo.getContactJid()),selectContactTableList.get(0).getName());
        } else if (isSetAdministrator) {
            showSetAdministratorDialog(CommonUtils.formatNull(selectUserInfo.getContactJid()),selectContactTableList.get(0).getName());
        } else {
            showRemoveAdministratorDialog(CommonUtils.formatNull(selectUserInfo.getContactJid()),selectContactTableList.get(0).getName());
        }
    }

    /**
     * Builds the grouped rows. Each member gets a sort key made of the pinyin of its display name,
     * "&" and its numberId. The keys are sorted with ContactComparator, and a header row is placed
     * before the first member of each new initial.
     */
    private List<ContactBean> handleContact(List<GroupMemberTable> searchContactTableList) {
        List<String> stringList = new ArrayList<>();
        List<ContactBean> contactBeanList = new ArrayList<>();
        List<String> characterList = new ArrayList<>();
        Map<String, GroupMemberTable> userInfoMap = new HashMap<>();
        for (GroupMemberTable contactTable : searchContactTableList) {
            // The numberId in the key keeps members with the same display name apart in the map.
            // For example, a display name whose pinyin is "lina" with numberId 42 gives the key
            // "lina&42".
            String pinYin = HanYuPinYin.getPingYin(GroupMemberInfoUtils.getGroupMemberShowName(contactTable)) + "&" + contactTable.getNumberId();
            userInfoMap.put(pinYin, contactTable);
            stringList.add(pinYin);
        }
        Collections.sort(stringList, new ContactComparator());
        for (String pinYin : stringList) {
            // Only the key's first character decides the section; it is uppercased, so "lina&42"
            // falls under "L".
            String name = "" + pinYin.charAt(0);
            name = name.toUpperCase(Locale.ENGLISH);
            GroupMemberTable contactTable = userInfoMap.get(pinYin);
            if (!characterList.contains(name)) {
                //A-Z格式化头部数据
                if (name.hashCode() >= "A".hashCode() && name.hashCode() <= "Z".hashCode()) {
                    characterList.add(name);
                    ContactBean contactBean = new ContactBean(name, null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal());
                    contactBeanList.add(contactBean);
                } else {//#格式化头部数据
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        ContactBean contactBean = new ContactBean("#", null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal());
                        contactBeanList.add(contactBean);
                    }
                }
            }
            // Contact rows are named by the display name, not by the sort key.
            ContactBean contactBean = new ContactBean(GroupMemberInfoUtils.getGroupMemberShowName(contactTable), contactTable, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal());
            contactBeanList.add(contactBean);
        }
        // Letters enter the index in sorted-key order, each only once, with "#" at most once.
        mAdapter.setCharacterList(characterList);
        return contactBeanList;
    }

    /**
     * Fetches the group's members from the server, then saves each one and syncs the local member
     * list against the reply, off the UI thread. It then rebuilds the list with initData on the UI
     * thread and hides the progress dialog. A null reply returns before anything is saved.
     */
    private void getGroupMember() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).getGroupMember(body).enqueue(new HttpCallback<List<GroupMemberBean>>() {
            @Override
            public void onResult(List<GroupMemberBean> data) {
                if (CommonUtils.isNull(data)) {
                    return;
                }
                // The UI task is posted only after saving and syncing finish, so initData reads
                // the updated member table.
                ThreadPool.newTask(()->{
                    for (GroupMemberBean bean : data) {
                        GroupMemberInfoUtils.saveGroupMemberInfo(groupId,bean);
                    }
                    //同步本地删除过期成员
                    GroupMemberInfoUtils.synchronizeGroupMember(groupId,data);
                    ThreadPool.newUITask(() -> {
                        initData();
                        hideDialog();
                    });
                });
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }

    /**
     * 群主转让 & 设置成员角色
     */
    private void updateGroupRole(String userCode,String option) {
        // On success the progress dialog is not hidden here because the activity finishes. It is
        // hidden only on error, which leaves the screen open.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // groupId (through formatLong) and userCode, which is the member's contactJid (through
        // formatInt), are sent as numbers.
        map.put("groupId", CommonUtils.formatLong(groupId));
        map.put("userId", CommonUtils.formatInt(userCode));
        map.put("groupRole", option);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).updateGroupRole(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                // The local member role is changed only after the request succeeds, and other
                // screens are then told through RxBus events.
                GroupMemberInfoUtils.updateGroupRole(groupId,userCode,option);
                // Manager and Member show set_success when isSetAdministrator is true and
                // remove_success otherwise, then post update_group_administrator. Owner posts
                // transfer_group_owner instead. update_group_role is posted in every case.
                if (option.equals("Manager")
                        || option.equals("Member")) {
                    MyToastUtils.show(isSetAdministrator ? R.string.set_success : R.string.remove_success);
                    RxBus.getDefault().post(new MsgEvent("update_group_administrator",""));
                } else {
                    MyToastUtils.show(R.string.set_success);
                    RxBus.getDefault().post(new MsgEvent("transfer_group_owner",""));
                }
                RxBus.getDefault().post(new MsgEvent("update_group_role",""));
                mActivity.finish();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }
}
