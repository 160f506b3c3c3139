/*
 * Runs the private (secret) chat list screen. It loads secret-chat records from local storage,
 * shows them in a RecentChatAdapter, and on a tap either opens SecretSingleChatActivity or asks to
 * delete the record. onCreate sets up the toolbar and list, then calls initData. initData reloads
 * recordList and either refreshes the adapter it already has or builds one. Bus events, subscribed
 * in registerRxBus and released in removeRxBus, are posted to the UI thread to reload the list,
 * redraw one row after a receipt, or switch the network and IM connection banners. The adapter's
 * click callbacks read the recordList field, so they always index the most recently loaded list.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityPrivateChatRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.adapter.RecentChatAdapter;
import com.zenremex.easypay.im.ui.activity.SecretSingleChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息记录
 */
public class PrivateChatRecordViewModel extends BaseMVVMViewModel {

    /**
     * Taken from the host activity in onCreate; every view access below depends on onCreate having
     * run first.
     */
    private ActivityPrivateChatRecordBinding mBinding;
    private RecentChatAdapter mAdapter;
    /**
     * Replaced on each initData by the query result; click handlers index it by adapter position,
     * so it must match what the adapter shows.
     */
    private List<MessageRecordTable> recordList = new ArrayList<>();
    /**
     * Kept so removeRxBus can unregister the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    public PrivateChatRecordViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the host activity's binding to be ActivityPrivateChatRecordBinding;
        // any other binding throws ClassCastException here.
        mBinding = (ActivityPrivateChatRecordBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.private_chat));
        mBinding.lvMessage.setHasFixedSize(true);
        mBinding.lvMessage.setFocusable(false);
        // Called last because initData touches lvMessage and needs mBinding already set.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Acts only on SECRET_CHAT messages. It refreshes the first record whose stanza id matches,
     * and must run on the UI thread because bus events may arrive on another thread.
     */
    private void updateRecord(MessageTable message) {
        if (message == null) return;
        if (!message.getMsgType().equals(MessageTable.MsgType.SECRET_CHAT)) {
            return;
        }
        String stanzaId = message.getStanzaId();
        for (int i = 0; i < recordList.size(); i++) {
            MessageRecordTable messageRecord = recordList.get(i);
            if (messageRecord.getStanzaId().equals(stanzaId)) {
                // Only that row is redrawn; the list is not re-queried, so the adapter binds again
                // from the record object it already holds.
                mAdapter.notifyItemChanged(i);
                break;
            }

        }
    }

    /**
     * Worked cases: (false,false) shows the connecting banner and hides the error; (true,false)
     * hides both; (false,true) hides connecting and shows the error banner.
     */
    private void changeConnectStatus(boolean on, boolean error) {
        mBinding.tvImConnect.setVisibility(error || on ? View.GONE : View.VISIBLE);
        mBinding.tvImConnectError.setVisibility(error ? View.VISIBLE : View.GONE);
    }


    private void initData() {
        // With no logged-in user it returns before touching the list, so whatever is on screen
        // stays.
        if (!LoginUserUtils.checkLoginStatus()) {
            return;
        }
        //加载本地数据
        if (recordList != null) {
            // Clearing empties the old list object, which the adapter may still hold until refresh
            // receives the new one.
            recordList.clear();
        }
        // The query result replaces the field, so the click callbacks read the new list from now
        // on.
        recordList = MessageRecordUtils.queryPrivateChatRecord();
        // On an empty or null result the list is only hidden; any existing adapter is kept and
        // refreshed on the next non-empty load.
        if (!CommonUtils.isNull(recordList)) {
            mBinding.lvMessage.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.refresh(recordList);
            } else {
                // All item animation durations are set to zero and change animations are turned
                // off, so frequent per-row notifyItemChanged calls from receipts and unread resets
                // redraw at once instead of cross-fading.
                mBinding.lvMessage.getItemAnimator().setAddDuration(0);
                mBinding.lvMessage.getItemAnimator().setChangeDuration(0);
                mBinding.lvMessage.getItemAnimator().setMoveDuration(0);
                mBinding.lvMessage.getItemAnimator().setRemoveDuration(0);
                ((SimpleItemAnimator) mBinding.lvMessage.getItemAnimator()).setSupportsChangeAnimations(false);
                // Built only on the first non-empty load, in secret authority mode; later loads go
                // through refresh instead.
                mAdapter = new RecentChatAdapter(mActivity, recordList, mBinding.lvMessage, ChatUtils.AuthorityType.secret);
                mBinding.lvMessage.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
                mAdapter.setOnAdapterClick(new RecentChatAdapter.onAdapterClick() {
                    @Override
                    public void onClick(int position) {
                        // The position indexes the current recordList field, not the list the
                        // adapter was first built with.
                        MessageRecordTable messageRecord = recordList.get(position);
                        String userCode = messageRecord.getContactJid();
                        Bundle bundle = new Bundle();
                        bundle.putString("contactJid", userCode);
                        bundle.putString("userId", messageRecord.getUserId());
                        bundle.putString("nickname", messageRecord.getNickname());
                        bundle.putString("avatarUrl", messageRecord.getAvatarUrl());
                        startActivity(SecretSingleChatActivity.class, bundle);
                        // Clears the unread count on the in-memory record and redraws that row, so
                        // the badge disappears before any reload.
                        messageRecord.setUnReadCount(0);
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onLongClick(int position) {
                        MessageRecordTable record = recordList.get(position);
                        showDeleteDialog(record);
                    }
                });
                mAdapter.setHasStableIds(false);
                mBinding.lvMessage.setAdapter(mAdapter);
            }

        } else {
            mBinding.lvMessage.setVisibility(View.GONE);
        }
    }

