package com.zenremex.easypay.im.ui.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.databinding.ActivitySystemChatBinding;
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
 * Screen for the system notice conversation. It works the same way as the announcement screen but
 * uses the SYSTEM_ASSISTANT type. messageInfo is newest-first and the list is reversed, so
 * position 0 is the bottom row.
 */
public class SystemChatViewModel extends BaseMVVMViewModel
        implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {
    private ActivitySystemChatBinding chatBinding;
    private Disposable mSubscription;
    private String userCode;

    public SystemChatViewModel(BaseMVVMActivity activity) {
        super(activity);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }

    public void initView(Intent intent) {
        chatBinding = (ActivitySystemChatBinding) mActivity.mBinding;
        // Fixed conversation key. Incoming events are matched against it as the contact JID, and
        // it keys the database query, the unread counts and the settings screen's assistant_code.
        userCode = "System";
        // 设置标题栏
        chatBinding.toolBar.ivBack.setOnClickListener(v ->{
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        chatBinding.toolBar.tvContent.setText(R.string.system_notice);
        chatBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        // 进入设置
        chatBinding.toolBar.ivRight.setOnClickListener(v -> {
            // A second tap in quick succession is ignored, so the settings screen opens once.
            if (Utils.isFastDoubleClick()){
                return;
            }
            startActivity(AssistantSettingActivity.class, BundleUtils.getBundleString("assistant_code", userCode));
        });
        // 消息适配器初始化
        initChatAdapter();
        // 请求数据
        getData(true);
        // 设置所有消息为已读
        ThreadPool.newTask(this::setAllMessagesAsRead);
    }

    public ChatAdapter mChattingAdapter = null;
    private boolean allowSliding = true;
    /**
     * Scrolls to position 0, the newest message, unless a touch is in progress. ACTION_DOWN clears
     * allowSliding and ACTION_CANCEL restores it.
     */
    private BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer i) {
            if (allowSliding) {
                //滑动到底部
                LinearLayoutManager layoutManager = (LinearLayoutManager) chatBinding.lvList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    };

    private void initChatAdapter(){
        ((SimpleItemAnimator) chatBinding.lvList.getItemAnimator()).setSupportsChangeAnimations(false);//去除局部闪白
        DefaultLinearLayoutManager defaultLinearLayoutManager =
                new DefaultLinearLayoutManager(mActivity);
        // With reverse layout, adapter position 0 is drawn at the bottom, matching the
        // newest-first list.
        defaultLinearLayoutManager.setReverseLayout(true);
        // 将列表倒叙
        chatBinding.lvList.setLayoutManager(defaultLinearLayoutManager);
        // 初始化消息适配器
        mChattingAdapter =
                new ChatAdapter(mActivity, userCode, "", messageInfo, chatBinding.lvList,
                        ChatUtils.AuthorityType.friend, "", 15, false);
        // messageInfo is shared with the adapter by reference, so every list change must be
        // followed by a notify call.
        chatBinding.lvList.setAdapter(mChattingAdapter);
        // rec滚动事件监听器
        chatBinding.lvList.addScrollEventListener(new MyRecyclerView.OnEventOccurred() {
            @Override
            public void autoLoadLimitReached() {
                getData(false);
            }

            @Override
            public void scrolledToBottom() {
                // 滚动到底部的回调
                if (chatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                    chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    setAllMessagesAsRead();
                }
            }
        });
        // 监听刷新
        chatBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // 请求数据
        getData(false);
    }

    private List<MessageTable> messageInfo  = new ArrayList<>();
    private HashSet<String> messageIdList = new HashSet<>();

    /**
     * Uses messageInfo.size() as the paging offset. A refresh empties the list first, so the query
     * starts at 0. A normal load appends older rows at the end.
     */
    private void getData(boolean isRefresh) {
        // 刷新时清空数据
        if (isRefresh) {
            messageInfo.clear();
            messageIdList.clear();
            mChattingAdapter.notifyDataSetChanged();
        }
        // 会话 偏移量(用于下拉分页) 消息类型
        List<MessageTable> arrayList = MessageDbUtils.queryChatTable(userCode,
                messageInfo.size(), MessageTable.MsgType.SYSTEM_ASSISTANT);
        messageInfo.addAll(arrayList);
        for (MessageTable baseChat : messageInfo) {
            messageIdList.add(baseChat.getStanzaId());
        }
        ArrayList<MessageTable> selectRecords =
                mChattingAdapter.getSelectRecords();
        // Re-links selected records to the freshly loaded rows by boxId, storing each match's
        // index so the selection survives paging.
        if(!CommonUtils.isEmpty(selectRecords)){
            ArrayList<MessageTable> records = new ArrayList<>();
            List<Integer> selectPositions = new ArrayList<>();
            int position = -1;

            for(MessageTable temp: messageInfo){
                position++;
                long tempId = temp.getBoxId();

                for(MessageTable selectItem: selectRecords){
                    if(tempId == selectItem.getBoxId()){
                        records.add(temp);
                        selectPositions.add(position);
                        break;
                    }
                }
            }

            mChattingAdapter.setSelectRecords(records);
            mChattingAdapter.setSelectPositions(selectPositions);
        }

        //刷新时跳过
        if (arrayList.size() > 0 && !isRefresh) {
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - arrayList.size(), arrayList.size());
        }

        chatBinding.plRefresh.finishRefresh();
    }

    /**
     * 更新ui集合
     *
     * @param baseChat 新消息
     */
    private void updateUIAfterInsertMsg(final MessageTable baseChat, boolean needCheckBottom) {
        if (baseChat == null) return;
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, baseChat);
            messageIdList.add(baseChat.getStanzaId());
            // 刷新适配器
            mChattingAdapter.notifyItemInserted(0);
            if (needCheckBottom) {
                scrollToBottomIfNotAtBottom();
            } else {
                scrollToBottom();
                // 设置当前消息为已读
                setOneMessageAsRead();
            }
        });
    }

    /**
     * 设置当前消息为已读
     */
    private void setOneMessageAsRead() {
        // Decrements the unread count for the single message shown. clearReadCount resets the
        // conversation entirely.
        MessageRecordUtils.updateUnReadCount(userCode, MessageRecordTable.MsgType.SYSTEM_ASSISTANT);
    }

    /**
     * 设置所有消息为已读
     */
    private void setAllMessagesAsRead() {
        MessageRecordUtils.clearReadCount(userCode, MessageRecordTable.MsgType.SYSTEM_ASSISTANT);
    }

    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = chatBinding.lvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Because the list is reversed, this position counts the newer messages below the
            // viewport. Up to 4 counts as at the bottom. At 5 or more the hint is shown instead of
            // scrolling.
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // 列表倒序，第一个可见 item 的位置大于 4 时说明不在底部
            if (firstVisibleItemPosition > 4) {
                // 滚动条不在底部时 滚动条显示新消息通知
                chatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                // Replaced on each incoming message. Tapping scrolls down, hides the hint and
                // clears the unread count.
                chatBinding.tvJumpBottomNewMsg.setOnClickListener(v -> {
                    // 回到底部并设置所有消息为已读
                    scrollToBottom();
                    chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);

                    ThreadPool.newUITask(this::setAllMessagesAsRead);
                });
            } else {
                // 设置当前消息为已读
                scrollToBottom();
                setOneMessageAsRead();
            }
        }
    }

    private synchronized void scrollToBottom() {
        if (chatBinding.lvList.getLayoutManager() != null) {
            ((LinearLayoutManager) chatBinding.lvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(baseEvent -> ThreadPool.newUITask(() -> {
                    // 全局事件用于刷新内存中的消息
                    MessageTable object = baseEvent.getMessageTable();
                    String businessKey = baseEvent.getBussinessKey();
                    // Message-bearing keys must carry a message from this conversation of type
                    // SYSTEM_ASSISTANT, or the event is ignored. Other keys skip this check, and
                    // their message may be null.
                    if (businessKey.equals("WITHDRAW_MESSAGE")
                            || businessKey.equals("upload_success")
                            || businessKey.equals("upload_failed")
                            || businessKey.equals("receipt_message")
                            || businessKey.equals("receive_new_msg")
                            || businessKey.equals("UPDATE_message_after_other_delete")) {
                        if (object == null) {
                            return;// 如果是无效消息
                        }
                        if(!object.getContactJid().equals(userCode)){
                            return;// 如果不是本会话消息
                        }
                        if(!object.getMsgType().equals(MessageTable.MsgType.SYSTEM_ASSISTANT)){
                            return;// 如果不是本会话消息
                        }
                    }
                    CommonUtils.formatNull(baseEvent.getOneValue());
                    messageInfo.size();
                    // 收到新消息时去除重复事件
                    if (businessKey.equals("receive_new_msg")) {
                        String stanzaId = object.getStanzaId();
                        if (messageIdList.contains(stanzaId)) {
                            return;
                        }
                    }
                    switch (businessKey) {
                        case "receive_new_msg": // 接收到新的消息
                            updateUIAfterInsertMsg(object, true);
                            mChattingAdapter.resetReadPopupWindows();
                            break;
                        case "ACTION_DOWN":
                            allowSliding = false;
                            break;
                        case "ACTION_CANCEL":
                            allowSliding = true;
                            break;
                        case "scroll_bottom":
                        case "need_scroll_bottom":
                            ThreadPool.newUITask(this::scrollToBottom);
                            break;
                        // After history is cleared, the list is emptied and reloaded from offset
                        // 0.
                        case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                            // 刷新聊天列表
                            messageInfo.clear();
                            messageIdList.clear();
                            // 请求最新数据
                            getData(true);
                            mChattingAdapter.setSendMore(false);
                            break;
                    }
                }));
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Without this the subscription would keep updating views after the screen is gone.
        RxSubscriptions.remove(mSubscription);
    }
}
