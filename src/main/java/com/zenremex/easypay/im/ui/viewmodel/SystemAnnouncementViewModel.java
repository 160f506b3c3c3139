package com.zenremex.easypay.im.ui.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.databinding.ActivitySystemAnnouncementBinding;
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
 * Screen for the system announcement conversation. Messages are kept newest-first in messageInfo
 * and shown in a reversed list, so index 0 is the bottom row and scrolling to the bottom means
 * scrolling to position 0.
 */
public class SystemAnnouncementViewModel extends BaseMVVMViewModel
        implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {
    private ActivitySystemAnnouncementBinding chatBinding;
    private Disposable mSubscription;
    private String userCode;

    public SystemAnnouncementViewModel(BaseMVVMActivity activity) {
        super(activity);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }

    public void initView(Intent intent) {
        chatBinding = (ActivitySystemAnnouncementBinding) mActivity.mBinding;
        // Fixed conversation key. It is the contact JID that incoming events must match, the key
        // for the database query and unread counts, and the assistant_code passed to the settings
        // screen.
        userCode = "Announcement";
        // 设置标题栏
        chatBinding.toolBar.ivBack.setOnClickListener(v ->{
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        chatBinding.toolBar.tvContent.setText(R.string.system_announcement);
        chatBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        // 进入设置
        chatBinding.toolBar.ivRight.setOnClickListener(v -> {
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
     * Jumps to the newest message only while allowSliding is true. The RxBus handler clears the
     * flag on ACTION_DOWN and sets it again on ACTION_CANCEL, so an automatic jump does not
     * interrupt a touch in progress.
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
        // Reverse layout puts adapter position 0 at the bottom, which matches the newest-first
        // order of messageInfo.
        defaultLinearLayoutManager.setReverseLayout(true);
        // 将列表倒叙
        chatBinding.lvList.setLayoutManager(defaultLinearLayoutManager);
        // 初始化消息适配器
        mChattingAdapter =
                new ChatAdapter(mActivity, userCode, "", messageInfo, chatBinding.lvList,
                        ChatUtils.AuthorityType.friend, "", 15, false);
        // The adapter holds messageInfo itself, so every change to that list needs a matching
        // notify call.
        chatBinding.lvList.setAdapter(mChattingAdapter);
        // rec滚动事件监听器
        chatBinding.lvList.addScrollEventListener(new MyRecyclerView.OnEventOccurred() {
            @Override
            public void autoLoadLimitReached() {
                // Reaching the load limit while scrolling up fetches the next older page and
                // appends it after the current rows.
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
     * Loads one page of announcements, using the current list size as the offset. With isRefresh
     * the list is emptied first, so the query starts at offset 0. Otherwise the new rows are
     * appended after those already shown.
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
                messageInfo.size(), MessageTable.MsgType.SYSTEM_ANNOUNCEMENT);
        messageInfo.addAll(arrayList);
        // Walks the whole list each time. The set ignores IDs it already holds, so earlier pages
        // are not added twice.
        for (MessageTable baseChat : messageInfo) {
            messageIdList.add(baseChat.getStanzaId());
        }
        ArrayList<MessageTable> selectRecords =
                mChattingAdapter.getSelectRecords();
        // Keeps a multi-selection across page loads. Selected records are matched to loaded rows
        // by boxId, and each match's index in messageInfo is recorded.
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
        // Lowers the unread count by the one message just shown. clearReadCount below resets the
        // count for the whole conversation.
        MessageRecordUtils.updateUnReadCount(userCode, MessageRecordTable.MsgType.SYSTEM_ANNOUNCEMENT);
    }

    /**
     * 设置所有消息为已读
     */
    private void setAllMessagesAsRead() {
        MessageRecordUtils.clearReadCount(userCode, MessageRecordTable.MsgType.SYSTEM_ANNOUNCEMENT);
    }

    /**
     * In the reversed list, findFirstVisibleItemPosition is the number of newer rows hidden below
     * the viewport. Example: a value of 5 means five newer messages are out of view, so the hint
     * is shown instead of jumping.
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = chatBinding.lvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // 列表倒序，第一个可见 item 的位置大于 4 时说明不在底部
            if (firstVisibleItemPosition > 4) {
                // 滚动条不在底部时 滚动条显示新消息通知
                chatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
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
                    // For these keys the event must carry a message from this conversation with
                    // the announcement type, or it is dropped. Other keys pass through with a
                    // message that may be null.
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
                        if(!object.getMsgType().equals(MessageTable.MsgType.SYSTEM_ANNOUNCEMENT)){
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
        // Pairs with registerRxBus, so the handler stops touching this screen's views.
        RxSubscriptions.remove(mSubscription);
    }
}
