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
import com.zenremex.easypay.databinding.ActivityShopHelperChatBinding;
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
 * 商城小助手 界面 viewModel
 *
 */
public class ShopHelperChatViewModel  extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {
    private ActivityShopHelperChatBinding shopHelperChatBinding;
    /**
     * Fixed contact code for the mall assistant. It is used for message queries, unread counts and
     * the settings screen's "assistant_code".
     */
    private String userCode;

    private Disposable mSubscription;
    /**
     * The position argument is ignored. It scrolls to index 0, the newest message in the reversed
     * list, and only while allowSliding is true.
     */
    private BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            if (allowSliding) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) shopHelperChatBinding.lvList.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    };
    public ChatAdapter mChattingAdapter = null;
    /**
     * Set false on an ACTION_DOWN event and true on ACTION_CANCEL, so auto-scrolling pauses while
     * the user is touching the list.
     */
    private boolean allowSliding = true;

    private List<MessageTable> messageInfo = new ArrayList<>();//存储消息图层数据
    /**
     * Only receive_new_msg events are checked against this set.
     */
    private HashSet<String> messageIdList = new HashSet<>();//存储所有的消息id 用来限制重复影响收到的消息

    public ShopHelperChatViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intent intent = mActivity.getIntent();
        initView(intent);
    }


    public void initView(Intent intent) {
        shopHelperChatBinding = (ActivityShopHelperChatBinding) mActivity.mBinding;
        userCode = "Shop_Helper";

        //标题
        shopHelperChatBinding.toolBar.ivBack.setOnClickListener((view)->{
                    SystemUtils.closeSoftKeyBoard(mActivity);
                    mActivity.finish();
                });
        shopHelperChatBinding.toolBar.tvContent.setText(R.string.mall_assistant);
        shopHelperChatBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        shopHelperChatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        shopHelperChatBinding.toolBar.ivRight.setOnClickListener((view)->{
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("assistant_code", userCode);
                    startActivity(AssistantSettingActivity.class, bundle);
                });

        initChatAdapter();
        //获取数据
        getData(true);

        // Clearing the unread count runs on a pool thread, not the UI thread.
        ThreadPool.newTask(this::setAllMessagesAsRead);
    }

    /**
     * 初始化适配器
     */
    private void initChatAdapter() {
        // The cast assumes the list still uses a SimpleItemAnimator. Turning off change animations
        // stops item updates from cross-fading.
        RecyclerView.ItemAnimator itemAnimator = shopHelperChatBinding.lvList.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        // Reversed, so index 0 is drawn at the bottom: new messages are inserted at 0 and older
        // pages are appended at the end.
        linearLayoutManager.setReverseLayout(true);
        shopHelperChatBinding.lvList.setLayoutManager(linearLayoutManager);
        mChattingAdapter = new ChatAdapter(mActivity, userCode, "", messageInfo, shopHelperChatBinding.lvList, ChatUtils.AuthorityType.friend,
                "", 15.0F, false);
        shopHelperChatBinding.lvList.setAdapter(mChattingAdapter);
        shopHelperChatBinding.lvList.addScrollEventListener(new MyRecyclerView.OnEventOccurred() {
            @Override
            public void autoLoadLimitReached() {
                // Loading older history when scrolling near the top uses the same path as
                // pull-to-refresh.
                getData(false);
            }

            @Override
            public void scrolledToBottom() {
                // Reaching the bottom while the new-message tip is shown hides it and clears the
                // unread count.
                if (shopHelperChatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                    shopHelperChatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    setAllMessagesAsRead();
                }
            }
        });

        //设置刷新view 加载数据
        shopHelperChatBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh loads the next older page rather than reloading.
        getData(false);
    }

    /**
     * With isNew, clears everything and loads the first page; otherwise appends the next older
     * page.
     */
    private void getData(boolean isNew){
        if (isNew) {
            messageInfo.clear();
            messageIdList.clear();
            mChattingAdapter.notifyDataSetChanged();
        }
        //获取数据
        List<MessageTable> messageTables = MessageDbUtils.queryChatTable(userCode, messageInfo.size(), MessageTable.MsgType.SHOP_ASSISTANT);
        // The query offset is the number of messages already held, so each call continues where
        // the last one stopped.
        messageInfo.addAll(messageTables);
        // Rebuilds the id set from the whole list; the set absorbs ids already present.
        for (MessageTable messageInfoDao : messageInfo) {
            messageIdList.add(messageInfoDao.getStanzaId());
        }
        //设置选中的消息列表位置
        ArrayList<MessageTable> selectRecords = mChattingAdapter.getSelectRecords();
        // Re-matches selected records to their current positions by boxId after the list has
        // grown.
        if (!CommonUtils.isEmpty(selectRecords)) {
            ArrayList<MessageTable> newSelectRecords = new ArrayList<>();
            List<Integer> newSelectPositions = new ArrayList<>();
            for (int i = 0, size = messageInfo.size(); i < size; i++) {
                MessageTable chatMessage = messageInfo.get(i);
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

        // Example: 20 held, 20 loaded gives a size of 40, so positions 20–39 are announced. The
        // first load relies on the earlier notifyDataSetChanged instead.
        if (messageTables.size() > 0 && !isNew) {
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - messageTables.size(), messageTables.size());
        }
        // Always ends the refresh animation, even when the page came back empty.
        shopHelperChatBinding.plRefresh.finishRefresh();
    }

    /**
     * 插入一条消息  ,这条消息可能是之前数据中没有的 也可能是重复的
     */
    private void updateUIAfterInsertMsg(MessageTable message,  boolean isScrollBottom) {
        // A null message is ignored, and the unread count is not touched.
        if (message == null) {
            return;
        }
        ThreadPool.newUITask(() -> {
            // Index 0 is the bottom of the reversed list.
            messageInfo.add(0, message);
            messageIdList.add(message.getStanzaId());
            mChattingAdapter.notifyItemInserted(0);
            // Incoming messages only auto-scroll when the user is near the bottom; otherwise every
            // message scrolls down and counts as read.
            if (isScrollBottom) {
                scrollToBottomIfNotAtBottom();
            } else {
                scrollToBottom();
                setOneMessageAsRead();
            }
        });
        // Runs on the caller's thread right away, without waiting for the queued UI insert.
        MessageRecordUtils.updateUnReadCount(userCode, MessageRecordTable.MsgType.SHOP_ASSISTANT);
    }

    /**
     * 设置 一条消息为已读
     */
    private void setOneMessageAsRead() {
        MessageRecordUtils.updateUnReadCount(userCode, MessageRecordTable.MsgType.SHOP_ASSISTANT);
    }

    /**
     * 设置消息数为已读
     */
    private void setAllMessagesAsRead() {
        MessageRecordUtils.clearReadCount(userCode, MessageRecordTable.MsgType.SHOP_ASSISTANT);
    }


    /**
     * rv 滑动到底部，如果不在底部则显示对应提示控件
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = shopHelperChatBinding.lvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // In the reversed list this is how many newer items sit below the view; past 4, the
            // tip is shown instead of jumping.
            int itemCount = linearLayoutManager.findFirstVisibleItemPosition();
            if (itemCount > 4) {
                shopHelperChatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                shopHelperChatBinding.tvJumpBottomNewMsg.setOnClickListener((view)->{
                            scrollToBottom();
                            shopHelperChatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                            //设置消息栈已读
                            ThreadPool.newUITask(() -> setAllMessagesAsRead());
                        });
            } else {
                scrollToBottom();
                setOneMessageAsRead();
            }
        }
    }

    /**
     * RV滑动到底部
     */
    private synchronized void scrollToBottom() {
        // Position 0 with offset 0 is the bottom of the reversed list.
        if (shopHelperChatBinding.lvList.getLayoutManager() != null) {
            ((LinearLayoutManager) shopHelperChatBinding.lvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    ThreadPool.newUITask(() -> {
                        MessageTable messageTable = msgEvent.getMessageTable();
                        String key =msgEvent.getBussinessKey();
                        // Message-specific events are dropped unless they carry a table for this
                        // contact with type SHOP_ASSISTANT; other keys pass through unfiltered.
                        if (key.equals("WITHDRAW_MESSAGE") || key.equals("upload_success")
                                || key.equals("upload_failed")
                                || key.equals("receipt_message")
                                || key.equals("receive_new_msg")
                                || key.equals("UPDATE_message_after_other_delete")) {
                            if (messageTable == null) {
                                return;
                            }
                            // 只有这些是必须针对单个处理，另外的是通用类型直接放行处理
                            String msgToContactCode = messageTable.getContactJid();
                            if (!msgToContactCode.equals(userCode)) {
                                return;
                            }

                            if (!messageTable.getMsgType().equals(MessageTable.MsgType.SHOP_ASSISTANT)) {
                                return;
                            }
                        }

                        //如果收到的消息在消息stanzaId列表中 直接去除,防止处理影响数据
                        if (key.equals("receive_new_msg")) {
                            // A stanzaId already held means the message is on screen, so it is not
                            // inserted twice.
                            String messageId = messageTable.getStanzaId();
                            if (messageIdList.contains(messageId)) {
                                return;
                            }
                        }
                        switch (key) {
                            case "ACTION_DOWN":
                                allowSliding = false;
                                break;
                            case "ACTION_CANCEL":
                                allowSliding = true;
                                break;
                            case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                                // getData(true) clears these again and reloads the first page;
                                // after that, setSendMore(false) is applied.
                                messageInfo.clear();
                                messageIdList.clear();
                                // 清完之后回到第一页
                                getData(true);
                                mChattingAdapter.setSendMore(false);
                                break;
                            case "receive_new_msg":
                                updateUIAfterInsertMsg(messageTable, true);
                                mChattingAdapter.resetReadPopupWindows();
                                break;
                            case "need_scroll_bottom":
                            case "scroll_bottom":
                                // The scroll is queued as a further UI task rather than run
                                // inline.
                                ThreadPool.newUITask(() -> {
                                    scrollToBottom();
                                });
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
        RxSubscriptions.remove(mSubscription);
    }


}
