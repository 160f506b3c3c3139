/*
 * Runs the app's STOMP chat session over one shared client. It opens and re-opens the WebSocket,
 * subscribes to per-user and per-group topics, and sends chat, group, receipt and acknowledgement
 * frames. reconnection() uses the "isConnecting" preference to stop overlapping attempts, tears
 * down the old client and subscriptions, builds a new client, and registers lifecycle handling
 * before connecting. On OPENED the group list is fetched and topics are subscribed, after which
 * afterSubscribe() clears the guard and schedules a resend of queued failures. Sends that fail, or
 * happen while disconnected, are marked failed and queued; each incoming message goes through
 * handleNotice(), which acknowledges, deduplicates and dispatches it by msgType.
 */
package com.zenremex.easypay.im;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.im.model.AckMessage;
import com.zenremex.easypay.im.model.DefaultExtraModel;
import com.zenremex.easypay.im.model.DefaultMsgModel;
import com.zenremex.easypay.im.model.GroupListBean;
import com.zenremex.easypay.im.model.OfflineBean;
import com.zenremex.easypay.im.model.chat.CardAuthModel;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.im.utils.MediaPlayUtils;
import com.zenremex.easypay.im.utils.MyHandler;
import com.zenremex.easypay.im.utils.QrCodeUtils;
import com.zenremex.easypay.im.utils.RxVibrateTool;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.FailureMessageDbUtils;
import com.zenremex.easypay.im.utils.db.GroupNoticeUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.NotificationIdDbUtils;
import com.zenremex.easypay.im.utils.db.RedPacketUtils;
import com.zenremex.easypay.im.utils.db.TimeLineNoticeUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.utils.db.UserNoticeUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.stomp.Stomp;
import com.zenremex.easypay.stomp.StompClient;
import com.zenremex.easypay.stompUtils.AESUtil;
import com.zenremex.easypay.ui.activity.SplashActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.NotificationUtils;
import com.zenremex.easypay.utils.URLUtil;
import com.zenremex.mvvmbase.base.AppManager;
import com.zenremex.mvvmbase.base.BaseApplication;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.FailureMessageTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 描述:处理聊天信息
 */
public class ImManager {

    private static final String TAG = "ImManager";

    /**
     * Heartbeat interval in milliseconds, applied in both directions by initStompClient, so client
     * and server each expect a frame every 2000 ms.
     */
    private static final int HearTime = 2 * 1000;

    /**
     * Singleton slot; volatile so the double-checked lock in getInstance sees a fully built
     * object. disConnectResetAll sets it back to null, so the next getInstance starts with fresh
     * instance fields.
     */
    private static volatile ImManager instance;

    /**
     * Shared client, static so every instance and the static helpers send on the same connection.
     * reconnection nulls it before rebuilding, so getStompClient creates a new client with the
     * current token.
     */
    private static volatile StompClient mStompClient;

    /**
     * Number of CLOSED events since the last successful subscription; afterSubscribe resets it to
     * 0. Once it passes 10, reconnectTime switches from 5000 to 30000 ms.
     */
    private static int reconnectCount;

    // StompClient 作为静态共用，外部不能重复订阅
    private static CompositeDisposable compositeDisposable;
    // 群聊的静态集合
    private static Set<String> compositeGroup = new HashSet<>();
    /**
     * Maps each group topic string to its subscription so cancelGroupSubscribeGroup can dispose
     * just that topic. It is kept in step with compositeGroup, which alone decides whether
     * subscribeGroup skips a topic; resetSubscriptions empties both.
     */
    private static Map<String, Disposable> compositeDisposableGroup = new HashMap<>();

    /**
     * Delay before a reconnect attempt after CLOSED. It is 5000 ms normally and is raised to 30000
     * ms from the 11th consecutive close until a subscription succeeds again.
     */
    private static int reconnectTime = 5000;  //重连等待时间 ms

    /**
     * Time of the last vibration, 0 until the first one; a value of 0 makes the first alert
     * vibrate whatever the gap.
     */
    private long lastVibrationTime = 0; // 上次震动时间

    /**
     * Time of the previous alerted message. It is updated on every alert that reaches the gap
     * check, even when no vibration follows.
     */
    private long lastMessageTime = 0; // 上次消息时间

    /**
     * Minimum quiet period before a new vibration, measured from the previous message rather than
     * from the previous vibration.
     */
    private static final long MESSAGE_GAP_MS = 1000; // 消息时间间隔 ms

    /**
     * Cap on againSubscribeTime. The counter starts at 1 and is incremented before this check, so
     * at most nine retries run after a failed subscription (values 2 through 10).
     */
    private static final int againSubscribeLimit = 10; // 重新订阅的最大次数
    /**
     * Reset to 1 only when subscribe succeeds.
     */
    private int againSubscribeTime = 1; //重新订阅的次数

    /**
     * Posted to MyHandler 1800 ms after each successful subscription.
     * removeCallbacksAndMessages(null) on ERROR or CLOSED drops a pending resend along with
     * everything else queued there.
     */
    private  Runnable runnable = this::reSendErrorMessage;
    private ContactTable temporaryContactTable;//收到的临时消息的联系人对象
    /**
     * IDs of messages already dispatched by handleNotice, used to drop repeats; receipt types are
     * never added. The list belongs to the singleton, so it survives reconnects and is emptied
     * only when disConnectResetAll drops the instance.
     */
    private List<String> temporaryMessageList = new ArrayList<>();//消息ID 集合
    private ImManager() {
    }

    /**
     * Lazily creates the singleton with double-checked locking. The second null test inside the
     * lock stops two threads that both saw null from building two instances.
     */
    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the shared client, building it on first use with initStompClient, using the same
     * double-checked pattern as getInstance. The token is read only at build time, so a login
     * change needs the client nulled first, as reconnection does.
     */
    public static StompClient getStompClient() {
        if (mStompClient == null) {
            synchronized (ImManager.class) {
                if (mStompClient == null) {
                    mStompClient = initStompClient();
                }
            }
        }
        return mStompClient;
    }

