/*
 * Shows a group's members as an alphabetised, searchable list in one of three modes chosen by
 * intent extras: kicking (select several members, then send a kick request), remind (pick one
 * member, several or all, and post a "REMIND_GROUP_MEMBER" event) or default (tap a member to open
 * their details or, with sendRed, post that member). Members are read from the local database into
 * groupMemberList, and handleContact turns them into letter-header and member rows that the
 * adapter shows. Searching rebuilds the rows from groupMemberList. In kicking mode, selection
 * flags are copied between the full row list and the filtered rows by contact jid, so selections
 * survive filtering. onCreate must run initData before initEditText, because the search listener
 * uses mAdapter.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ContactAdapter;
import com.zenremex.easypay.adapter.GroupMemberContactAdapter;
import com.zenremex.easypay.databinding.ActivityGroupMemberBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.model.GroupMemberBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.GroupTable;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupMemberViewModel extends BaseMVVMViewModel {
    /**
     * Values placed under the "jid" key of a remind event to mean "all shown members" or "the
     * chosen members", where a single pick carries the real jid.
     */
    public static final String TAG_ALL="tagAll";
    public static final String TAG_MULTIPLE="tagMultiple";
    private ActivityGroupMemberBinding mBinding;
    public GroupMemberContactAdapter mAdapter;
    /**
     * Full row list, including letter headers, for the unfiltered members. initData reassigns it
     * after the adapter has been built, so the adapter receives these rows through searchRefresh.
     */
    private List<ContactBean> allContactTableList = new ArrayList<>();
    /**
     * Members of the current mode as loaded from the database; search always filters this list,
     * not the shown rows.
     */
    private List<GroupMemberTable> groupMemberList = new ArrayList<>();

    private boolean isKicking = false;
    private boolean isRemind = false;
    private boolean sendRed = false;
    private boolean isSelect = false;
    private String groupId;

    private ArrayList<ContactBean> selectedRecords = new ArrayList<>();
    /**
     * -1 means no scroll gesture is active; onScrolled updates the sidebar letter only while this
     * holds a RecyclerView scroll state.
     */
    private int mScrollState = -1;
    private GroupTable groupInfo;
    private Disposable mSubscription;


    public GroupMemberViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (ActivityGroupMemberBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_member);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // Missing boolean extras read as false, so a plain launch with only groupId falls into the
        // default mode.
        isKicking = mActivity.getIntent().getExtras().getBoolean("isKicking");
        isRemind = mActivity.getIntent().getExtras().getBoolean("isRemind");
        sendRed = mActivity.getIntent().getExtras().getBoolean("sendRed");
        groupId = mActivity.getIntent().getExtras().getString("groupId");

        // In kicking mode the right toolbar button confirms the kick; in remind mode initData sets
        // it up as the multiple-selection toggle instead.
        if (isKicking) {
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setText(R.string.confirm_done);
        }
        initGroupInfo();
        initData();
        initEditText();
    }

    private void initGroupInfo() {
        groupInfo = GroupUtils.getGroupTable(groupId);
    }

    private void initEditText() {
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a filter is active the shown rows differ in count from
                // allContactTableList. Their flags are first copied back into the full list by
                // jid, so choices made in the filtered view are not lost when the filter changes.
                if (isKicking) {
                    List<ContactBean> listExpand = mAdapter.getDataList();
                    if (listExpand.size() != allContactTableList.size()) {
                        for (ContactBean bean : listExpand) {
                            if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean.getMType()) {
                                String jid = CommonUtils.formatNull(((GroupMemberTable) bean.getDataBean()).getContactJid());
                                for (ContactBean bean1 : allContactTableList) {
                                    if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean1.getMType()) {
                                        if (CommonUtils.formatNull(((GroupMemberTable) bean1.getDataBean()).getContactJid()).equals(jid)) {
                                            bean1.setDefault(bean.getDefault());
                                            bean1.setSelect(bean.getSelect());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // An empty search string matches every member, because contains("") is true, so
                // clearing the box restores the full list.
                String searchText = UIUtils.getStrEditView(mBinding.etSearch).toLowerCase();
                List<GroupMemberTable> listFind = new ArrayList<>();
                for (GroupMemberTable contactTable : groupMemberList) {
                    String workNumberCode = CommonUtils.formatNull(contactTable.getAccount()).toLowerCase();
                    String remarkName = CommonUtils.formatNull(contactTable.getNickname()).toLowerCase();
                    if (!workNumberCode.contains(searchText) && !remarkName.contains(searchText))
                        continue;
                    listFind.add(contactTable);
                }
                // handleContact also replaces the adapter's letter list with the letters of the
                // filtered members only.
                List<ContactBean> list = handleContact(listFind);
                // Carries the saved default and select flags from the full list onto the fresh
                // rows. Without this, every new search would show all members unselected.
                if (isKicking) {
                    for (ContactBean bean : allContactTableList) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean.getMType()) {
                            String jid = CommonUtils.formatNull(((GroupMemberTable) bean.getDataBean()).getContactJid());
                            for (ContactBean bean1 : list) {
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean1.getMType()) {
                                    if (CommonUtils.formatNull(((GroupMemberTable) bean1.getDataBean()).getContactJid()).equals(jid)) {
                                        bean1.setDefault(bean.getDefault());
                                        bean1.setSelect(bean.getSelect());
                                    }
                                }
                            }
                        }
                    }
                }
                mAdapter.searchRefresh(list);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void initData() {
        mAdapter = new GroupMemberContactAdapter(mActivity, allContactTableList);
        // The mode decides which database query supplies the members. Kicking uses the removable
        // list and turns on selection at once; remind uses the taggable list and adds the "all"
        // button.
        if (isKicking) {
            groupMemberList = GroupMemberInfoUtils.getGroupRemoveList(groupId);
            mAdapter.setIsSelect(true);
        } else if (isRemind) {
            mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.multiple_selection));
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            groupMemberList = GroupMemberInfoUtils.queryGroupMemberTagList(groupId);
            mBinding.tagAll.setVisibility(View.VISIBLE);
            mBinding.tagAll.setOnClickListener(v -> {
                // Collects every member row currently shown, so with a filter active "all" means
                // only the filtered members.
                List<ContactBean> listExpand = mAdapter.getDataList();
                HashMap<String, Object> map = new HashMap<>();
                List<GroupMemberTable> groupMemberTables=new ArrayList<>();
                for (ContactBean bean : listExpand) {
                    if (bean.getMType() == 1) {
                        groupMemberTables.add((GroupMemberTable) bean.getDataBean());
                    }
                }
                map.put("jid", TAG_ALL);
                map.put("bean", groupMemberTables);
                RxBus.getDefault().post(new MsgEvent("REMIND_GROUP_MEMBER", map));
                mActivity.finish();
            });
        } else {
            groupMemberList = GroupMemberInfoUtils.queryGroupMemberContactList(groupId);
        }
        // With no members the method stops before the layout manager, adapter, click listeners and
        // sidebar are set up, so the list stays empty and the toolbar button has no handler.
        if (CommonUtils.isEmpty(groupMemberList)) {
            return;
        }
        mBinding.contactList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.contactList.setAdapter(mAdapter);
        // In default mode a tap acts only if ChatUtils.checkSeeGroupPeople allows viewing that
        // member. Remind and kicking modes look the row up by position in the currently shown
        // list.
        mAdapter.setOnItemClickListener((bean, position) -> {
            if (!isRemind && !isKicking) {
                if (ChatUtils.checkSeeGroupPeople(groupId, CommonUtils.formatNull(bean.getContactJid()))) {
                    if (sendRed) {
                        RxBus.getDefault().post(new MsgEvent("SELECT_SEND_RED_CONTACT", bean));
                        finishActivity();

                    } else {
                        FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(bean.getContactJid()));
                    }
                }
                return;
            }
            // position indexes the shown rows, which are the filtered rows when a search is
            // active, not allContactTableList.
            List<ContactBean> listExpand = mAdapter.getDataList();
            ContactBean contactBean = listExpand.get(position);
            if (isRemind) {
                GroupMemberTable dataBean = (GroupMemberTable) contactBean.getDataBean();
                String id = CommonUtils.formatNull(dataBean.getContactJid());
                String idName = GroupMemberInfoUtils.getGroupMemberShowName(dataBean);
                HashMap<String, Object> map = new HashMap<>();
                map.put("jid", id);
                map.put("nick_name", idName);
                RxBus.getDefault().post(new MsgEvent("REMIND_GROUP_MEMBER", map));
                mActivity.finish();
            } else {
                //不能删除的人不能选择
                if (!contactBean.getDefault()) {
                    contactBean.setSelect(!contactBean.getSelect());
                    mAdapter.notifyItemChanged(position);
                }
                // Copies the toggled flags into the full list straight away, so the next search
                // still sees them even before the text changes.
                if (listExpand.size() != allContactTableList.size()) {
                    for (ContactBean bean1 : listExpand) {
                        if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean1.getMType()) {
                            String jid = CommonUtils.formatNull(((GroupMemberTable) bean1.getDataBean()).getContactJid());
                            for (ContactBean bean2 : allContactTableList) {
                                if (ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal() == bean2.getMType()) {
                                    if (CommonUtils.formatNull(((GroupMemberTable) bean2.getDataBean()).getContactJid()).equals(jid)) {
                                        bean2.setDefault(bean1.getDefault());
                                        bean2.setSelect(bean1.getSelect());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // The adapter reports its current selection here. In remind mode only a non-empty report
        // replaces selectedRecords, while an empty one just resets the button label.
        mAdapter.setOnContactItemClickListener(selectedRecords -> {
            if (isRemind) {
                if (selectedRecords.isEmpty()) {
                    mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.multiple_selection));
                } else {
                    mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.send));
                    this.selectedRecords = selectedRecords;
                }
            } else if (isKicking) {
                this.selectedRecords = selectedRecords;
            }
        });

        mBinding.toolBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In remind mode the first tap only switches the adapter into selection mode and
                // relabels the button. A later tap sends the chosen members and closes the screen,
                // and does nothing while none are chosen.
                if (isRemind) {
                    if (mAdapter.getIsSelect()) {
                        if (!CommonUtils.isNull(selectedRecords) && !CommonUtils.isEmpty(selectedRecords)) {
                            List<ContactBean> listExpand = selectedRecords;
                            HashMap<String, Object> map = new HashMap<>();
                            List<GroupMemberTable> groupMemberTables=new ArrayList<>();
                            for (ContactBean bean : listExpand) {
                                if (bean.getMType() == 1) {
                                    groupMemberTables.add((GroupMemberTable) bean.getDataBean());
                                }
                            }
                            map.put("jid", TAG_MULTIPLE);
                            map.put("bean", groupMemberTables);
                            RxBus.getDefault().post(new MsgEvent("REMIND_GROUP_MEMBER", map));
                            mActivity.finish();
                        }
                    } else {
                        mAdapter.setIsSelect(true);
                        mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.send));
                    }
                } else if (isKicking) {
                    // Kicking with nothing selected shows a toast and sends no request.
                    if (CommonUtils.isEmpty(selectedRecords)) {
                        MyToastUtils.show(R.string.please_choice_group_member);
                        return;
                    }
                    removeGroup(selectedRecords);
                }
            }
        });

        // Rows are built only after all listeners are attached; searchRefresh then shows the full
        // list.
        allContactTableList = handleContact(groupMemberList);
        mAdapter.searchRefresh(allContactTableList);
        initSideBar();
    }

    private void initSideBar() {
        // Scrolls to the row after the first shown row whose name starts with the tapped letter.
        // It searches the shown list, so during a search it jumps within the filtered rows.
        mBinding.sidebar.setSideBarLayout(s -> {
            List<ContactBean> shownList = mAdapter.getDataList();
            for (int i = 0; i < shownList.size(); i++) {
                if (HanYuPinYin.getNameFirstLetter(shownList.get(i).getName())
                        .equals(s)) {
                    mBinding.contactList.scrollToPosition(i + 1);
                    break;
                }
            }
        });

        mBinding.contactList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled also fires for layout changes with no gesture; the -1 check keeps
                // those from moving the sidebar letter. The state is reset to -1 once scrolling
                // goes idle.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int position = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    List<ContactBean> shownList = mAdapter.getDataList();
                    if (!CommonUtils.isEmpty(shownList)) {
                        // Guards against findFirstVisibleItemPosition returning a position past
                        // the shown list; a -1 result is not excluded here.
                        if (shownList.size() > position) {
                            mBinding.sidebar.OnItemScrollUpdateText(HanYuPinYin.getNameFirstLetter(shownList.get(position).getName()));
                        }
                    }
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });

    }

    /**
     * Builds display rows: each member gets a sort key made of the pinyin of the first part of its
     * show name, then "&", then its numberId. The numberId keeps keys of members with the same
     * name prefix distinct in the map. Keys are sorted with ContactComparator. A header row is
     * added before the first member of each letter A–Z, and a single "#" header covers every other
     * first character. For example, sorted keys "b&3", "b&9" and "9&4" give rows B, b-member,
     * b-member, #, 9-member. The order of the rows follows the comparator.
     */
    private List<ContactBean> handleContact(List<GroupMemberTable> contactTableList) {
        List<String> characterList = new ArrayList<>();
        List<String> nameStringList = new ArrayList<>();
        List<ContactBean> nameList = new ArrayList<>();

        Map<String, GroupMemberTable> contactTableMap = new HashMap<>();
        for (GroupMemberTable contactTable : contactTableList) {
            String contactName = HanYuPinYin.getPingYin(StringUtil.getStringSubstring(GroupMemberInfoUtils.getGroupMemberShowName(contactTable), 1));
            String indexNum = contactName + "&" + contactTable.getNumberId();
            contactTableMap.put(indexNum, contactTable);
            nameStringList.add(indexNum);
        }
        Collections.sort(nameStringList, new ContactComparator());

        for (String indexNum : nameStringList) {
            String contactFirstChart = indexNum.charAt(0) + "";
            // For a one-character String, hashCode equals that character's code, so the check
            // below is the range 'A' to 'Z' after upper-casing.
            String first = (contactFirstChart + "").toUpperCase(Locale.ENGLISH);

            GroupMemberTable contactTable = contactTableMap.get(indexNum);
            if (!characterList.contains(first)) {
                if (first.hashCode() >= "A".hashCode() && first.hashCode() <= "Z".hashCode()) {
                    characterList.add(first);
                    nameList.add(new ContactBean(first, null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        nameList.add(new ContactBean("#", null, GroupMemberContactAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            nameList.add(new ContactBean(GroupMemberInfoUtils.getGroupMemberShowName(contactTable), contactTable, ContactAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
        // Side effect: the adapter's letter list is replaced on every call, including calls made
        // for search results.
        mAdapter.setCharacterList(characterList);
        return nameList;
    }


    /**
     * Fetches the group's members from the server by posting {"groupId": …} as JSON. On a non-null
     * result, a worker thread saves each member and synchronizes the local table with the result.
     * initData then runs again on the UI thread, rebuilding the adapter and listeners from the
     * refreshed database, and the dialog is hidden.
     */
    private void getGroupMember() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        String strEntity = new Gson().toJson(params);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);
        RetrofitProvider.getInstance().create(Api.class).getGroupMember(body).enqueue(new HttpCallback<List<GroupMemberBean>>() {
            @Override
            public void onResult(List<GroupMemberBean> result) {
                if (!CommonUtils.isNull(result)) {
                    ThreadPool.newTask(() -> {
                        for (GroupMemberBean bean : result) {
                            GroupMemberInfoUtils.saveGroupMemberInfo(groupId, bean);
                        }
                        GroupMemberInfoUtils.synchronizeGroupMember(groupId, result);
                        ThreadPool.newUITask(() -> {
                            initData();
                            hideDialog();
                        });
                    });
                }
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }
        });
    }


    /**
     * Sends the selected members' jids as a JSON array to the kick endpoint. Only after the server
     * succeeds are those members removed from the local database, "remove_success" posted with the
     * groupId and the screen closed. On error a toast shows and the screen stays open with the
     * selection intact.
     */
    private void removeGroup(List<ContactBean> selectedRecords) {
        showDialog();
        List<String> codeList = new ArrayList<>();
        for (ContactBean bean : selectedRecords) {
            // Rows come from the adapter's selection, so each is expected to carry a
            // GroupMemberTable; a header row here would fail the cast.
            GroupMemberTable contactTable = (GroupMemberTable) bean.getDataBean();
            codeList.add(contactTable.getContactJid());
        }
        String strEntity = new Gson().toJson(codeList);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, strEntity);
        RetrofitProvider.getInstance().create(Api.class).kickOutGroup(groupId, body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                for (String jid : codeList) {
                    GroupMemberInfoUtils.removeMemberOutGroup(jid, groupId);
                }
                RxBus.getDefault().post(new MsgEvent("remove_success", groupId));
                hideDialog();
                mActivity.finish();
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }
        });
    }

    public boolean isRemind() {
        return isRemind;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens on the shared event bus and closes the soft keyboard when an
        // "EventSelectMoreContacts" event arrives; every other event is ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(messageEvent -> {
            ThreadPool.newUITask(() -> {
                if (messageEvent.getBussinessKey().equals("EventSelectMoreContacts")) {
                    mActivity.runOnUiThread(() -> {
                        SystemUtils.closeSoftKeyBoard(mActivity);
                    });
                }
            });
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Undoes the add in registerRxBus so the subscription does not outlive the screen.
        RxSubscriptions.remove(mSubscription);
    }
}
