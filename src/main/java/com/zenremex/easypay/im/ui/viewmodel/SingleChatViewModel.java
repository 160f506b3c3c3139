/*
 * Runs a one-to-one chat screen. It reads the contact id and search hints from the launching
 * Intent, fills a reversed RecyclerView from the local message database, and keeps that list in
 * step with events posted on RxBus. initView runs the whole setup chain on create and again on
 * every new Intent, and the order matters: initInputManager builds mInputBoxManager before
 * initFriendStatus uses it, and initChatAdapter builds the adapter before getData notifies it.
 * messageInfo is the one list shared by the adapter, the input box manager and every event
 * handler; index 0 is the newest message, and messageIdList holds the stanza ids already in it.
 * Pinned messages are kept in pinnedTableInfo, which drives the top bar and a bottom-sheet list.
 * For the AI contact, sends go over HTTP instead of the message channel, and a timer keeps the
 * send button disabled for three minutes after each accepted request.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.databinding.ActivitySingleChatBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardAdapter;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardBean;
import com.zenremex.easypay.im.manager.InputBoxManager;
import com.zenremex.easypay.im.manager.ScreenShotListenManager;
import com.zenremex.easypay.im.model.chat.FileMessage;
import com.zenremex.easypay.im.model.chat.ImageMessage;
import com.zenremex.easypay.im.model.chat.LocationMessage;
import com.zenremex.easypay.im.model.chat.SightMessage;
import com.zenremex.easypay.im.model.chat.VoiceMessage;
import com.zenremex.easypay.im.model.notice.NoticeScreencastMessage;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.CustomServiceUtils;
import com.zenremex.easypay.im.utils.MyTask;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.UploadUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.NotificationIdDbUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.CheckOnlineBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.ChatSettingActivity;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyCountDownTimer;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.NotificationUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.voice.ChatMediaManager;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;
import com.zenremex.easypay.widget.KeyBoardUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.command.BindingConsumer;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;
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
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleChatViewModel extends BaseMVVMViewModel implements PullToRefreshChatLayout.RefreshListener {

    /**
     * Public list of four RxBus event keys. Three of them, the two friend-removal keys and the
     * block-change key, are also handled by the subscriber in registerRxBus.
     */
    public final static String[] needToHandle = new String[]{"receive_delete_friend", "del_friend", "receive_block_change", "BAN_USER"};

    private String mContactJid;//联系人id
    private String nickname;//联系人昵称
    private String avatarUrl;//联系人头像地址
    public ChatAdapter mChattingAdapter = null;//聊天会显示的界面的adapter
    public ChatAdapter mPinChatAdapter = null;//置顶消息Adapter
    /**
     * Set by a quote_message event and read once by the send listener, which turns it into quote
     * extra and then clears it through resetQuoteMessage. Null means no reply is pending.
     */
    private HashMap<String, Object> quoteMap;
    /**
     * Stanza id of a message to scroll to after a load. getData looks for it in the batch it has
     * just loaded and then empties it, so later pages do not scroll again.
     */
    private String messageSearchId;

    private Disposable mSubscription;//rxbus订阅者

    private ActivitySingleChatBinding chatBinding;

    public InputBoxManager mInputBoxManager;//聊天输入框

    private ScreenShotListenManager screenShotListenManager;//截屏监听

    /**
     * Set only when more than 20 unread messages arrive at refresh. Both the jump tip's click
     * handler and the scroll listener compare rows against it, and the click empties it after one
     * use.
     */
    private String firstUnReadMessageId = "";//未读消息(第一条)

    /**
     * Pinned messages in the order they were found or received. The last entry is the one the top
     * bar shows first, and the bar numbers entries by their 1-based index in this list.
     */
    private final List<MessageTable> pinnedTableInfo = new ArrayList<>();
    /**
     * Counts taps on the pinned bar since it was last built. Each tap steps one entry further back
     * from the newest pin, and it returns to 0 after the oldest pin.
     */
    int plus = 0;

    /**
     * When above 1, the next getData loads messages around this time instead of the unread set. It
     * is then zeroed, so paging goes back to the normal offset query.
     */
    private long messageSearchTime;

    /**
     * Read when the delayed move-to-newest callback runs. ACTION_DOWN clears it and ACTION_CANCEL
     * sets it, so a finger held on the list stops that delayed scroll.
     */
    private boolean allowSliding = true;

    /**
     * Cached from CustomServiceUtils in initUserInfo. The cached value is reused when
     * REFRESH_CHAT_LIST and initFriendStatus restore the header buttons, so it must be set before
     * either of them runs.
     */
    private boolean isCustomService;

    /**
     * 180000 ms is three minutes. The same window is used when the lock is started after a send,
     * when it is restored on entry, and when an AI_QUESTION_RECEIVED event arrives.
     */
    public static final Long AI_CHAT_TIME_DELAY = 180000L;//ai消息发送后禁止再次发送的时长
    /**
     * Only one timer is referenced at a time. Each path that starts a new lock overwrites this
     * field, and AI_MESSAGE_REC_SUCCESS cancels whichever timer it holds.
     */
    private MyCountDownTimer countDownTimer;//ai消息请求延时的倒计时

    /**
     * Global wallpaper setting read on every initView. It is -1 when never chosen and is applied
     * through changeWallpaper.
     */
    private int wallpaperId;
    /**
     * 已加载的消息总数，只有新加载的数据确实比之前多时才继续加载更多
     */
    private int lastLoadedMessageCount = 0;
    /*聊天内容*/
    private final List<MessageTable> messageInfo = new ArrayList<>();
    /*加载消息时id记录，避免重复加载*/
    private final HashSet<String> messageIdList = new HashSet<>();
    /*文字大小*/
    private float pickedFontSize;
    /*是否是ai聊天*/
    private Boolean isAIChat = false;

    /**
     * Public flag read only by the back-arrow handler. When it is true, a from_fcm event is posted
     * before the screen finishes.
     */
    public boolean fromFcm = false;

    public SingleChatViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        // initView runs again with the new Intent, so an already open screen switches to the
        // contact and search target the new Intent carries.
        initView(newIntent);
        super.onNewIntent(newIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Intent that started the activity drives the first setup. Setup comes after
        // super.onCreate, so the base class has already set up mBinding, which initView casts.
        initView(mActivity.getIntent());
    }

    public void initView(Intent intent) {

        // The binding belongs to the activity. Every view reference in this class goes through
        // this cast, which works only when the host activity inflated ActivitySingleChatBinding.
        chatBinding = (ActivitySingleChatBinding) mActivity.mBinding;
        //获取传值过来的参数
        mContactJid = CommonUtils.formatNull(intent.getStringExtra("contactJid"));
        nickname = CommonUtils.formatNull(intent.getStringExtra("nickname"));
        avatarUrl = CommonUtils.formatNull(intent.getStringExtra("avatarUrl"));
        messageSearchId = CommonUtils.formatNull(intent.getStringExtra("messageSearchId"));
        // A missing extra gives 0, which getData treats as "no search target", because only values
        // above 1 trigger the time-anchored query.
        messageSearchTime = CommonUtils.formatLong(intent.getLongExtra("messageSearchTime", 0L));

        // Both values are global settings and are -1 when never set. The font value is stored as
        // an int and passed to the adapter as a float text size.
        wallpaperId = SpUtil.getInt(SpUtil.CHAT_WALLPAPER_ID, -1);
        pickedFontSize = SpUtil.getInt(SpUtil.PICKED_FONT_VALUE, -1);
        // The AI assistant is the fixed contact id "Chat_Ai". This flag changes the header, the
        // send path, the feature keyboard and which multi-select actions show.
        isAIChat = "Chat_Ai".equals(mContactJid);

        //设置当前正在聊天的用户的ID
        SpUtil.putString("CHAT_ING_ID", mContactJid);

        //标题栏
        chatBinding.toolBar.ivBack.setOnClickListener(v -> {
            // Closes the keyboard, then saves whatever is still typed as this contact's draft.
            // initInputManager reads that draft back the next time the chat opens.
            SystemUtils.closeSoftKeyBoard(mActivity);
            //数据库中存入聊天的草稿，即未发送的内容
            MessageRecordUtils.setDraftRecord(mContactJid, MessageRecordTable.MsgType.CHAT, UIUtils.getStrEditView(chatBinding.llInputBox.etContent));

            // When the flag is set, from_fcm is posted before finish, so subscribers get it while
            // this screen still exists.
            if (fromFcm) {
                RxBus.getDefault().post(new MsgEvent("from_fcm"));
            }

            mActivity.finish();
        });
        chatBinding.toolBar.ivRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userCode", mContactJid);
            // Chat settings get the contact id under the key userCode.
            startActivity(ChatSettingActivity.class, bundle);
        });

        //用户信息相关
        initUserInfo();

        //输入框
        initInputManager();

        //判断好友状态
        initFriendStatus();

        //截屏监听通知
        initScreenShot();

        //adapter初始化
        initChatAdapter(pickedFontSize);

        // Loads the first batch once the adapter exists. Passing true resets the list, the id set
        // and the paging counter, and picks the unread or search query.
        getData(true);

        // Only real contacts get an online check. The AI chat instead collapses the status row to
        // zero height and centres the title vertically.
        if (!isAIChat) {
            //设置在线信息
            checkOnline();
        } else {
            //如果是ai chat
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
            // A height-0, weight-0 layout param removes the status row's space entirely, unlike
            // INVISIBLE, which would keep its place.
            chatBinding.toolBar.layoutStatus.setLayoutParams(param);
            chatBinding.toolBar.tvContent.setGravity(Gravity.CENTER_VERTICAL);

            // The time of the last accepted AI request is persisted, so the send lock survives
            // leaving the screen. For example, a request sent 60 s ago leaves 180000 - 60000 =
            // 120000 ms on a new timer before the button is enabled. A stored time of 0 skips both
            // branches.
            Long recordTime = SpUtil.getLong("ai_chat_msg_sending", 0L);
            if (recordTime > 0) {
                if (System.currentTimeMillis() - recordTime < AI_CHAT_TIME_DELAY) {
                    mInputBoxManager.disableSendBtn();
                    // The tick interval is 5000 ms, but onTick does nothing, so only onFinish
                    // matters; it re-enables sending.
                    countDownTimer = new MyCountDownTimer(AI_CHAT_TIME_DELAY - (System.currentTimeMillis() - recordTime), 5000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            mInputBoxManager.enableSendBtn();
                            countDownTimer.cancel();
                        }
                    };
                    countDownTimer.start();
                } else {
                    mInputBoxManager.enableSendBtn();
                }
            }
        }

        // Removes the system notification for this contact, since the messages are now on screen.
        NotificationUtils.cancelNotification(NotificationIdDbUtils.getNotificationId(mContactJid, false));
        //在子线程中设置消息为已读
        ThreadPool.newTask(() -> setAllMessagesAsRead());

        // Listeners are attached after initUserInfo and initChatAdapter, because the delete action
        // calls mChattingAdapter and the AI check reads isAIChat.
        initListener();

        // Runs after initListener so the connection strip reflects the current network state as
        // soon as the screen opens.
        firstCheckConnect();

        // The pinned list is rebuilt on every initView from two queries, the unread set and the
        // page at offset messageInfo.size(), keeping only rows whose action is Pin.
        pinnedTableInfo.clear();
        List<MessageTable> unread = MessageDbUtils.queryUnReadChatTable(mContactJid, MessageTable.MsgType.CHAT, ChatUtils.AuthorityType.friend.name(), "");
        List<MessageTable> messages = MessageDbUtils.queryChatTable(mContactJid, messageInfo.size(), MessageTable.MsgType.CHAT);
        for (int i = 0; i < unread.size(); i++) {
            MessageTable messageTable = unread.get(i);
            // A row with a null action would throw on equals. The catch logs the exception and
            // continues, so one such row does not stop the scan.
            try {
                if (messageTable.getAction().equals("Pin")) {
                    pinnedTableInfo.add(messageTable);
                }
            } catch (Exception e) {
                Log.e("pin message single chat", "Exception : " + e);
            }
        }
        for (int i = 0; i < messages.size(); i++) {
            MessageTable messageTable = messages.get(i);
            try {
                if (messageTable.getAction().equals("Pin")) {
                    pinnedTableInfo.add(messageTable);
                }
            } catch (Exception e) {
                Log.e("pin message single chat", "Exception : " + e);
            }
        }
        // Shows the bar with the newest pin, or hides it when nothing was found.
        initPinnedMessageTopBar();
    }

    /**
     * 首次进入聊天界面检查IM链接情况
     */
    private void firstCheckConnect() {
        //网络断开后显示连接失败，有网情况不处理
        if (chatBinding.tvImConnect.getVisibility() == View.VISIBLE || chatBinding.tvImConnectError.getVisibility() == View.VISIBLE) {
            //如果当前显示的是连接中，先判断是否有网
            if (!SpUtil.getBoolean("isConnecting", false)) {
                //如果是没有在连接中
                if (!NetworkUtil.isNetworkAvailable(mActivity)) {
                    //如果没有网
                    ThreadPool.newUITask(() -> {
                        // (false, true) shows the error text and keeps the connection strip
                        // visible.
                        changeConnectStatus(false, true);
                    });
                }

            }
        }
    }

    /**
     * Wires the add-friend strip and the multi-select action bar. Each handler drops a second tap
     * that arrives too quickly after the first.
     */
    private void initListener() {
        //添加好友
        chatBinding.tvAdded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Opens the contact's details page, where the add-friend request can be made.
                FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(mContactJid));
            }
        });

        //关闭引用的消息
        chatBinding.llInputBox.ivQuoteClose.setOnClickListener(v -> resetQuoteMessage());

        //多选模式-转发
        chatBinding.llInputBox.ivSendMoreZf.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // transmitMessage validates the current selection and opens the forward screen.
            transmitMessage();
        });
        //多选模式-分享
        chatBinding.llInputBox.ivSendMoreShare.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }

            shareMessage();
        });
        // The AI chat has no collect action, so its button is hidden instead of wired.
        if (!isAIChat) {
            //多选模式-收藏
            chatBinding.llInputBox.ivSendMoreCollection.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                collectMessageList();
                // After a collect, posting REFRESH_CHAT_LIST leaves multi-select through the same
                // subscriber path the cancel button uses.
                RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
            });
        } else {
            chatBinding.llInputBox.ivSendMoreCollection.setVisibility(View.GONE);
        }

        //多选模式-删除
        chatBinding.llInputBox.ivSendMoreDelete.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The adapter owns the selection, so it also shows the delete choices for it.
            mChattingAdapter.deleteMessageBottomSheet();
        });

        //取消按钮
        chatBinding.toolBar.tvCancel.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The cancel button only posts the event. The subscriber's REFRESH_CHAT_LIST case
            // resets the toolbar and input bar.
            RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
        });
    }

    /**
     * Builds one map per selected message and submits all of them in a single ChatUtils call. An
     * empty selection, or a selection ChatUtils rejects, stops the method with a toast before
     * anything is built.
     */
    private void collectMessageList() {
        List<MessageTable> messageList = mChattingAdapter.getSelectRecords();
        if (CommonUtils.isEmpty(messageList)) {
            MyToastUtils.show(R.string.please_select_collect_message);
            return;
        }
        // The whole batch is refused if ChatUtils rejects it; nothing is partly collected.
        if (!ChatUtils.checkIsCanCollect(messageList)) {
            MyToastUtils.show(R.string.collect_message_hint);
            return;
        }

        // The list is built with a raw type because it holds whatever ChatUtils.getCollectMap
        // returns.
        List collects = new ArrayList<>();
        // Fields a type does not use stay as empty strings or 0, so every getCollectMap call
        // receives the same full argument set.
        for (MessageTable messageTable : messageList) {
            String content = "";
            String resUrl = "";
            String videoUrl = "";
            String imageUrl = "";
            String fileUrl = "";
            String location = "";
            String locationName = "";
            double longitude = 0;
            double latitude = 0;
            // Text and URL rows use the body directly. Media, location and file rows parse their
            // extra JSON into the matching message class. Any other view type leaves every field
            // empty.
            MessageTable.ViewType viewType = messageTable.getViewType();
            switch (viewType) {
                case TEXT, URL -> content = messageTable.getBody();
                case IMAGE ->
                        imageUrl = new Gson().fromJson(messageTable.getExtra(), ImageMessage.class).getImageUrl();
                case VOICE ->
                        resUrl = new Gson().fromJson(messageTable.getExtra(), VoiceMessage.class).getContent();
                case VIDEO -> {
                    SightMessage sightMessage = new Gson().fromJson(messageTable.getExtra(), SightMessage.class);
                    videoUrl = sightMessage.getSightUrl();
                    imageUrl = sightMessage.getContent();
                }
                case ADDRESS -> {
                    LocationMessage locationMessage = new Gson().fromJson(messageTable.getExtra(), LocationMessage.class);
                    location = locationMessage.getAddress();
                    locationName = locationMessage.getName();
                    longitude = locationMessage.getLongitude();
                    latitude = locationMessage.getLatitude();
                }
                case FILE -> {
                    FileMessage fileMessage = new Gson().fromJson(messageTable.getExtra(), FileMessage.class);
                    fileUrl = fileMessage.getFileUrl();
                    content = fileMessage.getName();
                }
                default -> {
                }
            }
            // The contact id string is turned into a long through formatLong. The second id is
            // always 0 in this one-to-one screen.
            collects.add(ChatUtils.getCollectMap(
                    viewType,
                    CommonUtils.formatLong(messageTable.getContactJid()).longValue(),
                    0L,
                    content,
                    resUrl,
                    videoUrl,
                    imageUrl,
                    fileUrl,
                    location,
                    locationName,
                    longitude,
                    latitude));

        }
        // The toast is shown from the callback, so it appears only when ChatUtils reports success.
        ChatUtils.collectMessageList(collects, () -> MyToastUtils.show(R.string.collection_success));
    }

    /**
     * 重置回复的消息
     */
    private void resetQuoteMessage() {
        // Hides the reply preview and drops the pending quote, so the next send carries no quote
        // extra.
        chatBinding.llInputBox.layoutQuote.setVisibility(View.GONE);
        quoteMap = null;
    }

    /**
     * 初始化用户信息相关
     */
    private void initUserInfo() {
        // initBtnDefault first greys every input control. initFriendStatus later enables them
        // according to friend and block state.
        initBtnDefault();

        int gender;
        // The AI chat takes its name from a string resource and passes gender 1 to the avatar
        // loader, with no database lookup.
        if (isAIChat) {
            nickname = ResUtils.getString(R.string.ican_ai);
            gender = 1;
        } else {
            ContactTable userInfo = UserInfoUtils.getUser(mContactJid);
            // With no local record the method stops here after starting a server lookup.
            // queryFriend calls initUserInfo again once the record is saved, and the header,
            // features and buttons are filled on that second pass.
            if (userInfo == null) {
                //如果用户信息为空，则去服务器获取用户信息
                queryFriend(mContactJid);
                return;
            }
            // A non-empty display name from the local record replaces the nickname that came in
            // the Intent.
            String showName = UserInfoUtils.getUserShowName(userInfo);
            if (!CommonUtils.isEmpty(showName)) {
                nickname = showName;
            }
            // The avatar URL from the database replaces the Intent value, with null turned into an
            // empty string.
            avatarUrl = CommonUtils.formatNull(userInfo.getAvatar());
            gender = userInfo.getGender();
        }
        chatBinding.toolBar.tvContent.setText(nickname);
        ImageLoaderUtils.loadHeadImageGender(mActivity, avatarUrl, chatBinding.toolBar.ivImage, gender);

        if (!isAIChat) {
            chatBinding.toolBar.ivImage.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                // isDefaultUser returns a future. getNow does not wait, so if the answer is not
                // ready yet, the empty fallback fails the DEFAULT comparison and the tap does
                // nothing.
                if (CommonUtils.formatNull(UserInfoUtils.isDefaultUser(mContactJid).getNow("")).equals(UserInfoBean.ChatType.DEFAULT.name())) {
                    FriendsUtils.jumpToFriendDetails(mActivity, mContactJid);
                }
            });
            chatBinding.toolBar.llUsername.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                FriendsUtils.jumpToFriendDetails(mActivity, mContactJid);
            });
        }
        // Stored before initFeaturesView and initCustomServiceStatus read it, and kept for later
        // calls from the event handlers.
        isCustomService = CustomServiceUtils.checkCustomService(mContactJid);
        initFeaturesView(isCustomService);
        initCustomServiceStatus(isCustomService);
    }

    /**
     * Call and video each come as an active and a disabled button driven by one condition, so
     * exactly one of each pair shows. The active one is hidden when the contact blocked us, is
     * customer service, is not a friend, when isHideNim is true, or when the chat type is MALL.
     */
    private void initCustomServiceStatus(boolean isCustomService) {
        if (isAIChat) return;
        try {
            // Here get() waits on the future, unlike the getNow calls elsewhere. If it fails or is
            // interrupted, the catch leaves all four call and video buttons as they were.
            chatBinding.toolBar.tvCall.setVisibility(UserInfoUtils.getUserBeBlock(mContactJid)
                    || isCustomService
                    || !UserInfoUtils.isFriend(mContactJid)
                    || LoginUserUtils.isHideNim()
                    || UserInfoUtils.isDefaultUser(mContactJid).get().equals(UserInfoBean.ChatType.MALL.name()) ? View.GONE : View.VISIBLE);
            chatBinding.toolBar.tvCallDisable.setVisibility(UserInfoUtils.getUserBeBlock(mContactJid)
                    || isCustomService
                    || !UserInfoUtils.isFriend(mContactJid)
                    || LoginUserUtils.isHideNim()
                    || UserInfoUtils.isDefaultUser(mContactJid).get().equals(UserInfoBean.ChatType.MALL.name()) ? View.VISIBLE : View.GONE);
            chatBinding.toolBar.tvVideo.setVisibility(UserInfoUtils.getUserBeBlock(mContactJid)
                    || isCustomService
                    || !UserInfoUtils.isFriend(mContactJid)
                    || LoginUserUtils.isHideNim()
                    || UserInfoUtils.isDefaultUser(mContactJid).get().equals(UserInfoBean.ChatType.MALL.name()) ? View.GONE : View.VISIBLE);
            chatBinding.toolBar.tvVideoDisable.setVisibility(UserInfoUtils.getUserBeBlock(mContactJid)
                    || isCustomService
                    || !UserInfoUtils.isFriend(mContactJid)
                    || LoginUserUtils.isHideNim()
                    || UserInfoUtils.isDefaultUser(mContactJid).get().equals(UserInfoBean.ChatType.MALL.name()) ? View.VISIBLE : View.GONE);
        } catch (ExecutionException | InterruptedException e) {
            // Only the stack trace is printed; the settings button below is still updated.
            e.printStackTrace();
        }
        // The settings pair uses the same condition without the MALL check.
        chatBinding.toolBar.ivRight.setVisibility(UserInfoUtils.getUserBeBlock(mContactJid)
                || isCustomService
                || !UserInfoUtils.isFriend(mContactJid)
                || LoginUserUtils.isHideNim() ? View.GONE : View.VISIBLE);
        chatBinding.toolBar.ivRightDisable.setVisibility(UserInfoUtils.getUserBeBlock(mContactJid)
                || isCustomService
                || !UserInfoUtils.isFriend(mContactJid)
                || LoginUserUtils.isHideNim() ? View.VISIBLE : View.GONE);

        //客服始终显示设置按钮
        if (isCustomService) {
            chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
            chatBinding.toolBar.ivRightDisable.setVisibility(View.GONE);
        }

        // Both header buttons delegate to the input box manager, which also serves the
        // AUDIO_AND_VIDEO_CALLBACK event.
        chatBinding.toolBar.tvCall.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            mInputBoxManager.btnVoice();
        });

        chatBinding.toolBar.tvVideo.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            mInputBoxManager.btnVideo();
        });
    }

    /**
     * 本地没有用户信息时从服务器获取
     */
    private void queryFriend(String userCode) {
        // A blocking dialog stays up until either callback hides it.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .getUserInfo(userCode)
                .enqueue(new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean data) {
                        // The database write runs on a worker thread. The header refresh is posted
                        // back to the UI thread only after the save, so initUserInfo then finds
                        // the record and does not loop back into another lookup.
                        ThreadPool.newTask(() -> {
                            if (data.isFriend()) {
                                UserInfoUtils.saveFriendInfo(data);
                            } else {
                                UserInfoUtils.saveUserInfo(data);
                            }

                            ThreadPool.newUITask(() -> {
                                // Both re-runs are needed: initUserInfo fills the header and
                                // features, and initFriendStatus re-enables input for the now
                                // known friend state.
                                initUserInfo();

                                initFriendStatus();

                                hideDialog();
                            });
                        });
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the header stays in the greyed state set by initBtnDefault.
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });

    }

    /**
     * 检查是否在线
     */
    private void checkOnline() {
        // MALL contacts never get an online check. Because getNow is used, an unresolved type
        // falls through and the check runs.
        if (CommonUtils.formatNull(UserInfoUtils.isDefaultUser(mContactJid).getNow("")).equals(UserInfoBean.ChatType.MALL.name())) {
            return;
        }
        // The response decides the content of the status row, or whether the row is shown at all.
        RetrofitProvider.getInstance().create(Api.class).checkOnline(mContactJid).enqueue(new HttpCallback<CheckOnlineBean>() {
            @Override
            public void onResult(CheckOnlineBean onLineBean) {
                //判断在线标识，如果true就显示此layout
                if (onLineBean.isShowOnline()) {
                    if (onLineBean.isOnline()) {
                        //在线
                        chatBinding.toolBar.tvStatus.setText(R.string.online);
                        chatBinding.toolBar.ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_on_line));
                    } else {
                        // A positive last-online time shows the "last login" text, with a short
                        // date for the current year and a full date otherwise. A time of 0 or less
                        // shows plain offline.
                        long time = onLineBean.getLastOnlineTime();
                        if (time > 0) {
                            // The year of the timestamp is compared with the current year to pick
                            // between the two date formats.
                            if (DateFormatUtil.getTimeWithYear(time) == DateFormatUtil.getCurrentYear()) {
                                chatBinding.toolBar.tvStatus.setText(StringUtil.format2String(ResUtils.getString(R.string.last_login_colon), DateFormatUtil.longToMMDDHHmm(time)));
                            } else {
                                chatBinding.toolBar.tvStatus.setText(StringUtil.format2String(ResUtils.getString(R.string.last_login_colon), DateFormatUtil.longToYYYYMMDDHHmm(time)));
                            }
                        } else {
                            //离线
                            chatBinding.toolBar.tvStatus.setText(R.string.offline);
                        }
                        chatBinding.toolBar.ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_off_line));
                    }
                    // Shown only when the server allows online display. Otherwise INVISIBLE keeps
                    // the row's space so the title does not move.
                    chatBinding.toolBar.layoutStatus.setVisibility(View.VISIBLE);
                } else {
                    //如果不显示，存占位置
                    chatBinding.toolBar.layoutStatus.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onError(String error) {
                // Errors only toast; the status row keeps its previous state.
                MyToastUtils.show(error);
            }
        });

    }

    /**
     * 判断好友状态
     */
    private void initFriendStatus() {
        // Re-evaluated on entry, after a server lookup, and on block or friend-accept events, so
        // the input row always follows the latest relationship state.
        boolean notFriend = !UserInfoUtils.isFriend(mContactJid);

        //非好友需要显示添加好友功能，第三方客服不提示添加好友
        chatBinding.layoutFriend.setVisibility((notFriend && !isAIChat && !CustomServiceUtils.checkThirdCustomService(mContactJid)) ? View.VISIBLE : View.GONE);

        // The block flag is also used for the banner and the input row; when it is true, every
        // control is disabled.
        boolean blockStatus = UserInfoUtils.getUserBeBlock(mContactJid);
        chatBinding.layoutBlock.setVisibility(blockStatus ? View.VISIBLE : View.GONE);

        // Each child control is disabled as well as the root; disabling the root alone would leave
        // child buttons clickable.
        boolean isEnabled = !blockStatus;
        chatBinding.llInputBox.getRoot().setEnabled(isEnabled);
        //保证所有控件为同一个是否可点击状态
        chatBinding.llInputBox.btnMore.setEnabled(isEnabled);
        chatBinding.llInputBox.btVoiceOrText.setEnabled(isEnabled);
        chatBinding.llInputBox.btEmotion.setEnabled(isEnabled);
        chatBinding.llInputBox.btSend.setEnabled(isEnabled);
        chatBinding.llInputBox.etContent.setEnabled(isEnabled);
        chatBinding.llInputBox.btQuick.setEnabled(isEnabled);
        if (blockStatus) {
            //拉黑后就不再录音
            mInputBoxManager.setDefaultGrayCheckImage();
        } else {
            mInputBoxManager.setDefaultCheckImage();
        }
        // For the AI chat, initBtnDefault greys everything again, and only the text field is
        // re-enabled. The send button is then switched only by the AI timer paths through
        // enableSendBtn and disableSendBtn.
        if (isAIChat) {
            mInputBoxManager.setDefaultGrayCheckImage();
            initBtnDefault();
            chatBinding.llInputBox.etContent.setEnabled(true);
        }

        //第三方客服隐藏设置按钮
        chatBinding.toolBar.ivRight.setVisibility(CustomServiceUtils.checkThirdCustomService(mContactJid) ? View.GONE : View.VISIBLE);
        //验证和编辑是否显示
        initCustomServiceStatus(isCustomService);
    }

    /**
     * 非好友，底部输入框按钮，默认都是都是灰色状态
     */
    private void initBtnDefault() {
        //隐藏加人
        chatBinding.layoutFriend.setVisibility(View.GONE);

        //设置底部按钮全部不可点击
        chatBinding.llInputBox.getRoot().setEnabled(false);

        //保证所有控件为同一个是否可点击状态
        chatBinding.llInputBox.btnMore.setEnabled(false);
        chatBinding.llInputBox.btVoiceOrText.setEnabled(false);
        chatBinding.llInputBox.btEmotion.setEnabled(false);
        chatBinding.llInputBox.btSend.setEnabled(false);
        chatBinding.llInputBox.etContent.setEnabled(false);
        chatBinding.llInputBox.btQuick.setEnabled(false);
        // Call and video are hidden here. initCustomServiceStatus later decides whether they come
        // back.
        chatBinding.toolBar.tvCall.setVisibility(View.GONE);
        chatBinding.toolBar.tvVideo.setVisibility(View.GONE);
    }

    /**
     * Also called by the refresh_chat_font_size event with the new size. That call builds a fresh
     * adapter over the same messageInfo list and attaches the paging scroll listener again.
     */
    private void initChatAdapter(float textSize) {
        ((SimpleItemAnimator) chatBinding.rvChat.getItemAnimator()).setSupportsChangeAnimations(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // With a reversed layout, position 0 sits at the bottom. New messages are inserted at
        // index 0 and appear at the bottom, and older pages are appended at the end, which is the
        // top.
        linearLayoutManager.setReverseLayout(true);//列表翻转
        chatBinding.rvChat.setLayoutManager(linearLayoutManager);

        //为mRecyclerView设置适配器
        mChattingAdapter = new ChatAdapter(mActivity, mContactJid, "", messageInfo,
                chatBinding.rvChat, ChatUtils.AuthorityType.friend, "", textSize, false);

        // Read while the view is being built; if the input box has not been measured yet, this is
        // 0.
        int bottomHeight = chatBinding.llInputBox.getRoot().getHeight();
        mChattingAdapter.setBottomHeight(bottomHeight);
        TypedValue tv = new TypedValue();
        //获取actionbar高度
        if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // The theme's action bar size is converted to pixels with the current display metrics
            // before being handed to the adapter.
            int actionBarHeightDp = TypedValue.complexToDimensionPixelSize(tv.data, mActivity.getResources().getDisplayMetrics());
            mChattingAdapter.setBarHeight(actionBarHeightDp);
        }

        //红包点击回调
        mChattingAdapter.setGrabPackListener((id, type, coinName) -> {
            RedPacketUtils.showRedPacketDialog(mActivity, id, type, coinName, "");
        });

        chatBinding.rvChat.setAdapter(mChattingAdapter);

        RecyclerView.ItemAnimator itemAnimator = chatBinding.rvChat.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        //触摸列表时收起输入法和底部布局
        chatBinding.rvChat.setOnTouchListener((view, motionEvent) -> {
            chatBinding.llInputBox.etContent.clearFocus();//输入框失去焦点
            if (mInputBoxManager.isKeyboardShowing()) {//隐藏输入法
                KeyBoardUtils.closeKeyBoard(chatBinding.llInputBox.etContent.getContext(), chatBinding.llInputBox.etContent);
            }
            mInputBoxManager.hideBottomLayout();
            // Called on every touch, so the adapter refreshes whenever the list is touched.
            mChattingAdapter.refreshData();
            return false;
        });

        chatBinding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
                // 检查LinearLayoutManager是否为null，以避免潜在的NullPointerException
                if (layoutManager != null) {
                    // Because the layout is reversed, the last visible position is the oldest
                    // message on screen. For example, with 60 items and the last visible at 45,
                    // the offset is 15, which is under 20; if 40 items were counted before, the
                    // count becomes 60 and an older page loads. A page that adds nothing keeps the
                    // count at 60, which stops repeated loads.
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisible = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // 计算最后一个可见项到数据集末尾的距离
                    int offsetFromBottom = totalItemCount - lastVisibleItem;

                    // 当滚动到最后20个条目内，并且totalItemCount大于lastLoadedMessageCount时，加载更多数据
                    if (offsetFromBottom < 20 && totalItemCount > lastLoadedMessageCount) {
                        lastLoadedMessageCount = totalItemCount;
                        getData(false);
                    }
                    // Position 0 is the newest message. Reaching it hides the new-message tip and
                    // clears the unread count.
                    if (firstVisible == 0) {
                        //滚动到底部
                        if (chatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                            chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                            setAllMessagesAsRead();
                        }
                    }
                }
            }

        });
        // Pull-to-refresh loads the next older page, the same way as scrolling near the top.
        chatBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Loads the next older page, because false keeps the current list.
        getData(false);
    }

    /**
     * 发起聊天附加功能
     */
    private void initFeaturesView(boolean isCustomService) {
        // Builds the extra-features keyboard. The AI chat gets an empty list.
        List<ChatMoreKeyboardBean.ShowType> moreFeatures = new ArrayList<>();
        if ((!isCustomService || CustomServiceUtils.checkCustomServiceICan(mContactJid)) && !isAIChat) {
            // Transfers also need the openTransfer setting. The red packet is added for any
            // non-service contact, or for a service contact that checkCustomServiceICan accepts.
            if (SpUtil.getBoolean("openTransfer", false)) {
                //转账
                moreFeatures.add(ChatMoreKeyboardBean.ShowType.USDT_TRANSFER);
                moreFeatures.add(ChatMoreKeyboardBean.ShowType.TRANSFER);
            }
            //红包
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.RED_PACKET);
        }

        if ((!isCustomService || CustomServiceUtils.checkCustomServiceICan(mContactJid)) && !isAIChat) {
            //名片
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.CARD);
        }

        //相册和拍摄
        if (!isAIChat) {
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.PHOTO_ALBUM);
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.PHOTO);
        }

        if ((!isCustomService || CustomServiceUtils.checkCustomServiceICan(mContactJid)) && !isAIChat) {
            //位置
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.LOCATION);
        }

        if ((!isCustomService || CustomServiceUtils.checkCustomServiceICan(mContactJid)) && !isAIChat) {
            //文件
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.FILE);

            moreFeatures.add(ChatMoreKeyboardBean.ShowType.GAME_DICE);//骰子游戏
        }

        // A MALL contact replaces everything with album, photo and card, whatever was added above.
        if (!isAIChat && CommonUtils.formatNull(UserInfoUtils.isDefaultUser(mContactJid).getNow("")).equals(UserInfoBean.ChatType.MALL.name())) {
            moreFeatures.clear();
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.PHOTO_ALBUM);
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.PHOTO);
            moreFeatures.add(ChatMoreKeyboardBean.ShowType.CARD);
        }

        // Each pick goes to mInputBoxManager.onClickType, which handles the chosen feature.
        ChatMoreKeyboardAdapter chatMoreKeyboardAdapter = new ChatMoreKeyboardAdapter(mActivity.getSupportFragmentManager(), "chat", moreFeatures);
        chatMoreKeyboardAdapter.setOnSelectClickListener(type -> mInputBoxManager.onClickType(type));
        chatBinding.layoutMore.pagerMore.setAdapter(chatMoreKeyboardAdapter);
        chatBinding.layoutMore.pagerMoreIndicator.setViewPager(chatBinding.layoutMore.pagerMore);
        // The wallpaper is applied here, so it follows every initUserInfo pass that gets past the
        // missing-user check.
        changeWallpaper(wallpaperId);
    }

    /**
     * 获取消息
     *
     * @param isNeedRefresh 是否需要刷新页面
     */
    private void getData(boolean isNeedRefresh) {
        // 如果需要刷新，清空现有的消息列表和消息ID列表
        if (isNeedRefresh) {
            // Clearing the list and calling notifyDataSetChanged at once keeps the adapter from
            // holding positions of rows that no longer exist.
            messageInfo.clear();
            messageIdList.clear();
            lastLoadedMessageCount = 0;
            mChattingAdapter.notifyDataSetChanged();
        }
        List<MessageTable> messages;
        // Picks the query. A pending search time loads around that message and is then zeroed. A
        // refresh loads the unread set and sets up the unread tip. Paging loads the next batch at
        // offset messageInfo.size().
        if (messageSearchTime > 1L) {
            messages = MessageDbUtils.queryChatTableWithTargetMessage(mContactJid, MessageTable.MsgType.CHAT, messageSearchTime);
            messageSearchTime = 0L;
        } else if (isNeedRefresh) {
            messages = MessageDbUtils.queryUnReadChatTable(mContactJid, MessageTable.MsgType.CHAT, ChatUtils.AuthorityType.friend.name(), "");
            // The jump tip is prepared only on refresh, from the same rows that were just loaded.
            initUnReadListener(messages);
        } else {
            messages = MessageDbUtils.queryChatTable(mContactJid, messageInfo.size(), MessageTable.MsgType.CHAT);
        }
        // Rows are appended at the end, which is the older, upper side of the reversed list.
        messageInfo.addAll(messages);

        // Runs over the whole list after every load, so rows added earlier are covered too.
        resetVoiceStatus();

        //选中的数据处理
        List<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        // Selection is matched by boxId against the reloaded list, so multi-select survives a load
        // that replaced the row objects. The positions are the indexes in the new list.
        if (!CommonUtils.isEmpty(selectRecords)) {
            ArrayList<MessageTable> newSelectRecords = new ArrayList<>();
            //记录选中消息在新列表中的位置
            List<Integer> positions = new ArrayList<>();
            List<MessageTable> messageInfo = this.messageInfo;
            int messageInfoSize = messageInfo.size();
            //循环新的消息数据，获取id
            for (int i = 0; i < messageInfoSize; i++) {
                MessageTable messageTable = messageInfo.get(i);
                long boxId = messageTable.getBoxId();
                for (MessageTable selectRecord : selectRecords) {
                    if (boxId == selectRecord.getBoxId()) {
                        //新的列表里对应上的就添加数据
                        newSelectRecords.add(messageTable);
                        //position记录内容
                        positions.add(i);
                        break;//如果找到了对应的 id，就退出内层循环。
                    }
                }
            }
            // The adapter gets the new row objects and their indexes in place of the old
            // selection.
            mChattingAdapter.setSelectRecords(newSelectRecords);
            mChattingAdapter.setSelectPositions(positions);
        }

        //数据改变刷新view
        if (messages.size() > 0 && !isNeedRefresh) {
            // Only paging appends get a range insert. For example, 40 rows plus 20 new ones notify
            // positions 40 to 59.
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - messages.size(), messages.size());
        }

        // Stops the pull indicator whether or not any rows arrived.
        chatBinding.plRefresh.finishRefresh();

        //记录已加载的消息id
        if (CommonUtils.isEmpty(messageSearchId)) {
            // Each loaded id is remembered, so a receive_new_msg for a row already shown is
            // ignored.
            for (int i = 0; i < messages.size(); i++) {
                MessageTable messageTable = messages.get(i);
                messageIdList.add(messageTable.getStanzaId());
            }
        } else {
            // scrollIndex keeps the last match in the batch. A match at index 0, or no match at
            // -1, causes no scroll.
            int scrollIndex = -1;
            for (int i = 0; i < messages.size(); i++) {
                String stanzaId = messages.get(i).getStanzaId();
                if (stanzaId.equals(messageSearchId)) {
                    scrollIndex = i;
                }
                messageIdList.add(stanzaId);
            }
            if (scrollIndex > 0) {
                chatBinding.rvChat.smoothScrollToPosition(scrollIndex);
            }
            // Cleared so that only the load that found the target scrolls.
            messageSearchId = "";
        }
    }

    /**
     * 重置播放状态为可播放
     */
    private void resetVoiceStatus() {
        // Voice rows with status 1 become 2, so a row left mid-playback is not shown as still
        // playing after a reload.
        List<MessageTable> aiMessageInfo = this.messageInfo;
        if (!CommonUtils.isEmpty(aiMessageInfo)) {
            List<MessageTable> voiceList = aiMessageInfo.stream()
                    .filter(messageTable -> messageTable.getViewType().equals(MessageTable.ViewType.VOICE))
                    .collect(Collectors.toList());
            if (!CommonUtils.isEmpty(voiceList)) {
                for (MessageTable messageTable : voiceList) {
                    //如果当前的播放状态时正在播放，则赋予已播放状态
                    if (messageTable.getVoiceStatus() == 1) {
                        messageTable.setVoiceStatus(2);
                    }
                }
            }

        }
    }

    /**
     * The jump tip appears only for more than 20 unread messages, and it remembers the first
     * entry's stanza id as the target.
     */
    private void initUnReadListener(List<MessageTable> unread) {
        //处理未读消息
        if (!CommonUtils.isEmpty(unread) && unread.size() > 20) {
            firstUnReadMessageId = unread.get(0).getStanzaId();
            //显示跳转未读消息tip
            chatBinding.tvJumpUnread.setVisibility(View.VISIBLE);
            // The click also ignores rapid repeat taps and works once, because the target id is
            // emptied at the end.
            chatBinding.tvJumpUnread.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (!CommonUtils.isEmpty(firstUnReadMessageId)) {
                    //隐藏tip
                    chatBinding.tvJumpUnread.setVisibility(View.GONE);
                    //遍历未读消息列表，看有没有此条消息，如果有就跳转过去
                    int position = -1;
                    // When the stored id is found in the unread list, the target becomes
                    // messageInfo.size() - 1, the last and oldest loaded row at the top. For
                    // example, 30 loaded rows scroll to position 29.
                    for (int i = 0; i < unread.size(); i++) {
                        MessageTable messageTable = unread.get(i);
                        if (messageTable.getStanzaId().equals(firstUnReadMessageId)) {
                            position = messageInfo.size();
                        }
                    }
                    // After the jump, the scroll listener is removed, because the tip is already
                    // hidden.
                    if (position > -1) {
                        chatBinding.rvChat.scrollToPosition(position - 1);
                        //移除监听
                        chatBinding.rvChat.removeOnScrollListener(onScrollListener);
                    }
                    firstUnReadMessageId = "";
                }
            });
            //监听滑动停止事件
            chatBinding.rvChat.addOnScrollListener(onScrollListener);
        }
    }

    /**
     * 监听滑动到首条未读消息
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checked only when scrolling stops, so the visible range is read once per fling
            // instead of on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滚动停止
                judgingTheLocation(recyclerView);
            }
        }

        /**
         * 判断首条未读消息是否可见
         */
        private void judgingTheLocation(RecyclerView recyclerView) {
            // Positions come from the list's layout manager; a non-linear manager skips the check.
            if (recyclerView == null) return;
            RecyclerView.LayoutManager manager = chatBinding.rvChat.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // The size check guards positions past the end of the list. Once the target row is
                // visible, the tip hides and the listener removes itself.
                if (!CommonUtils.isEmpty(messageInfo)) {
                    for (int i = firstPosition; i <= lastPosition; i++) {
                        //这个i下标的数都可以看到
                        if (messageInfo.size() > i && messageInfo.get(i).getStanzaId().equals(firstUnReadMessageId)) {
                            //表示看见了第一条未读消息隐藏掉
                            chatBinding.tvJumpUnread.setVisibility(View.GONE);
                            //移除监听
                            chatBinding.rvChat.removeOnScrollListener(onScrollListener);
                            break;
                        }
                    }
                }
            }
        }
    };

    /**
     * initView can run again through onNewIntent, so any earlier watcher is stopped before a new
     * one is created.
     */
    private void initScreenShot() {
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
        }
        // Created fresh for each initView, after any earlier one was stopped.
        screenShotListenManager = ScreenShotListenManager.newInstance(mActivity);
        screenShotListenManager.setListener((s, e) -> {//截屏监听接口
            // A notice goes out only while this screen is in the foreground and the contact's
            // setting asks for notices.
            if (SystemUtils.isForeground(mActivity) && UserInfoUtils.getIsNeedNotice(mContactJid)) {
                String messageId = MessageUtils.getMsgId();
                //发送截屏通知消息
                MessageUtils.sendScreencastNotice(messageId, mContactJid, MessageTable.MsgType.CHAT, NoticeScreencastMessage.ScreencastMode.NOTICE);
            }
        });
        screenShotListenManager.startListen();//开启截屏监听响应
    }

    /**
     * 底部输入框相关初始化
     */
    private void initInputManager() {
        // The saved draft is read before the manager is built, so the manager can place it back
        // into the input field.
        String draft = MessageRecordUtils.getDraftRecord(mContactJid, MessageRecordTable.MsgType.CHAT);
        // The manager receives messageInfo itself, so it reads the same list that the adapter and
        // the event handlers change.
        mInputBoxManager = new InputBoxManager(mActivity, (ActivitySingleChatBinding) mActivity.mBinding, mContactJid, nickname, avatarUrl, mContactJid, draft, messageInfo);
        mInputBoxManager.setContactJid(mContactJid);
        // Send listener. It builds the extra, creates the row, shows it at once, then sends it
        // over HTTP for the AI chat or through MessageUtils otherwise. The created row is returned
        // to the manager.
        mInputBoxManager.setOnSendMessageListener((type, content) -> {
            MessageTable messageTable;
            String messageContent = CommonUtils.formatNull(content);
            String extra = "";
            // A pending quote is turned into extra and cleared before the text extra is built on
            // top of it, so a quote is attached to one message only.
            if (quoteMap != null) {
                extra = MessageTypeConfig.getQuoteMessageExtra(quoteMap);
                resetQuoteMessage();
            }

            extra = MessageTypeConfig.getTextMessageExtra(messageContent, extra);

            // GAMIFICATION and URL keep their own view type; every other type is stored as TEXT.
            if (type.equals(MessageTable.ViewType.GAMIFICATION)) {
                messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "", messageContent, "", extra, MessageTable.ViewType.GAMIFICATION);
            } else if (type.equals(MessageTable.ViewType.URL)) {
                messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "", messageContent, "", extra, MessageTable.ViewType.URL);
            } else {
                messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "", messageContent, "", extra, MessageTable.ViewType.TEXT);
            }
            // The row is inserted before sending, so the send_success or SEND_MESSAGE_FAILED event
            // can find it by stanza id.
            updateUIAfterInsertMsg(messageTable, false);
            if (isAIChat) {
                // The stanza id goes along so the HTTP callback can mark this exact row as sent.
                sendAIMessage(messageContent, messageTable.getStanzaId());
            } else {
                MessageUtils.sendMessage(messageTable);
            }
            return messageTable;

        });

        mInputBoxManager.setMyOnAudioRecordListener((content, file_duration) -> {
            // Milliseconds are turned into whole seconds by integer division. For example, 4500 ms
            // gives "4" and then 4.
            String extra = MessageTypeConfig.getVoiceMessageExtra("", CommonUtils.formatInt("" + (file_duration / 1000L)));
            MessageTable messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "", "", content, extra, MessageTable.ViewType.VOICE);
            // Upload starts before the row is shown. upload_success and upload_failed events later
            // find the row by stanza id.
            UploadUtils.upVoice(mActivity, messageTable);
            updateUIAfterInsertMsg(messageTable, false);
        });
    }

    /**
     * 页面进入后台
     */
    @Override
    public void onPause() {
        //录音在子线程中停止
        MyTask<String> task = new MyTask<>();
        // Recording is stopped inside the task's background step, and any exception is caught and
        // printed so pausing continues. The other steps only log.
        task.setTaskListener(new MyTask.TaskListener() {
            @Override
            public void start() {
                EasyLog.Companion.getDEFAULT().d("task--", "start 开始了， 运行在主线程");
            }

            @Override
            public Object doInBackground(Object o) {
                try {
                    // The manager may not exist yet if the screen pauses before initView finishes.
                    if (mInputBoxManager != null) {
                        mInputBoxManager.stopRecording();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EasyLog.Companion.getDEFAULT().d("task--", "doInBackground ， 运行在子线程");
                return null;
            }

            @Override
            public void update(int update) {
            }

            @Override
            public void result(Object o) {
                EasyLog.Companion.getDEFAULT().d("task--", "result ， 运行在主线程");
            }
        });
        task.execute("");
        super.onPause();
    }

    @Override
    public void onStop() {
        //如果正在播放音频，就停止播放
        if (ChatMediaManager.mediaPlayer != null && ChatMediaManager.mediaPlayer.isPlaying()) {
            ChatMediaManager.mediaPlayer.stop();
            ChatMediaManager.mediaPlayer.release();
            ChatMediaManager.mediaPlayer = null;
        }
        super.onStop();
    }

    /**
     * 页面销毁
     */
    @Override
    public void onDestroy() {

        //清空当前正在聊天的用户ID
        SpUtil.putString("CHAT_ING_ID", "");

        //取消注册截屏监听
        if (screenShotListenManager != null) {
            // Without this, screenshots taken after leaving the chat could still send notices for
            // this contact.
            screenShotListenManager.stopListen();
        }
        //释放输入框
        if (mInputBoxManager != null) {
            // Frees the input box manager's resources before the screen goes away.
            mInputBoxManager.release();
        }

        //清理阅后即焚消息并保存草稿，放在子线程处理
        MyTask<String> uploadVoiceTask = new MyTask<String>();
        // Burn-after-reading messages are cleared and the draft is saved again in a background
        // task, so the draft is kept even when the screen closes without the back arrow.
        uploadVoiceTask.setTaskListener(new MyTask.TaskListener() {
            @Override
            public void start() {
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "start 开始了， 运行在主线程");
            }

            @Override
            public Object doInBackground(Object o) {
                // Removes this contact's burn-after-reading messages from the database when the
                // screen is destroyed.
                MessageDbUtils.clearBurnMessage(mContactJid, MessageTable.MsgType.CHAT);

                // Reads the current text of the input field and stores it as the draft.
                MessageRecordUtils.setDraftRecord(mContactJid, MessageRecordTable.MsgType.CHAT, UIUtils.getStrEditView(chatBinding.llInputBox.etContent));

                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "doInBackground ， 运行在子线程");
                return null;
            }

            @Override
            public void update(int update) {
            }

            @Override
            public void result(Object o) {
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "result ， 运行在主线程");
            }
        });
        uploadVoiceTask.execute("");

        super.onDestroy();
    }

    /**
     * 更新ui 添加一条消息
     */
    private void updateUIAfterInsertMsg(MessageTable messageTable, boolean isRec) {

        // Null rows are ignored. The insert is posted to the UI thread because callers include
        // event handlers and send callbacks.
        if (messageTable == null) return;
        // The row is added at index 0, and its id is recorded so a later receive_new_msg for it is
        // skipped.
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, messageTable);
            messageIdList.add(messageTable.getStanzaId()); // 将新消息的ID添加到消息ID列表中

            mChattingAdapter.notifyItemInserted(0);
            // A received message scrolls only if the user is near the bottom. An own send always
            // scrolls and updates the unread count.
            if (isRec) {
                scrollToBottomIfNotAtBottom();
            } else {
                scrollToBottom();
                setOneMessageAsRead();//发送完成设置为已读
            }
        });
    }

    /**
     * Updates the stored unread count for this contact after a single message is shown.
     */
    private void setOneMessageAsRead() {
        MessageRecordUtils.updateUnReadCount(mContactJid, MessageRecordTable.MsgType.CHAT);
    }

    /**
     * 设置所有消息为已读取
     */
    private void setAllMessagesAsRead() {
        // Resets this contact's unread count; it is called on entry, at the bottom of the list,
        // and from the new-message tip.
        MessageRecordUtils.clearReadCount(mContactJid, MessageRecordTable.MsgType.CHAT);
    }

    /**
     * 判断滚动到底
     */
    private void scrollToBottomIfNotAtBottom() {
        // 获取RecyclerView的LayoutManager
        RecyclerView.LayoutManager layoutManager = chatBinding.rvChat.getLayoutManager();
        // 检查LayoutManager是否为LinearLayoutManager实例
        if (layoutManager instanceof LinearLayoutManager) {
            // 将LayoutManager转换为LinearLayoutManager
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // 获取第一个可见项的位置
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            // 离底部较远时显示新消息提示，否则直接滚动到底部
            if (firstVisibleItem > 4) {
                // More than 4 rows above the bottom shows the tip instead of jumping. For example,
                // a first visible position of 7 shows the tip, and 2 scrolls and marks the message
                // read.
                chatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                chatBinding.tvJumpBottomNewMsg.setOnClickListener(v -> {
                    scrollToBottom();
                    chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    ThreadPool.newUITask(() -> setAllMessagesAsRead());
                });
            } else {
                // Near the bottom, the list follows the new message and counts it as read.
                scrollToBottom();
                setOneMessageAsRead();
            }
        }
    }

    /**
     * 滚动到最底
     */
    private synchronized void scrollToBottom() {
        // Offset 0 at position 0 puts the newest message flush at the bottom edge.
        if (chatBinding.rvChat.getLayoutManager() != null) {
            ((LinearLayoutManager) chatBinding.rvChat.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }

    }

    /**
     * 转发消息
     */

    private void transmitMessage() {
        // An empty selection toasts and stops before any conversion.
        List<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (CommonUtils.isEmpty(selectRecords)) {
            MyToastUtils.show(R.string.select_transmit);
            return;
        }

        List<MessageTable> transmitMessageList = new ArrayList<>();
        for (MessageTable messageTable : selectRecords) {
            // Each selected row goes through the adapter's conversion first, and that converted
            // list is what gets checked and forwarded.
            MessageTable messageTableBean = ChatAdapter.getMessageTableBean(messageTable);
            transmitMessageList.add(messageTableBean);
        }
        if (!ChatUtils.checkIsCanTransmit(transmitMessageList)) {
            MyToastUtils.show(R.string.can_not_transmit);
            return;
        }

        Bundle bundle = new Bundle();
        // The list is passed as Serializable with an empty groupId, which marks a one-to-one
        // source.
        bundle.putSerializable("messageList", (Serializable) transmitMessageList);
        bundle.putString("userCode", mContactJid);
        bundle.putString("groupId", "");
        startActivity(ForwardActivity.class, bundle);

    }

    private void changeWallpaper(int chosenWallpaper) {
        // Values 0 to 8 pick fixed coloured backgrounds. Any other value, including -1 when
        // nothing was chosen, gives white.
        if (chosenWallpaper == 0) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_light_purple));
        } else if (chosenWallpaper == 1) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_orange));
        } else if (chosenWallpaper == 2) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_light_pink));
        } else if (chosenWallpaper == 3) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_light_blue));
        } else if (chosenWallpaper == 4) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_pink));
        } else if (chosenWallpaper == 5) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_purple));
        } else if (chosenWallpaper == 6) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_blue));
        } else if (chosenWallpaper == 7) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_pink_purple));
        } else if (chosenWallpaper == 8) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_sea_blue));
        } else {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_white));
        }

    }

    /**
     * 分享消息
     */
    private void shareMessage() {
        //构建intent进行跳转
        List<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        // Joins the "content" field of each selected row's extra JSON, each with a leading space.
        // For example, "hi" and "ok" give " hi ok". Rows without that field throw JSONException
        // and are left out.
        String messageForShare = "";
        for (int i = 0; i < selectRecords.size(); i++) {
            try {
                // The extra must be JSON with a string "content" key for the row to be shared.
                String stringContent = new JSONObject(selectRecords.get(i).getExtra()).getString("content");
                messageForShare = messageForShare + " " + stringContent;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "iCan Share");
        intent.putExtra(Intent.EXTRA_TEXT, messageForShare);
        // The system chooser lets the user pick the receiving app for the plain-text share.
        mActivity.startActivity(Intent.createChooser(intent, "iCan Share"));

        // Leaves multi-select mode and then empties the adapter's selection list.
        RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
        selectRecords.clear();
    }

    /**
     * rxBus 接收
     */
    @Override
    public void registerRxBus() {
        // One subscription receives every MsgEvent. Each handler body is posted to the UI thread,
        // whatever thread the event was sent from.
        super.registerRxBus();
        //订阅者
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> ThreadPool.newUITask(() -> {
                    // The business key picks the case below. getOneValue, getOneIntValue,
                    // getOneLongValue and getBussinessMap carry the key-specific data.
                    String bussinessKey = msgEvent.getBussinessKey();
                    MessageTable messageTable = msgEvent.getMessageTable();
                    // For these six keys, events for another contact, or for a message type other
                    // than CHAT, are dropped. Other keys are not filtered here, so some cases
                    // compare the contact id themselves.
                    if (bussinessKey.equals("WITHDRAW_MESSAGE") || bussinessKey.equals("upload_success") ||
                            bussinessKey.equals("upload_failed") || bussinessKey.equals("receipt_message") ||
                            bussinessKey.equals("receive_new_msg") || bussinessKey.equals("UPDATE_message_after_other_delete")) {
                        if (messageTable == null) return;
                        if (!messageTable.getContactJid().equals(mContactJid)) return;
                        if (!messageTable.getMsgType().equals(MessageTable.MsgType.CHAT)) return;
                    }
                    // For most keys this holds a stanza id. For some it is a user id, or
                    // "true"/"false" for REFRESH_TRANSLATION.
                    String stanzaId = CommonUtils.formatNull(msgEvent.getOneValue());
                    int size = messageInfo.size();
                    if (bussinessKey.equals("receive_new_msg")) {
                        MessageTable receiveMessageTable = messageTable;
                        String receiveStanzaId = receiveMessageTable.getStanzaId();
                        // A message already in the list is not inserted twice; the id set is
                        // filled both by loads and by inserts.
                        if (messageIdList.contains(receiveStanzaId)) {
                            // 如果消息ID已经在列表中，则不需要处理
                            return;
                        }
                    }
                    switch (bussinessKey) {
                        case "receive_new_msg"://接收到新的一条消息
                            //更新消息到展示列表
                            updateUIAfterInsertMsg(messageTable, true);
                            // Open read-state popups are reset because positions shift when a row
                            // is added at index 0.
                            mChattingAdapter.resetReadPopupWindows();
                            break;
                        case "SEND_MESSAGE_FAILED"://消息发送失败
                            // Loops in this switch run from the end of the list, where the oldest
                            // loaded rows are, and stop at the first stanza id match.
                            for (int i = size - 1; i >= 0; i--) {
                                messageTable = messageInfo.get(i);
                                String fromJid = CommonUtils.formatNull(messageTable.getStanzaId());
                                if (fromJid.equals(stanzaId)) {
                                    messageTable.setStatus(MessageTable.Status.SEND_FAIL);
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "UPDATE_MESSAGE_DOWNLOAD_IMAGE"://图片下载完成
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                // The downloaded extra and local path are copied onto the row
                                // already shown, and only that row is redrawn.
                                if (message.getStanzaId().equals(messageTable.getStanzaId())) {
                                    message.setExtra(messageTable.getExtra());
                                    message.setLocalPath(messageTable.getLocalPath());
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "UPDATE_LOCAL_PATH"://更新消息的本地路径
                            // The ids come in the business map under messageId and localPath.
                            HashMap<String, Object> map = msgEvent.getBussinessMap();
                            String messageId = CommonUtils.formatNull(map.get("messageId"));
                            String path = CommonUtils.formatNull(map.get("localPath"));
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                if (CommonUtils.formatNull(message.getStanzaId()).equals(messageId)) {
                                    message.setLocalPath(path);
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "UPDATE_message_after_other_delete"://对方删除消息后更新
                            // The row takes the view type and body sent with the event, so it is
                            // redrawn in its deleted form.
                            String deletedStanzaId = CommonUtils.formatNull(messageTable.getStanzaId());
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                if (message.getStanzaId().equals(deletedStanzaId)) {
                                    message.setViewType(messageTable.getViewType());
                                    message.setBody(messageTable.getBody());
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "stop_audio_video_play"://停止语音播放
                            // Only acts if something is playing. Every row is then set to status
                            // 2, so no row still shows the playing state.
                            if (ChatMediaManager.isPlay()) {
                                ChatMediaManager.stopAndReleaseMedia();
                                messageInfo.forEach(table -> table.setVoiceStatus(2));
                                mChattingAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "send_success"://消息发送成功
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                if (CommonUtils.formatNull(message.getStanzaId()).equals(stanzaId)) {
                                    // A row already marked received or read keeps that status;
                                    // only rows below it move to sent.
                                    if (message.getStatus() != MessageTable.Status.HAVE_READ && message.getStatus() != MessageTable.Status.RECEIVED) {
                                        message.setStatus(MessageTable.Status.SENT_SUCCESS);
                                    }
                                    try {
                                        // A sent row with a pin id that is not a reaction updates
                                        // the pinned list. A null pin id throws, and the catch
                                        // only logs it.
                                        if (!message.getPinnedMsgId().isEmpty() && !message.isAReaction()) {
                                            initPinMessageTable(message, message.getAction());
                                        }
                                    } catch (Exception e) {
                                        Log.e("pin message single chat", "Exception : " + e);
                                    }
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "receipt_message"://消息回执
                            String receiptStanzaId = CommonUtils.formatNull(messageTable.getStanzaId());
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                if (receiptStanzaId.equals(message.getStanzaId())) {
                                    // The receipt status is copied, and the receipt time is kept
                                    // only for HAVE_READ.
                                    message.setStatus(messageTable.getStatus());
                                    if (messageTable.getStatus().equals(MessageTable.Status.HAVE_READ)) {
                                        message.setReceiptTime(messageTable.getReceiptTime());
                                    }
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "upload_success"://文件上传成功
                            MessageTable.ViewType msgViewType = messageTable.getViewType();
                            // Voice, file and image rows get the uploaded extra, which is saved to
                            // the database and followed by a scroll to the newest row. Other view
                            // types are ignored.
                            if (msgViewType == MessageTable.ViewType.VOICE || msgViewType == MessageTable.ViewType.FILE) {
                                for (int i = size - 1; i >= 0; i--) {
                                    final MessageTable message = messageInfo.get(i);
                                    if (message.getStanzaId().equals(messageTable.getStanzaId())) {
                                        message.setExtra(messageTable.getExtra());
                                        mChattingAdapter.notifyItemChanged(i);
                                        // The database copy is updated too, so a reload shows the
                                        // uploaded extra.
                                        MessageDbUtils.updateMessageTable(message);
                                        scrollToBottom();
                                        break;
                                    }
                                }
                            } else if (msgViewType == MessageTable.ViewType.IMAGE) {
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable message = messageInfo.get(i);
                                    if (message.getStanzaId().equals(messageTable.getStanzaId())) {
                                        message.setExtra(messageTable.getExtra());
                                        mChattingAdapter.notifyItemChanged(i);
                                        MessageDbUtils.updateMessageTable(message);
                                        scrollToBottom();
                                        break;
                                    }
                                }
                            }
                            break;
                        case "upload_failed"://上传失败(给消息状态改为上传失败)
                            // The row is marked SEND_FAIL in memory and in the database.
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                if (message.getStanzaId().equals(messageTable.getStanzaId())) {
                                    message.setStatus(MessageTable.Status.SEND_FAIL);
                                    mChattingAdapter.notifyItemChanged(i);
                                    MessageDbUtils.updateMessageTable(message);
                                    scrollToBottom();
                                    break;
                                }
                            }
                            break;
                        case "REFRESH_CHAT_LIST"://退出多选模式并刷新列表
                            // Scrolls to the newest row after 10 ms if allowSliding is still true,
                            // then leaves multi-select.
                            moveToEndDelay.call(10);
                            mChattingAdapter.setSendMore(false);
                            chatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
                            chatBinding.toolBar.tvCancel.setVisibility(View.GONE);
                            chatBinding.toolBar.ivBack.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.ivImage.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.llUsername.setVisibility(View.VISIBLE);
                            // Brings back the call, video and settings buttons that
                            // EventSendFriendMore hid.
                            initCustomServiceStatus(isCustomService);
                            break;
                        case "CLEAR_RECORD_REFRESH_CHAT_LIST"://清空聊天记录
                            // The pins are cleared and the bar hidden before the list is reloaded
                            // from the database with getData(true).
                            pinnedTableInfo.clear();
                            initPinnedMessageTopBar();
                            messageInfo.clear();
                            messageIdList.clear();
                            getData(true);

                            mChattingAdapter.setSendMore(false);
                            chatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
                            break;
                        case "refresh_chat_font_size":
                            // A font change rebuilds the adapter with the new size over the same
                            // message list.
                            initChatAdapter(msgEvent.getOneIntValue());
                            break;
                        case "EventSendFriendMore"://多选状态
                            // Multi-select hides the header's identity and call controls and the
                            // bottom panels; REFRESH_CHAT_LIST reverses this.
                            mActivity.runOnUiThread(() -> {
                                SystemUtils.closeSoftKeyBoard(mActivity);
                                chatBinding.llInputBox.llSendMore.setVisibility(View.VISIBLE);
                                chatBinding.toolBar.tvCancel.setVisibility(View.VISIBLE);
                                chatBinding.toolBar.ivBack.setVisibility(View.GONE);
                                chatBinding.toolBar.ivImage.setVisibility(View.GONE);
                                chatBinding.toolBar.llUsername.setVisibility(View.GONE);
                                chatBinding.toolBar.tvVideo.setVisibility(View.GONE);
                                chatBinding.toolBar.tvVideoDisable.setVisibility(View.GONE);
                                chatBinding.toolBar.tvCall.setVisibility(View.GONE);
                                chatBinding.toolBar.tvCallDisable.setVisibility(View.GONE);
                                chatBinding.toolBar.ivRight.setVisibility(View.GONE);
                                mInputBoxManager.hideBottomLayout();
                            });
                            break;
                        case "online_change":// 聊天页面在线状态
                            // Here the event value is a user id, and only this contact triggers a
                            // new online check.
                            if (stanzaId.equals(mContactJid)) {
                                checkOnline();
                            }

                            break;
                        case "DELETE_MESSAGE_MYSELF"://删除消息后刷新

                            // The row is removed from both the list and the id set, so the same
                            // message could be inserted again later.
                            int deleteIndex = -1;
                            for (int j = size - 1; j >= 0; j--) {
                                final MessageTable message = messageInfo.get(j);
                                if (message.getStanzaId().equals(stanzaId)) {
                                    deleteIndex = j;
                                    break;
                                }
                            }
                            if (deleteIndex > -1) {
                                messageIdList.remove(stanzaId);
                                messageInfo.remove(deleteIndex);
                                mChattingAdapter.notifyDataSetChanged();
                            }
                            break;
                        case "check_login"://断网连接监听
                            // Same rule as on entry: the error appears only when no connection
                            // attempt is running and the network is down.
                            if (!SpUtil.getBoolean("isConnecting", false)) {
                                //如果是没有在连接中
                                if (!NetworkUtil.isNetworkAvailable(mActivity)) {
                                    //如果没有网
                                    ThreadPool.newUITask(() -> {
                                        changeConnectStatus(false, true);
                                    });
                                }

                            }
                            break;
                        case "im_connect_ing":
                            //连接中
                            ThreadPool.newUITask(() -> {
                                // (false, false) shows the "connecting" text and keeps the strip
                                // visible.
                                changeConnectStatus(false, false);
                            });
                            break;
                        case "im_connect_success":
                            //连接成功
                            ThreadPool.newUITask(() -> {
                                changeConnectStatus(true, false);
                            });
                            break;
                        case "im_connect_failed":
                            //连接失败
                            ThreadPool.newUITask(() -> {
                                changeConnectStatus(false, true);
                            });
                            break;
                        case "REFRESH_SELECTED_TRANSLATION_LANGUAGE":
                            //刷新翻译语言
                            mInputBoxManager.liveTranslate();
                            mInputBoxManager.translationInit();
                            break;
                        case "REFRESH_TRANSLATION":
                            // The value "true" shows the language bar; any other value hides it.
                            chatBinding.llInputBox.layoutTranslationLanguage.setVisibility(stanzaId.equals("true") ? View.VISIBLE : View.GONE);
                            mInputBoxManager.liveTranslate();
                            mInputBoxManager.translationInit();
                            break;
                        case "show_message_pop_menu":
                        // A message popup menu and an explicit hide request both close the
                        // quick-message panel.
                        case "hide_quick_message":
                            mInputBoxManager.hideQuickMessage();
                            break;
                        // *************** 红包逻辑 ************** //
                        case "grab_red_envelope_success"://领取到红包
                        case "grab_red_envelope_failed"://领取红包失败
                            // Both grab outcomes copy the new packet status onto the first
                            // RED_ENVELOPE row whose packet id matches. Rows of other types are
                            // skipped by comparing ordinals.
                            long redPacketId = CommonUtils.formatLong(msgEvent.getOneLongValue());
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                if (message.getViewType().ordinal() != MessageTable.ViewType.RED_ENVELOPE.ordinal()) {
                                    continue;
                                }
                                if (redPacketId == message.getRedPacketId()) {
                                    message.setRedPacketStatus(messageTable.getRedPacketStatus());
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "update_red_packet"://更新红包状态
                            redPacketId = CommonUtils.formatLong(msgEvent.getOneLongValue());
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                if (message.getViewType().ordinal() != MessageTable.ViewType.RED_ENVELOPE.ordinal()) {
                                    continue;
                                }
                                if (redPacketId == message.getRedPacketId()) {
                                    message.setRedPacketStatus(messageTable.getRedPacketStatus());
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "WITHDRAW_MESSAGE"://消息撤回
                            //先根据id找到那个消息，更新内容
                            for (int i = 0; i < size; i++) {
                                final MessageTable message = messageInfo.get(i);
                                String fromJid = CommonUtils.formatNull(message.getStanzaId());
                                if (fromJid.equals(stanzaId)) {
                                    // update copies the event row's data onto the row shown in the
                                    // list.
                                    message.update(messageTable);
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "ACTION_DOWN":
                            //禁止列表自动滑动
                            allowSliding = false;
                            break;
                        case "ACTION_CANCEL":
                            //恢复列表自动滑动
                            allowSliding = true;
                            break;
                        case "del_friend"://删除好友
                        case "receive_delete_friend"://对方删除好友

                            // Removing the friend, from either side, closes this chat when the id
                            // matches.
                            if (stanzaId.equals(mContactJid)) {
                                mActivity.finish();
                            }
                            break;
                        case "receive_block_change"://拉黑
                            if (stanzaId.equals(mContactJid)) {
                                // A block change re-runs the friend-status check, which enables or
                                // disables input and the call buttons.
                                ThreadPool.newUITask(this::initFriendStatus);
                            }
                            break;
                        case "receive_agree_friend"://同意了我的请求
                            if (stanzaId.equals(mContactJid)) {
                                ThreadPool.newUITask(this::initFriendStatus);
                            }
                            break;
                        case "AUDIO_AND_VIDEO_CALLBACK":
                            // A visible video button serves as the permission check. The value "1"
                            // starts a voice call, and anything else starts a video call.
                            if (chatBinding.toolBar.tvVideo.getVisibility() == View.VISIBLE) {//代表有权限
                                if ("1".equals(msgEvent.getOneValue())) {//语音
                                    mInputBoxManager.btnVoice();
                                } else {//视频
                                    mInputBoxManager.btnVideo();
                                }
                            }
                            break;
                        case "scroll_bottom":
                        case "need_scroll_bottom":
                            // Both keys post a scroll to the newest row.
                            ThreadPool.newUITask(() -> scrollToBottom());
                            break;
                        case "set_remark_success"://修改好友备注成功
                            // The title is refreshed from the contact's new display name.
                            chatBinding.toolBar.tvContent.setText(UserInfoUtils.getUserShowName(mContactJid));
                            break;
                        case "refresh_chat_wallpaper":
                            // The new wallpaper index goes through the same mapping used on entry.
                            changeWallpaper(msgEvent.getOneIntValue());
                            break;
                        case "update_image_upload_progress":
                            // getPosition writes the progress into the row's voice status field
                            // and returns its index, or -1 if the row is not loaded.
                            int position = getPosition(stanzaId, msgEvent.getOneIntValue());
                            if (position > -1) {
                                mChattingAdapter.notifyItemChanged(position);
                                System.out.println("上传进度更新： 下标为 " + position + "进度为：" + msgEvent.getOneIntValue());
                            }
                            break;
                        case "quote_message":
                            // Only a screen in the foreground takes the quote, so a chat screen in
                            // the background does not pick it up.
                            if (!SystemUtils.isForeground(mActivity)) {
                                return;
                            }
                            quoteMap = msgEvent.getBussinessMap();
                            // The preview text is the "content" field of the quoted message's
                            // JSON. A parse failure leaves the preview empty, but the quote is
                            // still attached.
                            String extraJsonStr = CommonUtils.formatNull(quoteMap.get("jsonMessage"));
                            String quoteMessage = "";
                            try {
                                JSONObject jsonObject = new JSONObject(extraJsonStr);
                                quoteMessage = jsonObject.getString("content");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Emoji codes in the preview are turned into image spans before it is
                            // shown.
                            SpannableString text = SpannableMaker.buildEmotionSpannable(chatBinding.llInputBox.etContent.getContext(), quoteMessage, 0);

                            chatBinding.llInputBox.layoutQuote.setVisibility(View.VISIBLE);
                            chatBinding.llInputBox.tvQuoteHint.setText(text);
                            chatBinding.llInputBox.tvReplyName.setText(String.format(ResUtils.getString(R.string.reply_to), nickname));
                            break;
                        case "WITHDRAW_MESSAGE_BODY"://获取到撤回消息的body
                            HashMap<String, Object> messageMap = msgEvent.getBussinessMap();
                            // The withdrawn body is appended to whatever is already typed, with
                            // emoji spans rebuilt.
                            String body = CommonUtils.formatNull(messageMap.get("body"));
                            SpannableString content = SpannableMaker.buildEmotionSpannable(chatBinding.llInputBox.etContent.getContext(), body, 0);
                            chatBinding.llInputBox.etContent.getText().append(content);
                            break;
                        case "pin_received":
                            // The pin fields from the event are copied onto the matching row. A
                            // row with a pin id then updates the pinned list, and errors there are
                            // only logged.
                            String msgId = messageTable.getStanzaId();
                            for (int i = size - 1; i >= 0; i--) {
                                final MessageTable message = messageInfo.get(i);
                                if (CommonUtils.formatNull(message.getStanzaId()).equals(msgId)) {
                                    message.setPinnedMsgId(messageTable.getPinnedMsgId());
                                    message.setAction(messageTable.getAction());
                                    message.setAudience(messageTable.getAudience());
                                    message.setIsUnpinAll(messageTable.getIsUnpinAll());
                                    message.setViewType(messageTable.getViewType());
                                    try {
                                        if (!message.getPinnedMsgId().isEmpty()) {
                                            initPinMessageTable(message, message.getAction());
                                        }
                                    } catch (Exception e) {
                                        Log.e("Init Pin Window", e.getLocalizedMessage());
                                    }
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        case "AI_MESSAGE_REC_SUCCESS":
                            // The AI reply ends the lock at once and cancels any running timer.
                            mInputBoxManager.enableSendBtn();
                            if (countDownTimer != null)
                                countDownTimer.cancel();
                            break;
                        case "AI_QUESTION_RECEIVED":
                            // The lock runs from the question's time, not from now. For example, a
                            // question 30 s old starts a timer of 150000 ms.
                            Long aiQuestionTime = CommonUtils.formatLong(msgEvent.getOneLongValue());

                            mInputBoxManager.disableSendBtn();
                            // Any timer already held in countDownTimer is replaced by this new
                            // one.
                            countDownTimer = new MyCountDownTimer(AI_CHAT_TIME_DELAY - (System.currentTimeMillis() - aiQuestionTime), 5000L) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    mInputBoxManager.enableSendBtn();
                                    countDownTimer.cancel();
                                }
                            };
                            countDownTimer.start();
                            break;
                        case "refresh_chat_reaction":
                            // Reactions are reloaded by rebuilding the list from the database.
                            getData(true);
                            break;
                        default:
                            break;
                    }
                }));
        // Registered so removeRxBus can take this subscription out again.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Scans the pins from the newest backwards. An Unpin for a pinned id removes it and redraws
     * the bar. Any other action for an id already pinned changes nothing, so a message is not
     * pinned twice.
     */
    private void initPinMessageTable(MessageTable message, String action) {
        for (int i = pinnedTableInfo.size() - 1; i >= 0; i--) {
            MessageTable receiveMT = pinnedTableInfo.get(i);
            // Stanza ids are compared after formatNull, so a pin with a null id matches nothing.
            if (CommonUtils.formatNull(receiveMT.getStanzaId()).equals(message.getStanzaId()) && action.equals("Unpin")) {
                pinnedTableInfo.remove(i);
                initPinnedMessageTopBar();
                return;
            } else if (CommonUtils.formatNull(receiveMT.getStanzaId()).equals(message.getStanzaId())) {
                return;
            }
        }
        // A message with no match is appended as the newest pin and the bar is redrawn.
        pinnedTableInfo.add(message);
        initPinnedMessageTopBar();
    }

    /**
     * Toolbar pinned message section init
     */
    private void initPinnedMessageTopBar() {
        // The bar shows the newest pin as "#n body", where n is the pin count.
        int pinnedSize = pinnedTableInfo.size();
        plus = 0;
        if (pinnedTableInfo.size() == 0) {
            chatBinding.layoutPinnedMessages.setVisibility(View.GONE);
        } else {
            chatBinding.layoutPinnedMessages.setVisibility(View.VISIBLE);
            MessageTable pinnedMsg = pinnedTableInfo.get(pinnedSize - 1);
            // The label is the newest pin's number followed by its body.
            chatBinding.tvPinMessage.setText("#" + pinnedSize + " " + pinnedMsg.getBody());
            chatBinding.ivPinMessageList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPinnedMessageDrawer(pinnedTableInfo);
                }
            });
        }
        // Each tap steps back one pin. With 3 pins, taps show #3, #2 and #1, the fourth resets the
        // counter without changing the text, and the next tap shows #3 again. pinnedSize is fixed
        // when the bar is built.
        chatBinding.layoutPinnedMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                plus++;
                // The counter is compared with the pin count taken when the bar was built.
                if (pinnedSize >= plus) {
                    MessageTable nextMessage = pinnedTableInfo.get(pinnedSize - plus);
                    chatBinding.tvPinMessage.setText("#" + (pinnedSize - plus + 1) + " " + nextMessage.getBody());
                    if (!CommonUtils.isEmpty(nextMessage.getStanzaId())) {
                        int scrollIndex = -1;
                        // The last matching row is the scroll target. The unread listener is
                        // removed, because jumping away would leave it watching a stale target.
                        for (int i = 0; i < messageInfo.size(); i++) {
                            if (messageInfo.get(i).getStanzaId().equals(nextMessage.getStanzaId())) {
                                scrollIndex = i;
                            }
                        }
                        if (scrollIndex > -1) {
                            chatBinding.rvChat.smoothScrollToPosition(scrollIndex);
                            //移除监听
                            chatBinding.rvChat.removeOnScrollListener(onScrollListener);
                        }
                    }
                } else {
                    plus = 0;
                }
            }
        });
    }

    private void showPinnedMessageDrawer(List<MessageTable> pinnedMessages) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The sheet is four fifths of the screen height. For example, 2000 px gives 1600 px.
        int pinnedSheetHeight = displayMetrics.heightPixels * 4 / 5;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                pinnedSheetHeight);

        // The dialog is shown before its views are looked up, so the inflated layout is attached
        // when findViewById runs.
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View contentView = inflater.inflate(R.layout.bottom_sheet_dialog_layout, null);

        contentView.setLayoutParams(layoutParams);
        dialog.setContentView(contentView);
        //显示底部菜单
        dialog.show();

        //初始化recycler view
        RecyclerView pinnedMessageRecycler = dialog.findViewById(R.id.rv_chat);
        TextView tvClose = dialog.findViewById(R.id.tv_close);
        TextView tvUnpinAll = dialog.findViewById(R.id.tv_unpin_all);
        LinearLayoutManager linearLayoutManagerPin = new LinearLayoutManager(mActivity);
        linearLayoutManagerPin.setReverseLayout(true);
        if (pinnedMessageRecycler != null) {
            pinnedMessageRecycler.setLayoutManager(linearLayoutManagerPin);
        }

        //为mRecyclerView设置适配器
        mPinChatAdapter = new ChatAdapter(mActivity, mContactJid, "", pinnedMessages,
                chatBinding.rvChat, ChatUtils.AuthorityType.friend, "", pickedFontSize, true);
        // This second adapter is built over the pinned list itself, with its last flag set to
        // true, and keeps the main list's view as its reference.
        if (pinnedMessageRecycler != null) {
            pinnedMessageRecycler.setAdapter(mPinChatAdapter);
        }
        // Unpin all hides the bar, unpins every pin, closes the sheet, and then posts
        // CLEAR_RECORD_REFRESH_CHAT_LIST, which clears the pinned list and reloads the chat.
        tvUnpinAll.setOnClickListener(view -> {
            chatBinding.layoutPinnedMessages.setVisibility(View.GONE);
            for (int i = 0; i < pinnedMessages.size(); i++) {
                MessageTable pinMessage = pinnedMessages.get(i);
                // Pins with audience All are unpinned for both sides, and the notice goes to the
                // contact. Any other audience is unpinned for Self only.
                if (pinMessage.getAudience().equals("All")) {
                    pinMessage.setPinnedMsgId(pinMessage.getStanzaId());
                    pinMessage.setAction("Unpin");
                    pinMessage.setAudience("All");
                    pinMessage.setIsUnpinAll(false);
                    pinMessage.setIsPinAll(false);
                    mPinChatAdapter.notifyItemChanged(i);
                    MessageDbUtils.updateMessageTable(pinMessage);
                    MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(), "Pin_Message");
                    RxBus.getDefault().post(new MsgEvent("send_success", pinMessage.getStanzaId()));
                    // Each unpin is stored, marked sent through a send_success event, and
                    // announced with its own new message id.
                    MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), pinMessage.getContactJid(), MessageTable.MsgType.CHAT, ChatUtils.AuthorityType.friend.name(), "Unpin", "All", false, pinMessage.getStanzaId());

                } else {
                    pinMessage.setPinnedMsgId(pinMessage.getStanzaId());
                    pinMessage.setAction("Unpin");
                    pinMessage.setAudience("Self");
                    pinMessage.setIsUnpinAll(false);
                    pinMessage.setIsPinAll(false);
                    mPinChatAdapter.notifyItemChanged(i);
                    MessageDbUtils.updateMessageTable(pinMessage);
                    MessageDbUtils.updateMessageSendSuccess(MessageUtils.getMsgId(), "Pin_Message");
                    RxBus.getDefault().post(new MsgEvent("send_success", pinMessage.getStanzaId()));
                    // A Self unpin is addressed to the logged-in user's own code instead of the
                    // contact.
                    MessageUtils.sendPinMessageNotice(MessageUtils.getMsgId(), CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()) + "", MessageTable.MsgType.CHAT, ChatUtils.AuthorityType.friend.name(), "Unpin", "Self", false, pinMessage.getStanzaId());

                }
            }
            // The sheet closes before the refresh event, which rebuilds the pins from scratch.
            dialog.dismiss();
            RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST"));
        });
        tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    @Override
    public void removeRxBus() {
        // Drops this screen's subscription so no events reach it after removal.
        super.removeRxBus();
        //将订阅者取消掉
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 修改连接状态
     *
     * @param success 是否连接成功
     * @param error   是否连接失败
     */
    private void changeConnectStatus(boolean success, boolean error) {
        // (true, false) hides the strip. (false, false) shows "connecting". (false, true) shows
        // the error. Only one text is ever visible.
        chatBinding.tvImConnect.setVisibility(!error && !success ? View.VISIBLE : View.GONE);
        chatBinding.tvImConnectError.setVisibility(error ? View.VISIBLE : View.GONE);
        chatBinding.layoutConnect.setVisibility(success ? View.GONE : View.VISIBLE);
    }

    /**
     * 空消息处理
     */
    public BindingCommand empty = new BindingCommand<>(this::showEmptyView);

    /**
     * 延时滚动到最新消息(允许滑动时)
     */
    private final BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        // The argument is a delay in milliseconds; REFRESH_CHAT_LIST passes 10.
        @Override
        public void call(Integer integer) {
            // Posted through the input field's handler, so it runs on the UI thread after the
            // delay.
            chatBinding.llInputBox.etContent.postDelayed(() -> {
                // allowSliding is checked when the delayed action runs, not when it is posted, so
                // a touch that starts during the delay still blocks the scroll.
                if (allowSliding) {
                    LinearLayoutManager manager = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
                    if (manager != null) {
                        manager.scrollToPositionWithOffset(0, 0);
                    }
                }
            }, integer);
        }
    };

    /**
     * Searches from the oldest end and stores the progress in the first matching row's voice
     * status. Returns that row's index, or -1 if no row matches.
     */
    public int getPosition(String msgId, int progress) {
        for (int i = messageInfo.size() - 1; i >= 0; i--) {
            if (messageInfo.get(i).getStanzaId().equals(msgId)) {
                // The progress value is stored in the voice status field, so the adapter can read
                // it when it redraws the row.
                messageInfo.get(i).setVoiceStatus(progress);
                return i;
            }

        }
        return -1;
    }

    /**
     * 发送AI消息
     *
     * @param msg 消息内容
     */
    private void sendAIMessage(String msg, String stanzaId) {
        // Sending is disabled right away, so a second request cannot start before this one is
        // answered.
        mInputBoxManager.disableSendBtn();

        // The request body is a one-key JSON object. For example, "hi" becomes {"message":"hi"}.
        HashMap<String, String> body = new HashMap<>();
        body.put("message", msg);
        String jsonStr = new Gson().toJson(body);
        // The JSON is sent with a UTF-8 JSON media type.
        RequestBody rb = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);

        RetrofitProvider.getInstance().create(Api.class).sendAIMessage(rb).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                //ai chat message send state
                MessageDbUtils.updateMessageSendSuccess(stanzaId, "Chat_Ai");
                // Posting send_success lets the subscriber find the row by stanza id and mark it
                // sent, the same way as for normal messages.
                RxBus.getDefault().post(new MsgEvent("send_success", stanzaId));

                // The request time is saved so initView can restore the remaining lock after the
                // screen is reopened, and a full three-minute timer then starts.
                SpUtil.putLong("ai_chat_msg_sending", System.currentTimeMillis());
                //开始计时
                countDownTimer = new MyCountDownTimer(AI_CHAT_TIME_DELAY, 5000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        mInputBoxManager.enableSendBtn();
                        countDownTimer.cancel();
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void onError(String error) {
                // A failed request toasts and enables sending at once, with no timer and no saved
                // time.
                MyToastUtils.show(error);
                mInputBoxManager.enableSendBtn();
            }
        });
    }
}