    /**
     * 重连WebSocket
     */
    public synchronized void reconnection() {
        // Order matters. The guard is checked and set before any early return, and each early
        // return clears it. Then the old connection is closed, the client discarded, and a new one
        // built and connected. The method is synchronized and sleeps while holding the lock, so
        // concurrent callers wait at least 500 ms.
        try {
            // isConnecting is kept in SpUtil, not in a field, and acts as the guard against
            // overlapping connects. It is cleared on ERROR, CLOSED, afterSubscribe, a failed group
            // list request, the is_top or empty-token early returns, or an exception here.
            boolean isConnecting = SpUtil.getBoolean("isConnecting", false);
            System.out.println("是否正在连接：" + isConnecting + " " + DateFormatUtil.longToYYYYMMDDHHMMSS_SSS(System.currentTimeMillis()));
            if (isConnecting) {
                //正在连接，其他的线程就不要连接了
                return;
            }
            // 设置正在连接中
            SpUtil.putBoolean("isConnecting", true);
            // Posted as soon as the guard is taken, before the is_top and token checks.
            RxBus.getDefault().post(new MsgEvent("im_connect_ing"));//连接中

            // A true "is_top" preference blocks connecting entirely; the guard is released so a
            // later call can try again.
            if (SpUtil.getBoolean("is_top", false)) {
                SpUtil.putBoolean("isConnecting", false);
                return;
            }

            String token = SpUtil.getString("token", "");
            if (TextUtils.isEmpty(token)) {
                //token 为空，未登录
                SpUtil.putBoolean("isConnecting", false);
                return;
            }

            //1,disconnect()关闭连接
            disconnect();

            // Dropping the reference forces getStompClient below to build a new client rather than
            // reuse the closed one, which also picks up the current token.
            mStompClient = null;
            try {
                //2, 等待0.5秒，确保旧连接完全释放
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
            //3,初始化新的连接
            mStompClient = getStompClient();
            // connect() depends on disconnect() having run first, because resetSubscriptions
            // inside it creates the CompositeDisposable that the lifecycle subscription is added
            // to.
            connect();
        } catch (Exception e) {
            // Any exception releases the guard so later calls are not locked out for good.
            Log.e(TAG, "reconnection failed", e);
            e.printStackTrace();
            SpUtil.putBoolean("isConnecting", false);
        }
    }

    /**
     * Subscribes to lifecycle events before calling connect so the OPENED event cannot be missed;
     * events are delivered on the main thread. The lifecycle subscription goes into
     * compositeDisposable, so resetSubscriptions also stops listening to this client.
     */
    private void connect() {
        Disposable dispLifecycle = mStompClient.lifecycle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lifecycleEvent -> {
                    // Only OPENED, ERROR, CLOSED and FAILED_SERVER_HEARTBEAT are handled, and a
                    // heartbeat failure is only logged.
                    switch (lifecycleEvent.getType()) {

                        case OPENED:
                            //已经连接上了 开始订阅
                            Log.e(TAG, "Stomp connection opened");
                            // Cancels any reconnect task still waiting from an earlier CLOSED, so
                            // an old delayed check_login does not fire after this connection is
                            // up.
                            ThreadPool.stopConnectTask();

                            // Topic setup runs on the UI task runner. Only success calls
                            // afterSubscribe; on failure, any retry comes from trySubscribeAgain
                            // inside subscribe.
                            ThreadPool.newUITask(() -> {
                                //连接成功后，重新订阅
                                subscribe(new OnSuccessListener() {
                                    @Override
                                    public void onSuccess() {
                                        afterSubscribe();
                                    }

                                    @Override
                                    public void onFailed() {
                                    }
                                });
                            });
                            break;

                        case ERROR:
                            // Clearing the guard lets the next reconnection attempt proceed.
                            // Emptying the handler queue also drops a pending resend of failed
                            // messages.
                            SpUtil.putBoolean("isConnecting", false);
                            RxBus.getDefault().post(new MsgEvent("im_connect_failed"));//连接失败
                            Log.e(TAG, "Stomp connection error", lifecycleEvent.getException());
                            MyHandler.getInstance().removeCallbacksAndMessages(null);
                            break;

                        case CLOSED:
                            // Removing all callbacks cancels the resend runnable scheduled by
                            // afterSubscribe if it has not run yet.
                            MyHandler.getInstance().removeCallbacksAndMessages(null);
                            SpUtil.putBoolean("isConnecting", false);
                            Log.e(TAG, "Stomp connection closed");
                            //已经手动关闭了，重连的时候会重新连接，所以先清空所有订阅
                            resetSubscriptions();
                            // Example: through ten closes in a row the delay stays 5000 ms. The
                            // eleventh sets it to 30000 ms, until afterSubscribe restores 5000 ms
                            // and zeroes the count.
                            reconnectCount++;
                            if (reconnectCount > 10) {
                                reconnectTime = 30 * 1000; //每0.5分钟重连一次
                            }
                            // The delayed task only posts check_login after waiting reconnectTime
                            // ms on the connect-task thread; the actual reconnect is left to
                            // whoever receives that event.
                            if (NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
                                //网络可用的情况下才重连，否则在网络切换的回调中重连
                                ThreadPool.newConnectTask(() -> {
                                    ThreadPool.sleep(reconnectTime);
                                    RxBus.getDefault().post(new MsgEvent("check_login", ""));
                                });
                            }

                            break;

                        case FAILED_SERVER_HEARTBEAT:
                            Log.e(TAG, "Stomp failed server heartbeat");
                            break;
                    }
                });

        compositeDisposable.add(dispLifecycle);
        // Connect
        mStompClient.connect();
    }

    /**
     * Marks the connection usable: releases the guard, restores the 5000 ms delay and a zero
     * count, schedules the failure resend 1800 ms later, then announces success. It runs only
     * after subscribe has attached the user topics, so listeners never see success before messages
     * can arrive.
     */
    private void afterSubscribe() {
        SpUtil.putBoolean("isConnecting", false);
        System.out.println("是否正在连接：已经连接上" + DateFormatUtil.longToYYYYMMDDHHMMSS_SSS(System.currentTimeMillis()));
        reconnectTime = 5 * 1000; //每5秒重连一次
        reconnectCount = 0;       //重连次数清零
        MyHandler.getInstance().postDelayed(runnable,1800);//重发失败的消息给服务器
        RxBus.getDefault().post(new MsgEvent("im_connect_success"));//连接成功
    }

