package com.zenremex.easypay.im.ui.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.databinding.ActivityOtpNoticeBinding;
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
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.ResUtils;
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

/**
 * Shows the OTP assistant's messages as a chat list. Index 0 of messageInfo is the newest message,
 * and the reversed layout draws it at the bottom.
 */
public class OTPNoticeViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {


    private String userCode;
    private ActivityOtpNoticeBinding chatBinding;
    private Disposable mSubscription;

    /**
     * Scrolls to position 0, which is the newest message at the bottom because the layout is
     * reversed. The msgId argument is ignored, and nothing happens while allowSliding is false.
     */
    private BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer msgId) {
            if (allowSliding) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatBinding.lvList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
            }

        }
    };
    public ChatAdapter mChattingAdapter = null;
    /**
     * Cleared by ACTION_DOWN and set again by ACTION_CANCEL bus events, so a touch in progress
     * blocks moveToEndDelay.
     */
    private boolean allowSliding = true;
    private List<MessageTable> messageInfo = new ArrayList<>();//展示的消息
    /**
     * Holds the stanza id of every row in messageInfo, so a repeated receive_new_msg is dropped
     * without a database lookup. It must be cleared whenever messageInfo is cleared.
     */
    private HashSet<String> messageIdList = new HashSet<>();//用来判断收到的消息是否重复，不用每次都要系那个数据库去查

    public OTPNoticeViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);

    }


    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }


    public void initView(Intent intent) {
        chatBinding = (ActivityOtpNoticeBinding) mActivity.mBinding;
        // Fixed contact id. It scopes the database queries and the unread counters, and incoming
        // events for any other contact are ignored.
        userCode = "Notice_OTP";
        chatBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        chatBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.otp_title));
        chatBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        chatBinding.toolBar.ivRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(AssistantSettingActivity.class, BundleUtils.getBundleString("assistant_code", userCode));
        });
        initChatAdapter();
        getData(true);//加载数据
        // Clears the unread count off the UI thread once the screen opens.
        ThreadPool.newTask(this::setAllMessagesAsRead);

    }


    private void initChatAdapter() {
        ((SimpleItemAnimator) chatBinding.lvList.getItemAnimator()).setSupportsChangeAnimations(false);
        //禁止刷新闪动问题
        DefaultLinearLayoutManager playoutManager = new DefaultLinearLayoutManager(mActivity);
        // Reversed so that position 0 (the newest message) sits at the bottom and older pages grow
        // upward.
        playoutManager.setReverseLayout(true);
        chatBinding.lvList.setLayoutManager(playoutManager);
        mChattingAdapter = new ChatAdapter(mActivity,
                userCode,
                "",
                messageInfo, chatBinding.lvList, ChatUtils.AuthorityType.friend, "", 15.0F, false);
        chatBinding.lvList.setAdapter(mChattingAdapter);
        chatBinding.lvList.addScrollEventListener(new MyRecyclerView.OnEventOccurred() {
            @Override
            public void autoLoadLimitReached() {
                // Reaching the load limit fetches the next older page.
                getData(false);
            }

            @Override
            public void scrolledToBottom() {
                // The unread count is cleared only if the jump button was showing, that is, only
                // if new messages had arrived while the user was scrolled up.
                if (chatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                    chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    setAllMessagesAsRead();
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
     * 获取数据
     *
     * @param first
     */
    private void getData(boolean first) {
        // When first is true, the list is reset before loading. Otherwise the query offset is the
        // number of rows already shown, so 20 loaded rows mean the next page starts at offset 20.
        if (first) {
            messageInfo.clear();
            messageIdList.clear();
            mChattingAdapter.notifyDataSetChanged();
        }
        List<MessageTable> data = MessageDbUtils.queryChatTable(userCode, messageInfo.size(), MessageTable.MsgType.OTP_ASSISTANT);
        messageInfo.addAll(data);
        // Re-adds ids for every row, not only the new page. The HashSet ignores ids it already
        // holds.
        for (MessageTable messageTable : messageInfo) {
            messageIdList.add(messageTable.getStanzaId());
        }
        // Selection is matched by boxId against the reloaded list, so the stored selection
        // positions follow the rows after a page is added.
        ArrayList<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (!CommonUtils.isEmpty(selectRecords)) {
            ArrayList<MessageTable> newSelectRecords = new ArrayList<>();
            List<Integer> newSelectPositions = new ArrayList<>();
            List<MessageTable> everyData = messageInfo;
            int size = everyData.size();
            for (int i = 0; i < size; i++) {
                MessageTable chatMessage = everyData.get(i);
                long boxId = chatMessage.getBoxId();
                for (MessageTable selectRecord : selectRecords) {
                    if (boxId == selectRecord.getBoxId()) {
                        newSelectRecords.add(chatMessage);
                        newSelectPositions.add(i);
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(newSelectRecords);
            mChattingAdapter.setSelectPositions(newSelectPositions);
        }
        // The new page is appended at the end of messageInfo. With 20 rows shown and 10 loaded,
        // positions 20 to 29 are reported as inserted.
        if (data.size() > 0) {
            if (!first)
                mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - data.size(), data.size());
        }
        // Runs even when the page is empty, so the pull-to-refresh indicator always stops.
        chatBinding.plRefresh.finishRefresh();
    }


    /**
     * Inserts at index 0, the bottom row. An incoming message (isOther) scrolls only if the user
     * is near the bottom. Any other message always scrolls and lowers the unread count by one.
     */
    private void updateUIAfterInsertMsg(MessageTable message, boolean isOther) {
        if (message == null) return;
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, message);
            messageIdList.add(message.getStanzaId());//为了避免重复
            mChattingAdapter.notifyItemInserted(0);
            if (isOther)
                scrollToBottomIfNotAtBottom();
            else {
                scrollToBottom();
                setOneMessageAsRead();
            }

        });
    }

    /**
     * 显示一条消息已经读取
     */
    private void setOneMessageAsRead() {
        MessageRecordUtils.updateUnReadCount(userCode, MessageRecordTable.MsgType.OTP_ASSISTANT);
    }

    /**
     * 所有消息为已读状态
     */
    private void setAllMessagesAsRead() {
        MessageRecordUtils.clearReadCount(userCode, MessageRecordTable.MsgType.OTP_ASSISTANT);
    }


    /**
     * 不在底部chat中，滑动到底部
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager lastLayoutManager = chatBinding.lvList.getLayoutManager();
        if (lastLayoutManager instanceof LinearLayoutManager) {
            // With the reversed layout, the first visible position counts the newer rows below the
            // screen. More than 4 means the user has scrolled up, so the jump button is shown
            // instead of moving the list.
            if (((LinearLayoutManager) lastLayoutManager).findFirstVisibleItemPosition() > 4) {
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
    }

    /**
     * 滑动到聊天的底部
     */
    private synchronized void scrollToBottom() {
        // There is no layout manager before initChatAdapter has run.
        if (null != chatBinding.lvList.getLayoutManager()) {
            ((LinearLayoutManager) chatBinding.lvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Events are handled on the UI thread because they change messageInfo and the adapter.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent ->
                ThreadPool.newUITask(() -> {
                    MessageTable message = msgEvent.getMessageTable();
                    String bussinessKey = msgEvent.getBussinessKey();
                    // Only these keys carry a message that must belong to this contact and be an
                    // OTP_ASSISTANT message. Every other key passes without a message check.
                    if (bussinessKey.equals("WITHDRAW_MESSAGE") ||
                            bussinessKey.equals("upload_success") ||
                            bussinessKey.equals("upload_failed") ||
                            bussinessKey.equals("receipt_message") ||
                            bussinessKey.equals("receive_new_msg") ||
                            bussinessKey.equals("UPDATE_message_after_other_delete")) {
                        if (message == null) return;
                        if (!message.getContactJid().equals(userCode)) return;
                        if (!message.getMsgType().equals(MessageTable.MsgType.OTP_ASSISTANT)) return;
                    }
                    String oneValue = CommonUtils.formatNull(msgEvent.getOneValue());
                    int size = messageInfo.size();
                    // Reaching here with receive_new_msg means the message is non-null, because
                    // the filter above already returned on null.
                    if (bussinessKey.equals("receive_new_msg")) {
                        String stanzaId = message.getStanzaId();
                        if (messageIdList.contains(stanzaId)) {
                            return;//避免插入重复的数据
                        }
                    }
                    switch (bussinessKey) {
                        case "receive_new_msg"://来新消息
                            updateUIAfterInsertMsg(message, true);
                            mChattingAdapter.resetReadPopupWindows();
                            break;
                        // Resets the list and reloads from the start. setSendMore(false) runs
                        // after the reload.
                        case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                            messageInfo.clear();
                            messageIdList.clear();
                            getData(true);
                            mChattingAdapter.setSendMore(false);
                            break;

                        case "ACTION_DOWN":
                            allowSliding = false;
                            break;

                        case "ACTION_CANCEL":
                            allowSliding = true;
                            break;
                        case "scroll_bottom":
                        case "need_scroll_bottom":
                            // Posted again so the scroll runs after the current UI work.
                            ThreadPool.newUITask(() -> scrollToBottom());
                            break;
                    }

                }));
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Dropping the subscription keeps later events from touching a finished screen.
        RxSubscriptions.remove(mSubscription);
    }
}
