/*
 * Runs a one-to-one secret chat screen. It reads the contact and an optional search target from
 * the launching intent, then fills a reversed RecyclerView from the local message database one
 * page at a time. It keeps the in-memory list, the adapter and a set of shown stanza ids in step
 * with each other. Messages sent from the input box manager and events arriving over RxBus are
 * applied to that same list on the UI thread, with the adapter notified per item. Friend and block
 * state decide whether the input controls are enabled. A screenshot listener, an online-status
 * request and connection banners add to the screen, and onDestroy clears the open-chat marker and
 * saves the draft.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.content.Intent;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.databinding.ActivitySecretSingleChatBinding;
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
import com.zenremex.easypay.im.manager.SecretInputBoxManager;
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
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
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
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.obtenia.easyandroid.easy.EasyLog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the pull-to-refresh listener so that pulling plRefresh calls onRefresh, which appends
 * the next older page rather than reloading the list.
 */
public class SecretSingleChatViewModel extends BaseMVVMViewModel
        implements PullToRefreshChatLayout.RefreshListener {

    /**
     * Created in registerRxBus and registered with RxSubscriptions there; removeRxBus removes the
     * same reference, so it must not be replaced between the two calls.
     */
    private Disposable mSubscription;
    private ActivitySecretSingleChatBinding chatBinding;
    private String mContactJid;
    private String nickname;
    public SecretInputBoxManager mInputBoxManager;
    /**
     * Built over the messageInfo list object itself, so every insert, removal or field change on
     * that list must be followed by a matching notify call on this adapter.
     */
    public ChatAdapter mChattingAdapter = null;
    private String avatarUrl;
    /**
     * Stanza id of the unread jump target chosen by initUnReadListener. The jump click and the
     * idle-scroll check both compare against it, and it is emptied once the jump is used.
     */
    private String firstUnReadMessageId = "";
    /**
     * Set false by ACTION_DOWN and true by ACTION_CANCEL events. It is read only when a delayed
     * moveToEndDelay scroll fires, so a touch in progress cancels that scroll.
     */
    private boolean allowSliding = true;
    private ScreenShotListenManager screenShotListenManager;
    /**
     * Index 0 holds the newest message because the layout is reversed. New messages are inserted
     * at 0 and older pages are appended at the end, so larger indexes are older.
     */
    private List<MessageTable> messageInfo = new ArrayList<>();
    /**
     * Business map of the message being quoted, set by the quote_message event. While it is
     * non-null, the next text send embeds it and then clears it, so a quote attaches to one
     * message only.
     */
    private HashMap<String, Object> quoteMap;
    /**
     * Read from preferences with a default of -1. changeWallpaper maps every value outside 0 to 8,
     * including that default, to the white background.
     */
    private int wallpaperId;
    /**
     * Together with messageSearchTime, this opens the chat at a searched message. getData consumes
     * both once and resets them, so later page loads behave normally.
     */
    private String messageSearchId;
    private long messageSearchTime;
    /**
     * Preference value stored as an int, -1 when never set. It is passed to ChatAdapter as the
     * text size.
     */
    private float pickedFontSize;
    /**
     * Stanza ids of the messages already in messageInfo. receive_new_msg events whose id is in
     * this set are dropped, and the set gives constant-time lookups for that check.
     */
    private HashSet<String> messageIdList = new HashSet<>();

    public SecretSingleChatViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // initView runs again for the new intent, so the contact, header, adapter, list and
        // listeners are all rebuilt before the base class sees the intent.
        initView(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }

    /**
     * The order of the init calls matters. initFriendStatus calls into mInputBoxManager, so
     * initInputManager must come first. getData notifies mChattingAdapter, so initChatAdapter must
     * run before it. initUserInfo runs before initInputManager so the manager receives the stored
     * show name and avatar rather than the raw intent values.
     */
    public void initView(Intent intent) {
        chatBinding = (ActivitySecretSingleChatBinding) mActivity.mBinding;
        mContactJid = CommonUtils.formatNull(intent.getStringExtra("contactJid"));
        nickname = CommonUtils.formatNull(intent.getStringExtra("nickname"));
        avatarUrl = CommonUtils.formatNull(intent.getStringExtra("avatarUrl"));
        messageSearchId = CommonUtils.formatNull(intent.getStringExtra("messageSearchId"));
        // A missing extra gives 0. getData treats only values above 1 as a search jump, so 0 opens
        // the chat normally at the unread messages.
        messageSearchTime = CommonUtils.formatLong(intent.getLongExtra("messageSearchTime", 0));
        wallpaperId = SpUtil.getInt(SpUtil.CHAT_WALLPAPER_ID, -1);
        // Records the contact whose chat is open; onDestroy writes an empty string back to the
        // same key.
        SpUtil.putString("CHAT_ING_ID", mContactJid);
        pickedFontSize = SpUtil.getInt(SpUtil.PICKED_FONT_VALUE, -1);
        // The keyboard is closed before finish so it does not stay up over the previous screen.
        chatBinding.toolBar.ivBack.setOnClickListener(v -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });

        chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        chatBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_private_delect));
        // The delete icon opens the clear-record confirmation. isFastDoubleClick swallows a rapid
        // second tap so the dialog opens only once.
        chatBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showClearRecordDialog();
        });
        initUserInfo();
        initInputManager();
        initFriendStatus();
        initScreenShot();
        initChatAdapter(pickedFontSize);
        // The first load uses the refresh path, which loads unread messages, or the messages
        // around the search target when messageSearchTime is set.
        getData(true);
        changeWallpaper(wallpaperId);
        checkOnline();
        // Removes any posted notification for this contact, using the id that
        // NotificationIdDbUtils stores for it.
        NotificationUtils.cancelNotification(NotificationIdDbUtils.getNotificationId(mContactJid, false));
        // Clearing the session's unread count touches the database, so it runs on a worker thread.
        ThreadPool.newTask(this::setAllMessagesAsRead);
        initListener();
        firstCheckConnect();
    }

    /**
     * Maps ids 0 to 8 to nine preset backgrounds on the chat area; any other id falls through to
     * white. For example, 4 selects dark pink and -1 selects white. The refresh_chat_wallpaper
     * event calls this again with a new id.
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
     * On confirm, deletes this contact's secret messages locally, clears the session record and
     * posts a refresh event, then asks the server to remove the messages too. Both server
     * callbacks are empty, so the local deletion stands whether the request succeeds or fails.
     */
    private void showClearRecordDialog() {
        DialogUtils.showConfirmNoTitleDialog(mActivity, ResUtils.getString(R.string.clear_all_record_hint),
                new DialogUtils.MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        MessageDbUtils.deleteFriendOrGroupMessage(mContactJid, MessageTable.MsgType.SECRET_CHAT, ChatUtils.AuthorityType.secret.name());
                        MessageRecordUtils.clearContentRecord(mContactJid, MessageRecordTable.MsgType.SECRET_CHAT, ChatUtils.AuthorityType.secret.name());
                        // This view model's own subscription handles this key by emptying
                        // messageInfo and messageIdList and reloading through getData(true).
                        RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST", ""));
                        MessageUtils.removeFriendMessage(mContactJid, true,
                                ChatUtils.AuthorityType.secret.name()).enqueue(new HttpCallback<Void>() {
                            @Override
                            public void onResult(Void aVoid) {

                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Sets the banners from the stored connecting flag and the network state. Two seconds later,
     * on a worker thread, it checks again only if a banner is still showing. For example, with
     * isConnecting false and the network up, isConnect is true and networkError is false, so both
     * banners hide and the delayed check does nothing.
     */
    private void firstCheckConnect() {
        changeConnectStatus(!SpUtil.getBoolean("isConnecting", false), !NetworkUtil.isNetworkAvailable(mActivity));
        ThreadPool.newTask(() -> {
            ThreadPool.sleep(2000);
            if (chatBinding.tvImConnect.getVisibility() == View.VISIBLE ||
                    chatBinding.tvImConnectError.getVisibility() == View.VISIBLE) {
                // The recheck is posted to the UI thread because changeConnectStatus changes view
                // visibility.
                ThreadPool.newUITask(() ->
                        changeConnectStatus(!SpUtil.getBoolean("isConnecting", false), !NetworkUtil.isNetworkAvailable(mActivity)));
            }
        });
    }


    /**
     * Wires the add-friend bar and the quote close button. In the multi-select bar, forward,
     * collect and share are hidden and only delete stays active. Cancel posts REFRESH_CHAT_LIST,
     * which this class handles by leaving multi-select mode.
     */
    private void initListener() {
        chatBinding.tvAdded.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(mContactJid));
        });
        chatBinding.llInputBox.ivQuoteClose.setOnClickListener(v -> resetQuoteMessage());
        chatBinding.llInputBox.ivSendMoreZf.setVisibility(View.GONE);
        chatBinding.llInputBox.ivSendMoreCollection.setVisibility(View.GONE);
        chatBinding.llInputBox.ivSendMoreShare.setVisibility(View.GONE);
        chatBinding.llInputBox.ivSendMoreDelete.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The adapter deletes the messages it has recorded as selected.
            mChattingAdapter.deleteMessage();
        });
        chatBinding.toolBar.tvCancel.setOnClickListener(v -> RxBus.getDefault().post(new MsgEvent("REFRESH_CHAT_LIST")));
    }

    /**
     * Hides the quote preview and drops quoteMap so the next send carries no quote.
     */
    private void resetQuoteMessage() {
        chatBinding.llInputBox.layoutQuote.setVisibility(View.GONE);
        quoteMap = null;
    }

    /**
     * Disables the input controls first. If the contact is not stored locally, it fetches them and
     * returns; queryFriend calls this method again once the record is saved. A non-empty stored
     * show name replaces the intent nickname. The header image is loaded from a fixed address with
     * the contact's gender, while avatarUrl keeps the contact's own avatar.
     */
    private void initUserInfo() {
        initBtnDefault();
        ContactTable user = UserInfoUtils.getUser(mContactJid);
        if (user == null) {
            queryFriend(mContactJid);
            return;
        }
        String userShowName = UserInfoUtils.getUserShowName(user);
        if (!CommonUtils.isEmpty(userShowName)) {
            nickname = userShowName;
        }
        chatBinding.toolBar.tvContent.setText(nickname);
        avatarUrl = CommonUtils.formatNull(user.getAvatar());
        ImageLoaderUtils.loadHeadImageGender(mActivity,
                "https://oss.example/system/head_img/app/icon_private.png", chatBinding.toolBar.ivImage, user.getGender());
        // The more-features panel is built only on this path, when the contact is known locally.
        initFeaturesView();
    }

    /**
     * Shows a loading dialog that stays up until either callback runs. On success, the record is
     * saved off the UI thread, as a friend or as a plain user depending on isFriend. Then, back on
     * the UI thread, initUserInfo and initFriendStatus run again and the dialog is hidden. On
     * failure, the error text is shown as a toast.
     */
    private void queryFriend(final String userId) {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).getUserInfo(userId)
                .enqueue(new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean data) {
                        ThreadPool.newTask(() -> {
                            if (data.isFriend()) {
                                UserInfoUtils.saveFriendInfo(data);
                            } else {
                                UserInfoUtils.saveUserInfo(data);
                            }
                            ThreadPool.newUITask(() -> {
                                initUserInfo();
                                initFriendStatus();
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
     * Shows "online" with its icon when the contact is online. Otherwise it shows the last online
     * time: month, day, hour and minute when that time is in the current year, and the full date
     * with the year when it is not. A time of 0 or less shows "offline". For example, a time from
     * an earlier year shows the year too. The online_change event calls this again for this
     * contact.
     */
    private void checkOnline() {
        RetrofitProvider.getInstance().create(Api.class).checkOnline(mContactJid)
                .enqueue(new HttpCallback<CheckOnlineBean>() {
                    @Override
                    public void onResult(CheckOnlineBean bean) {
                        chatBinding.toolBar.layoutStatus.setVisibility(View.VISIBLE);
                        if (bean.isOnline()) {
                            chatBinding.toolBar.tvStatus.setText(R.string.online);
                            chatBinding.toolBar.ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_on_line));
                        } else {
                            long lastOnlineTime = bean.getLastOnlineTime();
                            if (lastOnlineTime > 0) {
                                if (DateFormatUtil.getTimeWithYear(lastOnlineTime) == DateFormatUtil.getCurrentYear()) {
                                    chatBinding.toolBar.tvStatus.setText(
                                            StringUtil.format2String(ResUtils.getString(R.string.last_login_colon),
                                                    DateFormatUtil.longToMMDDHHmm(lastOnlineTime)));
                                } else {
                                    chatBinding.toolBar.tvStatus.setText(
                                            StringUtil.format2String(ResUtils.getString(R.string.last_login_colon),
                                                    DateFormatUtil.longToYYYYMMDDHHmm(lastOnlineTime)));
                                }
                            } else {
                                chatBinding.toolBar.tvStatus.setText(R.string.offline);
                            }
                            chatBinding.toolBar.ivStatus.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_off_line));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }


    /**
     * The add-friend bar shows for non-friends and the block bar shows when the contact is
     * blocked. Input is enabled only when the contact is not blocked and is either a friend or the
     * user is a diamond VIP. For example, an unblocked non-friend with a VIP user gets enabled
     * input with the add bar visible, while a blocked friend gets disabled input and the block
     * bar.
     */
    private void initFriendStatus() {
        boolean isFriend = UserInfoUtils.isFriend(mContactJid);
        chatBinding.layoutFriend.setVisibility(isFriend ? View.GONE : View.VISIBLE);
        boolean enable = !UserInfoUtils.getUserBeBlock(mContactJid) && (isFriend || LoginUserUtils.isDiamondVip());
        chatBinding.layoutBlock.setVisibility(UserInfoUtils.getUserBeBlock(mContactJid) ? View.VISIBLE : View.GONE);
        chatBinding.llInputBox.getRoot().setEnabled(enable);
        chatBinding.llInputBox.btnMore.setEnabled(enable);
        chatBinding.llInputBox.btVoiceOrText.setEnabled(enable);
        chatBinding.llInputBox.btEmotion.setEnabled(enable);
        chatBinding.llInputBox.btSend.setEnabled(enable);
        chatBinding.llInputBox.etContent.setEnabled(enable);
        chatBinding.llInputBox.btQuick.setEnabled(enable);
        // The manager switches its icons to the normal or gray set so they match the enabled state
        // set above.
        if (enable)
            mInputBoxManager.setDefaultCheckImage();
        else {
            mInputBoxManager.setDefaultGrayCheckImage();
        }
    }

    /**
     * 默认禁止使用
     */
    private void initBtnDefault() {
        // Call and video entries in the toolbar are hidden along with the disabled input controls.
        chatBinding.layoutFriend.setVisibility(View.GONE);
        chatBinding.llInputBox.getRoot().setEnabled(false);
        chatBinding.llInputBox.btnMore.setEnabled(false);
        chatBinding.llInputBox.btVoiceOrText.setEnabled(false);
        chatBinding.llInputBox.btEmotion.setEnabled(false);
        chatBinding.llInputBox.btSend.setEnabled(false);
        chatBinding.llInputBox.btQuick.setEnabled(false);
        chatBinding.llInputBox.etContent.setEnabled(false);
        chatBinding.toolBar.tvCall.setVisibility(View.GONE);
        chatBinding.toolBar.tvVideo.setVisibility(View.GONE);
    }

    /**
     * Also runs again on refresh_chat_font_size, creating a new adapter over the same messageInfo
     * with the new text size. Change animations are turned off so the frequent per-item status
     * updates redraw in place without a cross-fade.
     */
    private void initChatAdapter(float textSize) {
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) chatBinding.rvChat.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        LinearLayoutManager customLinearLayoutManager = new LinearLayoutManager(mActivity);
        // With reverse layout, position 0 sits at the bottom, which is why the newest message
        // lives at index 0 and scrolling to position 0 means scrolling to the bottom.
        customLinearLayoutManager.setReverseLayout(true);
        chatBinding.rvChat.setLayoutManager(customLinearLayoutManager);
        mChattingAdapter = new ChatAdapter(mActivity, mContactJid, "", messageInfo,
                chatBinding.rvChat, ChatUtils.AuthorityType.secret, "", textSize, false);
        // This is the input box height at the moment of the call; a view that has not been laid
        // out yet reports 0.
        int measuredHeight = chatBinding.llInputBox.getRoot().getHeight();
        mChattingAdapter.setBottomHeight(measuredHeight);
        TypedValue tv = new TypedValue();
        // The action bar height is given to the adapter only when the theme defines the attribute.
        // It is converted from a complex dimension to pixels using the display metrics.
        if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, mActivity.getResources().getDisplayMetrics());
            mChattingAdapter.setBarHeight(actionBarHeight);
        }

        // When a red-packet bubble is tapped, the adapter's grab request opens the red-packet
        // dialog.
        mChattingAdapter.setGrabPackListener((type, packetId, request) -> RedPacketUtils.showRedPacketDialog(mActivity, type, packetId, request, ""));
        chatBinding.rvChat.setAdapter(mChattingAdapter);
        //点击聊天列表时，取消键盘的选中
        chatBinding.rvChat.setOnTouchListener((v, event) -> {
            chatBinding.llInputBox.etContent.clearFocus();
            if (mInputBoxManager.isKeyboardShowing()) {
                KeyBoardUtils.closeKeyBoard(chatBinding.llInputBox.etContent.getContext(),
                        chatBinding.llInputBox.etContent);
            }
            mInputBoxManager.hideBottomLayout();
            mChattingAdapter.refreshData();
            return false;
        });
        // In the reversed layout, high positions are old messages, so totalItemCount minus the
        // last visible position below 20 means the user is within 20 items of the oldest loaded
        // one. For example, with 60 items, a last visible position of 45 and a last load at 40,
        // the difference of 15 triggers a load and the count is set to 60. Further idle scrolls at
        // 60 items load nothing.
        chatBinding.rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
                if (manager != null) {
                    int totalItemCount = manager.getItemCount();
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    if (totalItemCount - lastVisibleItemPosition < 20) {
                        if (totalItemCount > lastLoadedMessageCount) {
                            lastLoadedMessageCount = totalItemCount;
                            getData(false);
                        }
                    }
                    // Reaching position 0 means the user has scrolled to the newest message, so
                    // the new-message button is hidden and all messages count as read.
                    if (firstVisibleItemPosition == 0 && chatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                        chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                        setAllMessagesAsRead();
                    }
                }
            }
        });
        chatBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh appends the next older page through the paging branch of getData.
        getData(false);
    }

    /**
     * Offers five entries in the more panel: album, camera, card, location and file. A tapped
     * entry is forwarded to the input box manager, and the indicator follows the pager.
     */
    private void initFeaturesView() {
        List<ChatMoreKeyboardBean.ShowType> showTypes = new ArrayList<>();
        showTypes.add(ChatMoreKeyboardBean.ShowType.PHOTO_ALBUM);
        showTypes.add(ChatMoreKeyboardBean.ShowType.PHOTO);
        showTypes.add(ChatMoreKeyboardBean.ShowType.CARD);
        showTypes.add(ChatMoreKeyboardBean.ShowType.LOCATION);
        showTypes.add(ChatMoreKeyboardBean.ShowType.FILE);
        ChatMoreKeyboardAdapter mAdapter = new ChatMoreKeyboardAdapter(mActivity.getSupportFragmentManager(), "chat", showTypes);
        mAdapter.setOnSelectClickListener(type -> mInputBoxManager.onClickType(type));
        chatBinding.layoutMore.pagerMore.setAdapter(mAdapter);
        chatBinding.layoutMore.pagerMoreIndicator.setViewPager(chatBinding.layoutMore.pagerMore);
    }

    /**
     * isRefresh empties the list, the id set and the load counter first. The source is then
     * chosen: a search time above 1 loads around the target and zeroes the time; a refresh loads
     * unread messages and sets up the unread jump; otherwise the next page is loaded using the
     * current size as offset. Results are always appended at the end, which is the older side.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            messageInfo.clear();
            messageIdList.clear();
            lastLoadedMessageCount = 0;
            mChattingAdapter.notifyDataSetChanged();
        }
        List<MessageTable> msgInfo;
        if (messageSearchTime > 1) {
            msgInfo = MessageDbUtils.queryChatTableWithTargetMessage(mContactJid,
                    MessageTable.MsgType.SECRET_CHAT, messageSearchTime, ChatUtils.AuthorityType.secret.name());
            // Zeroed so the next call pages normally instead of repeating the target query.
            messageSearchTime = 0;
        } else if (isRefresh) {
            msgInfo = MessageDbUtils.queryUnReadChatTable(mContactJid, MessageTable.MsgType.SECRET_CHAT, ChatUtils.AuthorityType.secret.name(), "");
            initUnReadListener(msgInfo);
        } else {
            // The offset is the number already loaded. For example, with 30 messages shown, the
            // query starts at 30, so pages do not overlap.
            msgInfo = MessageDbUtils.queryChatTable(mContactJid, messageInfo.size(), MessageTable.MsgType.SECRET_CHAT, ChatUtils.AuthorityType.secret.name());
        }
        messageInfo.addAll(msgInfo);
        resetVoiceStatus();

        // The loaded rows may be new objects, so any multi-selection is matched again by boxId.
        // Positions are recomputed against the whole list, with one scan of the selection per list
        // entry.
        ArrayList<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (!CommonUtils.isEmpty(selectRecords)) {
            ArrayList<MessageTable> newSelectRecords = new ArrayList<>();
            List<Integer> positions = new ArrayList<>();
            List<MessageTable> messageInfo = this.messageInfo;
            for (int i = 0, size = messageInfo.size(); i < size; i++) {
                MessageTable messageTable = messageInfo.get(i);
                long boxId = messageTable.getBoxId();
                for (MessageTable msgLocal : selectRecords) {
                    if (boxId == msgLocal.getBoxId()) {
                        newSelectRecords.add(messageTable);
                        positions.add(i);
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(newSelectRecords);
            mChattingAdapter.setSelectPositions(positions);
        }
        // Only the paging case notifies an inserted range. For example, 30 rows before and 20 new
        // gives a size of 50, so items 30 to 49 are inserted.
        if (msgInfo.size() > 0 && !isRefresh) {
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - msgInfo.size(), msgInfo.size());
        }
        chatBinding.plRefresh.finishRefresh();
        // Recording each id here lets receive_new_msg skip messages that are already on screen.
        if (CommonUtils.isEmpty(messageSearchId)) {
            //将该信息添加到解决重复加载问题
            for (MessageTable messageTable : msgInfo) {
                messageIdList.add(messageTable.getStanzaId());
            }
        } else {
            // The list position is the size before this page plus the index in the page. For
            // example, 30 earlier rows and a target at index 5 gives 35. The scroll happens only
            // for a position above 0, and messageSearchId is cleared so the search applies once.
            int position = -1;
            for (int i = 0; i < msgInfo.size(); i++) {
                String stanzaId = msgInfo.get(i).getStanzaId();
                if (stanzaId.equals(messageSearchId)) {
                    position = messageInfo.size() - msgInfo.size() + i;
                }
                messageIdList.add(stanzaId);
            }
            if (position > 0) {
                chatBinding.rvChat.smoothScrollToPosition(position);
            }
            messageSearchId = "";
        }
    }

    /**
     * Runs over the whole list after every load, not only the new page. Each voice message with
     * status 1 is set to 2, and every other value is left unchanged.
     */
    private void resetVoiceStatus() {
        if (CommonUtils.isEmpty(messageInfo)) {
            return;
        }
        List<MessageTable> messageTables = messageInfo.stream().filter(it -> it.getViewType().equals(MessageTable.ViewType.VOICE))
                .collect(Collectors.toList());
        if (CommonUtils.isEmpty(messageTables)) {
            return;
        }
        for (MessageTable tb : messageTables) {
            if (tb.getVoiceStatus() == 1) {
                tb.setVoiceStatus(2);
            }
        }
    }

    /**
     * The jump button appears only when there are more than 20 unread messages. The last, oldest,
     * entry of the list is the target, and the scroll listener hides the button once that message
     * comes into view.
     */
    private void initUnReadListener(final List<MessageTable> unReadList) {
        // Called only from the refresh branch of getData. Positions in unReadList match those in
        // messageInfo right after that load, because the list was just emptied and this batch is
        // appended first. For example, 25 unread messages make index 24 the target, and a click
        // scrolls there; 20 unread messages show no button.
        if (CommonUtils.isEmpty(unReadList)) {
            return;
        }
        if (unReadList.size() > 20) {
            firstUnReadMessageId = unReadList.get(unReadList.size() - 1).getStanzaId();
            chatBinding.tvJumpUnread.setVisibility(View.VISIBLE);
            chatBinding.tvJumpUnread.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (!CommonUtils.isEmpty(firstUnReadMessageId)) {
                    chatBinding.tvJumpUnread.setVisibility(View.GONE);
                    int position = -1;
                    for (int i = 0; i < unReadList.size(); i++) {
                        String stanzaId = unReadList.get(i).getStanzaId();
                        if (stanzaId.equals(firstUnReadMessageId)) {
                            position = i;
                        }
                    }
                    // Once the jump has happened, the scroll listener that watches for the target
                    // is no longer needed, so it is removed.
                    if (position > -1) {
                        chatBinding.rvChat.scrollToPosition(position);
                        chatBinding.rvChat.removeOnScrollListener(onScrollListener);
                    }
                    firstUnReadMessageId = "";
                }

            });
            chatBinding.rvChat.addOnScrollListener(onScrollListener);
        }
    }

    /**
     * Checks the visible range only when a scroll comes to rest. Once the unread target is on
     * screen, it hides the jump button and removes itself, so the button disappears even when the
     * user scrolls there by hand.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                judgingTheLocation(recyclerView);
            }
        }

        private void judgingTheLocation(RecyclerView recyclerView) {
            if (recyclerView == null) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = chatBinding.rvChat.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                if (!CommonUtils.isEmpty(messageInfo)) {
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        // The size check skips visible positions that are beyond the list.
                        if (messageInfo.size() > i) {
                            MessageTable it = messageInfo.get(i);
                            if (it.getStanzaId().equals(firstUnReadMessageId)) {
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
     * Stops any previous listener first, because initView runs again on each new intent; this
     * keeps a single listener active. A screenshot sends a notice under a fresh message id only
     * while this screen is in the foreground and the contact's notice setting is on.
     */
    private void initScreenShot() {
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
        }
        screenShotListenManager = ScreenShotListenManager.newInstance(mActivity);
        screenShotListenManager.setListener((imagePath, createTime) -> {
            if(SystemUtils.isForeground(mActivity) && UserInfoUtils.getIsNeedNotice(mContactJid)) {
                MessageUtils.sendScreencastNotice(MessageUtils.getMsgId(), mContactJid, MessageTable.MsgType.SECRET_CHAT,
                        NoticeScreencastMessage.ScreencastMode.NOTICE);
            }
        });
        screenShotListenManager.startListen();
    }

    /**
     * Restores the saved draft and hands the manager the shared messageInfo list. For a text send,
     * any pending quote is turned into JSON and then cleared, so it attaches once. URL and plain
     * text use the same extra and differ only in view type. The message is inserted into the list
     * before it is sent, so the bubble appears at once, and it is returned to the manager.
     */
    private void initInputManager() {
        String localDraft = MessageRecordUtils.getDraftRecord(mContactJid, MessageRecordTable.MsgType.SECRET_CHAT, ChatUtils.AuthorityType.secret.name(), "");
        mInputBoxManager = new SecretInputBoxManager(mActivity, (ActivitySecretSingleChatBinding) mActivity.mBinding,
                mContactJid, nickname, avatarUrl, mContactJid, localDraft, messageInfo);
        mInputBoxManager.setContactJid(mContactJid);
        mInputBoxManager.setOnSendMessageListener((messageType, messageContent) -> {
            String messageBody = CommonUtils.formatNull(messageContent);
            String quoteJson = "";
            if (quoteMap != null) {
                quoteJson = MessageTypeConfig.getQuoteMessageExtra(quoteMap);
                resetQuoteMessage();
            }
            MessageTable messageTable;
            String textJson1 = MessageTypeConfig.getTextMessageExtra(messageBody, quoteJson);
            if (messageType.equals(MessageTable.ViewType.URL)) {
                messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "", messageBody, "", textJson1,
                        MessageTable.ViewType.URL, ChatUtils.AuthorityType.secret.name());
            } else {
                messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid, "",
                        messageBody, "", textJson1, MessageTable.ViewType.TEXT, ChatUtils.AuthorityType.secret.name());
            }
            updateUIAfterInsertMsg(messageTable, false);
            MessageUtils.sendMessage(messageTable);
            return messageTable;
        });

        // A recorded clip becomes a voice message whose extra holds the duration in whole seconds;
        // for example, 3700 ms gives 3. Unlike text, it goes to UploadUtils.upVoice instead of
        // MessageUtils.sendMessage, and it is then inserted into the list.
        mInputBoxManager.setMyOnAudioRecordListener((filePath, duration) -> {
            String textJson = MessageTypeConfig.getVoiceMessageExtra(
                    "", CommonUtils.formatInt(duration / 1000 + ""));
            MessageTable messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(), mContactJid,
                    "", "", filePath, textJson, MessageTable.ViewType.VOICE, ChatUtils.AuthorityType.secret.name());
            UploadUtils.upVoice(mActivity, messageTable);
            updateUIAfterInsertMsg(messageTable, false);
        });
    }

    @Override
    public void onPause() {
        // Stopping the recording runs in the task's background step. The other callbacks only log.
        new MyTask<>()
                .setTaskListener(new MyTask.TaskListener() {
                    @Override
                    public void start() {
                        EasyLog.Companion.getDEFAULT().d("task--", "start 开始了， 运行在主线程");
                    }

                    @Override
                    public Object doInBackground(Object params) {
                        if (null != mInputBoxManager) {
                            mInputBoxManager.stopRecording();
                        }
                        EasyLog.Companion.getDEFAULT().d("task--", "doInBackground ， 运行在子线程");
                        return null;
                    }

                    @Override
                    public void update(int values) {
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
        // The player is a static field on ChatMediaManager. It is stopped, released and set to
        // null so later checks see no player, and this happens only while it is playing.
        if (ChatMediaManager.mediaPlayer != null && ChatMediaManager.mediaPlayer.isPlaying()) {
            ChatMediaManager.mediaPlayer.stop();
            ChatMediaManager.mediaPlayer.release();
            ChatMediaManager.mediaPlayer = null;
        }
        super.onStop();

    }

    @Override
    public void onDestroy() {
        // Clears the open-chat marker, stops screenshot listening and releases the input manager.
        SpUtil.putString("CHAT_ING_ID", "");
        if (screenShotListenManager != null) {
            screenShotListenManager.stopListen();
        }

        if (mInputBoxManager != null) {
            mInputBoxManager.release();
        }
        // In the background, clears burn messages for this contact and saves the current input
        // text as the draft that initInputManager loads next time.
        new MyTask<>()
                .setTaskListener(new MyTask.TaskListener() {
                    @Override
                    public void start() {
                        EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "start 开始了， 运行在主线程");
                    }

                    @Override
                    public Object doInBackground(Object params) {
                        MessageDbUtils.clearBurnMessage(mContactJid, MessageTable.MsgType.SECRET_CHAT, true);
                        MessageRecordUtils.setDraftRecord(mContactJid, MessageRecordTable.MsgType.SECRET_CHAT,
                                UIUtils.getStrEditView(chatBinding.llInputBox.etContent), ChatUtils.AuthorityType.secret.name(), "");
                        EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "doInBackground ， 运行在子线程");
                        return null;
                    }

                    @Override
                    public void update(int values) {
                    }

                    @Override
                    public void result(Object result) {
                        EasyLog.Companion.getDEFAULT().d("uploadVoiceTask--", "result ， 运行在主线程");
                    }
                }).execute("");
        super.onDestroy();
    }

    /**
     * Item count at the last scroll-triggered load. A new page is requested only when the count
     * has grown past it, and a refresh in getData resets it to 0.
     */
    private int lastLoadedMessageCount = 0;

    /**
     * A null message is ignored. The insert runs on the UI thread at index 0, which is the bottom,
     * and its id is recorded against duplicates. Own sends always scroll to the bottom and mark
     * one message read; incoming messages go through scrollToBottomIfNotAtBottom so a reader of
     * older messages is not moved.
     */
    private void updateUIAfterInsertMsg(MessageTable messageTable, boolean hasNewMessage) {
        if (messageTable == null) {
            return;
        }
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, messageTable);
            messageIdList.add(messageTable.getStanzaId());
            mChattingAdapter.notifyItemInserted(0);
            if (hasNewMessage) {
                scrollToBottomIfNotAtBottom();
            } else {
                scrollToBottom();
                setOneMessageAsRead();
            }
        });
    }


    /**
     * Used when a single new message is seen at the bottom, in contrast with setAllMessagesAsRead,
     * which clears the whole session count.
     */
    private void setOneMessageAsRead() {
        //并将消息设置为已读状态
        MessageRecordUtils.updateUnReadCount(mContactJid, MessageRecordTable.MsgType.SECRET_CHAT,
                ChatUtils.AuthorityType.secret.name());
    }

    private void setAllMessagesAsRead() {
        //并将消息设置为已读状态
        MessageRecordUtils.clearReadCount(mContactJid, MessageRecordTable.MsgType.SECRET_CHAT,
                ChatUtils.AuthorityType.secret.name());
    }

    /**
     * Position 0 with an offset of 0 shows the newest message flush at the bottom of the reversed
     * list. The method is synchronized on this view model.
     */
    private synchronized void scrollToBottom() {
        if (chatBinding.rvChat.getLayoutManager() != null) {
            ((LinearLayoutManager) chatBinding.rvChat.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * A first visible position above 4 means the user is reading further up, so a new-message
     * button is shown instead of jumping. Clicking it scrolls down, hides the button and clears
     * unread. For example, a first visible position of 3 scrolls straight to the bottom, while 5
     * shows the button.
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = chatBinding.rvChat.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition > 4) {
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
     * Binding command that runs showEmptyView.
     */
    public BindingCommand empty = new BindingCommand<>(this::showEmptyView);
    /**
     * Posts a bottom scroll on the text field's handler after the given delay. allowSliding is
     * checked when the scroll fires, not when it is posted.
     */
    private BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer millis) {
            chatBinding.llInputBox.etContent.postDelayed(() -> {
                if (allowSliding) {
                    LinearLayoutManager linearLayoutManager =
                            (LinearLayoutManager) chatBinding.rvChat.getLayoutManager();
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    }
                }
            }, millis);
        }
    };

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every MsgEvent is handled on the UI thread through ThreadPool.newUITask.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(action -> ThreadPool.newUITask(() -> {
                    MessageTable messageTable = action.getMessageTable();
                    String bussinessKey = action.getBussinessKey();
                    // The six message-bearing keys are dropped unless a table is present, it has
                    // secret authority, it belongs to this contact and it is a secret-chat
                    // message. Other keys skip this filter, and several of them compare oneValue
                    // with mContactJid themselves.
                    if (bussinessKey.equals("WITHDRAW_MESSAGE")
                            || bussinessKey.equals("upload_success") || bussinessKey.equals("upload_failed")
                            || bussinessKey.equals("receipt_message") || bussinessKey.equals("receive_new_msg")
                            || bussinessKey.equals("UPDATE_message_after_other_delete")) {
                        if (null == messageTable) {
                            return;
                        }
                        if (!ChatUtils.isSecretChat(MessageUtils.getAuthority(messageTable.getAuthorityType()))) {
                            return;
                        }
                        if (!messageTable.getContactJid().equals(mContactJid)) {
                            return;
                        }
                        if (!messageTable.getMsgType().equals(MessageTable.MsgType.SECRET_CHAT)) {
                            return;
                        }
                    }
                    String oneValue = CommonUtils.formatNull(action.getOneValue());
                    // Size is taken once before the switch. Loops from size minus 1 down to 0 scan
                    // from the oldest message toward the newest and stop at the first match.
                    int size = messageInfo.size();
                    // A message already in messageIdList is not inserted again.
                    if (bussinessKey.equals("receive_new_msg") ) {
                        //过滤重复消息
                        String stanzaId = messageTable.getStanzaId();
                        if(messageIdList.contains(stanzaId)) {
                            return;
                        }
                    }
                    switch (bussinessKey) {
                        // Marks the message whose stanza id equals oneValue as sent and redraws
                        // that row only.
                        case "send_success": {
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable table = messageInfo.get(i);
                                String stanzaId = CommonUtils.formatNull(table.getStanzaId());
                                if (stanzaId.equals(oneValue)) {
                                    table.setStatus((MessageTable.Status.SENT_SUCCESS));
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        }
                        case "SEND_MESSAGE_FAILED": {
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable table = messageInfo.get(i);
                                String stanzaId = CommonUtils.formatNull(table.getStanzaId());
                                if (stanzaId.equals(oneValue)) {
                                    table.setStatus((MessageTable.Status.SEND_FAIL));
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        }
                        // The message id and the new local path come from the business map under
                        // the keys messageId and localPath.
                        case "UPDATE_LOCAL_PATH": {
                            HashMap<String, Object> bussinessMap = action.getBussinessMap();
                            String messageId = CommonUtils.formatNull(bussinessMap.get("messageId"));
                            String localPath = CommonUtils.formatNull(bussinessMap.get("localPath"));
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable table = messageInfo.get(i);
                                String stanzaId = CommonUtils.formatNull(table.getStanzaId());
                                if (stanzaId.equals(messageId)) {
                                    table.setLocalPath(localPath);
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        }
                        // The three red-packet keys share one handler. The bubble is matched by
                        // view type and packet id, and its status is copied from the event's
                        // message table. Comparing ordinals gives the same result as comparing the
                        // enum constants.
                        case "grab_red_envelope_failed":
                        case "grab_red_envelope_success":
                        case "update_red_packet":
                            long packetId = CommonUtils.formatLong(action.getOneLongValue());
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable table = messageInfo.get(i);
                                if (table.getViewType().ordinal() == MessageTable.ViewType.RED_ENVELOPE.ordinal() &&
                                        packetId == table.getRedPacketId()) {
                                    table.setRedPacketStatus(messageTable.getRedPacketStatus());
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;

                        // Both keys close the quick-message panel.
                        case "show_message_pop_menu":
                        case "hide_quick_message": {
                            mInputBoxManager.hideQuickMessage();
                            break;
                        }

                        // Each connection key is posted again, so the banner changes after this
                        // event finishes. The mapping is: connecting shows the progress banner,
                        // success hides both banners and failure shows the error banner.
                        case "im_connect_ing":
                            ThreadPool.newUITask(() -> changeConnectStatus(false, false));
                            break;
                        case "im_connect_success":
                            ThreadPool.newUITask(() -> changeConnectStatus(true, false));
                            break;
                        case "im_connect_failed":
                            ThreadPool.newUITask(() -> changeConnectStatus(false, true));
                            break;

                        // Voice, file and image uploads copy the new extra, persist the row,
                        // redraw it and scroll down. The return ends the whole handler for this
                        // event. Other view types change nothing.
                        case "upload_success": {
                            MessageTable.ViewType viewType = messageTable.getViewType();
                            if (viewType == MessageTable.ViewType.VOICE || viewType == MessageTable.ViewType.FILE) {
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (table.getStanzaId().equals(messageTable.getStanzaId())) {
                                        table.setExtra(messageTable.getExtra());
                                        //直接将该信息通知到上传成功
                                        mChattingAdapter.notifyItemChanged(i);
                                        MessageDbUtils.updateMessageTable(table);
                                        scrollToBottom();
                                        return;
                                    }
                                }
                            } else if (viewType == MessageTable.ViewType.IMAGE) {
                                for (int i = size - 1; i >= 0; i--) {
                                    MessageTable table = messageInfo.get(i);
                                    if (table.getStanzaId().equals(messageTable.getStanzaId())) {
                                        table.setExtra(messageTable.getExtra());
                                        //直接将该信息通知到上传成功
                                        mChattingAdapter.notifyItemChanged(i);
                                        MessageDbUtils.updateMessageTable(table);
                                        scrollToBottom();
                                        return;
                                    }
                                }
                            }

                            break;
                        }
                        // A failed upload is marked as a send failure in memory and in the
                        // database, so the failed state survives a reload.
                        case "upload_failed": {
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable table = messageInfo.get(i);
                                if (table.getStanzaId().equals(messageTable.getStanzaId())) {
                                    table.setStatus((MessageTable.Status.SEND_FAIL));
                                    mChattingAdapter.notifyItemChanged(i);
                                    MessageDbUtils.updateMessageTable(table);
                                    scrollToBottom();
                                    return;
                                }
                            }
                            break;
                        }
                        // Only the in-memory extra is replaced; no row is redrawn and nothing is
                        // written to the database.
                        case "UPDATE_MESSAGE_DOWNLOAD_IMAGE": {
                            //更新信息图片
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable table = messageInfo.get(i);
                                if (table.getStanzaId().equals(messageTable.getStanzaId())) {
                                    table.setExtra(messageTable.getExtra());
                                    return;
                                }
                            }

                            break;
                        }

                        // Incoming messages pass true, so the view scrolls only if the user is
                        // near the bottom; the adapter then resets its read popups.
                        case "receive_new_msg": {
                            updateUIAfterInsertMsg(messageTable, true);
                            mChattingAdapter.resetReadPopupWindows();
                            break;
                        }
                        // Leaves multi-select mode, which EventSendFriendMore entered: it hides
                        // the send-more bar and the cancel text, restores the toolbar and scrolls
                        // down after 10 ms.
                        case "REFRESH_CHAT_LIST": {
                            moveToEndDelay.call(10);
                            mChattingAdapter.setSendMore(false);
                            chatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
                            chatBinding.toolBar.tvCancel.setVisibility(View.GONE);
                            chatBinding.toolBar.ivBack.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.ivImage.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.llUsername.setVisibility(View.VISIBLE);
                            chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
                            break;
                        }
                        // Sent by the clear-record dialog. Emptying the list and the id set is
                        // followed by a full refresh load, and multi-select mode is closed.
                        case "CLEAR_RECORD_REFRESH_CHAT_LIST": {
                            messageInfo.clear();
                            messageIdList.clear();
                            getData(true);
                            mChattingAdapter.setSendMore(false);
                            chatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
                            break;
                        }
                        // A block or friend change for this contact runs initFriendStatus again,
                        // so input is enabled or disabled to match.
                        case "receive_block_change":
                        case "receive_agree_friend": {
                            if (oneValue.equals(mContactJid)) {
                                ThreadPool.newUITask(this::initFriendStatus);
                            }
                            break;
                        }
                        // The screen closes when this contact is removed as a friend.
                        case "receive_delete_friend":
                        case "del_friend": {
                            if (oneValue.equals(mContactJid)) {
                                mActivity.finish();
                            }
                            break;
                        }
                        case "online_change":
                            if (oneValue.equals(mContactJid)) {
                                checkOnline();
                            }
                            break;
                        // When the other side deletes a message, its view type and body are
                        // replaced in place so the row shows the deleted state.
                        case "UPDATE_message_after_other_delete": {
                            String messageId = CommonUtils.formatNull(messageTable.getStanzaId());
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable table = messageInfo.get(i);
                                if (table.getStanzaId().equals(messageId)) {
                                    table.setViewType((messageTable.getViewType()));
                                    table.setBody((messageTable.getBody()));
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        }
                        // Removes the message from both the list and the id set, then redraws the
                        // whole list. The position variable declared here stays in scope for the
                        // later cases of this switch.
                        case "DELETE_MESSAGE_MYSELF": //删除信息
                            String msgId = CommonUtils.formatNull(action.getOneValue());
                            int position = -1;
                            for (int i = size - 1; i >= 0; i--) {
                                if (messageInfo.get(i).getStanzaId().equals(msgId)) {
                                    position = i;
                                    break;
                                }
                            }
                            if (position > -1) {
                                messageIdList.remove(msgId);
                                messageInfo.remove(position);
                                mChattingAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Copies the delivery status. A receipt time is copied only when the
                        // status is HAVE_READ.
                        case "receipt_message": {
                            String messageId = CommonUtils.formatNull(messageTable.getStanzaId());
                            for (int i = size - 1; i >= 0; i--) {
                                MessageTable table = messageInfo.get(i);
                                if (messageId.equals(table.getStanzaId())) {
                                    table.setStatus(messageTable.getStatus());
                                    if (messageTable.getStatus().equals(MessageTable.Status.HAVE_READ)) {
                                        table.setReceiptTime(messageTable.getReceiptTime());
                                    }
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        }
                        // Unlike the other lookups, this one scans from index 0, the newest
                        // message, and copies the withdrawn message's fields into the matching
                        // row.
                        case "WITHDRAW_MESSAGE": {
                            for (int i = 0; i < size; i++) {
                                MessageTable table = messageInfo.get(i);
                                String stanzaId = CommonUtils.formatNull(table.getStanzaId());
                                if (stanzaId.equals(oneValue)) {
                                    table.update(messageTable);
                                    mChattingAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            break;
                        }
                        // The withdrawn text is appended to the input with emoji spans rebuilt
                        // from the body in the business map, so it can be edited and sent again.
                        case "WITHDRAW_MESSAGE_BODY":
                            HashMap<String, Object> bussinessMap = action.getBussinessMap();
                            String withdrawnBody = CommonUtils.formatNull(bussinessMap.get("body"));
                            SpannableString span = SpannableMaker.buildEmotionSpannable(chatBinding.llInputBox.etContent.getContext(), withdrawnBody, 0);
                            chatBinding.llInputBox.etContent.getText().append(span);
                            break;
                        case "update_image_upload_progress": {
                            // Reuses the position variable from the delete case. getPosition also
                            // stores the event's int value on the matched message as its voice
                            // status before the row is redrawn.
                            position = getPosition(oneValue, action.getOneIntValue());
                            if (position > -1) {
                                mChattingAdapter.notifyItemChanged(position);
                                System.out.println("上传进度更新： 下标为 " + position + "进度为：" + action.getOneIntValue());
                            }
                            break;
                        }
                        // Both scroll keys post a scroll to the bottom.
                        case "scroll_bottom":
                        case "need_scroll_bottom": {
                            ThreadPool.newUITask(this::scrollToBottom);
                            break;
                        }
                        case "ACTION_DOWN":
                            allowSliding = false;
                            break;
                        case "ACTION_CANCEL":
                            allowSliding = true;
                            break;
                        // Enters multi-select mode: closes the keyboard, shows the send-more bar
                        // and cancel, hides the toolbar identity and the delete icon, and
                        // collapses the bottom panel.
                        case "EventSendFriendMore":
                            mActivity.runOnUiThread(() -> {
                                SystemUtils.closeSoftKeyBoard(mActivity);
                                chatBinding.llInputBox.llSendMore.setVisibility(View.VISIBLE);
                                chatBinding.toolBar.tvCancel.setVisibility(View.VISIBLE);
                                chatBinding.toolBar.ivBack.setVisibility(View.GONE);
                                chatBinding.toolBar.ivImage.setVisibility(View.GONE);
                                chatBinding.toolBar.llUsername.setVisibility(View.GONE);
                                chatBinding.toolBar.ivRight.setVisibility(View.GONE);
                                mInputBoxManager.hideBottomLayout();
                            });
                            break;

                        // Shows the updated remark as the title.
                        case "set_remark_success": {
                            chatBinding.toolBar.tvContent.setText(UserInfoUtils.getUserShowName(mContactJid));
                            break;
                        }
                        // Only while media is playing: it stops and releases the player and sets
                        // voice status 2 on every message in the list, not only voice messages,
                        // then redraws everything.
                        case "stop_audio_video_play": {
                            if (ChatMediaManager.isPlay()) {
                                ChatMediaManager.stopAndReleaseMedia();
                                messageInfo.forEach(it -> it.setVoiceStatus(2));
                                mChattingAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                        case "refresh_chat_wallpaper": {
                            changeWallpaper(action.getOneIntValue());
                            break;
                        }
                        // Acts only while the video entry is visible. A oneValue of "1" starts a
                        // voice call and any other value starts a video call.
                        case "AUDIO_AND_VIDEO_CALLBACK": {
                            if (chatBinding.toolBar.tvVideo.getVisibility() == View.VISIBLE) {
                                if ("1".equals(action.getOneValue())) {
                                    mInputBoxManager.btnVoice();
                                } else {
                                    mInputBoxManager.btnVideo();
                                }
                            }
                            break;
                        }
                        // The int size is passed as the float textSize, and a new adapter is
                        // attached to the list.
                        case "refresh_chat_font_size": {
                            initChatAdapter(action.getOneIntValue());
                            break;
                        }
                        // Keeps the map for the next send and reads the content field from its
                        // jsonMessage. If the JSON cannot be parsed, the preview is empty. The
                        // hint shows the content with emoji spans, and the reply line uses the
                        // contact's nickname.
                        case "quote_message": {
                            HashMap<String, Object> map = action.getBussinessMap();
                            quoteMap = map;
                            String jsonMessage = CommonUtils.formatNull(map.get("jsonMessage"));
                            String quoteContent;
                            try {
                                quoteContent = new JSONObject(jsonMessage).getString("content");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                quoteContent = "";
                            }
                            SpannableString span2 = SpannableMaker.buildEmotionSpannable(chatBinding.llInputBox.etContent.getContext(), quoteContent, 0);
                            chatBinding.llInputBox.layoutQuote.setVisibility(View.VISIBLE);
                            chatBinding.llInputBox.tvQuoteHint.setText(span2);
                            chatBinding.llInputBox.tvReplyName.setText(String.format(ResUtils.getString(R.string.reply_to), nickname));
                            break;
                        }
                    }
                }));
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Shows the error banner whenever networkError is true, and the connecting banner only when
     * there is no network error and no connection. For example, passing (true, false) hides both
     * banners.
     */
    private void changeConnectStatus(boolean isConnect, boolean networkError) {
        chatBinding.tvImConnect.setVisibility(!networkError && !isConnect ? View.VISIBLE : View.GONE);
        chatBinding.tvImConnectError.setVisibility(networkError ? View.VISIBLE : View.GONE);
    }

    /**
     * Searches from the oldest message toward the newest. On a match, it writes voiceStatus into
     * that message before returning the index; it returns -1 when no message has the id.
     */
    public int getPosition(String stanzaId, int voiceStatus) {
        for (int i = messageInfo.size() - 1; i >= 0; i--) {
            if (messageInfo.get(i).getStanzaId().equals(stanzaId)) {
                messageInfo.get(i).setVoiceStatus(voiceStatus);
                return i;
            }
        }
        return -1;
    }

}