    private void showDeleteDialog(MessageRecordTable record) {
        // Runs only after confirmation: it removes the local record, then the local messages for
        // that contact, then sends the server request. Both callbacks are empty, so the server's
        // result is ignored.
        DialogUtils.showConfirmDeleteDialog(mContext, () -> {
            MessageRecordTable.MsgType msgType = record.getMsgType();
            String contactJid = record.getContactJid();
            MessageRecordUtils.deleteFriendOrGroupMessageRecord(contactJid, msgType, ChatUtils.AuthorityType.secret.name());
            MessageDbUtils.deleteFriendOrGroupMessage(contactJid,msgType.ordinal(),ChatUtils.AuthorityType.secret.name());
            MessageUtils.removeFriendMessage(contactJid, true, ChatUtils.AuthorityType.secret.name()).enqueue(new HttpCallback<Void>() {
                @Override
                public void onError(String errorMsg) {

                }

                @Override
                public void onResult(Void data) {

                }
            });

            // Reloads at once without waiting for the server request, showing the list without the
            // deleted record.
            onRefresh.execute();
        });
    }


    /**
     * Exposed for data binding as the screen's refresh action; the delete flow reuses it.
     */
    public BindingCommand onRefresh = new BindingCommand(() -> {
        initData();
    });


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String oneValue = CommonUtils.formatNull(msgEvent.getOneValue());
            switch (msgEvent.getBussinessKey()) {
                case "receive_friend_apply"://收到好友申请
                case "receive_delete_friend"://被删除好友
                case "REFRESH_MESSAGE_RECORD_LIST"://需要更新消息记录
                case "refresh_char_record":
                case "WITHDRAW_MESSAGE"://收到撤回消息要更新
                    // Reloads only while the activity is in the foreground; events that arrive in
                    // the background are dropped, and onResume does not reload.
                    if (SystemUtils.isForeground(mActivity)) {// 在前台
                        ThreadPool.newUITask(() -> initData());
                    }
                    break;

                case "receipt_message"://对方收到消息
                    ThreadPool.newUITask(() -> updateRecord(msgEvent.getMessageTable()));
                    break;

                case "network_connect":
                case "NetWork_Success":
                    // tvError is the general network banner, separate from the two IM connection
                    // banners that changeConnectStatus controls.
                    ThreadPool.newUITask(() -> mBinding.tvError.setVisibility(View.GONE));
                    break;
                case "NetWork_Error":
                    ThreadPool.newUITask(() -> mBinding.tvError.setVisibility(View.VISIBLE));
                    break;

                // The three IM states map to changeConnectStatus flags: failed (false,true),
                // success (true,false), connecting (false,false).
                case "im_connect_failed":
                    ThreadPool.newUITask(() -> changeConnectStatus(false, true));
                    break;
                case "im_connect_success":
                    ThreadPool.newUITask(() -> changeConnectStatus(true, false));
                    break;
                case "im_connect_ing":
                    ThreadPool.newUITask(() -> changeConnectStatus(false, false));
                    break;
            }
        });
        // Registered with RxSubscriptions so removeRxBus can remove this exact disposable when the
        // screen stops listening.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
