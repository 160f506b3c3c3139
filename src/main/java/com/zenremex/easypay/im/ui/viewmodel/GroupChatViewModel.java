/*
 * Runs a group chat screen: it loads the messages of one group from the local message store into a
 * single list, newest first, and shows that list through a RecyclerView with reversed layout, so
 * index 0 sits at the bottom. initView runs on create and again on every new intent. It rebuilds
 * the input manager, the adapter, the group rights, the first page of messages, the wallpaper, the
 * screenshot listener and the pinned bar, in that order. One RxBus subscription applies business
 * events (new messages, receipts, uploads, pins, locks, connection state) to that shared list by
 * stanza id and notifies the adapter item by item. Group rights, read from the local group table
 * and refreshed from the server, decide which input controls are enabled, and the selection-mode
 * commands forward, collect, delete or share the records the adapter has selected.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.databinding.ActivityGroupChatBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardAdapter;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardBean;
import com.zenremex.easypay.im.manager.InputBoxGroupManager;
import com.zenremex.easypay.im.manager.ScreenShotListenManager;
import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.LocationMessage;
import com.zenremex.easypay.im.model.chat.SightMessage;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.model.notice.NoticeScreencastMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MyTask;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.NotificationIdDbUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.view.MentionEditText;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.im.view.WrapContentLinearLayoutManager;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.GroupDetailBean;
import com.zenremex.easypay.model.GroupMemberBean;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.ui.activity.GroupDetailActivity;
import com.zenremex.easypay.ui.activity.GroupMemberActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.NotificationUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.voice.ChatMediaManager;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.command.BindingConsumer;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.obtenia.easyandroid.easy.EasyLog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the refresh listener of plRefresh in initView; a pull-to-refresh gesture reaches
 * onRefresh, which appends the next older page.
 */
public class GroupChatViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {

    /**
     * Assigned in initView from the activity's binding; every view access in this class goes
     * through it, so it must be set before any view work runs.
     */
    private ActivityGroupChatBinding chatBinding;
    /**
     * Adapter over messageInfo; it also holds the multi-select state that the transmit,
     * collection, delete and share commands read through getSelectRecords.
     */
    public ChatAdapter mChattingAdapter = null;
    /**
     * Created each time the pinned-message drawer opens, over the same pinnedTableInfo list that
     * the top bar uses.
     */
    public ChatAdapter mPinChatAdapter = null;
    /**
     * Local group row loaded by initGroupDetails; it stays null when the group is not stored
     * locally.
     */
    private GroupTable groupInfo;
    private String mGroupId;
    private Disposable mSubscription;
    /**
     * Jids mentioned in the current draft. The mention listener adds them without duplicates and
     * removes them, and the list is cleared after each text send; a send made while it holds any
     * entry goes out as an @ message.
     */
    private List<String> remindJid = new ArrayList<>();
    /**
     * Stanza id of the first message in the unread batch; an empty string means no jump-to-unread
     * is pending, and it is cleared once that message is reached.
     */
    private String firstUnReadMessageId = "";
    /**
     * Optional stanza id taken from the intent; the first page that getData scans looks for it,
     * and it is then reset to an empty string, so it is used only once.
     */
    private String messageSearchId;
    /**
     * Search timestamp taken from the intent; any value above 1 makes the next getData use the
     * targeted query once, after which it is set to 0.
     */
    private long messageSearchTime;
    /**
     * Wallpaper index from preferences; the default -1 falls through to the white background in
     * changeWallpaper.
     */
    private int wallpaperId;
    private float pickedFontSize;
    /**
     * When true, the back button posts a from_fcm event before finishing the activity.
     */
    public boolean fromFcm = false;
    /**
     * Messages currently shown as pinned. The top bar displays the last entry first and steps
     * backward through the list on each tap.
     */
    private final List<MessageTable> pinnedTableInfo = new ArrayList<>();
    /**
     * Tap counter of the pinned bar. initPinnedMessageTopBar resets it to 0, and so does a tap
     * that moves past the first pin.
     */
    int plus = 0;

    /**
     * Replaced on every initView; initInputManager releases the old instance before it builds a
     * new one.
     */
    public InputBoxGroupManager mInputBoxManager;
    private ScreenShotListenManager screenShotListenManager;
    /**
     * Event payload of the message being quoted. While it is non-null, the next text send carries
     * a quote extra, and resetQuoteMessage sets it back to null.
     */
    private HashMap<String, Object> quoteMap;

    /**
     * Forward command. It converts every selected record through ChatAdapter.getMessageTableBean
     * and opens ForwardActivity only when ChatUtils accepts the whole list, passing an empty
     * userCode together with this group id.
     */
    public BindingCommand transmit = new BindingCommand<>(() -> {
        // Drops rapid repeat taps; each selection-mode command starts with this same guard.
        if (Utils.isFastDoubleClick())
            return;
        ArrayList<MessageTable> selectedRecords = mChattingAdapter.getSelectRecords();
        if(CommonUtils.isEmpty(selectedRecords)){
           MyToastUtils.show(R.string.select_transmit );
            return;
        }
        List<MessageTable> forwardMessageList = new ArrayList<>();
        for(MessageTable messageTable:selectedRecords){
            forwardMessageList.add(ChatAdapter.getMessageTableBean(messageTable));
        }
        boolean canTransmit = ChatUtils.checkIsCanTransmit(forwardMessageList);
        if(!canTransmit){
           MyToastUtils.show(R.string.can_not_transmit );
            return;
        }
        Bundle mBundle = new Bundle();
        // An ArrayList is Serializable, so this cast holds for the list built above.
        mBundle.putSerializable("messageList", (Serializable) forwardMessageList);
        mBundle.putString("userCode", "");
        mBundle.putString("groupId", mGroupId);
        startActivity(ForwardActivity.class, mBundle);
    });