    /**
     * 创建StompClient客户端
     */
    private static StompClient initStompClient() {
        // Builds a client for the configured WebSocket URL with OkHttp as transport; the stored
        // login token travels as the Token header of the connection.
        HashMap<String, String> headers = new HashMap<>();
        String token = SpUtil.getString("token");
        headers.put("Token", token);
        // Logs only whether the token is empty, masking its value.
        Log.d(TAG, "initStompClient with token: " + (TextUtils.isEmpty(token) ? "EMPTY" : "***"));
        StompClient stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, AppConfig.getBaseWsUrl(), headers);
        // Sets both heartbeat directions to HearTime (2000 ms).
        stompClient.withClientHeartbeat(HearTime).withServerHeartbeat(HearTime);
        return stompClient;
    }

    /**
     * Returns false rather than throwing when there is no client or the client's own check throws.
     * Every send method uses this to choose between sending and queuing the message as failed.
     */
    public boolean isConnected() {
        if (mStompClient != null) {
            try {
                return mStompClient.isConnected();
            } catch (Exception e) {
                Log.e("error", e.getMessage());
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 断开连接并清除所有订阅
     */
    public void disconnect() {
        // Only a connected client is told to disconnect, but subscriptions are reset either way.
        // Unlike disConnectResetAll, the client reference is kept.
        if (isConnected()) {
            //使用恢复了前台，存在是异常断开 所以需要这里手动断开 不然存在第二次连接连不上的状况
            mStompClient.disconnect();
        }
        resetSubscriptions();
    }

    //断开链接
    public void disConnectResetAll() {
        // Like disconnect, but also drops the client and the singleton, so the next getInstance
        // and getStompClient build new ones. The dedupe list, alert times and retry counter
        // therefore start over, while the static reconnectCount and reconnectTime keep their
        // values.
        if (isConnected()) {
            //使用恢复了前台，存在是异常断开 所以需要这里手动断开 不然存在第二次连接连不上的状况
            mStompClient.disconnect();
        }
        mStompClient = null;
        instance = null;
        resetSubscriptions();

    }

    /**
     * 发送消息内部使用的
     */
    private static void sendMsgError(String msgId) {
        //消息发送失败 更新状态
        MessageDbUtils.updateMessageSendFailed(msgId);
        // Order: the message row is marked failed, the UI is told, then the ID is queued with the
        // current time so reSendErrorMessage picks it up after the next successful subscription.
        RxBus.getDefault().post(new MsgEvent("SEND_MESSAGE_FAILED", msgId));
        //存储失败消息，待发送
        FailureMessageDbUtils.addFailureMessage(msgId, System.currentTimeMillis());
    }

    /**
     * 发送群消息
     */
    public void sendGroupMessage(String msgId, String groupId, String content, String msgType) {
        // Plain group send with no fixed time; the five-argument String form stamps the current
        // time and does no link preview.
        sendGroupMessage(msgId, groupId, content, msgType, null);
    }

    /**
     * 发送群消息
     */
    public void sendGroupMessage(String msgId, String groupId, String content, MessageTable.ViewType msgType) {
        // Converts the view type to its wire msgType. Unlike the five-argument ViewType overload,
        // this one does not fetch link previews.
        sendGroupMessage(msgId, groupId, content, MessageUtils.getMsgTypeFromViewType(msgType), null);
    }

    /**
     * 发送群消息，链接消息先解析网页信息
     */
    public void sendGroupMessage(String msgId, String contactJid, String content, MessageTable.ViewType msgType, Long sendTime) {
        // The view type is matched by name, so URL messages go through extractMetaTags with
        // msgType "Chat_Url" and the group flag set. The preview step then calls the String
        // overload below, which does not check for URLs again.
        if (msgType.toString().equalsIgnoreCase("URL")) {
            extractMetaTags(msgId, contactJid, content, "Chat_Url", sendTime, "", "", true);
        } else {
            sendGroupMessage(msgId, contactJid, content, MessageUtils.getMsgTypeFromViewType(msgType), sendTime);
        }

    }

    /**
     * 发送群消息
     */
    public void sendGroupMessage(String msgId, String groupId, String content, String msgType, Long sendTime) {
        // Builds the group wire message: the sender is the logged-in user, groupId is the target,
        // the authority is always friend, and the platform is APP.
        DefaultMsgModel defaultMsgModel = new DefaultMsgModel();
        defaultMsgModel.setMessageId(msgId);
        defaultMsgModel.setFromId(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()));
        defaultMsgModel.setGroupId(CommonUtils.formatLong(groupId));
        defaultMsgModel.setMsgType(msgType);
        defaultMsgModel.setAuthorityType(ChatUtils.AuthorityType.friend.name());
        defaultMsgModel.setPlatform("APP");
        // A null value, or any value under 100, counts as no original time. Example: a resend
        // passing 0 gets the current time, while one passing its stored timestamp keeps it.
        if (sendTime == null || sendTime < 100) {
            //有些消息需要在这里发消息，所以在处理重发消息的时候需要用原始的发送时间
            defaultMsgModel.setSendTime(System.currentTimeMillis());
        } else {
            defaultMsgModel.setSendTime(sendTime);
        }
        try {
            // Content is form-URL-encoded as UTF-8, so spaces become '+' and non-ASCII bytes
            // become %XX escapes. If encoding throws, the raw text is sent.
            content = URLEncoder.encode(content, "UTF-8");
        } catch (Exception e) {
            //忽略所有异常，防止服务器解析出错
            Log.e("Error", e.getLocalizedMessage());
        }
        defaultMsgModel.setMsgContent(content);

        // Copies the group's self-destruct time from the local group table when the group is
        // known; otherwise the field is left unset.
        GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
        if (boxGroupTable != null) {
            defaultMsgModel.setDestroy(CommonUtils.formatInt(boxGroupTable.getDestroyTime()));
        }

        String jsonMessage = new Gson().toJson(defaultMsgModel);
        // Success here only means the frame was written; delivery is confirmed later by a
        // "success" status on /user/topic/send2group. A send error and being offline both go
        // through sendMsgError, and the offline case also asks for a login check.
        if (isConnected()) {
            compositeDisposable.add(mStompClient.send("/app/chat.send2group", jsonMessage)
                    .compose(applySchedulers())
                    .subscribe(() -> {
                        Log.d(TAG, "STOMP echo send successfully  ");
                    }, throwable -> {
                        Log.e(TAG, "Error send STOMP echo", throwable);
                        sendMsgError(msgId);
                    }));
        } else {
            //未连接，检查登录状态
            RxBus.getDefault().post(new MsgEvent("check_login", ""));
            sendMsgError(msgId);
        }
    }

    /**
     * 发送消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, String msgType) {
        // Wrapper chain: the String overloads with fewer arguments fill in friend authority, no
        // send time, an empty circle user ID and finally an empty order ID before reaching the
        // eight-argument builder.
        sendChatMessage(msgId, contactJid, content, msgType, null, ChatUtils.AuthorityType.friend.name());
    }

    /**
     * 发送消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, MessageTable.ViewType msgType) {
        // The ViewType overloads convert through MessageUtils.getMsgTypeFromViewType and otherwise
        // mirror their String counterparts.
        sendChatMessage(msgId, contactJid, content,
                MessageUtils.getMsgTypeFromViewType(msgType), null, ChatUtils.AuthorityType.friend.name());
    }

    public void sendChatMessage(String msgId, String contactJid, String content, MessageTable.ViewType msgType, String authorityType, String circleUserId) {
        sendChatMessage(msgId, contactJid, content,
                MessageUtils.getMsgTypeFromViewType(msgType), null, authorityType, circleUserId);
    }

    /**
     * Goes straight to the eight-argument String builder, so a Chat_Url message sent through this
     * overload skips link preview extraction.
     */
    public void sendChatMessage(String msgId, String contactJid, String content, MessageTable.ViewType msgType, String authorityType, String circleUserId, String orderId) {
        sendChatMessage(msgId, contactJid, content,
                MessageUtils.getMsgTypeFromViewType(msgType), null, authorityType, circleUserId, orderId);
    }

    /**
     * 发送消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, MessageTable.ViewType msgType, Long sendTime) {
        sendChatMessage(msgId, contactJid, content,
                MessageUtils.getMsgTypeFromViewType(msgType), sendTime, ChatUtils.AuthorityType.friend.name());
    }

    /**
     * 发送消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, MessageTable.ViewType msgType,
                                Long sendTime, String authorityType) {
        sendChatMessage(msgId, contactJid, content,
                MessageUtils.getMsgTypeFromViewType(msgType), sendTime, authorityType, "");
    }

    /**
     * 发送消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, MessageTable.ViewType msgType,
                                Long sendTime, String authorityType, String circleUserId) {
        sendChatMessage(msgId, contactJid, content,
                MessageUtils.getMsgTypeFromViewType(msgType), sendTime, authorityType, circleUserId);
    }

    /**
     * 发送消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, MessageTable.ViewType msgType,
                                Long sendTime, String authorityType, String circleUserId, String orderId) {
        // Also calls the builder directly, skipping the Chat_Url preview check that the
        // seven-argument path performs.
        sendChatMessage(msgId, contactJid, content,
                MessageUtils.getMsgTypeFromViewType(msgType), sendTime, authorityType, circleUserId, orderId);
    }

    /**
     * 发送回执消息
     */
    public void sendReceiptMessage(String msgId,
                                   String contactJid,
                                   String content,
                                   String msgType, boolean isEndurance, String authorityType) {
        // Receipts are sent only while connected, with the current time and unencoded content.
        // They are not queued for resend; a send error is only logged.
        DefaultMsgModel defaultMsgModel = new DefaultMsgModel();
        defaultMsgModel.setMessageId(msgId);
        defaultMsgModel.setFromId(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()));
        defaultMsgModel.setToId(CommonUtils.formatLong(contactJid));
        defaultMsgModel.setMsgType(msgType);
        defaultMsgModel.setAuthorityType(authorityType);
        defaultMsgModel.setPlatform("APP");
        defaultMsgModel.setSendTime(System.currentTimeMillis());
        // Unlike chat sends, the content goes out as given, and the authority type is not
        // normalized through MessageUtils.getAuthority.
        defaultMsgModel.setMsgContent(content);
        // The endurance flag comes from the caller; no destroy time is set on receipts.
        defaultMsgModel.setEndurance(isEndurance);
        String jsonMessage = new Gson().toJson(defaultMsgModel);
        if (isConnected()) {
            compositeDisposable.add(mStompClient.send("/app/chat.send2user", jsonMessage)
                    .compose(applySchedulers())
                    .subscribe(() -> {
                    }, throwable -> Log.e(TAG, "Error send receipt", throwable)));
        }
    }

    public void sendACKMessage(String msgId) {

        // Acknowledges one received message by ID with the MSG_ACK command on the command
        // destination. It is sent only while connected and never retried.
        AckMessage ackMessage = new AckMessage();
        ackMessage.setCommand("MSG_ACK");
        AckMessage.Data data = new AckMessage.Data();
        data.setMessageId(msgId);
        ackMessage.setData(data);
        String ackMessageJson = new Gson().toJson(ackMessage);
        if (isConnected()) {
            compositeDisposable.add(mStompClient.send("/app/chat.send2command", ackMessageJson)
                    .compose(applySchedulers())
                    .subscribe(() -> {
                    }, throwable -> Log.e(TAG, "Error send ACK", throwable)));
        }
    }

    /**
     * 发送失败的消息再次发出去
     */
    private void reSendErrorMessage() {
        // Runs on MyHandler after subscription. It does nothing when no failures are stored;
        // otherwise it hands the whole list to MessageDbUtils.sendFailureMessage, which decides
        // how each one is re-sent.
        List<FailureMessageTable> failureMessageList = FailureMessageDbUtils.queryFailureMessageList();
        if (CommonUtils.isEmpty(failureMessageList)) {
            return;
        }
        MessageDbUtils.sendFailureMessage(failureMessageList);
    }

    /**
     * 发送单聊消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, String msgType, Long sendTime, String authorityType) {
        sendChatMessage(msgId, contactJid, content, msgType, sendTime, authorityType, "");
    }

    /**
     * 发送单聊消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, String msgType, Long sendTime, String authorityType, String circleUserId) {
        // Only the type "Chat_Url", matched case-insensitively, takes the preview path; everything
        // else goes to the builder with an empty order ID.
        if (msgType.equalsIgnoreCase("Chat_Url")) {
            //Check URL
            extractMetaTags(msgId, contactJid, content, msgType, sendTime, authorityType, circleUserId, false);
        } else {
            sendChatMessage(msgId, contactJid, content, msgType, sendTime, authorityType, circleUserId, "");
        }
    }

    private void extractMetaTags(String msgId, String contactJid,
                                 String content, String msgType, Long sendTime, String authorityType, String circleUserId, Boolean isGroup) {
        // Builds a link preview before sending. It reads the "content" field of the JSON content,
        // finds the last web URL in it, and fetches that page off the main thread. It then sends
        // new JSON content with the text plus the og:site_name and og:image values. Both outcomes
        // send, so a fetch failure only loses the thumbnail.
        String url = "";
        String responseString;
        JSONObject obj;
        try {
            obj = new JSONObject(content);
            responseString = obj.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
            responseString = "";
        }
        // Accept response string
        String finalResponseString = responseString;
        Matcher m = Patterns.WEB_URL.matcher(finalResponseString);
        // The loop keeps overwriting url, so when there are several links the last one is
        // previewed.
        while (m.find()) {
            url = m.group();
        }

        String chatUrl = url;
        if (!chatUrl.contains("https://") && !chatUrl.contains("http://")) {
            chatUrl = "https://" + chatUrl;
        }

        // The fetch runs on a new thread and the callbacks run on the main thread, where the send
        // is issued.
        URLUtil.getJsoupContent(chatUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Document>() {

                    @Override
                    public void onNext(Document document) {
                        String image_url = "", site_name = "";
                        // Scans every meta tag. If a property appears twice, the later tag's
                        // content wins; missing tags leave the values empty.
                        for (Element element : document.getElementsByTag("meta")) {
                            if (element.attr("property").equals("og:image")) {
                                image_url = element.attr("content");
                            }
                            if (element.attr("property").equals("og:site_name")) {
                                site_name = element.attr("content");
                            }
                        }
                        Map<String, Object> json = new HashMap<>();
                        // The original text, not the extracted URL, is kept as content, so the
                        // receiver gets the full message plus the thumbnail fields.
                        json.put("content", finalResponseString);
                        json.put("thumbnail_title", site_name);
                        json.put("thumbnail_image", image_url);

                        JSONObject finalJson = new JSONObject(json);
                        if (isGroup) {
                            // For groups, msgType is "Chat_Url" and the String group overload
                            // sends it directly. For single chat the eight-argument builder is
                            // called directly, so neither path loops back into extractMetaTags.
                            sendGroupMessage(msgId, contactJid, finalJson.toString(), msgType, sendTime);
                        } else {
                            sendChatMessage(msgId, contactJid, finalJson.toString(), msgType, sendTime, authorityType, circleUserId, "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On fetch failure the message is still sent, with empty thumbnail fields.
                        Map<String, Object> json = new HashMap<>();
                        json.put("content", finalResponseString);
                        json.put("thumbnail_title", "");
                        json.put("thumbnail_image", "");

                        JSONObject finalJson = new JSONObject(json);
                        if (isGroup) {
                            sendGroupMessage(msgId, contactJid, finalJson.toString(), msgType, sendTime);
                        } else {
                            sendChatMessage(msgId, contactJid, finalJson.toString(), msgType, sendTime, authorityType, circleUserId, "");
                        }
                    }
                });
    }

    /**
     * 发送消息
     */
    public void sendChatMessage(String msgId, String contactJid, String content, String msgType,
                                Long sendTime, String authorityType, String circleUserId, String orderId) {
        // Builds and sends a single-chat message in this order: sender and receiver IDs,
        // normalized authority, circle IDs for circle chats only, the C2C order extra, a chat-mode
        // lookup, send time, URL-encoded content and the contact's destroy time. It then either
        // sends or takes the failure path.
        DefaultMsgModel defaultMsgModel = new DefaultMsgModel();
        defaultMsgModel.setMessageId(msgId);
        defaultMsgModel.setFromId(CommonUtils.formatLong(LoginUserUtils.getLoginUserCode()));
        defaultMsgModel.setToId(CommonUtils.formatLong(contactJid));
        defaultMsgModel.setMsgType(msgType);

        // The normalized value replaces the caller's, so all checks below and the payload use the
        // same authority string.
        authorityType = MessageUtils.getAuthority(authorityType);
        defaultMsgModel.setAuthorityType(authorityType);
        if (ChatUtils.isCircleChat(authorityType)) {
            //圈子聊天
            defaultMsgModel.setToCircleUserId(CommonUtils.formatNull(circleUserId));
            // Circle chats carry both circle user IDs; other chats send empty strings rather than
            // nulls.
            defaultMsgModel.setFromCircleUserId(CircleUserInfoUtils.getLoginUserCircleCode());
        } else {
            defaultMsgModel.setToCircleUserId("");
            defaultMsgModel.setFromCircleUserId("");
        }

        if (ChatUtils.isC2CChat(authorityType)) {
            // C2C messages carry a JSON extra holding the order ID and the sender's C2C user code;
            // handleMessage reads orderId back from this extra on incoming messages.
            defaultMsgModel.setExtra(new Gson().toJson(HashMapUtils.getMapString2("orderId", orderId, "c2cUserId", C2CUtils.getC2CLoginUserCode())));
        }

        //对方不是 DEFAULT 类型用户时，标记为 OTHER_CHAT
        if (!ChatUtils.isCircleChat(authorityType)) {
            String defaultUserType;
            try {
                // get() blocks the calling thread until the lookup completes. Any failure yields
                // an empty type, and anything other than DEFAULT, empty included, marks the
                // message OTHER_CHAT.
                CompletableFuture<String> defaultUser = UserInfoUtils.isDefaultUser(contactJid);
                defaultUserType = defaultUser.get();
            } catch (ExecutionException | InterruptedException e) {
                defaultUserType = "";
                Log.e("defaultUserType", e.getLocalizedMessage());
            }
            if (!CommonUtils.formatNull(defaultUserType).equals(UserInfoBean.ChatType.DEFAULT.name())) {
                defaultMsgModel.setChatMode(DefaultMsgModel.ChatMode.OTHER_CHAT);
            }
        }

        defaultMsgModel.setPlatform("APP");

        // Same rule as the group send: null or below 100 means use the current time.
        if (CommonUtils.isEmpty(sendTime) || sendTime < 100) {
            //有些消息需要在这里发消息，所以在处理重发消息的时候需要用原始的发送时间
            defaultMsgModel.setSendTime(System.currentTimeMillis());
        } else {
            defaultMsgModel.setSendTime(sendTime);
        }
        try {
            // Same UTF-8 form encoding as group messages; on failure the raw content is sent
            // unchanged.
            content = URLEncoder.encode(content, "UTF-8");
        } catch (Exception e) {
            //忽略所有异常，防止服务器解析出错
        }
        defaultMsgModel.setMsgContent(content);

        // The destroy time comes from the contact record when one exists.
        ContactTable boxContactTable = UserInfoUtils.getUser(contactJid);
        if (boxContactTable != null) {
            defaultMsgModel.setDestroy(CommonUtils.formatInt(boxContactTable.getDestroyTime()));
        }

        String jsonMessage = new Gson().toJson(defaultMsgModel);
        // Delivery confirmation arrives as a "success" status on /user/topic/send2user; send
        // errors and offline sends are queued by sendMsgError.
        if (isConnected()) {
            compositeDisposable.add(mStompClient.send("/app/chat.send2user", jsonMessage)
                    .compose(applySchedulers())
                    .subscribe(() -> {
                        Log.d(TAG, "STOMP echo send successfully  ");
                    }, throwable -> {
                        Log.e(TAG, "Error send STOMP echo", throwable);
                        sendMsgError(msgId);
                    }));
        } else {
            //未连接，检查登录状态
            RxBus.getDefault().post(new MsgEvent("check_login", ""));
            sendMsgError(msgId);
        }
    }

    /**
     * 请求离线消息并逐条处理
     */
    private void requestOfflineMsg() {
        RetrofitProvider.getInstance().create(Api.class).offline().enqueue(new HttpCallback<OfflineBean>() {
            @Override
            public void onResult(OfflineBean bean) {
                ThreadPool.newTask(() -> {
                    ThreadPool.sleep(1000);
                    for (String chatData : bean.getChatOfflineList()) {
                        DefaultMsgModel defaultMsgModel = new Gson().fromJson(chatData, DefaultMsgModel.class);
                        System.out.println("收到的离线消息:" + chatData);
                        handleNotice(defaultMsgModel);
                    }
                    for (String groupData : bean.getGroupChatOfflineList()) {
                        DefaultMsgModel defaultMsgModel = new Gson().fromJson(groupData, DefaultMsgModel.class);
                        System.out.println("收到的群离线消息:" + defaultMsgModel);
                        handleNotice(defaultMsgModel);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, "onError: " + msg);
            }
        });
    }

    /**
     * 接收消息确认
     */
    private void confirmReceiveChatMsg(MessageTable messageTable) {
        // Posted for every stored message, including NOTIFICATION ones, which get no further
        // alert.
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
        if (messageTable.getViewType().equals(MessageTable.ViewType.NOTIFICATION)) {
            return;
        }
        // In the background a system notification is shown instead of sound and vibration; in the
        // foreground only the sound and vibration path runs.
        if (BaseApplication.getInstance().isBackstage()) {
            //后台
            NotificationUtils.newMessageDisplayNotification(messageTable);
        } else {
            //前台
            receiveNewMsgBefore(messageTable.getContactJid(), messageTable.getMsgType(), messageTable.getViewType(),
                    MessageUtils.getAuthority(messageTable.getAuthorityType()));
        }
    }

    /**
     * 收消息之前的提示
     */
    private void receiveNewMsgBefore(String contactJid, MessageTable.MsgType msgType, MessageTable.ViewType viewType) {
        receiveNewMsgBefore(contactJid, msgType, viewType, ChatUtils.AuthorityType.friend.name());
    }

    /**
     * 收消息之前的提示
     */
    private void receiveNewMsgBefore(String contactJid, MessageTable.MsgType msgType, MessageTable.ViewType viewType, String authorityType) {
        //判断是否处于聊天页面，如果是，不需要播放提示音频
        String contactId = SpUtil.getString("CHAT_ING_ID", "");
        // No alert is given for the conversation currently open, identified by the CHAT_ING_ID
        // preference.
        if (contactJid.equals(contactId)) {
            return;
        }
        // Each helper type checks its own do-not-disturb key, and C2C_HELPER and C2C_NOTIFY share
        // "C2C". Unlisted types use the contact's setting when ChatUtils.isSingleChat accepts
        // them, and the group's setting otherwise.
        if (msgType.equals(MessageTable.MsgType.ASSISTANT)) {
            boolean isAssistantNoDisturb = LoginUserUtils.getAssistantNoDisturb("Assistant");
            if (isAssistantNoDisturb) {
                return;
            }
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ASSISTANT)) {
            boolean isAssistantNoDisturb = LoginUserUtils.getAssistantNoDisturb("System");
            if (isAssistantNoDisturb) {
                return;
            }
        } else if (msgType.equals(MessageTable.MsgType.SYSTEM_ANNOUNCEMENT)) {
            boolean isAssistantNoDisturb = LoginUserUtils.getAssistantNoDisturb("Announcement");
            if (isAssistantNoDisturb) {
                return;
            }
        } else if (msgType.equals(MessageTable.MsgType.OTP_ASSISTANT)) {
            boolean isAssistantNoDisturb = LoginUserUtils.getAssistantNoDisturb("Notice_OTP");
            if (isAssistantNoDisturb) {
                return;
            }
        } else if (msgType.equals(MessageTable.MsgType.C2C_HELPER)) {
            boolean isAssistantNoDisturb = LoginUserUtils.getAssistantNoDisturb("C2C");
            if (isAssistantNoDisturb) {
                return;
            }
        } else if (msgType.equals(MessageTable.MsgType.C2C_NOTIFY)) {
            boolean isAssistantNoDisturb = LoginUserUtils.getAssistantNoDisturb("C2C");
            if (isAssistantNoDisturb) {
                return;
            }
        } else if (msgType.equals(MessageTable.MsgType.SHOP_ASSISTANT)) {
            boolean isAssistantNoDisturb = LoginUserUtils.getAssistantNoDisturb("Shop_Helper");
            if (isAssistantNoDisturb) {
                return;
            }
        } else if (msgType.equals(MessageTable.MsgType.CUSTOMER_CHAT)) {
            boolean isAssistantNoDisturb = LoginUserUtils.getAssistantNoDisturb("Customer_Chat");
            if (isAssistantNoDisturb) {
                return;
            }
        } else if (ChatUtils.isSingleChat(msgType)) {
            boolean noDisturb = UserInfoUtils.getNoDisturb(contactJid);
            if (noDisturb) {
                return;
            }
        } else {
            boolean noDisturb = GroupUtils.getNoDisturb(contactJid);
            if (noDisturb) {
                return;
            }
        }

        //新消息震动
        boolean isShock = SpUtil.getBoolean("NEW_MESSAGE_IS_SHOCK", true);
        // The vibration preference defaults to on. When it is off the method returns before the
        // sound call, so neither sound nor vibration happens.
        if (!isShock) return;

        // 获取系统音频服务
        AudioManager audioManager = (AudioManager) MyApplication.getContext().getSystemService(Context.AUDIO_SERVICE);
        // 检测静音模式
        int ringerMode = audioManager.getRingerMode();
        // A silent ringer turns vibration off, but the sound call below still runs; vibrate and
        // normal modes keep it on, and any other mode leaves the preference value.
        switch (ringerMode) {
            case AudioManager.RINGER_MODE_SILENT:
                // 静音模式
                isShock = false;
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                // 震动模式
                isShock = true;
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                // 响铃模式
                isShock = true;
                break;
        }
        // MediaPlayUtils chooses the sound from the view type.
        MediaPlayUtils.playReceiveVoice(viewType);

        if (!isShock) return;

        // 防重震动限制 ms
        long now = System.currentTimeMillis();
        // The gap is measured from the previous message. Example: messages at t, t+500 and t+1200
        // ms vibrate only at t, because the later gaps are 500 and 700 ms. A message at t+2500
        // (gap 1300) vibrates again.
        long disTime = now - lastMessageTime;
        lastMessageTime = now;
        if (disTime > MESSAGE_GAP_MS || lastVibrationTime == 0) {
            // Vibrates once for 700 ms.
            RxVibrateTool.vibrateOnce(MyApplication.getContext(), 700);
            lastVibrationTime = now;
        }
    }

    /**
     * 添加一个订阅
     */
    public void subscribeGroup(String groupJid) {
        // Needs a live connection. When offline the group is skipped here and is picked up by the
        // next subscribe, which subscribes every group in the group list.
        if (!isConnected()) {
            return;
        }
        // Example: group 42 subscribes to "/topic/group_42".
        String topic = "/topic/group_" + groupJid;
        //只防止重复订阅 并不取消订阅
        if (compositeGroup.contains(topic)) {
            return;
        }
        // The topic is recorded before subscribing, so a second call for the same group returns
        // early even while the first is still setting up.
        compositeGroup.add(topic);

        Disposable dispTopic = mStompClient.topic(topic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicMessage -> {
                    // Group payloads are AES-encrypted. Each one is decrypted, parsed into
                    // DefaultMsgModel and sent through handleNotice, just like personal messages.
                    String decodeData = AESUtil.decrypt(topicMessage.getPayload());
                    System.out.println("收到的群聊消息:" + decodeData);
                    DefaultMsgModel defaultMsgModel = new Gson().fromJson(decodeData, DefaultMsgModel.class);
                    handleNotice(defaultMsgModel);//处理通知消息
                }, throwable -> {
                    Log.e(TAG, "Error on subscribe topic", throwable);
                });
        // Stored in both the map and the composite, so a single group can be cancelled or all
        // groups cleared by resetSubscriptions.
        compositeDisposableGroup.put(topic, dispTopic);
        compositeDisposable.add(dispTopic);
    }


    /**
     * 取消一个群聊订阅
     */
    public void cancelGroupSubscribeGroup(String groupJid) {
        // Uses the same topic naming as subscribeGroup.
        String topic = "/topic/group_" + groupJid;
        Disposable disposable = compositeDisposableGroup.get(topic);
        if (disposable != null) {
            // CompositeDisposable.remove also disposes the subscription, which ends delivery for
            // this group. The set entry is dropped so a later subscribeGroup can subscribe again.
            compositeDisposable.remove(disposable);
        }
        compositeDisposableGroup.remove(topic);
        compositeGroup.remove(topic);
    }

    /**
     * 订阅主题 -- 得保证是外部调不到，
     */
    private synchronized void subscribe(OnSuccessListener onSuccessListener) {
        // Needs the group list first: each group is saved locally, then, if still connected, the
        // three user topics are subscribed and every listed group topic is added. Success resets
        // the retry counter and calls onSuccess. Being disconnected, or an HTTP error, retries
        // through trySubscribeAgain and calls onFailed.
        RetrofitProvider.getInstance().create(Api.class).groupList().enqueue(new HttpCallback<List<GroupListBean>>() {
            @Override
            public void onResult(List<GroupListBean> result) {
                for (GroupListBean bean : result) {
                    GroupUtils.saveGroupInfoList(bean);
                }
                if (isConnected()) {
                    //开始订阅
                    //群消息发送结果回执
                    Disposable dispTopicGroup = mStompClient.topic("/user/topic/send2group")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(topicMessage -> {
                                // Send results for group messages, as decrypted JSON with status,
                                // msgId and msgType. Only "success" updates the stored message and
                                // posts send_success; any other status is ignored here.
                                String decodeData = AESUtil.decrypt(topicMessage.getPayload());
                                JSONObject jsonObject2 = new JSONObject(decodeData);
                                String status = jsonObject2.getString("status");
                                String messageId = jsonObject2.getString("msgId");
                                String msgType = CommonUtils.formatNull(jsonObject2.getString("msgType"));
                                if (status.equals("success")) {
                                    MessageDbUtils.updateMessageSendSuccess(messageId, msgType);
                                    RxBus.getDefault().post(new MsgEvent("send_success", messageId));
                                }

                            }, throwable -> {
                                Log.e(TAG, "Error on subscribe topic", throwable);
                            });

                    //自己发消息之后，返回给是否发送成功 友好用户体验
                    Disposable dispTopicPerson = mStompClient.topic("/user/topic/send2user")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(topicMessage -> {
                                // Same handling as the group result topic, for single-chat sends.
                                String decodeData = AESUtil.decrypt(topicMessage.getPayload());
                                JSONObject jsonObject2 = new JSONObject(decodeData);
                                String status = jsonObject2.getString("status");
                                String messageId = jsonObject2.getString("msgId");
                                String msgType = CommonUtils.formatNull(jsonObject2.getString("msgType"));
                                if (status.equals("success")) {
                                    MessageDbUtils.updateMessageSendSuccess(messageId, msgType);
                                    RxBus.getDefault().post(new MsgEvent("send_success", messageId));
                                }
                            }, throwable -> {
                                Log.e(TAG, "Error on subscribe topic", throwable);
                            });


                    //推送消息 包括业务消息
                    Disposable dispPerson = mStompClient.customTopic("/user/topic/person")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(topicMessage -> {
                                // Personal channel carrying chat messages and every notice type;
                                // each payload is decrypted and passed to handleNotice.
                                String personData = AESUtil.decrypt(topicMessage.getPayload());
                                System.out.println("收到的消息:" + personData);
                                DefaultMsgModel defaultMsgModel = new Gson().fromJson(personData, DefaultMsgModel.class);
                                handleNotice(defaultMsgModel);//处理通知消息
                            }, throwable -> {
                                Log.e(TAG, "Error on subscrRibe topic", throwable);
                            });


                    // All three user-topic subscriptions join compositeDisposable, so
                    // resetSubscriptions ends them together with the group topics.
                    compositeDisposable.add(dispTopicGroup);
                    compositeDisposable.add(dispPerson);
                    compositeDisposable.add(dispTopicPerson);
                    // subscribeGroup skips groups already in compositeGroup, so repeated
                    // successful subscribes do not duplicate group topics.
                    for (GroupListBean bean : result) {
                        subscribeGroup(String.valueOf(bean.getGroupId()));
                    }
                    //订阅成功，重置重复订阅标示
                    againSubscribeTime = 1;
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess();
                    }
                } else {
                    System.out.println("Stomp connection opened 订阅失败了，未连接");
                    System.out.println("Stomp connection opened 订阅失败了，正在重新订阅，当前第" + againSubscribeTime + "次");
                    // The retry is scheduled before onFailed; the OPENED caller does nothing on
                    // failure, so recovery depends on the retry.
                    trySubscribeAgain();
                    if (onSuccessListener != null) {
                        onSuccessListener.onFailed();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, "onError: " + msg);
                // Releasing the guard lets another reconnection proceed while retries are pending.
                SpUtil.putBoolean("isConnecting", false);
                trySubscribeAgain();
                if (onSuccessListener != null) {
                    onSuccessListener.onFailed();
                }
            }
        });
    }

    /**
     * 订阅失败了，需要重新订阅，订阅成功后回调订阅结果
     */
    private void trySubscribeAgain() {
        // Example: the first failure moves the counter from 1 to 2 and retries. The failure that
        // moves it from 10 to 11 stops, so at most nine retries run until a success resets it.
        againSubscribeTime++;
        if (againSubscribeTime > againSubscribeLimit) {
            //重新订阅次数用完后，就不再订阅了，下次连接的时候再次订阅
            return;
        }
        // Each retry runs as a background task, and a successful retry finishes with
        // afterSubscribe, just like the first attempt.
        ThreadPool.newTask(() -> subscribe(new OnSuccessListener() {
            @Override
            public void onSuccess() {
                afterSubscribe();
            }

            @Override
            public void onFailed() {
            }
        }));
    }

    /**
     * Receipt types are left out of duplicate detection.
     */
    private boolean isNeedCheck(String msgTye) {
        //除了回执消息外，其他的都需要放入判断
        return !msgTye.equals("Chat_group_receipt") && !msgTye.equals("Chat_receipt");
    }

    private void handleNotice(DefaultMsgModel defaultMsgModel) {
        // The acknowledgement is sent before any filtering, so duplicates and unknown types are
        // acknowledged too.
        sendACKMessage(defaultMsgModel.getMessageId());
        // A non-receipt message whose ID was already handled stops here, after its ACK.
        if (!temporaryMessageList.isEmpty()) {//不为空
            if (isNeedCheck(defaultMsgModel.getMsgType())) {//是否在这个名单里
                if (temporaryMessageList.contains(defaultMsgModel.getMessageId())) {//已经处理过这个ID的消息了
                    return;
                }
            }
        }
        // Every non-receipt ID is remembered, including types that the switch below ignores.
        if (!defaultMsgModel.getMsgType().equals("Chat_group_receipt") && !defaultMsgModel.getMsgType().equals("Chat_receipt")) {
            temporaryMessageList.add(defaultMsgModel.getMessageId());
        }
        // Dispatch by msgType string. Chat, helper, payment and card types go to handleMessage for
        // storage and alerts. Notice types update users, groups, red packets or the timeline
        // directly, without an alert from this class, and unknown types are dropped.
        switch (defaultMsgModel.getMsgType()) {
            case "SystemHelper": //系统助手消息
            case "AnnouncementHelper": //系统公告
            case "EXCHANGE_ORDER_NOTICE":
            case "PayHelper":
            case "Notice_OTP": //临时验证码消息
            case "WHALE_CARD_OTP": //鲸鱼卡临时验证码消息
            case "ShopHelper": //商城助手
            case "C2CNotify":
            case "C2COrder":
            case "C2CTransfer":
            case "C2CExtRechargeWithdraw":
            case "C2CExtTransferWithdraw":
            case "Chat_AtAll":
            case "Chat_AtSingle":
            case "CARD_STATUS_CHANGE":
            case "CARD_TRANSACTION":
            case "Chat_Txt": //文本消息
            case "Chat_Img": //图片消息
            case "Chat_Sight": //视频消息
            case "Chat_Call": //通话
            case "Chat_Location": //定位
            case "Chat_File": //文件
            case "Chat_UserCard": //名片
            case "Chat_Notice": //群公告
            case "Chat_Url": //链接消息
            case "Chat_Dynamic": //动态消息
            case "Chat_ShareGoodsUrl": //商品消息
            case "Chat_PostShare": //帖子分享
            case "Chat_OtherShare": //其他分享
            case "Reaction_Message": //表情回应
            case "Chat_Ai": //AI消息
            case "Chat_Ai_Question": //AI问题
            case "Pin_Message": //置顶消息
            case "Notice_AddFriendSuccess": //添加好友成功
            case "SendSingleRedPacket":
            case "Transfer":
            case "SendRoomRedPacket":
            case "GamificationPlay":
            case "Machine_Transfer":
            case "C2CWalletTransaction":
            case "Chat_Vc":
                handleMessage(defaultMsgModel);
                break;
            case "Notice_DestroyUser":
                //聊天密友销毁状态改变
                UserNoticeUtils.handleDestroyUser(defaultMsgModel);
                break;
            case "Notice_RemoveChat":
                //聊天密友清空消息
                MessageDbUtils.handleRemoveMessage(defaultMsgModel);
                break;
            case "Notice_ReadReceipt":
                //聊天密友已读设置
                UserNoticeUtils.handleUserReadReceipt(defaultMsgModel);
                break;
            case "Notice_Ban":
                //用户封禁
                UserNoticeUtils.handleBanUser(defaultMsgModel);
                break;
            case "Notice_Screencast":
                //聊天密友&群聊截屏
                String groupId = CommonUtils.formatNull(defaultMsgModel.getGroupId());
                // Screencast notices for groups carry a groupId; an empty or missing one means a
                // single-chat contact.
                if (CommonUtils.isEmpty(groupId)) {
                    UserNoticeUtils.handleScreencastNotice(defaultMsgModel);
                } else {
                    GroupNoticeUtils.handleScreencastNotice(defaultMsgModel);
                }
                break;
            case "Notice_DestroyTime":
                //聊天密友&群聊自动销毁
                String groupId2 = CommonUtils.formatNull(defaultMsgModel.getGroupId());
                if (CommonUtils.isEmpty(groupId2)) {
                    //聊天密友 更新自动销毁
                    UserNoticeUtils.handleDestroyTime(defaultMsgModel);
                } else {
                    //群聊 更新自动销毁
                    GroupNoticeUtils.handleDestroyTime(defaultMsgModel);
                }
                break;
            case "Notice_AddFriend":
                //收到好友申请
                UserNoticeUtils.handleAddFriend(defaultMsgModel);
                break;
            case "Chat_receipt":
                //已读回执
                MessageDbUtils.handleReceiptMessage(defaultMsgModel);
                break;
            case "Chat_withdraw":
                //消息撤回
                MessageDbUtils.handleWithdrawMessage(defaultMsgModel);
                break;
            case "Chat_group_receipt":
                //已读回执
                MessageDbUtils.handleGroupReceiptMessage(defaultMsgModel);
                break;
            case "Notice_Group_Update":
                //更新群聊信息
                GroupNoticeUtils.handleUpdateGroupInfo(defaultMsgModel);
                break;
            case "Notice_JoinGroupApply":
                //入群申请
                GroupNoticeUtils.handleAddGroupApply(defaultMsgModel);
                break;
            case "Notice_AddGroup":
                //添加群聊
                GroupNoticeUtils.handleAddGroup(defaultMsgModel);
                break;
            case "Notice_Subject":
                //群聊主题变更
                GroupNoticeUtils.handleSubject(defaultMsgModel);
                break;
            case "Notice_QuitGroup":
                //退群
                GroupNoticeUtils.handleQuitGroup(defaultMsgModel);
                break;
            case "Notice_AllShutUp":
                //全员禁言
                GroupNoticeUtils.handleAllShutUp(defaultMsgModel);
                break;
            case "Notice_UserShutUp":
                //禁言用户
                GroupNoticeUtils.handleRestrictedUser(defaultMsgModel);
                break;
            case "Notice_UpdateGroupNickname":
                //群昵称全员更新
                GroupNoticeUtils.handleUpdateGroupNickName(defaultMsgModel);
                break;
            case "Notice_ShowUserInfo":
                //群用户资料展示
                GroupNoticeUtils.handleShowUserInfo(defaultMsgModel);
                break;
            case "Notice_GroupRoleUpdate":
                //群用户角色全员更新
                GroupNoticeUtils.handleGroupRoleUpdate(defaultMsgModel);
                break;
            case "Notice_TransferGroupOwner":
                //转让群主
                GroupNoticeUtils.handleTransferGroupOwner(defaultMsgModel);
                break;
            case "TimeLine_Notice":
                //推动时间轴
                TimeLineNoticeUtils.saveTimeLine(defaultMsgModel);
                break;
            case "Notice_OnlineChange":
                //登录在线状态改变
                UserNoticeUtils.handleLoginOnLineChange(defaultMsgModel);
                break;
            case "Notice_Login":
                //登录
                UserNoticeUtils.handleLogin(defaultMsgModel);
                break;
            case "Notice_Freeze":
                //冻结
                UserNoticeUtils.handleFreezeUser(defaultMsgModel);
                break;
            case "Notice_BlockUser":
                //拉黑
                UserNoticeUtils.handleBlockUser(defaultMsgModel);
                break;
            case "Notice_DeleteFriend":
                //好友删除
                UserNoticeUtils.handleDeleteFriend(defaultMsgModel);
                break;
            case "GrabSingleRedPacket":
                //领取单聊红包
                RedPacketUtils.handleGrabSingleRedPacket(defaultMsgModel);
                break;
            case "GrabRoomRedPacket":
                //领取群聊红包
                RedPacketUtils.handleGrabRedPacket(defaultMsgModel);
                break;
            // Falls through, so single and group rejections share
            // RedPacketUtils.handleRejectRedPacket.
            case "RejectSingleRedPacket":
                //退回单聊红包
            case "RejectRoomRedPacket":
                //退回群聊红包
                RedPacketUtils.handleRejectRedPacket(defaultMsgModel);
                break;
            case "Notice_PayQR":
                //月付二维码出现提醒
                QrCodeUtils.handlePayQrMessage(defaultMsgModel);
                break;
            case "WEB_LOGIN_AUTH":
                //通知PC扫码登录授权
                RxBus.getDefault().post(new MsgEvent("web_login_auth"));
                break;
            // The system notification is added only in the background, while the dialog is
            // attempted in both states; both skip expired requests.
            case "CARD_3DS_AUTH":
                //信用卡支付验证
                if (BaseApplication.getInstance().isBackstage()) {
                    handle3DSAuthNotification(defaultMsgModel);
                }
                showAuthDialog(defaultMsgModel);
                break;
            default:
                break;
        }
    }

    private void showAuthDialog(DefaultMsgModel defaultMsgModel) {
        // msgContent is parsed straight into CardAuthModel, and the dialog opens on the current
        // activity only while expireTime is later than now.
        String msgContent = defaultMsgModel.getMsgContent();
        Gson gson = new Gson();
        CardAuthModel cardAuthModel = gson.fromJson(msgContent, CardAuthModel.class);
        if (cardAuthModel.getExpireTime() > System.currentTimeMillis()) {
            //未过期，显示弹窗
            DialogUtils.showCardPaymentAuthenticationDialog(AppManager.getInstance().currentActivity(),
                    cardAuthModel);
        }
    }


    /**
     * 处理3DS认证通知
     */
    private void handle3DSAuthNotification(DefaultMsgModel defaultMsgModel) {
        try {
            // Parses the 3DS request JSON; a missing or mistyped field throws JSONException and no
            // notification is shown.
            String msgContent = defaultMsgModel.getMsgContent();
            JSONObject jsonObject = new JSONObject(msgContent);

            // 检查过期时间
            long expireTime = jsonObject.getLong("expireTime");
            long currentTime = System.currentTimeMillis();

            // An expiry equal to the current time counts as expired.
            if (expireTime <= currentTime) {
                Log.d(TAG, "3DS authentication notification has expired");
                return;
            }

            // 解析消息内容
            String transactionId = jsonObject.getString("transactionId");
            String currencyCode = jsonObject.getString("currencyCode");
            double amount = jsonObject.getDouble("amount");
            String cardNumber = jsonObject.getString("cardNumber");
            String merchantName = jsonObject.getString("merchantName");
            long transactionTime = jsonObject.getLong("transactionTime");

            // 格式化时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Formatted with the device's default time zone and locale.
            String formattedDate = sdf.format(new Date(transactionTime));

            // 构建通知消息
            String notificationTitle = "Allow Transaction?";
            // Example: merchant "Shop", currency "USD", amount 12.5 and card "1234" give "Purchase
            // at Shop for USD 12.50 on <date> on your card ending 1234"; %.2f always shows two
            // decimals.
            String notificationContent = String.format(
                    "Purchase at %s for %s %.2f on %s on your card ending %s",
                    merchantName,
                    currencyCode,
                    amount,
                    formattedDate,
                    cardNumber
            );
            // The ID is looked up by transaction ID, which ties the notification to that
            // transaction; the same ID serves as the PendingIntent request code below.
            int notificationId = NotificationIdDbUtils.getNotificationId(transactionId, false);
            // 创建通知
            create3DSAuthNotification(notificationId, notificationTitle, notificationContent, transactionId);

        } catch (JSONException e) {
            Log.e(TAG, "Error parsing 3DS auth notification: " + e.getMessage());
        }
    }

    /**
     * 创建3DS认证通知
     */
    private void create3DSAuthNotification(int notificationId, String title, String content, String transactionId) {
        // 创建 PendingIntent
        Intent intent = new Intent(MyApplication.getContext(), SplashActivity.class);
        // The splash screen receives the action, transaction ID, type, title and content as extras
        // so it can route the tap.
        intent.setAction("ACTION_3DS_VIEW");
        intent.putExtra("transactionId", transactionId);
        intent.putExtra("msgType", "CARD_3DS_AUTH");
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP closes
        // activities above an existing SplashActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Using the notification ID as the request code keeps PendingIntents for different
        // transactions apart, since different extras alone do not make intents distinct.
        // UPDATE_CURRENT refreshes the extras for a reused code, and IMMUTABLE supplies the
        // mutability flag newer Android versions require.
        PendingIntent contentIntent = PendingIntent.getActivity(
                MyApplication.getContext(),
                notificationId, // 使用通知 ID 作为 requestCode
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        // 使用 NotificationUtils 创建通知

        new NotificationUtils(AppManager.getInstance().currentActivity()).create3DSAuthNotification(
                notificationId, title, content, contentIntent);
    }


    /**
     * 处理3DS认证动作（ALLOW/DENY按钮点击）
     */
    private void handle3DSAuthAction(Map<String, String> dataMap) {
        String action = dataMap.get("action");
        String transactionId = dataMap.get("transactionId");

        if (action != null && transactionId != null) {
            handle3DSAuthResponse(transactionId, action);
        }
    }

    /**
     * 处理3DS认证响应
     */
    private void handle3DSAuthResponse(String transactionId, String action) {
        Log.d(TAG, "3DS Authentication " + action + " for transaction: " + transactionId);

        // 取消对应的通知
        int notificationId = NotificationIdDbUtils.getNotificationId(transactionId, false);
        NotificationUtils.cancelNotification(notificationId);

        // 显示操作结果提示
        if ("ALLOW".equals(action)) {
            MyToastUtils.show("Transaction allowed successfully");
        } else if ("DENY".equals(action)) {
            MyToastUtils.show("Transaction denied");
        }
    }


    private void handleMessage(DefaultMsgModel defaultMsgModel) {
        // Messages from the logged-in account: copies sent from PC, web or other-chat platforms
        // are stored as own messages, as are own transfers and red packets. Other own echoes are
        // ignored, and none of these trigger alerts.
        if (LoginUserUtils.isLoginUser(CommonUtils.formatNull(defaultMsgModel.getFromId()))) {
            if (LoginUserUtils.isPCPlatform(defaultMsgModel.getPlatform())
                    || LoginUserUtils.isWEBPlatform(defaultMsgModel.getPlatform())
                    || LoginUserUtils.isOtherChatPlatform(defaultMsgModel.getPlatform())) {
                //其他端上我方发送的消息
                RxBus.getDefault().post(new MsgEvent("receive_new_msg", savePcMineMessage(defaultMsgModel)));
            } else if (defaultMsgModel.getMsgType().equals("Transfer")
                    || defaultMsgModel.getMsgType().equals("SendSingleRedPacket")
                    || defaultMsgModel.getMsgType().equals("SendRoomRedPacket")) {
                RxBus.getDefault().post(new MsgEvent("receive_new_msg", savePcMineMessage(defaultMsgModel)));
            }
            return;
        }

        // Incoming messages from others are stored by type; a null result means nothing was stored
        // and skips every event and alert.
        MessageTable messageTable = saveMessage(defaultMsgModel);
        if (messageTable != null) {
            if (ChatUtils.isCircleChat(MessageUtils.getAuthority(messageTable.getAuthorityType()))) {
                RxBus.getDefault().post(new MsgEvent("refresh_circle_un_read"));
            }
            if (ChatUtils.isC2CChat(MessageUtils.getAuthority(messageTable.getAuthorityType()))) {
                // Gson returns null for a null extra, in which case the refresh event is posted
                // without an order ID.
                DefaultExtraModel defaultExtraModel = new Gson().fromJson(defaultMsgModel.getExtra(), DefaultExtraModel.class);
                if (defaultExtraModel != null) {
                    RxBus.getDefault().post(new MsgEvent("refresh_c2c_char_record", defaultExtraModel.getOrderId()));
                } else {
                    RxBus.getDefault().post(new MsgEvent("refresh_c2c_char_record"));
                }
            }
            if (defaultMsgModel.getMsgType().equals("Reaction_Message")) {
                RxBus.getDefault().post(new MsgEvent("refresh_chat_reaction"));
            }
            // Runs last, after the refresh events, to post receive_new_msg and raise the alert.
            confirmReceiveChatMsg(messageTable);
        }
    }

    private MessageTable savePcMineMessage(DefaultMsgModel defaultMsgModel) {
        // Own-message rows update the conversation list through updateRecordData, while incoming
        // ones use saveData.
        MessageTable messageTable = MessageDbUtils.savePcMineMessage(defaultMsgModel);
        if (messageTable != null) {
            MessageRecordUtils.updateRecordData(messageTable);
            return messageTable;
        }
        return null;
    }

    private MessageTable saveMessage(DefaultMsgModel defaultMsgModel) {
        MessageTable messageTable = null;
        // Helper and business types get dedicated savers; every chat type falls through to
        // MessageDbUtils.saveMessage.
        switch (defaultMsgModel.getMsgType()) {
            case "SystemHelper": //系统助手消息
                messageTable = MessageDbUtils.saveSystemAssistantMessage(defaultMsgModel);
                break;
            case "AnnouncementHelper": //系统公告
                messageTable = MessageDbUtils.saveSystemAnnouncementMessage(defaultMsgModel);
                break;
            case "EXCHANGE_ORDER_NOTICE": //兑换订单通知
                messageTable = MessageDbUtils.saveExchangeMessage(defaultMsgModel);
                break;
            case "Notice_OTP": //临时验证码消息
                messageTable = MessageDbUtils.saveNotifyOTPMessage(defaultMsgModel);
                break;
            case "PayHelper": //月付助手
                messageTable = MessageDbUtils.saveAssistantMessage(defaultMsgModel);
                break;
            case "WHALE_CARD_OTP": //鲸鱼卡临时验证码消息
                messageTable = MessageDbUtils.saveWhaleCardOTPMessage(defaultMsgModel);
                break;
            case "ShopHelper": //商城助手
                messageTable = MessageDbUtils.saveShopHelperMessage(defaultMsgModel);
                break;
            case "C2COrder": //C2C订单助手
                messageTable = MessageDbUtils.saveC2CHelperMessage(defaultMsgModel);
                // C2COrder is both stored and passed to C2CUtils for order handling; the second
                // call runs even if storing returned null.
                C2CUtils.handleC2COrderNotice(defaultMsgModel);//订单消息
                break;
            case "C2CExtTransferWithdraw": //C2C转出通知助手
                messageTable = MessageDbUtils.saveC2CHelperWithdrawMessage(defaultMsgModel);
                break;
            case "C2CExtRechargeWithdraw": //C2C转入通知助手
                messageTable = MessageDbUtils.saveC2CHelperRechargeMessage(defaultMsgModel);
                break;
            case "C2CTransfer": //C2C转账通知助手
                messageTable = MessageDbUtils.saveC2CHelperTransferMessage(defaultMsgModel);
                break;
            case "C2CNotify": //C2C广播通知助手
                messageTable = MessageDbUtils.saveC2CNotifyMessage(defaultMsgModel);
                break;
            case "CARD_STATUS_CHANGE": //卡片状态变更通知
                messageTable = MessageDbUtils.saveCardStatusChangeMessage(defaultMsgModel);
                break;
            case "CARD_TRANSACTION": //卡片交易消息
                messageTable = MessageDbUtils.saveCardTransactionMessage(defaultMsgModel);
                break;
            case "Chat_Dynamic": //动态消息
                messageTable = MessageDbUtils.saveDynamicMessage(defaultMsgModel);
                break;
            case "Machine_Transfer":
                //机器人转账
                messageTable = MessageDbUtils.saveMachineTransferMessage(defaultMsgModel);
                break;
            case "C2CWalletTransaction": //C2C钱包交易通知
                messageTable = MessageDbUtils.saveC2cWalletTransactionMessage(defaultMsgModel);
                break;
            default:
                messageTable = MessageDbUtils.saveMessage(defaultMsgModel);
                break;
        }
        // Only stored messages reach the conversation list.
        if (messageTable != null) {
            //更新聊天记录界面
            MessageRecordUtils.saveData(messageTable);
            return messageTable;
        } else {
            return null;
        }
    }

    private CompletableTransformer applySchedulers() {
        // Sends subscribe on the IO scheduler, results come back on the main thread, and disposal
        // happens on a new thread.
        return completable -> completable
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void resetSubscriptions() {
        System.out.println("清除订阅：" + DateFormatUtil.longToYYYYMMDDHHMMSS_SSS(System.currentTimeMillis()));
        // clear disposes every subscription, then dispose marks the container itself disposed, so
        // anything added afterwards would be disposed at once; that is why a fresh
        // CompositeDisposable is created at the end. The group set and map are emptied so
        // subscribeGroup will subscribe every group again.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable.dispose();
        }
        if (compositeGroup != null) {
            compositeGroup.clear();
        }
        if (compositeDisposableGroup != null) {
            compositeDisposableGroup.clear();
        }
        // This is also where the container is first created, so sends and connect need
        // resetSubscriptions to have run at least once, which disconnect does inside reconnection.
        compositeDisposable = new CompositeDisposable();

    }

}
