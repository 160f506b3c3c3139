/*
 * Drives the one-to-one circle chat screen. It reads the contact and circle ids from the launching
 * Intent and loads the conversation from the local message database in pages. It keeps one
 * newest-first message list that the RecyclerView adapter, the input box manager and the RxBus
 * handler all share. Setup in initView runs in a fixed order: the input box manager and the
 * adapter are built before friend status and data loading use them. The remote profile, dislike
 * and online checks finish later and then unlock or lock the input box. Send, receive, withdraw,
 * upload and read-receipt events arrive on the RxBus and are matched to list rows by stanza id,
 * while the lifecycle callbacks save the draft, stop recording and release listeners.
 */
package com.zenremex.easypay.circle.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.DislikeMeBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.databinding.ActivityMfCircleChatBinding;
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
import com.zenremex.objectbox.CircleContactTable;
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

/**
 * Also the pull-to-refresh listener for plRefresh, so a pull loads the next older page through
 * getData(false).
 */
public class CircleChatViewModel extends BaseMVVMViewModel implements PullToRefreshChatLayout.RefreshListener {
    /**
     * Cast from the activity's binding at the start of initView; every view access in this class
     * goes through it, so nothing here may run before initView.
     */
    private ActivityMfCircleChatBinding chatBinding;
    public ChatAdapter mChattingAdapter = null;
    /**
     * Conversation key used for every database query, unread-count update, draft and RxBus filter;
     * formatNull turns a missing extra into a non-null value.
     */
    private String mContactJid;//用户id
    /**
     * When greater than 1, the first getData call loads around this time instead of loading the
     * unread list; getData then resets it to 0 so later pages use the normal offset query.
     */
    private long messageSearchTime;//消息检索时间
    /**
     * Stanza id to scroll to after the first load; getData clears it once it has been searched, so
     * the scroll happens at most once per initView.
     */
    private String messageSearchId;//消息检索id
    private String nickname;//昵称
    private String avatarUrl;//头像
    /**
     * Set only when more than 20 unread messages were loaded; the unread scroll listener and the
     * jump button both compare rows against it, and the empty string means no target is pending.
     */
    private String firstUnReadMessageId = "";//第一条未读消息id
    /**
     * Cleared by the ACTION_DOWN event and set again by ACTION_CANCEL; moveToEndDelay skips its
     * delayed scroll while it is false, so a finger on the list is not pulled to the bottom.
     */
    private boolean allowSliding = true;//可以滑动
    public CircleInputBoxManager mInputBoxManager;
    /**
     * Shared by reference with ChatAdapter and CircleInputBoxManager, so all edits must happen on
     * the UI thread and be followed by a matching notify call. Index 0 is the newest message,
     * which the reversed layout draws at the bottom.
     */
    private final List<MessageTable> messageInfo = new ArrayList<>();//聊天消息内容集合
    private final HashSet<String> messageIdList = new HashSet<>();//聊天id集合（避免消息的重新获取与消息的插入重复）
    /**
     * Item count at the last scroll-triggered page load; a new load fires only after the count
     * grows past it, so one scroll gesture cannot start the same page twice.
     */
    private int lastLoadedMessageCount = 0;
    /**
     * Holds the quote chosen through the quote_message event until the next text send uses it or
     * the close button clears it; null means no quote.
     */
    private HashMap<String, Object> quoteMap;
    /**
     * Read from preferences as an int, where -1 means none was picked, and passed to the adapter
     * as its font value.
     */
    private float pickedFontSize;
    private ScreenShotListenManager screenShotListenManager;
    /**
     * Read from preferences with -1 as the default; changeWallpaper maps 0 to 8 to fixed
     * backgrounds and any other value, including -1, to white.
     */
    private int wallpaperId;
    /**
     * Kept so removeRxBus can cancel the same subscription that registerRxBus created.
     */
    private Disposable mSubscription;
    private String circleUserId;
    /**
     * Public event keys. The RxBus switch below handles the two friend-deletion keys among them by
     * closing the screen when the event value equals the current contact.
     */
    public static final String[] needToHandle = {"receive_delete_friend", "del_friend", "receive_block_change", "BAN_USER"};
    /**
     * Set by the profile request and read again inside the dislike callback; dislikeMe is only
     * started after this field has been assigned.
     */
    private MFUserInfoBean userInfoBean;