    /**
     * Collect command. REFRESH_CHAT_LIST is posted even when collectMessageList returns early on
     * validation, so selection mode always closes.
     */
    public BindingCommand collection = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        collectMessageList();
        RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
    });

    /**
     * Deletion, including its confirmation sheet, is handled entirely by the adapter's own bottom
     * sheet.
     */
    public BindingCommand delete = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        mChattingAdapter.deleteMessageBottomSheet();
    });

    /**
     * Share command; see shareMessage for how the shared text is built.
     */
    public BindingCommand share = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick())
            return;
        shareMessage();
    });

    public BindingCommand empty = new BindingCommand<>(this::showEmptyView);

    public GroupChatViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * Reruns the full setup for the new intent before the base handler runs, so mGroupId, the
     * adapter and the loaded messages are all replaced when the screen is reopened for another
     * group.
     */
    @Override
    public void onNewIntent(Intent intent) {
        initView(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }
    /**
     * Order matters here. The input manager and the adapter must exist before initGroupInfo
     * configures them, and the adapter must exist before getData notifies it. Input stays disabled
     * until the group rights have been read.
     */
    public void initView(Intent intent) {
        chatBinding  = (ActivityGroupChatBinding) mActivity.mBinding;
        // Disables every input control first; only initGroupDetails or the be_invited_success
        // event turns them back on.
        setUserCannotInputDefault();
        // The group id is carried in the contactJid extra.
        mGroupId = intent.getExtras().getString("contactJid");
        messageSearchId = CommonUtils.formatNull(intent.getStringExtra("messageSearchId"));
        // A missing extra becomes 0, which getData treats as no search.
        messageSearchTime = CommonUtils.formatLong(intent.getLongExtra("messageSearchTime", 0));
        wallpaperId = SpUtil.getInt(SpUtil.CHAT_WALLPAPER_ID, -1);
        pickedFontSize = SpUtil.getInt(SpUtil.PICKED_FONT_VALUE, -1);
        // Records the open group under CHAT_ING_ID; onDestroy writes an empty string back.
        SpUtil.putString("CHAT_ING_ID", mGroupId);
        // Back button: it closes the keyboard and saves the current input text as the group draft
        // before finishing.
        chatBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            MessageRecordUtils.setDraftRecord(mGroupId, MessageRecordTable.MsgType.GROUP,UIUtils.getStrEditView(chatBinding.etContent));
            if (fromFcm) {
                RxBus.getDefault().post(new MsgEvent("from_fcm"));
            }
            mActivity.finish();
        });

        // Cancel in selection mode posts REFRESH_CHAT_LIST; the subscription below handles it by
        // restoring the normal input and toolbar layout.
        chatBinding.toolBar.tvCancel.setOnClickListener(view ->{
            RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
        });

        // The right icon, title, member count and avatar all open the group details screen.
        chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        chatBinding.toolBar.ivRight.setOnClickListener(view ->jumpToGroupDetails());
        chatBinding.toolBar.tvContent.setOnClickListener(view -> jumpToGroupDetails());
        chatBinding.toolBar.tvNumber.setOnClickListener(view -> jumpToGroupDetails());
        chatBinding.toolBar.ivImage.setOnClickListener(view -> jumpToGroupDetails());
        initInputManager();
        initFeaturesView();
        initChatAdapter(pickedFontSize);
        initGroupInfo();
        // Loads the first batch: the unread messages, or a search window when a search time was
        // passed.
        getData(true);
        changeWallpaper(wallpaperId);
        initScreenShot();
        // Asks the server for the group details and members; when they arrive, their callbacks
        // apply the rights and the member list again.
        getGroupDetail();

        chatBinding.plRefresh.setOnRefreshListener(this);
        // Clears the system notification stored for this group before the unread count is reset
        // off the main thread.
        NotificationUtils.cancelNotification(NotificationIdDbUtils.getNotificationId(mGroupId, true));
        ThreadPool.newTask(this::setAllMessagesAsRead);
        initListener();
        firstCheckConnect();

        // The pinned list is rebuilt from two queries: the unread messages, and the page that
        // queryChatTable returns for the current loaded size. Messages whose action is Pin are
        // kept. A message whose getAction() throws, for example when the action is null, is
        // skipped by the empty catch.
        pinnedTableInfo.clear();
        List<MessageTable> messageUnread = MessageDbUtils.queryUnReadChatTable(mGroupId, MessageTable.MsgType.GROUP,
                ChatUtils.AuthorityType.friend.name(), "");
        // This is the same call getData uses for the next older page, with the size of the list
        // that getData(true) has just filled.
        List<MessageTable> messageTable = MessageDbUtils.queryChatTable(mGroupId, messageInfo.size(), MessageTable.MsgType.GROUP);
        for(int i=0; i<messageUnread.size(); i++){

            MessageTable messageInfo = messageUnread.get(i);
            try {
                if (messageInfo.getAction().equals("Pin")) {
                    pinnedTableInfo.add(messageInfo);
                }
            }catch (Exception e){
            }
        }

        for(int i=0; i<messageTable.size(); i++){
            MessageTable messageInfo = messageTable.get(i);
            try {
                if (messageInfo.getAction().equals("Pin")) {
                    pinnedTableInfo.add(messageInfo);
                }
            }catch (Exception e){
            }
        }
        // Shows or hides the pinned bar to match the list rebuilt above.
        initPinnedMessageTopBar();

    }

    /**
     * Maps the stored wallpaper index 0 to 8 onto a background drawable for the message area; -1
     * and every other value give the white background.
     */
    private void changeWallpaper(int i){
        if (i == 0) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_light_purple));
        } else if (i == 1) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_orange));
        } else if (i == 2) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable( R.drawable.chat_background_light_pink));
        } else if (i == 3) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable( R.drawable.chat_background_light_blue));
        } else if (i == 4) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_pink));
        } else if (i == 5) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_purple));
        } else if (i == 6) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_blue));
        } else if (i == 7) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_pink_purple));
        } else if (i == 8) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_sea_blue));
        } else {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_white));
        }
    }
    /**
     * Acts only while a connection banner is showing. If no connection attempt is flagged and the
     * network is down, the banner switches to the error state.
     */
    private void firstCheckConnect() {
        boolean visible = chatBinding.tvImConnect.getVisibility() == View.VISIBLE;
        boolean visible1 = chatBinding.tvImConnectError.getVisibility() == View.VISIBLE;
        if (visible || visible1) {
            boolean isConnecting = SpUtil.getBoolean("isConnecting", false);
            if (!isConnecting && !NetworkUtil.isNetworkAvailable(mActivity)) {
                ThreadPool.newUITask(() -> changeConnectStatus(false, true));
            }
        }
    }

    private void initListener() {
        chatBinding.ivQuoteClose.setOnClickListener(view -> resetQuoteMessage());
    }
    /**
     * Hides the quote bar and drops quoteMap, so the next send carries no quote extra.
     */
    private void resetQuoteMessage() {
        chatBinding.layoutQuote.setVisibility(View.GONE);
        quoteMap = null;
    }

    private void jumpToGroupDetails(){
        if(Utils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("groupId", mGroupId);
        startActivity(GroupDetailActivity.class, bundle);
    }
    /**
     * Joins the content field of each selected record's extra JSON, each piece prefixed with a
     * space, and hands the text to the system share chooser. For example, contents "a" and "b"
     * give " a b". A record whose extra is not JSON, or has no content field, is skipped after its
     * stack trace is printed.
     */
    private void shareMessage() {
        List<MessageTable> selectedRecords = mChattingAdapter.getSelectRecords();
        String textSend = "";
        for(int i=0; i<selectedRecords.size(); i++){
            try {
                JSONObject extra = new JSONObject(selectedRecords.get(i).getExtra());
                String content = extra.getString("content");
                textSend = textSend+" "+content;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = textSend;
        String shareSub = "iCan Share";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        mActivity.startActivity(Intent.createChooser(sharingIntent, "iCan Share"));
        // Leaves selection mode through the same event the cancel button posts, then clears the
        // list that getSelectRecords returned.
        RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
        selectedRecords.clear();
    }
    /**
     * Installs a mention listener unless the user is an ordinary member of an all-muted group.
     * Both listeners behave the same way: typing the mention character opens GroupMemberActivity
     * in remind mode, and finished or removed mentions update remindJid.
     */
    private void initEditText(boolean isMasterUser, boolean isShutUp) {
        if (isMasterUser) {
            chatBinding.etContent.setOnMentionInputListener(new MentionEditText.OnMentionInputListener() {
                @Override
                public void onMentionCharacterInput(String string) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isRemind", true);
                    bundle.putString("groupId", mGroupId);
                    startActivity(GroupMemberActivity.class, bundle);
                }
                @Override
                public void onRemindInput(String nickName, String jid) {
                    // Guards against duplicates, so mentioning the same member twice still adds
                    // the jid only once.
                    if (!remindJid.contains(jid)) {
                        remindJid.add(jid);
                    }
                }
                @Override
                public void onRemove(String nickName, String jid) {
                    remindJid.remove(jid);
                }
            });
        } else {
            // A muted ordinary member gets no mention listener, so typing the mention character
            // does nothing special.
            if (isShutUp)
                chatBinding.etContent.setOnMentionInputListener(null);
            else {
                chatBinding.etContent.setOnMentionInputListener(new MentionEditText.OnMentionInputListener() {
                    @Override
                    public void onMentionCharacterInput(String string) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isRemind", true);
                        bundle.putString("groupId", mGroupId);
                        startActivity(GroupMemberActivity.class, bundle);
                    }
                    @Override
                    public void onRemindInput(String nickName, String jid) {
                        if (!remindJid.contains(jid)) {
                            remindJid.add(jid);
                        }
                    }
                    @Override
                    public void onRemove(String nickName, String jid) {
                        remindJid.remove(jid);
                    }
                });
            }
        }
    }

    /**
     * Reads the local group row first, then the local member list used for mention matching.
     */
    private void initGroupInfo() {
        initGroupDetails();
        initGroupMemberList();
    }

    /**
     * Applies the stored group row to the screen. It runs at startup, after every server refresh
     * and on several events, so it sets every flag again each time instead of relying on earlier
     * state.
     */
    private void initGroupDetails() {
        groupInfo = GroupUtils.getGroupTable(mGroupId);
        // Without a stored row, the controls keep the state from setUserCannotInputDefault until
        // getGroupInfo saves a row and calls this method again.
        if (groupInfo == null)
            return;
        // A locked group shows a hint and closes the screen before any rights are applied.
        if (groupInfo.getLocked()) {
            MyToastUtils.show(R.string.group_lock_hint);
            mActivity.finish();
            return;
        }
        boolean isJoinGroup = groupInfo.getIsInGroup();
        boolean isShutUp = groupInfo.isAllShutUp();
        // Kept in a field because setUserCanNotInput and the GROUP_ALL_SHUT_UP handler read it
        // later.
        isMaster = GroupUtils.isOwnerOrAdministrator(mGroupId);

        // Example: an owner or administrator in a muted group can type. An ordinary member of a
        // muted group gets the mute hint. Someone not in a non-muted group gets
        // setUserCanNotInput(false), which dims the input box and disables the toolbar entries.
        if (isJoinGroup) {
            if (isMaster || !isShutUp) {
                setUserCanInput();
            } else {
                setUserCanNotInput(isShutUp);
            }
        } else {
            setUserCanNotInput(isShutUp);
        }

        mChattingAdapter.setIsShowUserInfo(groupInfo.isShowUserInfo());
        mChattingAdapter.setIsShutUp(isShutUp);
        mChattingAdapter.setIsMaster(isMaster);

        mInputBoxManager.setIsInGroup(isJoinGroup);
        mInputBoxManager.setIsShutUp(isShutUp);
        mInputBoxManager.setIsMaster(isMaster);
        initEditText(isMaster, isShutUp);
        chatBinding.toolBar.tvContent.setText(String.format("%s", groupInfo.getGroupName()));

        // Shows the member count in brackets, for example 12 members as "(12)".
        chatBinding.toolBar.tvNumber.setText(String.format("(%d)", groupInfo.getUserCount()));
        ImageLoaderUtils.loadHeadImage(mActivity, groupInfo.getGroupImage(),
                chatBinding.toolBar.ivImage, R.drawable.avatar_group_usr);
        // Rebuilt because the red packet entry depends on GroupUtils.isVipGroup for this group,
        // which may change once the group row is refreshed.
        initFeaturesView();
    }
    /**
     * Local member rows given to the mention edit text, so typed mentions can be matched against
     * them.
     */
    private List<GroupMemberTable> mMemberList = new ArrayList<>();
    private void initGroupMemberList() {
        mMemberList.clear();
        mMemberList.addAll(GroupMemberInfoUtils.queryGroupMemberContactList(mGroupId));
        chatBinding.etContent.setAllMember(mMemberList);
    }

    /**
     * Starts two independent requests; either one may finish first, and each applies its own
     * result.
     */
    private void getGroupDetail(){
        getGroupInfo();
        getGroupMember();
    }

    /**
     * stat true greys out the more, emoji, voice and quick buttons and disables the text field;
     * false restores the icons and re-enables them. Because it sets the text field from stat
     * alone, whichever of this method and initGroupDetails runs last decides whether the field is
     * enabled.
     */
    private void disableActionsOfRestrictedUser(boolean stat){
        initGroupMemberList();
        if (stat) {
            chatBinding.btnMore.setImageResource(R.drawable.vector_chat_more_disable);
            chatBinding.btEmotion.setImageResource(R.drawable.vector_drawable_chat_expression_gray);
            chatBinding.btVoiceOrText.setImageResource(R.drawable.vector_mic_disable);
            chatBinding.btQuick.setImageResource(R.drawable.vector_quick_response_disable);

        }else{
            chatBinding.btnMore.setImageResource(R.drawable.vector_chat_more);
            chatBinding.btEmotion.setImageResource(R.drawable.vector_emoji);
            chatBinding.btVoiceOrText.setImageResource(R.drawable.vector_mic);
            chatBinding.btQuick.setImageResource(R.drawable.vector_quick_response);
        }
        chatBinding.btnMore.setClickable(!stat);
        chatBinding.btEmotion.setClickable(!stat);
        chatBinding.btVoiceOrText.setClickable(!stat);
        chatBinding.btQuick.setClickable(!stat);
        chatBinding.etContent.setClickable(!stat);
        chatBinding.etContent.setEnabled(!stat);
    }

    /**
     * A pull gesture loads the next older page and appends it.
     */
    @Override
    public void onRefresh() {
        getData(false);
    }

    /**
     * Builds a new ChatAdapter over the shared messageInfo list with the given font size. It is
     * called at startup and again on refresh_chat_font_size, each time replacing the adapter on
     * the same RecyclerView.
     */
    private void initChatAdapter(float fontSize) {
        ((SimpleItemAnimator) chatBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        // Reverse layout puts position 0, where new messages are inserted, at the bottom of the
        // screen.
        mLayoutManager.setReverseLayout(true);
        chatBinding.recyclerView.setLayoutManager(mLayoutManager);

        mChattingAdapter = new ChatAdapter(mActivity, mGroupId, mGroupId, messageInfo,
                chatBinding.recyclerView, ChatUtils.AuthorityType.friend, "", fontSize, false);

        // Measuring with 0 specs, which is UNSPECIFIED, gives the input box its natural height;
        // that height is passed to the adapter as the bottom height.
        chatBinding.llInputBox.measure(0, 0);
        int inputHeight = chatBinding.llInputBox.getMeasuredHeight();
        mChattingAdapter.setBottomHeight(inputHeight);

        //get toolbar height
        TypedValue tv = new TypedValue();
        // Resolves the theme's action bar size to pixels so the adapter knows the toolbar height.
        if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, mActivity.getResources().getDisplayMetrics());
            mChattingAdapter.setBarHeight(actionBarHeight);
        }

        // Grabbing a red packet opens the red packet dialog for this group.
        mChattingAdapter.setGrabPackListener((message, nickname, statusValue) ->
                RedPacketUtils.showRedPacketDialog(mActivity, message, nickname, statusValue, mGroupId));

        // The show-nickname setting comes from the stored group table; without a row, the adapter
        // keeps its default.
        GroupTable groupTable = BoxUtil.getBoxGroupTable(mGroupId);
        if (groupTable != null){
            mChattingAdapter.setShowName(groupTable.getShowNickName());
        }
        chatBinding.recyclerView.setAdapter(mChattingAdapter);

        // The scroll listener does not depend on the adapter, so it is added only once.
        if (scrollEventListenerAdded)
            return;
        scrollEventListenerAdded = true;

        // Reaching the load limit while scrolling up appends an older page. Reaching the bottom
        // while the new-message banner is showing hides the banner and clears the unread count.
        chatBinding.recyclerView.addScrollEventListener(new MyRecyclerView.OnEventOccurred() {
            @Override
            public void autoLoadLimitReached() {
                getData(false);
            }
            @Override
            public void scrolledToBottom() {
                if (chatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                    chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    setAllMessagesAsRead();
                }
            }
        });
    }

    /**
     * The more panel always lists its entries in this fixed order; only the red packet entry
     * varies, VIP_RED_PACKET for VIP groups and RED_PACKET for others. Taps are passed to the
     * input manager.
     */
    private void initFeaturesView() {
        List<ChatMoreKeyboardBean.ShowType> showTypes = new ArrayList<>();
        showTypes.add(ChatMoreKeyboardBean.ShowType.PHOTO_ALBUM);
        showTypes.add(ChatMoreKeyboardBean.ShowType.PHOTO);
        showTypes.add(ChatMoreKeyboardBean.ShowType.CARD);
        showTypes.add(ChatMoreKeyboardBean.ShowType.LOCATION);
        if (GroupUtils.isVipGroup(mGroupId)) {
            showTypes.add(ChatMoreKeyboardBean.ShowType.VIP_RED_PACKET);
        } else {
            showTypes.add(ChatMoreKeyboardBean.ShowType.RED_PACKET);
        }
        showTypes.add(ChatMoreKeyboardBean.ShowType.FILE);
        showTypes.add(ChatMoreKeyboardBean.ShowType.GAME_DICE);

        ChatMoreKeyboardAdapter adapter = new ChatMoreKeyboardAdapter(
                mActivity.getSupportFragmentManager(),
                "group",
                showTypes);
        adapter.setOnSelectClickListener(type -> {
            if(Utils.isFastDoubleClick()) return;

            mInputBoxManager.onClickType(type);
        });
        chatBinding.layoutMore.pagerMore.setAdapter(adapter);
        chatBinding.layoutMore.pagerMoreIndicator.setViewPager(chatBinding.layoutMore.pagerMore);
    }

    /**
     * Loaded messages, newest at index 0. The adapter, the pinned bar, the unread jump and every
     * event handler index into this same list, so each change to it must be followed by the
     * matching adapter notify.
     */
    private List<MessageTable> messageInfo = new ArrayList<>();
    /**
     * Stanza ids already in the list; receive_new_msg events whose id is here are dropped as
     * duplicates.
     */
    private HashSet<String> messageIdList = new HashSet<>();
    /**
     * isFirst clears the list and loads the unread batch, then marks all messages read. Later
     * calls append the next older page, using the current list size as the offset. A pending
     * search time overrides both, once.
     */
    private void getData(boolean isFirst) {
        if (isFirst) {
            messageInfo.clear();
            messageIdList.clear();
            // Resets the view's loaded-count tracking so automatic paging starts again from an
            // empty list.
            chatBinding.recyclerView.resetLoadedCount();
            mChattingAdapter.notifyDataSetChanged();
        }

        List<MessageTable> olderMessages;
        if (messageSearchTime > 1) {
            olderMessages = MessageDbUtils.queryChatTableWithTargetMessage(mGroupId, MessageTable.MsgType.GROUP,messageSearchTime);
            messageSearchTime = 0;
        } else if (isFirst) {
            // The unread batch is handed to initUnReadListener before setAllMessagesRead runs, so
            // the jump button still sees the messages as unread.
            olderMessages = MessageDbUtils.queryUnReadChatTable(mGroupId, MessageTable.MsgType.GROUP,
                    ChatUtils.AuthorityType.friend.name(), "");
            initUnReadListener(olderMessages);
            MessageDbUtils.setAllMessagesRead(mGroupId, MessageTable.MsgType.GROUP);
        } else {
            olderMessages = MessageDbUtils.queryChatTable(mGroupId, messageInfo.size(), MessageTable.MsgType.GROUP);
        }
        // Older messages go at the end of the list, which is the top of the reversed view.
        messageInfo.addAll(olderMessages);
        resetVoiceStatus();
        // Rebuilds the selection against the new list by boxId, so selected positions stay correct
        // after a reload; records no longer in the list drop out. For example, a record selected
        // at position 3 is found again wherever it sits after a first load.
        ArrayList<MessageTable> selectedRecords = mChattingAdapter.getSelectRecords();
        if (!CommonUtils.isEmpty(selectedRecords)) {

            ArrayList<MessageTable> oldSelectRecords = new ArrayList<>();
            List<Integer> oldSelectPositions = new ArrayList<>();

            List<MessageTable> currentMessageList = messageInfo;
            int size = currentMessageList.size();
            for (int i = 0; i < size; i++) {
                MessageTable messageTable = currentMessageList.get(i);
                long boxId = messageTable.getBoxId();
                for (MessageTable tempMessageTable : selectedRecords) {
                    if (boxId == tempMessageTable.getBoxId()) {
                        oldSelectRecords.add(messageTable);
                        oldSelectPositions.add(i);
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(oldSelectRecords);
            mChattingAdapter.setSelectPositions(oldSelectPositions);
        }
        // The first load was already handled by notifyDataSetChanged above. For later pages, with
        // 40 messages loaded and 20 more appended, the size is 60, so 20 items are inserted from
        // position 40.
        if (olderMessages.size() > 0 && !isFirst){
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - olderMessages.size(), olderMessages.size());
        }
        // Ends the refresh animation whether or not any messages were found.
        chatBinding.plRefresh.finishRefresh();

        if (CommonUtils.isEmpty(messageSearchId)) {
            for (MessageTable item : olderMessages) {
                messageIdList.add(item.getStanzaId());
            }
        } else {
            // The index within this batch matches the list position only when the list was empty
            // before the batch was added, as on a first load. Position 0 already shows at the
            // bottom, so only targets above 0 are scrolled to.
            int target = -1;
            for (int i = 0; i < olderMessages.size(); i++) {
                String stanzaId = olderMessages.get(i).getStanzaId();
                if (stanzaId.equals(messageSearchId))
                    target = i;
                messageIdList.add(stanzaId);
            }
            if (target > 0)
                chatBinding.recyclerView.smoothScrollToPosition(target);
            messageSearchId = "";
        }
    }

    /**
     * Runs after every load so that no loaded voice row keeps status 1.
     */
    private void resetVoiceStatus() {
        if (CommonUtils.isEmpty(messageInfo))
            return;
        List<MessageTable> filterList = messageInfo.stream()
                .filter(element -> element.getViewType().equals(MessageTable.ViewType.VOICE))
                .collect(Collectors.toList());
        if (CommonUtils.isEmpty(filterList))
            return;
        // voice messages left in the playing state (1) are reset to 2
        for (MessageTable element : filterList) {
            if (element.getVoiceStatus() == 1)
                element.setVoiceStatus(2);
        }
    }

    /**
     * Acts only with more than 20 unread messages: 25 shows the jump button, 20 shows nothing. The
     * first element of the batch becomes the jump target.
     */
    private void initUnReadListener(List<MessageTable> unReadList) {
        if (CommonUtils.isEmpty(unReadList) || unReadList.size() <= 20) return;

        firstUnReadMessageId = unReadList.get(0).getStanzaId();
        chatBinding.tvJumpUnread.setVisibility(View.VISIBLE);
        chatBinding.tvJumpUnread.setOnClickListener(view -> {
            if(Utils.isFastDoubleClick()) return;

            if (CommonUtils.isEmpty(firstUnReadMessageId)) return;
            chatBinding.tvJumpUnread.setVisibility(View.GONE);
            // rc becomes the current list size whenever the stored id is found in the unread
            // batch. The scroll then goes to rc - 1, the last loaded item, which is the top of the
            // reversed list.
            int rc = -1;
            for (int i = 0; i < unReadList.size(); i++) {
                if (unReadList.get(i).getStanzaId().equals(firstUnReadMessageId)) {
                    rc = messageInfo.size();
                }
            }
            if (rc > -1) {
                chatBinding.recyclerView.scrollToPosition(rc - 1);
                // The jump has been made, so the visibility watcher is no longer needed.
                chatBinding.recyclerView.removeOnScrollListener(onScrollListener);
            }
            firstUnReadMessageId = "";
        });
        chatBinding.recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * When scrolling settles, it checks whether the first-unread message is on screen; if so, it
     * hides the jump button, clears the id and removes itself.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                judgingTheLocation(recyclerView);
            }
        }

        private void judgingTheLocation(RecyclerView recyclerView) {
            if (recyclerView == null)
                return;
            RecyclerView.LayoutManager layoutManager = chatBinding.recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager))
                return;

            LinearLayoutManager ll = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = ll.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = ll.findLastVisibleItemPosition();
            if (CommonUtils.isEmpty(messageInfo))
                return;
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                // The size check stops visible positions beyond the list from being read.
                if (messageInfo.size() > i && messageInfo.get(i).getStanzaId().equals(firstUnReadMessageId)) {
                    chatBinding.tvJumpUnread.setVisibility(View.GONE);
                    chatBinding.recyclerView.removeOnScrollListener(onScrollListener);
                    firstUnReadMessageId = "";
                    break;
                }
            }
        }
    };

    /**
     * Stops any earlier listener before replacing it, so a new intent does not leave two listeners
     * running. A screenshot sends a screencast notice only while the activity is in the foreground
     * and the group requires notices.
     */
    private void initScreenShot() {
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
        }
        screenShotListenManager = ScreenShotListenManager.newInstance(mActivity);
        screenShotListenManager.setListener((path, time) -> {
            if (SystemUtils.isForeground(mActivity)) {
                if (GroupUtils.getIsNeedNotice(mGroupId)) {
                    MessageUtils.sendScreencastNotice(MessageUtils.getMsgId(), mGroupId, MessageTable.MsgType.GROUP, NoticeScreencastMessage.ScreencastMode.NOTICE);
                }
            }
        });
        screenShotListenManager.startListen();
    }

    /**
     * Restores the saved draft into a new input manager; the previous manager is released first.
     */
    private void initInputManager() {
        String draftRecord = MessageRecordUtils.getDraftRecord(mGroupId, MessageRecordTable.MsgType.GROUP);
        if (mInputBoxManager != null) {
            mInputBoxManager.release();
        }
        mInputBoxManager = new InputBoxGroupManager(mActivity, (ActivityGroupChatBinding) mActivity.mBinding, mGroupId, draftRecord);
        mInputBoxManager.setContactJid(mGroupId);
        mInputBoxManager.setGroupId(mGroupId);
        // Send callback. It builds the outgoing message, inserts it into the list, then sends it
        // and returns it to the manager. A pending quote is embedded as the extra, and the quote
        // bar is cleared before the message is built. GAMIFICATION and URL keep their view type;
        // every other type is sent as TEXT.
        mInputBoxManager.setOnSendMessageListener((type, content) -> {
            MessageTable messageTable;
            String extra = "";

            if (quoteMap != null) {
                extra = MessageTypeConfig.getQuoteMessageExtra(quoteMap);
                resetQuoteMessage();
            }

            String finalContent = CommonUtils.formatNull(content);
            if (type.equals(MessageTable.ViewType.GAMIFICATION)) {
                messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), "", mGroupId, finalContent, "",
                        MessageTypeConfig.getTextMessageExtra(finalContent, extra), MessageTable.ViewType.GAMIFICATION);
            } else if (type.equals(MessageTable.ViewType.URL)) {
                messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), "", mGroupId, finalContent, "",
                        MessageTypeConfig.getTextMessageExtra(finalContent, extra), MessageTable.ViewType.URL);
            } else {
                messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), "", mGroupId, finalContent, "",
                        MessageTypeConfig.getTextMessageExtra(finalContent, extra), MessageTable.ViewType.TEXT);

            }
            updateUIAfterInsertMsg(messageTable, false);
            // Any remembered mention turns the send into an @ message that carries those jids.
            if (!CommonUtils.isEmpty(remindJid)) {
                MessageUtils.sendAtSingleMessage(messageTable, finalContent, remindJid, extra);
            } else {
                MessageUtils.sendTextMessage(messageTable, finalContent, extra);
            }
            remindJid.clear();
            return messageTable;
        });
        // Voice recording: the duration is divided by 1000 before formatInt turns it into the
        // extra's value. The file is uploaded, and the message is shown at once.
        mInputBoxManager.setMyOnAudioRecordListener((localPath, duration) -> {
            String voiceMessageExtra = MessageTypeConfig.getVoiceMessageExtra("", CommonUtils.formatInt(duration / 1000 + ""));
            MessageTable messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), "", mGroupId, "", localPath,
                    voiceMessageExtra, MessageTable.ViewType.VOICE);
            UploadUtils.upVoice(mActivity, messageTable);
            updateUIAfterInsertMsg(messageTable, false);
        });
    }

    /**
     * Recording is stopped on a background task so that pausing does not wait for it.
     */
    @Override
    public void onPause() {
        MyTask myTask = new MyTask();
        myTask.setTaskListener(new MyTask.TaskListener() {
            @Override
            public void start() {
                EasyLog.Companion.getDEFAULT().d("task--", "start 开始了， 运行在主线程");
            }

            @Override
            public Object doInBackground(Object o) {
                if (mInputBoxManager != null) mInputBoxManager.stopRecording();
                EasyLog.Companion.getDEFAULT().d("task--", "doInBackground ， 运行在子线程");
                return null;
            }

            @Override
            public void result(Object o) {
                EasyLog.Companion.getDEFAULT().d("task--", "result ， 运行在主线程");
            }

            @Override
            public void update(int i) {

            }
        });
        myTask.execute("");
        super.onPause();
    }

    /**
     * The shared media player is stopped and released only while it is playing; a paused player is
     * left as it is.
     */
    @Override
    public void onStop() {
        if (ChatMediaManager.mediaPlayer != null) {
            if (ChatMediaManager.mediaPlayer.isPlaying()) {
                ChatMediaManager.mediaPlayer.stop();
                ChatMediaManager.mediaPlayer.release();
                ChatMediaManager.mediaPlayer = null;
            }
        }
        super.onStop();
    }

    /**
     * Clears CHAT_ING_ID, stops the screenshot listener and releases the input manager. The draft
     * is then saved and the burn messages of this group cleared on a background task.
     */
    @Override
    public void onDestroy() {
        SpUtil.putString("CHAT_ING_ID", "");
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
        }
        if (mInputBoxManager != null) {
            mInputBoxManager.release();
        }

        MyTask myTask = new MyTask();
        myTask.setTaskListener(new MyTask.TaskListener() {
            @Override
            public void start() {
                EasyLog.Companion.getDEFAULT().d("task--", "start 开始了， 运行在主线程");
            }

            @Override
            public Object doInBackground(Object o) {
                EasyLog.Companion.getDEFAULT().d("task--", "doInBackground ， 运行在子线程");
                MessageRecordUtils.setDraftRecord(mGroupId, MessageRecordTable.MsgType.GROUP, UIUtils.getStrEditView(chatBinding.etContent));
                MessageDbUtils.clearBurnMessage(mGroupId, MessageTable.MsgType.GROUP);
                return null;
            }

            @Override
            public void result(Object o) {
                EasyLog.Companion.getDEFAULT().d("task--", "result ， 运行在主线程");
            }

            @Override
            public void update(int i) {

            }
        });
        myTask.execute("");
        super.onDestroy();
    }

    /**
     * Inserts at index 0, the bottom, in a UI task and records the stanza id. While a finger is
     * down (allowSliding false), it only updates the unread count. Otherwise incoming messages
     * (allowTurnToBottom true) scroll only when the list is near the bottom, and own sends always
     * scroll and count as read.
     */
    private void updateUIAfterInsertMsg(MessageTable messageTable, boolean allowTurnToBottom) {
        if (messageTable == null)
            return;
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, messageTable);

            messageIdList.add(messageTable.getStanzaId());

            mChattingAdapter.notifyItemInserted(0);
            if (allowSliding) {
                if (allowTurnToBottom)
                    scrollToBottomIfNotAtBottom();
                else {
                    scrollToBottom();
                    setOneMessageAsRead();
                }
            } else
                setOneMessageAsRead();
        });
    }

    /**
     * Updates the record's unread count for this group after a message has been seen on screen.
     */
    private void setOneMessageAsRead() {
        MessageRecordUtils.updateUnReadCount(mGroupId, MessageRecordTable.MsgType.GROUP);
    }

    /**
     * Clears the record's unread count for this group.
     */
    private void setAllMessagesAsRead() {
        MessageRecordUtils.clearReadCount(mGroupId, MessageRecordTable.MsgType.GROUP);
    }

    /**
     * In the reversed layout, a first visible position above 4 means the newest rows are off
     * screen. A new message then shows the jump banner instead of scrolling; at position 2, for
     * example, the list scrolls and the message counts as read.
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = chatBinding.recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager))
            return;
        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (firstVisibleItemPosition > 4) {
            chatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
            chatBinding.tvJumpBottomNewMsg.setOnClickListener(view -> {
                scrollToBottom();
                chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                ThreadPool.newUITask(this::setAllMessagesAsRead);
            });
        } else {
            scrollToBottom();
            setOneMessageAsRead();
        }

    }

    /**
     * One subscription handles every MsgEvent, and each event is processed in a UI task;
     * removeRxBus removes the same subscription.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //订阅一内业务通知
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> ThreadPool.newUITask(() -> {
                    String bussinessKey = event.getBussinessKey();
                    MessageTable eventMessageTable = event.getMessageTable();
                    // Events that carry a message are dropped unless that message belongs to this
                    // group chat.
                    if (bussinessKey.equals("WITHDRAW_MESSAGE")
                            || bussinessKey.equals("upload_success")
                            || bussinessKey.equals("upload_failed")
                            || bussinessKey.equals("group_receipt_message")
                            || bussinessKey.equals("receive_new_msg")) {
                        if (eventMessageTable == null)
                            return;
                        if (!eventMessageTable.getMsgType().equals(MessageTable.MsgType.GROUP))
                            return;
                        if (!eventMessageTable.getContactJid().equals(mGroupId))
                            return;
                    }

                    String oneValue = CommonUtils.formatNull(event.getOneValue());
                    HashMap<String, Object> map = event.getBussinessMap();
                    // The size is taken once; the search loops below use it as their bound and
                    // stop at the first match.
                    int size = messageInfo.size();
                    switch (bussinessKey) {
                        // Duplicate deliveries are ignored by stanza id; new messages go through
                        // the near-bottom scroll rule.
                        case "receive_new_msg":
                            String message_id = eventMessageTable.getStanzaId();
                            if (messageIdList.contains(message_id)) {
                                return;
                            }
                            if (mGroupId.equals(eventMessageTable.getContactJid()))
                                updateUIAfterInsertMsg(eventMessageTable, true);
                            break;
                        // Copies the read-user ids onto the matching message; a receipt for the
                        // newest message also scrolls to the bottom.
                        case "group_receipt_message":
                            String receiptId = CommonUtils.formatNull(eventMessageTable.getStanzaId());
                            int lastIndex = size - 1;
                            for (int i = lastIndex; i >= 0; i--) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (tempMessageTable.getStanzaId().equals(receiptId)) {
                                    tempMessageTable.setReadUserIds(eventMessageTable.getReadUserIds());
                                    mChattingAdapter.notifyItemChanged(i);
                                    if (i == 0) {
                                        scrollToBottom();
                                    }
                                    return;
                                }
                            }
                            break;
                        // Stops the shared player and marks every loaded message with voice status
                        // 2.
                        case "stop_audio_video_play":
                            if (ChatMediaManager.isPlay()) {
                                ChatMediaManager.stopAndReleaseMedia();
                                messageInfo.forEach(element -> element.setVoiceStatus(2));
                                mChattingAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Finds the withdrawn message by stanza id and updates it in place from
                        // the event's message.
                        case "WITHDRAW_MESSAGE":
                            for (int i = 0; i < size; i++) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (CommonUtils.formatNull(tempMessageTable.getStanzaId()).equals(oneValue)) {
                                    tempMessageTable.update(eventMessageTable);
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        // Pairs with ACTION_DOWN: releasing the touch allows automatic scrolling
                        // again.
                        case "ACTION_CANCEL":
                            allowSliding = true;
                            break;
                        // Failed: connecting hidden, error shown. Connecting, below: connecting
                        // shown. Success: the whole connection layout hidden.
                        case "im_connect_failed":
                            ThreadPool.newUITask(() -> changeConnectStatus(false, true));
                            break;
                        case "GROUP_UNLOCAK":
                            if (oneValue.equals(mGroupId)) {
                                isLocked = false;
                                groupLockStatus();
                            }
                            break;
                        // The user has just joined this group. Input is reset, the server data is
                        // refreshed, and input is enabled without waiting for that data.
                        case "be_invited_success":
                            if (oneValue.equals(mGroupId)) {
                                setUserCannotInputDefault();
                                chatBinding.etContent.setHint("");
                                getGroupDetail();
                                setUserCanInput();
                            }
                            break;
                        case "im_connect_success":
                            ThreadPool.newUITask(() -> changeConnectStatus(true, false));
                            break;
                        // Both events only close the quick-message panel.
                        case "show_message_pop_menu":
                        case "hide_quick_message":
                            mInputBoxManager.hideQuickMessage();
                            break;
                        // Membership changes for this group refetch its details and members.
                        case "remove_success":
                        case "invited_success":
                        case "receive_exit_group":
                            if (oneValue.equals(mGroupId))
                                getGroupDetail();
                            break;
                        // Shows or hides the translation language bar from the "true" flag, then
                        // refreshes the manager's translation state.
                        case "REFRESH_GROUP_TRANSLATION":
                            chatBinding.layoutTranslationLanguage.setVisibility(oneValue.equals("true") ? View.VISIBLE : View.GONE);
                            mInputBoxManager.liveTranslate();
                            mInputBoxManager.translationInit();
                            break;
                        // Marks the matching message as failed so its row shows the failed state.
                        case "SEND_MESSAGE_FAILED":
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (tempMessageTable.getStanzaId().equals(oneValue)) {
                                    tempMessageTable.setStatus(MessageTable.Status.SEND_FAIL);
                                    mChattingAdapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                            break;
                        // Matches red envelope rows by packet id and copies the new status from
                        // the event's message.
                        case "grab_red_envelope_success":
                        case "update_red_packet":
                        case "grab_red_envelope_failed":
                            long packetId = CommonUtils.formatLong(event.getOneLongValue());
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (tempMessageTable.getViewType().ordinal() == MessageTable.ViewType.RED_ENVELOPE.ordinal()) {
                                    if (packetId == tempMessageTable.getRedPacketId()) {
                                        tempMessageTable.setRedPacketStatus(eventMessageTable.getRedPacketStatus());
                                        mChattingAdapter.notifyItemChanged(i);
                                        return;
                                    }
                                }
                            }
                            break;
                        // A touch on the list stops automatic scrolling. If the emoji panel or the
                        // keyboard is open, both are closed and the content view is unlocked.
                        case "ACTION_DOWN":
                            allowSliding = false;
                            ThreadPool.newUITask(() -> {
                                if (chatBinding.flMagicBox.getVisibility() == View.VISIBLE || ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()) {
                                    chatBinding.flMagicBox.setVisibility(View.GONE);
                                    chatBinding.getViewModel().mInputBoxManager.unlockContentView(0);
                                    if (chatBinding.etContent != null) {
                                        SoftInputManager.hideSoftKeyboard(chatBinding.etContent);
                                    }
                                    chatBinding.btEmotion.setChecked(false);
                                    mChattingAdapter.refreshData();
                                }
                            });
                            break;
                        // Leaves selection mode and restores the normal input and toolbar; the
                        // scroll to the newest message after 10 ms happens only if automatic
                        // scrolling is allowed then.
                        case "REFRESH_CHAT_LIST":
                            moveToEndDelay.call(10);
                            mChattingAdapter.setSendMore(false);
                            chatBinding.llSendMore.setVisibility(View.GONE);
                            chatBinding.llInputBox.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.tvCancel.setVisibility(View.GONE);
                            chatBinding.toolBar.ivBack.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.ivImage.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.tvContent.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.tvNumber.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
                            break;
                        case "update_group_name":
                            if (oneValue.equals(mGroupId))
                                ThreadPool.newUITask(this::getGroupDetail);
                            break;
                        // Marks a handled join request by setting the matching message's extra to
                        // "1".
                        case "handle_group_apply":
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (tempMessageTable.getStanzaId().equals(oneValue)) {
                                    tempMessageTable.setExtra("1");
                                    mChattingAdapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                            break;
                        case "GROUP_LOCAK":
                            if (oneValue.equals(mGroupId)) {
                                isLocked = true;
                                groupLockStatus();
                            }
                            break;
                        // Refreshes the rows only when nicknames are shown, and always reloads the
                        // member list.
                        case "update_group_nick_name":
                            if (oneValue.equals(mGroupId)) {
                                ThreadPool.newUITask(() -> {
                                    if (mChattingAdapter.getShowName())
                                        mChattingAdapter.notifyDataSetChanged();
                                    initGroupMemberList();
                                });
                            }
                            break;
                        // Voice, file and image uploads are treated the same way: the server extra
                        // is copied onto the row, saved, and the list scrolls to the bottom.
                        case "upload_success":
                            MessageTable.ViewType viewType = eventMessageTable.getViewType();
                            if (viewType == MessageTable.ViewType.VOICE || viewType == MessageTable.ViewType.FILE) {
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable tempMessageTable = messageInfo.get(i);
                                    if (tempMessageTable.getStanzaId().equals(eventMessageTable.getStanzaId())) {
                                        tempMessageTable.setExtra(eventMessageTable.getExtra());
                                        mChattingAdapter.notifyItemChanged(i);
                                        MessageDbUtils.updateMessageTable(tempMessageTable);
                                        scrollToBottom();
                                        return;
                                    }
                                }
                            } else if (viewType == MessageTable.ViewType.IMAGE) {
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable tempMessageTable = messageInfo.get(i);
                                    if (tempMessageTable.getStanzaId().equals(eventMessageTable.getStanzaId())) {
                                        tempMessageTable.setExtra(eventMessageTable.getExtra());
                                        mChattingAdapter.notifyItemChanged(i);
                                        MessageDbUtils.updateMessageTable(tempMessageTable);
                                        scrollToBottom();
                                        return;
                                    }
                                }
                            }
                            break;
                        // Leaving this group, or being sent to a friend chat, closes the screen.
                        case "exit_group_success":
                        case "friend_to_chat":
                            if (oneValue.equals(mGroupId))
                                mActivity.finish();
                            break;
                        // Removed from this group: input is disabled with
                        // setUserCanNotInput(false), which dims the box, before the server data is
                        // refetched.
                        case "receive_exit_group_my":
                            if (oneValue.equals(mGroupId)) {
                                mInputBoxManager.setIsInGroup(false);
                                setUserCanNotInput(false);
                                getGroupDetail();
                            }
                            break;
                        case "scroll_bottom":
                        case "need_scroll_bottom":
                            ThreadPool.newUITask(this::scrollToBottom);
                            break;
                        // Clearing the history empties the pinned bar and the list, reloads from
                        // the store and leaves selection mode.
                        case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                            pinnedTableInfo.clear();
                            initPinnedMessageTopBar();
                            messageInfo.clear();
                            messageIdList.clear();
                            getData(true);
                            mChattingAdapter.setSendMore(false);
                            chatBinding.llSendMore.setVisibility(View.GONE);
                            chatBinding.llInputBox.setVisibility(View.VISIBLE);
                            break;
                        case "GROUP_ALL_SHUT_UP":
                        case "GROUP_SHOW_USER_INFO":
                            // Owners and administrators are skipped, since neither setting changes
                            // what they may do.
                            if (oneValue.equals(mGroupId)) {
                                if (isMaster)
                                    return;
                                ThreadPool.newUITask(this::initGroupDetails);
                            }
                            break;
                        case "REFRESH_SHOW_NAME":
                            if (oneValue.equals("1")) {
                                mChattingAdapter.setShowName(true);
                            } else {
                                mChattingAdapter.setShowName(false);
                            }
                            break;
                        // The text of a withdrawn message is put back into the input box with its
                        // emoji spans.
                        case "WITHDRAW_MESSAGE_BODY":
                            String body = CommonUtils.formatNull(event.getBussinessMap().get("body"));
                            SpannableString buildEmotionSpannable = SpannableMaker.buildEmotionSpannable(chatBinding.etContent.getContext(), body, 0);
                            chatBinding.etContent.getText().append(buildEmotionSpannable);
                            break;
                        case "refresh_chat_wallpaper":
                            changeWallpaper(event.getOneIntValue());
                            break;
                        case "update_group_restricted":
                            disableActionsOfRestrictedUser(SpUtil.getBoolean(SpUtil.RESTRICT_STATUS, false));
                            break;
                        // The status is raised to SENT_SUCCESS only if the message is not already
                        // received or read, so a late acknowledgement does not lower it. A pin
                        // that succeeds adds the message to the pinned bar.
                        case "send_success":
                            String stanzaId = CommonUtils.formatNull(event.getOneValue());
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (tempMessageTable.getStanzaId().equals(stanzaId)) {
                                    if (tempMessageTable.getStatus() != MessageTable.Status.HAVE_READ && tempMessageTable.getStatus() != MessageTable.Status.RECEIVED) {
                                        tempMessageTable.setStatus(MessageTable.Status.SENT_SUCCESS);
                                    }
                                    try {
                                        if (tempMessageTable.getAction().equals("Pin") && !tempMessageTable.isAReaction()) {
                                            initPinMessageTable(tempMessageTable, tempMessageTable.getAction());
                                        }
                                    } catch (Exception e) {
                                        Log.e("pin message group chat", "Exception : " + e);
                                    }
                                    mChattingAdapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                            break;
                        // Marks the upload as a failed send, saves the change and scrolls to the
                        // bottom.
                        case "upload_failed":
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (tempMessageTable.getStanzaId().equals(eventMessageTable.getStanzaId())) {
                                    tempMessageTable.setStatus(MessageTable.Status.SEND_FAIL);
                                    mChattingAdapter.notifyItemChanged(i);
                                    MessageDbUtils.updateMessageTable(tempMessageTable);
                                    scrollToBottom();
                                    return;
                                }
                            }
                            break;
                        // Copies the pin fields from the event onto the row; a non-empty pinned id
                        // updates the pinned list. An exception while doing so skips the pinned
                        // update but still refreshes the row.
                        case "pin_received":
                            String stanzaIdVal = eventMessageTable.getStanzaId();
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (CommonUtils.formatNull(tempMessageTable.getStanzaId()).equals(stanzaIdVal)) {
                                    tempMessageTable.setPinnedMsgId(eventMessageTable.getPinnedMsgId());
                                    tempMessageTable.setAction(eventMessageTable.getAction());
                                    tempMessageTable.setAudience(eventMessageTable.getAudience());
                                    tempMessageTable.setIsUnpinAll(eventMessageTable.getIsUnpinAll());
                                    tempMessageTable.setViewType(eventMessageTable.getViewType());

                                    try {
                                        if (!tempMessageTable.getPinnedMsgId().isEmpty()) {
                                            initPinMessageTable(tempMessageTable, tempMessageTable.getAction());
                                        }
                                    }catch (Exception e){
                                    }
                                    mChattingAdapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                            break;
                        // A reaction change reloads the first batch from scratch.
                        case "refresh_chat_reaction": {
                            getData(true);
                            break;
                        }
                        case "check_login":
                            boolean isConnecting = SpUtil.getBoolean("isConnecting", false);
                            if (!isConnecting && !NetworkUtil.isNetworkAvailable(mActivity)) {
                                ThreadPool.newUITask(() -> changeConnectStatus(false, true));
                            }
                            break;
                        case "UPDATE_GROUP_AVATAR":
                            ThreadPool.newUITask(this::initGroupDetails);
                            break;
                        case "REFRESH_SELECTED_GROUP_TRANSLATION_LANGUAGE":
                            mInputBoxManager.liveTranslate();
                            mInputBoxManager.translationInit();
                            break;
                        // The quoted name is the part of the body before the first colon, so
                        // "name:x" gives "name". If the JSON cannot be parsed, both the content
                        // and the name stay empty.
                        case "quote_message":
                            quoteMap = event.getBussinessMap();
                            String jsonMessage = CommonUtils.formatNull(quoteMap.get("jsonMessage"));
                            String jid = CommonUtils.formatNull(quoteMap.get("body"));
                            String content = "";
                            String nickName = "";
                            try {
                                JSONObject obj = new JSONObject(jsonMessage);
                                content = obj.getString("content");
                                nickName = jid.split(":")[0];

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            SpannableString tempBuildEmotionSpannable = SpannableMaker.buildEmotionSpannable(chatBinding.etContent.getContext(), content, 0);
                            chatBinding.layoutQuote.setVisibility(View.VISIBLE);
                            chatBinding.tvQuoteHint.setText(tempBuildEmotionSpannable);
                            chatBinding.tvReplyName.setText(String.format(ResUtils.getString(R.string.reply_to), nickName));
                            break;

                        // Enters selection mode: it closes the keyboard and panels, shows the
                        // selection bar and hides the normal toolbar items.
                        case "EventSendFriendMore":
                            mActivity.runOnUiThread(() -> {
                                SystemUtils.closeSoftKeyBoard(mActivity);
                                chatBinding.llSendMore.setVisibility(View.VISIBLE);
                                chatBinding.llInputBox.setVisibility(View.GONE);
                                chatBinding.flMagicBox.setVisibility(View.GONE);
                                chatBinding.toolBar.tvCancel.setVisibility(View.VISIBLE);
                                chatBinding.toolBar.ivBack.setVisibility(View.GONE);
                                chatBinding.toolBar.ivImage.setVisibility(View.GONE);
                                chatBinding.toolBar.tvContent.setVisibility(View.GONE);
                                chatBinding.toolBar.tvNumber.setVisibility(View.GONE);
                                chatBinding.toolBar.ivRight.setVisibility(View.GONE);
                            });
                            break;
                        // "tagAll" inserts the tag-all label for the given members, "tagMultiple"
                        // builds a combined label with createNickName, and any other jid inserts
                        // that single member.
                        case "REMIND_GROUP_MEMBER":
                            HashMap<String, Object> bussinessMap = event.getBussinessMap();

                            if (bussinessMap.get("jid").equals("tagAll")) {
                                List<GroupMemberTable> contacts = (List<GroupMemberTable>) bussinessMap.get("bean");
                                chatBinding.etContent.addRemindJid(ResUtils.getString(R.string.tag_all), contacts);
                            } else if (bussinessMap.get("jid").equals("tagMultiple")) {
                                List<GroupMemberTable> bussinessBean = (List<GroupMemberTable>) bussinessMap.get("bean");
                                String nickName1 = createNickName(bussinessBean);
                                chatBinding.etContent.addRemindJid(nickName1, bussinessBean);
                            } else {
                                String nickName1 = CommonUtils.formatNull(bussinessMap.get("nick_name"));
                                String jid1 = CommonUtils.formatNull(bussinessMap.get("jid"));
                                chatBinding.etContent.addRemindJid(nickName1, jid1);
                            }
                            break;
                        // A new font size rebuilds the adapter; the scroll listener is not added
                        // again.
                        case "refresh_chat_font_size":
                            initChatAdapter(event.getOneIntValue());
                            break;
                        case "im_connect_ing":
                            ThreadPool.newUITask(() -> changeConnectStatus(false, false));
                            break;
                        case "UPDATE_MESSAGE_DOWNLOAD_IMAGE":
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable tempMessageTable = messageInfo.get(i);
                                if (tempMessageTable.getStanzaId().equals(eventMessageTable.getStanzaId())) {
                                    tempMessageTable.setExtra(eventMessageTable.getExtra());
                                    tempMessageTable.setLocalPath(eventMessageTable.getLocalPath());
                                    mChattingAdapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                            break;
                        case "UPDATE_LOCAL_PATH":
                            HashMap<String, Object> updateLocalMap = event.getBussinessMap();
                            String msgId = CommonUtils.formatNull(updateLocalMap.get("messageId"));
                            String path = CommonUtils.formatNull(updateLocalMap.get("localPath"));
                            // The bounds check keeps the loop inside the list even if it has
                            // shrunk since size was taken.
                            for (int i = size - 1; i >= 0; i--) {
                                if (i < messageInfo.size()) {
                                    MessageTable table = messageInfo.get(i);
                                    if (CommonUtils.formatNull(table.getStanzaId()).equals(msgId)) {
                                        table.setLocalPath(path);
                                        mChattingAdapter.notifyItemChanged(i);
                                        return;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }));
        // Registered so that removeRxBus can dispose of it.
        RxSubscriptions.add(mSubscription);

    }

    /**
     * If the message is already in the pinned list, Unpin removes it and redraws the bar, and any
     * other action leaves the list unchanged. If it is not in the list, it is appended and the bar
     * is redrawn.
     */
    private void initPinMessageTable(MessageTable tempMessageTable, String action) {
        for (int i = pinnedTableInfo.size() - 1; i >= 0; i--) {
            MessageTable pinnedMessageTable = pinnedTableInfo.get(i);
            if (CommonUtils.formatNull(pinnedMessageTable.getStanzaId()).equals(tempMessageTable.getStanzaId()) && action.equals("Unpin")) {
                pinnedTableInfo.remove(i);
                initPinnedMessageTopBar();
                return;
            } else if (CommonUtils.formatNull(pinnedMessageTable.getStanzaId()).equals(tempMessageTable.getStanzaId())) {
                return;
            }
        }

        pinnedTableInfo.add(tempMessageTable);
        initPinnedMessageTopBar();
    }

    /**
     * Shows the last pin, labelled with its 1-based number, and rebinds the click handlers with
     * the current count. With 3 pins the bar shows #3; taps then show #3, #2 and #1, scrolling to
     * each message that is loaded, and a fourth tap resets the counter. With no pins, a tap only
     * resets the counter.
     */
    private void initPinnedMessageTopBar() {
        int moveId = pinnedTableInfo.size();
        plus = 0;
        if (pinnedTableInfo.size() == 0) {
            chatBinding.layoutPinnedMessages.setVisibility(View.GONE);
        } else {
            chatBinding.layoutPinnedMessages.setVisibility(View.VISIBLE);
            MessageTable pinnedMessageTable = pinnedTableInfo.get(moveId - 1);
            chatBinding.tvPinMessage.setText("#" + moveId + " " + pinnedMessageTable.getBody());
            chatBinding.ivPinMessageList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPinnedMessageDrawer(pinnedTableInfo);
                }
            });
        }

        chatBinding.layoutPinnedMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ++plus;
                if (moveId >= plus) {
                    MessageTable pinnedMessageTable = pinnedTableInfo.get(moveId - plus);
                    chatBinding.tvPinMessage.setText("#" + (moveId - plus + 1) + " " + pinnedMessageTable.getBody());
                    if(!CommonUtils.isEmpty(pinnedMessageTable.getStanzaId())){
                        int rc = -1;
                        // The last match wins, and a pinned message that is not loaded causes no
                        // scroll.
                        for (int i = 0; i < messageInfo.size(); i++) {
                            if (messageInfo.get(i).getStanzaId().equals(pinnedMessageTable.getStanzaId())) {
                                rc = i;
                            }
                        }
                        if (rc > -1) {
                            chatBinding.recyclerView.smoothScrollToPosition(rc);
                            chatBinding.recyclerView.removeOnScrollListener(onScrollListener);
                        }
                    }
                } else {
                    plus = 0;
                }
            }
        });
    }

    /**
     * Opens a bottom sheet four fifths of the screen tall (2000 px gives 1600 px) that lists the
     * pinned messages with their own adapter.
     */
    private void showPinnedMessageDrawer(List<MessageTable> objectList) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int desiredHeight = screenHeight * 4 / 5;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, desiredHeight);
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(mContext);
        final View bottomSheetLayout = mActivity.getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_layout, null);
        bottomSheetLayout.setLayoutParams(layoutParams);
        mBottomSheetDialog.setContentView(bottomSheetLayout);
        mBottomSheetDialog.show();

        RecyclerView rvChat = mBottomSheetDialog.findViewById(R.id.rv_chat);
        TextView tvClose = mBottomSheetDialog.findViewById(R.id.tv_close);
        TextView tvUnpinAll = mBottomSheetDialog.findViewById(R.id.tv_unpin_all);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setReverseLayout(true);

        if (rvChat != null) {
            rvChat.setLayoutManager(mLayoutManager);
        }
        mPinChatAdapter = new ChatAdapter(mActivity, mGroupId, mGroupId, objectList,
                chatBinding.recyclerView, ChatUtils.AuthorityType.friend, "", pickedFontSize, true);

        if (rvChat != null) {
            rvChat.setAdapter(mPinChatAdapter);
        }

        // Unpin all: each pinned message is marked Unpin for All, saved, acknowledged through
        // send_success and announced with a pin notice. The shared list is then emptied and the
        // bar redrawn, which hides it.
        tvUnpinAll.setOnClickListener(v -> {
            chatBinding.layoutPinnedMessages.setVisibility(View.GONE);
            for (int i = 0; i < objectList.size(); i++) {
                MessageTable pinnedMessageTable = objectList.get(i);
                pinnedMessageTable.setPinnedMsgId(pinnedMessageTable.getStanzaId());
                pinnedMessageTable.setAction("Unpin");
                pinnedMessageTable.setAudience("All");
                pinnedMessageTable.setIsUnpinAll(GroupMemberInfoUtils.isOwnerOrAdministrator(mGroupId, LoginUserUtils.getLoginUserCode()));
                mPinChatAdapter.notifyItemChanged(i);
                pinnedMessageTable.setIsPinAll(false);
                MessageDbUtils.updateMessageTable(pinnedMessageTable);
                MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(), "Pin_Message");
                RxBus.getDefault().post(new MsgEvent("send_success", pinnedMessageTable.getStanzaId()));
                MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), pinnedMessageTable.getContactJid(),
                        MessageTable.MsgType.GROUP, ChatUtils.AuthorityType.friend.name(), "Unpin", "All", GroupMemberInfoUtils.isOwnerOrAdministrator(mGroupId, LoginUserUtils.getLoginUserCode()), pinnedMessageTable.getStanzaId());
            }
            objectList.clear();
            initPinnedMessageTopBar();
            mBottomSheetDialog.dismiss();
        });

        tvClose.setOnClickListener(v -> mBottomSheetDialog.dismiss());
    }


    /**
     * Maps the two flags onto the banner views. For example, connect false and isTimeout true
     * hides the connecting text and shows the error.
     */
    private void changeConnectStatus(boolean connect, boolean isTimeout) {
        chatBinding.tvImConnect.setVisibility(isTimeout || connect ? View.GONE : View.VISIBLE);
        chatBinding.tvImConnectError.setVisibility(isTimeout ? View.VISIBLE : View.GONE);
        chatBinding.layoutConnect.setVisibility(connect ? View.GONE : View.VISIBLE);
    }

    /**
     * Position 0 with offset 0 is the newest message at the bottom of the reversed list.
     */
    private void scrollToBottom() {
        if (chatBinding.recyclerView.getLayoutManager() != null)
            ((LinearLayoutManager) chatBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * allowSliding is checked when the delayed runnable runs, not when it is posted.
     */
    private BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer delayed) {
            chatBinding.etContent.postDelayed(() -> {
                if (allowSliding) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) chatBinding.recyclerView.getLayoutManager();
                    if (layoutManager != null)
                        layoutManager.scrollToPositionWithOffset(0, 0);
                }
            }, delayed);
        }
    };
    /**
     * Locking switches the hint to the lock text and disables the more button; unlocking restores
     * both.
     */
    private void groupLockStatus() {
        chatBinding.etContent.setHint(isLocked ? R.string.group_lock_hint : R.string.your_message);
        chatBinding.btnMore.setEnabled(!isLocked);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
    private String createNickName(List<GroupMemberTable> groupMemberTables) {
        String nickNames = "";
        for (GroupMemberTable m : groupMemberTables) {
            if (groupMemberTables.indexOf(m) != 0) {
                nickNames = String.format("%s %s", nickNames, String.format("%s%s", "@", m.getNickname()));
            } else {
                nickNames = String.format("%s%s", nickNames, m.getNickname());
            }
        }
        return nickNames;
    }
    /**
     * Saves the server's group details locally, then applies them through initGroupDetails; an
     * error is shown as a toast.
     */
    private void getGroupInfo() {
        RetrofitProvider.getInstance().create(Api.class).getGroupDetails(mGroupId).enqueue(new HttpCallback<GroupDetailBean>() {
            @Override
            public void onResult(GroupDetailBean groupBean) {
                GroupUtils.saveGroupInfo(groupBean);
                initGroupDetails();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });
    }
    /**
     * Members are saved and synchronized on a background task, and the mention list is reloaded on
     * the UI thread afterwards. The restriction check runs after that task has saved the members.
     */
    private void getGroupMember(){
        // The request body is JSON holding only the group id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", mGroupId);
        String data = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        RetrofitProvider.getInstance().create(Api.class).getGroupMember(requestBody).enqueue(new HttpCallback<List<GroupMemberBean>>() {
            @Override
            public void onResult(List<GroupMemberBean> result) {
                ThreadPool.newTask(() -> {
                    if (!CommonUtils.isNull(result)) {
                        for (GroupMemberBean m : result) {
                            GroupMemberInfoUtils.saveGroupMemberInfo(mGroupId, m);
                        }
                        GroupMemberInfoUtils.synchronizeGroupMember(mGroupId, result);
                    }
                    ThreadPool.newUITask(() -> initGroupMemberList());
                    // The restriction status is read on the background task after the members are
                    // saved, even when the result was null, and is then applied on the UI thread.
                    isRestricted = GroupMemberInfoUtils.getUserRestrictionStatus(mGroupId, LoginUserUtils.getLoginUserCode());
                    ThreadPool.newUITask(() -> disableActionsOfRestrictedUser(isRestricted));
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
     * Builds one collect entry for each selected message. Each view type fills only its own
     * fields, and the others stay empty or 0. Validation happens first, and a failure stops with a
     * toast.
     */
    private void collectMessageList() {
        List<MessageTable> messageTableList = mChattingAdapter.getSelectRecords();
        if (CommonUtils.isEmpty(messageTableList)) {
            MyToastUtils.show(R.string.please_select_collect_message);
            return;
        }
        if (!ChatUtils.checkIsCanCollect(messageTableList)) {
            MyToastUtils.show(R.string.collect_message_hint);
            return;
        }
        List collectList = new ArrayList<>();
        long whoInGroup;
        long fromGroupId;
        for (MessageTable messageTable : messageTableList) {
            String fileUrl = "";
            String contentText = "";
            String url = "";
            String voiceContent = "";
            String sightUrl = "";
            String address = "";
            String siteName = "";
            double longitude = 0;
            double latitude = 0;
            MessageTable.ViewType viewType = messageTable.getViewType();
            whoInGroup = CommonUtils.formatLong(messageTable.getWhoInGroup());
            fromGroupId = CommonUtils.formatLong(messageTable.getGroupId());
            switch (viewType) {
                case TEXT: // 文本
                    contentText = messageTable.getBody();
                    break;
                case URL: // 链接
                    contentText = messageTable.getBody();
                    break;
                case VOICE: // 音频
                    // Voice, video, location, image and file messages read their fields from the
                    // extra JSON of the matching message class.
                    Gson gson = new Gson();
                    VoiceMessage voiceMessage = gson.fromJson(messageTable.getExtra(), VoiceMessage.class);
                    voiceContent = voiceMessage.getContent();
                    break;
                case VIDEO: // 视频
                    Gson gson3 = new Gson();
                    SightMessage sightMessage = gson3.fromJson(messageTable.getExtra(), SightMessage.class);
                    sightUrl = sightMessage.getSightUrl();
                    url = sightMessage.getContent();
                    break;
                case ADDRESS: // 位置
                    Gson gson4 = new Gson();
                    LocationMessage locationMessage = gson4.fromJson(messageTable.getExtra(), LocationMessage.class);
                    address = locationMessage.getAddress();
                    siteName = locationMessage.getName();
                    longitude = locationMessage.getLongitude();
                    latitude = locationMessage.getLatitude();
                    break;
                case IMAGE: // 图片
                    Gson gson2 = new Gson();
                    ImageMessage imageMessage = gson2.fromJson(messageTable.getExtra(), ImageMessage.class);
                    url = imageMessage.getImageUrl();
                    break;
                case FILE:
                    Gson gson1 = new Gson();
                    FileMessage fileMessage = gson1.fromJson(messageTable.getExtra(), FileMessage.class);
                    fileUrl = fileMessage.getFileUrl();
                    contentText = fileMessage.getName();
                    break;
                default:
                    break;
            }
            collectList.add(ChatUtils.getCollectMap(viewType, whoInGroup, fromGroupId, contentText, voiceContent, sightUrl, url, fileUrl, address, siteName, longitude, latitude));
        }
        // The success toast runs through the callback passed to ChatUtils.collectMessageList.
        ChatUtils.collectMessageList(collectList, () -> MyToastUtils.show(R.string.collection_success));
    }

    /**
     * False from ACTION_DOWN until ACTION_CANCEL; while false, new messages and delayed scrolls do
     * not move the list.
     */
    private boolean allowSliding = true;
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Disables the whole input row. A muted ordinary member sees the mute hint and keeps access to
     * the group details. In every other case the row is dimmed to half opacity and the details
     * entries are disabled, with the right icon hidden.
     */
    private void setUserCanNotInput(boolean isShutUp) {
        chatBinding.llInputBox.setEnabled(false);
        chatBinding.btnMore.setEnabled(false);
        chatBinding.btVoiceOrText.setEnabled(false);
        chatBinding.btEmotion.setEnabled(false);
        chatBinding.btSend.setEnabled(false);
        chatBinding.btQuick.setEnabled(false);
        chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        if (!isMaster && isShutUp) {
            chatBinding.etContent.setHint(R.string.thunder_hint);
            chatBinding.toolBar.ivRight.setEnabled(true);
            chatBinding.toolBar.tvContent.setEnabled(true);
            chatBinding.toolBar.tvNumber.setEnabled(true);
            chatBinding.toolBar.ivImage.setEnabled(true);
        } else {
            chatBinding.llInputBox.setAlpha((float) 0.5);
            chatBinding.toolBar.ivRight.setEnabled(false);
            chatBinding.toolBar.ivRight.setVisibility(View.GONE);
            chatBinding.toolBar.tvContent.setEnabled(false);
            chatBinding.toolBar.tvContent.setClickable(false);
            chatBinding.toolBar.tvNumber.setEnabled(false);
            chatBinding.toolBar.ivImage.setEnabled(false);
        }
        chatBinding.etContent.setEnabled(false);
    }
    /**
     * Disables every input control and the right toolbar icon without changing hints or opacity;
     * it is used as the neutral state before the rights are known.
     */
    private void setUserCannotInputDefault() {
        chatBinding.llInputBox.setEnabled(false);
        chatBinding.btnMore.setEnabled(false);
        chatBinding.btVoiceOrText.setEnabled(false);
        chatBinding.btEmotion.setEnabled(false);
        chatBinding.btSend.setEnabled(false);
        chatBinding.btQuick.setEnabled(false);
        chatBinding.etContent.setEnabled(false);
        chatBinding.toolBar.ivRight.setEnabled(false);
    }
    /**
     * Restores full opacity, enables every control, sets the normal hint and shows the details
     * icon.
     */
    private void setUserCanInput() {
        chatBinding.llInputBox.setAlpha((float) 1);
        chatBinding.llInputBox.setEnabled(true);
        chatBinding.btnMore.setEnabled(true);
        chatBinding.btVoiceOrText.setEnabled(true);
        chatBinding.btEmotion.setEnabled(true);
        chatBinding.btSend.setEnabled(true);
        chatBinding.btQuick.setEnabled(true);
        chatBinding.etContent.setEnabled(true);
        chatBinding.toolBar.ivRight.setEnabled(true);
        chatBinding.etContent.setHint(R.string.your_message);
        chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
    }
    /**
     * Set by the GROUP_LOCAK and GROUP_UNLOCAK events and read by groupLockStatus.
     */
    private boolean isLocked = false;
    /**
     * Owner-or-administrator flag written by initGroupDetails; the rights logic and the mute event
     * handler read it.
     */
    private boolean isMaster = false;
    /**
     * Written on the member-loading background task and then passed to
     * disableActionsOfRestrictedUser.
     */
    private boolean isRestricted = false;
    /**
     * Stays true once the scroll listener is added, so rebuilding the adapter never adds a second
     * one.
     */
    private boolean scrollEventListenerAdded = false;
}
