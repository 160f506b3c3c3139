/*
 * Drives a screen that picks chat targets and then sends or forwards content to them. Targets come
 * from the recent-chat list, from contact and group search results, or from CreateNewChatActivity
 * by way of an RxBus "forward_list" event. All of these feed mSelectBeans, which holds the chosen
 * recipients. In single mode a tap adds one bean and opens the send dialog at once. In multiple
 * mode taps toggle row flags, mirror them into mSelectBeans and refresh a horizontal strip of
 * chips. Intent extras read in onCreate choose the send path: goods share, post share,
 * external-app share, SDK share from saved preferences, or forwarding of a passed message list.
 * Each path builds one message per recipient.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ForwardContactAdapter;
import com.zenremex.easypay.adapter.ForwardGroupAdapter;
import com.zenremex.easypay.adapter.ForwardMultipleAdapter;
import com.zenremex.easypay.adapter.ForwardRecentChatAdapter;
import com.zenremex.easypay.config.ChatConfig;
import com.zenremex.easypay.databinding.ActivityForwardBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.interfaces.MyUploadListener;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.UploadVideoListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.OtherShareBean;
import com.zenremex.easypay.model.SendFriendBean;
import com.zenremex.easypay.ui.activity.CreateNewChatActivity;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.SDKUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.objectbox.MessageTable.MsgType;
import com.zenremex.transferState.utils.FileUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForwardViewModel extends BaseMVVMViewModel {
    /**
     * The activity's binding, cast to the forward layout in onCreate. Every view access in this
     * class goes through it, so nothing here may run before onCreate.
     */
    private ActivityForwardBinding mBinding;
    /**
     * userCode and groupId are only passed on to CreateNewChatActivity. shareGoodExtra and
     * sharePostExtra are sent unchanged as the extra of the goods or post-share message.
     */
    private String userCode, groupId, sharePostExtra, shareGoodExtra;
    /**
     * isMultiple starts false and is flipped only by changeSelectStatus. The other flags are read
     * once from the intent in onCreate and decide which branch showSendDialog takes.
     */
    private boolean isMultiple, isShare, isOtherShare, isShareGood, isSharePost;
    /**
     * The chosen recipients, shared by all three pickers, the chip strip, the toolbar count and
     * every send loop. A group bean stores its group id in contactJid, and getChatType tells the
     * two kinds apart.
     */
    private final List<SendFriendBean> mSelectBeans = new ArrayList<>();
    /**
     * Messages to forward, taken from the "messageList" extra. It is null or empty on the share
     * paths, and forwardToFriendOrGroup returns at once in that case.
     */
    private List<MessageTable> messageList;
    /**
     * Backing rows for the recent-chat adapter. The list is handed to the adapter at construction
     * and afterwards only changed in place (clear/addAll or flag changes), each change followed by
     * a notify call.
     */
    private final List<MessageRecordTable> recordList = new ArrayList<>();
    /**
     * Current contact search hits. A non-empty list is how updateDataList knows a search is
     * showing; every text change empties the list first.
     */
    private final List<ContactTable> searchContactList = new ArrayList<>();
    /**
     * Current group search hits, kept the same way as searchContactList and checked by
     * updateDataList in the same manner.
     */
    private final List<GroupTable> searchGroupList = new ArrayList<>();

    private ForwardRecentChatAdapter mRecentChatAdapter;
    private ForwardContactAdapter mContactAdapter;
    private ForwardGroupAdapter mGroupAdapter;
    /**
     * The same object as mActivity, typed so backTip can be called on it.
     */
    private ForwardActivity forwardActivity;

    public ForwardViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * Reads the intent, wires the toolbar and search box, then builds the three list adapters. The
     * adapters must exist before initRecentChatList, which notifies mRecentChatAdapter, and before
     * the first toolbar tap, which calls setIsMultiple on all three.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityForwardBinding) mActivity.mBinding;
        forwardActivity = (ForwardActivity) mActivity;
        isOtherShare = mActivity.getIntent().getBooleanExtra("isOtherShare", false);
        mBinding.toolBar.tvContent.setText(R.string.share_to_friend);
        // Back goes through forwardActivity.backTip for an external-app share and otherwise just
        // closes the screen. isOtherShare is read at click time.
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            if (isOtherShare) forwardActivity.backTip();
            else mActivity.finish();
        });
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.multiple_selection);
        // The right toolbar button starts as "multiple selection". changeSelectStatus later gives
        // it three roles, and the double-click guard keeps one tap from toggling twice.
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            changeSelectStatus();
        });
        mBinding.etSearch.addTextChangedListener(watcher);
        isShare = mActivity.getIntent().getBooleanExtra("isShare", false);
        // Unchecked cast of the serialized extra. It yields null when the key is absent, which the
        // send paths treat as nothing to forward.
        messageList = (List<MessageTable>) mActivity.getIntent().getExtras().getSerializable("messageList");
        userCode = mActivity.getIntent().getExtras().getString("userCode");
        groupId = mActivity.getIntent().getExtras().getString("groupId");
        isShareGood = mActivity.getIntent().getBooleanExtra("isShareGood", false);
        shareGoodExtra = mActivity.getIntent().getStringExtra("shareGoodExtra");
        isSharePost = mActivity.getIntent().getBooleanExtra("isSharePost", false);
        sharePostExtra = mActivity.getIntent().getStringExtra("sharePostExtra");
        // Adapters first, then the recent-chat data, then the layout manager for the chip strip.
        // The chip adapter itself is created only on entering multiple mode.
        initRecentChatAdapter();
        initContactAdapter();
        initGroupAdapter();
        initRecentChatList();
        initSelectContactRecyclerView();
    }

    /**
     * Replaces the recent rows with MessageRecordUtils.queryForwardAll and redraws. It runs once
     * from onCreate; later selection changes only touch flags on these same rows.
     */
    private void initRecentChatList() {
        recordList.clear();
        recordList.addAll(MessageRecordUtils.queryForwardAll());
        mRecentChatAdapter.notifyDataSetChanged();
    }

    /**
     * Only onTextChanged does work. It reruns the search on every edit, including the setText("")
     * calls made after a multi-select tap, which return the screen to the recent-chat view.
     */
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            getShowData(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Hides both result sections, then either restores the recent-chat view for an empty query or
     * fills both search lists and shows only the sections that got hits. For example, a query with
     * two contact hits and no group hits shows the contact section alone. A query with no hits at
     * all shows none of the three sections.
     */
    private void getShowData(String keyValue) {
        searchContactList.clear();
        searchGroupList.clear();
        mBinding.layoutContact.setVisibility(View.GONE);
        mBinding.layoutGroupChat.setVisibility(View.GONE);
        if (CommonUtils.isEmpty(keyValue)) {
            mBinding.layoutRecentChat.setVisibility(View.VISIBLE);
            // With the search cleared, updateModel decides whether the "create new chat" or the
            // "more contacts" entry is visible.
            updateModel();
            return;
        }
        searchContactList.addAll(UserInfoUtils.searchUser(keyValue));
        searchGroupList.addAll(GroupUtils.searchKeywordGroup(keyValue));
        mBinding.layoutRecentChat.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(searchContactList)) {
            // The rows come from a fresh query, so their select flags are set from mSelectBeans
            // before the adapter redraws. Otherwise already chosen targets would appear unticked.
            synchronousSelectToContact();
            mBinding.layoutContact.setVisibility(View.VISIBLE);
            // The adapter receives the query text along with the new rows.
            mContactAdapter.setKeyName(keyValue);
            mContactAdapter.notifyDataSetChanged();
        }
        if (!CommonUtils.isEmpty(searchGroupList)) {
            synchronousSelectToGroup();
            mBinding.layoutGroupChat.setVisibility(View.VISIBLE);
            mGroupAdapter.setKeyName(keyValue);
            mGroupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索好友列表同步选择状态数据
     */
    private void synchronousSelectToContact() {
        // Selection flags matter only in multiple mode.
        if (!isMultiple) return;
        if (CommonUtils.isEmpty(searchContactList) || CommonUtils.isEmpty(mSelectBeans)) return;
        for (SendFriendBean selectBean : mSelectBeans) {
            // Only CHAT beans are compared with contacts, so a group bean whose id equals a
            // contact id does not tick that contact. Flags are only ever set to true here. Rows
            // start from the query's state, and this code never clears them.
            if (selectBean.getChatType().equals(MsgType.CHAT)) {
                String s_jid = CommonUtils.formatNull(selectBean.getContactJid());
                for (ContactTable contactTable : searchContactList) {
                    if (s_jid.equals(CommonUtils.formatNull(contactTable.getContactJid()))) {
                        contactTable.setSelect(true);
                    }
                }
            }
        }
    }

    /**
     * 搜索群组列表同步选择状态数据
     */
    private void synchronousSelectToGroup() {
        // Only matters in multiple mode; returns early when either list is empty.
        if (!isMultiple) return;
        if (CommonUtils.isEmpty(searchGroupList) || CommonUtils.isEmpty(mSelectBeans)) return;
        for (SendFriendBean selectBean : mSelectBeans) {
            // Only GROUP beans are checked. Their contactJid holds the group id, so it is compared
            // with getGroupId.
            if (selectBean.getChatType().equals(MsgType.GROUP)) {
                String s_jid = CommonUtils.formatNull(selectBean.getContactJid());
                for (GroupTable contactTable : searchGroupList) {
                    if (s_jid.equals(CommonUtils.formatNull(contactTable.getGroupId()))) {
                        contactTable.setSelect(true);
                    }
                }
            }
        }
    }

    /**
     * Shows exactly one entry row: "more contacts" in multiple mode, "create new chat" in single
     * mode. Both launch CreateNewChatActivity with the same bundle.
     */
    private void updateModel() {
        mBinding.tvCreateNewChat.setVisibility(View.GONE);
        mBinding.tvMoreContact.setVisibility(View.GONE);
        if (isMultiple) {
            mBinding.tvMoreContact.setVisibility(View.VISIBLE);
            return;
        }
        mBinding.tvCreateNewChat.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after a chip is deleted, with that chip's id. Every recent, contact or group row whose
     * id equals jid has its flag flipped, not forced off; this assumes the row was ticked.
     * Matching is on id alone, without chat type. Only the last matching index in each list is
     * redrawn. Example: deleting the chip for a recent row at index 3 flips that row to unselected
     * and calls notifyItemChanged(3).
     */
    private void updateDataList(String jid) {
        int content_position = -1;
        for (int i = 0; i < recordList.size(); i++) {
            MessageRecordTable model = recordList.get(i);
            boolean isSelect = model.isSelect();
            String contentJid = model.getContactJid();
            if (jid.equals(CommonUtils.formatNull(contentJid))) {
                model.setSelect(!isSelect);
                content_position = i;
            }
        }
        if (content_position > -1) {
            mRecentChatAdapter.notifyItemChanged(content_position);
        }

        // 搜索模式下
        if (!CommonUtils.isEmpty(searchContactList)) {
            int contact_position = -1;
            for (int i = 0; i < searchContactList.size(); i++) {
                ContactTable contactTable = searchContactList.get(i);
                boolean isSelect = contactTable.isSelect();
                String contentJid = contactTable.getContactJid();
                if (jid.equals(CommonUtils.formatNull(contentJid))) {
                    contactTable.setSelect(!isSelect);
                    contact_position = i;
                }
            }
            if (contact_position > -1) {
                mContactAdapter.notifyItemChanged(contact_position);
            }
        }
        if (!CommonUtils.isEmpty(searchGroupList)) {
            int group_position = -1;
            for (int i = 0; i < searchGroupList.size(); i++) {
                GroupTable groupTable = searchGroupList.get(i);
                boolean isSelect = groupTable.isSelect();
                String groupId = groupTable.getGroupId();
                if (jid.equals(CommonUtils.formatNull(groupId))) {
                    groupTable.setSelect(!isSelect);
                    group_position = i;
                }
            }
            if (group_position > -1) {
                mGroupAdapter.notifyItemChanged(group_position);
            }
        }
    }

    /**
     * In multiple mode the toolbar label shows the count: with three beans, select_send is
     * formatted with "3". At zero it falls back to the single_selection label, because a tap with
     * nothing chosen leaves multiple mode. Each non-zero refresh also rebuilds the chip adapter,
     * so the strip width rule is applied again.
     */
    private void changeSendButton() {
        if (isMultiple) {
            int num = mSelectBeans.size();
            if (num == 0) {
                mBinding.toolBar.tvRight.setText(R.string.single_selection);
                return;
            }
            mBinding.toolBar.tvRight.setText(String.format(ResUtils.getString(R.string.select_send), num + ""));
            initSelectedRecyclerView();
        }
    }

    /**
     * One button, three outcomes. In single mode it enters multiple mode. In multiple mode with
     * nothing selected it leaves multiple mode. In multiple mode with at least one target it opens
     * the send dialog.
     */
    private void changeSelectStatus() {
        if (!isMultiple || CommonUtils.isEmpty(mSelectBeans)) {
            isMultiple = !isMultiple;
            mBinding.toolBar.tvRight.setText(isMultiple ? R.string.single_selection : R.string.multiple_selection);
            updateModel();

            // 更新UI
            mRecentChatAdapter.setIsMultiple(isMultiple);
            mContactAdapter.setIsMultiple(isMultiple);
            mGroupAdapter.setIsMultiple(isMultiple);
            // The chip adapter exists only in multiple mode. Every caller of refreshForwardAdapter
            // runs in that mode (chip delete, multi-mode taps, the multi branch of the RxBus
            // handler), where the adapter is set.
            if (isMultiple) initSelectedRecyclerView();
            else mForwardAdapter = null;
            return;
        }
        showSendDialog();
    }

    /**
     * Sets up only the layout of the chip strip: horizontal and stacked from the end. The adapter
     * is attached later by initSelectedRecyclerView.
     */
    private void initSelectContactRecyclerView() {
        DefaultLinearLayoutManager standardGridView3Manager = new DefaultLinearLayoutManager(mActivity);
        standardGridView3Manager.setOrientation(RecyclerView.HORIZONTAL);
        standardGridView3Manager.setStackFromEnd(true);
        mBinding.gvChoice.setLayoutManager(standardGridView3Manager);
    }

    /**
     * Adapter for the chip strip, built over mSelectBeans. It is null whenever multiple mode is
     * off.
     */
    private ForwardMultipleAdapter mForwardAdapter;

    /**
     * Sizes the strip, then builds a fresh chip adapter over mSelectBeans. With more than five
     * chips the width is capped at 70% of the screen; for example, six chips on a 1080 px wide
     * screen give (int) (1080 * 0.70) = 756 px. Five or fewer use WRAP_CONTENT. The height always
     * fills the parent.
     */
    private void initSelectedRecyclerView() {
        if (mSelectBeans.size() > 5) {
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
        mForwardAdapter = new ForwardMultipleAdapter(mActivity, mSelectBeans);
        // The jid is read before the bean is removed, because the position no longer points at it
        // afterwards. refreshForwardAdapter redraws the chips and the count. updateDataList then
        // unticks the matching list rows.
        mForwardAdapter.setonDeleteClick(position -> {
            String jid = mSelectBeans.get(position).getContactJid();
            mSelectBeans.remove(position);
            refreshForwardAdapter();
            updateDataList(jid);
        });
        mBinding.gvChoice.setAdapter(mForwardAdapter);
    }

    /**
     * 最近聊天适配器
     */
    private void initRecentChatAdapter() {
        // Recent rows hold a MessageRecordTable.MsgType. Single mode turns the tapped row into a
        // bean and sends at once. Multiple mode toggles the row and mirrors it into mSelectBeans.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mBinding.lvRecentChat.setLayoutManager(manager);
        mRecentChatAdapter = new ForwardRecentChatAdapter(mActivity, recordList);
        mRecentChatAdapter.setOnAdapterClick(position -> {
            MessageRecordTable model = mRecentChatAdapter.getDataList().get(position);
            if (!isMultiple) {
                SendFriendBean contact = new SendFriendBean();
                contact.setContactJid(model.getContactJid());
                contact.setName(model.getNickname());
                contact.setAvatar(model.getAvatarUrl());
                // The bean defaults to GROUP and switches to CHAT only for chat records. Those
                // also replace name and avatar with the stored contact's and add the gender, when
                // UserInfoUtils finds that contact.
                contact.setChatType(MsgType.GROUP);
                if (model.getMsgType().equals(MessageRecordTable.MsgType.CHAT)) {
                    contact.setChatType(MsgType.CHAT);
                    ContactTable user = UserInfoUtils.getUser(model.getContactJid());
                    if (user != null) {
                        contact.setGender(user.getGender());
                        contact.setName(user.getNickname());
                        contact.setAvatar(user.getAvatar());
                    }
                }
                // In single mode the bean is appended and the dialog opens straight away. The
                // callbacks passed to the dialogs in showSendDialog and the confirm dialogs empty
                // mSelectBeans again, so the next pick starts from an empty list.
                mSelectBeans.add(contact);
                showSendDialog();
                return;
            }
            // The flag is flipped first, because synchronousRecentChatToSelect reads the new value
            // to decide between adding and removing.
            boolean mSelect = model.isSelect();
            model.setSelect(!mSelect);
            mRecentChatAdapter.notifyItemChanged(position);
            synchronousRecentChatToSelect(model);
        });
        mBinding.lvRecentChat.setAdapter(mRecentChatAdapter);
    }

    /**
     * 联系人适配器
     */
    private void initContactAdapter() {
        // Contact search results. The double-click guard stops one tap from opening two dialogs or
        // toggling twice. Beans built here are always CHAT and carry the contact's gender.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mBinding.lvContact.setLayoutManager(manager);
        mContactAdapter = new ForwardContactAdapter(mActivity, searchContactList);
        mContactAdapter.setOnItemClick(position -> {
            if (Utils.isFastDoubleClick()) return;
            ContactTable contactTable = mContactAdapter.getDataList().get(position);
            if (!isMultiple) {
                SendFriendBean contact = new SendFriendBean();
                contact.setContactJid(contactTable.getContactJid());
                contact.setName(contactTable.getNickname());
                contact.setAvatar(contactTable.getAvatar());
                contact.setChatType(MsgType.CHAT);
                contact.setGender(contactTable.getGender());
                mSelectBeans.add(contact);
                showSendDialog();
                return;
            }
            // Same flip-then-sync order as the recent list. The sync also clears the search box,
            // so the screen returns to recent chats after each multi-select tap.
            boolean mSelect = contactTable.isSelect();
            contactTable.setSelect(!mSelect);
            mContactAdapter.notifyItemChanged(position);
            synchronousContactToSelect(contactTable);
        });
        mBinding.lvContact.setAdapter(mContactAdapter);
    }

    /**
     * 群组适配器
     */
    private void initGroupAdapter() {
        // Group search results. Beans built here are GROUP and store the group id in contactJid,
        // the field every send loop reads as the target id.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mBinding.lvGroup.setLayoutManager(manager);
        mGroupAdapter = new ForwardGroupAdapter(mActivity, searchGroupList);
        mGroupAdapter.setOnItemClick(position -> {
            if (Utils.isFastDoubleClick()) return;
            GroupTable mPageModel = mGroupAdapter.getDataList().get(position);
            if (!isMultiple) {
                SendFriendBean contact = new SendFriendBean();
                contact.setContactJid(mPageModel.getGroupId());
                contact.setName(mPageModel.getGroupName());
                contact.setAvatar(mPageModel.getGroupImage());
                contact.setChatType(MsgType.GROUP);
                mSelectBeans.add(contact);
                showSendDialog();
                return;
            }
            boolean mSelect = mPageModel.isSelect();
            mPageModel.setSelect(!mSelect);
            mGroupAdapter.notifyItemChanged(position);
            synchronousGroupToSelect(mPageModel);
        });
        mBinding.lvGroup.setAdapter(mGroupAdapter);
    }

    /**
     * 同步群组到选中列表
     */
    private void synchronousGroupToSelect(GroupTable model) {
        if (!model.isSelect()) {
            String mCollectId = CommonUtils.formatNull(model.getGroupId());
            int index = -1;
            for (int i = 0; i < mSelectBeans.size(); i++) {
                SendFriendBean coll = mSelectBeans.get(i);
                // Beans of the other kind are skipped, so a contact bean with the same id as the
                // group is left in place.
                if (!coll.getChatType().equals(MsgType.GROUP)) continue;
                if (mCollectId.equals(coll.getContactJid())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                mSelectBeans.remove(index);
            }
        } else {
            SendFriendBean contact = new SendFriendBean();
            contact.setChatType(MsgType.GROUP);
            contact.setContactJid(model.getGroupId());
            contact.setName(model.getGroupName());
            contact.setAvatar(model.getGroupImage());
            mSelectBeans.add(contact);
        }
        // Redraws the chips and count, then empties the search box. The text watcher reacts to the
        // empty text by clearing the search lists and showing recent chats again.
        refreshForwardAdapter();
        mBinding.etSearch.setText("");
    }

    /**
     * 同步联系人到选中列表
     */
    private void synchronousContactToSelect(ContactTable model) {
        // Mirror of the group version for CHAT beans: removes the first CHAT bean with this
        // contact id, or appends a new one built from the row's name, avatar and gender.
        if (!model.isSelect()) {
            String mCollectId = CommonUtils.formatNull(model.getContactJid());
            int index = -1;
            for (int i = 0; i < mSelectBeans.size(); i++) {
                SendFriendBean coll = mSelectBeans.get(i);
                if (!coll.getChatType().equals(MsgType.CHAT)) continue;
                if (mCollectId.equals(coll.getContactJid())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                mSelectBeans.remove(index);
            }
        } else {
            SendFriendBean contact = new SendFriendBean();
            contact.setChatType(MsgType.CHAT);
            contact.setContactJid(model.getContactJid());
            contact.setName(model.getNickname());
            contact.setAvatar(model.getAvatar());
            contact.setGender(model.getGender());
            mSelectBeans.add(contact);
        }
        refreshForwardAdapter();
        mBinding.etSearch.setText("");
    }

    /**
     * 同步最近聊天到选中列表
     */
    private void synchronousRecentChatToSelect(MessageRecordTable model) {
        // The type match compares ordinals of two different enums, MessageRecordTable.MsgType and
        // MessageTable.MsgType. That holds only while the two list CHAT and GROUP in the same
        // order.
        if (!model.isSelect()) {
            String mCollectId = CommonUtils.formatNull(model.getContactJid());
            int index = -1;
            for (int i = 0; i < mSelectBeans.size(); i++) {
                SendFriendBean coll = mSelectBeans.get(i);
                if (coll.getChatType().ordinal() != model.getMsgType().ordinal()) continue;
                if (mCollectId.equals(coll.getContactJid())) {
                    index = i;
                    break;
                }
            }
            if (index > -1) {
                mSelectBeans.remove(index);
            }
        } else {
            // Builds the bean the same way as the single-mode tap in initRecentChatAdapter. Unlike
            // the search-list versions, this method leaves the search box alone, since recent rows
            // show only when it is empty.
            SendFriendBean contact = new SendFriendBean();
            contact.setContactJid(model.getContactJid());
            contact.setName(model.getNickname());
            contact.setAvatar(model.getAvatarUrl());
            contact.setChatType(MsgType.GROUP);
            if (model.getMsgType().equals(MessageRecordTable.MsgType.CHAT)) {
                contact.setChatType(MsgType.CHAT);
                ContactTable user = UserInfoUtils.getUser(model.getContactJid());
                if (user != null) {
                    contact.setGender(user.getGender());
                    contact.setName(user.getNickname());
                    contact.setAvatar(user.getAvatar());
                }
            }
            mSelectBeans.add(contact);
        }
        refreshForwardAdapter();
    }

    /**
     * 刷新选择适配器
     */
    private void refreshForwardAdapter() {
        mForwardAdapter.notifyDataSetChanged();
        changeSendButton();
    }

    /**
     * Opens CreateNewChatActivity with the current selection, the two ids and the mode. The
     * ArrayList is passed as Serializable, and the returned choice comes back through the
     * "forward_list" RxBus event.
     */
    public BindingCommand newChat = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mSelectList", (Serializable) mSelectBeans);
        bundle.putString("userCode", userCode);
        bundle.putString("groupId", groupId);
        bundle.putBoolean("isMultiple", isMultiple);
        startActivity(CreateNewChatActivity.class, bundle);
    });

    /**
     * Bound to the "more contacts" row shown in multiple mode. It builds exactly the same bundle
     * as newChat.
     */
    public BindingCommand moreContact = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mSelectList", (Serializable) mSelectBeans);
        bundle.putString("userCode", userCode);
        bundle.putString("groupId", groupId);
        bundle.putBoolean("isMultiple", isMultiple);
        startActivity(CreateNewChatActivity.class, bundle);
    });

    /**
     * Picks the send path in a fixed order: goods share, then post share, then external-app share,
     * then the common dialog for forwarding or SDK sharing. If both isShareGood and isSharePost
     * are set, only the goods path runs.
     */
    private void showSendDialog() {
        if (isShareGood) {
            shareGoodToFriendOrGroup();
            return;
        }
        if (isSharePost) {
            sharePostShareToFriendOrGroup();
            return;
        }
        if (isOtherShare) {
            // The external share's content is saved as JSON under SDK_OTHER_SHARE_CONTENT and
            // parsed with Gson, so its text and image can be previewed in the dialog.
            String otherContent = SpUtil.getString("SDK_OTHER_SHARE_CONTENT");
            OtherShareBean shareBean = new Gson().fromJson(otherContent, OtherShareBean.class);
            DialogUtils.showForwardDialog(mActivity, isMultiple, false, shareBean.getOtherContent(), shareBean.getOtherImageUrl(), mSelectBeans, () -> {
                if (!isMultiple) {
                    mSelectBeans.clear();
                }
            }, leaveText -> {
                if (Utils.isFastDoubleClick()) return;
                otherShareToFriendOrGroup(shareBean, leaveText);
            });
            return;
        }

        // Preview text for the dialog. A single forwarded message shows its body; several show a
        // count, so three messages format send_friend_zf_tips with "3". An SDK share previews its
        // first content entry only when the first type is "text"; otherwise the preview stays
        // empty.
        String showContent = "";
        if (!CommonUtils.isEmpty(messageList)) {
            showContent = messageList.size() == 1 ? messageList.get(0).getBody() : String.format(mActivity.getString(R.string.send_friend_zf_tips), "" + messageList.size());
        } else if (isShare) {
            final ArrayList<String> types = SpUtil.getStringArray("SDK_SHARE_TYPE_LIST");
            if (types.get(0).equals("text")) {
                final ArrayList<String> shareContent = SpUtil.getStringArray("SDK_SHARE_CONTENT_LIST");
                showContent = shareContent.get(0);
            }
        }
        // The first callback empties the selection in single mode, where it was filled only for
        // this dialog. The second callback receives the leave text and either shares or forwards.
        DialogUtils.showForwardDialog(mActivity, isMultiple, isShare, showContent, "", mSelectBeans, () -> {
            if (!isMultiple) mSelectBeans.clear();
        }, leaveText -> {
            if (Utils.isFastDoubleClick()) return;
            if (isShare) shareToFriendOrGroup(leaveText);
            else forwardToFriendOrGroup(leaveText);
        });
    }

    /**
     * Goods share skips the forward dialog and asks for a plain confirmation. The lambda argument
     * empties mSelectBeans, and onCancel does nothing. On confirm, one goods message per recipient
     * is sent and the screen closes.
     */
    private void shareGoodToFriendOrGroup() {
        DialogUtils.showConfirmDialog(mActivity, ResUtils.getString(R.string.tip), ResUtils.getString(R.string.confirm_select_friend_or_group_hint), ResUtils.getString(R.string.confirm), ResUtils.getString(R.string.personal_cancel), () -> mSelectBeans.clear(), new DialogUtils.MyOnConfirmListener() {
            @Override
            public void onConfirm() {
                // textMessage is ChatConfig.GoodShareDefaultShow. sendShareMessageToChat runs
                // isUrl on it, so a web address in that text would switch the type to "url".
                sendShareMessageToChat("good", "", "", "", shareGoodExtra, "", 0, 0, 0, 0, ChatConfig.GoodShareDefaultShow);
                mActivity.finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Same flow as the goods share, but sends "postShare" messages with sharePostExtra and shows a
     * send_post toast before closing.
     */
    private void sharePostShareToFriendOrGroup() {
        DialogUtils.showConfirmDialog(mActivity, ResUtils.getString(R.string.tip),
                ResUtils.getString(R.string.send_to_select_friend_or_group_hint),
                ResUtils.getString(R.string.confirm), ResUtils.getString(R.string.personal_cancel), () -> mSelectBeans.clear(),
                new DialogUtils.MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        sendShareMessageToChat("postShare", "", "", "", sharePostExtra, "", 0, 0, 0, 0, ChatConfig.PostShareDefaultShow);
                        MyToastUtils.show(R.string.send_post);
                        mActivity.finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Packs the six OtherShareBean fields into one extra and sends it to every recipient along
     * with the leave text. It then returns to the app whose package name was saved under
     * SDK_PACKAGE_NAME, passing "2", and closes this screen.
     */
    private void otherShareToFriendOrGroup(OtherShareBean shareBean, String leaveText) {
        String extra = MessageTypeConfig.getOtherShareMessageExtra(shareBean.getOtherContent(), shareBean.getOtherImageUrl(), shareBean.getOtherAppName(), shareBean.getOtherAppUrl(), shareBean.getOtherLink(), shareBean.getOtherExtra());
        sendShareMessageToChat("otherShare", "", "", leaveText, extra, "", 0, 0, 0, 0, ChatConfig.OtherShareDefaultShow);
        final String packageName = SpUtil.getString("SDK_PACKAGE_NAME", "");
        SDKUtils.jumpToApp(mActivity, packageName, "2");
        mActivity.finish();
    }

    /**
     * 分享逻辑
     */
    private void shareToFriendOrGroup(String leaveText) {
        // Content and type are parallel lists saved in preferences and read by the same index. The
        // type list must be at least as long as the content list. Every item shows the loading
        // dialog, and each success path closes the activity. With several items, the first one to
        // finish closes the screen.
        ArrayList<String> mContent = SpUtil.getStringArray("SDK_SHARE_CONTENT_LIST");
        ArrayList<String> mType = SpUtil.getStringArray("SDK_SHARE_TYPE_LIST");
        for (int i = 0; i < mContent.size(); i++) {
            final String shareType = mType.get(i);
            final String content = mContent.get(i);

            NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), true);
            switch (shareType) {
                case "text":
                    String textMessageExtra = MessageTypeConfig.getTextMessageExtra(content, "");
                    // Text is sent straight away and the content is also the textMessage, so a web
                    // address anywhere in it makes sendShareMessageToChat send a "url" message
                    // instead of "text".
                    sendShareMessageToChat(shareType, content, "", leaveText, textMessageExtra, "", 0, 0, 0, 0, content);
                    ThreadPool.newUITask(() -> {
                        NormalProgressDialog.stopLoading();
                        mActivity.finish();
                    });
                    break;
                case "image":
                    // The image is uploaded first and sent only in the success callback, with the
                    // remote URL. The image extra is built later inside sendShareMessageToChat. A
                    // failure shows the error and stops the loader without closing the screen.
                    uploadImage(content, new MyUploadListener() {
                        @Override
                        public void onSuccess(String key, String url) {
                            sendShareMessageToChat(shareType, content, url, leaveText, "", "", 0, 0, 0, 0, "");
                            ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String message) {
                            ThreadPool.newUITask(() -> {
                                MyToastUtils.show(message);
                                NormalProgressDialog.stopLoading();
                            });
                        }
                    });
                    break;
                case "video":
                    uploadVideo(content, new UploadVideoListener() {
                        @Override
                        public void onSuccess(String key, String filePath, String coverUrl, String videoUrl, int videoWidth, int videoHeight) {
                            // Size and duration are read from the local video file. The cover URL
                            // travels in the extra parameter, which sendShareMessageToChat passes
                            // to getSightMessageExtra.
                            long fileSize = FileUtil.getFileSize(filePath);
                            sendShareMessageToChat(shareType, content,
                                    videoUrl, leaveText, coverUrl, "", VideoUtils.getDuration(filePath), fileSize, videoWidth, videoHeight, "");
                            ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                            mActivity.finish();
                        }

                        @Override
                        public void onFailed(String message) {
                            ThreadPool.newUITask(() -> {
                                MyToastUtils.show(message);
                                NormalProgressDialog.stopLoading();
                            });
                        }
                    });
                    break;
                case "file":
                    final String filePath = content;
                    ChatUtils.uploadChatFile(mActivity, filePath, new MyUploadProgressListener() {
                        @Override
                        public void onSuccess(String key, String url) {
                            // Takes the name after the last "/": "/sdcard/docs/report.pdf" gives
                            // "report.pdf". A path without "/" gives lastIndexOf -1, so
                            // substring(0) keeps the whole path.
                            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                            sendShareMessageToChat(shareType, filePath, url, leaveText, fileName
                                    , FileUtil.getFileSuffixName(fileName), 0, FileUtil.getFileSize(filePath), 0, 0, "");
                            ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                            mActivity.finish();
                        }

                        @Override
                        public void inProgress(long length) {
                            // The progress value is shown as a percentage, such as "(42%)", on the
                            // UI thread.
                            ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + length + "%)"));
                        }

                        @Override
                        public void onFailed(String message) {
                            ThreadPool.newUITask(() -> {
                                MyToastUtils.show(message);
                                NormalProgressDialog.stopLoading();
                            });
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Returns "url" when any part of the string matches Patterns.WEB_URL, since find() scans for a
     * substring rather than requiring a full match, and null otherwise. sendShareMessageToChat
     * uses the result as a replacement type.
     */
    public String isUrl(String string) {
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(string);
        if (m.find()) {
            return "url";
        } else {
            return null;
        }
    }

    /**
     * Builds and sends one message per recipient. The meaning of the parameters depends on type:
     * localPath and url for media, extra for a ready-made extra or a video cover, fileName for a
     * file suffix. A type not listed in the switch yields no message and that recipient is
     * skipped.
     */
    private void sendShareMessageToChat(String type, String localPath, String url, String leaveText, String extra, String fileName,
                                        int duration, long fileSize, int videoWidth, int videoHeight, String textMessage) {
        // Only textMessage is scanned. The image, video and file paths pass "", which never
        // matches, so their type stays as given.
        if (isUrl(textMessage) != null) {
            type = isUrl(textMessage);
        }
        for (SendFriendBean mModel : mSelectBeans) {
            // The bean keeps one id. For CHAT it becomes the contact id with an empty group id;
            // otherwise it becomes the group id with an empty contact id.
            String contactJid = mModel.getContactJid();
            String groupJid = mModel.getContactJid();
            if (mModel.getChatType().equals(MsgType.CHAT)) groupJid = "";
            else contactJid = "";

            String msgId = MessageUtils.getMsgId();
            MessageTable message = null;
            switch (type) {
                case "text":
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, textMessage, localPath, extra, MessageTable.ViewType.TEXT);
                    break;
                case "image":
                    String imageExtra = MessageTypeConfig.getImageMessageExtra(localPath, url, false);
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, "", localPath, imageExtra, MessageTable.ViewType.IMAGE);
                    break;
                case "video":
                    String sightExtra = MessageTypeConfig.getSightMessageExtra(extra, "", url, duration, fileSize, videoWidth, videoHeight);
                    String path = CommonUtils.formatNull(localPath);
                    // A local video path is kept only when the file exists, is readable and is
                    // non-empty; otherwise the message carries "" as its path.
                    if (TextUtils.isEmpty(path) || !new File(path).canRead() || new File(path).length() <= 0) {
                        path = "";
                    }
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, "", path, sightExtra, MessageTable.ViewType.VIDEO);
                    break;
                case "file":
                    // the file name arrives in "extra", the suffix in "fileName"
                    String fileExtra = MessageTypeConfig.getFileMessageExtra(url, extra, fileSize, fileName);
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, "", "", fileExtra, MessageTable.ViewType.FILE);
                    break;
                case "good":
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, textMessage, localPath, extra, MessageTable.ViewType.GOODS);
                    break;
                case "url":
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, textMessage, localPath, extra, MessageTable.ViewType.URL);
                    break;
                case "otherShare":
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, textMessage, localPath, extra, MessageTable.ViewType.OTHER_SHARE);
                    break;
                case "businessCard":
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, textMessage, localPath, extra, MessageTable.ViewType.BUSINESS_CARD);
                    break;
                case "postShare":
                    message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, textMessage, localPath, extra, MessageTable.ViewType.POST_SHARE);
                    break;
            }
            if (message == null) continue;
            // The event is posted before sending, so an open chat screen can show the new message.
            // The leave text follows as a separate text message to the same target.
            RxBus.getDefault().post(new MsgEvent("receive_new_msg", message));
            MessageUtils.sendMessage(message);
            if (!TextUtils.isEmpty(leaveText)) createLeaveTextMessage(leaveText, contactJid, groupJid);
        }
    }

    /**
     * Sends every message in messageList to every recipient, each copy with a new msgId. Two
     * recipients and three messages give six messages, plus up to two leave texts. Text is rebuilt
     * from the body; other types reuse the original extra. After all sends it toasts, posts
     * REFRESH_CHAT_LIST and closes. An empty list returns early and the screen stays open.
     */
    private void forwardToFriendOrGroup(String leaveText) {
        if (CommonUtils.isEmpty(messageList)) return;
        for (SendFriendBean mModel : mSelectBeans) {
            String contactJid = mModel.getContactJid();
            String groupJid = mModel.getContactJid();
            if (mModel.getChatType().equals(MsgType.CHAT)) groupJid = "";
            else contactJid = "";
            for (MessageTable table : messageList) {
                MessageTable.ViewType viewType = table.getViewType();
                String msgId = MessageUtils.getMsgId();
                String extra;
                MessageTable message = null;
                switch (viewType) {
                    case TEXT:
                        String body = table.getBody();
                        extra = MessageTypeConfig.getTextMessageExtra(body, "");
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, body, "", extra, MessageTable.ViewType.TEXT);
                        break;
                    case IMAGE:
                        extra = table.getExtra();
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, "", "", extra, MessageTable.ViewType.IMAGE);
                        break;
                    case VIDEO:
                        extra = table.getExtra();
                        // As on the share path, a video keeps its local path only if that file is
                        // readable and non-empty.
                        String localPath = CommonUtils.formatNull(table.getLocalPath());
                        String path = "";
                        if (!TextUtils.isEmpty(localPath) && new File(localPath).canRead() && new File(localPath).length() > 0) {
                            path = localPath;
                        }
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, "", path, extra, MessageTable.ViewType.VIDEO);
                        break;
                    case FILE:
                        extra = table.getExtra();
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, "", "", extra, MessageTable.ViewType.FILE);
                        break;
                    case GOODS:
                        extra = table.getExtra();
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, table.getBody(), "", extra, MessageTable.ViewType.GOODS);
                        break;
                    case URL:
                        extra = table.getExtra();
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, "", "", extra, MessageTable.ViewType.URL);
                        break;
                    case OTHER_SHARE:
                        extra = table.getExtra();
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, table.getBody(), "", extra, MessageTable.ViewType.OTHER_SHARE);
                        break;
                    case BUSINESS_CARD:
                        extra = table.getExtra();
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, table.getBody(), "", extra, MessageTable.ViewType.BUSINESS_CARD);
                        break;
                    case POST_SHARE:
                        extra = table.getExtra();
                        message = MessageUtils.createSendMessage(msgId, contactJid, groupJid, table.getBody(), "", extra, MessageTable.ViewType.POST_SHARE);
                        break;
                }

                if (message == null) continue;
                // The route is chosen by the new message's own MsgType, as returned by
                // createSendMessage. CHAT goes through sendChatMessage and anything else through
                // sendGroupMessage; both get the stanza id, target, extra and view type.
                if (message.getMsgType() == MsgType.CHAT) {
                    ImManager.getInstance().sendChatMessage(message.getStanzaId(), message.getContactJid(), message.getExtra(), message.getViewType());
                } else {
                    ImManager.getInstance().sendGroupMessage(message.getStanzaId(), message.getContactJid(), message.getExtra(), message.getViewType());
                }
                RxBus.getDefault().post(new MsgEvent("receive_new_msg", message));
            }

            // The leave text is sent once per recipient, after all of that recipient's forwarded
            // messages.
            if (!TextUtils.isEmpty(leaveText)) createLeaveTextMessage(leaveText, contactJid, groupJid);
        }
        MyToastUtils.show(R.string.transmit_success);
        RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
        mActivity.finish();
    }

    /**
     * Sends a plain text message to one target using the same CHAT-or-group routing as forwarding,
     * then posts receive_new_msg so the chat list shows it.
     */
    private void createLeaveTextMessage(String body, String contactJid, String groupJid) {
        String extra = MessageTypeConfig.getTextMessageExtra(body, "");
        MessageTable message = MessageUtils.createSendMessage(MessageUtils.getMsgId(), contactJid, groupJid, body, "", extra, MessageTable.ViewType.TEXT);
        if (message.getMsgType() == MsgType.CHAT) {
            ImManager.getInstance().sendChatMessage(message.getStanzaId(), message.getContactJid(), message.getExtra(), message.getViewType());
        } else {
            ImManager.getInstance().sendGroupMessage(message.getStanzaId(), message.getContactJid(), message.getExtra(), message.getViewType());
        }
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", message));
    }

    private Disposable mSubscription;

    /**
     * Subscribes to MsgEvent on the RxBus and keeps the subscription so removeRxBus can drop it.
     * Only the "forward_list" key is handled; all other keys are ignored.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    String key = msgEvent.getBussinessKey();
                    switch (key) {
                        case "forward_list":
                            HashMap<String, Object> bussinessMap = msgEvent.getBussinessMap();
                            // The list from CreateNewChatActivity replaces the whole selection. In
                            // multiple mode the recent rows, chips and count are brought in line
                            // with it. In single mode the send dialog opens at once.
                            mSelectBeans.clear();
                            List<SendFriendBean> forwardList = (List<SendFriendBean>) bussinessMap.get("forwardList");
                            mSelectBeans.addAll(forwardList);
                            if (isMultiple) {
                                synchronousNewSelectToRecentChat();
                                refreshForwardAdapter();
                                mRecentChatAdapter.notifyDataSetChanged();
                            } else {
                                showSendDialog();
                            }
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 同步选中列表到最近聊天
     */
    private void synchronousNewSelectToRecentChat() {
        for (MessageRecordTable historyModel : recordList) {
            String contentJid = historyModel.getContactJid();
            MessageRecordTable.MsgType historyChatType = historyModel.getMsgType();
            historyModel.setSelect(false);
            for (SendFriendBean coll : mSelectBeans) {
                String selectJid = coll.getContactJid();
                MsgType selectChatType = coll.getChatType();
                if (selectJid.equals(contentJid) && (historyChatType.ordinal() == selectChatType.ordinal())) {
                    historyModel.setSelect(true);
                }
            }
        }
    }

    /**
     * Drops this class's subscription after the base class cleanup, so no further "forward_list"
     * events reach a closed screen.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 上传图片
     */
    private void uploadImage(String imagePath, MyUploadListener uploadImageListener) {
        String compressPath;
        boolean isGif = ImageUtils.isGif(imagePath);
        if (isGif) {
            compressPath = imagePath;
        } else {
            compressPath = ImageUtils.getCompressFilePath(imagePath);
            if (CommonUtils.isEmpty(compressPath)) {
                MyToastUtils.show(R.string.image_compress_error);
                return;
            }
        }
        // Both the original and the compressed path go to ChatUtils. Success and failure are
        // passed straight to the caller, while progress updates the loading dialog here.
        ChatUtils.uploadChatImage(mActivity, imagePath, compressPath, isGif, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String key, String url) {
                uploadImageListener.onSuccess(key, url);
            }

            @Override
            public void inProgress(long length) {
                ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + length + "%)"));
            }

            @Override
            public void onFailed(String message) {
                uploadImageListener.onFailed(message);
            }
        });
    }

    /**
     * 上传视频
     */
    private void uploadVideo(String localUrl, UploadVideoListener uploadVideoListener) {
        String videoCoverBitmapFile1 = VideoUtils.getFirstFrame(localUrl);
        Integer[] bitmapWH = VideoUtils.getPictureWH(videoCoverBitmapFile1);
        ChatUtils.uploadVideo(mActivity, localUrl, bitmapWH, 1, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String key, String url) {
                ChatUtils.uploadImage(mActivity, videoCoverBitmapFile1, true, false, true, MyOSSUtils.UploadImageType.CHAT_IMAGE, new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String key, String urlCover) {
                        // The local frame file is deleted once its upload succeeds, before the
                        // caller is notified.
                        FileUtils.deleteFile(videoCoverBitmapFile1);
                        uploadVideoListener.onSuccess(key, localUrl, urlCover, url, bitmapWH[0], bitmapWH[1]);
                        ThreadPool.newUITask(NormalProgressDialog::stopLoading);
                    }

                    @Override
                    public void inProgress(long length) {
                        ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + length + "%)"));
                    }

                    @Override
                    public void onFailed(String message) {
                        uploadVideoListener.onFailed(message);
                    }
                });
            }

            @Override
            public void inProgress(long length) {
                ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage("(" + length + "%)"));
            }

            @Override
            public void onFailed(String message) {
                MyToastUtils.show(message);
                ThreadPool.newUITask(NormalProgressDialog::stopLoading);
            }
        });
    }

    /**
     * Empties the saved SDK share values (type, content, other-share content and package name)
     * before base-class teardown.
     */
    @Override
    public void onDestroy() {
        SpUtil.putString("SDK_SHARE_TYPE", "");
        SpUtil.putString("SDK_SHARE_CONTENT", "");
        SpUtil.putString("SDK_OTHER_SHARE_CONTENT", "");
        SpUtil.putString("SDK_PACKAGE_NAME", "");
        super.onDestroy();
    }
}
