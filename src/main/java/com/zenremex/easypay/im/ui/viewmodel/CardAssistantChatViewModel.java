/*
 * Drives the card assistant chat screen, a reversed RecyclerView backed by messageInfo, where
 * index 0 is the newest message and is drawn at the bottom. Pages of stored CARD_ASSISTANT
 * messages come from MessageDbUtils when the screen is created, on pull-to-refresh, and when the
 * list reports its auto-load limit. Each page is appended after what is already loaded. New
 * messages arrive as MsgEvent posts on RxBus. They are filtered to this contact and type, checked
 * against messageIdList by stanza id, and inserted at index 0. Unread counts in the message record
 * are cleared or updated as the user reaches the latest messages, and registerRxBus and
 * removeRxBus work as a pair on the one stored subscription.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.databinding.ActivityCardAssistantChatBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.ui.activity.AssistantSettingActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingConsumer;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CardAssistantChatViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {
    /**
     * Scrolls to adapter position 0, the newest message in the reversed layout, but only while
     * allowSliding is true, that is, when no ACTION_DOWN event has arrived since the last
     * ACTION_CANCEL.
     */
    private BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            if (allowSliding) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) assistantChatBinding.lvList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }

            }
        }
    };
    /**
     * Set to CARD_ASSISTANT in initView and used in three ways: as the contact for database
     * queries, as the contact jid that incoming events must match, and as the key for unread
     * counts.
     */
    private String userCode;
    public ChatAdapter mChattingAdapter = null;
    private ActivityCardAssistantChatBinding assistantChatBinding;
    private Disposable mSubscription;
    /**
     * Set to false by an ACTION_DOWN event and back to true by ACTION_CANCEL.
     */
    private boolean allowSliding = true;
    /**
     * Newest first: index 0 holds the latest message, which the reversed layout draws at the
     * bottom, and older pages are appended at the end.
     */
    private List<MessageTable> messageInfo = new ArrayList<>();
    /**
     * Holds the stanza ids of every loaded message, so a receive_new_msg event whose id is already
     * here is dropped instead of being inserted a second time.
     */
    private HashSet<String> messageIdList = new HashSet<>();

    public CardAssistantChatViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }

    /**
     * Must run after the activity has set mBinding. The adapter is built before the first getData
     * call because getData reads the adapter and notifies it.
     */
    public void initView(Intent intent) {
        assistantChatBinding = (ActivityCardAssistantChatBinding) mActivity.mBinding;
        userCode = "CARD_ASSISTANT";
        assistantChatBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        assistantChatBinding.toolBar.tvContent.setText(mActivity.getString(R.string.card_assistant));
        assistantChatBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        assistantChatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        assistantChatBinding.toolBar.ivRight.setOnClickListener(view -> {
            // Ignores a second tap that falls inside the double-click window, so the settings
            // screen opens only once.
            if (Utils.isFastDoubleClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("assistant_code", userCode);
            startActivity(AssistantSettingActivity.class, bundle);
        });
        initChatAdapter();
        getData(true);
        // Clears this assistant's whole unread count as a ThreadPool task, separate from this
        // call.
        ThreadPool.newTask(this::setAllMessagesAsRead);
    }

    private void initChatAdapter() {
        ((SimpleItemAnimator) assistantChatBinding.lvList.getItemAnimator()).setSupportsChangeAnimations(false);
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        // With a reversed layout, adapter position 0 sits at the bottom, so "scroll to position 0"
        // means "scroll to the latest message" everywhere in this class.
        manager.setReverseLayout(true);
        assistantChatBinding.lvList.setLayoutManager(manager);
        mChattingAdapter = new ChatAdapter(mActivity, userCode, "", messageInfo, assistantChatBinding.lvList, ChatUtils.AuthorityType.friend, "", 15, false);
        assistantChatBinding.lvList.setAdapter(mChattingAdapter);
        assistantChatBinding.lvList.addScrollEventListener(new MyRecyclerView.OnEventOccurred() {
            @Override
            public void autoLoadLimitReached() {
                // Called when the user scrolls up to the load limit; appends the next older page
                // without resetting the list.
                getData(false);
            }

            @Override
            public void scrolledToBottom() {
                // Reaching the bottom hides the new-message hint and clears the unread count only
                // if the hint was showing; otherwise nothing changes.
                if (assistantChatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                    assistantChatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    setAllMessagesAsRead();
                }
            }
        });
        assistantChatBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getData(false);
    }

    /**
     * Loads one page, using the current list size as the offset. When showRefresh is true, the
     * list, the id set and the adapter are reset first, so the load starts at offset 0 and no
     * range insert is sent. When it is false, the page is appended and reported as a range insert.
     * Example: with 30 rows loaded and 15 returned, the call is notifyItemRangeInserted(30, 15).
     */
    private void getData(boolean showRefresh) {
        if (showRefresh) {
            messageInfo.clear();
            messageIdList.clear();
            mChattingAdapter.notifyDataSetChanged();
        }

        List<MessageTable> integers = MessageDbUtils.queryChatTable(userCode, messageInfo.size(), MessageTable.MsgType.CARD_ASSISTANT);
        messageInfo.addAll(integers);
        // Re-adds the ids of every loaded message, not just the new page; the set ignores repeats.
        for (MessageTable table : messageInfo) {
            messageIdList.add(table.getStanzaId());
        }
        // Rebuilds the adapter's selection against the current list. Each loaded message whose box
        // id matches a selected record takes that record's place, and its index becomes the stored
        // position. Example: a selected box id found at index 4 yields position 4.
        ArrayList<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (!CommonUtils.isEmpty(selectRecords)) {
            ArrayList<MessageTable> objects = new ArrayList<>();
            List<Integer> positions = new ArrayList<>();
            List<MessageTable> models = messageInfo;
            int modelLength = models.size();
            for (int i = 0; i < modelLength; i++) {
                MessageTable curModel = models.get(i);
                long curBoxId = curModel.getBoxId();
                for (MessageTable model : selectRecords) {
                    if (curBoxId == model.getBoxId()) {
                        objects.add(curModel);
                        positions.add(i);
                        // Stops at the first match, so each message adds at most one position.
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(objects);
            mChattingAdapter.setSelectPositions(positions);
        }
        if (integers.size() > 0 && !showRefresh) {
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - integers.size(), integers.size());
        }
        // Ends the pull-to-refresh state even when the page came back empty.
        assistantChatBinding.plRefresh.finishRefresh();
    }

    /**
     * A null model is ignored. The list, the id set and notifyItemInserted(0) all change inside
     * the same UI task, so the adapter sees the insert together with the data.
     */
    private void updateUIAfterInsertMsg(final MessageTable model, final boolean moveToBottom) {
        if (model == null) return;
        ThreadPool.newUITask(() -> {
            /**
             * 如果是发送消息，则直接开始调转到底部
             * 如果是接收消息，并且位置不在底部，则显示新消息提示
             */
            messageInfo.add(0, model);
            messageIdList.add(model.getStanzaId());
            mChattingAdapter.notifyItemInserted(0);

            if (moveToBottom) {
                // With moveToBottom true, the view jumps only when the user is near the latest
                // messages; otherwise the new-message hint is shown.
                scrollToBottomIfNotAtBottom();
            } else {
                // With moveToBottom false, the list always jumps to the newest message and marks
                // one message as read.
                scrollToBottom();
                setOneMessageAsRead();
            }
        });
    }

    /**
     * Goes through MessageRecordUtils.updateUnReadCount for this assistant's record, whereas
     * setAllMessagesAsRead uses clearReadCount.
     */
    private void setOneMessageAsRead() {
        MessageRecordUtils.updateUnReadCount(userCode, MessageRecordTable.MsgType.CARD_ASSISTANT);
    }

    private void setAllMessagesAsRead() {
        MessageRecordUtils.clearReadCount(userCode, MessageRecordTable.MsgType.CARD_ASSISTANT);
    }

    /**
     * Shows the new message hint when the list is scrolled away from the latest messages,
     * otherwise scrolls to the latest message.
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = assistantChatBinding.lvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            // findFirstVisibleItemPosition returns the lowest visible position, which in this
            // reversed layout is the one nearest the bottom. A value above 4 means the latest five
            // messages are out of view. Example: first = 7 shows the hint, while first = 2 scrolls
            // to the newest message and marks one message as read.
            if (first > 4) {
                assistantChatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                // The listener is set again for each such message. Tapping the hint jumps to the
                // newest message, hides the hint and clears the whole unread count.
                assistantChatBinding.tvJumpBottomNewMsg.setOnClickListener(v -> {
                    scrollToBottom();
                    assistantChatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    ThreadPool.newUITask(this::setAllMessagesAsRead);
                });
            } else {
                scrollToBottom();
                setOneMessageAsRead();
            }
        }
    }

    /**
     * Does nothing before a layout manager is set. An offset of 0 on position 0 aligns the newest
     * message with the bottom edge.
     */
    private synchronized void scrollToBottom() {
        if (assistantChatBinding.lvList.getLayoutManager() != null) {
            ((LinearLayoutManager) assistantChatBinding.lvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each MsgEvent is handled inside a ThreadPool UI task, so every list and adapter change
        // below happens there.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    ThreadPool.newUITask(() -> {
                        MessageTable messageTable = event.getMessageTable();
                        String bussinessKey = event.getBussinessKey();
                        // For these message keys, the event must carry a message for this contact
                        // with the CARD_ASSISTANT type. Other keys, such as ACTION_DOWN or
                        // scroll_bottom, skip this check and act whatever message the event holds.
                        if (bussinessKey.equals("WITHDRAW_MESSAGE") || bussinessKey.equals("upload_success")
                                ||bussinessKey.equals("upload_failed") || bussinessKey.equals("receipt_message")
                                || bussinessKey.equals("receive_new_msg") || bussinessKey.equals("UPDATE_message_after_other_delete")) {
                            if (messageTable == null) return;
                            if (!messageTable.getContactJid().equals(userCode)) return;
                            if (!messageTable.getMsgType().equals(MessageTable.MsgType.CARD_ASSISTANT)) return;
                        }
                        final String value = CommonUtils.formatNull(event.getOneValue());
                        int size = messageInfo.size();
                        // A stanza id that is already loaded, whether through getData or an
                        // earlier event, is not inserted again. messageTable cannot be null here,
                        // because the check above returns on null for this key.
                        if (bussinessKey.equals("receive_new_msg")) {
                            String newStanzaId = messageTable.getStanzaId();
                            if (messageIdList.contains(newStanzaId)) {
                                return;
                            }
                        }

                        switch (bussinessKey) {
                            case "receive_new_msg": {
                                // Passes true, so an incoming message scrolls the view only when
                                // the user is near the latest messages.
                                updateUIAfterInsertMsg(messageTable, true);
                                mChattingAdapter.resetReadPopupWindows();
                            }
                            break;
                            case "ACTION_CANCEL":
                                allowSliding = true;
                                break;
                            case "ACTION_DOWN":
                                allowSliding = false;
                                break;
                            case "scroll_bottom":
                            case "need_scroll_bottom":
                                ThreadPool.newUITask(this::scrollToBottom);
                                break;
                            // Reloads from offset 0; getData(true) resets the list, the id set and
                            // the adapter again before it queries.
                            case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                                messageInfo.clear();
                                messageIdList.clear();
                                getData(true);
                                mChattingAdapter.setSendMore(false);
                                break;
                        }
                    });
                });
        // Stored in RxSubscriptions so that removeRxBus can remove this same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes from RxSubscriptions the Disposable that registerRxBus stored.
        RxSubscriptions.remove(mSubscription);
    }
}
