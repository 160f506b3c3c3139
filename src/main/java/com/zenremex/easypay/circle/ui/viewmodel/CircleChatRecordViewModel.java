/*
 * Shows the list of circle chat conversations and keeps it current. initData reloads the records
 * from MessageRecordUtils.queryCircleChatRecord whenever the screen is created or resumed, when
 * onRefresh runs, or when certain bus events arrive; it builds the RecentChatAdapter once and
 * later only refreshes it. The recordList field is shared by initData, updateRecord and the
 * adapter's click handlers, so adapter positions index into whichever list was loaded last. Most
 * bus handlers switch to the UI thread through ThreadPool.newUITask before touching views.
 * registerRxBus and removeRxBus work as a pair on the single stored subscription.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.chat.MFCircleChatActivity;
import com.zenremex.easypay.databinding.ActivityCircleChatRecordBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.adapter.RecentChatAdapter;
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

public class CircleChatRecordViewModel extends BaseMVVMViewModel {
    private ActivityCircleChatRecordBinding mBinding;
    /**
     * Kept so that removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    public CircleChatRecordViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    /**
     * Bound refresh action; showDeleteDialog also runs it after a delete is confirmed so the list
     * reloads without the removed conversation.
     */
    public BindingCommand onRefresh = new BindingCommand(() -> {
        initData();
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding is cast to this screen's binding type; every later method that
        // reads mBinding relies on onCreate having run first.
        mBinding = (ActivityCircleChatRecordBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.make_friend_message));
        mBinding.lvMessage.setHasFixedSize(true);
        mBinding.lvMessage.setFocusable(false);
        initData();
        CircleUtils.checkEnable(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each return to the screen the list is reloaded and refresh_circle_un_read is posted
        // so other subscribers can update their circle unread state.
        if (mBinding.lvMessage != null) {
            initData();
            RxBus.getDefault().post(new MsgEvent("refresh_circle_un_read"));
        }
    }

    /**
     * Only CIRCLE_CHAT messages are matched, and only the first record with the same stanza id is
     * redrawn on the UI thread. For example, a receipt whose stanza id matches the record at index
     * 2 leads to notifyItemChanged(2), and a message with no match changes nothing.
     */
    private void updateRecord(MessageTable message) {
        if (message == null || !message.getMsgType().equals(MessageTable.MsgType.CIRCLE_CHAT)) {
            return;
        }
        String id = message.getStanzaId();
        for (int i = 0; i < recordList.size(); i++) {
            MessageRecordTable m = recordList.get(i);
            if (m.getStanzaId().equals(id)) {
                // Copied into an effectively final local so the lambda can capture the loop index.
                int finalI = i;
                ThreadPool.newUITask(() -> {
                    mAdapter.notifyItemChanged(finalI);
                });
                return;
            }
        }
    }

    /**
     * The two flags give three states. Connecting (false, false) shows tvImConnect and hides the
     * error view, failed (false, true) hides tvImConnect and shows tvImConnectError, and connected
     * (true, false) hides both.
     */
    private void changeConnectStatus(boolean isSussue, boolean isError) {
        mBinding.tvImConnect.setVisibility((isError || isSussue) ? View.GONE : View.VISIBLE);
        mBinding.tvImConnectError.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    /**
     * Replaced on every initData call; the adapter callbacks and updateRecord always read the
     * current reference.
     */
    private List<MessageRecordTable> recordList = new ArrayList<>();
    private RecentChatAdapter mAdapter;

    /**
     * Does nothing when no user is logged in. A null or empty query result hides the list. The
     * first non-empty load creates the adapter, layout manager and click handlers, and any later
     * load only passes the new list to refresh.
     */
    private void initData() {
        if (!LoginUserUtils.checkLoginStatus()) {
            return;
        }
        if (recordList != null) {
            recordList.clear();
        }
        recordList = MessageRecordUtils.queryCircleChatRecord();
        if (CommonUtils.isNull(recordList)) {
            mBinding.lvMessage.setVisibility(View.GONE);
        } else {
            mBinding.lvMessage.setVisibility(View.VISIBLE);
            if (mAdapter != null) {
                mAdapter.refresh(recordList);
            } else {
                // Every animator duration is set to zero and change animations are turned off, so
                // repeated reloads and notifyItemChanged calls redraw rows immediately instead of
                // animating them.
                mBinding.lvMessage.getItemAnimator().setAddDuration(0);
                mBinding.lvMessage.getItemAnimator().setChangeDuration(0);
                mBinding.lvMessage.getItemAnimator().setMoveDuration(0);
                mBinding.lvMessage.getItemAnimator().setRemoveDuration(0);
                ((SimpleItemAnimator) mBinding.lvMessage.getItemAnimator()).setSupportsChangeAnimations(false);
                mAdapter = new RecentChatAdapter(mActivity, recordList, mBinding.lvMessage, ChatUtils.AuthorityType.circle);
                mBinding.lvMessage.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
                mAdapter.setOnAdapterClick(new RecentChatAdapter.onAdapterClick() {
                    @Override
                    public void onClick(int position) {
                        // The record is read at click time, so the position refers to the most
                        // recently loaded list.
                        MessageRecordTable item = recordList.get(position);
                        String contactJid = item.getContactJid();
                        Bundle bundle = new Bundle();
                        bundle.putString("contactJid", contactJid);
                        bundle.putString("circleUserId", "" + item.getCircleUserId());
                        bundle.putString("nickname", item.getNickname());
                        bundle.putString("avatarUrl", item.getAvatarUrl());
                        bundle.putString("circleUserId", item.getCircleUserId());
                        startActivity(MFCircleChatActivity.class, bundle);
                        // The unread count is set to zero on the in-memory record and the row is
                        // redrawn, so the list shows no unread messages for it right away.
                        item.setUnReadCount(0);
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onLongClick(int position) {
                        showDeleteDialog(recordList.get(position));
                    }
                });
                mAdapter.setHasStableIds(false);
                mBinding.lvMessage.setAdapter(mAdapter);
            }
        }
    }

    /**
     * After the user confirms, the conversation's record and its stored messages are deleted
     * locally under the circle authority. The server is then asked to remove the friend messages,
     * and the list reloads without waiting for the server's reply.
     */
    private void showDeleteDialog(MessageRecordTable item) {
        DialogUtils.showConfirmDeleteDialog(mContext, () -> {
            MessageRecordTable.MsgType type = item.getMsgType();
            String toId = item.getContactJid();
            MessageRecordUtils.deleteFriendOrGroupMessageRecord(toId, type, ChatUtils.AuthorityType.circle.name(), item.getCircleUserId());
            MessageDbUtils.deleteFriendOrGroupMessage(toId, type.ordinal(), ChatUtils.AuthorityType.circle.name(), item.getCircleUserId());
            MessageUtils.removeFriendMessage(toId, true, ChatUtils.AuthorityType.circle.name()).enqueue(new HttpCallback<Void>() {
                @Override
                public void onError(String s) {

                }

                @Override
                public void onResult(Void o) {
                }
            });
            onRefresh.execute();
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each MsgEvent is dispatched on its business key, and keys not listed in the switch are
        // ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    CommonUtils.formatNull(msgEvent.getOneValue());
                    String event = msgEvent.getBussinessKey();
                    switch (event) {
                        case "REFRESH_MESSAGE_RECORD_LIST":
                        case "refresh_circle_char_record":
                            // These keys reload the list only while the activity is in the
                            // foreground; onResume handles reloading when the user returns to it.
                            if (SystemUtils.isForeground(mActivity)) {
                                ThreadPool.newUITask(() -> {
                                    initData();
                                });
                            }
                            break;
                        case "NetWork_Success":
                        case "network_connect":
                            ThreadPool.newUITask(() -> {
                                mBinding.tvError.setVisibility(View.GONE);
                            });
                            break;
                        case "NetWork_Error":
                            ThreadPool.newUITask(() -> {
                                mBinding.tvError.setVisibility(View.VISIBLE);
                            });
                            break;
                        // A message receipt redraws the matching row; updateRecord posts its own
                        // UI task.
                        case "receipt_message":
                            updateRecord(msgEvent.getMessageTable());
                            break;
                        case "im_connect_ing":
                            ThreadPool.newUITask(() -> {
                                changeConnectStatus(false, false);
                            });
                            break;
                        case "im_connect_failed":
                            ThreadPool.newUITask(() -> {
                                changeConnectStatus(false, true);
                            });
                            break;
                        case "im_connect_success":
                            ThreadPool.newUITask(() -> {
                                changeConnectStatus(true, false);
                            });
                            break;
                        // Leaving the circle closes this screen.
                        case "CIRCLE_EXIT":
                            mActivity.finish();
                            break;
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can remove it later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