    /**
     * Added only by initUnReadListener. It removes itself once the first unread row scrolls into
     * view, and the jump click removes it as well.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checks only after a fling or drag settles, so the visible range is stable.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                judgingTheLocation(recyclerView);
            }
        }

        /**
         * 判断位置
         */
        private void judgingTheLocation(RecyclerView recyclerView) {
            if (recyclerView == null) return;
            // Reads the positions from the chat RecyclerView's own layout manager rather than from
            // the argument.
            RecyclerView.LayoutManager mLayoutManager = chatBinding.rvChat.getLayoutManager();
            if (mLayoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearManager = (LinearLayoutManager) mLayoutManager;
                int firstItem = linearManager.findFirstVisibleItemPosition();
                int lastItem = linearManager.findLastVisibleItemPosition();
                if (CommonUtils.isEmpty(messageInfo)) return;
                // Visible adapter positions equal indexes in messageInfo, because the adapter is
                // built on that same list; the size check guards against positions that have no
                // backing row.
                for (int i = firstItem; i <= lastItem; i++) {
                    if (messageInfo.size() > i && messageInfo.get(i).getStanzaId().equals(firstUnReadMessageId)) {
                        // The target unread row is now on screen, so the jump button is no longer
                        // needed and the listener stops running on every idle scroll.
                        chatBinding.tvJumpUnread.setVisibility(View.GONE);
                        chatBinding.rvChat.removeOnScrollListener(onScrollListener);
                        return;
                    }
                }
            }
        }
    };
    /**
     * Binds the base view model's showEmptyView to the layout.
     */
    public BindingCommand empty = new BindingCommand<>(this::showEmptyView);

    public CircleChatViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    /**
     * A new Intent may name another contact, so the whole screen is rebuilt from it before the
     * base class handles the call.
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
     * Rebuilds all state from the Intent. It runs from onCreate and again from onNewIntent, so
     * every step must tolerate being repeated on the same activity.
     */
    public void initView(Intent intent) {
        chatBinding = (ActivityMfCircleChatBinding) mActivity.mBinding;

        mContactJid = CommonUtils.formatNull(intent.getStringExtra("contactJid"));
        // Read from the activity's current Intent, not from the parameter, so in onNewIntent this
        // keeps the value the activity already holds.
        circleUserId = mActivity.getIntent().getStringExtra("circleUserId");
        nickname = CommonUtils.formatNull(intent.getStringExtra("nickname"));
        avatarUrl = CommonUtils.formatNull(intent.getStringExtra("avatarUrl"));
        messageSearchId = CommonUtils.formatNull(intent.getStringExtra("messageSearchId"));
        messageSearchTime = CommonUtils.formatLong(intent.getLongExtra("messageSearchTime", 0L));
        wallpaperId = SpUtil.getInt(SpUtil.CHAT_WALLPAPER_ID, -1);
        pickedFontSize = SpUtil.getInt(SpUtil.PICKED_FONT_VALUE, -1);
        // Records which contact is open; onDestroy writes an empty string back to clear it.
        SpUtil.putString("CHAT_ING_ID", mContactJid);

        chatBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        chatBinding.toolBar.ivRight.setVisibility(View.GONE);

        // The helper order matters: initInputManager must come before initFriendStatus, which
        // calls the input box manager, and initChatAdapter must come before getData, which
        // notifies the adapter. queryFriend only starts a request whose callback runs later.
        initUserInfo();
        queryFriend(mContactJid);
        initInputManager();
        initFriendStatus(false, true);
        initChatAdapter(pickedFontSize);
        getData(true);
        changeWallpaper(wallpaperId);

        // Cancelling the notification and clearing the unread count run off the UI thread.
        // Listener setup waits for the UI hop afterwards, so the unread-refresh broadcast goes out
        // only after the count is cleared.
        ThreadPool.newTask(() -> {
            NotificationUtils.cancelNotification(NotificationIdDbUtils.getNotificationId(mContactJid, false));

            setAllMessagesAsRead();

            ThreadPool.newUITask(() -> {
                initListener();
                initScreenShot();
                RxBus.getDefault().post(new MsgEvent("refresh_circle_un_read"));
            });
        });

    }

    /**
     * Sets up the multi-select action bar: collect and delete are shown, forwarding and share are
     * hidden. Each button ignores rapid repeat taps.
     */
    private void initListener() {
        chatBinding.llInputBox.ivQuoteClose.setOnClickListener(view -> resetQuoteMessage());
        chatBinding.llInputBox.ivSendMoreZf.setVisibility(View.GONE);
        chatBinding.llInputBox.ivSendMoreCollection.setVisibility(View.VISIBLE);
        chatBinding.llInputBox.ivSendMoreShare.setVisibility(View.GONE);
        chatBinding.llInputBox.ivSendMoreCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastDoubleClick()) return;
                collectMessageList();
                // Broadcast right after the collect request is queued; the REFRESH_CHAT_LIST case
                // of this class's own RxBus handler then leaves multi-select mode and scrolls to
                // the bottom.
                RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST"));
            }
        });
        chatBinding.llInputBox.ivSendMoreDelete.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) return;
            mChattingAdapter.deleteMessage();
        });
    }

    /**
     * Maps the stored wallpaper index to a background for the refresh layout. For example 3
     * selects the light blue drawable, and -1 or 9 fall through to white.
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
     * Turns the selected rows into collect request maps. A toast explains the reason when nothing
     * is selected or ChatUtils rejects the selection.
     */
    private void collectMessageList() {
        List<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (CommonUtils.isEmpty(selectRecords)) {
            MyToastUtils.show(R.string.please_select_collect_message);
            return;
        }
        if (!ChatUtils.checkIsCanCollect(selectRecords)) {
            MyToastUtils.show(R.string.collect_message_hint);
            return;
        }
        List<HashMap<String, Object>> datas = new ArrayList<>();
        MessageTable.ViewType viewType = null;
        for (MessageTable record : selectRecords) {
            // These defaults reset for each record, so every type sends only its own fields and
            // leaves the rest empty or 0.0.
            String content = "";
            String imageThumb = "";
            String imageUrl = "";
            String targetUrl = "";
            String fileUrl = "";
            String address = "";
            String addressName = "";
            double longitude = 0.0;
            double latitude = 0.0;
            viewType = record.getViewType();
            // Types that are not listed keep every default. Each listed case other than TEXT and
            // URL parses the record's extra JSON into its own message model with Gson.
            switch (viewType) {
                case TEXT:
                case URL:
                    content = record.getBody();
                    break;
                case IMAGE:
                    ImageMessage imageMessage = new Gson().fromJson(record.getExtra(), ImageMessage.class);
                    imageUrl = imageMessage.getImageUrl();
                    break;
                case VOICE:
                    VoiceMessage voiceMessage = new Gson().fromJson(record.getExtra(), VoiceMessage.class);
                    // For voice, the model's content field goes into the thumbnail slot of the
                    // map.
                    imageThumb = voiceMessage.getContent();
                    break;
                case VIDEO:
                    SightMessage sightsMessage = new Gson().fromJson(record.getExtra(), SightMessage.class);
                    targetUrl = sightsMessage.getSightUrl();
                    imageUrl = sightsMessage.getContent();
                    break;
                case ADDRESS:
                    LocationMessage locationMessage = new Gson().fromJson(record.getExtra(), LocationMessage.class);
                    address = locationMessage.getAddress();
                    addressName = locationMessage.getName();
                    longitude = locationMessage.getLongitude();
                    latitude = locationMessage.getLatitude();
                    break;
                case FILE:
                    FileMessage fileMessage = new Gson().fromJson(record.getExtra(), FileMessage.class);
                    fileUrl = fileMessage.getFileUrl();
                    content = fileMessage.getName();
                    break;
            }
            // The contact jid is parsed as a number and passed as the author value of the map.
            long auth = CommonUtils.formatLong(record.getContactJid());
            HashMap<String, Object> collectMap =
                    ChatUtils.getCollectMap(viewType, auth, 0, content, imageThumb, targetUrl, imageUrl, fileUrl, address,
                            addressName, longitude, latitude);
            datas.add(collectMap);
        }
        // All maps go in one request, and the success toast is shown from its callback.
        ChatUtils.collectMessageList(datas, () -> MyToastUtils.show(R.string.collection_success));
    }

    /**
     * Hides the quote bar and drops the pending quote, so the next text message is sent without
     * quote data.
     */
    private void resetQuoteMessage() {
        chatBinding.llInputBox.layoutQuote.setVisibility(View.GONE);
        quoteMap = null;
    }

    /**
     * Always disables the input first. It returns with input still disabled when no cached circle
     * contact exists, which happens before queryFriend has saved one. Once data exists it sets the
     * title, avatar, profile tap, feature panel and call buttons.
     */
    private void initUserInfo() {
        initBtnDefault();
        CircleContactTable user = CircleUserInfoUtils.getUser(mContactJid, circleUserId);
        if (user == null) return;
        chatBinding.toolBar.tvContent.setText(nickname);
        // The avatar comes from the cached contact and replaces the value given in the Intent; the
        // same field is also handed to the input box manager.
        avatarUrl = CommonUtils.formatNull(user.getAvatar());
        ImageLoaderUtils.loadHeadImageGender(mActivity, avatarUrl, chatBinding.toolBar.ivImage, user.getGender());
        chatBinding.toolBar.ivImage.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            CircleUtils.jumpToMFUserDetails(mActivity, CommonUtils.formatLong(circleUserId));
        });
        initFeaturesView();
        // Called with true here, so the call buttons stay hidden until dislikeMe reports that
        // calls are allowed.
        initCustomServiceStatus(true);
    }

    /**
     * Shows the voice and video call buttons only when the caller passes false, a nim_token is
     * stored and the matching open_voice_chat or open_video_chat flag is on. For example, with
     * false, a token and only the voice flag on, just tvCall is shown.
     */
    private void initCustomServiceStatus(boolean isCustomService) {
        chatBinding.toolBar.tvCall.setVisibility(isCustomService
                        || CommonUtils.isEmpty(SpUtil.getString("nim_token", ""))
                        || !SpUtil.getBoolean("open_voice_chat", false)
                ? View.GONE
                : View.VISIBLE);
        chatBinding.toolBar.tvVideo.setVisibility(isCustomService
                        || CommonUtils.isEmpty(SpUtil.getString("nim_token", ""))
                        || !SpUtil.getBoolean("open_video_chat", false)
                ? View.GONE
                : View.VISIBLE);
        chatBinding.toolBar.tvCall.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            mInputBoxManager.btnVoice();
        });
        chatBinding.toolBar.tvVideo.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            mInputBoxManager.btnVideo();
        });
    }

    /**
     * Fetches the circle profile for the contact. The result is written to the local circle cache
     * in the background and initUserInfo runs again on the UI thread, so the header fills in even
     * when there was no cached contact at first.
     */
    private void queryFriend(String userId) {
        showDialog();
        CircleRetrofitProvider.getInstance().create(CircleApi.class).getUserInfoByICanId(CommonUtils.formatLong(userId))
                .enqueue(new CircleHttpCallback<MFUserInfoBean>() {
                    @Override
                    public void onResult(MFUserInfoBean bean) {
                        userInfoBean = bean;
                        ThreadPool.newTask(() -> {
                            CircleUserInfoUtils.saveCircleUserInfo(bean);
                            ThreadPool.newUITask(() -> {
                                initUserInfo();
                                hideDialog();
                                // The id from the server is compared with the circleUserId from
                                // the Intent. A match goes on to the dislike and online checks; a
                                // mismatch shows the user_has_logout_hint text and locks the
                                // input, the avatar tap and circle navigation.
                                if (circleUserId.equals(userInfoBean.getId() + "")) {
                                    dislikeMe(circleUserId);
                                    checkOnline();
                                } else {
                                    chatBinding.toolBar.ivImage.setOnClickListener(null);
                                    mChattingAdapter.setCanJumpCircle(false);
                                    chatBinding.tvCircleHint.setText(R.string.user_has_logout_hint);
                                    // Passing true for both flags shows the dislike layout, hides
                                    // the disabled layout and disables every input control.
                                    initFriendStatus(true, true);
                                    initCustomServiceStatus(true);
                                }
                            });
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    /**
     * Asks whether the contact dislikes the current user and then sets the final input and call
     * button state from that answer and from the profile's enable flag.
     */
    private void dislikeMe(String userId) {
        showDialog();
        CircleRetrofitProvider.getInstance().create(CircleApi.class).dislikeMe(CommonUtils.formatLong(userId))
                .enqueue(new CircleHttpCallback<DislikeMeBean>() {
                    @Override
                    public void onResult(DislikeMeBean bean) {
                        ThreadPool.newUITask(() -> {
                            hideDialog();
                            // Example: isDislikeMe false and isEnable true unlock the input and
                            // show call buttons where the preferences allow them; either flag the
                            // other way locks both.
                            initFriendStatus(bean.isDislikeMe(), userInfoBean.isEnable());
                            initCustomServiceStatus(bean.isDislikeMe() || !userInfoBean.isEnable());
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    /**
     * Uses the main API rather than the circle API and looks the contact up by jid. The status row
     * is shown only after a successful reply.
     */
    private void checkOnline() {
        RetrofitProvider.getInstance().create(Api.class).checkOnline(mContactJid).enqueue(new HttpCallback<CheckOnlineBean>() {
            @Override
            public void onResult(CheckOnlineBean bean) {
                chatBinding.toolBar.layoutStatus.setVisibility(View.VISIBLE);
                if (bean.isOnline()) {
                    chatBinding.toolBar.tvStatus.setText(R.string.online);
                    chatBinding.toolBar.ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_on_line));
                } else {
                    long lastLoginTime = bean.getLastOnlineTime();
                    // A last online time of 0 or less has no timestamp to show, so plain offline
                    // text is used instead.
                    if (lastLoginTime > 0) {
                        // The year is left out when the last login happened in the current year;
                        // older times use the year-month-day format.
                        if (DateFormatUtil.getTimeWithYear(lastLoginTime) == DateFormatUtil.getCurrentYear()) {
                            chatBinding.toolBar.tvStatus.setText(
                                    StringUtil.format2String(ResUtils.getString(R.string.last_login_colon), DateFormatUtil.longToMMDDHHmm(lastLoginTime)));
                        } else {
                            chatBinding.toolBar.tvStatus.setText(
                                    StringUtil.format2String(ResUtils.getString(R.string.last_login_colon), DateFormatUtil.longToYYYYMMDDHHmm(lastLoginTime)));
                        }
                    } else {
                        chatBinding.toolBar.tvStatus.setText(R.string.offline);
                    }
                    chatBinding.toolBar.ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_off_line));
                }
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * The input is usable only when the contact does not dislike the user and canSend is true. For
     * example, (false, true) enables every control, while (true, true) shows the dislike banner
     * and greys the controls out.
     */
    private void initFriendStatus(boolean disLikeMeStatus, boolean canSend) {
        boolean friend = !disLikeMeStatus && canSend;
        chatBinding.layoutDislike.setVisibility(disLikeMeStatus ? View.VISIBLE : View.GONE);
        chatBinding.layoutEnable.setVisibility(canSend ? View.GONE : View.VISIBLE);
        chatBinding.llInputBox.getRoot().setEnabled(friend);
        chatBinding.llInputBox.btnMore.setEnabled(friend);
        chatBinding.llInputBox.btVoiceOrText.setEnabled(friend);
        chatBinding.llInputBox.btEmotion.setEnabled(friend);
        chatBinding.llInputBox.btSend.setEnabled(friend);
        chatBinding.llInputBox.etContent.setEnabled(friend);
        if (friend) {
            // Swaps the input box check images to match the enabled or disabled state.
            mInputBoxManager.setDefaultCheckImage();
        } else {
            mInputBoxManager.setDefaultGrayCheckImage();
        }
    }

    /**
     * Locked starting state, used before any profile data has arrived.
     */
    private void initBtnDefault() {
        chatBinding.layoutFriend.setVisibility(View.GONE);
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
     * Builds a new adapter on the shared messageInfo list. The font-size event runs this again,
     * which sets a new adapter and layout manager and adds another set of scroll and touch
     * listeners.
     */
    private void initChatAdapter(float font) {
        ((SimpleItemAnimator) chatBinding.rvChat.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager chatLayoutManager = new LinearLayoutManager(mActivity);
        // Reverse layout puts position 0, the newest message, at the bottom. Scrolling to the
        // bottom therefore means scrolling to position 0, and older pages are appended at the end
        // of the list.
        chatLayoutManager.setReverseLayout(true);
        chatBinding.rvChat.setLayoutManager(chatLayoutManager);
        mChattingAdapter = new ChatAdapter(mActivity, mContactJid, "", messageInfo, chatBinding.rvChat,
                ChatUtils.AuthorityType.circle, circleUserId, font, false);
        // Read while the input box is being set up, so this is whatever height the view reports at
        // that moment, possibly 0 before the first layout pass.
        int bottomHeight = chatBinding.llInputBox.getRoot().getHeight();
        mChattingAdapter.setBottomHeight(bottomHeight);
        TypedValue tv = new TypedValue();
        // The action bar height is passed on only when the theme defines the attribute; otherwise
        // the adapter keeps its own value.
        if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int barHeight = TypedValue.complexToDimensionPixelSize(tv.data, mActivity.getResources().getDisplayMetrics());
            mChattingAdapter.setBarHeight(barHeight);
        }
        mChattingAdapter.setGrabPackListener((messageTable, redPacketId, remark) -> {
            RedPacketUtils.showRedPacketDialog(mActivity, messageTable, redPacketId, remark, "");
        });
        chatBinding.rvChat.setAdapter(mChattingAdapter);
        // A touch on the list clears input focus, closes the keyboard and bottom panels and
        // refreshes the adapter. It returns false so the RecyclerView still gets the touch for
        // scrolling.
        chatBinding.rvChat.setOnTouchListener((view, motionEvent) -> {
            chatBinding.llInputBox.etContent.clearFocus();
            if (mInputBoxManager.isKeyboardShowing()) {
                KeyBoardUtils.closeKeyBoard(chatBinding.llInputBox.etContent.getContext(), chatBinding.llInputBox.etContent);
            }
            mInputBoxManager.hideBottomLayout();
            mChattingAdapter.refreshData();
            return false;
        });
        //RecyclerView滚动监听，接近末尾时加载更多
        chatBinding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager lm = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
                if (null != lm) {
                    int itemCount = lm.getItemCount();
                    int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = lm.findLastVisibleItemPosition();
                    // Loads older messages when fewer than 20 rows remain past the last visible
                    // one. Example: 60 items, last visible 45 gives 15, and if
                    // lastLoadedMessageCount is 40 a load starts and the value becomes 60, so
                    // further scrolling does nothing until the list grows.
                    if ((itemCount - lastVisibleItemPosition) < 20 && itemCount > lastLoadedMessageCount) {
                        lastLoadedMessageCount = itemCount;
                        getData(false);
                    }
                    // Position 0 being visible means the newest message is on screen, so a pending
                    // new-message badge is hidden and the unread count is cleared.
                    if (firstVisibleItemPosition == 0) {
                        if (chatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                            chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                            setAllMessagesAsRead();
                        }
                    }
                }
            }
        });
        chatBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getData(false);
    }

    /**
     * 初始化功能面板
     */
    private void initFeaturesView() {
        // Album, camera, location and file are always offered. Voice and video calls are added
        // only when a nim_token is stored and the matching preference flag is on, the same test
        // the toolbar buttons use.
        List<ChatMoreKeyboardBean.ShowType> list = new ArrayList<>();
        list.add(ChatMoreKeyboardBean.ShowType.PHOTO_ALBUM);
        list.add(ChatMoreKeyboardBean.ShowType.PHOTO);
        list.add(ChatMoreKeyboardBean.ShowType.LOCATION);
        if (!CommonUtils.isEmpty(SpUtil.getString("nim_token", ""))
                && SpUtil.getBoolean("open_voice_chat", false)) {
            list.add(ChatMoreKeyboardBean.ShowType.VOICE);
        }
        if (!CommonUtils.isEmpty(SpUtil.getString("nim_token", ""))
                && SpUtil.getBoolean("open_video_chat", false)) {
            list.add(ChatMoreKeyboardBean.ShowType.VIDEO_CHAT);
        }
        list.add(ChatMoreKeyboardBean.ShowType.FILE);
        ChatMoreKeyboardAdapter moreKeyboardAdapter = new ChatMoreKeyboardAdapter(mActivity.getSupportFragmentManager(),
                "chat", list);
        // A tap on a panel item is handed to the input box manager, which acts on the chosen type.
        moreKeyboardAdapter.setOnSelectClickListener(type -> mInputBoxManager.onClickType(type));
        chatBinding.layoutMore.pagerMore.setAdapter(moreKeyboardAdapter);
        chatBinding.layoutMore.pagerMoreIndicator.setViewPager(chatBinding.layoutMore.pagerMore);
    }

    /**
     * 加载数据
     *
     * @param needRefresh 是否需要刷新消息记录
     */
    private void getData(boolean needRefresh) {
        // A full refresh empties the list, the id set and the page counter and tells the adapter
        // right away, so it never binds rows that are no longer in the list.
        if (needRefresh) {
            messageInfo.clear();
            messageIdList.clear();
            lastLoadedMessageCount = 0;
            mChattingAdapter.notifyDataSetChanged();
        }
        List<MessageTable> allMessageList;
        // Picks one of three queries: around the search time when arriving from a search, the
        // unread list on a fresh load, or otherwise the next page that starts at the current list
        // size.
        if (messageSearchTime > 1) {
            allMessageList = MessageDbUtils.queryChatTableWithTargetMessage(mContactJid, MessageTable.MsgType.CIRCLE_CHAT,
                    messageSearchTime, ChatUtils.AuthorityType.circle.name(), circleUserId);
            messageSearchTime = 0;//消息记录搜索，未读消息不展示
        } else if (needRefresh) {
            allMessageList = MessageDbUtils.queryUnReadChatTable(mContactJid, MessageTable.MsgType.CIRCLE_CHAT,
                    ChatUtils.AuthorityType.circle.name(), circleUserId);//查询上次聊天记录
            // The unread jump is set up only from this fresh-load branch, and only after a search
            // load has already cleared messageSearchTime.
            initUnReadListener(allMessageList);
        } else {
            allMessageList = MessageDbUtils.queryChatTable(mContactJid, messageInfo.size(), MessageTable.MsgType.CIRCLE_CHAT,
                    ChatUtils.AuthorityType.circle.name(), circleUserId);//查询大于上一次的消息
        }
        // New rows go at the end because older messages sit at higher indexes in the reversed
        // layout.
        messageInfo.addAll(allMessageList);
        // Rows that were loaded while marked with voice status 1 are set to 2 before they are
        // shown.
        resetVoiceStatus();

        // The adapter keeps the selected MessageTable objects, but a reload can produce new
        // objects. Selection is matched again by box id and stored with the new objects and
        // positions. Example: a selected box id 42 that now sits at index 5 gives records [row 5]
        // and positions [5].
        ArrayList<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (!CommonUtils.isEmpty(selectRecords)) {//完成更新后，更新maps中所有已经选择的记录
            ArrayList<MessageTable> records = new ArrayList<>();
            List<MessageTable> infos = this.messageInfo;
            List<Integer> positions = new ArrayList<>();
            for (int i = 0, size = infos.size(); i < size; i++) {
                MessageTable record = infos.get(i);
                long recordId = record.getBoxId();
                for (MessageTable selectRecord : selectRecords) {
                    if (recordId == selectRecord.getBoxId()) {
                        records.add(record);
                        positions.add(i);
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(records);     //更新已经选择的消息体
            mChattingAdapter.setSelectPositions(positions); //更新已经选择的位置
        }

        // A fresh load was already announced by notifyDataSetChanged, so only paged loads report
        // an inserted range, starting where the new page begins.
        if (allMessageList.size() > 0 && !needRefresh) {
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - allMessageList.size(), allMessageList.size());
        }
        chatBinding.plRefresh.finishRefresh();
        // Every loaded stanza id goes into messageIdList so a later push of the same message is
        // dropped. When a search id is pending, its index in this page is found at the same time.
        if (CommonUtils.isEmpty(messageSearchId)) {
            for (MessageTable messageTable : allMessageList) {
                messageIdList.add(messageTable.getStanzaId());
            }
        } else {
            int index = -1;
            for (int i = 0; i < allMessageList.size(); i++) {
                String id = allMessageList.get(i).getStanzaId();
                if (id.equals(messageSearchId)) {
                    index = i;
                }
                messageIdList.add(id);
            }
            // Index 0 is the bottom row and needs no scroll. The index is within this page, which
            // fills the list from 0 only on a fresh load.
            if (index > 0) {
                chatBinding.rvChat.smoothScrollToPosition(index);
            }
            messageSearchId = "";
        }
    }

    /**
     * 重置语音播放状态
     */
    private void resetVoiceStatus() {
        // Acts on the rows in messageInfo itself, so the adapter sees the change without another
        // notify here.
        if (CommonUtils.isEmpty(messageInfo)) return;
        List<MessageTable> voices = messageInfo.stream()
                .filter(x -> x.getViewType().equals(MessageTable.ViewType.VOICE))
                .collect(Collectors.toList());
        if (CommonUtils.isEmpty(voices)) return;
        for (MessageTable voice : voices) {
            if (voice.getVoiceStatus() == 1) {
                voice.setVoiceStatus(2);
            }
        }
    }

    /**
     * 初始化未读消息监听
     *
     * @param allMessageList 未读消息列表
     */
    private void initUnReadListener(List<MessageTable> allMessageList) {
        // Up to 20 unread messages fit the first screen closely enough that no jump button is
        // shown.
        if (CommonUtils.isEmpty(allMessageList) || allMessageList.size() <= 20) {
            //未读消息不超过20条时不显示跳转
            return;
        }
        // Stores the stanza id of the last, oldest, element of the unread list. The scroll listener and
        // the click handler both match against this id.
        firstUnReadMessageId = allMessageList.get(allMessageList.size() - 1).getStanzaId();
        //显示未读消息器
        chatBinding.tvJumpUnread.setVisibility(View.VISIBLE);
        // Clicking marks the whole conversation read in the database, scrolls toward the older
        // unread rows and offers a way back to the bottom. Clearing the target id at the end makes
        // any later tap return early.
        chatBinding.tvJumpUnread.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            if (CommonUtils.isEmpty(firstUnReadMessageId)) return;
            chatBinding.tvJumpUnread.setVisibility(View.GONE);
            //跳转到本次对话内容的第一条（未读消息的前一条）
            int posiont = -1;
            // Each unread id up to the target is added to messageIdList. The position is taken
            // from the current list size, so the scroll goes to the last loaded row, which on a
            // fresh load is the oldest unread message.
            for (MessageTable messageTable : allMessageList) {
                messageIdList.add(messageTable.getStanzaId());
                if (messageTable.getStanzaId().equals(firstUnReadMessageId)) {
                    posiont = messageInfo.size();
                    break;
                }
            }
            if (posiont > -1) {
                chatBinding.rvChat.scrollToPosition(posiont - 1);
                MessageDbUtils.setAllMessagesRead(mContactJid, MessageTable.MsgType.CIRCLE_CHAT);
                MessageRecordUtils.clearReadCount(mContactJid, MessageRecordTable.MsgType.CIRCLE_CHAT);
                // The scroll listener is no longer needed once the user has jumped, so it is
                // removed here as well.
                chatBinding.rvChat.removeOnScrollListener(onScrollListener);
                //显示跳转底部
                chatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                chatBinding.tvJumpBottomNewMsg.setOnClickListener(v2 -> {
                    scrollToBottom();
                    chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                });
            }
            firstUnReadMessageId = "";
        });
        chatBinding.rvChat.addOnScrollListener(onScrollListener);
    }

    /**
     * A listener left over from an earlier initView is stopped first, so an onNewIntent does not
     * leave two screenshot watchers running.
     */
    private void initScreenShot() {
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
        }
        screenShotListenManager = ScreenShotListenManager.newInstance(mActivity);
        screenShotListenManager.setListener((path, uri) -> {
            // Screenshots taken while the app is in the background are ignored; a notice is sent
            // only when the contact's setting asks for one.
            if (!SystemUtils.isForeground(mActivity)) return;
            if (UserInfoUtils.getIsNeedNotice(mContactJid)) {
                MessageUtils.sendScreencastNotice(MessageUtils.getMsgId(), mContactJid, MessageTable.MsgType.CIRCLE_CHAT,
                        NoticeScreencastMessage.ScreencastMode.NOTICE,
                        ChatUtils.AuthorityType.circle.name(), circleUserId);
            }
        });
        screenShotListenManager.startListen();
    }

    /**
     * 初始化输入框管理器
     */
    private void initInputManager() {
        // The stored draft for this conversation is passed to the input box manager to restore;
        // onDestroy saves the current text back under the same keys.
        String draftStr = MessageRecordUtils.getDraftRecord(mContactJid, MessageRecordTable.MsgType.CIRCLE_CHAT,
                ChatUtils.AuthorityType.circle.name(), circleUserId);
        mInputBoxManager = new CircleInputBoxManager(mActivity, (ActivityMfCircleChatBinding) mActivity.mBinding,
                mContactJid, nickname, avatarUrl, mContactJid, draftStr, messageInfo, "" + circleUserId);
        mInputBoxManager.setContactJid(mContactJid);
        // Text sending: any pending quote is encoded into the extra and cleared, so it applies to
        // one message only. The message is shown in the list before it is sent, and the created
        // message is returned to the caller.
        mInputBoxManager.setOnSendMessageListener((type, msgContent) -> {
            String extra;
            String quoteExtra = "";
            String content = CommonUtils.formatNull(msgContent);
            //文本消息
            if (quoteMap != null) {//如果有引用内容 组装引用extra
                quoteExtra = MessageTypeConfig.getQuoteMessageExtra(quoteMap);
                resetQuoteMessage();
            }
            extra = MessageTypeConfig.getTextMessageExtra(content, quoteExtra);
            MessageTable message = MessageUtils.createSendMessage(
                    MessageUtils.getMsgId(),
                    mContactJid,
                    "",
                    content,
                    "",
                    extra,
                    MessageTable.ViewType.TEXT,
                    ChatUtils.AuthorityType.circle.name(), "" + circleUserId);
            updateUIAfterInsertMsg(message, false);
            MessageUtils.sendMessage(message);
            return message;
        });
        mInputBoxManager.setMyOnAudioRecordListener((path, duration) -> {
            MessageTable msg;
            // The recorded duration is divided by 1000, turned into a string and parsed back to an
            // int for the voice extra; the body is empty and the recorded file path is the local
            // path.
            String voiceExtra = MessageTypeConfig.getVoiceMessageExtra("", CommonUtils.formatInt(duration / 1000 + ""));
            msg = MessageUtils.createSendMessage(
                    MessageUtils.getMsgId(),
                    mContactJid,
                    "",
                    "",
                    path,
                    voiceExtra,
                    MessageTable.ViewType.VOICE,
                    ChatUtils.AuthorityType.circle.name(), "" + circleUserId);
            // The voice file is handed to the upload helper before the row is shown. Later
            // upload_success or upload_failed events update this row by stanza id.
            UploadUtils.upVoice(mActivity, msg);
            updateUIAfterInsertMsg(msg, false);
        });
    }

    @Override
    public void onPause() {
        // Recording is stopped inside a background task so pausing does not block the UI thread;
        // the other callbacks only log.
        new MyTask<String>()
                .setTaskListener(new MyTask.TaskListener() {
                    @Override
                    public void start() {
                        EasyLog.Companion.getDEFAULT().d("task--", "start 开始了， 运行在主线程");
                    }

                    @Override
                    public Object doInBackground(Object params) {
                        // The manager is checked for null because onPause can run without initView
                        // having set it up.
                        if (mInputBoxManager != null) {
                            mInputBoxManager.stopRecording();
                        }
                        EasyLog.Companion.getDEFAULT().d("task--", "doInBackground ， 运行在子线程");
                        return null;
                    }

                    @Override
                    public void update(int total) {

                    }

                    @Override
                    public void result(Object result) {
                        EasyLog.Companion.getDEFAULT().d("task--", "result ， 运行在主线程");
                    }
                }).execute("");
        super.onPause();
    }

    @Override
    public void onStop() {
        // The player is static and shared. It is stopped and released only while playing, and its
        // reference is then dropped.
        if (ChatMediaManager.mediaPlayer != null && ChatMediaManager.mediaPlayer.isPlaying()) { // 正在播放就停止
            ChatMediaManager.mediaPlayer.stop();
            ChatMediaManager.mediaPlayer.release();
            ChatMediaManager.mediaPlayer = null;
        }
        super.onStop();
    }

    /**
     * Clears the open-chat marker, stops the screenshot watcher, releases the input box manager
     * and saves the draft in the background.
     */
    @Override
    public void onDestroy() {
        //清除当前聊天id
        SpUtil.putString("CHAT_ING_ID", "");
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
        }
        if (mInputBoxManager != null) {
            mInputBoxManager.release();
        }
        new MyTask<String>()
                .setTaskListener(new MyTask.TaskListener() {
                    @Override
                    public void start() {
                        EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "start 开始了， 运行在主线程");
                    }

                    @Override
                    public Object doInBackground(Object params) {
                        // The input text is read when the background task runs; it is stored as
                        // the draft that initInputManager loads next time.
                        MessageRecordUtils.setDraftRecord(mContactJid, MessageRecordTable.MsgType.CIRCLE_CHAT,
                                UIUtils.getStrEditView(chatBinding.llInputBox.etContent),
                                ChatUtils.AuthorityType.circle.name(), circleUserId);
                        EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "doInBackground ， 运行在子线程");
                        return null;
                    }

                    @Override
                    public void update(int total) {

                    }

                    @Override
                    public void result(Object result) {
                        EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "result ， 运行在主线程");
                    }
                }).execute("");
        super.onDestroy();
    }

    /**
     * 插入消息后刷新界面
     */
    private void updateUIAfterInsertMsg(MessageTable messageTable, boolean isReceiveMsg) {
        if (messageTable == null) return;
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, messageTable);
            messageIdList.add(messageTable.getStanzaId());
            mChattingAdapter.notifyItemInserted(0);
            // A received message scrolls only when the user is near the bottom. A sent message
            // always scrolls, and the unread count is updated right away.
            if (isReceiveMsg) {//接收到的消息
                scrollToBottomIfNotAtBottom();
            } else {//发送的消息
                scrollToBottom();
                setOneMessageAsRead();
            }
        });
    }


    /**
     * 标记该会话消息为已读状态
     */
    private void setOneMessageAsRead() {
        MessageRecordUtils.updateUnReadCount(mContactJid, MessageRecordTable.MsgType.CIRCLE_CHAT,
                ChatUtils.AuthorityType.circle.name(), circleUserId);
    }

    /**
     * 标记所有会话消息为已读状态
     */
    private void setAllMessagesAsRead() {
        MessageRecordUtils.clearReadCount(mContactJid, MessageRecordTable.MsgType.CIRCLE_CHAT,
                ChatUtils.AuthorityType.circle.name(), circleUserId);
    }

    /**
     * 滚到底部，防止在底部接收消息聊天窗不跟踪
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager mLayoutManager = chatBinding.rvChat.getLayoutManager();
        if (!(mLayoutManager instanceof LinearLayoutManager)) return;
        LinearLayoutManager linearManager = (LinearLayoutManager) mLayoutManager;
        int firstItem = linearManager.findFirstVisibleItemPosition();
        if (firstItem > 4) {
            chatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
            chatBinding.tvJumpBottomNewMsg.setOnClickListener(v -> {
                scrollToBottom();
                chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                // The unread count is cleared once the user taps back to the bottom.
                ThreadPool.newUITask(this::setAllMessagesAsRead);
            });
        } else {
            scrollToBottom();
            setOneMessageAsRead();
        }
    }

    /**
     * 滚到底部
     */
    private synchronized void scrollToBottom() {
        if (chatBinding.rvChat.getLayoutManager() != null) {
            LinearLayoutManager chatLayoutManager = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
            //RecyclerView 最后一条消息 reverse = true
            chatLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * 转发消息
     */
    private void transmitMessage() {
        List<MessageTable> selectMessageRecord = mChattingAdapter.getSelectRecords();//多选的消息记录
        if (CommonUtils.isEmpty(selectMessageRecord)) {
            MyToastUtils.show(R.string.select_transmit);
            return;
        }
        List<MessageTable> messageList = new ArrayList<>();
        for (MessageTable messageBean : selectMessageRecord) {
            MessageTable messageTable = ChatAdapter.getMessageTableBean(messageBean);
            messageList.add(messageTable);
        }
        if (!ChatUtils.checkIsCanTransmit(messageList)) {
            MyToastUtils.show(R.string.can_not_transmit);
            return;
        }
        Bundle chatInfo = new Bundle();
        // The list is put in the Bundle as Serializable, so MessageTable must be serializable for
        // the Intent.
        chatInfo.putSerializable("messageList", (Serializable) messageList);
        chatInfo.putString("userCode", mContactJid);
        chatInfo.putString("groupId", "");
        startActivity(ForwardActivity.class, chatInfo);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(event -> {
                    ThreadPool.newUITask(() -> {
                        String bussinessKey = event.getBussinessKey();
                        MessageTable messageTable = event.getMessageTable();
                        //只处理属于当前圈子会话的消息事件
                        if (bussinessKey.equals("WITHDRAW_MESSAGE") ||
                                bussinessKey.equals("upload_success") ||
                                bussinessKey.equals("upload_failed") ||
                                bussinessKey.equals("receipt_message") ||
                                bussinessKey.equals("receive_new_msg") ||
                                bussinessKey.equals("UPDATE_message_after_other_delete")) {
                            // For the listed keys, an event without a message, or one from another
                            // authority, contact or message type, is ignored. Other keys skip this
                            // filter and rely on their own value checks.
                            if (messageTable == null) return;
                            if (!ChatUtils.isCircleChat(MessageUtils.getAuthority(messageTable.getAuthorityType())))
                                return;
                            if (!messageTable.getContactJid().equals(mContactJid)) return;//不属于当前会话不需要处理
                            if (!messageTable.getMsgType().equals(MessageTable.MsgType.CIRCLE_CHAT)) return;//不属于圈子聊天不需要处理
                        }
                        String oneValue = CommonUtils.formatNull(event.getOneValue());
                        int size = messageInfo.size();
                        // A pushed message whose stanza id is already listed, from a page load or
                        // a local insert, is dropped before the switch so it is not added twice.
                        if (bussinessKey.equals("receive_new_msg")) {//推送的消息，过滤掉重复存在数据
                            String currentMsgId = messageTable.getStanzaId();
                            if (messageIdList.contains(currentMsgId)) return;
                        }

                        switch (bussinessKey) {
                            case "REFRESH_CHAT_LIST"://刷新聊天内容
                                // Waits 10 ms before scrolling to the bottom, then leaves
                                // multi-select mode and hides its action bar.
                                moveToEndDelay.call(10);
                                mChattingAdapter.setSendMore(false);
                                chatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
                                break;
                            case "EventSendFriendMore"://打开更多进行删除或者分享或者收藏
                                mActivity.runOnUiThread(() -> {
                                    SystemUtils.closeSoftKeyBoard(mActivity);
                                    chatBinding.llInputBox.llSendMore.setVisibility(View.VISIBLE);
                                    mInputBoxManager.hideBottomLayout();
                                });
                                break;
                            case "receive_delete_friend"://被删除好友
                            case "del_friend"://删除好友
                                // Closes the screen only when the deleted friend is the current
                                // contact.
                                if (oneValue.equals(mContactJid)) {
                                    mActivity.finish();
                                }
                                break;
                            case "grab_red_envelope_success":
                            case "update_red_packet":
                            case "grab_red_envelope_failed":
                                // The red packet id comes from the event's long value. The search
                                // runs from the oldest end and stops at the first red envelope row
                                // with that id, then copies the new status from the event's
                                // message.
                                long redId = CommonUtils.formatLong(event.getOneLongValue());
                                //抢红包成功后更新红包状态
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (table.getViewType().ordinal() == MessageTable.ViewType.RED_ENVELOPE.ordinal()) {
                                        if (redId == table.getRedPacketId()) {
                                            table.setRedPacketStatus(messageTable.getRedPacketStatus());
                                            mChattingAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                }
                                break;
                            case "receive_new_msg"://收到消息提示需要滚动
                                updateUIAfterInsertMsg(messageTable, true);
                                // Read-status popups are reset after a new message is inserted.
                                mChattingAdapter.resetReadPopupWindows();
                                break;
                            case "WITHDRAW_MESSAGE"://被对方撤回
                                // The withdrawn row is found by the stanza id in the event value
                                // and updated from the event's message.
                                for (int i = 0; i < size; i++) {
                                    MessageTable table = messageInfo.get(i);
                                    if (CommonUtils.formatNull(table.getStanzaId()).equals(oneValue)) {
                                        table.update(messageTable);
                                        mChattingAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                break;
                            case "need_scroll_bottom"://滚到最新的消息
                            case "scroll_bottom":
                                // Posted as a further UI task, so the scroll runs after the
                                // current event has been handled.
                                ThreadPool.newUITask(this::scrollToBottom);
                                break;
                            case "SEND_MESSAGE_FAILED"://消息发送失败
                                // Failed and successful sends change only the status of the
                                // matching row; rows are searched from the oldest end.
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (CommonUtils.formatNull(table.getStanzaId()).equals(oneValue)) {
                                        table.setStatus(MessageTable.Status.SEND_FAIL);
                                        mChattingAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                break;
                            case "send_success"://消息发送成功
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (CommonUtils.formatNull(table.getStanzaId()).equals(oneValue)) {
                                        table.setStatus(MessageTable.Status.SENT_SUCCESS);
                                        mChattingAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                break;
                            case "receipt_message"://消息已读回执
                                String msgId = CommonUtils.formatNull(messageTable.getStanzaId());
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (msgId.equals(table.getStanzaId())) {//对方已经读取我的消息 更新消息
                                        // The status is always copied from the receipt, but the
                                        // receipt time only when the new status is HAVE_READ.
                                        table.setStatus(messageTable.getStatus());
                                        if (messageTable.getStatus().equals(MessageTable.Status.HAVE_READ)) {
                                            table.setReceiptTime(messageTable.getReceiptTime());
                                        }
                                        mChattingAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                break;
                            case "online_change"://用户上线状态改变
                                String code = CommonUtils.formatNull(oneValue);
                                // Only status changes for the open contact start a new online
                                // lookup.
                                if (code.equals(mContactJid)) {
                                    checkOnline();//查询我的好友上线状态
                                }
                                break;
                            case "hide_quick_message"://屏蔽快捷的表情相关
                            case "show_message_pop_menu":
                                // The quick message panel is closed when a quick-message hide or
                                // message pop-menu event arrives.
                                mInputBoxManager.hideQuickMessage();
                                break;
                            case "ACTION_DOWN"://滑动
                                allowSliding = false;
                                break;
                            case "ACTION_CANCEL"://结束滑动
                                allowSliding = true;
                                break;
                            case "upload_success"://上传完成
                                MessageTable.ViewType viewType = messageTable.getViewType();
                                // Only image, file and voice uploads write the new extra back to
                                // the row and the database. Return stops the event handler at
                                // once, since nothing follows the switch.
                                boolean needUpdate = (viewType == MessageTable.ViewType.IMAGE
                                        || viewType == MessageTable.ViewType.FILE
                                        || viewType == MessageTable.ViewType.VOICE);
                                if (needUpdate) {
                                    for (int i = size - 1; i >= 0; i--) {
                                        MessageTable table = messageInfo.get(i);
                                        if (table.getStanzaId().equals(messageTable.getStanzaId())) {
                                            table.setExtra(messageTable.getExtra());
                                            mChattingAdapter.notifyItemChanged(i);
                                            MessageDbUtils.updateMessageTable(table);
                                            scrollToBottom();
                                            return;
                                        }
                                    }
                                }
                                return;
                            // The extra is updated in memory only, with no redraw and no database
                            // write here.
                            case "UPDATE_MESSAGE_DOWNLOAD_IMAGE"://下载图片之后 更新图片下载地址
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (table.getStanzaId().equals(messageTable.getStanzaId())) {
                                        table.setExtra(messageTable.getExtra());
                                        break;
                                    }
                                }
                                return;
                            case "upload_failed"://上传失败
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (table.getStanzaId().equals(messageTable.getStanzaId())) {
                                        // A failed upload marks the row as failed in memory and in
                                        // the database, then scrolls to the bottom.
                                        table.setStatus(MessageTable.Status.SEND_FAIL);
                                        mChattingAdapter.notifyItemChanged(i);
                                        MessageDbUtils.updateMessageTable(table);
                                        scrollToBottom();
                                        return;
                                    }
                                }
                                return;
                            case "refresh_chat_wallpaper"://更换壁纸
                                // The wallpaper index comes in the event's int value and uses the
                                // same mapping as at startup.
                                changeWallpaper(event.getOneIntValue());
                                break;
                            case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                                // getData(true) clears the list again and reloads from the
                                // database, then multi-select mode is closed.
                                messageInfo.clear();
                                messageIdList.clear();
                                getData(true);
                                mChattingAdapter.setSendMore(false);
                                chatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
                                break;
                            case "stop_audio_video_play":
                                // Every row gets voice status 2 only when the media manager
                                // reports playback, and then the whole list is redrawn.
                                if (ChatMediaManager.isPlay()) {
                                    ChatMediaManager.stopAndReleaseMedia();
                                    messageInfo.forEach(x -> x.setVoiceStatus(2));
                                    mChattingAdapter.notifyDataSetChanged();
                                }
                                break;
                            case "WITHDRAW_MESSAGE_BODY"://撤回消息把内容还原到输入框
                                HashMap<String, Object> bussinessMap = event.getBussinessMap();
                                // The withdrawn text is rebuilt with emoji spans and added after
                                // whatever is already in the input box.
                                String body = CommonUtils.formatNull(bussinessMap.get("body"));
                                SpannableString spannable = SpannableMaker.buildEmotionSpannable(chatBinding.llInputBox.etContent.getContext(), body, 0);
                                chatBinding.llInputBox.etContent.getText().append(spannable);
                                break;
                            case "set_remark_success"://修改备注
                                chatBinding.toolBar.tvContent.setText(UserInfoUtils.getUserShowName(mContactJid));
                                break;
                            case "quote_message"://引用消息
                                // The quote map is kept for the next text send. The preview reads
                                // content from the map's jsonMessage, and a JSON parse failure
                                // leaves the preview empty while the quote stays pending.
                                quoteMap = event.getBussinessMap();
                                String jsonMessage = CommonUtils.formatNull(quoteMap.get("jsonMessage"));
                                String content = "";
                                try {
                                    content = new JSONObject(jsonMessage).getString("content");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                SpannableString quoteSpan =
                                        SpannableMaker.buildEmotionSpannable(chatBinding.llInputBox.etContent.getContext(), content, 0);
                                chatBinding.llInputBox.layoutQuote.setVisibility(View.VISIBLE);
                                chatBinding.llInputBox.tvQuoteHint.setText(quoteSpan);
                                chatBinding.llInputBox.tvReplyName.setText(String.format(ResUtils.getString(R.string.reply_to), nickname));
                                break;
                            case "AUDIO_AND_VIDEO_CALLBACK":
                                // The call is started only when the video button is visible,
                                // meaning calls are allowed for this contact; the value "1"
                                // selects voice and anything else selects video.
                                if (chatBinding.toolBar.tvVideo.getVisibility() == View.VISIBLE) {
                                    if ("1".equals(event.getOneValue())) {
                                        mInputBoxManager.btnVoice();
                                    } else {
                                        mInputBoxManager.btnVideo();
                                    }
                                }
                                break;
                            case "UPDATE_LOCAL_PATH":
                                HashMap<String, Object> bussinessMap2 = event.getBussinessMap();
                                // The message id and local path are read from the event map, and
                                // the matching row is updated and redrawn.
                                String messageId = CommonUtils.formatNull(bussinessMap2.get("messageId"));
                                String localPath = CommonUtils.formatNull(bussinessMap2.get("localPath"));
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (CommonUtils.formatNull(table.getStanzaId()).equals(messageId)) {
                                        table.setLocalPath(localPath);
                                        mChattingAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                break;
                            case "update_image_upload_progress":
                                // getPosition also writes the event's int value into the matching
                                // row's voice status before the row is redrawn.
                                int index = getPosition(oneValue, event.getOneIntValue());
                                if (index > -1) {
                                    mChattingAdapter.notifyItemChanged(index);
                                    System.out.println("上传进度更新： 下标为 " + index + "进度为：" + event.getOneIntValue());
                                }
                                break;
                            case "refresh_chat_font_size"://更换字体大小
                                // The adapter is rebuilt with the new font on the same message
                                // list.
                                initChatAdapter(event.getOneIntValue());
                                break;
                            case "UPDATE_message_after_other_delete":
                                // After the other side deletes a message, the row takes the new
                                // view type and body from the event and is redrawn.
                                String msgId2 = CommonUtils.formatNull(messageTable.getStanzaId());
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (table.getStanzaId().equals(msgId2)) {
                                        table.setViewType(messageTable.getViewType());
                                        table.setBody(messageTable.getBody());
                                        mChattingAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                break;
                            case "DELETE_MESSAGE_MYSELF":
                                String msgId3 = CommonUtils.formatNull(event.getOneValue());
                                int index2 = -1;
                                // The message is removed from both the list and the id set, so the
                                // same id can be inserted again later; a full redraw follows
                                // because positions shift.
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (table.getStanzaId().equals(msgId3)) {
                                        index2 = i;
                                        break;
                                    }
                                }
                                if (index2 > -1) {
                                    messageIdList.remove(msgId3);
                                    messageInfo.remove(index2);
                                    mChattingAdapter.notifyDataSetChanged();
                                }
                                break;
                        }
                    });
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription created in registerRxBus, so a closed screen stops receiving
        // events.
        RxSubscriptions.remove(mSubscription);//取消RxBus订阅
    }

    /**
     * 调节延迟时间 滚动到底部
     */
    private final BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer t) {
            chatBinding.llInputBox.etContent.postDelayed(() -> {
                if (allowSliding) {
                    LinearLayoutManager chatLayoutManager = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
                    if (chatLayoutManager != null) {
                        chatLayoutManager.scrollToPositionWithOffset(0, 0);
                    }
                }
            }, t);
        }
    };

    /**
     * Searches from the oldest end for a stanza id, writes the given status into that row's voice
     * status and returns its index, or -1 when no row matches.
     */
    public int getPosition(String stanzaId, int status) {
        int index = -1;
        for (int i = messageInfo.size() - 1; i >= 0; i--) {
            MessageTable table = messageInfo.get(i);
            if (table.getStanzaId().equals(stanzaId)) {
                index = i;
                table.setVoiceStatus(status);
                break;
            }
        }
        return index;
    }
}
