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
import com.zenremex.easypay.databinding.ActivityMachineAssistantChatBinding;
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

/**
 * Chat screen for the fixed contact "MACHINE_ASSISTANT". messageInfo is newest-first, and the list
 * uses a reversed layout, so index 0 sits at the bottom.
 */
public class MachineAssistantChatViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {
    private ActivityMachineAssistantChatBinding assistantChatBinding;
    private String userCode;

    private Disposable mSubscription;
    /**
     * Jumps to the newest message unless the user is touching the list. allowSliding is false
     * between ACTION_DOWN and ACTION_CANCEL.
     */
    private BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            if (allowSliding) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) assistantChatBinding.lvList.getLayoutManager();
                if (layoutManager != null)
                    layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    };

    public ChatAdapter mChattingAdapter = null;

    private boolean allowSliding = true;

    //消息列表
    private List<MessageTable> messageInfo = new ArrayList<>();

    //消息ID集合
    private HashSet<String> messageIdList = new HashSet<>();

    public MachineAssistantChatViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }

    public void initView(Intent intent) {
        assistantChatBinding = (ActivityMachineAssistantChatBinding) mActivity.mBinding;

        userCode = "MACHINE_ASSISTANT";

        assistantChatBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });

        assistantChatBinding.toolBar.tvContent.setText(mActivity.getString(R.string.card_assistant));
        assistantChatBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        assistantChatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        assistantChatBinding.toolBar.ivRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("assistant_code", userCode);
            startActivity(AssistantSettingActivity.class, bundle);
        });

        initChatAdapter();
        getData(true);

        // Clears the unread count off the UI thread while the first page is shown.
        ThreadPool.newTask(this::setAllMessagesAsRead);
    }

    private void initChatAdapter() {
        ((SimpleItemAnimator) assistantChatBinding.lvList.getItemAnimator()).setSupportsChangeAnimations(false);
        DefaultLinearLayoutManager layoutManager = new DefaultLinearLayoutManager(mActivity);
        // With a reversed layout, position 0 is drawn at the bottom. Scrolling to 0 means showing
        // the newest message.
        layoutManager.setReverseLayout(true);
        assistantChatBinding.lvList.setLayoutManager(layoutManager);

        mChattingAdapter = new ChatAdapter(mActivity, userCode, "", messageInfo, assistantChatBinding.lvList, ChatUtils.AuthorityType.friend, "", 15, false);
        assistantChatBinding.lvList.setAdapter(mChattingAdapter);

        assistantChatBinding.lvList.addScrollEventListener(new MyRecyclerView.OnEventOccurred() {
            @Override
            public void autoLoadLimitReached() {
                getData(false);
            }

            @Override
            public void scrolledToBottom() {
                //判断是否显示新消息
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
     * isFirst resets the list. Otherwise the next older page is appended at the end.
     */
    private void getData(boolean isFirst) {
        if (isFirst) {
            messageInfo.clear();
            messageIdList.clear();
            mChattingAdapter.notifyDataSetChanged();
        }
        // The current count is the paging offset, so each call fetches messages older than those
        // already loaded.
        List<MessageTable> list = MessageDbUtils.queryChatTable(userCode, messageInfo.size(), MessageTable.MsgType.MACHINE_ASSISTANT);
        messageInfo.addAll(list);

        // Re-adds every loaded ID. The set ignores repeats.
        for (MessageTable messageTable : messageInfo) {
            messageIdList.add(messageTable.getStanzaId());
        }

        // Selected messages are matched by boxId so their positions can be recomputed after a page
        // is added.
        ArrayList<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        if (!CommonUtils.isEmpty(selectRecords)) {
            ArrayList<MessageTable> newSelectRecords = new ArrayList<>();
            List<Integer> selectPositions = new ArrayList<>();
            List<MessageTable> messages = messageInfo;
            int size = messages.size();
            for (int i = 0; i < size; i++) {
                MessageTable messageTable = messages.get(i);
                long boxId = messageTable.getBoxId();
                for (MessageTable item : selectRecords) {
                    if (boxId == item.getBoxId()) {
                        newSelectRecords.add(messageTable);
                        selectPositions.add(i);
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(newSelectRecords);
            mChattingAdapter.setSelectPositions(selectPositions);
        }

        // Older messages go at the end. E.g. with 20 loaded and 15 new, items 20–34 are inserted.
        if (list.size() > 0 && !isFirst)
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - list.size(), list.size());
        // Called even when nothing was loaded, so the refresh indicator always stops.
        assistantChatBinding.plRefresh.finishRefresh();
    }

    //收到新消息，更新适配器
    private void updateUIAfterInsertMsg(MessageTable messageTable, boolean isReceiveNewMsg) {
        if (messageTable == null) {
            return;
        }
        // The list and adapter are changed on the UI thread only.
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, messageTable);
            messageIdList.add(messageTable.getStanzaId());
            mChattingAdapter.notifyItemInserted(0);
            // An incoming message scrolls only if the user is near the bottom. A message sent from
            // here always scrolls and is counted as read.
            if (isReceiveNewMsg) {
                //判断滑动
                scrollToBottomIfNotAtBottom();
            } else {
                scrollToBottom();
                setOneMessageAsRead();
            }
        });
    }

    private void setOneMessageAsRead() {
        //设置消息为已读
        MessageRecordUtils.updateUnReadCount(userCode, MessageRecordTable.MsgType.MACHINE_ASSISTANT);
    }

    private void setAllMessagesAsRead() {
        //设置消息为已读
        MessageRecordUtils.clearReadCount(userCode, MessageRecordTable.MsgType.MACHINE_ASSISTANT);
    }


    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = assistantChatBinding.lvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            // The first visible position is the bottom-most row. Above 4 means at least five newer
            // messages are off-screen, so a banner is shown instead of jumping.
            if (firstVisibleItemPosition > 4) {
                assistantChatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                assistantChatBinding.tvJumpBottomNewMsg.setOnClickListener(view -> {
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

    private synchronized void scrollToBottom() {
        if (assistantChatBinding.lvList.getLayoutManager() != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) assistantChatBinding.lvList.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }



    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Events may arrive on any thread. All handling is moved to the UI thread.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            ThreadPool.newUITask(() -> {
                MessageTable messageTable = event.getMessageTable();
                String bussinessKey = event.getBussinessKey();
                // These keys carry a message. Events for other contacts or message types are
                // ignored. Other keys are not filtered.
                if (bussinessKey.equals("WITHDRAW_MESSAGE") || bussinessKey.equals("upload_success")
                        || bussinessKey.equals("upload_failed") || bussinessKey.equals("receipt_message")
                        || bussinessKey.equals("receive_new_msg") || bussinessKey.equals("UPDATE_message_after_other_delete")) {
                    if (messageTable == null) {
                        return;
                    }
                    if (!messageTable.getContactJid().equals(userCode)) {
                        return;
                    }
                    if (!messageTable.getMsgType().equals(MessageTable.MsgType.MACHINE_ASSISTANT)) {
                        return;
                    }
                }

                String oneValue = CommonUtils.formatNull(event.getOneValue());
                int size = messageInfo.size();
                //接收到最新消息
                if (bussinessKey.equals("receive_new_msg")) {
                    // messageTable is non-null here because the check above returns on null for
                    // this key.
                    String stanzaId = messageTable.getStanzaId();
                    if (messageIdList.contains(stanzaId)) {
                        return;
                    }
                }


                switch (bussinessKey) {
                    case "CLEAR_RECORD_REFRESH_CHAT_LIST"://清除聊天记录
                        messageInfo.clear();
                        messageIdList.clear();
                        // getData(true) clears the lists again and reloads from the database.
                        getData(true);
                        mChattingAdapter.setSendMore(false);
                        break;
                    case "receive_new_msg":
                        updateUIAfterInsertMsg(messageTable, true);
                        mChattingAdapter.resetReadPopupWindows();
                        break;
                    case "ACTION_DOWN":
                        allowSliding = false;
                        break;
                    case "ACTION_CANCEL":
                        allowSliding = true;
                        break;

                    case "need_scroll_bottom":
                    case "scroll_bottom":
                        ThreadPool.newUITask(this::scrollToBottom);
                        break;
                    default:
                        break;
                }
            });
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Stops handling events once the screen no longer needs them.
        RxSubscriptions.remove(mSubscription);
    }

}
