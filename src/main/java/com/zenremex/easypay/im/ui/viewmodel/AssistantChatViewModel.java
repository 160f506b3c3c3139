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
import com.zenremex.easypay.databinding.ActivityAssistantChatBinding;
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

public class AssistantChatViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {
    private ActivityAssistantChatBinding assistantChatBinding;
    private String userCode;//用户code
    private Disposable mSubscription;
    private BindingConsumer<Integer> moveToEndDelay = new BindingConsumer<Integer>() {
        @Override
        public void call(Integer o) {
            if (allowSliding){
                LinearLayoutManager mLayoutManager = ((LinearLayoutManager) assistantChatBinding.lvList.getLayoutManager());
                if(mLayoutManager != null){
                    mLayoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    };
    public ChatAdapter mChattingAdapter = null;
    private boolean allowSliding = true;

    // 消息列表
    private List<MessageTable> messageInfo = new ArrayList<>(); //聊天内容列表(非待发送)
    private HashSet<String> messageIdList = new HashSet<>(); //聊天stanzaId的列表(用于验重)

    public AssistantChatViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView(mActivity.getIntent());
    }

    public void initView(Intent intent) {
        assistantChatBinding = (ActivityAssistantChatBinding) mActivity.mBinding;
        userCode = "Assistant";
        assistantChatBinding.toolBar.ivBack.setOnClickListener(v -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        assistantChatBinding.toolBar.tvContent.setText(R.string.payment_assistant);
        assistantChatBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        assistantChatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        assistantChatBinding.toolBar.ivRight.setOnClickListener(v->{
            if (Utils.isFastDoubleClick()) return;
            Bundle bundle = new Bundle();
            bundle.putString("assistant_code",userCode);
            startActivity(AssistantSettingActivity.class,bundle);
        });
        initChatAdapter();
        getData(true);
        ThreadPool.newTask(this::setAllMessagesAsRead);
    }

    private void initChatAdapter() {
        //避免刷新闪屏
        ((SimpleItemAnimator) assistantChatBinding.lvList.getItemAnimator()).setSupportsChangeAnimations(false);
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        linearLayoutManager.setReverseLayout(true);
        assistantChatBinding.lvList.setLayoutManager(linearLayoutManager);

        mChattingAdapter = new ChatAdapter(mActivity, userCode, "", messageInfo, assistantChatBinding.lvList, ChatUtils.AuthorityType.friend, "",  15, false);
        assistantChatBinding.lvList.setAdapter(mChattingAdapter);
        assistantChatBinding.lvList.addScrollEventListener(new MyRecyclerView.OnEventOccurred(){
            @Override
            public void autoLoadLimitReached() {
                getData(false);
            }

            @Override
            public void scrolledToBottom() {
                if(assistantChatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                    assistantChatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    setAllMessagesAsRead();
                }
            }
        });

        //上拉加载更多
        assistantChatBinding.plRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        getData(false);
    }

    private void getData(boolean isFirstLoad) {
        if (isFirstLoad) {
            messageInfo.clear();
            messageIdList.clear();
            mChattingAdapter.notifyDataSetChanged();
        }
        List<MessageTable> dateList = MessageDbUtils.queryChatTable(userCode, messageInfo.size(), MessageTable.MsgType.ASSISTANT);
        messageInfo.addAll(dateList);//加入

        for(MessageTable msg : messageInfo){
            messageIdList.add(msg.getStanzaId());
        }
        ArrayList<MessageTable> originSelectRecords = mChattingAdapter.getSelectRecords();
        if(!CommonUtils.isEmpty(originSelectRecords)){
            ArrayList<MessageTable> newSelectRecords = new ArrayList<>();
            List<Integer> newSelectPositions = new ArrayList<>();
            List<MessageTable> localList = messageInfo;
            int size = localList.size();
            for(int i = 0; i < size; i++){
                MessageTable info = localList.get(i);
                long id = info.getBoxId();
                for(MessageTable oriInfo : originSelectRecords){
                    if(id == oriInfo.getBoxId()){
                        newSelectRecords.add(info);
                        newSelectPositions.add(i);
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(newSelectRecords);
            mChattingAdapter.setSelectPositions(newSelectPositions);
        }
        if ((dateList.size() > 0 && !isFirstLoad)) {
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - dateList.size(), dateList.size());
        }
        assistantChatBinding.plRefresh.finishRefresh();
    }

    private void updateUIAfterInsertMsg(MessageTable message, boolean needCheckBottom) {
        if (message == null) return;
        ThreadPool.newUITask(() -> {
            messageInfo.add(0, message);
            messageIdList.add(message.getStanzaId());
            mChattingAdapter.notifyItemInserted(0);
            if(needCheckBottom) {
                scrollToBottomIfNotAtBottom();
            }else{
                scrollToBottom();//插入之后滑动到底部
                //更新未读数
                setOneMessageAsRead();
            }
        });
    }

    private void setOneMessageAsRead() {
        MessageRecordUtils.updateUnReadCount(userCode, MessageRecordTable.MsgType.ASSISTANT);
    }

    private void setAllMessagesAsRead(){
        MessageRecordUtils.clearReadCount(userCode, MessageRecordTable.MsgType.ASSISTANT);
    }

    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = assistantChatBinding.lvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisibleItemPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (firstVisibleItemPos > 4) {//离底部较远时显示新消息提示
                assistantChatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                assistantChatBinding.tvJumpBottomNewMsg.setOnClickListener((v)->{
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
            ((LinearLayoutManager) assistantChatBinding.lvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    ThreadPool.newUITask(()->{
                        MessageTable message = msgEvent.getMessageTable();
                        String key = msgEvent.getBussinessKey();
                        if(key.equals("WITHDRAW_MESSAGE") ||
                                key.equals("upload_success") ||
                                key.equals("upload_failed") ||
                                key.equals("receipt_message")||
                                key.equals("receive_new_msg") ||
                                key.equals("UPDATE_message_after_other_delete")) {
                            if(message == null) return;
                            if(!message.getContactJid().equals(userCode)) {
                                return;
                            }
                            if(!message.getMsgType().equals(MessageTable.MsgType.ASSISTANT)) {
                                return;
                            }
                        }
                        CommonUtils.formatNull(msgEvent.getOneValue());
                        //确保插入的消息没有重复
                        if(key.equals("receive_new_msg")){
                            String stanzaId = message.getStanzaId();
                            if(messageIdList.contains(stanzaId)){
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
                            case "receive_new_msg":
                                updateUIAfterInsertMsg(message, true);
                                mChattingAdapter.resetReadPopupWindows();
                                break;
                            case "scroll_bottom":
                            case "need_scroll_bottom":
                                ThreadPool.newUITask(this::scrollToBottom);
                                break;
                            case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                                messageInfo.clear();
                                messageIdList.clear();
                                getData(true);
                                mChattingAdapter.setSendMore(false);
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
