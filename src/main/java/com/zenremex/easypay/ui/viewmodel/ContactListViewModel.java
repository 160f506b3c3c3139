/*
 * Builds the contact list screen: friends read from the local database are sorted by the pinyin of
 * their display name's first character and mixed with letter header rows, then handed to the
 * address book adapter. onCreate binds the search box and the list. It then loads local data on a
 * worker thread and, when a user is logged in, fetches the friend list from the server, saves it
 * and reloads. Typing in the search box filters friendList and regroups the matches. RxBus events
 * reload the list, refresh the pending friend and group request counts, or close the activity.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.adapter.AddressBookAdapter;
import com.zenremex.easypay.databinding.FragmentContactListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupRequestDbUtils;
import com.zenremex.easypay.im.utils.db.RequestDbUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.ContactBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.AddFriendActivity;
import com.zenremex.easypay.utils.ContactComparator;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.HanYuPinYin;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ContactListViewModel extends BaseMVVMViewModel {

    /**
     * Set in onCreate from the fragment's binding; initEditText and initAddressAdapter read it, so
     * they must run after it is assigned.
     */
    private FragmentContactListBinding mBinding;
    private AddressBookAdapter mAdapter;
    /**
     * Kept between registerRxBus and removeRxBus so the same subscription can be removed from
     * RxSubscriptions.
     */
    private Disposable mSubscription;
    /*全部联系人,带字母标记*/
    private List<ContactBean> allContactTableList =  new ArrayList<>();
    /*好友列表*/
    private List<ContactTable> friendList =  new ArrayList<>();
    /**
     * Taps that Utils.isFastDoubleClick reports as a rapid repeat are ignored, so one gesture
     * opens AddFriendActivity once.
     */
    public BindingCommand add = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(AddFriendActivity.class);
    });

    public ContactListViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast throws unless the fragment's binding is a FragmentContactListBinding.
        mBinding = (FragmentContactListBinding) mFragment.mBinding;
        initEditText();
        initAddressAdapter();
        // Database reads and the network request start off the main thread. Adapter refreshes are
        // posted back to the UI thread in setData and initHandleCount. The friend list is fetched only when a user is
        // logged in.
        ThreadPool.newTask(() -> {
            initData();
            if (LoginUserUtils.checkLoginStatus()) {
                getFriendList();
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
                // Every change filters the current friendList. A friend is kept when the keyword
                // appears in the account, nickname or remark, compared in lower case, or in the
                // number id as typed. An empty keyword is contained in every string, so clearing
                // the box lists all friends again. The matches go through handleContact so the
                // search result gets its own letter headers.
                String keyword = CommonUtils.formatNull(s).toLowerCase();
                List<ContactTable> contactTables = new ArrayList<>();
                for (ContactTable contactTable : friendList) {
                    String userName = CommonUtils.formatNull(contactTable.getAccount()).toLowerCase();
                    String numberId = CommonUtils.formatNull(contactTable.getNumberId());
                    String nickname = CommonUtils.formatNull(contactTable.getNickname()).toLowerCase();
                    String remark = CommonUtils.formatNull(contactTable.getRemark()).toLowerCase();
                    if (!numberId.contains(keyword) && !userName.contains(keyword) && !nickname.contains(keyword) && !remark.contains(keyword)) {
                        continue;
                    }

                    contactTables.add(contactTable);
                }

                List<ContactBean> contactBeans = handleContact(contactTables);
                mAdapter.searchRefresh(contactBeans);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取好友列表
     */
    private void getFriendList() {
        // The callback runs only after the request completes; onError only shows the message, so
        // the locally loaded list stays on screen.
        RetrofitProvider.getInstance().create(Api.class)
                .friendList()
                .enqueue(new HttpCallback<List<UserInfoBean>>() {

                    @Override
                    public void onResult(List<UserInfoBean> result) {
                        // Saving and syncing run on a worker thread. initData then runs on the same
                        // worker thread and posts its adapter refreshes to the UI thread.
                        ThreadPool.newTask(() -> {
                            // Each friend is saved before synchronizeFriend receives the whole
                            // result, and initData runs last so that it reads the stored data.
                            for (UserInfoBean userInfo : result) {
                                UserInfoUtils.saveFriendInfo(userInfo);
                            }
                            //好友列表同步
                            UserInfoUtils.synchronizeFriend(result);
                            //刷新数据
                            initData();
                        });
                    }

                    @Override
                    public void onError(String errMsg) {
                        MyToastUtils.show(errMsg);
                    }
                });
    }

    /**
     * 刷新列表，重新排序
     */
    private void initData() {
        initHandleCount();
        // The list is loaded twice. The query with the extra argument 100 is shown first, then the
        // second query's result replaces friendList and the adapter data; each setData call posts
        // its own refresh.
        friendList = UserInfoUtils.queryContactList(100,false);
        setData();
        friendList = UserInfoUtils.queryContactList(false);
        setData();
    }

    private void setData() {
        // The user count and the grouped list both come from the friendList current at this call.
        // allContactTableList is reassigned, not modified, and the adapter receives the new list
        // through searchRefreshInit on the UI thread.
        mAdapter.setUserCount(friendList.size());
        allContactTableList = handleContact(friendList);
        ThreadPool.newUITask(() -> mAdapter.searchRefreshInit(allContactTableList));
    }

    /**
     * 初始化通讯列表适配器
     */
    private void initAddressAdapter() {
        // The adapter starts with the empty initial list; later data reaches it only through
        // searchRefreshInit and searchRefresh.
        mAdapter = new AddressBookAdapter(mFragment.getActivity(), allContactTableList);
        mBinding.contactList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mBinding.contactList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, pos) -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // pos indexes the list the adapter currently shows, which may be a search result. The
            // row's data bean is read as the ContactTable whose contact JID opens the friend
            // details.
            ContactBean contactBean = mAdapter.getDataList().get(pos);
            ContactTable contactTable = (ContactTable) contactBean.getDataBean();
            FriendsUtils.jumpToFriendDetails(mFragment.getActivity(), CommonUtils.formatNull(contactTable.getContactJid()));
        });

        initSideBar();
    }

    /**
     * 列表滚动状态，-1 表示未在滚动
     */
    private int mScrollState = -1;

    /**
     * 侧边字母设置
     */
    private void initSideBar() {
        mBinding.sidebar.setSideBarLayout(pinyin -> {
            //该字母首次出现的位置
            try {
                // Finds the first shown row whose name's first letter matches the tapped letter;
                // header rows hold the letter itself. Example: a match at index 0 scrolls to
                // adapter position 2, past the two top rows, matching the minus two in onScrolled.
                List<ContactBean> shownList = mAdapter.getDataList();
                for (int i = 0; i < shownList.size(); i++) {
                    if (HanYuPinYin.getNameFirstLetter(shownList.get(i).getName()).equals(pinyin)) {
                        mBinding.contactList.scrollToPosition(i + 2);
                        break;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("ContentValues", "initSideBar: " + e);
            }

        });

        mBinding.contactList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Storing the state lets onScrolled skip scroll callbacks that arrive while
                // mScrollState is still -1.
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }
                    // The position is checked against the rows the adapter shows, searched or not,
                    // less its two top rows; a contact row takes the letter of its header above.
                    List<ContactBean> shownList = mAdapter.getDataList();
                    int index = firstVisibleItemPosition - 2;
                    if (!CommonUtils.isEmpty(shownList) && index >= 0 && index < shownList.size()) {
                        // Contact rows carry an empty name, so this walks back to the nearest
                        // header. Example: with headers at 0 ('A') and 3 ('B'), a first visible
                        // contact at index 5 steps back to 3 and the sidebar shows B. The walk
                        // stops at index 0 at the latest.
                        while (index > 0 && CommonUtils.formatNull(shownList.get(index).getName()).isEmpty()) {
                            index--;
                        }
                        mBinding.sidebar.OnItemScrollUpdateText(HanYuPinYin.getNameFirstLetter(shownList.get(index).getName()));
                    }
                    // Resetting to -1 once the list is idle means later onScrolled calls without a
                    // new state change leave the sidebar as it is.
                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }

            }
        });
    }

    /**
     * 获取好友申请和群申请数量
     */
    private void initHandleCount() {
        // Both counts are read on the calling thread; only the adapter update is posted to the UI
        // thread.
        int friendApplyCount = CommonUtils.formatInt(RequestDbUtils.queryUnReadCount());
        long groupApplyCount = GroupRequestDbUtils.queryUnReadCount();
        ThreadPool.newUITask(() -> mAdapter.setFriendApplyCount(friendApplyCount, groupApplyCount));
    }

    /**
     * 处理联系人，按首字母排序并插入字母标记
     */
    private List<ContactBean> handleContact(List<ContactTable> contactTables) {
        List<String> strings = new ArrayList<>();
        List<ContactBean> contactBeans = new ArrayList<>();
        //tagList用于收集标签
        List<String> tagList = new ArrayList<>();
        //用于存放构建的key与联系人对照
        Map<String, ContactTable> contactTableMap = new HashMap<>();
        // Each contact's key is the pinyin conversion of the first character of its display name,
        // then '&', then its number id. The map turns the sorted keys back into contacts.
        for (ContactTable contactTable : contactTables) {
            //取显示名首字拼音和id
            String sb = HanYuPinYin.convertHanzi2Pinyin(StringUtil.getStringSubstring(UserInfoUtils.getUserShowNameEmpty(contactTable), 1), true) +
                    '&' +
                    CommonUtils.formatNull(contactTable.getNumberId());
            //构建的key与联系人存入键值对
            contactTableMap.put(sb, contactTable);
            strings.add(sb);
        }
        //对名字排序
        Collections.sort(strings, new ContactComparator());
        for (String string : strings) {
            // The header letter is the key's first character in upper case. A one-character
            // string's hashCode equals its char code, so the check keeps A to Z. Anything else,
            // such as a key starting with a digit, goes under a single '#' header. Example: key
            // "w&123" gives "W", added only before the first contact with that letter.
            String submitName = ("" + string.charAt(0)).toUpperCase(Locale.ENGLISH);
            if (!tagList.contains(submitName)) {
                if (submitName.hashCode() >= "A".hashCode() && submitName.hashCode() <= "Z".hashCode()) {
                    tagList.add(submitName);
                    contactBeans.add(new ContactBean(submitName, null, AddressBookAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                } else {
                    if (!tagList.contains("#")) {
                        tagList.add("#");
                        contactBeans.add(new ContactBean("#", null, AddressBookAdapter.ITEM_TYPE.ITEM_TYPE_CHARACTER.ordinal()));
                    }
                }
            }
            //用key进行数据还原
            ContactTable contactTable = contactTableMap.get(string);
            // Contact rows get an empty name, which the scroll listener uses to tell them apart
            // from headers.
            contactBeans.add(new ContactBean("", contactTable, AddressBookAdapter.ITEM_TYPE.ITEM_TYPE_CONTACT.ordinal()));
        }
        return contactBeans;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The three list events reload the data on the UI thread; "del_friend" finishes the
        // hosting activity; the three request events only refresh the pending counts.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            String key = event.getBussinessKey();
            switch (key) {
                case "refresh_friend_list"://添加自己 和刷新
                case "receive_delete_friend"://别人删除自己
                case "receive_agree_friend"://别人同意好友
                    ThreadPool.newUITask(() -> initData());
                    break;
                case "del_friend"://自己删除好友
                    mFragment.getActivity().finish();
                    break;
                case "refresh_friend_apply"://刷新好友申请
                case "receive_friend_apply"://有好友申请
                case "receive_group_apply"://有群申请
                    ThreadPool.newUITask(this::initHandleCount);
                    break;

            }
        });
        // Registering here lets removeRxBus drop this same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


}
