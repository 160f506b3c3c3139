/*
 * Runs a one-to-one chat screen tied to a peer user and an order: it loads stored messages into a
 * reverse-ordered list, sends text and voice messages, and keeps rows in step with app-wide bus
 * events. initView sets things up in a fixed order: header, remote profile fetch, input manager,
 * block state, adapter, first batch of data, wallpaper. It then clears unread state on a worker
 * thread before attaching listeners on the UI thread. messageInfo is the list shared with
 * ChatAdapter and C2CInputBoxManager, with index 0 the newest message, and messageIdList mirrors
 * its stanza ids so incoming duplicates are dropped. registerRxBus moves each MsgEvent onto the UI
 * thread and updates, inserts or removes rows by stanza id, while lifecycle callbacks stop
 * recording and playback, save the draft and clear the open-chat marker.
 */
package com.zenremex.easypay.c2c.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.databinding.ActivityC2cChatBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardAdapter;
import com.zenremex.easypay.im.keyboard.ChatMoreKeyboardBean;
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
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.NotificationIdDbUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.CheckOnlineBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.ForwardActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MessageUtils;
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
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.obtenia.easyandroid.easy.EasyLog;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class C2CChatViewModel extends BaseMVVMViewModel implements PullToRefreshChatLayout.RefreshListener {
    /**
     * Bus event keys grouped together; within this class, del_friend and receive_delete_friend are
     * handled in registerRxBus, where a match on the open contact finishes the activity.
     */
    public static final String[] needToHandle = {"receive_delete_friend", "del_friend", "receive_block_change",
            "BAN_USER"};
    /**
     * Created in initChatAdapter, which initView runs before the first getData call because that
     * call notifies the adapter; the refresh_chat_font_size event replaces it with a new instance.
     */
    public ChatAdapter mChattingAdapter = null;
    private ActivityC2cChatBinding chatBinding;
    /**
     * 消息数据集合
     */
    private final List<MessageTable> messageInfo = new ArrayList<>();
    /**
     * 已加载消息的 stanzaId，用于去重
     */
    private final HashSet<String> messageIdList = new HashSet<>();
    /**
     * Item count at which the last scroll-triggered page load fired; a new load starts only once
     * the list has grown past it. Example: 40 rows loaded, the load fires and stores 40; if the
     * query returns nothing the total stays 40 and no further load starts on later scrolls.
     */
    private int lastLoadedMessageCount = 0;
    /**
     * Created in initInputManager around the same messageInfo list; initFriendStatus and the
     * list's touch handler call into it, so it must exist before they run.
     */
    public C2CInputBoxManager mInputBoxManager;
    /**
     * 用来接收消息的主体聊天对象
     */
    private String mContactJid;
    private String c2cUserId;
    /**
     * 需要快速定位的消息Id
     */
    private String messageSearchId;
    /**
     * Timestamp of a message to center on; any value above 1 makes the next getData use the
     * targeted query, after which it is reset to 0 so later pages use plain offset paging.
     */
    private long messageSearchTime;
    private String c2cUserAvatar;
    private String orderId;
    /**
     * Chat background choice read from preferences, -1 when none is stored; see changeWallpaper.
     */
    private int wallpaperId;
    /**
     * Font size read from preferences, -1 when none is stored, and handed to ChatAdapter when it
     * is built.
     */
    private float pickedFontSize;

    /**
     * 聊天状态初始化
     *
     * @param activity
     */
    public C2CChatViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * Re-runs the full setup with the new intent before base handling, so a second launch into
     * this screen swaps the contact and search target and reloads the messages.
     */
    @Override
    public void onNewIntent(Intent intent) {
        initView(intent);
        super.onNewIntent(intent);
    }

    /**
     * The base onCreate runs first, then the screen is built from the launch intent.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }

    /**
     * Quote attached to the next outgoing text; set by the quote_message event and cleared by the
     * send listener or the quote close icon through resetQuoteMessage.
     */
    private HashMap<String, Object> quoteMap;

    /**
     * Order matters: initUserInfo runs before initInputManager so nickName is already set,
     * initInputManager runs before initFriendStatus which calls into it, and initChatAdapter runs
     * before getData(true) which notifies the adapter.
     */
    public void initView(Intent intent) {
        this.chatBinding = (ActivityC2cChatBinding) mActivity.mBinding;
        mContactJid = CommonUtils.formatNull(intent.getStringExtra("contactJid"));
        // contactJid and the search fields are read from the passed intent; c2cUserId, the avatar
        // and orderId are read from mActivity.getIntent().
        c2cUserId = mActivity.getIntent().getStringExtra("c2cUserId");
        c2cUserAvatar = mActivity.getIntent().getStringExtra("c2cUserAvatar");
        orderId = mActivity.getIntent().getStringExtra("orderId");
        messageSearchId = CommonUtils.formatNull(intent.getStringExtra("messageSearchId"));
        // With the default 0 the first getData takes the unread query; only a passed search time
        // above 1 switches it to the targeted query.
        messageSearchTime = CommonUtils.formatLong(intent.getLongExtra("messageSearchTime", 0));
        wallpaperId = SpUtil.getInt(SpUtil.CHAT_WALLPAPER_ID, -1);
        pickedFontSize = SpUtil.getInt(SpUtil.PICKED_FONT_VALUE, -1);
        // Marks this contact as the chat currently on screen; onDestroy writes an empty string
        // back.
        SpUtil.putString("CHAT_ING_ID", mContactJid);
        chatBinding.toolBar.ivBack.setOnClickListener(v -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        chatBinding.toolBar.ivRight.setVisibility(View.GONE);
        // initUserInfo fills the header from local data first; queryFriend then refreshes from the
        // server and calls initUserInfo and initFriendStatus again when the profile has been
        // saved.
        initUserInfo();
        queryFriend(mContactJid);
        initInputManager();
        initFriendStatus();//根据拉黑状态确定是否可以发送信息
        initChatAdapter(pickedFontSize);
        // The initial load clears the lists and reads the unread batch or the search window, which
        // also decides whether the jump-to-unread button appears.
        getData(true);
        changeWallpaper(wallpaperId);

        // Notification cancel and unread reset run off the UI thread; the listeners, screenshot
        // watch and the c2c_refresh_chat broadcast carrying orderId are attached only after both
        // finish, back on the UI thread.
        ThreadPool.newTask(() -> {
            NotificationUtils.cancelNotification(NotificationIdDbUtils.getNotificationId(mContactJid, false));
            setAllMessagesAsRead();
            ThreadPool.newUITask(() -> {
                initListener();
                initScreenShot();
                RxBus.getDefault().post(new MsgEvent("c2c_refresh_chat", orderId));
            });
        });

    }

    /**
     * Maps ids 0 to 8 to fixed background drawables on the refresh layout; any other value,
     * including -1 when no preference is stored, falls back to the white background. The
     * refresh_chat_wallpaper event calls this again with a new id.
     */
    private void changeWallpaper(int wallpaperId) {
        if (wallpaperId == 0) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_light_purple));
        } else if (wallpaperId == 1) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_orange));
        } else if (wallpaperId == 2) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_light_pink));
        } else if (wallpaperId == 3) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_light_blue));
        } else if (wallpaperId == 4) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_pink));
        } else if (wallpaperId == 5) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_purple));
        } else if (wallpaperId == 6) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_dark_blue));
        } else if (wallpaperId == 7) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_pink_purple));
        } else if (wallpaperId == 8) {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_sea_blue));
        } else {
            chatBinding.plRefresh.setBackground(ResUtils.getDrawable(R.drawable.chat_background_white));
        }

    }

    /**
     * Multi-select bar: the forward, collection and share icons are hidden, while delete asks the
     * adapter to remove the selected rows. The cancel button posts REFRESH_CHAT_LIST, which this
     * class's own bus handler turns into leaving select mode.
     */
    private void initListener() {
        chatBinding.llInputBox.ivQuoteClose.setOnClickListener(v -> resetQuoteMessage());
        chatBinding.llInputBox.ivSendMoreZf.setVisibility(View.GONE);
        chatBinding.llInputBox.ivSendMoreCollection.setVisibility(View.GONE);
        chatBinding.llInputBox.ivSendMoreShare.setVisibility(View.GONE);
        chatBinding.llInputBox.ivSendMoreCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick drops a rapid repeat tap, so one tap submits the batch once.
                if (Utils.isFastDoubleClick())
                    return;
                // After collecting, REFRESH_CHAT_LIST is posted, which exits select mode in
                // registerRxBus.
                collectMessageList();
                RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
            }
        });
        chatBinding.llInputBox.ivSendMoreDelete.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick())
                return;
            mChattingAdapter.deleteMessage();
        });
        chatBinding.toolBar.tvCancel.setOnClickListener(v -> RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST")));
    }

    /**
     * 收藏消息批量实现
     */
    private void collectMessageList() {
        // Stops with a toast when nothing is selected or ChatUtils rejects the selection;
        // otherwise each selected record contributes one map built from its type-specific payload.
        List<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (CommonUtils.isEmpty(selectRecords)) {
            MyToastUtils.show(R.string.please_select_collect_message);
            return;
        }
        if (!ChatUtils.checkIsCanCollect(selectRecords)) {
            MyToastUtils.show(R.string.collect_message_hint);
            return;
        }

        // Each loop pass resets the payload fields to empty strings and zero coordinates, so a
        // record only carries the fields its own view type fills.
        List collectMapList = new ArrayList<>();
        for (MessageTable table : selectRecords) {
            String text = "";
            String audio = "";
            String videoUrl = "";
            String imageUrl = "";
            String file = "";
            String address = "";
            String name = "";
            double longitude = 0;
            double latitude = 0;
            MessageTable.ViewType viewType = table.getViewType();
            // VOICE, IMAGE, VIDEO, ADDRESS and FILE parse the JSON in getExtra into the matching
            // model; TEXT and URL take the body; every other type is sent with all fields blank.
            // For VIDEO the image slot gets the SightMessage content, and for FILE the file name
            // goes into text.
            switch (viewType) {
                case VOICE:
                    audio = new Gson().fromJson(table.getExtra(), VoiceMessage.class).getContent();
                    break;
                case TEXT:
                case URL:
                    text = table.getBody();
                    break;
                case IMAGE:
                    //图片链接
                    ImageMessage imageBean = new Gson().fromJson(table.getExtra(), ImageMessage.class);
                    imageUrl = imageBean.getImageUrl();
                    break;
                case VIDEO:
                    SightMessage sightBean = new Gson().fromJson(table.getExtra(), SightMessage.class);
                    videoUrl = sightBean.getSightUrl();
                    imageUrl = sightBean.getContent();
                    break;
                case ADDRESS:
                    LocationMessage locationBean = new Gson().fromJson(table.getExtra(), LocationMessage.class);
                    address = locationBean.getAddress();
                    name = locationBean.getName();
                    longitude = locationBean.getLongitude();
                    latitude = locationBean.getLatitude();
                    break;
                case FILE:
                    FileMessage fileBean = new Gson().fromJson(table.getExtra(), FileMessage.class);
                    file = fileBean.getFileUrl();
                    text = fileBean.getName();
                    break;
                default:
                    break;
            }

            // The contact id string is converted with formatLong before going into the map, and
            // the third argument is always 0L here.
            collectMapList.add(ChatUtils.getCollectMap(viewType, CommonUtils.formatLong(table.getContactJid()), 0L,
                    text, audio, videoUrl, imageUrl, file, address, name, longitude, latitude));
        }
        // The success toast is passed as a callback to ChatUtils.collectMessageList rather than
        // shown here.
        ChatUtils.collectMessageList(collectMapList, () -> MyToastUtils.show(R.string.collection_success));
    }

    /**
     * Hides the quote strip and drops the pending quote, so the next send carries none.
     */
    private void resetQuoteMessage() {
        chatBinding.llInputBox.layoutQuote.setVisibility(View.GONE);
        quoteMap = null;
    }

    /**
     * Display name used in the header and the reply-to label; stays null when no local contact row
     * exists.
     */
    private String nickName;

    /**
     * 设置初始信息
     */
    private void initUserInfo() {
        // Input is reset to disabled on every call; initFriendStatus, which runs after this both
        // in initView and in the queryFriend callback, re-enables it. With no local contact row
        // the header stays empty until the server profile is saved.
        initBtnDefault();
        ContactTable userInformation = UserInfoUtils.getUser(mContactJid);
        if (userInformation == null) {
            return;
        }
        nickName = UserInfoUtils.getUserShowName(userInformation);
        chatBinding.toolBar.tvContent.setText(nickName);
        // The avatar image comes from the intent's c2cUserAvatar, while the gender passed to the
        // loader comes from the local contact row.
        ImageLoaderUtils.loadHeadImageGender(mActivity, c2cUserAvatar, chatBinding.toolBar.ivImage, userInformation.getGender());
        chatBinding.toolBar.ivImage.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Tapping the avatar opens the peer's profile by c2cUserId.
            C2CUtils.jumpC2CUserInfo(mActivity, c2cUserId);
        });
        initFeaturesView();
        initCustomServiceStatus(true);//初始隐藏语音与视频通话按钮
    }

    /**
     * 根据配置显示语音与视频通话按钮
     */
    private void initCustomServiceStatus(boolean isInit) {
        // A button shows only when isInit is false, a nim_token is stored and the matching open
        // flag is true; the only call in this class passes true, so both stay hidden.
        // AUDIO_AND_VIDEO_CALLBACK reads tvVideo's visibility to decide whether to start a call.
        chatBinding.toolBar.tvCall.setVisibility(!isInit && !CommonUtils.isEmpty(SpUtil.getString("nim_token", "")) && SpUtil.getBoolean("open_voice_chat", false) ? View.VISIBLE : View.GONE);
        chatBinding.toolBar.tvVideo.setVisibility(!isInit && !CommonUtils.isEmpty(SpUtil.getString("nim_token", "")) && SpUtil.getBoolean("open_video_chat", false) ? View.VISIBLE : View.GONE);
        chatBinding.toolBar.tvCall.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick())
                return;
            mInputBoxManager.btnVoice();
        });
        chatBinding.toolBar.tvVideo.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick())
                return;
            mInputBoxManager.btnVideo();
        });
    }

    /**
     * 根据ID查询好友
     *
     * @param userId
     */
    private void queryFriend(String userId) {
        // The loading dialog is shown here and hidden by both the result and the error callback.
        showDialog();
        UserInfoUtils.getSingleUsersInfo(userId).enqueue(new HttpCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean userInfoBean) {
                // The profile is stored on a worker thread, into the friend table or the plain
                // user table depending on isFriend, and the header and block state are rebuilt
                // from the saved data back on the UI thread.
                ThreadPool.newTask(() -> {
                    if (userInfoBean.isFriend()) {
                        UserInfoUtils.saveFriendInfo(userInfoBean);
                    } else {
                        UserInfoUtils.saveUserInfo(userInfoBean);
                    }
                    ThreadPool.newUITask(() -> {
                        initUserInfo();
                        initFriendStatus();
                        hideDialog();
                    });
                });
            }

            @Override
            public void onError(String errorMsg) {
                MyToastUtils.show(errorMsg);
                hideDialog();
            }
        });
    }

    /**
     * Asks the server whether the contact is online and fills the header status; in this class it
     * runs only from the online_change event for this contact.
     */
    private void checkOnline() {
        RetrofitProvider.getInstance().create(Api.class).checkOnline(mContactJid).enqueue(new HttpCallback<CheckOnlineBean>() {
            @Override
            public void onResult(CheckOnlineBean checkOnlineBean) {
                chatBinding.toolBar.layoutStatus.setVisibility(View.VISIBLE);
                if (checkOnlineBean.isOnline()) {
                    chatBinding.toolBar.tvStatus.setText(R.string.online);
                    chatBinding.toolBar.ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_on_line));
                } else {
                    long lastOnlineTime = checkOnlineBean.getLastOnlineTime();
                    if (lastOnlineTime > 0) {
                        // A last login in the current year omits the year, showing month, day and
                        // time, while one from an earlier year includes it; a time of 0 or less
                        // shows plain offline text.
                        if (DateFormatUtil.getTimeWithYear(lastOnlineTime) == DateFormatUtil.getCurrentYear()) {
                            chatBinding.toolBar.tvStatus.setText(StringUtil.format2String(ResUtils.getString(R.string.last_login_colon), DateFormatUtil.longToMMDDHHmm(lastOnlineTime)));
                        } else {
                            chatBinding.toolBar.tvStatus.setText(StringUtil.format2String(ResUtils.getString(R.string.last_login_colon), DateFormatUtil.longToYYYYMMDDHHmm(lastOnlineTime)));
                        }
                    } else {
                        chatBinding.toolBar.tvStatus.setText(R.string.offline);
                    }
                    chatBinding.toolBar.ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_off_line));
                }
            }

            @Override
            public void onError(String errorMsg) {
                MyToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * 根据是否被拉黑更新输入框的可用状态
     */
    private void initFriendStatus() {
        // Blocked means the block banner shows and every input control is disabled with the gray
        // check image; unblocked enables them all and restores the normal image.
        boolean userBeBlock = UserInfoUtils.getUserBeBlock(mContactJid);
        boolean enabled = !userBeBlock;
        chatBinding.layoutBlock.setVisibility(UserInfoUtils.getUserBeBlock(mContactJid) ? View.VISIBLE : View.GONE);

        chatBinding.llInputBox.getRoot().setEnabled(enabled);
        chatBinding.llInputBox.btnMore.setEnabled(enabled);
        chatBinding.llInputBox.btVoiceOrText.setEnabled(enabled);
        chatBinding.llInputBox.btEmotion.setEnabled(enabled);
        chatBinding.llInputBox.btSend.setEnabled(enabled);
        chatBinding.llInputBox.etContent.setEnabled(enabled);
        // btQuick is set only here; initBtnDefault leaves it as it is.
        chatBinding.llInputBox.btQuick.setEnabled(enabled);
        // mInputBoxManager must already exist, which is why initView creates it before calling
        // this.
        if (!userBeBlock) {
            mInputBoxManager.setDefaultCheckImage();
        } else {
            mInputBoxManager.setDefaultGrayCheckImage();
        }
    }

    /**
     * 初次进入聊天界面 默认所有输入按钮不可用
     */
    private void initBtnDefault() {
        // Hides the friend banner and the call buttons and disables the input controls until
        // initFriendStatus decides their state.
        chatBinding.layoutFriend.setVisibility(View.GONE);
        //是否可用
        chatBinding.llInputBox.getRoot().setEnabled(false);
        chatBinding.llInputBox.btnMore.setEnabled(false);
        chatBinding.llInputBox.btVoiceOrText.setEnabled(false);
        chatBinding.llInputBox.btEmotion.setEnabled(false);
        chatBinding.llInputBox.btSend.setEnabled(false);
        chatBinding.llInputBox.etContent.setEnabled(false);
        chatBinding.toolBar.tvCall.setVisibility(View.GONE);
        chatBinding.toolBar.tvVideo.setVisibility(View.GONE);
    }

    /**
     * 初始化聊天适配器
     */
    private void initChatAdapter(float pickedFontSize) {
        ((SimpleItemAnimator) chatBinding.rvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are turned off, so notifyItemChanged from progress and status events
        // redraws a row without a cross-fade. Reverse layout puts position 0, the newest message,
        // at the bottom; new messages are inserted at index 0 and older pages appended at the end.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setReverseLayout(true);
        chatBinding.rvChat.setLayoutManager(layoutManager);
        // The adapter shares messageInfo by reference, so every insert or removal in this class is
        // followed by the matching notify call on the adapter.
        mChattingAdapter = new ChatAdapter(mActivity, mContactJid, "", messageInfo, chatBinding.rvChat, ChatUtils.AuthorityType.c2c, "", c2cUserAvatar, pickedFontSize);
        int baseHeight = chatBinding.llInputBox.getRoot().getHeight();//输入框高度
        mChattingAdapter.setBottomHeight(baseHeight);
        //当前activity的标题栏高度
        TypedValue tv = new TypedValue();
        // The bar height is passed only when the theme defines actionBarSize; the complex value is
        // converted to pixels with the current display metrics.
        if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, mActivity.getResources().getDisplayMetrics());
            mChattingAdapter.setBarHeight(actionBarHeight);
        }
        // A red packet tap opens the grab dialog with an empty last argument.
        mChattingAdapter.setGrabPackListener((messageModel, redPacketId, content) ->
                RedPacketUtils.showRedPacketDialog(mActivity, messageModel, redPacketId, content, ""));
        chatBinding.rvChat.setAdapter(mChattingAdapter);
        // Any touch on the list clears focus, closes the soft keyboard and the bottom panel, and
        // refreshes the adapter; returning false lets the RecyclerView still handle the scroll or
        // tap.
        chatBinding.rvChat.setOnTouchListener((v, event) -> {
            chatBinding.llInputBox.etContent.clearFocus();
            if (mInputBoxManager.isKeyboardShowing()) {
                KeyBoardUtils.closeKeyBoard(chatBinding.llInputBox.etContent.getContext(), chatBinding.llInputBox.etContent);
            }
            mInputBoxManager.hideBottomLayout();
            mChattingAdapter.refreshData();
            return false;
        });
        chatBinding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
                if (layoutManager != null) {
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Preloads older history when fewer than 20 rows remain past the last visible
                    // one. Example: 40 rows, last visible 25, gap 15 is below 20 and 40 exceeds
                    // lastLoadedMessageCount 0, so 40 is stored and the next page loads; no
                    // further load fires until the total passes 40.
                    if ((totalItemCount - lastVisibleItem) < 20 && totalItemCount > lastLoadedMessageCount) {
                        lastLoadedMessageCount = totalItemCount;
                        getData(false);
                    }
                    // Position 0 visible means the newest message is on screen, so the new-message
                    // button is dismissed and the whole conversation is marked read.
                    if (firstVisibleItem == 0 && chatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                        chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                        setAllMessagesAsRead();
                    }
                }
            }
        });
        // Pull-to-refresh also loads an older page through onRefresh.
        chatBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Same paging path as the scroll preload: the query offset is the current messageInfo
        // size.
        getData(false);
    }

    /**
     * 初始化功能键布局
     */
    private void initFeaturesView() {

        // Only album and camera entries are offered in the more panel; a selection is forwarded to
        // mInputBoxManager.onClickType.
        List<ChatMoreKeyboardBean.ShowType> list = new ArrayList<>();
        list.add(ChatMoreKeyboardBean.ShowType.PHOTO_ALBUM);
        list.add(ChatMoreKeyboardBean.ShowType.PHOTO);

        ChatMoreKeyboardAdapter mAdapter = new ChatMoreKeyboardAdapter(mActivity.getSupportFragmentManager(), "chat", list);
        mAdapter.setOnSelectClickListener(type -> mInputBoxManager.onClickType(type));
        chatBinding.layoutMore.pagerMore.setAdapter(mAdapter);
        chatBinding.layoutMore.pagerMoreIndicator.setViewPager(chatBinding.layoutMore.pagerMore);

    }

    /**
     * Loads one batch into messageInfo. A pending search time above 1 takes the window around that
     * message and is then cleared; an initial load takes the unread batch and sets up the
     * jump-to-unread button; otherwise the next older page is read at offset messageInfo.size().
     */
    private void getData(boolean isInit) {
        if (isInit) {
            // The initial load resets the list, the id set and the paging marker, and calls
            // notifyDataSetChanged, so the adapter must already be built.
            messageInfo.clear();
            messageIdList.clear();
            lastLoadedMessageCount = 0;
            mChattingAdapter.notifyDataSetChanged();
        }
        List<MessageTable> list;
        if (messageSearchTime > 1) {
            list = MessageDbUtils.queryChatTableWithTargetMessage(mContactJid, MessageTable.MsgType.C2C_CHAT, messageSearchTime, ChatUtils.AuthorityType.c2c.name(), c2cUserId, orderId);
            messageSearchTime = 0;
        } else if (isInit) {
            list = MessageDbUtils.queryUnReadChatTable(mContactJid, MessageTable.MsgType.C2C_CHAT, ChatUtils.AuthorityType.c2c.name(), c2cUserId, orderId);
            initUnReadListener(list);
        } else {
            list = MessageDbUtils.queryChatTable(mContactJid, messageInfo.size(), MessageTable.MsgType.C2C_CHAT, ChatUtils.AuthorityType.c2c.name(), c2cUserId, orderId);
        }
        // Appended at the end of the list, which the reversed layout shows at the top as older
        // history.
        messageInfo.addAll(list);

        //重置语音播放状态
        resetVoiceStatus();
        //刷新选择的记录数据
        ArrayList<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        // Selected rows are matched against the new list by boxId, since positions may shift.
        // Example: a selected record with boxId 7 found at index 12 is kept as that list instance
        // with position 12; selections not found in the list are dropped.
        if (!CommonUtils.isEmpty(selectRecords)) {
            ArrayList<MessageTable> arrayList = new ArrayList<>();
            List<Integer> positions = new ArrayList<>();
            int size = messageInfo.size();
            for (int i = 0; i < size; i++) {
                MessageTable messageTable = messageInfo.get(i);
                long boxId = messageTable.getBoxId();
                for (MessageTable table : selectRecords) {
                    if (boxId == table.getBoxId()) {
                        arrayList.add(messageTable);
                        positions.add(i);
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(arrayList);
            mChattingAdapter.setSelectPositions(positions);
        }


        // Range insertion is reported only for non-initial loads. Example: 40 rows present and 20
        // arrive, the size becomes 60, so 20 rows starting at position 40 are reported inserted.
        if (list.size() > 0 && !isInit) {
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - list.size(), list.size());
        }
        chatBinding.plRefresh.finishRefresh();
        // Without a search target the loaded ids are just recorded. With one, the target's
        // position is the start of this batch plus its index, then the target is cleared so later
        // pages do not search again. Example: 20 rows present and 20 loaded, a target at batch
        // index 5 gives position 25.
        if (CommonUtils.isEmpty(messageSearchId)) {
            //记录已加载消息的 stanzaId
            for (MessageTable messageTable : list) {
                messageIdList.add(messageTable.getStanzaId());
            }
        } else {
            int jumpPosition = -1;
            for (int i = 0; i < list.size(); i++) {
                String stanzaId = list.get(i).getStanzaId();
                if (stanzaId.equals(messageSearchId)) {
                    jumpPosition = messageInfo.size() - list.size() + i;
                }
                messageIdList.add(stanzaId);
            }
            // Position 0 is the newest row, which the reversed list already shows at the bottom,
            // so only larger positions are scrolled to.
            if (jumpPosition > 0) {
                chatBinding.rvChat.smoothScrollToPosition(jumpPosition);
            }
            messageSearchId = "";
        }
    }

    /**
     * 重置已加载语音消息的播放状态
     */
    private void resetVoiceStatus() {
        // Every loaded voice row with status 1 is set to 2, the same value the
        // stop_audio_video_play event writes after stopping playback; other view types and
        // statuses are left as they are.
        if (CommonUtils.isEmpty(messageInfo)) {
            return;
        }
        List<MessageTable> collect = messageInfo.stream().filter(messageTable -> {
            return messageTable.getViewType().equals(MessageTable.ViewType.VOICE);
        }).collect(Collectors.toList());
        if (CommonUtils.isEmpty(collect)) {
            return;
        }
        for (MessageTable message : collect) {
            //语音状态 1 重置为 2
            if (message.getVoiceStatus() == 1) {
                message.setVoiceStatus(2);
            }
        }
    }

    /**
     * 未读消息点击事件初始化
     *
     * @param list
     */
    private void initUnReadListener(List<MessageTable> list) {
        // The jump-to-unread button appears only for more than 20 unread messages.
        // firstUnReadMessageId is taken from the last, oldest, index of that batch. The scroll listener hides the
        // button and removes itself once that message comes into view.
        if (CommonUtils.isEmpty(list) || list.size() <= 20) {
            return;
        }
        firstUnReadMessageId = list.get(list.size() - 1).getStanzaId();
        chatBinding.tvJumpUnread.setVisibility(View.VISIBLE);
        chatBinding.tvJumpUnread.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            if (CommonUtils.isEmpty(firstUnReadMessageId)) {
                return;
            }
            chatBinding.tvJumpUnread.setVisibility(View.GONE);
            int unReadPosition = -1;
            // At the initial load messageInfo starts with this batch, so an index in list is also
            // an adapter position. The target is the batch's last element, so 30 unread messages
            // give index 29 and a scroll to 28.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStanzaId().equals(firstUnReadMessageId)) {
                    unReadPosition = i;
                }
            }
            if (unReadPosition > -1) {
                chatBinding.rvChat.scrollToPosition(unReadPosition - 1);
                // The auto-hide listener is detached, since the button is already gone.
                chatBinding.rvChat.removeOnScrollListener(onScrollListener);
            }
            firstUnReadMessageId = "";
        });
        // onScrollListener also hides the button once the user scrolls the oldest unread message
        // into view.
        chatBinding.rvChat.addOnScrollListener(onScrollListener);
    }

    /**
     * Empty once the jump has been used or the message was scrolled into view, which makes a later
     * tap return early.
     */
    private String firstUnReadMessageId = "";

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The check runs only when scrolling has come to rest.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
            judgingTheLocation(recyclerView);
        }

        private void judgingTheLocation(RecyclerView recyclerView) {
            if (recyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager manager = chatBinding.rvChat.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                //屏幕中第一个可见子项的 position
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                //屏幕中最后一个可见子项的 position
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                if (!CommonUtils.isEmpty(messageInfo)) {
                    // Scans the visible range; the size check skips positions beyond messageInfo.
                    // On a match the button hides and the listener detaches itself.
                    for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                        if (messageInfo.size() > i) {
                            if (messageInfo.get(i).getStanzaId().equals(firstUnReadMessageId)) {
                                chatBinding.tvJumpUnread.setVisibility(View.GONE);
                                chatBinding.rvChat.removeOnScrollListener(onScrollListener);
                                return;
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Bound command that shows the base class's empty view.
     */
    public BindingCommand empty = new BindingCommand(() -> {
        showEmptyView();
    });

    /**
     * 截屏监听
     */
    private ScreenShotListenManager screenShotListenManager;

    /**
     * Any earlier manager is stopped first, because initView can run again through onNewIntent. On
     * a screenshot taken while this activity is in the foreground, a screencast notice is sent to
     * the contact when the contact's setting asks for it.
     */
    private void initScreenShot() {
        if (screenShotListenManager != null)
            screenShotListenManager.stopListen();
        screenShotListenManager = ScreenShotListenManager.newInstance(mActivity);
        screenShotListenManager.setListener((imagePath, dateTaken) -> {
            if (SystemUtils.isForeground(mActivity)) {
                //主Activity位于最上层
                if (UserInfoUtils.getIsNeedNotice(mContactJid)) {
                    MessageUtils.sendScreencastNotice(MessageUtils.getMsgId(), mContactJid, MessageTable.MsgType.C2C_CHAT, NoticeScreencastMessage.ScreencastMode.NOTICE, ChatUtils.AuthorityType.c2c.name(), c2cUserId, orderId);
                }
            }
        });
        screenShotListenManager.startListen();
    }

    /**
     * 发送消息及点击事件监听
     */
    private void initInputManager() {
        // The saved draft for this conversation is handed to the input manager; onDestroy writes
        // the current text back under the same keys.
        String draftRecord = MessageRecordUtils.getDraftRecord(mContactJid, MessageRecordTable.MsgType.C2C_CHAT, ChatUtils.AuthorityType.c2c.name(), c2cUserId, orderId);
        mInputBoxManager = new C2CInputBoxManager(mActivity, (ActivityC2cChatBinding) mActivity.mBinding, mContactJid, nickName, c2cUserAvatar, mContactJid, draftRecord, messageInfo, c2cUserId, "" + orderId);
        mInputBoxManager.setContactJid(mContactJid);
        // Text send path: a pending quote is serialized and cleared so it applies to one message
        // only, then wrapped with the text into the extra. The row is shown before
        // MessageUtils.sendMessage runs, and the created message is returned to the input manager.
        mInputBoxManager.setOnSendMessageListener((type, o) -> {
            String content = CommonUtils.formatNull(o);
            //引用文本
            String quoteMessage = "";
            if (quoteMap != null) {
                quoteMessage = MessageTypeConfig.getQuoteMessageExtra(quoteMap);
                resetQuoteMessage();
            }
            quoteMessage = MessageTypeConfig.getTextMessageExtra(content, quoteMessage);
            MessageTable sendingMessage;
            // URL keeps its own view type; any other type reaching this listener is sent as TEXT.
            if (type.equals(MessageTable.ViewType.URL)) {
                sendingMessage = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "", content, "", quoteMessage, MessageTable.ViewType.URL, ChatUtils.AuthorityType.c2c.name(), c2cUserId + "", orderId);
            } else {
                sendingMessage = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "", content, "", quoteMessage, MessageTable.ViewType.TEXT, ChatUtils.AuthorityType.c2c.name(), c2cUserId + "", orderId);
            }
            updateUIAfterInsertMsg(sendingMessage, false);
            MessageUtils.sendMessage(sendingMessage);
            return sendingMessage;
        });
        mInputBoxManager.setMyOnAudioRecordListener((filePath, runLine) -> {
            // The recorded length is divided by 1000 with integer division, so 3500 becomes 3. The
            // voice row is created with the local file path, passed to the uploader and then
            // shown; upload_success and upload_failed events are matched back to it by stanza id.
            String voiceExtra = MessageTypeConfig.getVoiceMessageExtra("", CommonUtils.formatInt("" + (runLine / 1000)));
            MessageTable sendingMessage = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "", "", filePath, voiceExtra, MessageTable.ViewType.VOICE, ChatUtils.AuthorityType.c2c.name(), c2cUserId + "", orderId);
            UploadUtils.upVoice(mActivity, sendingMessage);
            updateUIAfterInsertMsg(sendingMessage, false);
        });
    }

    @Override
    public void onPause() {
        // Recording is stopped on MyTask's background step when the screen pauses; the other
        // callbacks only log.
        new MyTask<String>().setTaskListener(new MyTask.TaskListener() {
            @Override
            public void start() {
                EasyLog.Companion.getDEFAULT().d("task--", "start 开始了， 运行在主线程");
            }

            //doInBackground 运行在子线程，可实现耗时操作
            @Override
            public Object doInBackground(Object params) {
                if (mInputBoxManager != null) {
                    mInputBoxManager.stopRecording();
                }
                EasyLog.Companion.getDEFAULT().d("task--", "doInBackground ， 运行在子线程");
                return null;
            }

            @Override
            public void update(int progress) {

            }

            //result 运行在主线程，根据doInBackground返回值显示信息
            @Override
            public void result(Object res) {
                EasyLog.Companion.getDEFAULT().d("task--", "result ， 运行在主线程");
            }
        }).execute("");
        super.onPause();
    }

    @Override
    public void onStop() {
        // The shared static player is stopped, released and set to null only when it is currently
        // playing.
        if (ChatMediaManager.mediaPlayer != null && ChatMediaManager.mediaPlayer.isPlaying()) {
            ChatMediaManager.mediaPlayer.stop();
            ChatMediaManager.mediaPlayer.release();
            ChatMediaManager.mediaPlayer = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Clears the open-chat marker set in initView, stops the screenshot watch and releases the
        // input manager before the draft is saved.
        SpUtil.putString("CHAT_ING_ID", "");
        if (screenShotListenManager != null)
            screenShotListenManager.stopListen();
        if (mInputBoxManager != null) {
            mInputBoxManager.release();
        }
        new MyTask<String>().setTaskListener(new MyTask.TaskListener() {
            @Override
            public void start() {
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "start 开始了， 运行在主线程");
            }

            //doInBackground 运行在子线程，可实现耗时操作
            @Override
            public Object doInBackground(Object params) {
                // The current input text is stored as this conversation's draft on the background
                // step; initInputManager reads it back on the next entry.
                MessageRecordUtils.setDraftRecord(mContactJid, MessageRecordTable.MsgType.C2C_CHAT, UIUtils.getStrEditView(chatBinding.llInputBox.etContent), ChatUtils.AuthorityType.c2c.name(), c2cUserId, orderId);
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "doInBackground ， 运行在子线程");
                return null;
            }

            @Override
            public void update(int progress) {

            }

            //result 运行在主线程，根据doInBackground返回值显示信息
            @Override
            public void result(Object res) {
                EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "result ， 运行在主线程");
            }
        }).execute("");
        super.onDestroy();
    }

    /**
     * 动态添加消息并更新当前状态
     *
     * @param messageTable
     * @param isReceive
     */
    private void updateUIAfterInsertMsg(MessageTable messageTable, boolean isReceive) {
        // Null input does nothing. The list change runs on the UI thread: the message goes to
        // index 0, the bottom of the reversed list, and its stanza id is recorded so a later
        // receive_new_msg with the same id is ignored.
        if (messageTable == null) {
            return;
        }
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, messageTable);
            messageIdList.add(messageTable.getStanzaId());
            mChattingAdapter.notifyItemInserted(0);
            // Received messages scroll only when the user is near the bottom; own messages always
            // scroll and update the unread count.
            if (isReceive) {
                scrollToBottomIfNotAtBottom();
            } else {
                scrollToBottom();
                setOneMessageAsRead();
            }
        });
    }

    /**
     * 更新会话未读数
     */
    private void setOneMessageAsRead() {
        // Delegates to MessageRecordUtils.updateUnReadCount with this conversation's contact,
        // authority, peer and order keys.
        MessageRecordUtils.updateUnReadCount(mContactJid, MessageRecordTable.MsgType.C2C_CHAT, ChatUtils.AuthorityType.c2c.name(), c2cUserId, orderId);
    }

    /**
     * 设置所有信息为已读
     */
    private void setAllMessagesAsRead() {
        // Uses the C2C_CHAT ordinal rather than the enum value, together with the same
        // conversation keys.
        MessageRecordUtils.clearReadCount(mContactJid, MessageRecordTable.MsgType.C2C_CHAT.ordinal(), ChatUtils.AuthorityType.c2c.name(), c2cUserId, orderId);
    }

    /**
     * 当不在最底部时，显示一个快捷同步最新消息的按钮
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = chatBinding.rvChat.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            //屏幕中第一个可见子项的position(从0开始)
            int firstItemPosition = manager.findFirstVisibleItemPosition();
            // More than 4 rows above the newest means the user is reading history. Example: first
            // visible 10 shows the new-message button, whose tap scrolls down and marks everything
            // read; first visible 3 scrolls straight down and updates the unread count.
            if (firstItemPosition > 4) {
                chatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                chatBinding.tvJumpBottomNewMsg.setOnClickListener(v -> {
                    scrollToBottom();
                    chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    ThreadPool.newUITask(this::setAllMessagesAsRead);
                });
            } else {
                scrollToBottom();
                setOneMessageAsRead();
            }
        }
    }

    /**
     * Position 0 at offset 0 is the newest message in the reversed layout.
     */
    private synchronized void scrollToBottom() {
        if (chatBinding.rvChat.getLayoutManager() != null) {
            LinearLayoutManager layouter = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
            layouter.scrollToPositionWithOffset(0, 0);
        }
    }

    private void transmitMessage() {
        // Each selected row is converted through ChatAdapter.getMessageTableBean before the
        // forwardability check; the list then travels to ForwardActivity as a Serializable, with
        // this contact as userCode and an empty groupId.
        List<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (CommonUtils.isEmpty(selectRecords)) {
            MyToastUtils.show(R.string.select_transmit);
            return;
        }
        List<MessageTable> messageList = new ArrayList<>();
        for (MessageTable bean : selectRecords) {
            messageList.add(ChatAdapter.getMessageTableBean(bean));
        }
        if (!ChatUtils.checkIsCanTransmit(messageList)) {
            MyToastUtils.show(R.string.can_not_transmit);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("messageList", (Serializable) messageList);
        bundle.putString("userCode", mContactJid);
        bundle.putString("groupId", "");
        startActivity(ForwardActivity.class, bundle);

    }

    /**
     * Kept so removeRxBus can unregister the same subscription.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent on the bus arrives here and is handled on the UI thread.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent ->
                        ThreadPool.newUITask(() -> {
                            String eventKey = msgEvent.getBussinessKey();
                            String id = CommonUtils.formatNull(msgEvent.getOneValue());
                            MessageTable messageTable = msgEvent.getMessageTable();
                            // For these six keys the event's message must exist and belong to this
                            // conversation, with C2C authority, the same contact and the C2C_CHAT
                            // type; otherwise the event is dropped. Other keys skip this filter.
                            if (eventKey.equals("WITHDRAW_MESSAGE")
                                    || eventKey.equals("upload_success") || eventKey.equals("upload_failed")
                                    || eventKey.equals("receipt_message") || eventKey.equals("receive_new_msg")
                                    || eventKey.equals("UPDATE_message_after_other_delete")) {
                                if (messageTable == null) {
                                    return;
                                }
                                if (!ChatUtils.isC2CChat(MessageUtils.getAuthority(messageTable.getAuthorityType()))) {
                                    return;
                                }
                                if (!messageTable.getContactJid().equals(mContactJid)) {
                                    return;
                                }
                                if (!messageTable.getMsgType().equals(MessageTable.MsgType.C2C_CHAT)) {
                                    return;
                                }
                            }
                            // Size captured before the switch; the loops below walk from the end,
                            // the oldest row, toward index 0.
                            int allSize = messageInfo.size();//获取当前聊天界面消息列表
                            // A new message whose stanza id is already loaded, such as one added
                            // through updateUIAfterInsertMsg, is ignored.
                            if (eventKey.equals("receive_new_msg")) {
                                String stanzaId = messageTable.getStanzaId();
                                if (messageIdList.contains(stanzaId)) {
                                    return;
                                }
                            }
                            int i;
                            MessageTable temp;
                            switch (eventKey) {
                                case "stop_audio_video_play":
                                    // Stops the shared player and sets voice status 2 on every
                                    // loaded row.
                                    if (ChatMediaManager.isPlay()) {
                                        ChatMediaManager.stopAndReleaseMedia();
                                        messageInfo.forEach(info -> info.setVoiceStatus(2));
                                        mChattingAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case "DELETE_MESSAGE_MYSELF":
                                    // Searches from the oldest end; on a hit both the id set and
                                    // the list drop the row before a full redraw.
                                    String deleteId = CommonUtils.formatNull(msgEvent.getOneValue());
                                    int deletePosition = -1;
                                    for (int j = messageInfo.size() - 1; j >= 0; j--) {
                                        if (messageInfo.get(j).getStanzaId().equals(deleteId)) {
                                            deletePosition = j;
                                            break;
                                        }
                                    }
                                    if (deletePosition > -1) {
                                        messageIdList.remove(deleteId);
                                        messageInfo.remove(deletePosition);
                                        mChattingAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case "SEND_MESSAGE_FAILED": // 发送失败
                                    // The id comes from the event's single value, and both sides
                                    // are compared through formatNull; the first match from the
                                    // oldest end is marked failed.
                                    for (int k = allSize - 1; k >= 0; k--) {
                                        temp = messageInfo.get(k);
                                        if (CommonUtils.formatNull(temp.getStanzaId()).equals(id)) {
                                            temp.setStatus(MessageTable.Status.SEND_FAIL);
                                            mChattingAdapter.notifyItemChanged(k);
                                            break;
                                        }
                                    }
                                    break;
                                case "send_success": // 发送成功
                                    for (int l = allSize - 1; l >= 0; l--) {
                                        temp = messageInfo.get(l);
                                        if (CommonUtils.formatNull(temp.getStanzaId()).equals(id)) {
                                            temp.setStatus(MessageTable.Status.SENT_SUCCESS);
                                            mChattingAdapter.notifyItemChanged(l);
                                            break;
                                        }
                                    }
                                    break;
                                case "quote_message":
                                    String message;
                                    // The quote map stays set even when jsonMessage cannot be
                                    // parsed; the preview then shows empty text, and the next send
                                    // still consumes the quote.
                                    quoteMap = msgEvent.getBussinessMap();
                                    String jsonMessage = CommonUtils.formatNull(quoteMap.get("jsonMessage"));
                                    try {
                                        JSONObject jsonObject = new JSONObject(jsonMessage);
                                        message = jsonObject.getString("content");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        message = "";
                                    }
                                    SpannableString spannableString = SpannableMaker.buildEmotionSpannable(chatBinding.llInputBox.etContent.getContext(), message, 0);
                                    chatBinding.llInputBox.layoutQuote.setVisibility(View.VISIBLE);
                                    chatBinding.llInputBox.tvQuoteHint.setText(spannableString);
                                    chatBinding.llInputBox.tvReplyName.setText(String.format(ResUtils.getString(R.string.reply_to), nickName));
                                    break;
                                case "WITHDRAW_MESSAGE_BODY":
                                    HashMap<String, Object> mapWB = msgEvent.getBussinessMap();
                                    // Withdrawn text is appended to the input box, with emotion
                                    // marks rendered as images.
                                    String body = CommonUtils.formatNull(mapWB.get("body"));
                                    SpannableString emotionMarkSpannableString = SpannableMaker.buildEmotionSpannable(chatBinding.llInputBox.etContent.getContext(), body, 0);
                                    chatBinding.llInputBox.etContent.getText().append(emotionMarkSpannableString);
                                    break;
                                case "upload_failed":
                                    // On a match the row is marked failed, persisted and the list
                                    // scrolled to the bottom; return ends handling of this event.
                                    for (int j = allSize - 1; j >= 0; j--) {
                                        MessageTable bean = messageInfo.get(j);
                                        if (bean.getStanzaId().equals(messageTable.getStanzaId())) {
                                            bean.setStatus(MessageTable.Status.SEND_FAIL);
                                            mChattingAdapter.notifyItemChanged(j);
                                            MessageDbUtils.updateMessageTable(bean);
                                            scrollToBottom();
                                            return;
                                        }
                                    }
                                    break;
                                case "upload_success":
                                    // Voice, file and image uploads copy the new extra into the
                                    // loaded row, persist it and scroll down; other view types are
                                    // ignored.
                                    MessageTable.ViewType viewType = messageTable.getViewType();
                                    if (viewType == MessageTable.ViewType.VOICE || viewType == MessageTable.ViewType.FILE) {//语音或文件
                                        for (int j = allSize - 1; j >= 0; j--) {
                                            MessageTable bean = messageInfo.get(j);
                                            if (bean.getStanzaId().equals(messageTable.getStanzaId())) {
                                                bean.setExtra(messageTable.getExtra());
                                                mChattingAdapter.notifyItemChanged(j);
                                                MessageDbUtils.updateMessageTable(bean);
                                                scrollToBottom();
                                                break;
                                            }
                                        }
                                    } else if (viewType == MessageTable.ViewType.IMAGE) {//图片
                                        for (int j = allSize - 1; j >= 0; j--) {
                                            MessageTable bean = messageInfo.get(j);
                                            if (bean.getStanzaId().equals(messageTable.getStanzaId())) {
                                                bean.setExtra(messageTable.getExtra());
                                                mChattingAdapter.notifyItemChanged(j);
                                                MessageDbUtils.updateMessageTable(bean);
                                                scrollToBottom();
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                case "AUDIO_AND_VIDEO_CALLBACK":
                                    // Acts only while the video button is visible; value "1"
                                    // starts a voice call, any other value a video call.
                                    boolean visible = chatBinding.toolBar.tvVideo.getVisibility() == View.VISIBLE;
                                    if (visible) {
                                        if ("1".equals(msgEvent.getOneValue())) {
                                            mInputBoxManager.btnVoice();
                                        } else {
                                            mInputBoxManager.btnVideo();
                                        }
                                    }
                                    break;
                                case "update_image_upload_progress":
                                    // getPosition writes the event's int value into the row's
                                    // voice status field before the row is redrawn.
                                    int index = getPosition(id, msgEvent.getOneIntValue());
                                    if (index > -1) {
                                        mChattingAdapter.notifyItemChanged(index);
                                        System.out.println("上传进度更新： 下标为 " + index + "进度为：" + msgEvent.getOneIntValue());
                                    }
                                    break;
                                case "refresh_chat_wallpaper":
                                    changeWallpaper(msgEvent.getOneIntValue());
                                    break;
                                case "refresh_chat_font_size":
                                    // A font change rebuilds the adapter and its list listeners
                                    // with the new size.
                                    initChatAdapter(msgEvent.getOneIntValue());
                                    break;
                                case "CLEAR_RECORD_REFRESH_CHAT_LIST"://刷新聊天界面
                                    // Reloads from storage and leaves multi-select mode.
                                    messageInfo.clear();
                                    messageIdList.clear();
                                    getData(true);
                                    mChattingAdapter.setSendMore(false);
                                    chatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
                                    break;
                                case "REFRESH_CHAT_LIST":
                                    // Leaves multi-select mode, restores the header and after 10
                                    // ms scrolls to the newest row unless allowSliding is false at
                                    // that moment.
                                    moveToEndDelay.call(10);
                                    mChattingAdapter.setSendMore(false);
                                    chatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
                                    chatBinding.toolBar.ivBack.setVisibility(View.VISIBLE);
                                    chatBinding.toolBar.ivImage.setVisibility(View.VISIBLE);
                                    chatBinding.toolBar.tvContent.setVisibility(View.VISIBLE);
                                    chatBinding.toolBar.tvCancel.setVisibility(View.GONE);
                                    break;
                                case "set_remark_success":
                                    chatBinding.toolBar.tvContent.setText(
                                            UserInfoUtils.getUserShowName(mContactJid));
                                    break;
                                case "ACTION_DOWN":
                                    // ACTION_DOWN and ACTION_CANCEL toggle allowSliding, which
                                    // gates the delayed scroll in moveToEndDelay.
                                    allowSliding = false;
                                    break;
                                case "receive_new_msg":
                                    // Reached only after the conversation filter and the duplicate
                                    // check above.
                                    updateUIAfterInsertMsg(messageTable, true);
                                    mChattingAdapter.resetReadPopupWindows();//刷新已读popupWindow
                                    break;
                                case "EventSendFriendMore":
                                    // Enters multi-select mode: the keyboard and bottom panel
                                    // close, the select bar shows, and the header is replaced by
                                    // the cancel button.
                                    this.mActivity.runOnUiThread(() -> {
                                        SystemUtils.closeSoftKeyBoard(mActivity);
                                        chatBinding.llInputBox.llSendMore.setVisibility(View.VISIBLE);
                                        chatBinding.toolBar.ivBack.setVisibility(View.GONE);
                                        chatBinding.toolBar.ivImage.setVisibility(View.GONE);
                                        chatBinding.toolBar.tvContent.setVisibility(View.GONE);
                                        chatBinding.toolBar.tvCancel.setVisibility(View.VISIBLE);
                                        mInputBoxManager.hideBottomLayout();
                                    });
                                    break;
                                case "need_scroll_bottom":
                                case "scroll_bottom":
                                    ThreadPool.newUITask(this::scrollToBottom);
                                    break;
                                case "WITHDRAW_MESSAGE"://撤销消息
                                    for (i = 0; i < allSize; i++) {
                                        MessageTable bean = messageInfo.get(i);
                                        if (CommonUtils.formatNull(bean.getStanzaId()).equals(id)) {
                                            // The id here is the event's single value; the
                                            // matching row takes its fields from the event's
                                            // message.
                                            bean.update(messageTable);
                                            mChattingAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    break;
                                case "UPDATE_message_after_other_delete":
                                    // Replaces the view type and body of the row the other side
                                    // deleted.
                                    String otherDeleteId = CommonUtils.formatNull(messageTable.getStanzaId());
                                    for (i = allSize - 1; i >= 0; i--) {
                                        MessageTable bean = messageInfo.get(i);
                                        if (bean.getStanzaId().equals(otherDeleteId)) {
                                            bean.setViewType(messageTable.getViewType());
                                            bean.setBody(messageTable.getBody());
                                            mChattingAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    break;
                                case "receipt_message":
                                    // id is replaced with the event message's stanza id; the
                                    // receipt time is copied only for HAVE_READ.
                                    id = CommonUtils.formatNull(messageTable.getStanzaId());
                                    for (i = allSize - 1; i >= 0; i--) {
                                        MessageTable messageModel = messageInfo.get(i);
                                        if (id.equals(messageModel.getStanzaId())) {
                                            messageModel.setStatus(messageTable.getStatus());
                                            if (messageTable.getStatus().equals(MessageTable.Status.HAVE_READ)) {
                                                messageModel.setReceiptTime(messageTable.getReceiptTime());
                                            }
                                            mChattingAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    break;
                                case "ACTION_CANCEL":
                                    allowSliding = true;
                                    break;
                                case "hide_quick_message":
                                case "show_message_pop_menu":
                                    mInputBoxManager.hideQuickMessage();
                                    break;
                                case "online_change":
                                    // Refreshes the online status only for the open contact.
                                    if (id.equals(mContactJid)) {
                                        checkOnline();
                                    }
                                    break;
                                case "UPDATE_LOCAL_PATH":
                                    // The new local path is set on the row whose stanza id matches
                                    // the map's messageId.
                                    HashMap<String, Object> map = msgEvent.getBussinessMap();
                                    String messageId = CommonUtils.formatNull(map.get("messageId"));
                                    String localPath = CommonUtils.formatNull(map.get("localPath"));
                                    for (i = allSize - 1; i >= 0; i--) {
                                        MessageTable bean = messageInfo.get(i);
                                        if (CommonUtils.formatNull(bean.getStanzaId()).equals(messageId)) {
                                            bean.setLocalPath(localPath);
                                            mChattingAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                    break;
                                case "del_friend":
                                case "receive_delete_friend":
                                    if (id.equals(mContactJid)) {
                                        this.mActivity.finish();
                                    }
                                    break;
                                case "UPDATE_MESSAGE_DOWNLOAD_IMAGE":
                                    // Only the stored extra changes; no redraw is requested.
                                    for (i = allSize - 1; i >= 0; i--) {
                                        MessageTable bean = messageInfo.get(i);
                                        if (bean.getStanzaId().equals(messageTable.getStanzaId())) {
                                            bean.setExtra(messageTable.getExtra());
                                            break;
                                        }
                                    }
                                    break;
                                case "grab_red_envelope_success": //抢到红包
                                case "grab_red_envelope_failed": //未抢到红包
                                case "update_red_packet": //更新红包状态
                                    // Red packet rows are matched by packet id and take the
                                    // event's status; the case then falls into default, which only
                                    // breaks.
                                    long redPacketId = CommonUtils.formatLong(msgEvent.getOneLongValue());
                                    for (i = allSize - 1; i >= 0; i--) {
                                        MessageTable bean = messageInfo.get(i);
                                        if (bean.getViewType().ordinal() == MessageTable.ViewType.RED_ENVELOPE.ordinal()) {
                                            if (redPacketId == bean.getRedPacketId()) {
                                                bean.setRedPacketStatus(messageTable.getRedPacketStatus());
                                                mChattingAdapter.notifyItemChanged(i);
                                                break;
                                            }
                                        }
                                    }
                                default:
                                    break;
                            }
                        }));
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Cleared by ACTION_DOWN and set again by ACTION_CANCEL.
     */
    private boolean allowSliding = true;

    /**
     * 延时滑动到最新一条
     */
    private final BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer delayMillis) {
            // The delay is posted on the input field's handler, and allowSliding is checked when
            // the delay ends, not when call runs.
            chatBinding.llInputBox.etContent.postDelayed(() -> {
                if (allowSliding) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
                    if (layoutManager != null)
                        layoutManager.scrollToPositionWithOffset(0, 0);
                }
            }, delayMillis);
        }
    };

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Unregisters the subscription made in registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Searches from the oldest end for the stanza id, writes voiceStatus into that row and returns
     * its index, or -1 when the message is not loaded.
     */
    public int getPosition(String messageId, int voiceStatus) {
        for (int k = messageInfo.size() - 1; k >= 0; k--) {
            if (messageInfo.get(k).getStanzaId().equals(messageId)) {
                messageInfo.get(k).setVoiceStatus(voiceStatus);
                return k;
            }
        }
        return -1;
    }
}
