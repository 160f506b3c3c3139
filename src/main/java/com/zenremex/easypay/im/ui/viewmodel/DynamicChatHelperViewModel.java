/*
 * Runs a merchant's dynamic message chat. The merchant id, avatar and name come from the launching
 * intent's extras: the id keys every database query, event filter and unread-count update, while
 * the adapter is given the fixed code Dynamic_Message. Stored DYNAMIC_MESSAGE rows are paged into
 * messageInfo with the newest at index 0, which the reversed list shows at the bottom. Tapping an
 * item parses that message's extra JSON and opens an HTML page or a web view depending on the
 * click type. RxBus MsgEvent posts add new messages at the top, with repeats dropped by stanza id,
 * and also toggle scroll state.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ChatAdapter;
import com.zenremex.easypay.databinding.ActivityDynamicChatHelperBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.model.DynamicMessageBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.view.MyRecyclerView;
import com.zenremex.easypay.ui.activity.AssistantSettingActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DynamicChatHelperViewModel extends BaseMVVMViewModel implements SwipeRefreshLayout.OnRefreshListener, PullToRefreshChatLayout.RefreshListener {
    /**
     * Created in initChatAdapter, and it must exist before getData runs.
     */
    public ChatAdapter mChattingAdapter = null;
    private ActivityDynamicChatHelperBinding chatBinding;
    private Disposable mSubscription;
    /**
     * Newest first: index 0 is the latest message, drawn at the bottom, and older pages are
     * appended at the end.
     */
    private List<MessageTable> messageInfo = new ArrayList<>();
    /**
     * Stanza ids of all loaded rows, used to drop receive_new_msg events for messages already
     * shown.
     */
    private HashSet<String> messageIdList = new HashSet<>();
    /**
     * userCode is the fixed Dynamic_Message code given to the adapter and the settings screen.
     * merchantId is the contact that messages are queried, filtered and counted under. avatar and
     * name only fill the toolbar.
     */
    private String userCode,merchantId,avatar,name;
    /**
     * Set to false by ACTION_DOWN events and to true by ACTION_CANCEL.
     */
    private boolean allowSliding = true;

    public DynamicChatHelperViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        chatBinding = (ActivityDynamicChatHelperBinding) mActivity.mBinding;
        userCode = "Dynamic_Message";
        // Requires the launching intent to carry extras; a null bundle throws here, before any
        // view is set up.
        merchantId = mActivity.getIntent().getExtras().getString(SpUtil.MERCHANT_ID);
        avatar = mActivity.getIntent().getExtras().getString(SpUtil.MERCHANT_AVATAR);
        name = mActivity.getIntent().getExtras().getString(SpUtil.MERCHANT_NAME);
        chatBinding.toolBar.ivBack.setOnClickListener(view -> {
            SystemUtils.closeSoftKeyBoard(mActivity);
            mActivity.finish();
        });
        chatBinding.toolBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a second tap that arrives inside the double-click window.
                if (Utils.isFastDoubleClick()) return;
                Bundle bundle = new Bundle();
                bundle.putString(SpUtil.ASSISTANT_CODE, userCode);
                bundle.putString(SpUtil.MERCHANT_ID,merchantId);
                // Passes the settings screen both the fixed code and this merchant's id.
                startActivity(AssistantSettingActivity.class, bundle);
            }
        });
        chatBinding.toolBar.tvContent.setText(name);
        ImageUtils.loadImage(avatar,chatBinding.toolBar.ivImage);
        chatBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        chatBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        initChatAdapter();
        // The adapter has to exist before getData, which reads its selection and notifies it.
        getData(true);
        // Clears this merchant's unread count in a ThreadPool task once the screen opens.
        ThreadPool.newTask(this::setAllMessagesAsRead);
    }

    /**
     * Fetches the page after the rows already held, passing messageInfo.size() as the offset for
     * merchantId. When showRefresh is true, the list, the id set and the adapter are emptied
     * first, so loading restarts at offset 0 and no range insert follows. When it is false, the
     * page is appended and the new rows are reported. Example: with 15 rows held and 15 returned,
     * the call is notifyItemRangeInserted(15, 15).
     */
    private void getData(boolean showRefresh) {
        if (showRefresh) {
            messageInfo.clear();
            messageIdList.clear();
            mChattingAdapter.notifyDataSetChanged();
        }

        List<MessageTable> integers = MessageDbUtils.queryChatTable(merchantId, messageInfo.size(), MessageTable.MsgType.DYNAMIC_MESSAGE);
        messageInfo.addAll(integers);
        // Ids of every loaded row are re-added on each call; duplicates collapse in the set.
        for (MessageTable table : messageInfo) {
            messageIdList.add(table.getStanzaId());
        }
        // Rebinds the adapter's selection to the objects now in messageInfo by matching box ids,
        // and records each match's index, so the stored positions refer to the current list.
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
                        // Only the first matching record counts for each row.
                        break;
                    }
                }
            }
            mChattingAdapter.setSelectRecords(objects);
            mChattingAdapter.setSelectPositions(positions);
        }
        // Skipped on a full reload, where notifyDataSetChanged already went out before the rows
        // were added.
        if (integers.size() > 0 && !showRefresh) {
            mChattingAdapter.notifyItemRangeInserted(messageInfo.size() - integers.size(), integers.size());
        }
        // Stops the refresh indicator on every call, including one that returns an empty page.
        chatBinding.plRefresh.finishRefresh();
    }

    private void initChatAdapter() {
        ((SimpleItemAnimator) chatBinding.lvList.getItemAnimator()).setSupportsChangeAnimations(false);
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        // Reversing the layout puts position 0, the newest row, at the bottom, so scrolling to 0
        // shows the latest message.
        manager.setReverseLayout(true);
        chatBinding.lvList.setLayoutManager(manager);
        mChattingAdapter = new ChatAdapter(mActivity, userCode, "", messageInfo, chatBinding.lvList, ChatUtils.AuthorityType.friend, "", 15, false);
        mChattingAdapter.setOnItemClickListener((type, position) -> {
            // Uses position as an index into messageInfo and parses that row's extra field as a
            // DynamicMessageBean before checking the type, for every click type.
            DynamicMessageBean bean = new Gson().fromJson(messageInfo.get(position).getExtra(), DynamicMessageBean.class);
            switch (type) {
                case "OPEN_HTML":
                    // OPEN_HTML hands the click data to the HTML page opener, and OPEN_URL passes
                    // it to the web view. Both first run it through CommonUtils.formatNull.
                    AgreementUtils.jumpToHTML(mActivity, CommonUtils.formatNull(bean.getOnclickData()));
                    break;
                case "OPEN_URL":
                    AgreementUtils.jumpToSWebView(mActivity, CommonUtils.formatNull(bean.getOnclickData()));
                    break;
                // OPEN_APP and NONE take no action, and a type that matches no case does nothing.
                case "OPEN_APP":
                    //暂时没用

                    break;
                case "NONE":
                    //无动作
                    break;
            }
        });
        chatBinding.lvList.setAdapter(mChattingAdapter);
        chatBinding.lvList.addScrollEventListener(new MyRecyclerView.OnEventOccurred() {
            @Override
            public void autoLoadLimitReached() {
                // Reached when the user scrolls up to the load limit; appends the next older page.
                getData(false);
            }

            @Override
            public void scrolledToBottom() {
                // Hides the new-message hint and clears the whole unread count only if the hint
                // was visible when the bottom was reached.
                if (chatBinding.tvJumpBottomNewMsg.getVisibility() == View.VISIBLE) {
                    chatBinding.tvJumpBottomNewMsg.setVisibility(View.GONE);
                    setAllMessagesAsRead();
                }
            }
        });
        chatBinding.plRefresh.setOnRefreshListener(this);
    }


    /**
     * A null model is ignored. The insert at index 0, the id record and notifyItemInserted(0) all
     * run in one UI task, so the data and the adapter change together.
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

            // true only comes from receive_new_msg, and then the view jumps only when the user is
            // already near the newest rows.
            if (moveToBottom) {
                scrollToBottomIfNotAtBottom();
            } else {
                // With false, the view always jumps to the newest message and one unread message
                // is marked read.
                scrollToBottom();
                setOneMessageAsRead();
            }
        });
    }

    /**
     * Shows the new message hint when the list is scrolled away from the latest messages,
     * otherwise scrolls to the latest message.
     */
    private void scrollToBottomIfNotAtBottom() {
        RecyclerView.LayoutManager layoutManager = chatBinding.lvList.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            // The first visible position is the row nearest the bottom in this reversed layout.
            // Above 4 means the five newest rows are out of view. Example: first = 9 shows the
            // hint, while first = 0 scrolls and marks one message read.
            if (first > 4) {
                chatBinding.tvJumpBottomNewMsg.setVisibility(View.VISIBLE);
                // Re-set for each such message. A tap jumps to the newest row, hides the hint and
                // clears the whole count.
                chatBinding.tvJumpBottomNewMsg.setOnClickListener(v -> {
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
     * No-op until a layout manager exists. Position 0 at offset 0 puts the newest row flush with
     * the bottom.
     */
    private synchronized void scrollToBottom() {
        if (chatBinding.lvList.getLayoutManager() != null) {
            ((LinearLayoutManager) chatBinding.lvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }
    /**
     * Updates the unread count of this merchant's DYNAMIC_MESSAGE record; setAllMessagesAsRead
     * clears it instead.
     */
    private void setOneMessageAsRead() {
        MessageRecordUtils.updateUnReadCount(merchantId, MessageRecordTable.MsgType.DYNAMIC_MESSAGE);
    }

    private void setAllMessagesAsRead() {
        MessageRecordUtils.clearReadCount(merchantId, MessageRecordTable.MsgType.DYNAMIC_MESSAGE);
    }

    @Override
    public void onRefresh() {
        getData(false);
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    // Each event is handled in a ThreadPool UI task, so the list and adapter work
                    // below happens there.
                    ThreadPool.newUITask(() -> {
                        MessageTable messageTable = event.getMessageTable();
                        String bussinessKey = event.getBussinessKey();
                        // Message-bearing keys must match this merchant's id and the
                        // DYNAMIC_MESSAGE type. Keys such as ACTION_DOWN, scroll_bottom or
                        // CLEAR_RECORD_REFRESH_CHAT_LIST bypass this check.
                        if (bussinessKey.equals("WITHDRAW_MESSAGE") || bussinessKey.equals("upload_success")
                                ||bussinessKey.equals("upload_failed") || bussinessKey.equals("receipt_message")
                                || bussinessKey.equals("receive_new_msg") || bussinessKey.equals("UPDATE_message_after_other_delete")) {
                            if (messageTable == null) return;
                            if (!messageTable.getContactJid().equals(merchantId)) return;
                            if (!messageTable.getMsgType().equals(MessageTable.MsgType.DYNAMIC_MESSAGE)) return;
                        }
                        final String value = CommonUtils.formatNull(event.getOneValue());
                        int size = messageInfo.size();
                        // Drops a new message whose stanza id is already loaded. messageTable is
                        // non-null here because the filter above returned on null for this key.
                        if (bussinessKey.equals("receive_new_msg")) {
                            String newStanzaId = messageTable.getStanzaId();
                            if (messageIdList.contains(newStanzaId)) {
                                return;
                            }
                        }

                        switch (bussinessKey) {
                            case "receive_new_msg": {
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
                            case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                                // Starts over from offset 0; getData(true) clears the list and the
                                // id set again and resets the adapter before querying.
                                messageInfo.clear();
                                messageIdList.clear();
                                getData(true);
                                mChattingAdapter.setSendMore(false);
                                break;
                        }
                    });
                });
        // Kept in RxSubscriptions so that removeRxBus can remove the same Disposable.
        RxSubscriptions.add(mSubscription);
    }
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes from RxSubscriptions the Disposable saved by registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}
